// Stand-in for Compose's PaintFactory (skeleton).
package graphics;

public class PaintFactory {
}
