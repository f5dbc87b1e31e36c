/*
 * Value type that groups a set of packages under a label with a severity and a cause category,
 * with equality and hashing over all four fields.
 */
package app.detect3;

import java.util.Set;
import app.model.CauseCategory;
import app.model.Severity;
import kotlin.jvm.internal.Intrinsics;

public final class RiskGroup {
    public final CauseCategory causeCategory;
    public final String label;
    public final Set packages;
    public final Severity severity;

    public RiskGroup(String label, Set packages, Severity severity, CauseCategory causeCategory) {
        // Only packages is checked here. hashCode also calls hashCode on label, severity and
        // causeCategory, so all four must be non-null before a group goes into a hash-based
        // collection.
        Intrinsics.checkNotNullParameter(packages, "packages");
        this.label = label;
        this.packages = packages;
        this.severity = severity;
        this.causeCategory = causeCategory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RiskGroup)) {
            return false;
        }
        RiskGroup riskGroup = (RiskGroup) obj;
        // Label and packages use null-safe equals, so package sets match regardless of order;
        // severity and causeCategory are compared by reference.
        if (!Intrinsics.areEqual(this.label, riskGroup.label) || !Intrinsics.areEqual(this.packages, riskGroup.packages) || this.severity != riskGroup.severity || this.causeCategory != riskGroup.causeCategory) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields combine in declaration order with multiplier 31: ((label*31 + packages)*31 +
        // severity)*31 + causeCategory.
        return this.causeCategory.hashCode() + ((this.severity.hashCode() + ((this.packages.hashCode() + (this.label.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RiskGroup(label=");
        stringBuilder.append(this.label);
        stringBuilder.append(", packages=");
        stringBuilder.append(this.packages);
        stringBuilder.append(", severity=");
        stringBuilder.append(this.severity);
        stringBuilder.append(", causeCategory=");
        stringBuilder.append(this.causeCategory);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
