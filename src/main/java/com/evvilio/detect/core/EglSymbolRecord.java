/*
 * One EGL symbol lookup result: its name, whether it resolved, an owner string and a jump string.
 * Equality and hash cover all four fields.
 */
package com.evvilio.detect.core;

import I1.Intrinsics;

public final class EglSymbolRecord {
    public final String jump;
    public final String name;
    public final String owner;
    public final boolean resolved;

    public EglSymbolRecord(String name, boolean resolved, String owner, String jump) {
        this.name = name;
        this.resolved = resolved;
        this.owner = owner;
        this.jump = jump;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EglSymbolRecord)) {
            return false;
        }
        EglSymbolRecord eglSymbolRecord = (EglSymbolRecord) other;
        if (!Intrinsics.a(this.name, eglSymbolRecord.name) || this.resolved != eglSymbolRecord.resolved || !Intrinsics.a(this.owner, eglSymbolRecord.owner) || !Intrinsics.a(this.jump, eglSymbolRecord.jump)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains name, resolved, owner and jump in that order. It dereferences name,
        // owner and jump, so all three must be non-null when hashing.
        return this.jump.hashCode() + layout.B.c(F.c_2.c(this.name.hashCode() * 31, 31, this.resolved), 31, this.owner);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EglSymbolRecord(name=");
        sb.append(this.name);
        sb.append(", resolved=");
        sb.append(this.resolved);
        sb.append(", owner=");
        sb.append(this.owner);
        sb.append(", jump=");
        return F.c_2.m(sb, this.jump, ")");
    }
}
