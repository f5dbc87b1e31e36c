// Stand-in for Compose's graphics helpers (ColorKt, RectangleShape, Path(), drawOutline) and its Outline value (a rectangle of the given size).
package X;

public class o_2 {
    /** RectangleShape. */
    public static final C0.l_2 a_4 = C0.l_2.RECTANGLE;
    public final long size;

    public o_2(long size) {
        this.size = size;
    }

    /** Color(argb: Long). */
    public static long c(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Path(). */
    public static B g() {
        return new B();
    }

    /** Color.compositeOver(background). */
    public static long k(long fg, long bg) {
        float fa = s_2.d(fg), ba = s_2.d(bg);
        float a = fa + ba * (1f - fa);
        if (a == 0f) return s_2.f;
        float r = (s_2.ch(fg, 16) * fa + s_2.ch(bg, 16) * ba * (1f - fa)) / a;
        float g = (s_2.ch(fg, 8) * fa + s_2.ch(bg, 8) * ba * (1f - fa)) / a;
        float b = (s_2.ch(fg, 0) * fa + s_2.ch(bg, 0) * ba * (1f - fa)) / a;
        return s_2.of(a, r, g, b);
    }

    /** Color.luminance(). */
    public static float w(long color) {
        return 0.2126f * lin(s_2.ch(color, 16)) + 0.7152f * lin(s_2.ch(color, 8)) + 0.0722f * lin(s_2.ch(color, 0));
    }

    private static float lin(float c) {
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
    }

    /** Color.toArgb(). */
    public static int G(long color) {
        return (int) (color >>> 32);
    }

    /** drawOutline(outline, brush, alpha, style): nothing is drawn. */
    public static void m(Z.d_2 scope, o_2 outline, Object brush, float alpha, Z.c_2 style, int mask) {
    }

    /** drawOutline(outline, color, alpha, style): nothing is drawn. */
    public static void n(Z.d_2 scope, o_2 outline, long color, float alpha, Z.c_2 style, int mask) {
    }
}
