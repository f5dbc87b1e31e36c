/*
 * An immutable value with two flags, both set false by its one constructor, and a shared DEFAULT
 * instance. Equality, hashing and the text form are built from those flags.
 */
package app.detect3;

import app.ui.HashUtil;

public final class AttestationProbes {

    public static final AttestationProbes DEFAULT = new AttestationProbes();

    public final boolean applicable;

    public final boolean strongBoxDeclared;

    public AttestationProbes() {
        this.applicable = false;
        this.strongBoxDeclared = false;
    }

    /**
     * Fields are compared in declaration order, and the method returns false at the first
     * mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AttestationProbes)) {
            return false;
        }
        AttestationProbes other = (AttestationProbes) o;
        if (applicable != other.applicable) {
            return false;
        }
        if (strongBoxDeclared != other.strongBoxDeclared) {
            return false;
        }
        // strongBox 与 normal 恒为 null
        if (!I1.h_2.a(null, null)) {
            return false;
        }
        if (!I1.h_2.a(null, null)) {
            return false;
        }
        return true;
    }

    /**
     * The hash covers only the two flags, so instances that equals treats as the same also hash
     * alike.
     */
    @Override
    public final int hashCode() {
        return HashUtil.mixBoolean(Boolean.hashCode(applicable) * 31, 961, strongBoxDeclared);
    }

    /**
     * Prints under the label AttestationFailureProbes rather than the class name, so logs show
     * that label.
     */
    @Override
    public final String toString() {
        return "AttestationFailureProbes(applicable=" + applicable + ", strongBoxDeclared=" + strongBoxDeclared
                + ", strongBox=null, normal=null)";
    }
}
