/*
 * Holds a package name, a minimum version and a description as an immutable value, with equality,
 * hashing and a readable string built over all three fields.
 */
package app.detect3;

import app.ui.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import layout.Formatter;

/** Xposed 模块命中记录：包名、最低版本与说明。 */
public final class XposedModuleHit {
    public final String packageName, minVersion, description;

    public XposedModuleHit(String packageName, String minVersion, String description) {
        this.packageName = packageName;
        this.minVersion = minVersion;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof XposedModuleHit)) return false;
        XposedModuleHit that = (XposedModuleHit) obj;
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) return false;
        if (!Intrinsics.areEqual(this.minVersion, that.minVersion)) return false;
        return Intrinsics.areEqual(this.description, that.description);
    }

    @Override
    public final int hashCode() {
        // Mixes all three fields, so equal objects hash alike; hashCode is called directly on
        // packageName and description, so both must be non-null here, even though equals accepts
        // nulls.
        return this.description.hashCode() + Formatter.hashCombine((this.packageName.hashCode()) * 31, 31, this.minVersion);
    }

    @Override
    public final String toString() {
        return HashUtil.appendToString(new StringBuilder("XposedModuleHit(packageName=").append(this.packageName)
                .append(", minVersion=").append(this.minVersion).append(", description="), this.description, ")");
    }
}
