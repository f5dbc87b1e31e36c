// Stand-in for Compose's RowPolicies (skeleton).
package layouts;

public class RowPolicies {
}
