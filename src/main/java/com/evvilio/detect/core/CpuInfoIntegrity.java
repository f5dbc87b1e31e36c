/*
 * Immutable record of checking a CPU info source: whether it could be read, whether its structure
 * passed, and two counts for processors and identity fields. equals compares all four fields by
 * value, and hashCode and toString cover them in the same order. Two results built from identical
 * inputs are therefore interchangeable as map keys or set members.
 */
package com.evvilio.detect.core;

import app.ui.HashUtil;
import layout.Formatter;

public final class CpuInfoIntegrity {
    public final boolean readable;
    public final boolean structurallyValid;
    public final int processorCount;
    public final int identityFieldCount;

    public CpuInfoIntegrity(boolean z, boolean z2, int i, int i2) {
        this.readable = z;
        this.structurallyValid = z2;
        this.processorCount = i;
        this.identityFieldCount = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CpuInfoIntegrity)) {
            return false;
        }
        CpuInfoIntegrity cpuInfoIntegrity = (CpuInfoIntegrity) obj;
        if (this.readable != cpuInfoIntegrity.readable || this.structurallyValid != cpuInfoIntegrity.structurallyValid || this.processorCount != cpuInfoIntegrity.processorCount || this.identityFieldCount != cpuInfoIntegrity.identityFieldCount) {
            return false;
        }
        return true;
    }

    /**
     * Seeds with readable's hash times 31, folds in structurallyValid and processorCount with
     * multiplier 31, then adds identityFieldCount without a further multiply.
     */
    public final int hashCode() {
        return Integer.hashCode(this.identityFieldCount) + Formatter.mixInt(this.processorCount, HashUtil.mixBoolean(Boolean.hashCode(this.readable) * 31, 31, this.structurallyValid), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CpuInfoIntegrity(readable=");
        sb.append(this.readable);
        sb.append(", structurallyValid=");
        sb.append(this.structurallyValid);
        sb.append(", processorCount=");
        sb.append(this.processorCount);
        sb.append(", identityFieldCount=");
        return HashUtil.finishWithInt(sb, this.identityFieldCount, ")");
    }
}
