/*
 * Draws on the canvas scope given to invoke, in a fixed order. First comes the track circle, then
 * a gradient arc whose extent follows $dashPhase. Next is a short arc placed by scanState.l, and
 * last a dot tied to that same value. Both state values are read on every invocation, while the
 * colors and the scanning flag are fixed at construction.
 */
package app.detector;

import app.ui.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

// Draws the progress ring: track circle, progress sweep, rotating arc and its dot.
public final class ProgressRingCanvas extends Lambda implements H1.c_2.ByInvoke {
    public final long $accent;
    public final F.W0_2 $dashPhase;
    public final boolean $isScanning;
    public final F.W0_2 $scanState;
    public final long $track;

    /**
     * The m.H_2 argument is stored in an F.W0_2 field, which compiles only because m.H_2 is an
     * F.W0_2. invoke casts it back to m.H_2 to reach its field l.
     */
    public ProgressRingCanvas(long j, boolean z, long j2, F.W0_2 stateFlow, m.H_2 scanState) {
        super(1);
        this.$track = j;
        this.$isScanning = z;
        this.$accent = j2;
        this.$dashPhase = stateFlow;
        this.$scanState = scanState;
    }

    @Override
    public final Object invoke(Object o) {
        Z.d_2 drawScopeRef = (Z.d_2) o;
        Intrinsics.checkNotNullParameter(drawScopeRef, "$this$Canvas");
        float px = drawScopeRef.r0(9);
        // Subtracting the stroke width before halving puts the stroke's outer edge at half the
        // measured size. For example, if W.f_2.d gives 200 and px is 27, the radius is 86.5, and
        // 86.5 + 13.5 = 100.
        float radius = (W.f_2.d(drawScopeRef.c()) - px) / 2.0F;
        Z.g_2 trackStroke = new Z.g_2(px, 0.0F, 1, 0, 26);
        Z.d_2.S(drawScopeRef, this.$track, radius, 0L, trackStroke, 108);
        F.W0_2 dashPhase = this.$dashPhase;
        float floatValue = ((Number) dashPhase.getValue()).floatValue();
        long accent = this.$accent;
        // The progress arc is skipped when the value is zero or less. A value of 0.25 becomes a
        // sweep of 90 degrees below.
        if (floatValue > 0.0F) {
            X.K_2 brush;
            // While scanning, the gradient uses the fixed AppColors pair in the order edge,
            // center, edge. Otherwise the accent sits between two copies made with X.s_2.b(0.65F,
            // accent).
            if (this.$isScanning) {
                X.s_2[] colors = new X.s_2[3];
                long edge = AppColors.sweepEdge;
                colors[0] = new X.s_2(edge);
                long center = AppColors.sweepCenter;
                colors[1] = new X.s_2(center);
                colors[2] = new X.s_2(edge);
                List list = w1.m_2.Y(colors);
                long gradientCenter = W.c_2.d;
                brush = new X.K_2(gradientCenter, list);
            } else {
                X.s_2[] colors = new X.s_2[3];
                long b = X.s_2.b(0.65F, accent);
                colors[0] = new X.s_2(b);
                colors[1] = new X.s_2(accent);
                long b2 = X.s_2.b(0.65F, accent);
                colors[2] = new X.s_2(b2);
                List list = w1.m_2.Y(colors);
                long gradientCenter = W.c_2.d;
                brush = new X.K_2(gradientCenter, list);
            }
            float sweep = ((Number) dashPhase.getValue()).floatValue() * 360.0F;
            Z.g_2 arcStroke = new Z.g_2(px, 0.0F, 1, 0, 26);
            long topLeft = W.c_2.b;
            drawScopeRef.o(brush, sweep, topLeft, Z.d_2.o0(drawScopeRef.c(), topLeft), 1.0F, arcStroke, null, 3);
        }
        long b3 = X.s_2.b(0.48F, accent);
        m.H_2 scanState = (m.H_2) this.$scanState;
        Z.d_2.l0(drawScopeRef, b3, ((Number) scanState.l.getValue()).floatValue() - 90.0F, 36.0F, 0L, 0L,
                new Z.g_2(drawScopeRef.r0(2), 0.0F, 1, 0, 26), 880);
        // The arc above is given scanState.l minus 90 together with 36. This angle is scanState.l
        // minus 72, which is 18 more, or half of 36. For l = 90 the arc call gets 0 and the dot
        // sits at 18 degrees.
        double radians = Math.toRadians(((Number) scanState.l.getValue()).floatValue() - 72.0F);
        float px3 = drawScopeRef.r0((float) 2.5);
        float centerX = W.c_2.d(drawScopeRef.U());
        float cos = (float) Math.cos(radians);
        float one = 1;
        // The dot sits r0(1) beyond radius from the point taken from U(), and r0(2.5) is passed as
        // its size.
        float dotX = (drawScopeRef.r0(one) + radius) * cos + centerX;
        float centerY = W.c_2.e(drawScopeRef.U());
        float sin = (float) Math.sin(radians);
        long dotCenter = a.a_2.c(dotX, (drawScopeRef.r0(one) + radius) * sin + centerY);
        Z.d_2.S(drawScopeRef, this.$accent, px3, dotCenter, null, 120);
        return Unit.INSTANCE;
    }
}
