// Stand-in for Compose's modifierMaterializerOf, under the name one file gives it.
package app.layout;

public class LayoutUtils {
    public static N.c_2 materialize(R.k_2 modifier) {
        return k0.N_2.i(modifier);
    }
}
