// Stand-in for a draw lambda R8 merged into package l (variant 2): the home page background over the comet progress. Nothing is drawn here.
package l;

public final class ProbeMode implements H1.c_2 {
    public final Object progress;
    public final long background;
    public final int variant;

    public ProbeMode(Object progress, long background, int variant) {
        this.progress = progress;
        this.background = background;
        this.variant = variant;
    }

    @Override
    public Object m(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
