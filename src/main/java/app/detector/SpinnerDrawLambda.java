/*
 * Draws an animated particle spinner on a Canvas scope: first a three-stop radial backdrop of
 * radius 56, then 28 particles. Each particle's distance comes from the animated value in the l
 * field of progressState, and its angle from the state's own value. Dark mode raises the backdrop
 * and particle opacity.
 */
package app.detector;

import F.W0_2;

import app.theme.ScanColors;

import java.util.List;

public final class SpinnerDrawLambda extends I1.i_2 implements H1.c_2 {

    public final boolean dark;
    public final W0_2 progressState;

    public SpinnerDrawLambda(boolean dark, m.H_2 progressState) {
        super(1);
        this.dark = dark;
        this.progressState = progressState;
    }

    @Override
    public final Object m(Object obj) {
        Z.d_2 drawScope = (Z.d_2) obj;
        I1.h_2.f(drawScope, "$this$Canvas");
        long center = a.a_2.c(W.f_2.e(drawScope.c()) / 2.0F, W.f_2.b(drawScope.c()) / 2.0F);
        boolean dark = this.dark;

        // Radial backdrop behind the particles.
        X.s_2[] stops = new X.s_2[3];
        // The first two stops use alpha 0.22 and 0.42 when dark, and 0.1 and 0.28 when light.
        stops[0] = new X.s_2(X.s_2.b(dark ? 0.22F : 0.1F, X.s_2.c));
        stops[1] = new X.s_2(X.s_2.b(dark ? 0.42F : 0.28F, ScanColors.accentColor));
        stops[2] = new X.s_2(X.s_2.f);
        List listOf = w1.m_2.Y(stops);
        float radius = 56;
        Z.d_2.u(drawScope, C0.l_2.o(listOf, center, drawScope.r0(radius)), drawScope.r0(radius), center);

        // 28 particles drift outward from the center, each with a glow, a core and a small tail.
        for (int i = 0; i < 28; i++) {
            W0_2 state = this.progressState;
            // Each index adds 0.083 to stagger the particles, and % 1 wraps the sum. For example,
            // i=12 with value 0.5 gives 0.996+0.5=1.496, and the phase becomes 0.496.
            float phase = (i * 0.083F + ((Number) ((m.H_2) state).l.getValue()).floatValue()) % 1.0F;
            double angle = i * 0.2243994752564138 + ((Number) state.getValue()).floatValue() * 1.9F;
            float inner = drawScope.r0(9);
            // Distance grows linearly from r0(9) at phase 0 to r0(9)+r0(46) as the phase nears 1,
            // then jumps back when the phase wraps.
            float distance = drawScope.r0(46) * phase + inner;
            long particle = a.a_2.c(
                    (float) Math.cos(angle) * distance + W.c_2.d(center),
                    (float) Math.sin(angle) * distance * 0.68F + W.c_2.e(center));
            // Sizes cycle through 2.2, 2.9, 3.6 and 4.3 before conversion with r0.
            float size = drawScope.r0(i % 4 * 0.7F + 2.2F);
            // Particles fade as they move out. At phase 0.25 in light mode, alpha is
            // 0.75*0.82=0.615.
            float alpha = (1.0F - phase) * (dark ? 1.0F : 0.82F);
            long accent = ScanColors.accentColor;

            float glowSize = size * 2.0F;
            Z.d_2.k0(drawScope, X.s_2.b(0.18F * alpha, accent), W.c_2.f(particle, a.a_2.c(size, size)),
                    K1.a_2.d(glowSize, glowSize), 0.0F, 0, 120);

            long core;
            // Particles 0, 5, 10 and so on take their core color from X.s_2.c instead of the
            // accent.
            if (i % 5 == 0) {
                core = X.s_2.b(alpha, X.s_2.c);
            } else {
                core = X.s_2.b(alpha, accent);
            }
            float half = size / 2.0F;
            Z.d_2.k0(drawScope, core, W.c_2.f(particle, a.a_2.c(half, half)), K1.a_2.d(size, size), 0.0F, 0, 120);

            float tail = 7;
            float tailX = drawScope.r0(tail) * (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            // The tail is offset along the particle's own angle with the same 0.68 flattening, so
            // it lines up with the particle's outward path.
            long tailCenter = W.c_2.f(particle, a.a_2.c(tailX, drawScope.r0(tail) * sin * 0.68F));
            long tailColor = X.s_2.b(alpha * 0.46F, accent);
            float tailOffset = size * 0.32F;
            float tailSize = 0.64F * size;
            Z.d_2.k0(drawScope, tailColor, W.c_2.f(tailCenter, a.a_2.c(tailOffset, tailOffset)),
                    K1.a_2.d(tailSize, tailSize), 0.0F, 0, 120);
        }
        return v1.l_2.a;
    }
}
