/*
 * Draws an animated background onto a canvas scope: three closed wave shapes with four-stop linear
 * gradients, then five radial glows. The time used is the animated phase value plus timeOffset,
 * read on each call, so every draw shifts the curve points and glow centers. The entries of
 * wavePaths are reused on every call rather than created per draw. primaryColor and secondaryColor
 * are read as state values each time.
 */
package app.detector;

import F.W0_2;

import java.util.List;

public final class WaveCanvasDrawer extends I1.i_2 implements H1.c_2 {
    public final float timeOffset;
    public final W0_2 animatedPhase;
    /**
     * Must hold at least three entries. Each entry is cast both to X.h_2 for building and to X.B
     * for drawing, so it must be of a type that is both.
     */
    public final List wavePaths;
    /**
     * Scales every gradient alpha. With amplitude 1, the wave stops use 0.045 and 0.085 and the
     * glows use 0.055 and 0.018; with 0, all of them drop to 0.
     */
    public final float amplitude;
    public final W0_2 primaryColor;
    public final W0_2 secondaryColor;

    public WaveCanvasDrawer(float timeOffset, m.H_2 animatedPhase, List wavePaths, float amplitude, W0_2 primaryColor, W0_2 secondaryColor) {
        super(1);
        this.timeOffset = timeOffset;
        this.animatedPhase = animatedPhase;
        this.wavePaths = wavePaths;
        this.amplitude = amplitude;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final Object m(Object canvasScope) {
        Z.d_2 drawable = (Z.d_2) canvasScope;
        I1.h_2.f(drawable, "$this$Canvas");
        float currentTime = ((Number) this.animatedPhase.getValue()).floatValue() + this.timeOffset;

        // Three layered wave paths filled with linear gradients
        for (int i = 0; i < 3; ++i) {
            float index = (float) i;
            // Each wave gets a 2.1 phase offset per index, so waves 0, 1 and 2 start at 0, 2.1 and
            // 4.2 before the time term is added.
            float scaledTime = 2.1F * index + F.c_2.a(index, 0.13F, 0.72F, currentTime);
            float offsetY = F.c_2.a(index, 0.31F, 0.18F, W.f_2.b(drawable.c()));
            // sinShift swings within ±0.08 of the W.f_2.b size, and cosShift within ±0.1 at 1.37
            // times the rate, so the two offsets fall in and out of step.
            float sinShift = W.f_2.b(drawable.c()) * (float) Math.sin(scaledTime) * 0.08F;
            float cosShift = W.f_2.b(drawable.c()) * (float) Math.cos(scaledTime * 1.37F) * 0.1F;
            X.h_2 pathBuilder = (X.h_2) this.wavePaths.get(i);
            pathBuilder.f();
            pathBuilder.d(-W.f_2.e(drawable.c()) * 0.28F, offsetY - W.f_2.b(drawable.c()) * 0.22F + sinShift);
            pathBuilder.b(W.f_2.e(drawable.c()) * 0.06F, offsetY - W.f_2.b(drawable.c()) * 0.3F - cosShift, layout.B.a(drawable, 0.3F),
                    W.f_2.b(drawable.c()) * 0.18F + offsetY + sinShift, layout.B.a(drawable, 0.58F), offsetY + cosShift);
            pathBuilder.b(layout.B.a(drawable, 0.84F), offsetY - W.f_2.b(drawable.c()) * 0.18F - sinShift,
                    layout.B.a(drawable, 1.08F), W.f_2.b(drawable.c()) * 0.2F + offsetY + cosShift, layout.B.a(drawable,
                            1.3F), offsetY - W.f_2.b(drawable.c()) * 0.1F);
            pathBuilder.c(layout.B.a(drawable, 1.3F), W.f_2.b(drawable.c()) * 0.25F + offsetY);
            pathBuilder.b(W.f_2.e(drawable.c()) * 0.88F, W.f_2.b(drawable.c()) * 0.38F + offsetY - cosShift, layout.B.a(drawable, 0.42F),
                    W.f_2.b(drawable.c()) * 0.24F + offsetY + sinShift, -W.f_2.e(drawable.c()) * 0.28F, W.f_2.b(drawable.c()) * 0.18F + offsetY - sinShift);
            pathBuilder.a.close();
            X.B wavePath = (X.B) this.wavePaths.get(i);
            long transparent = X.s_2.f;
            X.s_2 startStop = new X.s_2(transparent);
            // Even waves (0 and 2) run from the primary to the secondary color, and wave 1 the
            // other way round; both ends of the gradient use X.s_2.f.
            int parity = i % 2;
            long firstColor = X.s_2.b(0.045F * this.amplitude, parity == 0 ? ((X.s_2) this.primaryColor.getValue()).a : ((X.s_2) this.secondaryColor.getValue()).a);
            X.s_2 firstStop = new X.s_2(firstColor);
            long secondBase = parity == 0 ? ((X.s_2) this.secondaryColor.getValue()).a : ((X.s_2) this.primaryColor.getValue()).a;
            X.s_2[] stops = new X.s_2[4];
            stops[0] = startStop;
            stops[1] = firstStop;
            stops[2] = new X.s_2(X.s_2.b(this.amplitude * 0.085F, secondBase));
            stops[3] = new X.s_2(transparent);
            List colors = w1.m_2.Y(stops);
            long gradientStart = a.a_2.c(0.0F, offsetY - W.f_2.b(drawable.c()) * 0.2F);
            long gradientEnd = a.a_2.c(W.f_2.e(drawable.c()), W.f_2.b(drawable.c()) * 0.25F + offsetY);
            Z.d_2.j(drawable, wavePath, new X.y_2(colors, null, gradientStart, gradientEnd, 0), 0.0F, null, 60);
        }

        // Five drifting radial glows
        for (int i = 0; i < 5; ++i) {
            float fi = (float) i;
            float orbitPhase = 1.31F * fi + F.c_2.a(fi, 0.045F, 0.42F, currentTime);
            float width = W.f_2.e(drawable.c());
            double angle = orbitPhase;
            float cx = F.c_2.a((float) Math.sin(angle), 0.48F, 0.5F, width);
            float height = W.f_2.b(drawable.c());
            // Vertically, glow i sits at (0.1 + 0.2·i) of the height, giving 0.1, 0.3, 0.5, 0.7
            // and 0.9, plus cos(angle)·0.08 of wobble.
            long circleCenter = a.a_2.c(cx, ((float) Math.cos(angle) * 0.08F + (fi * 0.2F + 0.1F)) * height);
            X.s_2[] stops = new X.s_2[3];
            stops[0] = new X.s_2(X.s_2.b(0.055F * this.amplitude, ((X.s_2) this.primaryColor.getValue()).a));
            stops[1] = new X.s_2(X.s_2.b(0.018F * this.amplitude, ((X.s_2) this.secondaryColor.getValue()).a));
            stops[2] = new X.s_2(X.s_2.f);
            List colors = w1.m_2.Y(stops);
            float minDimension = W.f_2.d(drawable.c());
            // The radius factor grows by 0.025 per glow: 0.34, 0.365, 0.39, 0.415 and 0.44. It is
            // multiplied by the W.f_2.d value of the canvas size for both the gradient radius and
            // the drawn circle.
            float radiusFactor = fi * 0.025F + 0.34F;
            Z.d_2.u(drawable, C0.l_2.o(colors, circleCenter, minDimension * radiusFactor), W.f_2.d(drawable.c()) * radiusFactor, circleCenter);
        }

        return v1.l_2.a;
    }
}
