// Stand-in for Compose's RowPolicies (skeleton).
package arrange;

public class RowPolicies {
}
