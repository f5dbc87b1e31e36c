// Stand-in for Kotlin's Result accessors (kotlin.Result.exceptionOrNull) on a value that may be a Result.Failure.
package app.result;

import app.result.Result.Failure;

public final class FailureChecks {
    private FailureChecks() {}

    public static Throwable exceptionOrNull(Object result) { return result instanceof Failure ? ((Failure) result).exception : null; }

    public static Throwable failureOf(Object result) { return exceptionOrNull(result); }
}
