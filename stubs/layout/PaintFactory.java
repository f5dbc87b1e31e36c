// Stand-in for Compose's PaintFactory (skeleton).
package layout;

public class PaintFactory {
}
