/*
 * Describes the partition fingerprint consistency rule. The only state is its list of
 * property-name groups. The id, name, description and build-posture flag appear as constants in
 * equals, hashCode and toString.
 */
package app.detect2;

import I1.h_2;
import java.util.List;
import support.Dialogs;

public final class PropertyConsistencySpec {
    public final List groups;

    public PropertyConsistencySpec(List groups) {
        this.groups = groups;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PropertyConsistencySpec)) {
            return false;
        }
        PropertyConsistencySpec propertyConsistencySpec = (PropertyConsistencySpec) other;
        // The three string comparisons are between identical literals and are always true, so
        // equality depends only on groups.
        return "partition_fingerprint_consistency".equals("partition_fingerprint_consistency") && "分区指纹一致性检测".equals("分区指纹一致性检测") && "核对ODM与vendor构建指纹的构建姿态段".equals("核对ODM与vendor构建指纹的构建姿态段") && h_2.a(this.groups, propertyConsistencySpec.groups);
    }

    @Override
    public final int hashCode() {
        // The groups are folded into a fixed seed with multiplier 31, and Boolean.hashCode(true),
        // which is 1231, is added for the constant flag.
        return Boolean.hashCode(true) + Dialogs.combinedList(this.groups, 1270129136, 31);
    }

    @Override
    public final String toString() {
        // The id, name, description and buildPostureOnly=true are literals, so the same text
        // appears for every instance apart from groups.
        return "PropertyConsistencySpec(id=partition_fingerprint_consistency, name=分区指纹一致性检测, description=核对ODM与vendor构建指纹的构建姿态段, groups=" + this.groups + ", buildPostureOnly=true)";
    }
}
