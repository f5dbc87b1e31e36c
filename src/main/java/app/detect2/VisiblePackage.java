/*
 * Value type for a package name with a flag marking system packages. Equality and hashing use both
 * fields, and toString labels the package name as name=.
 */
package app.detect2;

import kotlin.jvm.internal.Intrinsics;

public final class VisiblePackage {
    public final String packageName;
    public final boolean system;

    public VisiblePackage(String packageName, boolean system) {
        this.packageName = packageName;
        this.system = system;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisiblePackage)) {
            return false;
        }
        VisiblePackage it2 = (VisiblePackage) other;
        if (!Intrinsics.areEqual(this.packageName, it2.packageName) || this.system != it2.system) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // packageName is dereferenced directly and must be non-null. The same package with a
        // different system flag is a different value.
        return Boolean.hashCode(this.system) + (this.packageName.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "AceVisiblePackage(name=" + this.packageName + ", system=" + this.system + ")";
    }
}
