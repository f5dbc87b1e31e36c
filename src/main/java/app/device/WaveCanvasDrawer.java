/*
 * A draw-scope callback that makes two drawing calls. The first is tinted with $outerGlow at an
 * alpha that pulses with $glowPhase. The second uses a fixed alpha of 0.72, with angle values that
 * follow the phase and sizes that grow while $playing is true.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WaveCanvasDrawer extends Lambda implements H1.c_2 {
    public final float $glowPhase;
    public final long $outerGlow;
    public final boolean $playing;

    public WaveCanvasDrawer(float f, long j, boolean z) {
        super(1);
        this.$glowPhase = f;
        this.$outerGlow = j;
        this.$playing = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object m(Object obj) {
        Z.d_2 drawScope = (Z.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float f = this.$glowPhase;
        // sin maps the phase to -1..1, so pulse stays in 0..1. A phase of 0 gives 0.5 and an alpha
        // of 0.08 + 0.06 × 0.5 = 0.11; the alpha ranges from 0.08 to 0.14.
        float pulse = (((float) Math.sin(f)) + 1.0f) / 2.0f;
        long j = this.$outerGlow;
        Z.d_2.S(drawScope, X.s_2.b((0.06f * pulse) + 0.08f, j), F.c_2.a(pulse, 0.025f, 0.45f, W.f_2.d(drawScope.c())), 0L, null, 124);
        // The phase is turned from radians into degrees for the arc
        Z.d_2.l0(drawScope, X.s_2.b(0.72f, j), f * 57.3f, this.$playing ? 92.0f : 48.0f, 0L, 0L, new Z.g_2(drawScope.r0(this.$playing ? 3 : 2), 0.0f, 1, 0, 26), 880);
        return Unit.INSTANCE;
    }
}
