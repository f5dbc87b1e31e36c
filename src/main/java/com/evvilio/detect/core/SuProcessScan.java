/*
 * A value type: the constructor stores five scan results as public final fields. equals, hashCode
 * and toString are all derived from those five fields in declaration order, so two scans with
 * equal process lists and identical counts and flag compare equal.
 */
package com.evvilio.detect.core;

import java.util.ArrayList;
import java.util.List;

/**
 * 进程扫描结果：命中的进程名，以及扫描数、可读数、权限拒绝数和是否扫描完整。
 */
public final class SuProcessScan {
    public final List processes;
    public final int scanned;
    public final int readable;
    public final int denied;
    public final boolean complete;

    public SuProcessScan(ArrayList processes, int scanned, int readable, int denied, boolean complete) {
        // Stores the given list itself, so later changes made through the caller's reference show
        // up in processes, equals and hashCode.
        this.processes = processes;
        this.scanned = scanned;
        this.readable = readable;
        this.denied = denied;
        this.complete = complete;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuProcessScan)) {
            return false;
        }
        SuProcessScan other = (SuProcessScan) o;
        if (!I1.h_2.a(processes, other.processes)) {
            return false;
        }
        if (scanned != other.scanned) {
            return false;
        }
        if (readable != other.readable) {
            return false;
        }
        if (denied != other.denied) {
            return false;
        }
        return complete == other.complete;
    }

    @Override
    public final int hashCode() {
        // processes is dereferenced, so a null list makes hashCode throw. The remaining fields are
        // folded in with a multiplier of 31 in the same order that equals checks them.
        int result = processes.hashCode() * 31;
        result = (result + Integer.hashCode(scanned)) * 31;
        result = (result + Integer.hashCode(readable)) * 31;
        result = (result + Integer.hashCode(denied)) * 31;
        return Boolean.hashCode(complete) + result;
    }

    @Override
    public final String toString() {
        return "SuProcessScan(processes=" + processes + ", scanned=" + scanned + ", readable=" + readable
                + ", denied=" + denied + ", complete=" + complete + ")";
    }
}
