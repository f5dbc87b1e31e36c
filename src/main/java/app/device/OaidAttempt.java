/*
 * Records the outcome of one identifier query: the value on success, a short error name on
 * failure, and a timeout flag.
 */
package app.device;

import app.ui.HashUtil;

public final class OaidAttempt {
    public final String value;
    public final String error;
    public final boolean timedOut;

    /**
     * Each set bit in mask replaces its argument with a default: 1 drops value, 2 drops error, 4
     * forces timedOut to false. Mask 5 keeps only error, so new OaidAttempt(null, "BindingDied",
     * false, 5) carries just that error; mask 6 keeps only value.
     */
    public OaidAttempt(String value, String error, boolean timedOut, int mask) {
        this.value = (mask & 1) != 0 ? null : value;
        this.error = (mask & 2) != 0 ? null : error;
        this.timedOut = (mask & 4) != 0 ? false : timedOut;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof OaidAttempt)) {
            return false;
        }

        OaidAttempt oaidAttempt = (OaidAttempt) obj;
        if (!I1.h_2.a(this.value, oaidAttempt.value)) {
            return false;
        }

        if (!I1.h_2.a(this.error, oaidAttempt.error)) {
            return false;
        }

        return this.timedOut == oaidAttempt.timedOut;
    }

    @Override
    public final int hashCode() {
        String str = this.value;
        // A null value or error contributes 0 to the hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.error;
        return Boolean.hashCode(this.timedOut) + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OaidAttempt(value=");
        sb.append(this.value);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", timedOut=");
        return HashUtil.appendFlagAndClose(sb, this.timedOut, ")");
    }
}
