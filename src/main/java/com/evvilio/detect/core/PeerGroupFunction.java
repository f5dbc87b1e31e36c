/*
 * A Kotlin function reference to MountInfo.peerGroup, exposed as the shared PEER_GROUP singleton
 * that takes one MountInfo argument. invoke reads the mount's optional field and cuts a substring
 * between two positions found by Q1.j_2.q0. It hands that substring to f0.c_2.S and wraps the
 * parsed integer, or 0, in v1.j_2.
 */
package com.evvilio.detect.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** {@link MountInfo} 的 peerGroup 引用：取可选字段里第一个冒号之后、下一个空格之前的数字，解析不出时为 0。 */
public final class PeerGroupFunction extends FunctionReferenceImpl implements Function1 {
    public static final PeerGroupFunction PEER_GROUP = new PeerGroupFunction(1, MountInfo.class, "peerGroup", "peerGroup-pVg5ArA()I", 0);

    @Override
    public final Object invoke(Object p1) {
        MountInfo mountInfo = (MountInfo) p1;
        // The cast runs first, so a non-MountInfo argument throws ClassCastException, while null
        // passes the cast and is rejected here.
        Intrinsics.checkNotNullParameter(mountInfo, "p0");
        String fields = mountInfo.optional;
        int peerGroup = 0;
        int colonIndex = Q1.j_2.q0(fields, ':', 0, false, 6);
        if (colonIndex >= 0) {
            int spaceIndex = Q1.j_2.q0(fields, ' ', colonIndex, false, 4);
            // A negative spaceIndex is turned into null so that the substring runs to the end of
            // fields.
            Integer end = spaceIndex;
            if (spaceIndex < 0) {
                end = null;
            }
            int endIndex = end != null ? end.intValue() : fields.length();
            // Advancing by one leaves the character at colonIndex out of digits.
            colonIndex++;
            String digits = fields.substring(colonIndex, endIndex);
            Intrinsics.checkNotNullExpressionValue(digits, "substring(...)");
            v1.j_2 parsed = f0.c_2.S(digits);
            // A null parse result leaves peerGroup at 0, the same value returned when colonIndex
            // is negative.
            if (parsed != null) {
                peerGroup = parsed.a;
            }
        }
        return new v1.j_2(peerGroup);
    }

    public PeerGroupFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
