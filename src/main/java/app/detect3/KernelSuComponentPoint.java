/*
 * An immutable value that holds one detection point's label, optional hit flag, hit lines,
 * details, severity and evidence map, with field-by-field equality, hashing and a readable string.
 */
package app.detect3;

import kotlin.jvm.internal.Intrinsics;
import app.model.Severity;
import app.ui.HashUtil;

import java.util.List;
import java.util.Map;

public final class KernelSuComponentPoint {
    public final String label;
    public final Boolean hit;
    public final List hitLines;
    public final List details;
    public final Severity severity;
    public final Map evidence;

    /**
     * label, hit and hitLines may be null, but details, severity and evidence are checked first,
     * so a null in any of them fails construction before any field is set.
     */
    public KernelSuComponentPoint(String label, Boolean hit, List hitLines, List details, Severity severity, Map evidence) {
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(severity, "severity");
        Intrinsics.checkNotNullParameter(evidence, "evidence");
        this.label = label;
        this.hit = hit;
        this.hitLines = hitLines;
        this.details = details;
        this.severity = severity;
        this.evidence = evidence;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof KernelSuComponentPoint)) {
            return false;
        }
        KernelSuComponentPoint kernelSuComponentPoint = (KernelSuComponentPoint) object;
        if (!Intrinsics.areEqual(this.label, kernelSuComponentPoint.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hit, kernelSuComponentPoint.hit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hitLines, kernelSuComponentPoint.hitLines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, kernelSuComponentPoint.details)) {
            return false;
        }
        // severity is compared by reference, so two points are equal only when they hold the same
        // Severity instance.
        if (this.severity != kernelSuComponentPoint.severity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.evidence, kernelSuComponentPoint.evidence)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field feeds the hash through the usual multiply-by-31 chaining, from label through
        // evidence. A null label or hit adds 0, and the two list fields are folded in through
        // HashUtil.combine.
        int iHashCode = (this.label == null ? 0 : this.label.hashCode()) * 31;
        Boolean bool = this.hit;
        return this.evidence.hashCode() + ((this.severity.hashCode() + HashUtil.combine(this.details, HashUtil.combine(this.hitLines, (iHashCode + (bool == null ? 0 : bool.hashCode())) * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "KernelSuComponentPoint(label=" + this.label + ", hit=" + this.hit + ", hitLines=" + this.hitLines + ", details=" + this.details + ", severity=" + this.severity + ", evidence=" + this.evidence + ")";
    }
}
