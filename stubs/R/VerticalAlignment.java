// Stand-in for Compose's VerticalAlignment (skeleton).
package R;

public class VerticalAlignment {
}
