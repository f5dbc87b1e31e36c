/*
 * Holds the anti-aliased paint, two paths and last blur radius that ShadowOutlineDrawLambda
 * reuses; -1 means no mask filter is built yet.
 */
package app.detector;

import android.graphics.Paint;
import android.graphics.Path;

public final class BlurShadowPaths {
    public final Paint paint = new Paint(1);
    public final Path outerPath = new Path();
    public final Path innerPath = new Path();
    public float blurRadius = -1.0f;
}
