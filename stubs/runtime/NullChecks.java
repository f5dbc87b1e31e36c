// Stand-in for Kotlin's Intrinsics (kotlin.jvm.internal.Intrinsics), named NullChecks by its callers: lang.Checks.
package runtime;

public final class NullChecks extends lang.Checks {
    private NullChecks() {}
}
