/*
 * An immutable record of one mapped memory range. Segments are compared field by field, so two
 * with the same addresses, offset, flag and path are equal. They also hash alike and can serve as
 * map keys or be removed as duplicates in sets.
 */
package app.detect3;

import app.ui.HashUtil;

/** 一段内存映射：起止地址、偏移、是否可读与路径。 */
public final class MemoryMapSegment {
    public final long start;
    public final long end;
    public final long offset;
    public final boolean readable;
    public final String path;

    /**
     * Stores its arguments as given without checks, so nothing here stops end from being below
     * start or path from being null.
     */
    public MemoryMapSegment(long start, long end, long offset, boolean readable, String path) {
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.readable = readable;
        this.path = path;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MemoryMapSegment)) {
            return false;
        }
        MemoryMapSegment other = (MemoryMapSegment) o;
        if (start != other.start) {
            return false;
        }
        if (end != other.end) {
            return false;
        }
        if (offset != other.offset) {
            return false;
        }
        if (readable != other.readable) {
            return false;
        }
        if (!I1.h_2.a(path, other.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds start, end, offset and readable in order with factor 31, then adds
        // path.hashCode(). A null path makes this throw NullPointerException, so path must be
        // non-null for hashing.
        int result = Long.hashCode(start) * 31;
        int withEnd = HashUtil.mixLong(end, result, 31);
        int withReadable = HashUtil.mixBoolean(HashUtil.mixLong(offset, withEnd, 31), 31, readable);
        return path.hashCode() + withReadable;
    }

    @Override
    public final String toString() {
        // Prints under the label SelfModuleSegment rather than the class name, so logs show that
        // name.
        return HashUtil.appendClosing(new StringBuilder("SelfModuleSegment(start=").append(start).append(", end=").append(end)
                .append(", offset=").append(offset).append(", readable=").append(readable).append(", path="), path, ")");
    }
}
