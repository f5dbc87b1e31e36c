// Stand-in for Compose's PaintStyle (skeleton).
package graphics;

public class PaintStyle {
}
