/*
 * Chooses one of several single-key orderings by kind. Kind 0 puts DerNodes holding DETECTED items
 * first. Kind 1 orders ArtCodeChunk by offset, and kinds 2 to 4 order MemoryMapSegment by start.
 * Every other kind orders SortEntry by priority. The caller's kind must match the element type, or
 * the casts fail.
 */
package app.model;

import app.detect.checks.DetectUtilsKt;

import java.util.Comparator;

import app.detect3.MemoryMapSegment;

import app.scan.ui.DerNode;

import app.detect2.ArtCodeChunk;

import sorting.SortEntry;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                // DETECTED maps to 0 and every other status to 1, so detected items come before
                // all the rest. The rest are tied with one another and keep whatever order the
                // sort gives ties.
                Integer firstKey = ((DetectionItem) ((DerNode) left).value).status == Status.DETECTED ? 0 : 1;
                DerNode derNode = (DerNode) right;
                return DetectUtilsKt.compareNullable(firstKey, ((DetectionItem) derNode.value).status == Status.DETECTED ? 0 : 1);
            case 1:
                ArtCodeChunk artCodeChunk = (ArtCodeChunk) left;
                ArtCodeChunk artCodeChunk2 = (ArtCodeChunk) right;
                return DetectUtilsKt.compareNullable(artCodeChunk.offset, artCodeChunk2.offset);
            case 2:
                return DetectUtilsKt.compareNullable(((MemoryMapSegment) left).start, ((MemoryMapSegment) right).start);
            // Kinds 2, 3 and 4 give the same ordering by segment start.
            case 3:
                return DetectUtilsKt.compareNullable(((MemoryMapSegment) left).start, ((MemoryMapSegment) right).start);
            case 4:
                return DetectUtilsKt.compareNullable(((MemoryMapSegment) left).start, ((MemoryMapSegment) right).start);
            // Any kind outside 0 to 4, including negative ones, treats both elements as SortEntry.
            default:
                SortEntry sortEntry = (SortEntry) left;
                return DetectUtilsKt.compareNullable(sortEntry.priority, ((SortEntry) right).priority);
        }
    }
}
