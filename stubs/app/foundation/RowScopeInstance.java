// Stand-in for Compose's RowScopeInstance, under the name some files give it.
package app.foundation;

public class RowScopeInstance extends layout2.O_2 {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    /** Modifier.weight(weight). */
    public static R.Scope weight(RowScopeInstance scope, float weight) {
        return layout2.O_2.a(scope, weight);
    }
}
