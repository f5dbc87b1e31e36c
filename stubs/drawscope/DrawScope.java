// Stand-in for Compose's DrawScope, under the name one file gives it (Z.d_2 with readable member names).
package drawscope;

public interface DrawScope extends Z.d_2 {
    default long getSize() {
        return c();
    }

    default float getDensity() {
        return e();
    }

    default float toPx(float dp) {
        return r0(dp);
    }

    default long getCenter() {
        long s = c();
        return W.c_2.pack(W.f_2.e(s) / 2f, W.f_2.b(s) / 2f);
    }

    default drawing.DrawContext getDrawContext() {
        return E();
    }

    default void drawLine(long color, long start, long end, float strokeWidth, int cap, float alpha, X.l_2 colorFilter, int blendMode) {
        Y(color, start, end, strokeWidth, cap, alpha, colorFilter, blendMode);
    }

    /** drawRect(color, topLeft, size, alpha) with defaults: hands on to Z.d_2. */
    static void drawRectDefault(DrawScope scope, long color, long topLeft, long size, float alpha, int blendMode, int mask) {
        Z.d_2.k0(scope, color, topLeft, size, alpha, blendMode, mask);
    }

    /** drawPath(path, color, style) with defaults: nothing is drawn. */
    static void drawPathDefault(DrawScope scope, X.h_2 path, long color, Z.c_2 style, int mask) {
    }
}
