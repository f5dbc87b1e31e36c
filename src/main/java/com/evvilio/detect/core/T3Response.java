/*
 * Holds a T3 reply's numeric code, its message and an optional state code. Equality and hashing
 * include all three, while toString masks statecode.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;

/** T3 接口响应。toString 不输出 statecode。 */
public final class T3Response {
    public final int code;
    public final String msg;
    public final String statecode;

    /**
     * Arguments arrive as (msg, code, statecode), which is not the field order.
     */
    public T3Response(String msg, int code, String statecode) {
        this.code = code;
        this.msg = msg;
        this.statecode = statecode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof T3Response)) return false;
        T3Response that = (T3Response) other;
        if (this.code != that.code) return false;
        if (!Intrinsics.areEqual(this.msg, that.msg)) return false;
        if (!Intrinsics.areEqual(this.statecode, that.statecode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.code);
        // msg is dereferenced here and must be non-null; statecode may be null and hashes as 0.
        result = result * 31 + this.msg.hashCode();
        result = result * 31 + (this.statecode == null ? 0 : this.statecode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "T3Response(code=" + this.code + ", msg=" + this.msg + ", statecode=<redacted>)";
    }
}
