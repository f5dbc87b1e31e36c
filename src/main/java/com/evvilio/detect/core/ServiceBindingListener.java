package com.evvilio.detect.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Connection to MediaProbeService: once bound it sends MSG_PROBE with a reply messenger, and the
 * MSG_RESULT Bundle goes into out before the latch is released. A failed send or a lost service
 * releases the latch with out left empty.
 */
public final class ServiceBindingListener implements ServiceConnection {
    public final CountDownLatch latch;
    public final AtomicReference<Bundle> out;

    public ServiceBindingListener(CountDownLatch latch, AtomicReference<Bundle> out) {
        this.latch = latch;
        this.out = out;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Messenger reply = new Messenger(new Handler(Looper.getMainLooper(), message -> {
            if (message.what == MediaProbeService.MSG_RESULT) {
                out.set(message.getData());
                latch.countDown();
            }
            return true;
        }));
        try {
            Message probe = Message.obtain(null, MediaProbeService.MSG_PROBE);
            probe.replyTo = reply;
            new Messenger(service).send(probe);
        } catch (Throwable e) {
            latch.countDown();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        latch.countDown();
    }
}
