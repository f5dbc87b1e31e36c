// Stand-in for Compose's LayoutPosition (skeleton).
package measure;

public class LayoutPosition {
}
