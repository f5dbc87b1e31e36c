/*
 * Collects signs of Zygisk and Magisk in the running process and returns them as four detection
 * items. Four independent blocks each fill their own evidence list from one source: the
 * environment and getprop, /proc/self/environ, ps output, and /proc/self/attr/prev. Every failure
 * is swallowed, so an unreadable source only leaves its list short and never stops the later
 * blocks. A non-empty list makes an item DETECTED with CRITICAL severity, while an empty one shows
 * a single placeholder line. The SELinux block always adds an informational line, so only lines
 * containing "重要" decide its status.
 */
package app.detect;

import api.Check;
import base.AbstractCheck;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import com.evvilio.detect.core.DeviceProbe;
import io.FileUtils;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.detect.report.DetectionUtils;
import selinux.SelinuxContexts;
import text.StringUtils;
import text.StringUtils2;
import tuple.KeyValue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 注入框架检测器
 *
 * 检测维度:
 *   1. Zygisk 环境变量与系统属性
 *   2. /proc/self/environ 中的 Magisk 残留 / LD_PRELOAD / LD_LIBRARY_PATH
 *   3. Zygisk 守护进程
 *   4. /proc/self/attr/prev SELinux上下文
 */
public final class HookDetector extends AbstractCheck implements Check {

    /**
     * 依次执行 Zygisk 环境、Magisk 环境残留、Zygisk 进程与 prev SELinux 上下文检测,
     * 返回四个检测项
     */
    private final Object collectDetections2() {
        // 1. ZYGISK_ENABLED 环境变量与 Zygisk 系统属性
        final List<String> zygiskEvidence = new ArrayList<>();
        // An exception here keeps whatever evidence was already added and moves on to the next
        // block.
        try {
            final String zygiskEnabled = System.getenv("ZYGISK_ENABLED");
            // getenv returns null for an unset variable, and an empty value is treated the same
            // way, so only a non-empty value counts.
            if (zygiskEnabled != null && zygiskEnabled.length() != 0) {
                zygiskEvidence.add("重要: ZYGISK_ENABLED环境变量: ".concat(zygiskEnabled));
            }
            // Each pair holds the property name first and its display label second.
            for (KeyValue prop : (List<KeyValue>) ListUtils2.listOf(new KeyValue[]{
                    new KeyValue("ro.zygisk.denylists", "Zygisk DenyList"),
                    new KeyValue("persist.sys.zygisk.enable", "Zygisk持久启用"),
                    new KeyValue("ro.zygisk.version", "Zygisk版本"),
                    new KeyValue("init.svc.zygisk", "Zygisk守护服务"),
                    new KeyValue("init.svc.zygiskd", "Zygiskd守护")})) {
                final String propName = (String) prop.first;
                final String label = (String) prop.second;
                // Because each property has its own try, a failing getprop skips only that
                // property and the loop continues.
                try {
                    final String value = StringUtils.trim(
                            DeviceProbe.execCommand("getprop " + propName + " 2>/dev/null")).toString();
                    // The output is trimmed first, so a property that prints only a newline counts
                    // as unset.
                    if (value.length() > 0) {
                        zygiskEvidence.add("重要: " + label + ": " + propName + "=" + value);
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        }
        // These status and severity values are shared by all four items built below.
        final boolean zygiskClean = zygiskEvidence.isEmpty();
        final Category rootCategory = Category.ROOT;
        final Status notDetected = Status.NOT_DETECTED;
        final Status detected = Status.DETECTED;
        final Severity safe = Severity.SAFE;
        final Severity critical = Severity.CRITICAL;
        // A clean block carries a one-line placeholder rather than an empty list.
        final List<String> zygiskView = zygiskClean
                ? DetectionUtils.singletonListOf("Zygisk环境: 无检测(正常)") : zygiskEvidence;
        final DetectionItem zygiskEnvItem = new DetectionItem("game_zygisk_env", rootCategory, "Zygisk环境检测",
                "检查Zygisk环境变量与系统属性(ECA+AnyCheck实证)",
                zygiskClean ? notDetected : detected, zygiskClean ? safe : critical, zygiskView, null, null, 384);

        // 2. /proc/self/environ 中的 Magisk 残留与动态链接注入
        final List<String> magiskEvidence = new ArrayList<>();
        // Starting from an empty string means a failed read gives no entries and no keyword hits,
        // so the item stays clean.
        String environ = "";
        try {
            try {
                environ = FileUtils.readText(new File("/proc/self/environ"));
            } catch (Exception ignored) {
            }
            // environ 中各条目以 \0 分隔
            final Iterable<String> environEntries = StringUtils.split(environ, new String[]{"\0"});
            for (KeyValue trace : (List<KeyValue>) ListUtils2.listOf(new KeyValue[]{
                    new KeyValue("MAGISK_INJ_", "Magisk注入标记"),
                    new KeyValue("MAGISKTMP", "Magisk临时目录"),
                    new KeyValue("MAGISK_TMP", "Magisk临时变量"),
                    new KeyValue("MAGISK_VER", "Magisk版本"),
                    new KeyValue("ZYGISK_ENABLED", "Zygisk启用"),
                    new KeyValue("REZYGISK", "ReZygisk重定向")})) {
                final String keyword = (String) trace.first;
                final String label = (String) trace.second;
                // The keyword is first tested case-insensitively against the whole text, and only
                // on a hit are the entries scanned. The match can fall in a value as well as a
                // name; for example, the entry MAGISK_VER=26 gives one line, "重要: Magisk版本:
                // MAGISK_VER=26".
                if (StringUtils.contains(environ, keyword, true)) {
                    final List<String> matches = new ArrayList<>();
                    for (String entry : environEntries) {
                        if (StringUtils.contains(entry, keyword, true)) {
                            matches.add(entry);
                        }
                    }
                    // All entries matching one keyword are joined into a single line, so each
                    // keyword adds at most one line.
                    magiskEvidence.add("重要: " + label + ": "
                            + ListUtils.joinToString(matches, ", ", null, null, null, 62));
                }
            }
            // This is a case-insensitive prefix match on the entry, so LD_PRELOAD inside another
            // variable's value does not count, and each match adds its own line.
            final List<String> preloadEntries = new ArrayList<>();
            for (String entry : environEntries) {
                if (StringUtils2.startsWith(entry, "LD_PRELOAD=", true)) {
                    preloadEntries.add(entry);
                }
            }
            for (String entry : preloadEntries) {
                magiskEvidence.add("重要: LD_PRELOAD注入: " + entry);
            }
            // Any LD_LIBRARY_PATH entry is recorded whatever its value.
            final List<String> libraryPathEntries = new ArrayList<>();
            for (String entry : environEntries) {
                if (StringUtils2.startsWith(entry, "LD_LIBRARY_PATH=", true)) {
                    libraryPathEntries.add(entry);
                }
            }
            for (String entry : libraryPathEntries) {
                magiskEvidence.add("重要: LD_LIBRARY_PATH: " + entry);
            }
        } catch (Exception ignored) {
        }
        final boolean magiskClean = magiskEvidence.isEmpty();
        final List<String> magiskView = magiskClean
                ? DetectionUtils.singletonListOf("Magisk环境: 正常") : magiskEvidence;
        final DetectionItem magiskEnvItem = new DetectionItem("game_magisk_env", rootCategory, "Magisk环境残留",
                "检查/proc/self/environ中MAGISK_INJ_/MAGISKTMP(ECA实证)",
                magiskClean ? notDetected : detected, magiskClean ? safe : critical, magiskView, null, null, 384);

        // 3. ps 输出中的 Zygisk 守护进程
        final List<String> processEvidence = new ArrayList<>();
        try {
            // The shell runs plain ps only when ps -A exits with an error, so one of the two
            // listings is searched.
            final String psOutput = DeviceProbe.execCommand("ps -A 2>/dev/null || ps 2>/dev/null");
            for (String processName : (List<String>) ListUtils2.listOf(new String[]{"zygiskd", "zygisk_daemon",
                    "zygisk_next", "zygisk_gadget", "rezygisk", "zn-daemon", "zn-nsdaemon"})) {
                // This is a case-insensitive substring search over the whole output, and each name
                // adds at most one line however many processes match.
                if (StringUtils.contains(psOutput, processName, true)) {
                    processEvidence.add("重要: Zygisk进程: " + processName);
                }
            }
        } catch (Exception ignored) {
        }
        final boolean processClean = processEvidence.isEmpty();
        final List<String> processView = processClean
                ? DetectionUtils.singletonListOf("Zygisk进程: 未发现") : processEvidence;
        final DetectionItem processItem = new DetectionItem("game_zygisk_processes", rootCategory, "Zygisk进程检测",
                "ps扫描zygiskd/zn-daemon/zygisk_gadget进程",
                processClean ? notDetected : detected, processClean ? safe : critical, processView, null, null, 384);

        // 4. /proc/self/attr/prev SELinux上下文
        final List<String> selinuxEvidence = new ArrayList<>();
        // If the read fails this stays null and falls into the "empty or unreadable" branch.
        String prevContext = null;
        try {
            try {
                prevContext = FileUtils.readText(new File("/proc/self/attr/prev"));
            } catch (Exception ignored) {
            }
            if (prevContext != null && prevContext.length() != 0) {
                selinuxEvidence.add("prev SELinux: " + prevContext);
                if (SelinuxContexts.isRootDomain(prevContext)) {
                    selinuxEvidence.add("重要: prev上下文含明确Root域 - Zygisk注入特征");
                }
                // The size check is independent of the domain check, so one context can add two
                // flagged lines.
                if (prevContext.length() > 512) {
                    selinuxEvidence.add("重要: prev上下文异常大小(" + prevContext.length() + "B) - 注入特征");
                }
            } else {
                // This line has no "重要", so an empty or unreadable context ends as NOT_DETECTED.
                selinuxEvidence.add("prev SELinux: 空或不可读(正常-非root)");
            }
        } catch (Exception ignored) {
        }
        // 仅以 "重要" 开头的条目视为命中
        boolean prevSuspicious = false;
        // The test is a case-sensitive substring match, and the loop stops at the first hit.
        for (String line : selinuxEvidence) {
            if (StringUtils.contains(line, "重要", false)) {
                prevSuspicious = true;
                break;
            }
        }
        final Category selinuxCategory = Category.SELINUX;
        final Status prevStatus = prevSuspicious ? detected : notDetected;
        // A clean prev context gets INFO rather than SAFE, unlike the other three items.
        final Severity prevSeverity = prevSuspicious ? critical : Severity.INFO;
        // Both branches above add a line before any other step, so this placeholder appears only
        // if an exception escapes before the first add.
        final List<String> selinuxView = selinuxEvidence.isEmpty()
                ? DetectionUtils.singletonListOf("SELinux prev: 正常") : selinuxEvidence;
        // The item order is fixed: Zygisk environment, Magisk environment, processes, then the
        // SELinux prev context.
        return ListUtils2.listOf(new DetectionItem[]{zygiskEnvItem, magiskEnvItem, processItem,
                new DetectionItem("game_zygisk_prev_selinux", selinuxCategory, "Zygisk SELinux上下文",
                        "检查/proc/self/attr/prev中Zygisk注入痕迹(AnyCheck实证)", prevStatus, prevSeverity,
                        selinuxView, null, null, 384)});
    }
}
