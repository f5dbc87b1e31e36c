// Stand-in for R8-merged helpers in package a: Compose's sp/isUnspecified (TextUnit), Offset(x, y)/isSpecified, three material icons (D, E, H; d caches one icon), ContextCompat.checkSelfPermission, Kotlin's closeFinally and intercepted.
package a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public final class a_2 {
    /** A lazily built icon cached by its caller. */
    public static b0.f_2 d;
    private static b0.f_2 code, refresh, game;

    /** TextUnit in sp from a Double (Double.sp). */
    public static long F(double value) {
        return TextUnits.pack(TextUnits.SP, (float) value);
    }

    /** TextUnit in sp from an Int (Int.sp). */
    public static long G(int value) {
        return TextUnits.pack(TextUnits.SP, value);
    }

    /** TextUnit.isUnspecified. */
    public static boolean O(long textUnit) {
        return (textUnit & TextUnits.TYPE_MASK) == 0;
    }

    /** Offset(x, y), packed as Compose packs it. */
    public static long c(float x, float y) {
        return W.c_2.pack(x, y);
    }

    /** Offset.isSpecified. */
    public static boolean N(long offset) {
        return offset != 0x7FC000007FC00000L;
    }

    /** Icons.Filled.Code. */
    public static b0.f_2 D() {
        return code != null ? code : (code = b0.e_2.icon("Filled.Code", false));
    }

    /** Icons.Filled.Refresh. */
    public static b0.f_2 E() {
        return refresh != null ? refresh : (refresh = b0.e_2.icon("Filled.Refresh", false));
    }

    /** Icons.Filled.SportsEsports. */
    public static b0.f_2 H() {
        return game != null ? game : (game = b0.e_2.icon("Filled.SportsEsports", false));
    }

    /** Constraints(maxWidth = w, maxHeight = h) with zero minimums (mask 5), in G0.a_2's packing. */
    public static long b(int maxWidth, int maxHeight, int defaults) {
        return G0.a_2.pack(0, maxWidth, 0, maxHeight);
    }

    /** ContextCompat.checkSelfPermission. */
    public static int k(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED
                ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }

    /** Kotlin's Closeable.closeFinally(cause). */
    public static void l(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Kotlin's Continuation.intercepted(). */
    public static kotlin.coroutines.Continuation J(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
