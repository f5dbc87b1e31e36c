// Stand-in for Compose's SizeKt and PaddingKt, under the name one file gives it.
package androidx.compose.foundation.layout;

public class LayoutModifiers {
    /** fillMaxWidth(fraction). */
    public static R.Scope fillWidth(R.k_2 m, float fraction) {
        return b_2.e(m, fraction);
    }

    /** height(dp). */
    public static R.Scope withHeight(R.k_2 m, float height) {
        return b_2.f(m, height);
    }

    /** padding(start, top, end, bottom) with defaults. */
    public static R.Scope padded(R.k_2 m, float start, float top, float end, float bottom, int mask) {
        return b_2.m(m, start, top, end, bottom, mask);
    }
}
