package com.evvilio.detect.core;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Start-up work run once per process on the maple-t3-startup thread. Variant 0 asks the update
 * service whether a newer version exists and fetches its current notice; the notice is also kept
 * in maple_preferences/t3_last_notice for the settings page.
 */
public final class SnapshotTask implements Runnable {
    public final Context context;
    public final int variant;

    public SnapshotTask(Context context, int variant) {
        this.context = context;
        this.variant = variant;
    }

    @Override
    public void run() {
        ProbeResult result = ProbeEngine.snapshot(context);
        if (result instanceof Available) {
            ProbeEngine.publish(((Available) result).info);
        }
        try {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("ver", ProbeEngine.versionName(context));
            params.put("type", "notice");
            String reply = ProbeService.fetch("6BD826AFB0932190", params);
            T3Response status = reply == null ? null : ProbeService.parseStatus(reply);
            if (status != null && !status.msg.trim().isEmpty()) {
                ProbeEngine.latestNotice.setValue(status.msg);
                context.getSharedPreferences("maple_preferences", 0).edit().putString("t3_last_notice", status.msg).apply();
            }
        } catch (Throwable t) {
            // Without the service there is no notice; the settings page falls back to the stored one.
        }
    }
}
