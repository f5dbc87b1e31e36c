// Stand-in for Compose's Modifier.semantics under DropletBoxContent's name: hands on to s0.j_2.
package semantics;

public final class Semantics {
    public static R.Scope semantics(R.k_2 modifier, boolean mergeDescendants, Object properties) {
        return s0.j_2.a(modifier, mergeDescendants, properties);
    }
}
