// Stand-in for Compose members R8 merged into d1.o_2: the material icon C (Icons.Filled.Security) and K, the app logo's
// painterResource (the logo drawable is not among the resources here, so the painter only names it; nothing is drawn).
// The app functions R8 also merged here (s, n, f) are the app's own and not written here; H is Kotlin's lazy().
package d1;

public final class o_2 {
    /** f: the app composable R8 merged here that ScanUiHelpers.BorderedPanel wraps its panel in (added by fix-b). Its one
     *  caller shows only that it composes the content it is given; that is all it does here. */
    public static void f(N.c_2 content, F.s_2 composer, int changed) {
        content.i(composer, changed & 14);
    }

    private static a0.b_2 logo;

    /** painterResource(the app logo). */
    public static a0.b_2 K(F.s_2 composer) {
        return logo != null ? logo : (logo = new a0.b_2() {
            @Override
            public String toString() {
                return "Painter(logo)";
            }
        });
    }

    /** H: Kotlin's lazy(initializer) (kotlin.LazyKt), also merged here. */
    public static kotlin.Lazy H(kotlin.jvm.functions.Function0 initializer) { return kotlin.LazyKt.lazy(initializer); }

    /** Icons.Filled.Security (the same icon as f0.c_2.v). */
    public static b0.f_2 C() {
        return f0.c_2.v();
    }
}
