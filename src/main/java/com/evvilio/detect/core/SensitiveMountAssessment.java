/*
 * Immutable result of a mount assessment: the MountInfoRecord entries, a set of file system names
 * kept as unexpectedFileSystems, and a sharedBacking flag. equals compares both collections by
 * content along with the flag, and hashCode and toString follow the same three fields. The set is
 * a LinkedHashSet, so it prints in insertion order.
 */
package com.evvilio.detect.core;

import app.ui.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SensitiveMountAssessment {
    public final List<MountInfoRecord> records;
    public final Set unexpectedFileSystems;
    public final boolean sharedBacking;

    public SensitiveMountAssessment(ArrayList list, LinkedHashSet linkedHashSet, boolean z) {
        this.records = list;
        this.unexpectedFileSystems = linkedHashSet;
        this.sharedBacking = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensitiveMountAssessment)) {
            return false;
        }
        SensitiveMountAssessment sensitiveMountAssessment = (SensitiveMountAssessment) obj;
        if (!Intrinsics.areEqual(this.records, sensitiveMountAssessment.records) || !Intrinsics.areEqual(this.unexpectedFileSystems, sensitiveMountAssessment.unexpectedFileSystems) || this.sharedBacking != sensitiveMountAssessment.sharedBacking) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the standard 31-multiplier combination of the three fields. Order in
        // unexpectedFileSystems does not change its set hash, while reordering records changes the
        // list hash.
        return Boolean.hashCode(this.sharedBacking) + ((this.unexpectedFileSystems.hashCode() + (this.records.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SensitiveMountAssessment(records=");
        sb.append(this.records);
        sb.append(", unexpectedFileSystems=");
        sb.append(this.unexpectedFileSystems);
        sb.append(", sharedBacking=");
        return HashUtil.finishWithBoolean(sb, this.sharedBacking, ")");
    }
}
