package com.evvilio.detect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import app.device.VendorService;

import com.evvilio.detect.core.IsolatedRuntimeBaselineService;
import com.evvilio.detect.core.MediaProbeService;
import com.evvilio.detect.core.SelinuxPolicyOracleService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

/**
 * Plays the part of Android that Robolectric leaves open: the app's own services bind to the binders they
 * return, and the vendors' identifier services, whose apps are not on this device, do not bind.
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
}
