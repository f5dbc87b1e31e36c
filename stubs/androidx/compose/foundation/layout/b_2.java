// Stand-in for Compose's SizeKt and PaddingKt (fillMaxSize/Width, height, width, size, sizeIn, padding): each adds a
// plain element to the modifier chain (nothing is measured). Sizes and paddings are in dp; masks mark defaulted arguments.
package androidx.compose.foundation.layout;

import R.Scope;
import R.k_2;

public class b_2 {
    /** fillMaxHeight(). */
    public static final Scope b = Scope.add(R.i_2.b, "fillMaxHeight", 1f);

    /** fillMaxSize(fraction). */
    public static Scope d(k_2 m, float fraction) {
        return Scope.add(m, "fillMaxSize", fraction);
    }

    /** fillMaxWidth(fraction). */
    public static Scope e(k_2 m, float fraction) {
        return Scope.add(m, "fillMaxWidth", fraction);
    }

    /** height(dp). */
    public static Scope f(k_2 m, float height) {
        return Scope.add(m, "height", height);
    }

    /** widthIn(min, max) with defaults (bit 1: min unspecified). */
    public static Scope g(k_2 m, float min, float max, int mask) {
        return Scope.add(m, "widthIn", (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    /** padding(all). */
    public static Scope i(k_2 m, float all) {
        return Scope.add(m, "padding", all, all, all, all);
    }

    /** padding(horizontal, vertical). */
    public static Scope j(k_2 m, float horizontal, float vertical) {
        return Scope.add(m, "padding", horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults (bit 1: horizontal 0, bit 2: vertical 0). */
    public static Scope k(k_2 m, float horizontal, float vertical, int mask) {
        return j(m, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom). */
    public static Scope l(k_2 m, float start, float top, float end, float bottom) {
        return Scope.add(m, "padding", start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) with defaults (bits 1, 2, 4, 8: that side 0). */
    public static Scope m(k_2 m, float start, float top, float end, float bottom, int mask) {
        return l(m, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** size(dp). */
    public static Scope n(k_2 m, float size) {
        return Scope.add(m, "size", size, size);
    }

    /** width(dp). */
    public static Scope q(k_2 m, float width) {
        return Scope.add(m, "width", width);
    }
}
