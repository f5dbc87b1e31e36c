package com.evvilio.detect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import android.content.SharedPreferences;

import n0.e0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The start past the splash, which asks for notifications (a denial shows a toast): the bottom bar switches the four tabs, and MapleUltra asks before it turns on. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void barSwitchesTabsAndUltraAsksFirst() throws Exception {
        e0_2 screen = Host.start();
        // The splash's end asks for the notification permission; the person says no, and the toast tells them.
        ShadowActivity.PermissionsRequest ask = shadowOf(Host.activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, ask.requestedPermissions);
        Host.activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("通知权限用于扫描进度提示，不影响检测功能", ShadowToast.getTextOfLatestToast());
        String[][] tabs = {{"游戏检测", "游戏运行防护"}, {"设备指纹", "项本机标识"}, {"设置", "关于本应用"}, {"日常检测", "设备可信状态"}};
        for (String[] tab : tabs) {
            assertTrue(screen.clickText(tab[0]));
            Host.settle(screen, 200);
            String dump = screen.dump();
            assertTrue(dump, dump.contains(tab[1]) && dump.contains("Chip desc=\"" + tab[0] + "\" selected=true"));
        }

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("maple_preferences", 0);
        assertTrue(screen.clickText("MapleUltra"));
        assertTrue(screen.dump().contains("开启 MapleUltra"));
        assertTrue(screen.clickText("暂不开启"));
        assertFalse(screen.dump().contains("开启 MapleUltra"));
        assertFalse(prefs.getBoolean("maple_ultra_enabled", false));

        assertTrue(screen.clickText("MapleUltra"));
        assertTrue(screen.clickText("开启 MapleUltra"));
        assertTrue(prefs.getBoolean("maple_ultra_enabled", false));
        assertTrue(screen.dump().matches("(?s).*Row checked=true clickable\\s+Text \"MapleUltra\".*"));
    }
}
