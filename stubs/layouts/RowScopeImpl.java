// Stand-in for Compose's RowScopeImpl (skeleton).
package layouts;

public class RowScopeImpl {
}
