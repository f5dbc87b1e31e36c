// Stand-in for Compose's PaintStyle (skeleton).
package layout;

public class PaintStyle {
}
