// Stand-in for Compose's RowScopeInstance, under the name some files give it.
package containers;

public class ProbeLevel extends layout2.O_2 {
    public static final ProbeLevel INSTANCE = new ProbeLevel();

    /** Modifier.weight(weight). */
    public static R.Scope weighted(ProbeLevel scope, float weight) {
        return layout2.O_2.a(scope, weight);
    }
}
