// Stand-in for Compose's RowPolicies (skeleton).
package layout2;

public class RowPolicies {
}
