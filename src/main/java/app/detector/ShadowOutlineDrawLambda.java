/*
 * Draw-behind step for a shape that fades between two outlines as progress rises and, above a
 * small threshold, paints an inner drop shadow through the shared BlurShadowPaths. The shadow
 * reuses that object's paint and paths, rewinding both paths before each use.
 */
package app.detector;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Path;

public final class ShadowOutlineDrawLambda extends I1.i_2 implements H1.c_2 {
    public final ScanProgressState $state;
    public final v.d_2 $shape;
    public final BlurShadowPaths $paths;
    public final long $gestureTime;
    public final X.y_2 $outline;

    public ShadowOutlineDrawLambda(ScanProgressState state, BlurShadowPaths paths, v.d_2 shape, long gestureTime, X.y_2 outline) {
        super(1);
        this.$state = state;
        this.$paths = paths;
        this.$shape = shape;
        this.$gestureTime = gestureTime;
        this.$outline = outline;
    }

    @Override
    public final Object m(Object obj) {
        Z.d_2 drawBehind = (Z.d_2) obj;
        I1.h_2.f(drawBehind, "$this$drawBehind");
        float fClamp = f0.c_2.o(this.$state.getProgress(), 0.0f, 1.0f);
        // Below 0.001 the shadow is skipped entirely; with r0(8) = 16 and p 0.5, blur and offsetY
        // are 8 and the alpha argument is 0.075.
        if (fClamp > 0.001f) {
            float blur = drawBehind.r0((float) 8) * fClamp;
            float offsetY = drawBehind.r0((float) 8) * fClamp;
            long jWithAlpha = X.s_2.b(0.15f * fClamp, X.s_2.b);
            BlurShadowPaths blurShadowPaths = this.$paths;
            blurShadowPaths.getClass();
            // Also skipped when blur is under 0.5 or d() of the color is not above 0, so the blur
            // mask always gets a positive radius.
            if (!(blur < 0.5f) && !(X.s_2.d(jWithAlpha) <= 0.0f)) {
                float fWidth = W.f_2.e(drawBehind.c());
                float fHeight = W.f_2.b(drawBehind.c());
                // Half the shorter side as corner radius makes the ends fully rounded, e.g. 200 by
                // 60 gives 30.
                float fMin = Math.min(fWidth, fHeight) / 2.0f;
                blurShadowPaths.outerPath.rewind();
                blurShadowPaths.outerPath.addRoundRect(0.0f, 0.0f, fWidth, fHeight, fMin, fMin, Path.Direction.CW);
                // Inner shadow: a large rect with the shifted shape cut out, clipped to the shape
                float spread = blur * 3.0f;
                blurShadowPaths.innerPath.rewind();
                // EVEN_ODD turns the shifted rounded rect into a hole, so only the area around it
                // is filled and blurred.
                blurShadowPaths.innerPath.setFillType(Path.FillType.EVEN_ODD);
                Path path = blurShadowPaths.innerPath;
                float negSpread = -spread;
                path.addRect(negSpread, negSpread, fWidth + spread, fHeight + spread, Path.Direction.CW);
                blurShadowPaths.innerPath.addRoundRect(0.0f, offsetY, fWidth, fHeight + offsetY, fMin, fMin, Path.Direction.CW);
                // The mask filter is only rebuilt when the blur radius changes
                if (blurShadowPaths.blurRadius != blur) {
                    blurShadowPaths.paint.setMaskFilter(new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL));
                    blurShadowPaths.blurRadius = blur;
                }
                blurShadowPaths.paint.setColor(X.o_2.G(jWithAlpha));
                // save and restore bracket the clip so it does not affect later drawing on the
                // same canvas.
                Canvas nativeCanvas = X.d_2.a(drawBehind.E().o());
                nativeCanvas.save();
                nativeCanvas.clipPath(blurShadowPaths.outerPath);
                nativeCanvas.drawPath(blurShadowPaths.innerPath, blurShadowPaths.paint);
                nativeCanvas.restore();
            }
        }
        // The outline is built from the current size on each call, after any shadow.
        X.o_2 outlineCreateOutline = this.$shape.a(drawBehind.c(), drawBehind.getLayoutDirection(), drawBehind);
        // Between 0.001 and 0.999 both outlines are drawn, the first with 1 - p and the second
        // with p as the fade argument.
        if (fClamp < 0.999f) {
            X.o_2.n(drawBehind, outlineCreateOutline, this.$gestureTime, 1.0f - fClamp, new Z.g_2(drawBehind.r0((float) 0.5), 0.0f, 0, 0, 30), 48);
        }
        if (fClamp > 0.001f) {
            X.o_2.m(drawBehind, outlineCreateOutline, this.$outline, fClamp, new Z.g_2(drawBehind.r0(1), 0.0f, 0, 0, 30), 48);
        }
        return v1.l_2.a;
    }
}
