// Stand-in for Compose's AndroidPaint: nativePaint is the Android Paint its setters write.
package graphics;

import android.graphics.Paint;

public final class PaintHolder {
    public final Paint nativePaint = new Paint();

    /** color. */
    public void applyStyle(long color) {
        nativePaint.setColor(X.o_2.G(color));
    }

    /** style: PaintingStyle 0 fill, 1 stroke. */
    public void setMode(int style) {
        nativePaint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
