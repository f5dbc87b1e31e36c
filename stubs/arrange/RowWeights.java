// Stand-in for Compose's RowScopeInstance, under the name some files give it.
package arrange;

public class RowWeights extends layout2.O_2 {
    public static final RowWeights INSTANCE = new RowWeights();

    /** Modifier.weight(weight). */
    public static R.Scope weight(RowWeights scope, float weight) {
        return layout2.O_2.a(scope, weight);
    }
}
