package com.evvilio.detect;

import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import n0.e0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: Robolectric plays Android's part. It creates MapleApplication and MainActivity, prints the
 * composed screen, then taps each label of -Dlabels (comma separated) in turn and prints the screen after
 * each tap. Run: mvn -q test -Dtest=StartApp -Dlabels=...
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Host.install(MapleApplication.getInstance());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        e0_2 screen = (e0_2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        settle(screen);
        System.out.println(screen.dump());
        String labels = System.getProperty("labels", "");
        for (String label : labels.isEmpty() ? new String[0] : labels.split(",")) {
            System.out.println("== tap \"" + label + "\": " + (screen.clickText(label) ? "" : "not on the screen"));
            settle(screen);
            System.out.println(screen.dump());
        }
    }

    static void settle(e0_2 screen) throws InterruptedException {
        // Android's clock moves on with the time waited, so delayed work and durations run as on a device.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            screen.flush();
        }
    }
}
