// Another name for Compose's ComposableLambdaKt: the one stand-in is N.h_2; this name only points at
// it. Its callers keep the result as a blocks.ComposableBlock, so create makes that subclass.
package blocks;

public class ComposableBlocks extends N.h_2 {
    /** rememberComposableLambda(key, block) as a blocks.ComposableBlock. */
    public static ComposableBlock create(F.s_2 composer, int key, Object block) {
        Object stored = composer.rememberedValue();
        if (stored instanceof ComposableBlock) {
            ((ComposableBlock) stored).update(block);
            return (ComposableBlock) stored;
        }
        ComposableBlock lambda = new ComposableBlock(key, block, true);
        composer.updateRememberedValue(lambda);
        return lambda;
    }
}
