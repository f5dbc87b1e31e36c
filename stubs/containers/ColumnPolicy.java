// Stand-in for Compose's ColumnPolicy (skeleton).
package containers;

public class ColumnPolicy {
}
