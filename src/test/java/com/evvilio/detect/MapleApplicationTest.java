package com.evvilio.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import app.detect3.KeyAttestor;
import app.ui3.UncaughtExceptionLogger;

import com.evvilio.detect.core.CheckSelector;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.IRuntimeInjectionBaseline;
import com.evvilio.detect.core.RuntimeSnapshot;
import com.evvilio.detect.core.WidevineDeviceEvidence;
import com.evvilio.detect.core.WidevineProbe;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * Robolectric hosts the process as a device does: the test runs on its own thread beside the main
 * looper (INSTRUMENTATION_TEST, which also gives this class its own sandbox, so the start-up is this
 * process's first), MapleApplication is created from the manifest, and the manifest's services are created
 * and bound for the app (see Host).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MapleApplicationTest {
    @Test
    public void startUpTakesSnapshotAndRunsWarmUps() throws Exception {
        MapleApplication app = (MapleApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MapleApplication.getInstance());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof UncaughtExceptionLogger);

        assertTrue(RuntimeSnapshot.ready.await(4, TimeUnit.SECONDS));
        assertEquals(Files.readAllLines(Paths.get("/proc/self/mountinfo")), RuntimeSnapshot.snapshotEntries);
        assertEquals(Files.readSymbolicLink(Paths.get("/proc/self/ns/mnt")).toString(), RuntimeSnapshot.summary);
        assertNull(RuntimeSnapshot.snapshot); // the native runtime report needs mapledetect

        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("maple-attestation-warmup") || t.getName().equals("maple-oracle-warmup")) {
                t.join();
            }
        }
        // No AndroidKeyStore here: the attestation warm-up cached an unavailable result with the reason.
        assertFalse(KeyAttestor.cachedResult.available);
        assertTrue(KeyAttestor.cachedResult.error, KeyAttestor.cachedResult.error.contains("AndroidKeyStore"));
        // The oracle warm-up bound SelinuxPolicyOracleService; outside an app zygote it never preloaded.
        assertEquals("ERROR|PRELOAD", DeviceProbe.oracle.inspect());
    }

    @Test
    public void bindsTheAppsServices() throws Exception {
        MapleApplication app = (MapleApplication) RuntimeEnvironment.getApplication();
        WidevineDeviceEvidence widevine = WidevineProbe.queryWidevineEvidence();
        assertFalse(widevine.initialized);
        assertEquals("初始化失败(UnsupportedSchemeException)", widevine.error);

        // Without mapledetect the baseline has no snapshot ("", where unreachable would be null),
        // and its own mount check says it is not in an isolated process.
        assertEquals("", DeviceProbe.queryBaselineService(app, CheckSelector.mountSnapshot));
        assertTrue(DeviceProbe.queryBaselineService(app, b -> ((IRuntimeInjectionBaseline) b).inspectPrivisolatedMounts())
                .startsWith("VERSION|1;RESULT|ERROR|NOT_ISOLATED;"));

        assertEquals("ERROR|PRELOAD", DeviceProbe.ensureOracle(app).inspect());
    }
}
