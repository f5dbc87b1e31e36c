package P;

/**
 * The graphicsLayer block of one dot of ComposeContent's loading row (kind 1): dot index, and the looping phase it
 * follows. Its body is not among the app's sources here, so running it throws rather than draw made-up motion.
 */
public final class s_2 implements H1.c_2 {
    public final int index;
    public final int kind;
    public final m.H_2 phase;

    public s_2(int index, int kind, m.H_2 phase) {
        this.index = index;
        this.kind = kind;
        this.phase = phase;
    }

    @Override
    public Object m(Object layerScope) {
        throw new UnsupportedOperationException("the loading dots' layer block is not among the sources");
    }
}
