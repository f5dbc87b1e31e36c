package app.ui;

/** The verdict filter's onSelect (variants 3 GAME, 4 SYSTEM): the chosen level becomes the filter state's value. */
public final class BaselineInvoker extends I1.i_2 implements H1.c_2 {
    public final F.d0_2 selected;
    public final int variant;

    public BaselineInvoker(F.d0_2 selected, int variant) {
        super(1);
        this.selected = selected;
        this.variant = variant;
    }

    @Override
    public final Object m(Object level) {
        selected.setValue(level);
        return v1.l_2.a;
    }
}
