/*
 * Immutable value record of one native code region whose two recorded hashes differ. It names the
 * region by label, image id, byte offset and length, and carries the memory-side and disk-side
 * hash strings. Equality compares all six fields, and toString prints them in declaration order.
 */
package app.detect2;

import layout.Formatter;
import app.ui.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class NativeCodeMismatch {
    public final String diskHash;
    public final String imageId;
    public final int length;
    public final String memoryHash;
    public final long offset;
    public final String label;

    /**
     * No argument is checked for null, but hashCode calls hashCode on label and diskHash, so those
     * two must be non-null for hashing to work.
     */
    public NativeCodeMismatch(String label, String imageId, long offset, int length, String memoryHash, String diskHash) {
        this.label = label;
        this.imageId = imageId;
        this.offset = offset;
        this.length = length;
        this.memoryHash = memoryHash;
        this.diskHash = diskHash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativeCodeMismatch)) {
            return false;
        }
        NativeCodeMismatch other = (NativeCodeMismatch) o;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageId, other.imageId)) {
            return false;
        }
        // offset and length are primitives and are compared directly, while the string fields use
        // the null-safe areEqual.
        if (this.offset != other.offset) {
            return false;
        }
        if (this.length != other.length) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memoryHash, other.memoryHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diskHash, other.diskHash)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 31 in declaration order: label, imageId through
        // hashStep, offset, length through hashStepInt, and memoryHash through hashStep.
        // diskHash's hash is added last.
        return this.diskHash.hashCode() + Formatter.hashStep(Formatter.hashStepInt(this.length, (Long.hashCode(this.offset) + Formatter.hashStep(this.label.hashCode() * 31, 31, this.imageId)) * 31, 31), 31, this.memoryHash);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NativeCodeMismatch(label=");
        sb.append(this.label);
        sb.append(", imageId=");
        sb.append(this.imageId);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", memoryHash=");
        sb.append(this.memoryHash);
        sb.append(", diskHash=");
        return HashUtil.appendTail(sb, this.diskHash, ")");
    }
}
