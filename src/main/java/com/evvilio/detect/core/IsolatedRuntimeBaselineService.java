/*
 * An Android service whose onBind returns the same binder instance, created along with the
 * service, for every bind request, exposing the runtime injection baseline calls.
 */
package com.evvilio.detect.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class IsolatedRuntimeBaselineService extends Service {
    public static final int $stable = 0;
    private final IsolatedRuntimeBaselineService$binder$1 binder = new IsolatedRuntimeBaselineService$binder$1();

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }
}
