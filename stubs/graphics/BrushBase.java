// Stand-in for Compose's BrushBase (skeleton).
package graphics;

public class BrushBase {
}
