/*
 * Supplies the body for an AnimatedVisibility block, which draws ScanParts.renderBanner with a
 * label, the progress value, the check count from the presentation, a compact flag and a text
 * colour. The visible flag chooses the label and is also passed to the banner.
 */
package app.detector;

import app.detect.checks.BannerParser;

public final class ScanVisibilityContent extends I1.i_2 implements H1.f_2 {
    public final boolean visible;
    public final ScanPresentation presentation;
    public final ScanType scanType;
    public final float progressValue;
    public final boolean isCompact;
    public final long textColor;

    public ScanVisibilityContent(boolean visible, ScanPresentation presentation, ScanType scanType,
                                 float progressValue, boolean isCompact, long textColor) {
        super(3);
        this.visible = visible;
        this.presentation = presentation;
        this.scanType = scanType;
        this.progressValue = progressValue;
        this.isCompact = isCompact;
        this.textColor = textColor;
    }

    @Override
    public final Object h(Object object, Object object2, Object object3) {
        l.u animatedVisibilityScope = (l.u) object;
        F.s_2 composer = (F.s_2) object2;
        ((Number) object3).intValue();
        // Checks the scope under the name "$this$AnimatedVisibility" before drawing.
        I1.h_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");

        String text;
        // When visible is false the label is presentation.progressLabel. When it is true, a fixed
        // waiting message names the other scan kind: GAME gets the daily-check wording, and every
        // other type gets the game-check wording.
        if (!this.visible) {
            text = presentation.progressLabel;
        } else {
            text = scanType == ScanType.GAME ? "等待日常检测完成当前项" : "等待游戏检测完成当前项";
        }

        int count = presentation.checks;
        // b_2.m receives R.i_2.b with 0.0f, 18, 0.0f, 0.0f and 13.
        R.k_2 modifier = androidx.compose.foundation.layout.b_2.m(R.i_2.b, 0.0f, 18, 0.0f, 0.0f, 13);
        Float progress = progressValue;
        Integer countBoxed = count;

        // The final argument 0b110 equals 6; visible goes to the banner together with the label it
        // selected.
        app.scan.ui.ScanParts.renderBanner(modifier, text, progress, isCompact, countBoxed, textColor, this.visible, composer, 0b110); // 6
        return v1.l_2.a;
    }
}
