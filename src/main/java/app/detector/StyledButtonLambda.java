package app.detector;

import app.scan.ui.ScanParts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Recompose callback that runs the styled button again with the captured arguments.
public final class StyledButtonLambda extends Lambda implements H1.e_2.ByInvoke {
    public final Float $onClick;
    public final boolean $outlined;
    public final R.k_2 $this_StyledButton;
    public final long $txt;
    public final int $$changed;
    public final boolean $enabled;
    public final Integer $shape;
    public final String $text;

    /**
     * The constructor argument order differs from the field order. Every value is passed unchanged
     * to renderBanner, in the same order on each call.
     */
    public StyledButtonLambda(R.k_2 modifier, String str, Float f, boolean z, Integer integer, long j, boolean z2, int i) {
        super(2);
        this.$this_StyledButton = modifier;
        this.$text = str;
        this.$onClick = f;
        this.$enabled = z;
        this.$shape = integer;
        this.$txt = j;
        this.$outlined = z2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        F.s_2 probeContext = (F.s_2) o;
        // As in the other recompose callbacks, the lowest bit of the captured flags is set before
        // they are passed on.
        ScanParts.renderBanner(this.$this_StyledButton, this.$text, this.$onClick, this.$enabled, this.$shape, this.$txt, this.$outlined, probeContext, F.u.S(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
