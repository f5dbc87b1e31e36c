/*
 * Excludes the whole width-by-height area of a view, starting at its top-left corner, from system
 * gestures through a single rectangle.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;

import java.util.List;

public final class GestureExclusionHelper extends ExclusionHelperBase {
    @Override
    public final void setExclusionRect(View view, int width, int height) {
        List rects = w1.m_2.a0(new Rect[]{new Rect(0, 0, width, height)});
        view.setSystemGestureExclusionRects(rects);
    }
}
