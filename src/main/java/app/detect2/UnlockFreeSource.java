/*
 * Value type for one source's check result: a CheckState plus an error code, a byte count, a
 * record count, and complete and truncated flags. All fields are set only through the constructor.
 * Equality, hash and text form each cover all six fields.
 */
package app.detect2;

import app.ui.HashUtil;
import layout.Formatter;

public final class UnlockFreeSource {
    public final CheckState state;

    public UnlockFreeSource(CheckState state, int error, long bytes, int records, boolean complete, boolean truncated) {
        this.state = state;
        this.error = error;
        this.bytes = bytes;
        this.records = records;
        this.complete = complete;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnlockFreeSource)) return false;
        UnlockFreeSource source = (UnlockFreeSource) other;
        CheckState otherState = source.state;
        if (this.state != otherState) return false;
        if (this.error != source.error) return false;
        if (this.bytes != source.bytes) return false;
        if (this.records != source.records) return false;
        if (this.complete != source.complete) return false;
        return this.truncated == source.truncated;
    }

    @Override
    public final int hashCode() {
        // state is dereferenced here, so hashCode needs a non-null state. The other fields are
        // folded in declaration order through the helpers, with truncated's Boolean hash added
        // last.
        int hash = this.state.hashCode() * 31;
        int error = this.error;
        hash = Formatter.hashWithInt(error, hash, 31);
        long bytes = this.bytes;
        hash = HashUtil.hashWithLong(bytes, hash, 31);
        hash = Formatter.hashWithInt(this.records, hash, 31);
        hash = HashUtil.hashWithBoolean(hash, 31, this.complete);
        int truncatedHash = Boolean.hashCode(this.truncated);
        return hash + truncatedHash;
    }

    @Override
    public final String toString() {
        String suffix = ")";
        StringBuilder sb = new StringBuilder("UnlockFreeSource(state=");
        sb.append(this.state);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", bytes=");
        sb.append(this.bytes);
        sb.append(", records=");
        sb.append(this.records);
        sb.append(", complete=");
        sb.append(this.complete);
        sb.append(", truncated=");
        return HashUtil.appendAndBuild(sb, this.truncated, suffix);
    }

    /**
     * Declared after the methods but, being final, assigned only in the constructor.
     */
    public final int error;
    public final long bytes;
    public final int records;
    public final boolean complete;
    public final boolean truncated;
}
