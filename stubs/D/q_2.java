// Stand-in for Compose material3's ButtonDefaults: a is ContentPadding, a(container, content, composer) buttonColors.
package D;

public final class q_2 {
    public static final layout2.I_2 a = new layout2.I_2(24, 8, 24, 8);

    public static p_2 a(long containerColor, long contentColor, F.s_2 composer) {
        D_2 scheme = (D_2) composer.m(F_2.a);
        long unspecified = X.s_2.g;
        long container = containerColor != unspecified ? containerColor : scheme.a;
        long content = contentColor != unspecified ? contentColor : scheme.b;
        return new p_2(container, content, X.s_2.b(0.12f, scheme.q), X.s_2.b(0.38f, scheme.q));
    }
}
