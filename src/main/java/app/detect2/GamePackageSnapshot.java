/*
 * Value type pairing a list of packages with a map of signatures; equality, hash and text form are
 * all derived from both fields in that order.
 */
package app.detect2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class GamePackageSnapshot {
    public final List packages;
    public final LinkedHashMap signatures;

    public GamePackageSnapshot(List packages, LinkedHashMap signatures) {
        this.packages = packages;
        this.signatures = signatures;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GamePackageSnapshot)) return false;
        GamePackageSnapshot snapshot = (GamePackageSnapshot) other;
        List otherPackages = snapshot.packages;
        // Intrinsics.areEqual tolerates null fields, unlike hashCode, which dereferences both
        // fields and so needs them non-null.
        if (!Intrinsics.areEqual(this.packages,otherPackages)) return false;
        if (!Intrinsics.areEqual(this.signatures,
                snapshot.signatures)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.packages.hashCode();
        // Combines as the packages hash times 31 plus the signatures hash, so equal snapshots hash
        // alike.
        hash = hash * 31;
        return this.signatures.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "GamePackageSnapshot(packages=" + this.packages + ", signatures=" + this.signatures + ")";
    }
}
