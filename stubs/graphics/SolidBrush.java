// Stand-in for Compose's SolidBrush (skeleton).
package graphics;

public class SolidBrush {
}
