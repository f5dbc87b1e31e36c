// Stand-in for Compose material3's ColorSchemeKt: a is LocalColorScheme (default lightColorScheme()).
package D;

public final class F_2 {
    public static final F.X0_2 a = new F.X0_2((kotlin.jvm.functions.Function0<Object>) D_2::light);
}
