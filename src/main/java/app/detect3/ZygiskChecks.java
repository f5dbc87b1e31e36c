package app.detect3;

import app.detect.report.ReportUtils;
import app.io.FileUtils;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import kotlin.collections.CollectionsKt;
import app.scan.ui.EmptyList;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.text.NumberParser;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.ui.HashUtil;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.ProcMountFiltersKt;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ZygiskChecks {
    /**
     * The instance holds no state, and runChecks is static, so callers do not need it.
     */
    public static final ZygiskChecks INSTANCE = new ZygiskChecks();

    /**
     * Each call re-reads the environment, spawns shell commands and re-reads /proc, so results
     * reflect the moment of the call. The returned list always has six elements.
     */
    public static List runChecks() {
        List list;
        List zygiskEnv = new ArrayList<>();
        // One try covers all three environment probes. An exception stops the remaining probes but
        // keeps the entries already added.
        try {
            String zygiskEnable = System.getenv("ZYGISK_ENABLED");
            if (zygiskEnable != null) {
                zygiskEnv.add("重要: ZYGISK_ENABLED=" + zygiskEnable);
            }
            String tmpPath = System.getenv("TMP_PATH");
            // TMP_PATH counts only when both substrings are present in it.
            if (tmpPath != null && StringUtils.contains(tmpPath, "/data/adb", false) && StringUtils.contains(tmpPath, "zygisk", false)) {
                zygiskEnv.add("重要: NeoZygisk环境标记: TMP_PATH=" + tmpPath);
            }
            // A result that is empty after trimming, as for an unset property, adds no entry.
            String magiskProcess = StringUtils.trim(DeviceProbe.execCommand("getprop magisk.process 2>/dev/null")).toString();
            if (magiskProcess.length() > 0) {
                zygiskEnv.add("重要: magisk.process=" + magiskProcess);
            }
        } catch (Exception unused) {
        }
        // With no findings, a single normal-state line becomes the details. Otherwise the findings
        // list itself is used.
        DetectionItem envItem = new DetectionItem("zygisk_enhanced_env", Category.HOOK, "Zygisk环境检测", "检测Zygisk环境变量+Magisk进程标记", zygiskEnv.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED, zygiskEnv.isEmpty() ? Severity.SAFE : Severity.CRITICAL, zygiskEnv.isEmpty() ? ReportUtils.singletonListOf("Zygisk环境: 正常") : zygiskEnv, null, null, 384);

        // A null result is reported as SKIPPED/INFO rather than clean. An empty iterable still
        // runs through the scan and reports clean.
        Iterable mapsLines = DeviceProbe.readMatchingMaps();
        DetectionItem namespaceItem = null;
        if (mapsLines == null) {
            list = ReportUtils.singletonListOf("/proc/self/maps不可读，Zygisk注入状态未评估");
            namespaceItem = new DetectionItem("zygisk_maps_injection", Category.ROOT, "Zygisk模块注入检测", "扫描maps中/data/adb、libzygisk、zygisk_lsposed路径", Status.SKIPPED, Severity.INFO, list, null, null, 384);
        } else {
            List suspiciousMaps = new ArrayList();
            for (Object element : mapsLines) {
                String it = (String) element;
                boolean isBlank = true;
                // Lower-casing with Locale.ROOT keeps matching independent of the device locale.
                // For example, if the stripped text is /data/adb/modules/m/lib.so, the prefix test
                // below matches.
                String lowercase = ProcMountFiltersKt.stripLineFields(it).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
                String lowercase2 = lowercase;
                if (lowercase2.length() != 0) {
                    isBlank = false;
                }
                // Empty stripped text and bracketed pseudo-names such as [stack] are skipped
                // before any pattern test.
                if (isBlank) {
                    continue;
                } else if (StringUtils2.startsWith(lowercase2, "[", false)) {
                    continue;
                } else if (StringUtils2.startsWith(lowercase2, "/data/adb/", false) || StringUtils.contains(lowercase2, "libzygisk", false) || StringUtils.contains(lowercase2, "zygisk_lsposed", false)) {
                    suspiciousMaps.add(element);
                }
            }
            // Status and severity depend on the raw hit count, taken before deduplication.
            Status zStatus = suspiciousMaps.isEmpty() ^ true ? Status.DETECTED : Status.NOT_DETECTED;
            Severity zSeverity = suspiciousMaps.isEmpty() ^ true ? Severity.CRITICAL : Severity.SAFE;
            if (!(!suspiciousMaps.isEmpty())) {
                list = ReportUtils.singletonListOf("maps中未见/data/adb与Zygisk特征(正常)");
            } else {
                // The header reports the raw hit count, which can exceed the number of lines shown
                // after deduplication and the cap of 10.
                List header = ReportUtils.singletonListOf("重要: maps中出现Zygisk/模块装载路径 " + suspiciousMaps.size() + "条");
                Set seen = new HashSet();
                List keyed = new ArrayList();
                for (Object element2 : suspiciousMaps) {
                    // Deduplication uses the stripped text, so the same path mapped in several
                    // regions is listed once. The first original line for that path is kept.
                    if (seen.add(ProcMountFiltersKt.stripLineFields((String) element2))) {
                        keyed.add(element2);
                    }
                }
                // At most 10 lines are shown, each passed through StringUtils.truncate with 140
                // and indented by two spaces.
                Iterable items = ListUtils.take(keyed, 10);
                List shown = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Object it2 : items) {
                    shown.add("  " + StringUtils.truncate(140, (String) it2));
                }
                list = ListUtils.plus(header, shown);
            }
            // Unlike the skipped branch, this item also records the raw hit count under
            // zygisk_maps_hits.
            DetectionItem mapsItem = new DetectionItem("zygisk_maps_injection", Category.ROOT, "Zygisk模块注入检测", "扫描maps中/data/adb、libzygisk、zygisk_lsposed路径", zStatus, zSeverity, list, HashUtil.mapOf("zygisk_maps_hits", String.valueOf(suspiciousMaps.size())), null, 256);
            namespaceItem = mapsItem;
        }

        List zygiskThread = new ArrayList();
        try {
            // If ps -T for this pid fails, the shell falls back to ps -A, so matches may then come
            // from any process. Each of the five names adds at most one entry.
            String ps = DeviceProbe.execCommand("ps -T -p " + android.os.Process.myPid() + " 2>/dev/null || ps -A 2>/dev/null");
            for (Object element3 : ListUtils2.listOf("zygisk", "magisk", "riru", "xposed", "rezygisk")) {
                String it3 = (String) element3;
                if (StringUtils.contains(ps, it3, true)) {
                    zygiskThread.add("重要: 含" + it3 + "的线程/进程: 检测到");
                }
            }
        } catch (Exception unused2) {
        }
        try {
            File dir = new File("/proc/self/task");
            File[] listFiles = dir.listFiles();
            if (listFiles != null) {
                // Each task directory has its own try, so one failing thread is skipped alone. An
                // unreadable comm becomes empty and matches no name.
                for (File taskDir : listFiles) {
                    try {
                        String strPath = taskDir.getAbsolutePath() + "/comm";
                        String comm = null;
                        try {
                            comm = FileUtils.readText(new File(strPath));
                        } catch (Exception ignoredRead) {
                        }
                        if (comm == null) {
                            comm = "";
                        }
                        // There is no break, so a comm containing two of the names adds one line
                        // per name.
                        Iterator it4 = ListUtils2.listOf("zygisk", "magisk", "riru", "xposed").iterator();
                        while (it4.hasNext()) {
                            String it5 = (String) it4.next();
                            if (StringUtils.contains(comm, it5, true)) {
                                zygiskThread.add("重要: 可疑线程名: " + comm + " (tid=" + taskDir.getName() + ")");
                            }
                        }
                    } catch (Exception ignoredTask) {
                    }
                }
            }
        } catch (Exception ignored) {
        }

        DetectionItem zygiskThreadItem = new DetectionItem("zygisk_threads", Category.PROCESS, "Zygisk线程检测", "扫描线程名中Zygisk/Magisk/Riru/Xposed痕迹", zygiskThread.isEmpty() ^ true ? Status.DETECTED : Status.NOT_DETECTED, zygiskThread.isEmpty() ^ true ? Severity.CRITICAL : Severity.SAFE, zygiskThread.isEmpty() ? ReportUtils.singletonListOf("Zygisk线程: 正常") : zygiskThread, null, null, 384);

        List namespaceChk = new ArrayList();
        Iterable lines;
        try {
            // The file is read here separately from readMatchingMaps. If it is unreadable, the
            // empty list leads to the normal-state line rather than a skip.
            lines = FileUtils.readLines(new File("/proc/self/maps"));
        } catch (Exception unreadable) {
            lines = EmptyList.INSTANCE;
        }
        try {
            List hits = new ArrayList();
            for (Object element5 : lines) {
                String it6 = (String) element5;
                // The path is everything from the first '/' on, trimmed. For a line ending in
                // /data/local/tmp/x.so this gives /data/local/tmp/x.so. A line without '/' gives
                // an empty path, which never ends in .so.
                String path = it6.indexOf('/') >= 0 ? it6.substring(it6.indexOf('/')).trim() : null;
                if (path == null) {
                    path = "";
                }
                // A line counts only when its mapped path ends in .so and contains
                // one of the four listed directories.
                if (StringUtils2.endsWith(path, ".so", false) && (StringUtils.contains(path, "/data/adb", true) || StringUtils.contains(path, "/debug_ramdisk", true) || StringUtils.contains(path, "/sbin/.magisk", true) || StringUtils.contains(path, "/data/local/tmp", true))) {
                    hits.add(element5);
                }
            }
            if (!hits.isEmpty()) {
                namespaceChk.add("重要: Namespace绕过-受限路径SO已加载!");
                List keyed2 = new ArrayList();
                Set seen2 = new HashSet();
                for (Object element6 : hits) {
                    String key = (String) element6;
                    // The dedup key is the first space-separated field, which in maps format is
                    // the address range. Distinct mappings of one library therefore stay separate.
                    // If the split yields nothing, the whole line is the key.
                    String first = (String) ListUtils.firstOrNull(StringUtils.split(key, new String[]{" "}));
                    if (first != null) {
                        key = first;
                    }
                    if (seen2.add(key)) {
                        keyed2.add(element6);
                    }
                }
                Iterator it7 = ListUtils.take(keyed2, 10).iterator();
                while (it7.hasNext()) {
                    // Lines are shown whole, without the 140-character truncation used by the
                    // first maps check.
                    namespaceChk.add("  " + ((String) it7.next()));
                }
            } else {
                namespaceChk.add("Namespace: 正常(无受限路径SO)");
            }
        } catch (Exception ignored2) {
        }
        // Only entries marked "重要" count as findings; the list also holds the normal-state line.
        boolean namespaceFlagged = false;
        for (Object entry : namespaceChk) {
            if (StringUtils.contains((String) entry, "重要", false)) {
                namespaceFlagged = true;
                break;
            }
        }
        // If the scan threw before adding anything, namespaceChk is empty and is used as the
        // details unchanged, with NOT_DETECTED.
        DetectionItem namespaceItem2 = new DetectionItem("zygisk_namespace", Category.MEMORY, "Zygisk Namespace检测", "扫描maps中/data/adb等受限路径加载的SO(linker namespace绕过)", namespaceFlagged ? Status.DETECTED : Status.NOT_DETECTED, namespaceFlagged ? Severity.CRITICAL : Severity.SAFE, namespaceChk, null, null, 384);

        List tracerChk = new ArrayList();
        Iterable statusLines = EmptyList.INSTANCE;
        try {
            statusLines = FileUtils.readLines(new File("/proc/self/status"));
        } catch (Exception ignored3) {
        }
        try {
            String line = null;
            Iterator it8 = statusLines.iterator();
            while (it8.hasNext()) {
                String element7 = (String) it8.next();
                // Only the first line starting with TracerPid: is used.
                if (StringUtils2.startsWith(element7, "TracerPid:", false)) {
                    line = element7;
                    break;
                }
            }
            // With no TracerPid line, tracerChk stays empty and the item falls back to its
            // normal-state line.
            if (line != null) {
                // The text after the first ':' is trimmed and parsed, and a non-number counts as
                // 0. For example, "TracerPid:\t1234" gives 1234 and DETECTED, while
                // "TracerPid:\tabc" reads as 0 and normal.
                Integer parsed = NumberParser.toIntOrNull(StringUtils.trim(StringUtils.substringAfter(line, ":", line)).toString());
                int tracerPid = parsed != null ? parsed : 0;
                if (tracerPid > 0) {
                    tracerChk.add("重要: TracerPid=" + tracerPid + " - 被ptrace调试/注入!");
                } else {
                    tracerChk.add("TracerPid: 0 (正常)");
                }
            }
        } catch (Exception ignored4) {
        }
        boolean tracerFlagged = false;
        for (Object entry : tracerChk) {
            if (StringUtils.contains((String) entry, "重要", false)) {
                tracerFlagged = true;
                break;
            }
        }
        DetectionItem tracerItem = new DetectionItem("zygisk_tracer_pid", Category.PROCESS, "TracerPid检测", "检测ptrace调试/Zygisk注入留下的TracerPid", tracerFlagged ? Status.DETECTED : Status.NOT_DETECTED, tracerFlagged ? Severity.CRITICAL : Severity.SAFE, tracerChk.isEmpty() ? ReportUtils.singletonListOf("TracerPid: 正常") : tracerChk, null, null, 384);

        List daemonChk = new ArrayList();
        try {
            // This is a separate ps -A run. Each daemon name is a substring test against the whole
            // output, so any process name containing it also matches.
            String daemons = DeviceProbe.execCommand("ps -A 2>/dev/null");
            for (Object element8 : ListUtils2.listOf("zygiskd", "zygisk_daemon", "zygisk_next", "zn-daemon", "magiskd", "rirud")) {
                String d = (String) element8;
                if (StringUtils.contains(daemons, d, true)) {
                    daemonChk.add("重要: Zygisk/Root守护进程: " + d);
                }
            }
        } catch (Exception ignored5) {
        }
        DetectionItem daemonItem = new DetectionItem("zygisk_daemons", Category.ROOT, "Zygisk守护进程", "ps扫描zygiskd/magiskd/rirud守护进程", daemonChk.isEmpty() ^ true ? Status.DETECTED : Status.NOT_DETECTED, daemonChk.isEmpty() ^ true ? Severity.CRITICAL : Severity.SAFE, daemonChk.isEmpty() ? ReportUtils.singletonListOf("Zygisk守护: 未发现(正常)") : daemonChk, null, null, 384);

        // The order is fixed: env, maps, threads, namespace, tracer, daemons. namespaceItem here
        // holds the maps item; both branches assign it, so it is never null.
        return ListUtils2.listOf(envItem, namespaceItem, zygiskThreadItem, namespaceItem2, tracerItem, daemonItem);
    }
}
