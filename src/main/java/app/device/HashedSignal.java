/*
 * Pairs a NormalizedSignal with a token string as a value object whose equality and hash cover
 * both parts.
 */
package app.device;

public final class HashedSignal {
    public final NormalizedSignal signal;
    public final String token;

    public HashedSignal(NormalizedSignal signal, String token) {
        this.signal = signal;
        this.token = token;
    }

    public final NormalizedSignal getSignal() { return signal; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof HashedSignal)) {
            return false;
        }

        HashedSignal hashedSignal = (HashedSignal) obj;
        // Equality requires I1.h_2.a to accept both the signal pair and the token pair; the class
        // check above already rejects null and other types.
        if (!I1.h_2.a(this.signal, hashedSignal.signal)) {
            return false;
        }

        return I1.h_2.a(this.token, hashedSignal.token);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashCode expects a non-null signal and token; the
        // signal hash is weighted by 31 before the token hash is added.
        return this.token.hashCode() + (this.signal.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HashedSignal(signal=");
        sb.append(this.signal);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(")");
        return sb.toString();
    }
}
