// Stand-in for Compose's RowScopeInstance, ColumnScopeInstance and BoxScopeInstance: the one receiver object the
// layouts hand their content (weight and align only add a modifier element: nothing is measured).
package layout2;

public class O_2 extends androidx.compose.foundation.layout.a_2 implements t_2, containers.ChainCheck, app.ui.layout.CardBoxScope {
    public static final O_2 a = new RowScopeImpl();

    /** Modifier.weight(weight) (fill = true). */
    public static R.Scope a(O_2 scope, float weight) {
        return R.Scope.add(R.i_2.b, "weight", weight);
    }
}
