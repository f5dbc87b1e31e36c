// Stand-in for Compose's ColumnPolicies (skeleton).
package arrange;

public class ColumnPolicies {
}
