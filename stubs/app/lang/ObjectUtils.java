// Stand-in for Kotlin's Intrinsics (kotlin.jvm.internal.Intrinsics), named ObjectUtils by its callers: lang.Checks.
package app.lang;

public final class ObjectUtils extends lang.Checks {
    private ObjectUtils() {}
}
