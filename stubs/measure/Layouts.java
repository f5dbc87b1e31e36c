// Stand-in for Compose's modifierMaterializerOf, under the name some files give it.
package measure;

public class Layouts {
    public static blocks.ComposableBlock materializerOf(R.k_2 modifier) {
        N.c_2 materializer = k0.N_2.i(modifier);
        return new blocks.ComposableBlock(materializer.key, materializer.block, materializer.tracked);
    }
}
