// Stand-in for Compose's PaintHolder (skeleton).
package layout;

public class PaintHolder {
}
