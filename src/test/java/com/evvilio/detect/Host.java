package com.evvilio.detect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import n0.e0_2;

import app.device.VendorService;

import com.evvilio.detect.core.IsolatedRuntimeBaselineService;
import com.evvilio.detect.core.MediaProbeService;
import com.evvilio.detect.core.SelinuxPolicyOracleService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays the part of Android that Robolectric leaves open: the app's own services bind to the binders they
 * return, the vendors' identifier services, whose apps are not on this device, do not bind, and the clock
 * moves on with the time waited. start() opens MainActivity and hands back its Compose view.
 */
final class Host {
    private Host() {
    }

    static void install(Application app) {
        ShadowApplication shadow = shadowOf(app);
        for (Class<? extends Service> type : java.util.List.of(MediaProbeService.class,
                IsolatedRuntimeBaselineService.class, SelinuxPolicyOracleService.class)) {
            Service service = Robolectric.buildService(type).create().get();
            shadow.setComponentNameAndServiceForBindService(new ComponentName(app, type),
                    service.onBind(new Intent(app, type)));
        }
        for (VendorService vendor : VendorService.values()) {
            shadow.declareComponentUnbindable(new ComponentName(vendor.packageName, vendor.serviceClass));
        }
        shadow.declareComponentUnbindable(new ComponentName("com.mdid.msa", "com.mdid.msa.service.MsaKlService"));
        shadow.declareComponentUnbindable(new ComponentName("com.mdid.msa", "com.mdid.msa.service.MsaIdService"));
    }

    static e0_2 start() throws InterruptedException {
        install(MapleApplication.getInstance());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        e0_2 screen = (e0_2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        settle(screen, 1000);
        return screen;
    }

    static void settle(e0_2 screen, long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            screen.flush();
        }
    }
}
