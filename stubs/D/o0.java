// Stand-in for Compose material3's TypographyKt: a is LocalTypography (default Typography()).
package D;

public final class o0 {
    public static final F.X0_2 a = new F.X0_2((kotlin.jvm.functions.Function0<Object>) n0_2::new);
}
