/*
 * Holds one check's outcome: its identity fields, its status and severity, detail lines, an
 * evidence map and a cause. Instances are never changed; copy and copy$default build a new item
 * that keeps id, category, name and description and replaces only the fields whose mask bits are
 * clear. The mask constructors and copy$default read the same bits (16 to 256) for the same five
 * trailing fields. equals, hashCode and toString cover all nine fields.
 */
package app.model;

import java.util.List;
import java.util.Map;

import layout.Formatter;

import app.ui.HashUtil;

import app.scan.ui.EmptyList;
import app.scan.ui.EmptyMaps;

import kotlin.jvm.internal.Intrinsics;

public final class DetectionItem {
    public final CauseCategory causeCategory;
    public final Category category;
    public final String description;
    public final String id;
    public final String name;
    public final Severity severity;
    public final Status status;
    /**
     * Detail lines for the item; the default-mask constructor supplies EmptyList.INSTANCE when bit
     * 64 is set.
     */
    public final List details;
    /**
     * Evidence for the item; bit 128 in the default mask substitutes EmptyMaps.INSTANCE.
     */
    public final Map evidence;

    public DetectionItem(String id, Category category, String name, String description, Status status, Severity severity, List details, Map evidence, CauseCategory causeCategory) {
        this.id = id;
        this.category = category;
        this.name = name;
        this.description = description;
        this.status = status;
        this.severity = severity;
        this.details = details;
        this.evidence = evidence;
        this.causeCategory = causeCategory;
    }

    // Set bits in defaultsMask replace the matching trailing arguments with their defaults
    /** Kotlin's call that leaves evidence and causeCategory at their defaults. */
    public DetectionItem(String id, Category category, String name, String description, Status status, Severity severity, List details) {
        // 384 is 128 + 256, so the nulls passed here are discarded and replaced by an empty
        // evidence map and CauseCategory.ENVIRONMENT.
        this(id, category, name, description, status, severity, details, null, null, 384);
    }

    /**
     * Only bits 16, 32, 64, 128 and 256 are read, in that order for status, severity, details,
     * evidence and causeCategory; the four leading fields have no default. With mask 48 (16 + 32),
     * the item starts as PENDING and SAFE whatever status and severity were passed.
     */
    public DetectionItem(String id, Category category, String name, String description, Status status, Severity severity, List details, Map evidence, CauseCategory causeCategory, int defaultsMask) {
        this(id, category, name, description, (defaultsMask & 16) != 0 ? Status.PENDING : status, (defaultsMask & 32) != 0 ? Severity.SAFE : severity, (defaultsMask & 64) != 0 ? EmptyList.INSTANCE : details, (defaultsMask & 128) != 0 ? EmptyMaps.INSTANCE : evidence, (defaultsMask & 256) != 0 ? CauseCategory.ENVIRONMENT : causeCategory);
    }

    /** copy$default under the name the detectors call it by. */
    public static DetectionItem copy(DetectionItem detectionItem, Status status, Severity severity, List details, Map evidence, CauseCategory causeCategory, int mask) {
        return copy$default(detectionItem, status, severity, details, evidence, causeCategory, mask);
    }

    /**
     * A set bit keeps the source item's field and a clear bit takes the argument. With mask 480
     * (32 + 64 + 128 + 256), only status changes, and a copy marked DETECTED keeps the original
     * severity, details, evidence and cause.
     */
    public static DetectionItem copy$default(DetectionItem detectionItem, Status status, Severity severity, List details, Map evidence, CauseCategory causeCategory, int mask) {
        if ((mask & 16) != 0) {
            status = detectionItem.status;
        }
        if ((mask & 32) != 0) {
            severity = detectionItem.severity;
        }
        if ((mask & 64) != 0) {
            details = detectionItem.details;
        }
        if ((mask & 128) != 0) {
            evidence = detectionItem.evidence;
        }
        if ((mask & 256) != 0) {
            causeCategory = detectionItem.causeCategory;
        }
        // Dereferences the source so a null item fails here with a NullPointerException before any
        // check.
        detectionItem.getClass();
        // Each of the five values that ends up in the copy must be non-null, whether it came from
        // the arguments or from the source. Otherwise checkNotNullParameter throws, naming the
        // field.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(severity, "severity");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(evidence, "evidence");
        Intrinsics.checkNotNullParameter(causeCategory, "causeCategory");
        return new DetectionItem(detectionItem.id, detectionItem.category, detectionItem.name, detectionItem.description, status, severity, details, evidence, causeCategory);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetectionItem)) {
            return false;
        }
        DetectionItem detectionItem = (DetectionItem) obj;
        // The enum fields are compared by identity and the others through areEqual, which
        // tolerates nulls. Two items that differ only in evidence are therefore unequal.
        return Intrinsics.areEqual(this.id, detectionItem.id) && this.category == detectionItem.category && Intrinsics.areEqual(this.name, detectionItem.name) && Intrinsics.areEqual(this.description, detectionItem.description) && this.status == detectionItem.status && this.severity == detectionItem.severity && Intrinsics.areEqual(this.details, detectionItem.details) && Intrinsics.areEqual(this.evidence, detectionItem.evidence) && this.causeCategory == detectionItem.causeCategory;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order of the constructor: id,
        // category, name, description, status, severity, details, evidence and then causeCategory.
        // Every field is dereferenced, so hashing needs all nine to be non-null.
        return this.causeCategory.hashCode() + ((this.evidence.hashCode() + HashUtil.mixList(this.details, (this.severity.hashCode() + ((this.status.hashCode() + Formatter.mixString(Formatter.mixString((this.category.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.name), 31, this.description)) * 31)) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DetectionItem(id=" + this.id + ", category=" + this.category + ", name=" + this.name + ", description=" + this.description + ", status=" + this.status + ", severity=" + this.severity + ", details=" + this.details + ", evidence=" + this.evidence + ", causeCategory=" + this.causeCategory + ")";
    }
}
