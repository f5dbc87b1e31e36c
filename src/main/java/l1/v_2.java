package l1;

/** The horizontal slide offset of a tab change (variant 0 enter, 1 exit), from the full width and the direction. */
public final class v_2 extends I1.i_2 implements H1.c_2 {
    public final int direction;
    public final int variant;

    public v_2(int direction, int variant) {
        super(1);
        this.direction = direction;
        this.variant = variant;
    }

    @Override
    public final Object m(Object width) {
        int full = ((Number) width).intValue();
        return variant == 0 ? direction * full / 10 : -direction * full / 12;
    }
}
