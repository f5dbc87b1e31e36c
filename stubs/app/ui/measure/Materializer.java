// Stand-in for Compose's modifierMaterializerOf, under the name some files give it.
package app.ui.measure;

public class Materializer {
    public static N.c_2 materialize(R.k_2 modifier) {
        return k0.N_2.i(modifier);
    }
}
