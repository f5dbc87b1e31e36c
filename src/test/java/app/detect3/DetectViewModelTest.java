package app.detect3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.ref.Reference;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.detect2.StatusParser;
import app.model.DetectionItem;
import app.model.ScanResult;
import app.model.Status;

import com.evvilio.detect.core.GateState;
import com.evvilio.detect.core.GateStore;
import com.evvilio.detect.core.TargetKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DetectViewModelTest {
    /** The screen's way: the owner's store hands out the model (ScanUiHelpers.ScanResultScreen). */
    static DetectViewModel model() {
        ViewModelStore store = new ViewModelStore();
        return new ViewModelProvider(() -> store).get(DetectViewModel.class);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 120_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void quickAndDeepScansOfThisMachineFinishWithMatchingCounts() throws Exception {
        // A Frida agent and a Zygisk library mapped into this process show in /proc/self/maps alone.
        List<MappedByteBuffer> mapped = new ArrayList<>();
        for (String name : new String[]{"frida-agent", "libzygisk"}) {
            Path library = Files.write(Files.createTempFile(name, ".so"), new byte[]{1});
            try (FileChannel channel = FileChannel.open(library)) {
                mapped.add(channel.map(FileChannel.MapMode.READ_ONLY, 0, 1));
            }
        }
        for (boolean deep : new boolean[]{false, true}) {
            DetectViewModel model = model();
            model.startChecks(deep, true);
            await(() -> !(Boolean) model.startedState.getValue());
            assertEquals(1.0f, (Float) model.progressState.getValue(), 0f);
            List<DetectionItem> items = (List<DetectionItem>) model.chainsState.getValue();
            ScanResult result = (ScanResult) model.summaryState.getValue();
            System.out.println((deep ? "deep: " : "quick: ") + items.size() + " items, " + result.detectedCount + " detected, " + result.safeCount + " clean");
            // The runtime context item reports this process's real environment (values cut at 180).
            String path = System.getenv("PATH");
            assertTrue(items.stream().anyMatch(i -> i.details.contains("PATH=" + path.substring(0, Math.min(180, path.length())))));
            // This PATH names the system's /sbin and /usr/sbin but no root manager's directory.
            assertTrue(items.stream().anyMatch(i -> i.id.equals("root_path_env") && i.status == Status.NOT_DETECTED));
            // The mount id gap check reads each mountinfo line's first field.
            assertTrue(items.stream().anyMatch(i -> i.id.equals("mount_id_gap")));
            // The deep scan's hook checks report both.
            assertTrue(!deep || items.stream().anyMatch(i -> i.id.equals("frida") && i.status == Status.DETECTED));
            assertTrue(!deep || items.stream().anyMatch(i -> i.id.equals("zygisk_riru") && i.status == Status.DETECTED));
            assertEquals(items, result.items);
            assertEquals(items.size(), result.totalCount);
            assertEquals(items.stream().filter(i -> i.status == Status.DETECTED).count(), result.detectedCount);
            assertEquals(items.stream().filter(i -> i.status == Status.NOT_DETECTED).count(), result.safeCount);
            assertTrue(((List<DetectionItem>) model.itemsState.getValue()).stream().allMatch(i -> i.status == Status.DETECTED));
        }
        Reference.reachabilityFence(mapped);
    }

    @Test
    public void systemDetectorsWaitWhileTheGameLaneIsInFront() throws Exception {
        GateStore.state.setValue(new GateState(TargetKind.GAME, Set.of(TargetKind.GAME)));
        try {
            DetectViewModel model = model();
            model.startChecks(false, false);
            await(() -> (Boolean) model.waitingState.getValue());
            long start = (Long) model.elapsedState.getValue();
            Thread.sleep(300);
            assertEquals(0f, (Float) model.progressState.getValue(), 0f);
            // The game scan ends: the wait is over and its length is added to the start time.
            GateStore.state.setValue(new GateState(TargetKind.GAME, Set.of(TargetKind.SYSTEM)));
            await(() -> !(Boolean) model.startedState.getValue());
            assertEquals(1.0f, (Float) model.progressState.getValue(), 0f);
            assertFalse((Boolean) model.waitingState.getValue());
            assertTrue((Long) model.elapsedState.getValue() - start >= 300);
        } finally {
            GateStore.state.setValue(new GateState(null, Set.of()));
        }
    }

    /** The native KernelSU snapshot is read line by line and each record field by field ('|'). */
    @Test
    public void aWellFormedNativeUnlockReportIsComplete() {
        StringBuilder report = new StringBuilder("VERSION|1\n");
        for (Object key : StatusParser.sourceKeys) report.append("SOURCE|").append(key).append("|OK|0|64|0|0|0\n");
        for (Object key : StatusParser.signalKeys) report.append("SIGNAL|").append(key).append("|0\n");
        for (Object path : StatusParser.ksuPaths) report.append("PATH|").append(path).append("|MISSING|2|1|0\n");
        for (Object key : StatusParser.mountKeys) report.append("MOUNT|").append(key).append("|0\n");
        for (Object key : StatusParser.propertyKeys) report.append("PROPERTY|").append(key).append("|ABSENT|0|1|0|-|-|0\n");
        for (Object key : StatusParser.portKeys) report.append("PORT|").append(key).append("|CLOSED|111|1|0\n");
        report.append("PROCESS_STATS|0|0|0|0|0\nSUMMARY|").append(StatusParser.sourceKeys.size()).append('|').append(StatusParser.ksuPaths.size())
                .append('|').append(StatusParser.mountKeys.size()).append('|').append(StatusParser.propertyKeys.size()).append('|').append(StatusParser.portKeys.size()).append("|0|0\n");
        assertTrue(StatusParser.parse(report.toString()).complete);
    }
}
