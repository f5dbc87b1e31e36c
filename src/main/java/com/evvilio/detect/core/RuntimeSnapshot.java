/*
 * Process-wide holder for an early runtime snapshot. startSnapshot launches at most one daemon
 * thread running ProbeTask(0). awaitSnapshot waits on the single-count ready latch and then
 * returns whatever the volatile snapshot field holds.
 */
package com.evvilio.detect.core;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class RuntimeSnapshot {
    public static final RuntimeSnapshot instance = new RuntimeSnapshot();
    public static final CountDownLatch ready = new CountDownLatch(1);
    public static volatile boolean started;
    public static volatile List snapshotEntries;
    public static volatile String snapshot;
    public static volatile String summary;

    public final void startSnapshot() {
        // Double-checked start: the volatile read skips the lock once started is set, and the
        // recheck under the lock means concurrent callers launch only one thread.
        if (started) {
            return;
        }
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
        }
        // The thread is started outside the lock. Only the started flag needs mutual exclusion.
        Thread thread = new Thread(new ProbeTask(0), "maple-early-runtime-snapshot");
        thread.setDaemon(true);
        thread.start();
    }

    /** Starts the snapshot if needed and waits at most 4 seconds for it. */
    public final String awaitSnapshot(long timeoutMs) {
        startSnapshot();
        try {
            // The timeout is passed through f0.c_2.q with bounds 0 and 4000. Example: asking for
            // 10000 ms waits at most 4000. A timeout or interruption still falls through to return
            // snapshot, which may be null.
            ready.await(f0.c_2.q(timeoutMs, 0L, 4000L), TimeUnit.MILLISECONDS);
        } catch (Throwable th) {
            w1.z.y(th);
        }
        return snapshot;
    }
}
