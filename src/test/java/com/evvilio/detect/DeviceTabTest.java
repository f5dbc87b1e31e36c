package com.evvilio.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Looper;

import n0.e0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import server.T3Server;

/** The device page ("设备指纹") as a person uses it, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTabTest {
    @Test
    public void showsSectionsRefreshesCopiesTheIdAndExplains() throws Exception {
        e0_2 screen = open();
        String page = screen.dump();
        for (String section : new String[]{"基本信息", "系统版本", "CPU 信息", "SoC / 平台", "解锁状态", "存储 / GPU", "身份关联", "密钥信息", "网络地址"}) {
            assertTrue(section, page.contains("Text \"" + section + "\""));
        }
        assertTrue(page.contains("Text \"Build.MODEL\"\n          Text \"" + Build.MODEL + "\""));
        assertTrue(page.contains("Text \"Build.VERSION.SDK_INT\"\n          Text \"" + Build.VERSION.SDK_INT + "\""));
        assertFalse(page.contains("属性来源不一致"));

        assertTrue(screen.clickText("刷新"));
        // Main-looper tasks one at a time, until the refresh has started (its collection runs on the IO threads).
        boolean refreshing = false;
        for (int i = 0; i < 50 && !refreshing; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            screen.flush();
            refreshing = screen.dump().contains("Text \"刷新中\"");
        }
        assertTrue(refreshing);
        Host.settle(screen, 3000);
        assertTrue(screen.dump().contains("Text \"刷新\""));

        assertTrue(screen.clickText("复制 ID"));
        String stableId = page.split("Text \"Maple 32位唯一设备ID\"\n *Text \"")[1].split("\"")[0];
        ClipboardManager clipboard = (ClipboardManager) MapleApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(stableId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        assertTrue(screen.clickText("说明"));
        Host.settle(screen, 100);
        assertTrue(screen.dump().contains("Dialog\n      Icon\n      Text \"这代表着什么？\""));
        assertTrue(screen.clickText("我知道了"));
        Host.settle(screen, 100);
        assertFalse(screen.dump().contains("Dialog"));
    }

    /** Build and SystemProperties disagree on the model: the row is flagged with the sources' values. */
    @Test
    public void flagsAModelTheSourcesDisagreeOn() throws Exception {
        ShadowBuild.setModel("Pixel 9");
        String page = open().dump();
        assertTrue(page.contains("Icon desc=\"属性来源不一致\""));
        assertTrue(page.contains("ro.product.model来源不一致: Java=robolectric | Build=Pixel 9"));
    }

    private static e0_2 open() throws Exception {
        T3Server t3 = new T3Server(0).start();
        System.setProperty("maple.t3.url", "http://127.0.0.1:" + t3.port());
        e0_2 screen = Host.start();
        assertTrue(screen.clickText("设备指纹"));
        Host.settle(screen, 3000);
        t3.stop();
        return screen;
    }
}
