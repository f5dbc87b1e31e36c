/*
 * Property reference that reads MountInfo.id. Its shared INSTANCE is the final tie-breaker among
 * the selectors in MountInfo.compareTo.
 */
package com.evvilio.detect.core;

public final class MountIdProperty extends I1.l_2 {
    public static final MountIdProperty INSTANCE = new MountIdProperty(MountInfo.class, "id", "getId-pVg5ArA()I", 0);

    public MountIdProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        // The id comes straight from the public field, with no accessor call.
        int id = ((MountInfo) receiver).id;
        // The id is boxed as an unsigned int
        return new v1.j_2(id);
    }
}
