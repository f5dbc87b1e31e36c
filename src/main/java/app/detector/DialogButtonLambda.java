/*
 * Twelve shared instances, one for each variant from 0 to 11, draw the label of a dialog button.
 * Each is invoked with a scope, probeContext and a flags integer. The variant chooses the receiver
 * name used in the null-check message and also the content. Variants 0 and 6 draw an icon, a
 * spacer and text, and every other variant draws a single text. Depending on the flags, invoke can
 * return without drawing anything.
 */
package app.detector;

import app.detect.report.DetectionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Button contents for the dialogs, chosen by variant.
public final class DialogButtonLambda extends Lambda implements H1.f_2.ByInvoke {
    /**
     * Each instance passes 3 to Lambda, the arity that matches the three parameters of invoke.
     */
    public static final DialogButtonLambda telegramButton = new DialogButtonLambda(3, 0);
    public static final DialogButtonLambda qqGroupButton = new DialogButtonLambda(3, 1);
    public static final DialogButtonLambda disabledButton = new DialogButtonLambda(3, 2);
    public static final DialogButtonLambda enableButton = new DialogButtonLambda(3, 3);
    public static final DialogButtonLambda cancelButton = new DialogButtonLambda(3, 4);
    public static final DialogButtonLambda packageCheckButton = new DialogButtonLambda(3, 5);
    public static final DialogButtonLambda telegramJoinButton = new DialogButtonLambda(3, 6);
    public static final DialogButtonLambda qqJoinButton = new DialogButtonLambda(3, 7);
    public static final DialogButtonLambda exitButton = new DialogButtonLambda(3, 8);
    public static final DialogButtonLambda updateButton = new DialogButtonLambda(3, 9);
    public static final DialogButtonLambda noUpdateButton = new DialogButtonLambda(3, 10);
    public static final DialogButtonLambda acknowledgeButton = new DialogButtonLambda(3, 11);
    /**
     * Both switches in invoke read this value. Because the constructor is public, a value outside
     * 0 to 10 can be given, and it falls to both default branches: it gets the TextButton receiver
     * name and the last text.
     */
    public final int variant;

    public DialogButtonLambda(int i1, int i) {
        super(i1);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        layout2.O_2 columnScope = (layout2.O_2) o;
        F.s_2 probeContext = (F.s_2) o1;
        int i = ((Number) o2).intValue();
        b0.f_2 createSendIcon;
        z0.k_2 buttonVariant;
        String str;
        // Receiver name of the button scope each variant is used in
        String receiverName;
        // This switch affects only the message of the null check below. Variants 0, 3, 5 and 6
        // report $this$Button. Variants 1 and 7 report $this$OutlinedButton. Variant 2, variant 4
        // and variants 8 to 11 report $this$TextButton.
        switch (this.variant) {
            case 0:
            case 3:
            case 5:
            case 6:
                receiverName = "$this$Button";
                break;
            case 1:
            case 7:
                receiverName = "$this$OutlinedButton";
                break;
            default:
                receiverName = "$this$TextButton";
                break;
        }
        Intrinsics.checkNotNullParameter(columnScope, receiverName);
        // Drawing is skipped only when the masked flags equal 16 and probeContext.B() is true. For
        // i = 16, 16 & 0x51 is 16, so the skip can happen. For i = 17 the result is 17, so the
        // button always draws.
        if ((i & 0x51) == 16 && probeContext.B()) {
            probeContext.P();
            return Unit.INSTANCE;
        }
        switch (this.variant) {
            // Variants 0 and 6 differ only in the value passed to b_2.n for the icon, 19 here and
            // 17 there. The spacer of 7 after the icon and the text call are identical.
            case 0:
                createSendIcon = common.CommonUi.channelIcon();
                R.i_2 companion = R.i_2.b;
                D.Q_2.a(createSendIcon, null, androidx.compose.foundation.layout.b_2.n(companion, 19), 0L, probeContext, 432, 8);
                w1.z.o(probeContext, androidx.compose.foundation.layout.b_2.q(companion, 7));
                buttonVariant = z0.k_2.p;
                str = "TELEGRAM";
                D.m0_2.b(str, null, 0L, a.a_2.G(12), null, buttonVariant, null, a.a_2.F(0.8), null, null, 0L, 0, false, 0, 0, null, null, probeContext, 12782598, 0, 130902);
                return Unit.INSTANCE;
            // Variants 1 and 7 emit the same text with exactly the same arguments.
            case 1:
                buttonVariant = z0.k_2.o;
                str = "QQ群";
                D.m0_2.b(str, null, 0L, a.a_2.G(14), null, buttonVariant, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, probeContext, 199686, 0, 131030);
                return Unit.INSTANCE;
            // Variants 2, 4 and 10 pass only their text. Every other position holds null, zero or
            // false, and the last argument is 131070.
            case 2:
                D.m0_2.b("暂不开启", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, probeContext, 6, 0, 131070);
                return Unit.INSTANCE;
            // Variants 3, 5, 9 and 11 share one call shape: the text, buttonVariant z0.k_2.p, and
            // 196614 and 131038 at the end.
            case 3:
                buttonVariant = z0.k_2.p;
                str = "开启 MapleUltra";
                D.m0_2.b(str, null, 0L, 0L, null, buttonVariant, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, probeContext, 196614, 0, 131038);
                return Unit.INSTANCE;
            case 4:
                D.m0_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, probeContext, 6, 0, 131070);
                return Unit.INSTANCE;
            case 5:
                buttonVariant = z0.k_2.p;
                str = "开启包名检测";
                D.m0_2.b(str, null, 0L, 0L, null, buttonVariant, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, probeContext, 196614, 0, 131038);
                return Unit.INSTANCE;
            case 6:
                createSendIcon = common.CommonUi.channelIcon();
                R.i_2 companion2 = R.i_2.b;
                D.Q_2.a(createSendIcon, null, androidx.compose.foundation.layout.b_2.n(companion2, 17), 0L, probeContext, 432, 8);
                w1.z.o(probeContext, androidx.compose.foundation.layout.b_2.q(companion2, 7));
                buttonVariant = z0.k_2.p;
                str = "TELEGRAM";
                D.m0_2.b(str, null, 0L, a.a_2.G(12), null, buttonVariant, null, a.a_2.F(0.8), null, null, 0L, 0, false, 0, 0, null, null, probeContext, 12782598, 0, 130902);
                return Unit.INSTANCE;
            case 7:
                buttonVariant = z0.k_2.o;
                str = "QQ群";
                D.m0_2.b(str, null, 0L, a.a_2.G(14), null, buttonVariant, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, probeContext, 199686, 0, 131030);
                return Unit.INSTANCE;
            // Variant 8 is the only one that fills the third argument, where AnomalyStatusLambda
            // passes a ScanColors color. It uses field w of the D.D_2 returned by
            // probeContext.m(D.F_2.a). Its last argument is 131034 rather than 131038.
            case 8:
                buttonVariant = z0.k_2.p;
                str = "退出应用";
                D.m0_2.b(str, null, ((D.D_2) probeContext.m(D.F_2.a)).w, 0L, null, buttonVariant, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, probeContext, 196614, 0, 131034);
                return Unit.INSTANCE;
            case 9:
                buttonVariant = z0.k_2.p;
                str = "立即更新";
                D.m0_2.b(str, null, 0L, 0L, null, buttonVariant, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, probeContext, 196614, 0, 131038);
                return Unit.INSTANCE;
            case 10:
                D.m0_2.b("暂不更新", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, probeContext, 6, 0, 131070);
                return Unit.INSTANCE;
            // This default branch also serves variant 11 and any variant number outside 0 to 10.
            default:
                buttonVariant = z0.k_2.p;
                str = "我知道了";
                D.m0_2.b(str, null, 0L, 0L, null, buttonVariant, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, probeContext, 196614, 0, 131038);
                return Unit.INSTANCE;
        }
    }
}
