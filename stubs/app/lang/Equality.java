// Stand-in for Kotlin's Intrinsics (kotlin.jvm.internal.Intrinsics), named Equality by its callers: lang.Checks.
package app.lang;

public final class Equality extends lang.Checks {
    private Equality() {}
}
