/*
 * Gathers device-integrity findings into lists of DetectionItem for the hook, emulator, memory and
 * storage categories. Each private check builds its own items on its own. It probes fixed
 * filesystem paths, /proc files, system properties and a shell command. It catches failures per
 * probe, so an unreadable source yields a SKIPPED item or an absent entry instead of aborting the
 * whole check. The hook and emulator checks merge items computed here with items from HookScanner
 * and EmulatorDetector, appended in a fixed order.
 */
package app.detect;

import app.collection.MessageList;
import app.contract.Check;
import app.core.AbstractCheck;
import app.core.PatternSplitter;
import app.detect.report.DetectionUtils;
import app.detect3.EmulatorDetector;
import app.detect3.HookScanner;
import app.io.FileUtils;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.scan.ui.ListUtils2;
import app.text.NumberParser;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.util.ListAppender;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.SystemPropertyReader;
import layout.Formatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class HookDetector extends AbstractCheck implements Check {

    /** Hook扫描 + LSPosed数据目录综合 */
    private Object checkXposedDetailed() {
        // Items are appended in a fixed order: four scanner results, then the data directory item,
        // then the descriptor scan and the all-thread stack scan.
        MessageList results = new MessageList();
        results.add(HookScanner.scanClassLoading());
        results.add(HookScanner.scanBridgeFields());
        results.add(HookScanner.scanOwnStackTrace());
        results.add(HookScanner.scanUncaughtHandler());
        List<String> dataIssues = new ArrayList<>();
        // Each path is probed separately and any exception is ignored, so one inaccessible path
        // does not stop the remaining paths from being checked.
        for (String path : (List<String>)ListUtils2.listOf(new String[]{ "/data/misc/lspd", "/data/misc/lspd/config.json", "/data/misc/lspd/modules.json", "/data/system/lspd", "/data/misc/lsposed", "/data/data/org.lsposed.manager", "/data/user/0/org.lsposed.manager" })) {
            try {
                if (new File(path).exists()) dataIssues.add("重要: LSPosed数据: " + path);
            } catch (Exception ignored) {}
        }
        // A single existing path marks the item DETECTED with CRITICAL severity. With none, the
        // detail list holds one "not found" line.
        results.add(new DetectionItem("lsposed_data_dirs", Category.HOOK, "LSPosed数据目录", "扫描LSPosed config/module/manager数据目录", !dataIssues.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED, !dataIssues.isEmpty() ? Severity.CRITICAL : Severity.SAFE, dataIssues.isEmpty() ? DetectionUtils.singletonListOf("LSPosed数据目录: 未发现(正常)") : dataIssues,null,null));
        results.add(HookScanner.scanProcFds());
        results.add(HookScanner.scanAllThreadStacks());
        return DetectionUtils.freezeList(results);
    }

    /** 内存/存储检测 */
    private Object checkMemoryAndStorage() {
        // === 内存检测 ===
        DetectionItem memItem;
        try {
            List<String> meminfo = FileUtils.readLines(new java.io.File("/proc/meminfo"));
            // 各字段只取第一条匹配行
            String totalLine = null, availLine = null;
            // Only the first line matching each key is kept, so a later matching line cannot
            // overwrite it.
            for (String line : meminfo) {
                if (totalLine == null && StringUtils2.startsWith(line, "MemTotal:", false)) totalLine = line;
                if (availLine == null && StringUtils2.startsWith(line, "MemAvailable:", false)) availLine = line;
            }
            Long totalKb = null, availKb = null;
            if (totalLine != null) {
                // Takes the text after the colon, trims it, strips the kB unit and trims again.
                // For "MemTotal:  3907180 kB" this yields 3907180, or null if the remainder is not
                // a number.
                String val = StringUtils.trim(StringUtils.substringAfter(totalLine, ":", totalLine)).toString();
                totalKb = NumberParser.parseLongOrNull(StringUtils.trim(StringUtils2.replace(val, "kB", "")).toString());
            }
            if (availLine != null) {
                String val = StringUtils.trim(StringUtils.substringAfter(availLine, ":", availLine)).toString();
                availKb = NumberParser.parseLongOrNull(StringUtils.trim(StringUtils2.replace(val, "kB", "")).toString());
            }
            if (totalKb != null) {
                // Example: 3907180 kB gives 3907180/1048576 ≈ 3.7 GB for display, and the integer
                // division 3907180/1024 gives 3815 MB.
                double totalGb = totalKb / (1024.0 * 1024.0);
                java.util.List<String> memDetail = ListUtils2.mutableListOf(new String[]{"总内存: " + String.format("%.1f", totalGb) + "GB (" + (totalKb / 1024) + "MB)", "可用内存: " + (availKb != null ? String.format("%.1f", availKb / (1024.0 * 1024.0)) + "GB" : "未知")});
                // 可疑信号: 内存极低(<1GB) 或 异常大(>32GB)
                if (totalKb < 1000000) memDetail.add("信息: 低内存设备(<1GB) - 可能老旧/虚拟设备");
                if (totalKb > 32000000) memDetail.add("信息: 超大内存(>32GB) - 可能PC/模拟器");
                memItem = new DetectionItem("game_mem_info", Category.CPU, "内存总量检测", "MemTotal/MemAvailable机型指纹(ECA C1-C2实证)", Status.NOT_DETECTED, Severity.INFO, memDetail,null,null);
            } else {
                // A missing or unparsable MemTotal yields SKIPPED, while a missing MemAvailable
                // only shows up as unknown in the detail.
                memItem = new DetectionItem("game_mem_info", Category.CPU, "内存总量检测", "MemTotal/MemAvailable机型指纹(ECA C1-C2实证)", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("MemTotal字段缺失或格式异常"),null,null);
            }
        } catch (Exception e) {
            memItem = new DetectionItem("game_mem_info", Category.CPU, "内存总量检测", "MemTotal/MemAvailable机型指纹(ECA C1-C2实证)", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("/proc/meminfo不可读，结果未知"),null,null);
        }

        // === 存储空间检测 ===
        DetectionItem storageItem;
        try {
            java.io.File dataDir = new java.io.File("/data");
            long total = dataDir.getTotalSpace();
            long free = dataDir.getFreeSpace();
            // A non-positive total is turned into an exception so that it reaches the SKIPPED
            // branch and the divisions below never divide by zero.
            if (total <= 0) throw new IllegalStateException("存储容量不可用");
            double totalGb = total / (1024.0 * 1024 * 1024);
            double freeGb = free / (1024.0 * 1024 * 1024);
            // Integer percentage, rounded down. Example: 64 GB total with 16 GB free gives
            // 48*100/64 = 75.
            long usedPct = (total - free) * 100 / total;

            java.util.List<String> storDetail = new java.util.ArrayList<>();
            storDetail.add("总存储: " + String.format("%.1f", totalGb) + "GB");
            storDetail.add("可用存储: " + String.format("%.1f", freeGb) + "GB");
            storDetail.add("使用率: " + usedPct + "%");
            // df补充: 从系统工具获取存储信息
            try {
                // The df line is supplementary. Any failure here is ignored, and the item still
                // reports the File-based figures.
                String dfOut = DeviceProbe.execCommand("df -k /data 2>/dev/null | tail -1");
                if (!StringUtils2.isBlank(dfOut)) {
                    List<String> parts = new PatternSplitter("\\s+").split(0, dfOut);
                    // Standard df -k output has six columns: filesystem, blocks, used, available,
                    // use% and mount point. Indices 1 and 3 are therefore the total and available
                    // KB.
                    if (parts.size() >= 6) {
                        String totalK = parts.get(1);
                        String availK = parts.get(3);
                        storDetail.add("DF: " + totalK + "KB总 / " + availK + "KB可用");
                    }
                }
            } catch (Exception ignored) {}

            storageItem = new DetectionItem("game_storage_info", Category.CPU, "存储空间检测", "TotalMem/FreeSpace设备画像(ECA C3实证)", Status.NOT_DETECTED, Severity.INFO, storDetail,null,null);
        } catch (Exception e) {
            storageItem = new DetectionItem("game_storage_info", Category.CPU, "存储空间检测", "TotalMem/FreeSpace设备画像(ECA C3实证)", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("/data存储容量不可读，结果未知"),null,null);
        }
        return ListUtils2.listOf(new DetectionItem[]{memItem, storageItem});
    }

    /** 模拟器特征路径 + 厂商属性检测 */
    private Object checkEmulatorPaths() {
        List<String> issues = new ArrayList<>();
        List<String> readablePaths = new ArrayList<>();
        List<String> restrictedPaths = new ArrayList<>();
        List<String> emulatorPaths = EmulatorDetector.EMULATOR_PATHS;
        int normalCount = 0;
        int suspiciousCount = 0;
        int criticalCount = 0;
        // Each path increments exactly one counter: absent (normal), present but restricted
        // (suspicious), or readable (critical).
        for (String path : emulatorPaths) {
            // 0 = 不存在, 1 = 存在但受限, 2 = 存在且可读
            int state;
            try {
                File file = new File(path);
                if (!file.exists()) {
                    normalCount++;
                    state = 0;
                } else if (file.canRead()) {
                    readablePaths.add(path);
                    criticalCount++;
                    state = 2;
                } else {
                    restrictedPaths.add(path);
                    suspiciousCount++;
                    state = 1;
                }
            } catch (SecurityException e) {
                restrictedPaths.add(path);
                suspiciousCount++;
                state = 1;
            } catch (Exception e) {
                normalCount++;
                state = 0;
            }
            // Absent paths add no detail line. Readable paths add an important entry and
            // restricted paths add an informational entry.
            if (state != 1) {
                if (state != 2) {
                    continue;
                }
                ListAppender.addPrefixed("重要: 发现模拟器文件: ", path, issues);
                continue;
            }
            ListAppender.addPrefixed("信息: 路径探测受限: ", path, issues);
        }
        List<String> propertyHits = new ArrayList<>();
        List<String> vendorProperties = EmulatorDetector.VENDOR_PROPERTIES;
        for (String property : vendorProperties) {
            String value = "";
            try {
                // A read failure leaves the value empty, and a blank value counts as no hit.
                value = SystemPropertyReader.get(property, "");
            } catch (Exception ignored) {}
            String entry;
            if (!StringUtils2.isBlank(value)) {
                entry = property + "=" + value;
            } else {
                entry = null;
            }
            if (entry != null) {
                propertyHits.add(entry);
            }
        }
        for (String hit : propertyHits) {
            issues.add("重要: 模拟器厂商属性: " + hit);
            // Every property hit counts as critical, so one vendor property alone sets DETECTED
            // even when no emulator path exists.
            criticalCount++;
        }
        // The counter summary is always appended after all path and property entries.
        issues.add("\n统计: 正常" + normalCount + " | 可疑" + suspiciousCount + " | 重要" + criticalCount);
        Status status = criticalCount > 0 ? Status.DETECTED : Status.NOT_DETECTED;
        // Example: one readable path gives DETECTED/CRITICAL; only two restricted paths give
        // NOT_DETECTED/INFO; nothing found gives NOT_DETECTED/SAFE.
        Severity severity = criticalCount > 0 ? Severity.CRITICAL : suspiciousCount > 0 ? Severity.INFO : Severity.SAFE;
        String description = Formatter.formatCounts(emulatorPaths.size(), vendorProperties.size(), "检测",
                "个模拟器特征路径与", "个厂商属性(ACE P1-P15/J族)");
        List<String> details = issues.isEmpty()
                ? DetectionUtils.singletonListOf("全部" + emulatorPaths.size() + "个模拟器路径: ENOENT(正常)")
                : issues;
        // The path-and-property item comes first, followed by EmulatorDetector's feature, hardware
        // and runtime items in that order.
        return ListUtils2.listOf(new DetectionItem[]{new DetectionItem("emulator_paths", Category.EMULATOR, "模拟器路径检测", description,
                status, severity, details, null, CauseCategory.CROSS_VALIDATION), EmulatorDetector.checkEmulatorFeatures(), EmulatorDetector.checkEmulatorHardware(), EmulatorDetector.checkEmulatorRuntime()});
    }
}
