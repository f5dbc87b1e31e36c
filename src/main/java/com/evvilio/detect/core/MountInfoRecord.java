/*
 * One parsed mountinfo line: eight fields stored as given, with equality, hashing and printing
 * over all of them, including the raw line.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;

public final class MountInfoRecord {
    /**
     * Positive when built by MountInfoParser.parseMountInfoLine.
     */
    public final int mountId;
    /**
     * At least 0 when built by the parser.
     */
    public final int parentId;
    /**
     * Digits, a colon and digits, e.g. "0:21", when built by the parser.
     */
    public final String device;
    public final String root;
    public final String mountPoint;
    public final String fileSystem;
    public final String source;
    /**
     * The whole input line; because equals compares it too, two lines that differ only in spacing
     * give unequal records even when every parsed field matches.
     */
    public final String raw;

    public MountInfoRecord(int mountId, int parentId, String device, String root, String mountPoint, String fileSystem, String source, String raw) {
        this.mountId = mountId;
        this.parentId = parentId;
        this.device = device;
        this.root = root;
        this.mountPoint = mountPoint;
        this.fileSystem = fileSystem;
        this.source = source;
        this.raw = raw;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MountInfoRecord)) {
            return false;
        }
        MountInfoRecord that = (MountInfoRecord) other;
        if (mountId != that.mountId) {
            return false;
        }
        if (parentId != that.parentId) {
            return false;
        }
        if (!Intrinsics.areEqual(device, that.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(root, that.root)) {
            return false;
        }
        if (!Intrinsics.areEqual(mountPoint, that.mountPoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(fileSystem, that.fileSystem)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, that.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(raw, that.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each String field is dereferenced, so none may be null. fsIssues in
        // MountInfoParser.analyzeMountInfo is a LinkedHashSet of records and relies on this hash
        // and on equals to drop duplicates.
        int result = Integer.hashCode(mountId) * 31;
        result = (result + Integer.hashCode(parentId)) * 31;
        result = (result + device.hashCode()) * 31;
        result = (result + root.hashCode()) * 31;
        result = (result + mountPoint.hashCode()) * 31;
        result = (result + fileSystem.hashCode()) * 31;
        result = (result + source.hashCode()) * 31;
        return raw.hashCode() + result;
    }

    @Override
    public final String toString() {
        // raw is printed as well, so a record's text shows its fields once parsed and once
        // verbatim.
        return new StringBuilder("MountInfoRecord(mountId=").append(mountId).append(", parentId=").append(parentId)
                .append(", device=").append(device).append(", root=").append(root).append(", mountPoint=")
                .append(mountPoint).append(", fileSystem=").append(fileSystem).append(", source=").append(source)
                .append(", raw=").append(raw).append(")").toString();
    }
}
