// Stand-in for Kotlin's Intrinsics (kotlin.jvm.internal.Intrinsics), named Checks by its callers: lang.Checks
// with the parameter checks under the names these callers use.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks extends lang.Checks {
    private Checks() {}

    public static void checkParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }

    public static void checkNotNullParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }
}
