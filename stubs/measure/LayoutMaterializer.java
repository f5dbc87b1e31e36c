// Stand-in for Compose's modifierMaterializerOf, under the name some files give it.
package measure;

public class LayoutMaterializer {
    public static N.c_2 of(R.k_2 modifier) {
        return k0.N_2.i(modifier);
    }
}
