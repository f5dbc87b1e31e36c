/*
 * Gathers four hook and debugging results and returns them in a fixed order: a base item from
 * SecurityContext, a Frida process scan of ps output, a ShadowHook/Dobby scan of the filtered
 * maps, and a tracer and injected-library check. Each probe collects readable text lines. Any line
 * containing the 重要 marker counts as a positive finding, which sets the status to DETECTED and the
 * severity to CRITICAL. Read failures are swallowed, so a probe whose source cannot be read
 * reports SKIPPED with INFO instead of aborting the whole method.
 */
package app.detect;

import api.Check;
import base.AbstractCheck;
import app.scan.ui.ListUtils2;
import com.evvilio.detect.core.DeviceProbe;
import io.FileUtils;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.detect.report.DetectionUtils;
import app.detect2.SecurityContext;
import sequences.Sequences;
import text.NumberParser;
import text.StringUtils;
import text.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class HookDetector extends AbstractCheck implements Check {

    /**
     * readMatchingMaps is called once for the ShadowHook/Dobby item and again for the anti-debug
     * item, so the two items may reflect different snapshots of the mappings.
     */
    private final Object collectDetections() {
        DetectionItem baseItem = SecurityContext.detect();

        // Visible Frida processes in the ps output
        ArrayList<String> processLines = new ArrayList<>();
        try {
            // If ps -A fails, the shell falls back to plain ps. Any exception leaves processLines
            // empty. An empty list yields SKIPPED rather than NOT_DETECTED, because a miss cannot
            // rule out hidden processes.
            String psOutput = DeviceProbe.execCommand("ps -A 2>/dev/null || ps 2>/dev/null");
            for (String processName : (List<String>) ListUtils2.listOf(new String[]{"frida-server", "frida-helper",
                    "frida-gadget", "gum-js-loop", "frida-portal", "frida-agent"})) {
                if (StringUtils.contains(psOutput, processName, true)) {
                    processLines.add("重要: Frida进程: " + processName);
                }
            }
        } catch (Exception unused) {
        }
        DetectionItem detectionItem = new DetectionItem("game_frida_processes", Category.HOOK, "Frida进程检测",
                "ps扫描frida-server/gadget/helper进程",
                processLines.isEmpty() ? Status.SKIPPED : Status.DETECTED,
                processLines.isEmpty() ? Severity.INFO : Severity.CRITICAL,
                processLines.isEmpty()
                        ? DetectionUtils.singletonListOf("ps未命中可见Frida进程；Android进程可见性受限，不能排除隐藏进程")
                        : processLines,
                null, null, 384);

        // ShadowHook / Dobby libraries mapped into the process
        ArrayList<String> mapHooks = new ArrayList<>();
        List<String> matchingMaps = DeviceProbe.readMatchingMaps();
        DetectionItem detectionItem2;
        // A null list means the maps could not be read, so the item is reported as unevaluated
        // without scanning.
        if (matchingMaps == null) {
            detectionItem2 = new DetectionItem("game_shadowhook_dobby", Category.HOOK, "ShadowHook/Dobby检测",
                    "maps扫描ShadowHook/Dobby内联钩子框架(ECA实证)", Status.SKIPPED, Severity.INFO,
                    DetectionUtils.singletonListOf("/proc/self/maps不可读，结果未评估"), null, null, 384);
        } else {
            try {
                ArrayList<String> shadowhook = new ArrayList<>();
                for (String line : matchingMaps) {
                    if (StringUtils.contains(line, "shadowhook", true)
                            || StringUtils.contains(line, "libshadowhook", true)) {
                        shadowhook.add(line);
                    }
                }
                // A hit adds a marker header followed by each matching maps line, indented, so the
                // details show which mapping matched. Dobby adds no line when absent, while
                // ShadowHook adds an explicit "not found" line.
                if (!shadowhook.isEmpty()) {
                    mapHooks.add("重要: ShadowHook检测到!");
                    for (String library : shadowhook) {
                        mapHooks.add("  " + library);
                    }
                } else {
                    mapHooks.add("ShadowHook: 未发现(正常)");
                }
                ArrayList<String> dobby = new ArrayList<>();
                for (String line : matchingMaps) {
                    if (StringUtils.contains(line, "dobby", true) || StringUtils.contains(line, "libdobby", true)) {
                        dobby.add(line);
                    }
                }
                if (!dobby.isEmpty()) {
                    mapHooks.add("重要: Dobby Hook框架检测到!");
                    for (String library : dobby) {
                        mapHooks.add("  " + library);
                    }
                }
            } catch (Exception unused) {
            }
            // A line containing this marker is a positive finding
            boolean hooksFound = false;
            for (String line : mapHooks) {
                if (StringUtils.contains(line, "重要", false)) {
                    hooksFound = true;
                    break;
                }
            }
            detectionItem2 = new DetectionItem("game_shadowhook_dobby", Category.HOOK, "ShadowHook/Dobby检测",
                    "maps扫描ShadowHook/Dobby内联钩子框架(ECA实证)",
                    hooksFound ? Status.DETECTED : Status.NOT_DETECTED,
                    hooksFound ? Severity.CRITICAL : Severity.SAFE,
                    mapHooks, null, null, 384);
        }

        // Debugger attachment and injected debugging libraries
        ArrayList<String> debugLines = new ArrayList<>();
        String statusText = null;
        try {
            statusText = FileUtils.readText(new File("/proc/self/status"));
        } catch (Exception unused) {
        }
        Iterable<String> statusLines = statusText != null
                ? Sequences.toList(StringUtils.lines(statusText))
                : null;
        List<String> mapLines = DeviceProbe.readMatchingMaps();
        if (statusLines != null) {
            String tracerLine = null;
            for (String line : statusLines) {
                if (StringUtils2.startsWith(line, "TracerPid:", false)) {
                    tracerLine = line;
                    break;
                }
            }
            // If no TracerPid line exists, nothing is added here. With readable maps and no
            // library hits, this can leave debugLines empty.
            if (tracerLine != null) {
                // Example: "TracerPid:\t1234" becomes "\t1234" after the colon, then "1234" after
                // trimming, then 1234. A line without a colon falls back to the whole line, and
                // text that does not parse becomes null, which is treated as 0.
                Integer tracerPid = NumberParser.toIntOrNull(
                        StringUtils.trim(StringUtils.substringAfter(tracerLine, ":", tracerLine)).toString());
                int pid = tracerPid != null ? tracerPid : 0;
                if (pid > 0) {
                    debugLines.add("重要: 调试器附加中! TracerPid=" + pid);
                } else {
                    debugLines.add("TracerPid: 0 (正常)");
                }
            }
        }
        if (mapLines != null) {
            for (String library : (List<String>) ListUtils2.listOf(new String[]{"libfrida", "frida-agent",
                    "libgadget", "libprocinject", "libinjector", "libsubstrate", "libxposed"})) {
                // An empty maps list checks no library, so this part adds no lines.
                if (mapLines.isEmpty()) {
                    continue;
                }
                for (String line : mapLines) {
                    // File name of the mapping, without a trailing " (deleted)"
                    String fileName = StringUtils.removeSuffix(StringUtils.substringAfterLast(line, '/', line),
                            " (deleted)");
                    if (StringUtils.contains(fileName, library, true)) {
                        debugLines.add("重要: 调试注入库: ".concat(library));
                        break;
                    }
                }
            }
        }
        // These unknown lines carry no marker, so they never count as findings, but they do make
        // debugLines non-empty.
        if (statusLines == null) {
            debugLines.add("未知: /proc/self/status不可读");
        }
        if (mapLines == null) {
            debugLines.add("未知: /proc/self/maps不可读");
        }
        boolean debugFound = false;
        for (String line : debugLines) {
            if (StringUtils.contains(line, "重要", false)) {
                debugFound = true;
                break;
            }
        }
        boolean sourceUnreadable = statusLines == null || mapLines == null;
        // A finding outranks an unreadable source. For example, TracerPid=1234 with unreadable
        // maps still gives DETECTED and CRITICAL, not SKIPPED.
        Status debugStatus = debugFound ? Status.DETECTED : sourceUnreadable ? Status.SKIPPED : Status.NOT_DETECTED;
        Severity debugSeverity = debugFound ? Severity.CRITICAL : sourceUnreadable ? Severity.INFO : Severity.SAFE;
        // An empty debugLines only occurs when both sources were readable, so the fallback detail
        // then reports both as readable.
        List debugDetails = debugLines.isEmpty()
                ? DetectionUtils.singletonListOf("status=" + (statusLines == null ? "不可读" : "可读") + "，maps="
                + (mapLines == null ? "不可读" : "可读"))
                : debugLines;
        return ListUtils2.listOf(new DetectionItem[]{baseItem, detectionItem, detectionItem2,
                new DetectionItem("game_anti_debug", Category.PROCESS, "反调试/信号检测",
                        "检查TracerPid+调试注入库(ECA S1-S8实证)", debugStatus, debugSeverity, debugDetails, null,
                        null, 384)});
    }
}
