// Stand-in for Compose's CompositionLocalsKt: e LocalDensity, i LocalHapticFeedback, k LocalLayoutDirection, o LocalUriHandler, c LocalClipboardManager; defaults from the composing view.
package n0;

public final class f0_2 {
    public static final F.X0_2 e = new F.X0_2((kotlin.jvm.functions.Function0<Object>) () -> G0.b_2.of(Q_2.context()));
    public static final F.X0_2 i = new F.X0_2((kotlin.jvm.functions.Function0<Object>) () -> new d0.b_2(Q_2.view()));
    public static final F.X0_2 k = new F.X0_2((kotlin.jvm.functions.Function0<Object>) () ->
            Q_2.context().getResources().getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL
                    ? G0.l_2.b : G0.l_2.a);
    public static final F.X0_2 o = new F.X0_2((kotlin.jvm.functions.Function0<Object>) () -> new W_2(Q_2.context()));
    public static final F.X0_2 c = new F.X0_2((kotlin.jvm.functions.Function0<Object>) () -> new ClipboardManager(Q_2.context()));
}
