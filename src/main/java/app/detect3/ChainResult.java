/*
 * Immutable record of six boolean outcomes that is compared, hashed and printed field by field.
 * Two results are equal exactly when every flag matches, and toString names each flag.
 */
package app.detect3;

import app.ui.HashUtil;

public final class ChainResult {
    public final boolean anchored;
    public final boolean rootIncluded;
    public final boolean signatureOnlyValid;
    public final boolean signaturesValid;
    public final boolean trusted;
    public final boolean validityOk;

    /**
     * The argument order, from signaturesValid to rootIncluded, differs from the field declaration
     * order, so positional callers must follow this signature and not the field list.
     */
    public ChainResult(boolean signaturesValid, boolean signatureOnlyValid, boolean validityOk, boolean anchored, boolean trusted, boolean rootIncluded) {
        this.signaturesValid = signaturesValid;
        this.signatureOnlyValid = signatureOnlyValid;
        this.validityOk = validityOk;
        this.anchored = anchored;
        this.trusted = trusted;
        this.rootIncluded = rootIncluded;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChainResult)) {
            return false;
        }
        ChainResult chainResult = (ChainResult) obj;
        return this.signaturesValid == chainResult.signaturesValid && this.signatureOnlyValid == chainResult.signatureOnlyValid && this.validityOk == chainResult.validityOk && this.anchored == chainResult.anchored && this.trusted == chainResult.trusted && this.rootIncluded == chainResult.rootIncluded;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the first five flags in constructor order, each step passing the running value, 31
        // and the next flag to HashUtil.combine. It then adds rootIncluded's hash last, with no
        // further multiply, so the result stays consistent with equals over all six flags.
        return Boolean.hashCode(this.rootIncluded) + HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(Boolean.hashCode(this.signaturesValid) * 31, 31, this.signatureOnlyValid), 31, this.validityOk), 31, this.anchored), 31, this.trusted);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ChainResult(signaturesValid=" + this.signaturesValid + ", signatureOnlyValid=" + this.signatureOnlyValid + ", validityOk=" + this.validityOk + ", anchored=" + this.anchored + ", trusted=" + this.trusted + ", rootIncluded=" + this.rootIncluded + ")";
    }
}
