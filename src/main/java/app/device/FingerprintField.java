/*
 * Immutable description of one displayed fingerprint entry: key, label, value, source and
 * verification text, plus sensitivity and conflict flags. The constructor passes each of the five
 * strings to I1.h_2.f with its parameter name before storing it, while the two booleans are stored
 * as given. equals compares all seven fields, and hashCode and toString are built from the same
 * seven.
 */
package app.device;

public final class FingerprintField {
    public final String key;
    public final String label;
    public final String value;
    public final String source;
    /**
     * Read here only by equals, hashCode and toString; FingerprintFieldLambda shows value without
     * looking at it.
     */
    public final boolean isSensitive;
    public final boolean isConflict;
    public final String verification;

    public FingerprintField(String key, String label, String value, String source, boolean isSensitive, boolean isConflict, String verification) {
        I1.h_2.f(key, "key");
        I1.h_2.f(label, "label");
        I1.h_2.f(value, "value");
        I1.h_2.f(source, "source");
        I1.h_2.f(verification, "verification");
        this.key = key;
        this.label = label;
        this.value = value;
        this.source = source;
        this.isSensitive = isSensitive;
        this.isConflict = isConflict;
        this.verification = verification;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) return true;
        if(!(object instanceof FingerprintField)) return false;
        FingerprintField other = (FingerprintField) object;
        if(!I1.h_2.a(this.key, other.key)) return false;
        if(!I1.h_2.a(this.label, other.label)) return false;
        if(!I1.h_2.a(this.value, other.value)) return false;
        if(!I1.h_2.a(this.source, other.source)) return false;
        if(this.isSensitive != other.isSensitive) return false;
        if(this.isConflict != other.isConflict) return false;
        return I1.h_2.a(this.verification, other.verification);
    }

    @Override
    public int hashCode() {
        // Strings are combined in key, label, value, source order with a multiply by 31 between
        // each, then both flags, and verification is added last.
        int result = this.key.hashCode() * 31 + this.label.hashCode();
        result = result * 31 + this.value.hashCode();
        result = result * 31 + this.source.hashCode();
        result = F.c_2.c(result * 31, 31, this.isSensitive);
        result = F.c_2.c(result, 31, this.isConflict);
        result = result + this.verification.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // value is printed as is, even when isSensitive is true.
        StringBuilder sb = new StringBuilder("FingerprintField(key=");
        sb.append(this.key);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", isSensitive=");
        sb.append(this.isSensitive);
        sb.append(", isConflict=");
        sb.append(this.isConflict);
        sb.append(", verification=");
        sb.append(this.verification);
        sb.append(')');
        return sb.toString();
    }
}
