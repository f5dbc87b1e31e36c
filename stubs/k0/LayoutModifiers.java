// Stand-in for Compose's modifierMaterializerOf, under the name one file gives it.
package k0;

public class LayoutModifiers {
    public static N.c_2 materialize(R.k_2 modifier) {
        return N_2.i(modifier);
    }
}
