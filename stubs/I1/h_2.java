// Stand-in for Kotlin's Intrinsics (kotlin.jvm.internal.Intrinsics) under its shortened member names.
package I1;

import kotlin.jvm.internal.Intrinsics;

public class h_2 {
    protected h_2() {}

    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void c(Object value) { Intrinsics.checkNotNull(value); }

    public static void e(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void f(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void i(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
