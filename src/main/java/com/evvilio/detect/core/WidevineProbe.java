/*
 * Supplies Widevine evidence in two layers. awaitWidevineEvidence starts a background probe thread
 * behind a double-checked flag, waits up to one second on readyLatch, and returns cachedEvidence
 * or a timeout record. queryWidevineEvidence does the blocking work: it binds MediaProbeService,
 * waits up to eight seconds for a Bundle, and turns that Bundle into WidevineDeviceEvidence. The
 * shared flags and the cache are volatile, so a write from another thread is seen by waiting
 * callers.
 */
package com.evvilio.detect.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.result.Result.Failure;
import app.scan.ui.ScanUiHelpers;
import com.evvilio.detect.MapleApplication;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects Widevine device evidence through MediaProbeService.
 */
public final class WidevineProbe {
    public static final WidevineProbe INSTANCE = new WidevineProbe();

    /**
     * Read before and after the wait. If it is still null after the wait, awaitWidevineEvidence
     * returns a new timeout record.
     */
    public static volatile WidevineDeviceEvidence cachedEvidence;
    public static volatile boolean probeStarted;
    public static final CountDownLatch readyLatch;
    /** Set once waiting on readyLatch fails; later calls no longer wait. */
    public static volatile boolean probeTimedOut;

    static {
        UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
        readyLatch = new CountDownLatch(1);
    }

    public final WidevineDeviceEvidence awaitWidevineEvidence() {
        WidevineDeviceEvidence cached = cachedEvidence;
        if (cached != null) return cached;
        // Double-checked start: the unlocked read skips locking once the probe has started, and
        // the second read under the lock stops two racing callers on this instance from both
        // starting a thread.
        if (!probeStarted) {
            synchronized (this) {
                if (!probeStarted) {
                    probeStarted = true;
                    Thread th = new Thread(new ProbeTask(1), "maple-widevine-probe");
                    th.setDaemon(true);
                    th.start();
                }
            }
        }
        // After one timeout or interrupt, later calls skip the wait and return at once with the
        // cached evidence or the timeout record.
        if (!probeTimedOut) {
        try {
            boolean ready = readyLatch.await(1000L, TimeUnit.MILLISECONDS);
            if (!ready) {
                probeTimedOut = true;
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see the interruption.
            Thread.currentThread().interrupt();
            probeTimedOut = true;
        }
        }
        WidevineDeviceEvidence result = cachedEvidence;
        if (result != null) return result;
        return new WidevineDeviceEvidence("TimeoutException: Widevine超过1秒");
    }

    public static WidevineDeviceEvidence queryWidevineEvidence() {
        MapleApplication app = MapleApplication.instance;
        Object appResolved;
        try {
            appResolved = ScanUiHelpers.getMapleApplication();
        } catch (Throwable t) {
            appResolved = ScanUiHelpers.wrapException(t);
        }
        // A Failure from the helper maps to null, which returns the unavailable record. The
        // MapleApplication.instance value read above is overwritten here.
        app = (MapleApplication) (appResolved instanceof Failure ? null : appResolved);
        WidevineDeviceEvidence evidence = null;
        if (app == null) return new WidevineDeviceEvidence("初始化失败(ProbeUnavailable)");
        CountDownLatch latch = new CountDownLatch(1);
        final AtomicReference<Bundle> out = new AtomicReference<>(null);
        ServiceBindingListener mc = new ServiceBindingListener(latch, out);
        Intent intent = new Intent(app, MediaProbeService.class);
        boolean bound = false;
        Object boundResult;
        try {
            // A false return or a thrown exception both end in the unavailable record.
            boundResult = app.bindService(intent, mc, Context.BIND_AUTO_CREATE);
        } catch (Throwable t) {
            boundResult = ScanUiHelpers.wrapException(t);
        }
        bound = boundResult instanceof Failure ? false : (Boolean) boundResult;
        if (!bound) return new WidevineDeviceEvidence("初始化失败(ProbeUnavailable)");
        try {
            // Waits up to eight seconds on the latch handed to the binding listener. On timeout or
            // a null Bundle, evidence stays null and the unavailable record is returned.
            boolean ok = latch.await(8000L, TimeUnit.MILLISECONDS);
            if (ok) {
                Bundle b = out.get();
                if (b != null) {
                    boolean initialized = b.getBoolean("initialized", false);
                    String hex = b.getString("deviceUniqueIdHex");
                    // Missing keys fall back to false and 0 for the primitive values and to null
                    // for the strings.
                    int len = b.getInt("deviceUniqueIdBytes", 0);
                    String level = b.getString("securityLevel");
                    String sysId = b.getString("systemId");
                    String err = b.getString("error");
                    evidence = new WidevineDeviceEvidence(len, hex, level, sysId, err, initialized);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            try {
                // Unbinding runs in finally, so the connection is released after success, timeout
                // and interrupt alike. A failure to unbind is wrapped and then dropped.
                app.unbindService(mc);
            } catch (Throwable t) {
                ScanUiHelpers.wrapException(t);
            }
        }
        if (evidence == null) return new WidevineDeviceEvidence("初始化失败(ProbeUnavailable)");
        return evidence;
    }
}
