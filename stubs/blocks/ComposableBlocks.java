// Another name for Compose's ComposableLambdaKt: the one stand-in is N.h_2; this name only points at it.
package blocks;

public class ComposableBlocks extends N.h_2 {
}
