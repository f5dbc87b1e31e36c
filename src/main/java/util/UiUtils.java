package util;

import vector.VectorImage;

/** Small helpers of the MapleUltra explainer: its header icon and sp text sizes. */
public final class UiUtils {
    private static VectorImage header;

    private UiUtils() {
    }

    /** The explainer's header icon (Icons.Filled.Bolt), built once. */
    public static VectorImage headerIcon() {
        return header != null ? header : (header = b0.e_2.icon("Filled.Bolt", false));
    }

    /** value.sp as a TextUnit. */
    public static long sp(int value) {
        return a.a_2.G(value);
    }
}
