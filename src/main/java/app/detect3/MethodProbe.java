/*
 * Immutable result for one looked-up method: its owner and name, whether it was resolved, and
 * whether it is native.
 */
package app.detect3;

public final class MethodProbe {
    public final String owner;
    public final String name;
    public final boolean resolved;
    public final boolean isNative;

    public MethodProbe(String owner, String name, boolean resolved, boolean isNative) {
        I1.h_2.f(owner, "owner");
        I1.h_2.f(name, "name");
        this.owner = owner;
        this.name = name;
        this.resolved = resolved;
        this.isNative = isNative;
    }

    /**
     * Equal when owner and name both pass I1.h_2.a and both boolean flags match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodProbe)) {
            return false;
        }
        MethodProbe methodProbe = (MethodProbe) obj;
        if (!I1.h_2.a(this.owner, methodProbe.owner)) {
            return false;
        }
        if (!I1.h_2.a(this.name, methodProbe.name)) {
            return false;
        }
        if (this.resolved != methodProbe.resolved) {
            return false;
        }
        return this.isNative == methodProbe.isNative;
    }

    /**
     * Combines owner, name, resolved and isNative with multiplier 31. Boolean.hashCode gives 1231
     * for true and 1237 for false, so flipping either flag changes the hash.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isNative) + (Boolean.hashCode(this.resolved) + (this.name.hashCode() + this.owner.hashCode() * 31) * 31) * 31;
    }

    /**
     * Prints the isNative field under the key "native".
     */
    public final String toString() {
        return "MethodProbe(owner=" + this.owner + ", name=" + this.name + ", resolved=" + this.resolved + ", native=" + this.isNative + ")";
    }
}
