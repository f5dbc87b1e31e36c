/*
 * Two-argument composable wrapper that re-invokes MotionBackground with all fourteen stored values
 * plus the incoming composer.
 */
package app.detector;

import app.detect.checks.DetectUtilsKt;

public final class ProgressIndicatorLambda extends I1.i_2 implements H1.e_2 {
    public final long $centerX;
    public final long $centerY;
    public final int $color;
    public final H1.f_2 $content;
    public final float $cornerRadius;
    public final int $flags;
    public final R.k_2 $metrics;
    public final int $progressColor;
    public final boolean $showProgress;
    public final long $size;
    public final float $strokeWidth;
    public final ScanProgressState $visibilityState;
    public final int $track;
    public final int $width;

    /**
     * content is declared as N.c_2 but stored in the H1.f_2 field, so the cast back to N.c_2 in
     * i() always succeeds.
     */
    public ProgressIndicatorLambda(ScanProgressState visibilityState, float strokeWidth, int color, int progressColor, boolean showProgress, long size, long centerX, long centerY, R.k_2 metrics, float cornerRadius, N.c_2 content, int width, int flags, int track) {
        super(2);
        this.$visibilityState = visibilityState;
        this.$strokeWidth = strokeWidth;
        this.$color = color;
        this.$progressColor = progressColor;
        this.$showProgress = showProgress;
        this.$size = size;
        this.$centerX = centerX;
        this.$centerY = centerY;
        this.$metrics = metrics;
        this.$cornerRadius = cornerRadius;
        this.$content = content;
        this.$width = width;
        this.$flags = flags;
        this.$track = track;
    }

    @Override
    public final Object i(Object obj, Object changed) {
        F.s_2 composer = (F.s_2) obj;
        ((Number) changed).intValue();
        // Only $width gets its low bit set before F.u.S; $flags goes through F.u.S unchanged and
        // $track is passed raw, so these three must keep their positions.
        DetectUtilsKt.MotionBackground(this.$visibilityState, this.$strokeWidth, this.$color, this.$progressColor, this.$showProgress, this.$size, this.$centerX, this.$centerY, this.$metrics, this.$cornerRadius, (N.c_2) this.$content, composer, F.u.S(this.$width | 1), F.u.S(this.$flags), this.$track);
        return v1.l_2.a;
    }
}
