/*
 * Publishes the bound service's ISelinuxPolicyOracle proxy into the static DeviceProbe.oracle and
 * releases a CountDownLatch from all three callbacks, so a waiting thread wakes on success,
 * disconnect or binding death alike. The two failure paths also clear oracle and, under
 * DeviceProbe.bindLock, DeviceProbe.bindConnection.
 */
package com.evvilio.detect.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

public final class LatchServiceConnection implements ServiceConnection {

    public final CountDownLatch latch;

    public LatchServiceConnection(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
        DeviceProbe.oracle = null;
        // Only bindConnection is written under bindLock; oracle is assigned outside the lock,
        // before it.
        synchronized (DeviceProbe.bindLock) {
            DeviceProbe.bindConnection = null;
        }
        this.latch.countDown();
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ISelinuxPolicyOracle iSelinuxPolicyOracle = ISelinuxPolicyOracle.Stub.asInterface(iBinder);
        DeviceProbe.oracle = iSelinuxPolicyOracle;
        this.latch.countDown();
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        DeviceProbe.oracle = null;
        synchronized (DeviceProbe.bindLock) {
            DeviceProbe.bindConnection = null;
        }
        this.latch.countDown();
    }
}
