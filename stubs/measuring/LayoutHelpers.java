// Stand-in for Compose's LayoutHelpers (skeleton).
package measuring;

public class LayoutHelpers {
}
