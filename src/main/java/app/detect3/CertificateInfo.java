/*
 * Holds one certificate's subject, issuer, serial, validity window, signature algorithm and CA and
 * key-usage flags as an immutable value. Two instances are equal only when all nine fields match.
 * hashCode folds the same nine fields through combiner helpers with factor 31, in constructor
 * order, so equal objects hash alike. toString lists every field for logs.
 */
package app.detect3;

import app.ui.HashUtil;
import app.util.HashCombiner;

public final class CertificateInfo {
    public final String sigAlgName;
    public final String serialHex;
    public final long notAfterMillis;
    public final long notBeforeMillis;
    public final String subject;
    public final String issuer;
    /**
     * Stored exactly as the caller computed it, not derived from the millis window, so it reflects
     * the moment of evaluation and still takes part in equality and hashing.
     */
    public final boolean currentlyValid;
    public final boolean isCertificateAuthority;
    /**
     * Boxed so a missing key-usage extension can be kept as null, apart from true or false;
     * hashCode maps null to 0.
     */
    public final Boolean keyUsageDigitalSignature;

    public CertificateInfo(String subject, String issuer, String serialHex, long notBeforeMillis, long notAfterMillis, boolean currentlyValid, String sigAlgName, boolean isCertificateAuthority, Boolean keyUsageDigitalSignature) {
        this.subject = subject;
        this.issuer = issuer;
        this.serialHex = serialHex;
        this.notBeforeMillis = notBeforeMillis;
        this.notAfterMillis = notAfterMillis;
        this.currentlyValid = currentlyValid;
        this.sigAlgName = sigAlgName;
        this.isCertificateAuthority = isCertificateAuthority;
        this.keyUsageDigitalSignature = keyUsageDigitalSignature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CertificateInfo)) {
            return false;
        }
        CertificateInfo certificateInfo = (CertificateInfo) obj;
        // The long and boolean fields are compared with != directly; the String and Boolean fields
        // go through the shared helper, and any single mismatch makes the objects unequal.
        if (!I1.h_2.a(this.subject, certificateInfo.subject) || !I1.h_2.a(this.issuer, certificateInfo.issuer) || !I1.h_2.a(this.serialHex, certificateInfo.serialHex) || this.notBeforeMillis != certificateInfo.notBeforeMillis || this.notAfterMillis != certificateInfo.notAfterMillis || this.currentlyValid != certificateInfo.currentlyValid || !I1.h_2.a(this.sigAlgName, certificateInfo.sigAlgName) || this.isCertificateAuthority != certificateInfo.isCertificateAuthority || !I1.h_2.a(this.keyUsageDigitalSignature, certificateInfo.keyUsageDigitalSignature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // subject.hashCode() is called directly, so hashing requires a non-null subject, while the
        // other reference fields are handed to the helpers.
        int hash = HashCombiner.combineString(HashCombiner.combineString(this.subject.hashCode() * 31, 31, this.issuer), 31, this.serialHex);
        int withNotBefore = HashUtil.combineLong(this.notBeforeMillis, hash, 31);
        int combined = HashUtil.combineBoolean(HashCombiner.combineString(HashUtil.combineBoolean(HashUtil.combineLong(this.notAfterMillis, withNotBefore, 31), 31, this.currentlyValid), 31, this.sigAlgName), 31, this.isCertificateAuthority);
        Boolean keyUsage = this.keyUsageDigitalSignature;
        // The key-usage term is added last, without a further multiply: null adds 0, and a value
        // adds Boolean.hashCode, which is 1231 for true and 1237 for false.
        return combined + (keyUsage == null ? 0 : keyUsage.hashCode());
    }

    @Override
    public final String toString() {
        return "AttestationCertificateInfo(subject=" + this.subject + ", issuer=" + this.issuer + ", serialHex=" + this.serialHex + ", notBeforeMillis="
                + this.notBeforeMillis + ", notAfterMillis=" + this.notAfterMillis + ", currentlyValid=" + this.currentlyValid + ", sigAlgName=" + this.sigAlgName
                + ", isCertificateAuthority=" + this.isCertificateAuthority + ", keyUsageDigitalSignature=" + this.keyUsageDigitalSignature + ")";
    }
}
