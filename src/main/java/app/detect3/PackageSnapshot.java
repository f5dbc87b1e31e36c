/*
 * Bundles package version and signature maps with an optional warning, and compares and hashes
 * them field by field, so two snapshots with equal contents are equal.
 */
package app.detect3;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PackageSnapshot {
    public final Map versions;
    public final String warning;
    public final Map signatures;

    /**
     * The maps are stored as given, not copied, so later changes made through the caller's
     * references show up here and alter equals and hashCode.
     */
    public PackageSnapshot(LinkedHashMap versions, String warning, LinkedHashMap signatures) {
        this.versions = versions;
        this.warning = warning;
        this.signatures = signatures;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageSnapshot)) {
            return false;
        }
        PackageSnapshot packageSnapshot = (PackageSnapshot) obj;
        // Each field is compared null-safely, so two null warnings match.
        if (!Intrinsics.areEqual(this.versions, packageSnapshot.versions) || !Intrinsics.areEqual(this.warning, packageSnapshot.warning) || !Intrinsics.areEqual(this.signatures, packageSnapshot.signatures)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field may be null and then counts as 0. The result is (h(versions)*31 +
        // h(warning))*31 + h(signatures), so a snapshot with all three fields null hashes to 0.
        int i = 0;
        int hashCode = (this.versions == null ? 0 : this.versions.hashCode()) * 31;
        int hashCode2;
        if (this.warning == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.warning.hashCode();
        }
        hashCode2 = (hashCode + hashCode2) * 31;
        if (this.signatures != null) {
            i = this.signatures.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PackageSnapshot(versions=");
        stringBuilder.append(this.versions);
        stringBuilder.append(", warning=");
        stringBuilder.append(this.warning);
        stringBuilder.append(", signatures=");
        stringBuilder.append(this.signatures);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
