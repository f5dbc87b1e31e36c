package com.evvilio.detect.core;

/**
 * The native self-guard parity probe: seccomp and no_new_privs as /proc/self/status reports them
 * and as the prctl syscalls answer, plus a fifth value (-1 when absent).
 */
public final class SelfGuardReport {
    public final int seccompStatus;
    public final int seccompSyscall;
    public final int noNewPrivsStatus;
    public final int noNewPrivsSyscall;
    public final int extra;

    public SelfGuardReport(int seccompStatus, int seccompSyscall, int noNewPrivsStatus, int noNewPrivsSyscall, int extra) {
        this.seccompStatus = seccompStatus;
        this.seccompSyscall = seccompSyscall;
        this.noNewPrivsStatus = noNewPrivsStatus;
        this.noNewPrivsSyscall = noNewPrivsSyscall;
        this.extra = extra;
    }
}
