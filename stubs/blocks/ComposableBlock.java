// Another name for Compose's ComposableLambdaImpl: the one stand-in is N.c_2; this name only points at it.
package blocks;

public class ComposableBlock extends N.c_2 {
    public ComposableBlock(int key, Object block, boolean tracked) { super(key, block, tracked); }
}
