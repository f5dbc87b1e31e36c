// Stand-in for Kotlin's Intrinsics (kotlin.jvm.internal.Intrinsics), named Checks by its callers.
package lang;

import kotlin.jvm.internal.Intrinsics;

public class Checks {
    protected Checks() {}

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    public static void checkParam(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }
}
