/*
 * A two-argument function object that, on invoke, repeats one stored composable call with the
 * stored $tmp0 and the first argument cast to F.s_2. $r8$classId chooses ErrorDialog (0),
 * ScanOverlay (1), ScanProgressIndicator (2) or AboutHeader (any other id).
 */
package app.device;

import app.detect2.ScanResultScreen;
import app.scan.ui.ScanUiHelpers;
import app.settings2.SettingsScreens;
import app.ui3.ActivityAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MultiSectionContent extends Lambda implements H1.e_2.ByInvoke {
    public final int $r8$classId;
    public final Function0 $tmp0;
    public final int $changed;

    public MultiSectionContent(Function0 function0, int i, int i2) {
        super(2);
        this.$r8$classId = i2;
        this.$tmp0 = function0;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        F.s_2 s = (F.s_2) obj;
        ((Number) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                // Every branch passes $changed with bit 0 set, through F.u.S, as the last
                // argument. A stored 6, for example, becomes 7 before the call.
                int i = F.u.S(this.$changed | 1);
                // Cases 0 to 2 cast $tmp0 to the type their callee needs, so a function of another
                // type fails here with ClassCastException.
                DeviceInfoKt.ErrorDialog((functions.Check) this.$tmp0, s, i);
                return Unit.INSTANCE;
            case 1:
                int i2 = F.u.S(this.$changed | 1);
                ScanResultScreen.ScanOverlay((o.b_2) this.$tmp0, s, i2);
                return Unit.INSTANCE;
            case 2:
                int i3 = F.u.S(this.$changed | 1);
                ScanUiHelpers.ScanProgressIndicator((ActivityAction) this.$tmp0, s, i3);
                return Unit.INSTANCE;
            default:
                int i4 = F.u.S(this.$changed | 1);
                SettingsScreens.AboutHeader(this.$tmp0, s, i4);
                return Unit.INSTANCE;
        }
    }
}
