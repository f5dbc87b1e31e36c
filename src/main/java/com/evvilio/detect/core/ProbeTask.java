/*
 * Runs one of three background probes chosen by mode and publishes the result into static fields
 * of RuntimeSnapshot, WidevineProbe or KeyAttestor. Each branch counts down that holder's latch in
 * a finally block, so a thread waiting on it is released even when the probe throws. Mode 0
 * catches each step's failure and stores null instead. Modes 1 and 2 let exceptions propagate
 * after the countdown.
 */
package com.evvilio.detect.core;

import android.system.Os;
import app.detect3.KeyAttestor;
import java.io.File;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;

/** 按 mode 分派的后台探测任务，结束时总会释放对应的 CountDownLatch。 */
public final class ProbeTask implements Runnable {
    /**
     * Only 0, 1 and 2 have a branch; any other value throws from run without touching a latch.
     */
    public final int mode;

    public ProbeTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    Object lines;
                    try {
                        lines = F1.b_2.V(new File("/proc/self/mountinfo"));
                    } catch (Throwable e) {
                        lines = ResultKt.createFailure(e);
                    }

                    // Any Throwable while reading the file leaves snapshotEntries null instead of
                    // aborting, so the later steps still run.
                    RuntimeSnapshot.snapshotEntries = (List) (lines instanceof Result.Failure ? null : lines);
                    Object namespace;
                    try {
                        namespace = Os.readlink("/proc/self/ns/mnt");
                    } catch (Throwable e) {
                        namespace = ResultKt.createFailure(e);
                    }

                    // On failure summary becomes null, independent of whether the mountinfo step
                    // succeeded.
                    RuntimeSnapshot.summary = (String) (namespace instanceof Result.Failure ? null : namespace);
                    NativeBridge bridge = NativeBridge.INSTANCE;
                    // When the bridge is unavailable, snapshot is not written at all and keeps
                    // whatever value it already held.
                    if (bridge.isAvailable()) {
                        Object injection;
                        try {
                            injection = bridge.nativeScanRuntimeInjection();
                        } catch (Throwable e) {
                            injection = ResultKt.createFailure(e);
                        }

                        RuntimeSnapshot.snapshot = (String) (injection instanceof Result.Failure ? null : injection);
                    }
                } finally {
                    // Counting down last means waiters wake only after every field in this branch
                    // has been assigned.
                    RuntimeSnapshot.ready.countDown();
                }
                return;
            case 1:
                try {
                    WidevineProbe probe = WidevineProbe.INSTANCE;
                    // If the query throws, cachedEvidence keeps its previous value, and the
                    // exception leaves run after the latch is released.
                    WidevineProbe.cachedEvidence = WidevineProbe.queryWidevineEvidence();
                } finally {
                    WidevineProbe.readyLatch.countDown();
                }

                return;
            case 2:
                try {
                    KeyAttestor attestor = KeyAttestor.INSTANCE;
                    // cachedResult is assigned before its available flag is read, so it is stored
                    // even when the attestation reports it is unavailable.
                    if (!(KeyAttestor.cachedResult = KeyAttestor.requestAttestation()).available) {
                        System.currentTimeMillis();
                    }
                } finally {
                    KeyAttestor.attestationLatch.countDown();
                }

                return;
            default:
                throw new RuntimeException("acme_dispatch_probe");
        }
    }
}
