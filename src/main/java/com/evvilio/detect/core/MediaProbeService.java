/*
 * Bound service that answers Messenger requests by opening a Widevine MediaDrm session and
 * returning selected properties in a Bundle. Requests arrive through a main-looper handler in
 * onIncoming, which posts the work to a HandlerThread created in onCreate; sendProbeReply then
 * runs the probe and sends a what-2 reply to the request's replyTo. onDestroy stops that thread.
 */
package com.evvilio.detect.core;

import android.app.Service;
import android.content.Intent;
import android.media.MediaDrm;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.UUID;

public final class MediaProbeService extends Service {
    /**
     * onIncoming reads the literal "kind", tests what against 1 and replies with 2, so these
     * constants must stay equal to those literals.
     */
    public static final String ARG_KIND = "kind";
    public static final String KEY_DEVICE_UNIQUE_ID_BYTES = "deviceUniqueIdBytes";
    public static final String KEY_DEVICE_UNIQUE_ID_HEX = "deviceUniqueIdHex";
    public static final String KEY_ERROR = "error";
    public static final String KEY_INITIALIZED = "initialized";
    public static final String KEY_SECURITY_LEVEL = "securityLevel";
    public static final String KEY_SYSTEM_ID = "systemId";
    public static final int KIND_WIDEVINE = 1;
    public static final int MSG_PROBE = 1;
    public static final int MSG_RESULT = 2;

    private final Messenger incoming;
    private HandlerThread worker;
    private Handler workerHandler;

    public MediaProbeService() {
        MediaProbeService ctx = this;
        // Incoming messages are dispatched on the main thread; only filtering happens there, and
        // the DRM work is posted elsewhere.
        this.incoming = new Messenger(new Handler(Looper.getMainLooper(), message -> {
            return ctx.onIncoming(message);
        }));
    }

    public static final class Companion {
        public Companion() {
        }
    }

    private final boolean onIncoming(android.os.Message message) {
        android.os.Message m = message;
        // Anything but a probe request is consumed and ignored; returning true tells Handler no
        // further handling is needed.
        if (m.what != 1) {
            return true;
        }
        Messenger replyTo = m.replyTo;
        // Without replyTo there is nowhere to deliver a result, so the request is dropped before
        // any DRM work starts.
        if (replyTo == null) {
            return true;
        }
        Bundle bundle = m.getData();
        // A missing bundle or a missing kind key falls back to 1, the Widevine probe.
        int kind = bundle != null ? bundle.getInt("kind", 1) : 1;
        Handler handler = this.workerHandler;
        // The probe runs on the worker thread; the reply goes back to the caller's messenger.
        handler.post(() -> sendProbeReply(kind, this, replyTo));
        return true;
    }

    private static final void sendProbeReply(int kind, MediaProbeService this$0, Messenger replyTo) {
        // Unknown kinds still get a reply, carrying an empty Bundle.
        Bundle bundle = kind == 1 ? this$0.probeWidevine() : new Bundle();
        try {
            android.os.Message out = android.os.Message.obtain(null, 2);
            out.setData(bundle);
            replyTo.send(out);
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
    }

    /**
     * Returns initialized=false with an error naming the exception class when MediaDrm cannot be
     * created; otherwise initialized=true plus whatever properties could be read.
     */
    private final Bundle probeWidevine() {
        Bundle out = new Bundle();
        MediaDrm drm;
        try {
            drm = new MediaDrm(WIDEVINE_UUID);
        } catch (Exception e) {
            out.putBoolean(KEY_INITIALIZED, false);
            out.putString(KEY_ERROR, "初始化失败(" + e.getClass().getSimpleName() + ")");
            return out;
        }
        try {
            ArrayList<String> errs = new ArrayList<>();
            byte[] deviceId;
            // Each property is read in its own try, so one failing property does not discard the
            // others.
            try {
                deviceId = drm.getPropertyByteArray("deviceUniqueId");
            } catch (Exception e) {
                errs.add("deviceUniqueId读取失败(" + e.getClass().getSimpleName() + ")");
                // An empty array marks a failed read, so a failure and a truly empty id end up the
                // same: hex null, byte count 0.
                deviceId = new byte[0];
            }
            String securityLevel;
            try {
                String propertyString = drm.getPropertyString("securityLevel");
                String securityLevel2 = StringsKt.trim((CharSequence) propertyString).toString();
                // Blank or whitespace-only values become null rather than an empty string.
                securityLevel = securityLevel2.length() <= 0 ? null : securityLevel2;
            } catch (Exception e) {
                errs.add("securityLevel读取失败(" + e.getClass().getSimpleName() + ")");
                securityLevel = null;
            }
            String systemId;
            try {
                String propertyString2 = drm.getPropertyString("systemId");
                String systemId2 = StringsKt.trim((CharSequence) propertyString2).toString();
                systemId = systemId2.length() <= 0 ? null : systemId2;
            } catch (Exception e) {
                // A systemId failure leaves it null without adding to errs, so it never appears in
                // KEY_ERROR.
                systemId = null;
            }

            out.putBoolean(KEY_INITIALIZED, true);
            byte[] nonEmptyDeviceId = deviceId.length != 0 ? deviceId : null;
            // Bytes are formatted by CheckSelector.hexByte and joined with no separator, prefix or
            // suffix; limit -1 converts the whole id, so the ... truncation text is never used.
            out.putString(KEY_DEVICE_UNIQUE_ID_HEX, nonEmptyDeviceId != null ? ArraysKt.joinToString(nonEmptyDeviceId, "", "", "", -1, "...", CheckSelector.hexByte) : null);
            out.putInt(KEY_DEVICE_UNIQUE_ID_BYTES, deviceId.length);
            out.putString(KEY_SECURITY_LEVEL, securityLevel);
            out.putString(KEY_SYSTEM_ID, systemId);
            // Collected read errors are joined with "; "; with none, the error key is set to null.
            out.putString(KEY_ERROR, !errs.isEmpty() ? String.join("; ", errs) : null);
        } finally {
            // Closing in finally releases the session whatever the reads did; a failing close is
            // swallowed so the built Bundle is still returned.
            try {
                drm.close();
            } catch (Throwable t) {
                ResultKt.createFailure(t);
            }
        }
        return out;
    }

    @Override
    public IBinder onBind(Intent intent) {
        IBinder binder = this.incoming.getBinder();
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HandlerThread handlerThread = new HandlerThread("maple-media-probe");
        // The thread must be started before getLooper, which waits until the looper exists.
        handlerThread.start();
        this.worker = handlerThread;
        Looper looper = this.worker.getLooper();
        this.workerHandler = new Handler(looper);
    }

    @Override
    public void onDestroy() {
        try {
            HandlerThread handlerThread = this.worker;
            // quitSafely still delivers messages already due, then rejects new posts.
            handlerThread.quitSafely();
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        super.onDestroy();
    }

    // Widevine DRM scheme UUID
    private static final UUID WIDEVINE_UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");

    public static final Companion Companion = new Companion();
}
