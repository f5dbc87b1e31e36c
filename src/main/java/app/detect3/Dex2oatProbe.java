/*
 * Checks this process's mount table for a separate mount over the ART compiler binary and turns
 * the result into a one-item report list. detect reads the mountinfo lines and tests each with a
 * platform-version-aware predicate. It reports DETECTED at HIGH severity with the matching lines,
 * or NOT_DETECTED with a single note. An unreadable file yields a SKIPPED item from
 * buildDex2oatReport instead.
 */
package app.detect3;

import app.detect.report.ReportUtils;
import app.model.Status;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Category;
import app.model.Severity;

import java.util.List;

public final class Dex2oatProbe {
    public static final Dex2oatProbe INSTANCE = new Dex2oatProbe();

    /** Whether the ART compiler binary is bind-mounted over on its own, as LSPosed does to hook compilation. */
    public static List detect() {
        List<String> lines = (List<String>) com.evvilio.detect.core.DeviceProbe.readLinesOrError("/proc/self/mountinfo").lines;
        // A null line list means the read failed, so the check cannot decide and is reported as
        // skipped rather than as not detected.
        if (lines == null) {
            return buildDex2oatReport("/proc/self/mountinfo不可读，结果未知");
        }
        java.util.ArrayList<String> hits = new java.util.ArrayList<>();
        for (String line : lines) {
            if (com.evvilio.detect.core.MountInfoParser.isDex2oatMount(android.os.Build.VERSION.SDK_INT, line)) {
                hits.add("重要: dex2oat独立挂载: " + line);
            }
        }
        return ReportUtils.singletonListOf(new DetectionItem("lsposed_dex2oat_mount", Category.MOUNT, "LSPosed编译器挂载侧信道",
                "检查ART编译器文件是否被独立替换挂载", hits.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED,
                hits.isEmpty() ? Severity.SAFE : Severity.HIGH,
                hits.isEmpty() ? ReportUtils.singletonListOf("dex2oat: 未见独立挂载") : hits, null, CauseCategory.THIRD_PARTY, 128));
    }

    /**
     * Builds the SKIPPED, INFO-severity item with the same id, category and title as detect, so
     * consumers see one entry under one id whatever the outcome.
     */
    public static List buildDex2oatReport(String msg) {
        return ReportUtils.singletonListOf(new DetectionItem(
                "lsposed_dex2oat_mount",
                Category.MOUNT,
                "LSPosed编译器挂载侧信道",
                "检查ART编译器文件是否被独立替换挂载",
                Status.SKIPPED,
                Severity.INFO,
                ReportUtils.singletonListOf(msg),
                null,
                CauseCategory.THIRD_PARTY,
                128
        ));
    }
}
