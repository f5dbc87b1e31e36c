// Stand-in for Compose's HorizontalAlignment (skeleton).
package R;

public class HorizontalAlignment {
}
