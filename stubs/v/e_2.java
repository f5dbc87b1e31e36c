// Stand-in for Compose's RoundedCornerShapeKt: a is CircleShape (50% corners), a(dp) RoundedCornerShape(size).
package v;

public final class e_2 {
    public static final d_2 a;

    static {
        c_2 half = new c_2(50);
        a = new d_2(half, half, half, half);
    }

    public static d_2 a(float size) {
        Float corner = size;
        return new d_2(corner, corner, corner, corner);
    }
}
