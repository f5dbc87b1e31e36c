/*
 * Application entry point. It records itself in a static field, installs an uncaught-exception
 * logger and starts the early runtime snapshot. Unless the process is isolated, it then launches
 * two daemon warm-up threads. Failures in the setup block are caught, so the isolation check and
 * the threads still run afterwards.
 */
package com.evvilio.detect;

import android.app.Application;

import app.ui3.AppRunnable;
import app.ui3.UncaughtExceptionLogger;

import com.evvilio.detect.core.RuntimeSnapshot;

import w1.z;

public final class MapleApplication extends Application {
    /**
     * Assigned at the start of onCreate's try block. getInstance throws until that point.
     */
    public static MapleApplication instance;

    /** The running application; set in onCreate, so it is an error to ask before that. */
    public static MapleApplication getInstance() {
        MapleApplication app = instance;
        if (app == null) {
            throw new kotlin.UninitializedPropertyAccessException("lateinit property instance has not been initialized");
        }
        return app;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            instance = this;
            // The previous default handler is captured before it is replaced and passed to the
            // logger along with this application.
            final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionLogger(this, 0, defaultUncaughtExceptionHandler));
            RuntimeSnapshot.instance.startSnapshot();
        } catch (Throwable th) {
            z.y(th);
        }
        // Isolated processes skip the warm-up threads
        if (android.os.Process.isIsolated()) {
            return;
        }
        // Both warm-up threads run AppRunnable bound to this application and differ only in the
        // int argument, 0 or 1.
        Thread thread = new Thread(new AppRunnable(this, 0), "maple-attestation-warmup");
        thread.setDaemon(true);
        thread.start();
        Thread thread2 = new Thread(new AppRunnable(this, 1), "maple-oracle-warmup");
        thread2.setDaemon(true);
        thread2.start();
    }
}
