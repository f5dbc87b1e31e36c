// Stand-in for Compose's MeasureResult (androidx.compose.ui.layout.MeasureResult).
package k0;

import java.util.Map;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    /** alignmentLines. */
    Map getLines();

    /** placeChildren. */
    void place();
}
