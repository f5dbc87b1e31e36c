package app.detect2;

import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import com.evvilio.detect.core.NativeBridge;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Receiver of the game scan's process check (HookDetector kind 4) and the items it starts with:
 * native memfd and executable mapping findings, and the fd item when its source is unreadable.
 */
public final class ProcFdChecker {
    public static final ProcFdChecker INSTANCE = new ProcFdChecker();

    public static DetectionItem memfdExecItem() {
        return nativeRecordItem("game_memfd_exec", "memfd可执行内存", 0);
    }

    public static DetectionItem executableMappingItem() {
        return nativeRecordItem("game_anonymous_exec", "匿名可执行映射", 1);
    }

    /** The fd item when its source cannot be read: SKIPPED, with the reason as its detail. */
    public static DetectionItem errorItem(String reason) {
        return new DetectionItem("game_ace_fd_exec", Category.GAME_MEMORY, "", "", Status.SKIPPED, Severity.INFO, Collections.singletonList(reason), null, null, 384);
    }

    /**
     * Reads the native probe's records, one a line; a record starting with "SUSPICIOUS|" is a
     * finding. Without the native library, or when the probe fails, the item is SKIPPED or ERROR.
     */
    private static DetectionItem nativeRecordItem(String id, String name, int probe) {
        NativeBridge bridge = NativeBridge.INSTANCE;
        List<String> records = new ArrayList<>();
        boolean failed = false;
        if (bridge.isAvailable()) {
            try {
                String report = probe == 0 ? bridge.nativeCheckMemfd() : bridge.nativeCheckAnonymousExec();
                for (String line : report.split("\n")) {
                    if (!line.isBlank()) {
                        records.add(line);
                    }
                }
            } catch (Throwable t) {
                failed = true;
            }
        }
        List<String> suspicious = new ArrayList<>();
        for (String record : records) {
            if (record.startsWith("SUSPICIOUS|")) {
                suspicious.add(record);
            }
        }
        boolean found = !suspicious.isEmpty();
        Status status = found ? Status.DETECTED : failed ? Status.ERROR : !bridge.isAvailable() ? Status.SKIPPED : Status.NOT_DETECTED;
        Severity severity = found ? Severity.CRITICAL : (failed || !bridge.isAvailable()) ? Severity.INFO : Severity.SAFE;
        List<String> details = found ? suspicious : !records.isEmpty() ? records
                : Collections.singletonList(failed ? "Native探测失败" : !bridge.isAvailable() ? "Native库不可用" : "未发现异常");
        return new DetectionItem(id, Category.GAME_MEMORY, name, name, status, severity, details, null, null, 384);
    }
}
