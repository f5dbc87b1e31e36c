// Stand-in for Compose's modifierMaterializerOf, under the name one file gives it.
package measuring;

public class LayoutHelpers {
    public static composables.ProbeSpec materializerOf(R.k_2 modifier) {
        return new composables.ProbeSpec(-1586257396, k0.N_2.i(modifier), true);
    }
}
