/*
 * Property reference that reads MountInfo.point. It is the second selector in MountInfo.compareTo,
 * after the peer group.
 */
package com.evvilio.detect.core;

public final class MountPointProperty extends I1.l_2 {
    public static final MountPointProperty INSTANCE = new MountPointProperty(MountInfo.class, "point", "getPoint()Ljava/lang/String;", 0);

    public MountPointProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        // Returns the raw point string, with no normalisation.
        return ((MountInfo) receiver).point;
    }
}
