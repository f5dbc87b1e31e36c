// Stand-in for Compose's RowScopeImpl (skeleton).
package layout2;

public class RowScopeImpl {
}
