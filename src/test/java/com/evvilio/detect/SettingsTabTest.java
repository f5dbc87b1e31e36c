package com.evvilio.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evvilio.detect.core.ProbeService;

import n0.e0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.T3Server;

/** The settings tab as a person uses it: start-up update and notice, manual check, links, about page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    @Test
    public void settingsTab() throws Exception {
        T3Server t3 = new T3Server(0).start();
        System.setProperty(ProbeService.URL_PROPERTY, "http://127.0.0.1:" + t3.port());
        try {
            t3.setLatest("1.2", "修复问题", "http://127.0.0.1/app-1.2.apk");
            t3.setNotice("服务维护通知");
            e0_2 screen = Host.start();
            assertTrue(screen.dump(), screen.dump().contains("检测到新版本 1.2，当前版本 1.0。\n\n修复问题"));
            tap(screen, "暂不更新");
            assertFalse(screen.dump().contains("发现新版本"));
            tap(screen, "我知道了");
            tap(screen, "设置");
            assertEquals("服务维护通知", Host.activity.getSharedPreferences("maple_preferences", 0).getString("t3_last_notice", null));
            String settings = screen.dump();
            assertTrue(settings, settings.contains("Text \"公告\"") && settings.contains("Text \"服务维护通知\"")
                    && settings.contains("Text \"关于本应用\"") && settings.contains("Text \"当前 v1.0 · 发现新版本 1.2\""));

            tap(screen, "检查更新");
            assertTrue(screen.dump(), screen.dump().contains("发现新版本"));
            tap(screen, "立即更新");
            assertView("http://127.0.0.1/app-1.2.apk");
            t3.setLatest("1.0", "", "");
            tap(screen, "检查更新");
            assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

            tap(screen, "反馈 / Telegram 频道");
            assertView("https://chat.example/project-channel");

            tap(screen, "关于本应用");
            assertTrue(screen.dump(), screen.dump().contains("免责声明与使用须知") && screen.dump().contains("数据如何处理？")
                    && screen.dump().contains("Text \"v1.0\""));
            tap(screen, "返回");
            assertFalse(screen.dump().contains("免责声明与使用须知"));
        } finally {
            System.clearProperty(ProbeService.URL_PROPERTY);
            t3.stop();
        }
    }

    private static void tap(e0_2 screen, String label) throws InterruptedException {
        assertTrue(label, screen.clickText(label));
        Host.settle(screen, 1500);
    }

    private static void assertView(String url) {
        Intent intent = shadowOf(MapleApplication.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }
}
