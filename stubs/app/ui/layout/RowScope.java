// Stand-in for Compose's RowScopeInstance, under the name some files give it.
package app.ui.layout;

public class RowScope extends layout2.O_2 {
    public static final RowScope INSTANCE = new RowScope();

    /** Modifier.weight(weight). */
    public static R.Scope weight(RowScope scope, float weight) {
        return layout2.O_2.a(scope, weight);
    }
}
