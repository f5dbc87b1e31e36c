// Another name for Compose's ComposableLambdaImpl: the one stand-in is N.c_2; this name only points at it.
package app.runtime;

public class ProbeSpec extends N.c_2 {
    public ProbeSpec(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
