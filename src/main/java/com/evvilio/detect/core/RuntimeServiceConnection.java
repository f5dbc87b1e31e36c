/*
 * Hands a bound service to a waiting thread: a connect stores the binder, wrapped as
 * IRuntimeInjectionBaseline, in the shared reference and a disconnect clears it; each counts down
 * the latch, so a waiter wakes on either and must check for null.
 */
package com.evvilio.detect.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class RuntimeServiceConnection implements ServiceConnection {
	public final CountDownLatch latch;
	public final AtomicReference<IRuntimeInjectionBaseline> binderRef;

	public RuntimeServiceConnection(CountDownLatch latch, AtomicReference<IRuntimeInjectionBaseline> binderRef) {
		this.latch = latch;
		this.binderRef = binderRef;
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		// Setting the reference before countDown lets a thread released from await see the binder.
		binderRef.set(IRuntimeInjectionBaseline.Stub.asInterface(service));
		latch.countDown();
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		binderRef.set(null);
		latch.countDown();
	}
}
