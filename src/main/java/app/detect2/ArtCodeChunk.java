/*
 * Immutable record of one code chunk, identified by image id, offset and length. It carries a
 * memory hash, an optional disk hash and a diskMatch flag. equals, hashCode and toString all cover
 * the same six fields, so chunks can be compared, kept in hash-based collections and printed field
 * by field. ArtRuntimeComparison holds a list of them as its mismatched chunks.
 */
package app.detect2;

import kotlin.jvm.internal.Intrinsics;

public final class ArtCodeChunk {
    public final String imageId;
    public final long offset;
    public final int length;
    public final String memoryHash;
    public final String diskHash;
    public final boolean diskMatch;

    public ArtCodeChunk(String imageId, long offset, int length, String memoryHash, String diskHash, boolean diskMatch) {
        this.imageId = imageId;
        this.offset = offset;
        this.length = length;
        this.memoryHash = memoryHash;
        this.diskHash = diskHash;
        this.diskMatch = diskMatch;
    }

    /**
     * Fields are checked in declaration order and the method returns on the first difference.
     * Intrinsics.areEqual is null-safe, so two chunks whose diskHash is null for both compare
     * equal on that field.
     */
    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtCodeChunk)) {
            return false;
        }
        ArtCodeChunk it2 = (ArtCodeChunk) other;
        if (!Intrinsics.areEqual(this.imageId, it2.imageId)) {
            return false;
        }
        if (this.offset != it2.offset) {
            return false;
        }
        if (this.length != it2.length) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memoryHash, it2.memoryHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diskHash, it2.diskHash)) {
            return false;
        }
        return this.diskMatch == it2.diskMatch;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // imageId is dereferenced directly and so must be non-null, while a null diskHash
        // contributes 0. The running value is multiplied by 31 between fields, which keeps
        // hashCode consistent with equals.
        int result = this.imageId.hashCode() * 31;
        int result2 = layout.B.b(this.length, F.c_2.d(this.offset, result, 31), 31);
        int result3 = (layout.B.c(result2, 31, this.memoryHash) + (this.diskHash == null ? 0 : this.diskHash.hashCode())) * 31;
        return Boolean.hashCode(this.diskMatch) + result3;
    }

    @Override // java.lang.Object
    public String toString() {
        String str = this.imageId;
        long offset = this.offset;
        int length = this.length;
        String str2 = this.memoryHash;
        String str3 = this.diskHash;
        boolean diskMatch = this.diskMatch;
        StringBuilder sb = new StringBuilder();
        sb.append("ArtCodeChunk(imageId=");
        sb.append(str);
        sb.append(", offset=");
        sb.append(offset);
        sb.append(", length=");
        sb.append(length);
        sb.append(", memoryHash=");
        sb.append(str2);
        sb.append(", diskHash=");
        sb.append(str3);
        sb.append(", diskMatch=");
        sb.append(diskMatch);
        sb.append(")");
        return sb.toString();
    }
}
