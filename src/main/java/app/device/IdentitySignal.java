/*
 * An immutable pair of a DeviceIdType source and a string value, compared and hashed by both
 * fields.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class IdentitySignal {
    public final DeviceIdType source;
    public final String value;

    public IdentitySignal(DeviceIdType elfSection, String str) {
        this.source = elfSection;
        this.value = str;
    }

    public final DeviceIdType getSource() { return source; }

    public final String getValue() { return value; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentitySignal)) {
            return false;
        }
        IdentitySignal identitySignal = (IdentitySignal) obj;
        // Sources are compared by identity and values with a null-tolerant equality.
        return this.source == identitySignal.source && Intrinsics.areEqual(this.value, identitySignal.value);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences both fields, so a null source or value makes hashCode
        // throw. The result is 31 times the source hash plus the value hash.
        return this.value.hashCode() + (this.source.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IdentitySignal(source=" + this.source + ", value=" + this.value + ")";
    }
}
