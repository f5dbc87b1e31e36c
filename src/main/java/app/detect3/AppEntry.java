/*
 * An immutable value type that holds a package name, an optional signature string and a system
 * flag, with equality and hashing over all three fields. equals compares the two strings through
 * I1.h_2.a and compares the flag directly.
 */
package app.detect3;

public final class AppEntry {
    public final String packageName;
    public final String packageSign;
    public final boolean isSystem;

    public AppEntry(String packageName, String packageSign, boolean isSystem) {
        this.packageName = packageName;
        this.packageSign = packageSign;
        this.isSystem = isSystem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppEntry)) {
            return false;
        }
        AppEntry entry = (AppEntry) obj;
        if (!I1.h_2.a(this.packageName, entry.packageName)) {
            return false;
        }
        if (!I1.h_2.a(this.packageSign, entry.packageSign)) {
            return false;
        }
        return this.isSystem == entry.isSystem;
    }

    @Override
    public final int hashCode() {
        // packageName is hashed without a null check, so hashCode needs a non-null name, while a
        // null packageSign counts as 0; each step multiplies by 31 before the next field is added.
        int hashCode = this.packageName.hashCode() * 31;
        String packageSign = this.packageSign;
        return Boolean.hashCode(this.isSystem) + ((hashCode + (packageSign == null ? 0 : packageSign.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "AppEntry(packageName=" + this.packageName + ", packageSign=" + this.packageSign + ", isSystem=" + this.isSystem + ")";
    }
}
