// Stand-in for Compose's LayoutPolicy (skeleton).
package measure;

public class LayoutPolicy {
}
