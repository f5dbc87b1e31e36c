/*
 * Value type recording one probe's outcome: three independent booleans, an optional security
 * level, optional attestation evidence and an optional failure message, with field-wise equality,
 * hashing and string form.
 */
package app.detect3;

import app.ui.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class TeeKeyProbe {
    public final AttestationEvidence evidence;
    public final String failure;
    public final boolean generated;
    public final boolean leafVerifies;
    public final Integer securityLevel;
    public final boolean signOk;

    /**
     * The arguments are, in order, generated, signOk, leafVerifies, security level, evidence and
     * failure. The last three may be null, and nothing checks the booleans against each other.
     */
    public TeeKeyProbe(boolean generated, boolean signOk, boolean leafVerifies, Integer num, AttestationEvidence evidence, String str) {
        this.generated = generated;
        this.signOk = signOk;
        this.leafVerifies = leafVerifies;
        this.securityLevel = num;
        this.evidence = evidence;
        this.failure = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeeKeyProbe)) {
            return false;
        }
        TeeKeyProbe teeKeyProbe = (TeeKeyProbe) other;
        // securityLevel, evidence and failure may each be null. Intrinsics.areEqual counts two
        // nulls as equal and a null as unequal to any non-null value, which keeps this consistent
        // with hashCode.
        return this.generated == teeKeyProbe.generated && this.signOk == teeKeyProbe.signOk && this.leafVerifies == teeKeyProbe.leafVerifies && Intrinsics.areEqual(this.securityLevel, teeKeyProbe.securityLevel) && Intrinsics.areEqual(this.evidence, teeKeyProbe.evidence) && Intrinsics.areEqual(this.failure, teeKeyProbe.failure);
    }

    @Override
    public final int hashCode() {
        // The three booleans are combined first, in declaration order. Each nullable field below
        // then adds its hash, or 0 when null, and every step except the last is multiplied by 31.
        int combine = HashUtil.combine(HashUtil.combine(Boolean.hashCode(this.generated) * 31, 31, this.signOk), 31, this.leafVerifies);
        Integer num = this.securityLevel;
        int hashCode = (combine + (num == null ? 0 : num.hashCode())) * 31;
        AttestationEvidence attestationEvidence = this.evidence;
        int hashCode2 = (hashCode + (attestationEvidence == null ? 0 : attestationEvidence.hashCode())) * 31;
        String str = this.failure;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TeeKeyProbe(generated=");
        sb.append(this.generated);
        sb.append(", signOk=");
        sb.append(this.signOk);
        sb.append(", leafVerifies=");
        sb.append(this.leafVerifies);
        sb.append(", securityLevel=");
        sb.append(this.securityLevel);
        sb.append(", evidence=");
        sb.append(this.evidence);
        sb.append(", failure=");
        // HashUtil.appendWithSuffix appends failure followed by the closing parenthesis, and its
        // result is the returned text.
        return HashUtil.appendWithSuffix(sb, this.failure, ")");
    }
}
