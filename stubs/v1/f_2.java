// Stand-in for Kotlin's Result.exceptionOrNull (kotlin.Result) under its shortened name.
package v1;

public final class f_2 {
    private f_2() {}

    public static Throwable a(Object result) { return app.result.FailureChecks.exceptionOrNull(result); }
}
