/*
 * Holds the result of DeviceIdentityResolver.resolve. The id is either a reused stored id (reused
 * true, anchorKey copied from the stored record) or a hash-derived id (reused false, anchorKey set
 * to the winning source's key). In both cases it carries the hashed tokens of the current usable
 * signals. equals, hashCode and toString cover all five fields.
 */
package app.device;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DerivedDeviceIdentity {
    public final String id;
    /**
     * Null when a reused record's anchorKey matches no DeviceIdType key, or when that record has
     * no anchorKey.
     */
    public final DeviceIdType matchedSource;
    public final boolean reused;
    public final Set<String> signalTokens;
    public final String anchorKey;

    /**
     * The token set is kept exactly as the caller passed it, so later changes to that set show
     * through here.
     */
    public DerivedDeviceIdentity(String id, DeviceIdType matchedSource, boolean reused, LinkedHashSet<String> signalTokens, String anchorKey) {
        this.id = id;
        this.matchedSource = matchedSource;
        this.reused = reused;
        this.signalTokens = signalTokens;
        this.anchorKey = anchorKey;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) return true;
        if(!(object instanceof DerivedDeviceIdentity)) return false;
        DerivedDeviceIdentity other = (DerivedDeviceIdentity) object;
        if(!I1.h_2.a(this.id, other.id)) return false;
        if(this.matchedSource != other.matchedSource) return false;
        if(this.reused != other.reused) return false;
        if(!I1.h_2.a(this.signalTokens, other.signalTokens)) return false;
        return I1.h_2.a(this.anchorKey, other.anchorKey);
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode() * 31 + (this.matchedSource == null ? 0 : this.matchedSource.hashCode());
        result = F.c_2.c(result * 31, 31, this.reused);
        result = result + this.signalTokens.hashCode();
        result = result * 31 + (this.anchorKey == null ? 0 : this.anchorKey.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DerivedDeviceIdentity(id=");
        sb.append(this.id);
        sb.append(", matchedSource=");
        sb.append(this.matchedSource);
        sb.append(", reused=");
        sb.append(this.reused);
        sb.append(", signalTokens=");
        sb.append(this.signalTokens);
        sb.append(", anchorKey=");
        sb.append(this.anchorKey);
        sb.append(')');
        return sb.toString();
    }
}
