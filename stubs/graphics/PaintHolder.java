// Stand-in for Compose's PaintHolder (skeleton).
package graphics;

public class PaintHolder {
}
