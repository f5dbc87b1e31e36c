// Stand-in for Compose's SemanticsModifierKt: a(modifier, mergeDescendants, properties) runs properties on a configuration and puts it on the node.
package s0;

public final class j_2 {
    public static R.Scope a(R.k_2 modifier, boolean mergeDescendants, Object properties) {
        return R.Scope.add(modifier, "semantics", node -> {
            i_2 configuration = new i_2();
            configuration.mergeDescendants = mergeDescendants;
            F.c_2.invoke1(properties, configuration);
            configuration.applyTo(node);
        }, mergeDescendants);
    }
}
