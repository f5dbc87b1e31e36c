/*
 * Immutable record of one loadable segment's file offset, virtual address, file and memory sizes
 * and flags, stored exactly as passed with no range checks.
 */
package app.detect3;

public final class ElfLoadSegment {
    public final long offset;
    public final long vaddr;
    public final long fileSize;
    public final long memSize;
    public final int flags;

    public ElfLoadSegment(long offset, long vaddr, long fileSize, long memSize, int flags) {
        this.offset = offset;
        this.vaddr = vaddr;
        this.fileSize = fileSize;
        this.memSize = memSize;
        this.flags = flags;
    }

    /**
     * Compares field by field in declaration order, and the first differing field ends the check.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElfLoadSegment)) {
            return false;
        }
        ElfLoadSegment elfLoadSegment = (ElfLoadSegment) obj;
        if (this.offset != elfLoadSegment.offset) {
            return false;
        }
        if (this.vaddr != elfLoadSegment.vaddr) {
            return false;
        }
        if (this.fileSize != elfLoadSegment.fileSize) {
            return false;
        }
        if (this.memSize != elfLoadSegment.memSize) {
            return false;
        }
        return this.flags == elfLoadSegment.flags;
    }

    /**
     * Chains the five fields with multiplier 31, offset first and flags last, wrapping on int
     * overflow; e.g. offset 1 with everything else 0 gives 31^4 = 923521, while only flags 5 gives
     * 5.
     */
    public final int hashCode() {
        return Integer.hashCode(this.flags) + (Long.hashCode(this.memSize) + (Long.hashCode(this.fileSize) + (Long.hashCode(this.vaddr) + Long.hashCode(this.offset) * 31) * 31) * 31) * 31;
    }

    public final String toString() {
        return "ElfLoadSegment(offset=" + this.offset + ", vaddr=" + this.vaddr + ", fileSize=" + this.fileSize + ", memSize=" + this.memSize + ", flags=" + this.flags + ")";
    }
}
