// Stand-in for Compose's RowPolicy (skeleton).
package containers;

public class RowPolicy {
}
