/*
 * Captures the two status booleans, an integer tag, a modifier and a flags value so that a later
 * two-argument call with a composer can render DetectionUtils.StatusIndicator. The call casts its
 * first argument to the composer type, fills in the remaining arguments from the fields and
 * returns v1.l_2.a.
 */
package app.detector;

import app.detect.report.DetectionUtils;

public final class ContentLambda2 extends I1.i_2 implements H1.e_2 {
    public final int variant;
    public final boolean enabled;
    public final boolean selected;
    public final Object tag;
    public final R.k_2 modifier;
    public final int flags;

    /**
     * The tag arrives as Integer but is kept as Object, so each branch casts it back to Integer
     * before the call; a null tag passes through as null.
     */
    public ContentLambda2(boolean enabled, boolean selected, Integer tag, R.k_2 modifier, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.enabled = enabled;
        this.selected = selected;
        this.tag = tag;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        // Both branches build identical arguments and make the same call, so every variant value
        // renders the same way.
        switch (variant) {
            case 0: {
                F.s_2 composer = (F.s_2) composerObj;
                ((Number) changedObj).intValue();

                // Bit 0 is OR-ed into flags before F.u.S, so flags 2 becomes 3.
                int i = F.u.S(this.flags | 1);
                boolean sel2 = this.selected;
                Integer i2 = (Integer) this.tag;

                DetectionUtils.StatusIndicator(this.enabled, sel2, i2, this.modifier, composer, i);

                return v1.l_2.a;
            }
            default: {
                F.s_2 composer = (F.s_2) composerObj;
                ((Number) changedObj).intValue();

                int i = F.u.S(this.flags | 1);
                boolean sel2 = this.selected;
                Integer i2 = (Integer) this.tag;

                DetectionUtils.StatusIndicator(this.enabled, sel2, i2, this.modifier, composer, i);

                return v1.l_2.a;
            }
        }
    }
}
