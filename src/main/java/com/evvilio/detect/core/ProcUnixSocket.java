/*
 * Immutable record for one parsed row of the unix socket table, with a nullable inode and a
 * required path. equals compares flags, type, state, inode and path in that order. hashCode
 * combines the same fields with multiplier 31, so equal entries hash alike.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;
import layout.Formatter;

/**
 * One /proc/net/unix socket entry.
 */
public final class ProcUnixSocket {
    public final long flags;
    public final int type;
    public final int state;
    /**
     * The inode is boxed and may be null. equals treats two null inodes as equal, and hashCode
     * counts a null inode as 0.
     */
    public final Long inode;
    public final String path;

    public ProcUnixSocket(long flags, int type, int state, Long inode, String path) {
        // A null path is rejected here, but an empty path is still accepted.
        Intrinsics.checkNotNullParameter(path, "path");
        this.flags = flags;
        this.type = type;
        this.state = state;
        this.inode = inode;
        this.path = path;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProcUnixSocket)) {
            return false;
        }
        ProcUnixSocket other = (ProcUnixSocket) o;
        if (flags != other.flags) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (state != other.state) {
            return false;
        }
        if (!Intrinsics.areEqual(inode, other.inode)) {
            return false;
        }
        if (!Intrinsics.areEqual(path, other.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(flags) * 31;
        int withType = Formatter.hashInt(type, result, 31);
        int withState = Formatter.hashInt(state, withType, 31);
        Long inode = this.inode;
        int withInode = (withState + (inode == null ? 0 : inode.hashCode())) * 31;
        return path.hashCode() + withInode;
    }

    @Override
    public final String toString() {
        return "ProcUnixSocket(flags=" + flags + ", type=" + type + ", state=" + state + ", inode=" + inode + ", path=" + path + ")";
    }
}
