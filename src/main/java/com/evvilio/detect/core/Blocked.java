/*
 * The blocked outcome of a scan, holding one message that alone decides equality, hashing and the
 * printed form.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;

/** 阻断结论，附带提示信息。 */
public final class Blocked extends Verdict {
    public final String message;

    public Blocked(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Blocked)) return false;
        Blocked that = (Blocked) other;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // equals tolerates a null message through Intrinsics.areEqual, but this dereferences it,
        // so message must be non-null whenever the object is hashed.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Blocked(message=" + this.message + ")";
    }
}
