/*
 * Immutable value record for one mismatch between an expected and a detected value, with a numeric
 * severity. equals, hashCode and toString all cover the same five fields, so two conflicts with
 * equal fields count as one in hash-based collections.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;
import layout.Formatter;
import app.ui.HashUtil;

public final class HardwareConflict {
    public final String type;
    public final String description;
    public final String expected;
    public final String detected;
    public final int severity;

    /**
     * Only description and detected are null-checked, while a null type or expected is stored as
     * is and handled by the null-tolerant comparisons in equals and hashCode.
     */
    public HardwareConflict(String type, String description, String expected, String detected, int severity) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(detected, "detected");
        this.type = type;
        this.description = description;
        this.expected = expected;
        this.detected = detected;
        this.severity = severity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HardwareConflict)) {
            return false;
        }
        HardwareConflict other = (HardwareConflict) obj;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expected, other.expected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detected, other.detected)) {
            return false;
        }
        return this.severity == other.severity;
    }

    @Override
    public final int hashCode() {
        // Folds type (0 when null), description, expected and detected in field order with 31 as
        // the multiplier, then adds severity. These are the fields equals compares, so equal
        // conflicts hash alike.
        return Integer.hashCode(this.severity) + Formatter.hashString(Formatter.hashString(Formatter.hashString((this.type == null ? 0 : this.type.hashCode()) * 31, 31, this.description), 31, this.expected), 31, this.detected);
    }

    @Override
    public final String toString() {
        String str = this.description;
        String str2 = this.expected;
        String str3 = this.detected;
        StringBuilder sb = new StringBuilder("HardwareConflict(type=");
        sb.append(this.type);
        sb.append(", description=");
        sb.append(str);
        sb.append(", expected=");
        sb.append(str2);
        sb.append(", detected=");
        sb.append(str3);
        sb.append(", severity=");
        return HashUtil.closeWithInt(sb, this.severity, ")");
    }
}
