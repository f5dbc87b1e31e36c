package com.evvilio.detect.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.detector.ScanJob;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.T3Server;

/** The start-up check and the manual "检查更新" against the backend stand-in, found through maple.t3.url. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Test
    public void startupAndManualCheck() throws Exception {
        T3Server t3 = new T3Server(0).start();
        System.setProperty(ProbeService.URL_PROPERTY, "http://127.0.0.1:" + t3.port());
        try {
            Context context = RuntimeEnvironment.getApplication();
            t3.setLatest("1.2", "修复问题", "http://127.0.0.1/app-1.2.apk");
            t3.setNotice("服务维护通知");
            UpdateInfo newer = new UpdateInfo("1.2", "修复问题", "http://127.0.0.1/app-1.2.apk");

            new SnapshotTask(context, 0).run();
            assertEquals(newer, ProbeEngine.updateInfo.getValue());
            assertEquals("服务维护通知", ProbeEngine.latestNotice.getValue());
            assertEquals("服务维护通知", context.getSharedPreferences("maple_preferences", 0).getString("t3_last_notice", null));

            // The settings row's action launches ScanJob, which runs CheckUpdateCoroutine.
            assertEquals(new Available(newer), ProbeEngine.snapshot(context));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ScanJob(context, null));
            assertEquals(newer, ProbeEngine.pendingUpdate.getValue());
            assertNull(ShadowToast.getTextOfLatestToast());

            t3.setLatest("1.0", "", "");
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ScanJob(context, null));
            assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty(ProbeService.URL_PROPERTY);
            t3.stop();
        }
    }
}
