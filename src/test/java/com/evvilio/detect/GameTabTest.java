package com.evvilio.detect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import n0.e0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** The GAME tab as a person uses it: start, progress, the items in their sections, a verdict filter, "授权". */
@RunWith(RobolectricTestRunner.class)
public class GameTabTest {
    @Test
    public void startButtonRunsTheGameScanAndFilterShowsOneVerdict() throws Exception {
        e0_2 screen = Host.start();
        assertTrue(screen.clickText("游戏检测"));
        // The first frame, before the tab's launch effect runs, offers the start button.
        assertTrue(screen.clickText("开始游戏检测"));
        String shown = awaitResult(screen);
        assertTrue(shown, shown.contains("Root 检测"));
        // Every finished item sits in exactly one section: the section sizes add up to the total.
        int inSections = 0;
        for (Matcher m = Pattern.compile("Text \"(\\d+)项\"").matcher(shown); m.find(); ) {
            inSections += Integer.parseInt(m.group(1));
        }
        assertEquals(count(shown, "Text \"全部 (\\d+)\""), inSections);

        int dangerous = count(shown, "Text \"危险 (\\d+)\"");
        assertTrue(screen.clickText("危险 " + dangerous));
        Host.settle(screen, 200);
        String filtered = screen.dump();
        assertEquals(dangerous, filtered.split("Text \"危险\"\n", -1).length - 1);
        assertTrue(filtered, !filtered.contains("Text \"可疑\"") && !filtered.contains("Text \"完美\""));
    }

    @Test
    public void authorizeOnSdk32AsksForStorageAndScansAgainWhenGranted() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            e0_2 screen = Host.start();
            screen.clickText("游戏检测");
            awaitResult(screen);
            assertTrue(screen.clickText("授权"));
            Activity activity = (Activity) screen.getContext();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertArrayEquals(new String[] {"android.permission.READ_EXTERNAL_STORAGE"}, request.requestedPermissions);
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_GRANTED});
            Host.settle(screen, 50);
            String shown = screen.dump();
            assertTrue(shown, shown.contains("% · 164 项检测") && !shown.contains("授权"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** Checks the progress line of the running scan, then waits for its result. */
    private static String awaitResult(e0_2 screen) throws InterruptedException {
        Host.settle(screen, 50);
        assertTrue(screen.dump(), screen.dump().matches("(?s).*\\d+% · 164 项检测.*"));
        for (int i = 0; i < 120 && !screen.dump().contains("游戏检测："); i++) {
            Host.settle(screen, 500);
        }
        return screen.dump();
    }

    private static int count(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        assertTrue(text, m.find());
        return Integer.parseInt(m.group(1));
    }
}
