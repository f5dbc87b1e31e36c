// Stand-in for Compose's MeasureScope (androidx.compose.ui.layout.MeasureScope).
package k0;

import java.util.Map;

public interface C_2 extends G0.b_2 {
    G0.l_2 getLayoutDirection();

    /** layout(width, height, alignmentLines, placementBlock): a result whose place() runs the block on a placement scope. */
    default MeasureResult l(int width, int height, Map lines, kotlin.jvm.functions.Function1 placementBlock) {
        return new MeasureResult() {
            public int getWidth() { return width; }

            public int getHeight() { return height; }

            public Map getLines() { return lines; }

            public void place() { placementBlock.invoke(new H_2()); }
        };
    }
}
