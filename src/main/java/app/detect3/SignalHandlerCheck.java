/*
 * Runs a native signal-handler check and turns its text output into one hook-category detection
 * item. detect returns a skipped item when the native library is unavailable or when its call
 * throws or returns null. Otherwise it scans the report line by line and reports detected with
 * high severity if any line is flagged.
 */
package app.detect3;

import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import com.evvilio.detect.core.NativeBridge;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SignalHandlerCheck {
    public static final SignalHandlerCheck INSTANCE = new SignalHandlerCheck();

    /**
     * Whether the process's signal handlers were replaced by a hook or debugger; read by the native
     * library, so without it the result is unknown.
     */
    public static List<DetectionItem> detect() {
        NativeBridge bridge = NativeBridge.INSTANCE;
        if (!bridge.isAvailable()) {
            return Collections.singletonList(new DetectionItem("signal_handler_integrity", Category.HOOK, "信号处理器完整性",
                    "检查SIGSEGV等信号处理器是否被替换", Status.SKIPPED, Severity.INFO,
                    Collections.singletonList("Native库不可用，信号处理器未评估"), null, null, 384));
        }
        // hits collects only the flagged lines and lines collects every non-blank trimmed line.
        // The item shows hits when there are any, and the full list otherwise.
        List<String> hits = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        String report;
        try {
            report = bridge.nativeCheckSignalHandlers();
        } catch (Throwable e) {
            // An exception is treated like a null report, so the item carries the failure message
            // and no verdict.
            report = null;
        }
        if (report == null) {
            return Collections.singletonList(new DetectionItem("signal_handler_integrity", Category.HOOK, "信号处理器完整性",
                    "检查SIGSEGV等信号处理器是否被替换", Status.SKIPPED, Severity.INFO,
                    Collections.singletonList("Native检查失败，结果未知"), null, null, 384));
        }
        for (String line : report.split("\n")) {
            if (!line.trim().isEmpty()) {
                lines.add(line.trim());
                // A case-sensitive substring test, so a longer word that contains DETECTED also
                // counts. For example, SIGSEGV: HOOK becomes a fact with the important prefix. A
                // report with no non-blank lines gives NOT_DETECTED with an empty fact list.
                if (line.contains("HOOK") || line.contains("DETECTED")) {
                    hits.add("重要: " + line.trim());
                }
            }
        }
        return Collections.singletonList(new DetectionItem("signal_handler_integrity", Category.HOOK, "信号处理器完整性",
                "检查SIGSEGV等信号处理器是否被替换", hits.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED,
                hits.isEmpty() ? Severity.SAFE : Severity.HIGH, hits.isEmpty() ? lines : hits, null, null, 384));
    }
}
