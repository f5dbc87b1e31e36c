// Stand-in for Compose's DrawScope (androidx.compose.ui.graphics.drawscope.DrawScope) and its default-argument helpers.
// Nothing is drawn here: the draw calls only take their arguments.
package Z;

public interface d_2 extends G0.b_2 {
    /** size. */
    long c();

    G0.l_2 getLayoutDirection();

    /** center. */
    default long U() {
        long s = c();
        return W.c_2.pack(W.f_2.e(s) / 2f, W.f_2.b(s) / 2f);
    }

    /** drawContext. */
    default drawing.DrawContext E() {
        return new drawing.DrawContext(c());
    }

    /** drawArc(brush, sweepAngle, topLeft, size, alpha, style, colorFilter, blendMode). */
    default void o(Object brush, float sweepAngle, long topLeft, long size, float alpha, c_2 style, X.l_2 colorFilter, int blendMode) {
    }

    /** drawLine(color, start, end, strokeWidth, cap, alpha, colorFilter, blendMode). */
    default void Y(long color, long start, long end, float strokeWidth, int cap, float alpha, X.l_2 colorFilter, int blendMode) {
    }

    /** drawCircle(color, radius, center, style) with defaults. */
    static void S(d_2 scope, long color, float radius, long center, c_2 style, int mask) {
    }

    /** drawArc(color, startAngle, sweepAngle, topLeft, size, style) with defaults. */
    static void l0(d_2 scope, long color, float startAngle, float sweepAngle, long topLeft, long size, c_2 style, int mask) {
    }

    /** drawRect(color, topLeft, size, alpha) with defaults. */
    static void k0(d_2 scope, long color, long topLeft, long size, float alpha, int blendMode, int mask) {
    }

    /** drawPath(path, brush, alpha, style) with defaults. */
    static void j(d_2 scope, X.h_2 path, X.Brush brush, float alpha, c_2 style, int mask) {
    }

    /** drawCircle(brush, radius, center). */
    static void u(d_2 scope, X.Brush brush, float radius, long center) {
    }

    /** The size left from an offset: size minus offset, per axis. */
    static long o0(long size, long offset) {
        return W.c_2.pack(W.f_2.e(size) - W.c_2.d(offset), W.f_2.b(size) - W.c_2.e(offset));
    }
}
