/*
 * Holds one identifier reading as its DeviceIdType source and its string value, compared and
 * hashed on both.
 */
package app.device;

import app.ui.HashUtil;

public final class NormalizedSignal {
    public final DeviceIdType source;
    public final String value;

    public NormalizedSignal(DeviceIdType source, String value) {
        this.source = source;
        this.value = value;
    }

    public final DeviceIdType getSource() { return source; }

    public final String getValue() { return value; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof NormalizedSignal)) {
            return false;
        }

        NormalizedSignal normalizedSignal = (NormalizedSignal) obj;
        // Sources are enum constants, so an identity comparison is enough.
        if (this.source != normalizedSignal.source) {
            return false;
        }

        return I1.h_2.a(this.value, normalizedSignal.value);
    }

    @Override
    public final int hashCode() {
        // The value is dereferenced, so hashCode expects it to be non-null; the source hash is
        // weighted by 31.
        return this.value.hashCode() + (this.source.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NormalizedSignal(source=");
        sb.append(this.source);
        sb.append(", value=");
        // The value and the closing text go to HashUtil.appendTextAndClose, whose result is the
        // returned string.
        return HashUtil.appendTextAndClose(sb, this.value, ")");
    }
}
