// Stand-in for Compose's DrawArea (skeleton).
package drawing;

public class DrawArea {
}
