// Stand-in for Compose's ColumnPolicies (skeleton).
package layout2;

public class ColumnPolicies {
}
