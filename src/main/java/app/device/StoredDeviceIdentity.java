/*
 * Persisted identity record consumed by DeviceIdentityResolver.resolve. resolve reuses id only
 * when its lowercase form is exactly 32 hex digits, and maps anchorKey back to a DeviceIdType by
 * key to report matchedSource; it does not read signalTokens. equals and hashCode cover all three
 * fields.
 */
package app.device;

import java.util.Set;

public final class StoredDeviceIdentity {
    public final String id;
    public final Set<String> signalTokens;
    public final String anchorKey;

    /**
     * Parameter order is id, anchorKey, signalTokens, unlike the field order, so positional
     * callers must pass anchorKey second.
     */
    public StoredDeviceIdentity(String id, String anchorKey, Set<String> signalTokens) {
        this.id = id;
        this.signalTokens = signalTokens;
        this.anchorKey = anchorKey;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) return true;
        if(!(object instanceof StoredDeviceIdentity)) return false;
        StoredDeviceIdentity other = (StoredDeviceIdentity) object;
        if(!I1.h_2.a(this.id, other.id)) return false;
        if(!I1.h_2.a(this.signalTokens, other.signalTokens)) return false;
        return I1.h_2.a(this.anchorKey, other.anchorKey);
    }

    @Override
    public int hashCode() {
        int hash = this.id.hashCode() * 31 + this.signalTokens.hashCode();
        hash = hash * 31 + (this.anchorKey == null ? 0 : this.anchorKey.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StoredDeviceIdentity(id=");
        sb.append(this.id);
        sb.append(", signalTokens=");
        sb.append(this.signalTokens);
        sb.append(", anchorKey=");
        sb.append(this.anchorKey);
        sb.append(')');
        return sb.toString();
    }
}
