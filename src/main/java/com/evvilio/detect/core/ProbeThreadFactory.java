/*
 * A factory instance is configured once with a kind and names every thread it creates the same
 * way, so a thread's name shows which probe it serves.
 */
package com.evvilio.detect.core;

import java.util.concurrent.ThreadFactory;

/**
 * Creates named daemon threads; the kind selects the thread name.
 */
public final class ProbeThreadFactory implements ThreadFactory {
    /**
     * The kind stays fixed for the life of the factory and is not range-checked.
     */
    public final int kind;

    public ProbeThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Kinds 0 through 7 each get their own name. Any other value, including a negative one,
        // falls to the default branch and gets the sidechannel name.
        switch (kind) {
            case 0: {
                Thread thread = new Thread(runnable, "maple-isolated-probe");
                // Daemon status lets the JVM exit without waiting for a probe still running on
                // this thread. The thread is returned unstarted, and the caller starts it.
                thread.setDaemon(true);
                return thread;
            }
            case 1: {
                Thread thread = new Thread(runnable, "maple-t3-heartbeat");
                thread.setDaemon(true);
                return thread;
            }
            case 2: {
                Thread thread = new Thread(runnable, "Maple-OAID-Binder");
                thread.setDaemon(true);
                return thread;
            }
            case 3: {
                Thread thread = new Thread(runnable, "maple-attestation-probe");
                thread.setDaemon(true);
                return thread;
            }
            case 4: {
                Thread thread = new Thread(runnable, "maple-attestation-collect");
                thread.setDaemon(true);
                return thread;
            }
            case 5: {
                Thread thread = new Thread(runnable, "maple-env-consistency");
                thread.setDaemon(true);
                return thread;
            }
            case 6: {
                Thread thread = new Thread(runnable, "maple-env-trace");
                thread.setDaemon(true);
                return thread;
            }
            case 7: {
                Thread thread = new Thread(runnable, "maple-tee-mixed-purpose");
                thread.setDaemon(true);
                return thread;
            }
            default: {
                Thread thread = new Thread(runnable, "maple-tee-sidechannel");
                thread.setDaemon(true);
                return thread;
            }
        }
    }
}
