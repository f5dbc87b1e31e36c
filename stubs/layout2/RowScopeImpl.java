// Stand-in for Compose's RowScopeInstance, under the name some files give it.
package layout2;

public class RowScopeImpl extends layout2.O_2 {
    public static final RowScopeImpl INSTANCE = (RowScopeImpl) O_2.a;

    /** Modifier.weight(weight). */
    public static R.Scope weight(RowScopeImpl scope, float weight) {
        return layout2.O_2.a(scope, weight);
    }
}
