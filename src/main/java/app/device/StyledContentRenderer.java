/*
 * A two-argument function object that holds the arguments of one DeviceInfoKt.ActionButton call
 * and repeats that call on each invoke, using the composer passed as the first argument.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StyledContentRenderer extends Lambda implements H1.e_2.ByInvoke {
    public final b0.f_2 $insets;
    public final String $pixelsPerMillimeter;
    public final boolean $accent;
    public final R.k_2 $label;
    public final Function0 $onClick;
    public final int $textStyle;

    public StyledContentRenderer(b0.f_2 contentStyle, String str, boolean z, R.k_2 scope, Function0 check, int i) {
        super(2);
        this.$insets = contentStyle;
        this.$pixelsPerMillimeter = str;
        this.$accent = z;
        this.$label = scope;
        this.$onClick = check;
        this.$textStyle = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        F.s_2 s = (F.s_2) obj;
        ((Number) obj2).intValue();
        // $insets must be an ImageVector and $onClick a functions.Check, or the casts throw.
        // $textStyle goes in with bit 0 set through F.u.S, so 4 becomes 5.
        DeviceInfoKt.ActionButton((app.icons.ImageVector) this.$insets, this.$pixelsPerMillimeter, this.$accent, this.$label, (functions.Check) this.$onClick, s, F.u.S(this.$textStyle | 1));
        return Unit.INSTANCE;
    }
}
