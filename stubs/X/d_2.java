// Stand-in for Compose's AndroidCanvas helpers (nativeCanvas).
package X;

public class d_2 {
    /** Canvas.nativeCanvas. */
    public static android.graphics.Canvas a(Object canvas) {
        return canvas instanceof android.graphics.Canvas ? (android.graphics.Canvas) canvas : new android.graphics.Canvas();
    }
}
