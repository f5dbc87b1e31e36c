/*
 * Draws at a layout position; onSizeChanged is an optional hook whose default does nothing.
 */
package layout;

import measure.LayoutPosition;

public interface Painter extends NodeMarker {
    void drawOn(LayoutPosition position);

    default void onSizeChanged(long size) {
    }
}
