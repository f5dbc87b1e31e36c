/*
 * A draw-scope callback that covers the scope with $veil, then builds a closed path whose top edge
 * moves with $floatPhase. It fills that path with a two-colour gradient from $start to $stroke.
 */
package app.device;

import layout.Formatter;
import app.scan.ui.ListUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WavePathDrawer extends Lambda implements H1.c_2 {
    public final long $veil;
    public final float $floatPhase;
    public final long $start;
    public final long $stroke;

    public WavePathDrawer(long j, float f, long j2, long j3) {
        super(1);
        this.$veil = j;
        this.$floatPhase = f;
        this.$start = j2;
        this.$stroke = j3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object m(Object obj) {
        Z.d_2 drawScope = (Z.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        Z.d_2.k0(drawScope, this.$veil, 0L, 0L, 0.0f, 0, 126);
        float b1 = W.f_2.b(drawScope.c());
        float f = this.$floatPhase;
        // The base height f2 comes from sin of the phase together with 0.06, 0.58 and b1, so the
        // edge rises and falls as the phase advances.
        float f2 = F.c_2.a((float) Math.sin(f), 0.06f, 0.58f, b1);
        X.h_2 path = X.o_2.g();
        path.d(0.0f, f2);
        float f3 = 0.24f * W.f_2.e(drawScope.c());
        float f4 = 15;
        // Both segments end back at height f2. The first bends 15 above and 15 below it, the
        // second 12 above and 10 below, each converted through r0.
        path.b(f3, f2 - drawScope.r0(f4), Formatter.widthFraction(drawScope, 0.38f), drawScope.r0(f4) + f2, Formatter.widthFraction(drawScope, 0.58f), f2);
        float a2 = Formatter.widthFraction(drawScope, 0.74f);
        int i = 12;
        int i2 = 10;
        path.b(a2, f2 - drawScope.r0(i), Formatter.widthFraction(drawScope, 0.88f), drawScope.r0(i2) + f2, W.f_2.e(drawScope.c()), f2);
        // These two segments and close() enclose the area under the edge, down to height W.f_2.b
        // of the size.
        path.c(W.f_2.e(drawScope.c()), W.f_2.b(drawScope.c()));
        path.c(0.0f, W.f_2.b(drawScope.c()));
        path.a.close();
        X.s_2[] colors = new X.s_2[2];
        // The colours use alpha 0.55 for $start and 0.82 for $stroke.
        colors[0] = new X.s_2(X.s_2.b(0.55f, this.$start));
        colors[1] = new X.s_2(X.s_2.b(0.82f, this.$stroke));
        Z.d_2.j(drawScope, path, C0.l_2.p(ListUtils2.toList(colors), 0.0f, 0.0f, 14), 0.0f, null, 60);
        return Unit.INSTANCE;
    }
}
