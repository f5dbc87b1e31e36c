/*
 * Represents the allowed outcome of a scan, optionally carrying a HeartbeatSession and a flag
 * asking for the heartbeat login to be retried. Equality and hashing combine both fields.
 * HeartbeatSession does not override equals, so two Allowed objects match only when they hold the
 * same session object, or both null, and their flags agree.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;

/** 放行结论，可附带心跳会话；{@code retryHeartbeatLogin} 表示是否需要重试心跳登录。 */
public final class Allowed extends Verdict {
    /**
     * May be null, and the mask constructor always leaves it null; hashCode maps null to 0.
     */
    public final HeartbeatSession heartbeatSession;
    public final boolean retryHeartbeatLogin;

    public Allowed(HeartbeatSession heartbeatSession, boolean retryHeartbeatLogin) {
        this.heartbeatSession = heartbeatSession;
        this.retryHeartbeatLogin = retryHeartbeatLogin;
    }

    /** 默认参数版：heartbeatSession 取 null；掩码含 2 时 {@code retryHeartbeatLogin} 取默认值 {@code false}。 */
    public Allowed(int defaultsMask, boolean retryHeartbeatLogin) {
        // Only bit value 2 of defaultsMask matters and forces the flag to false. For example (2,
        // true) gives false, (3, true) also gives false, and (0, true) gives true.
        this(null, (defaultsMask & 2) != 0 ? false : retryHeartbeatLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Allowed)) return false;
        Allowed that = (Allowed) other;
        if (!Intrinsics.areEqual(this.heartbeatSession, that.heartbeatSession)) return false;
        if (this.retryHeartbeatLogin != that.retryHeartbeatLogin) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.heartbeatSession == null) ? 0 : this.heartbeatSession.hashCode();
        result = result * 31 + Boolean.hashCode(this.retryHeartbeatLogin);
        return result;
    }

    @Override
    public String toString() {
        return "Allowed(heartbeatSession=" + this.heartbeatSession + ", retryHeartbeatLogin=" + this.retryHeartbeatLogin + ")";
    }
}
