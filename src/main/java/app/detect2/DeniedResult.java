/*
 * Immutable ProbeValue carrying one errno. Equality and hashing use errno alone, so two
 * DeniedResult objects with errno 13 are equal and share the same hash.
 */
package app.detect2;

public final class DeniedResult implements ProbeValue {
    public final int errno;

    public DeniedResult(int errno) {
        this.errno = errno;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeniedResult)) {
            return false;
        }
        return this.errno == ((DeniedResult) obj).errno;
    }

    public final int hashCode() {
        return Integer.hashCode(this.errno);
    }

    public final String toString() {
        return F.c_2.k(new StringBuilder("Denied(errno="), this.errno, ")");
    }
}
