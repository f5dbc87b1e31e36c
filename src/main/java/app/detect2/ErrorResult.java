/*
 * Immutable ProbeValue carrying one errno. Equality and hashing use errno alone, so two
 * ErrorResult objects with errno 2 are equal and hash alike, whatever else differs.
 */
package app.detect2;

public final class ErrorResult implements ProbeValue {
    public final int errno;

    public ErrorResult(int errno) {
        this.errno = errno;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        return this.errno == ((ErrorResult) obj).errno;
    }

    public final int hashCode() {
        return Integer.hashCode(this.errno);
    }

    public final String toString() {
        return F.c_2.k(new StringBuilder("Error(errno="), this.errno, ")");
    }
}
