// Stand-in for Compose's modifierMaterializerOf, under the name one file gives it.
package measuring;

public class LayoutHelpers {
    public static N.c_2 materializerOf(R.k_2 modifier) {
        return k0.N_2.i(modifier);
    }
}
