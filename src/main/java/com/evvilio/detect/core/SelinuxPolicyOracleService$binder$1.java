/*
 * Binder stub that answers each call from static state in SelinuxPolicyZygotePreload. inspect
 * returns the cached result string, which stays "ERROR|PRELOAD" until the preload assigns it.
 * inspectAvc and inspectSidtab return the stored probe outputs, or an empty string before the
 * preload ran.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;

public final class SelinuxPolicyOracleService$binder$1 extends ISelinuxPolicyOracle.Stub {

    @Override
    public String inspect() {
        String result = SelinuxPolicyZygotePreload.result;
        Intrinsics.checkNotNullExpressionValue(result, "result");
        return result;
    }

    @Override
    public String inspectAvc() {
        String avc = SelinuxPolicyZygotePreload.avcProbe();
        Intrinsics.checkNotNullExpressionValue(avc, "avcProbe(...)");
        return avc;
    }

    @Override
    public String inspectSidtab() {
        String sidtab = SelinuxPolicyZygotePreload.sidtabProbe();
        Intrinsics.checkNotNullExpressionValue(sidtab, "sidtabProbe(...)");
        return sidtab;
    }

}
