/*
 * Hands an ISelinuxPolicyOracle proxy from a service binding to a waiting thread: each callback
 * writes the shared AtomicReference, with the converted binder on connect or null on disconnect,
 * and then counts the latch down to release whoever awaits it.
 */
package com.evvilio.detect.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicServiceConnection implements ServiceConnection {

    public final AtomicReference service;

    public final CountDownLatch latch;

    public AtomicServiceConnection(CountDownLatch latch, AtomicReference atomicReference) {
        this.service = atomicReference;
        this.latch = latch;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The set comes before countDown, so a thread whose await returns is guaranteed to see
        // this write.
        this.service.set(ISelinuxPolicyOracle.Stub.asInterface(iBinder));
        this.latch.countDown();
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        this.service.set(null);
        this.latch.countDown();
    }
}
