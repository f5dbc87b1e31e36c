/*
 * One mount entry. compareTo orders entries by peer group, then mount point, then id, using three
 * selector functions. equals and hashCode cover all eight fields, and describe joins six of them
 * into one line.
 */
package com.evvilio.detect.core;

import I1.Intrinsics;

public final class MountInfo implements Comparable {
    public final int id;
    public final String options;
    public final String optional;
    public final String point;
    public final String root;
    public final String source;
    public final String superOptions;
    public final String type;

    /**
     * optional and superOptions are not checked and may be null. The other five strings must be
     * non-null.
     */
    public MountInfo(int id, String root, String point, String options, String optional, String type, String source, String superOptions) {
        Intrinsics.f(root, "root");
        Intrinsics.f(point, "point");
        Intrinsics.f(options, "options");
        Intrinsics.f(type, "type");
        Intrinsics.f(source, "source");
        this.id = id;
        this.root = root;
        this.point = point;
        this.options = options;
        this.optional = optional;
        this.type = type;
        this.source = source;
        this.superOptions = superOptions;
    }

    /**
     * Order is source, root, point, type, options, superOptions. id and optional are left out, and
     * a null superOptions prints as "null". Example: "tmpfs / /dev tmpfs rw rw".
     */
    public final String describe() {
        return this.source + " " + this.root + " " + this.point + " " + this.type + " " + this.options + " " + this.superOptions;
    }

    /** Compares property by property; the first difference decides. */
    @Override
    public final int compareTo(Object other) {
        MountInfo mountInfo = (MountInfo) other;
        Intrinsics.f(mountInfo, "other");
        // Selector order decides priority. Entries equal on peer group, point and id compare as 0
        // even when other fields differ, so compareTo can return 0 for entries that equals treats
        // as different.
        kotlin.jvm.functions.Function1[] selectors = {PeerGroupFunction.PEER_GROUP, MountPointProperty.INSTANCE, MountIdProperty.INSTANCE};
        int i = 0;
        while (true) {
            if (i >= 3) {
                return 0;
            }
            kotlin.jvm.functions.Function1 selector = selectors[i];
            // Each selector is applied to both entries and the two results are compared with
            // d1.s_2.q. The first non-zero result is returned.
            int cmp = d1.s_2.q((Comparable) selector.invoke(this), (Comparable) selector.invoke(mountInfo));
            if (cmp != 0) {
                return cmp;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MountInfo)) {
            return false;
        }
        MountInfo mountInfo = (MountInfo) other;
        // Unlike compareTo, equality requires all eight fields to match.
        if (this.id != mountInfo.id || !Intrinsics.a(this.root, mountInfo.root) || !Intrinsics.a(this.point, mountInfo.point) || !Intrinsics.a(this.options, mountInfo.options) || !Intrinsics.a(this.optional, mountInfo.optional) || !Intrinsics.a(this.type, mountInfo.type) || !Intrinsics.a(this.source, mountInfo.source) || !Intrinsics.a(this.superOptions, mountInfo.superOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains id, root, point, options, optional, type and source with a multiplier of 31
        // between steps, then adds superOptions' hash, or 0 when it is null.
        return (this.superOptions == null ? 0 : this.superOptions.hashCode()) + layout.B.c(layout.B.c(layout.B.c(layout.B.c(layout.B.c(layout.B.c(Integer.hashCode(this.id) * 31, 31, this.root), 31, this.point), 31, this.options), 31, this.optional), 31, this.type), 31, this.source);
    }

    @Override
    public final String toString() {
        // The id is printed as an unsigned value
        StringBuilder sb = F.c_2.p("MountInfo(id=", String.valueOf(this.id & 0xFFFFFFFFL), ", root=");
        // Example: an id of -1 prints as 4294967295.
        sb.append(this.root);
        sb.append(", point=");
        sb.append(this.point);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", optional=");
        sb.append(this.optional);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", superOptions=");
        return F.c_2.m(sb, this.superOptions, ")");
    }
}
