// Stand-in for Kotlin's Result (kotlin.Result): its Failure is the value a failed runCatching holds, the one
// the callers' createFailure (ScanUiHelpers.wrapException, w1.z.y) makes.
package app.result;

import java.io.Serializable;

public final class Result {
    private Result() {}

    public static class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) { this.exception = exception; }

        @Override
        public boolean equals(Object other) { return other instanceof Failure && exception.equals(((Failure) other).exception); }

        @Override
        public int hashCode() { return exception.hashCode(); }

        @Override
        public String toString() { return "Failure(" + exception + ")"; }
    }
}
