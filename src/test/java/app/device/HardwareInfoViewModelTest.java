package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.ViewModelStore;

import app.detect3.StreamUtils;

import com.evvilio.detect.core.DeviceIdentity;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HardwareInfoViewModelTest {
    @Test
    public void loadsRefreshesAndKeepsTheStableIdAcrossARestart() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.evvilio.detect.Host.install(app);

        HardwareInfoViewModel model = newModel();
        Map<String, String> first = await(model);
        assertEquals(Build.MODEL, first.get("device_model"));
        assertEquals(Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID), first.get("android_id"));
        String memTotal = Files.readAllLines(new File("/proc/meminfo").toPath()).get(0).replaceAll("\\D", "");
        assertEquals(String.format("%.2f GB", Long.parseLong(memTotal) / 1_048_576.0), first.get("ram_physical_total"));
        assertEquals("不可用", first.get("oaid"));
        assertTrue(first.containsKey("drm_device_unique_id") && first.containsKey("key_attestation_status") && first.containsKey("network_ip"));
        String stableId = first.get("stable_device_id");
        assertTrue(stableId, stableId.matches("[0-9a-f]{32}"));

        // 刷新: the collection runs again; the install UUID stays.
        model.refresh();
        // One main-looper task at a time, so the loading state is seen before a fast collection ends it.
        for (int i = 0; i < 100 && !model.isLoading().getValue(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(model.isLoading().getValue());
        Map<String, String> refreshed = await(model);
        assertEquals(first.get("device_uuid_install"), refreshed.get("device_uuid_install"));
        assertEquals(stableId, refreshed.get("stable_device_id"));

        // A restart: a new view model and resolver over the same device_identity preferences.
        Map<String, String> restarted = await(newModel());
        assertEquals(stableId, restarted.get("stable_device_id"));
        assertEquals(stableId, DeviceIdentity.resolveStableDeviceId(app, null));
    }

    /** As DeviceInfoContent makes it: viewModel() on a view model store owner. */
    static HardwareInfoViewModel newModel() {
        ViewModelStore store = new ViewModelStore();
        return (HardwareInfoViewModel) StreamUtils.viewModel(Reflection.getOrCreateKotlinClass(HardwareInfoViewModel.class), () -> store, null, null);
    }

    static Map<String, String> await(HardwareInfoViewModel model) throws InterruptedException {
        for (int i = 0; i < 600 && model.isLoading().getValue(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertFalse(model.isLoading().getValue());
        Map<String, String> values = new HashMap<>();
        for (FingerprintField field : model.getItems().getValue()) {
            values.put(field.key, field.value);
        }
        return values;
    }
}
