/*
 * Immutable ProbeValue carrying one int type. Equality and hashing use that type alone, so two
 * FoundResult objects with type 1 are equal and hash alike.
 */
package app.detect2;

public final class FoundResult implements ProbeValue {
    public final int type;

    public FoundResult(int type) {
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoundResult)) {
            return false;
        }
        return this.type == ((FoundResult) obj).type;
    }

    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    public final String toString() {
        return F.c_2.k(new StringBuilder("Found(type="), this.type, ")");
    }
}
