/*
 * Immutable result of a probe with a nullable declared flag, a generated flag, an optional
 * attestation level and an optional error text. A bit mask in the constructor lets callers drop
 * the two optional values. Equality, hashing and printing cover all four fields.
 */
package app.detect3;

import app.ui.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class StrongBoxProbe {
    public final Integer attestationSecurityLevel;
    public final Boolean declared;
    public final String error;
    public final boolean generated;

    /**
     * Bit 4 of mask forces attestationSecurityLevel to null and bit 8 forces error to null,
     * whatever was passed. For example, mask 12 clears both, while mask 4 clears only the level
     * and keeps the error. declared and generated are stored as given.
     */
    public StrongBoxProbe(Boolean declared, boolean generated, Integer attestationSecurityLevel, String error, int mask) {
        attestationSecurityLevel = (mask & 4) != 0 ? null : attestationSecurityLevel;
        error = (mask & 8) != 0 ? null : error;
        this.declared = declared;
        this.generated = generated;
        this.attestationSecurityLevel = attestationSecurityLevel;
        this.error = error;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrongBoxProbe)) {
            return false;
        }
        StrongBoxProbe strongBoxProbe = (StrongBoxProbe) obj;
        return Intrinsics.areEqual(this.declared, strongBoxProbe.declared) && this.generated == strongBoxProbe.generated && Intrinsics.areEqual(this.attestationSecurityLevel, strongBoxProbe.attestationSecurityLevel) && Intrinsics.areEqual(this.error, strongBoxProbe.error);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Boolean declaredValue = this.declared;
        // Starts from declared's hash, with null counted as 0, folds generated in through
        // HashUtil.combine, then adds the level and error hashes with 31 multipliers, counting
        // nulls as 0.
        int generatedHash = HashUtil.combine((declaredValue == null ? 0 : declaredValue.hashCode()) * 31, 31, this.generated);
        Integer level = this.attestationSecurityLevel;
        int levelHash = (generatedHash + (level == null ? 0 : level.hashCode())) * 31;
        String errorValue = this.error;
        return levelHash + (errorValue != null ? errorValue.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("StrongBoxProbe(declared=");
        sb.append(this.declared);
        sb.append(", generated=");
        sb.append(this.generated);
        sb.append(", attestationSecurityLevel=");
        sb.append(this.attestationSecurityLevel);
        sb.append(", error=");
        // HashUtil.appendWith receives the error and the closing parenthesis, so a null error is
        // handed over unchanged.
        return HashUtil.appendWith(sb, this.error, ")");
    }
}
