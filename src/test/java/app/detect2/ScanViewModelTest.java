package app.detect2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import app.model.Category;
import app.model.DetectionItem;
import app.model.ScanResult;
import app.model.Severity;
import app.model.Status;
import com.evvilio.detect.core.GateState;
import com.evvilio.detect.core.GateStore;
import com.evvilio.detect.core.TargetKind;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScanViewModelTest {
    @Test
    public void basicAndFullGameScansRunOnThisMachine() throws Exception {
        for (boolean full : new boolean[] {false, true}) {
            ScanViewModel model = newModel();
            model.startScan(full, true);
            await(model.scanning, false);
            assertEquals(1f, (Float) model.progress.getValue(), 0f);
            List<DetectionItem> items = (List<DetectionItem>) model.results.getValue();
            assertEquals(items, ((ScanResult) model.summary.getValue()).items);
            Map<Category, List<String>> byCategory = new TreeMap<>();
            List<String> flagged = new ArrayList<>();
            for (DetectionItem item : items) {
                assertTrue(item.status != Status.SKIPPED && item.status != Status.ERROR);
                byCategory.computeIfAbsent(item.category, k -> new ArrayList<>()).add(item.id + "=" + item.status);
                if (item.status == Status.DETECTED && item.severity.compareTo(Severity.HIGH) >= 0) {
                    String detail = item.details.isEmpty() ? item.description : String.valueOf(item.details.get(0));
                    flagged.add("[" + item.severity.label + "] " + item.name + ": " + detail.substring(0, Math.min(80, detail.length())));
                }
            }
            System.out.println((full ? "full " : "basic ") + byCategory + "\nflagged " + model.mutableFlagged.getValue());
            // Only the full scan runs the hook detector, whose emulator items come on every machine.
            assertEquals(full, byCategory.containsKey(Category.EMULATOR));
            assertTrue(byCategory.containsKey(Category.ROOT));
            assertEquals(flagged, model.mutableFlagged.getValue());
        }
    }

    @Test
    public void gameScanWaitsWhileTheSystemScanHoldsTheGate() throws Exception {
        GateStore.state.setValue(new GateState(TargetKind.SYSTEM, Collections.singleton(TargetKind.SYSTEM)));
        ScanViewModel model = newModel();
        model.startScan(false, false);
        await(model.waiting, true);
        long start = (Long) model.elapsedMs.getValue();
        Thread.sleep(300);
        // The system scan ends: the waiting game scan goes on, its start moved by the time waited.
        GateStore.state.setValue(new GateState(TargetKind.SYSTEM, Collections.singleton(TargetKind.GAME)));
        await(model.scanning, false);
        assertFalse((Boolean) model.waiting.getValue());
        assertTrue((Long) model.elapsedMs.getValue() - start >= 300);
        assertFalse(((List) model.results.getValue()).isEmpty());
    }

    /** As the GAME tab gets it: the store's model made by the default factory. */
    static ScanViewModel newModel() {
        ViewModelStore store = new ViewModelStore();
        return new ViewModelProvider(() -> store).get(ScanViewModel.class);
    }

    /** Runs the main looper until the flag has the value, for three minutes at most. */
    static void await(U1.t_2 flag, boolean value) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 180_000;
        while (!flag.getValue().equals(value) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(value, flag.getValue());
    }
}
