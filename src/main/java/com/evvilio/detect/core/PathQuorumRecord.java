/*
 * Holds five nullable Boolean observations for one path and derives a count from three of them.
 * signals gathers metadata, open and listing in that fixed order, and countTrue tallies how many
 * are exactly true. javaView and symlink are stored and compared but never counted. Null counts
 * like false in the tally but stays distinct in equality and hashing.
 */
package com.evvilio.detect.core;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PathQuorumRecord {
    public final String path;
    public final Boolean metadata;
    public final Boolean open;
    public final Boolean listing;
    public final Boolean javaView;
    public final Boolean symlink;

    /**
     * path is not checked here, yet hashCode dereferences it, so callers must supply a non-null
     * path.
     */
    public PathQuorumRecord(String path, Boolean metadata, Boolean open, Boolean listing, Boolean javaView, Boolean symlink) {
        this.path = path;
        this.metadata = metadata;
        this.open = open;
        this.listing = listing;
        this.javaView = javaView;
        this.symlink = symlink;
    }

    /** metadata/open/listing 三个原子位里为 true 的个数。 */
    public final int countTrue() {
        // The result always lies between 0 and 3. For metadata=true, open=null and listing=true
        // the list is [true, null, true] and the count is 2. Boolean.TRUE.equals rejects both null
        // and false without unboxing.
        ArrayList<Boolean> signals = this.signals();
        int counter = 0;
        if (!signals.isEmpty()) {
            for (Boolean signal : signals) {
                if (Boolean.TRUE.equals(signal) && ++counter < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }

        return counter;
    }

    /** metadata/open/listing 三个原子位，未观测到的为 null。 */
    public final ArrayList<Boolean> signals() {
        Boolean metadataSignal = this.metadata;
        Boolean openSignal = this.open;
        Boolean listingSignal = this.listing;
        // Builds a new list on every call, in the order metadata, open, listing, so changing the
        // returned list does not affect this record.
        return CollectionsKt.arrayListOf(new Boolean[]{metadataSignal, openSignal, listingSignal});
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PathQuorumRecord)) return false;
        PathQuorumRecord that = (PathQuorumRecord) other;
        if (!Intrinsics.areEqual(this.path, that.path)) return false;
        if (!Intrinsics.areEqual(this.metadata, that.metadata)) return false;
        if (!Intrinsics.areEqual(this.open, that.open)) return false;
        if (!Intrinsics.areEqual(this.listing, that.listing)) return false;
        if (!Intrinsics.areEqual(this.javaView, that.javaView)) return false;
        if (!Intrinsics.areEqual(this.symlink, that.symlink)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // All five Boolean fields take part, each hashing as 0 when null.
        int result = this.path.hashCode();
        result = result * 31 + (this.metadata == null ? 0 : this.metadata.hashCode());
        result = result * 31 + (this.open == null ? 0 : this.open.hashCode());
        result = result * 31 + (this.listing == null ? 0 : this.listing.hashCode());
        result = result * 31 + (this.javaView == null ? 0 : this.javaView.hashCode());
        result = result * 31 + (this.symlink == null ? 0 : this.symlink.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PathQuorumRecord(path=" + this.path + ", metadata=" + this.metadata + ", open=" + this.open + ", listing=" + this.listing + ", javaView=" + this.javaView + ", symlink=" + this.symlink + ")";
    }
}
