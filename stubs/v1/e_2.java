// Stand-in for Kotlin's Result.Failure (kotlin.Result.Failure) with its exception in a; an app.result.Result.Failure.
package v1;

public final class e_2 extends app.result.Result.Failure {
    public final Throwable a;

    public e_2(Throwable exception) {
        super(exception);
        this.a = exception;
    }
}
