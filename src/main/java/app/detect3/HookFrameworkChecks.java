/*
 * Runs a fixed sequence of hook-framework probes and returns one DetectionItem per probe, in this
 * order: Frida, Xposed/LSPosed, Zygisk/Riru, Substrate, ShadowHook, the Xposed cache scan, the
 * getStackTrace native flag, the ZygoteInit frame count, the Substrate maps literal, and the
 * XposedJarScanner result. Each probe gathers evidence strings from file-existence checks,
 * /proc/self/maps lines, a shell command, a native call or reflection, then turns its hit counts
 * into a Status and Severity. Every probe catches its own failures, so one failing check does not
 * stop the rest. A check that cannot run either reports not found or, for the reflective and
 * maps-literal checks, SKIPPED with INFO severity. The maps list fetched at the start feeds only
 * the last two probes, while the Frida, Xposed, Zygisk and ShadowHook probes each re-read
 * /proc/self/maps on their own.
 */
package app.detect3;

import android.text.TextUtils;

import com.evvilio.detect.MapleApplication;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.NativeBridge;

import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.io.FileUtils;
import app.text.StringUtils;
import app.text.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hook框架检测
 */
public final class HookFrameworkChecks {

    /**
     * Shared instance; detectHooks and scanXposedCache are static and do not use it.
     */
    public static final HookFrameworkChecks INSTANCE = new HookFrameworkChecks();

    /**
     * Builds the list in a fixed probe order, so callers that index or display items by position
     * see a stable layout of ten entries.
     */
    public static List<DetectionItem> detectHooks() {
        List<DetectionItem> items = new ArrayList<>();
        // May be null; the Substrate-literal probe treats null as unreadable maps and reports
        // SKIPPED, and the same value is passed unchanged to XposedJarScanner.
        List<String> mapsLines = DeviceProbe.readMatchingMaps();
        CauseCategory pv = CauseCategory.PROTOCOL_VIOLATION;
        Category hook = Category.HOOK;

        // ---- Frida检测 ----
        String ownPackage;
        // Own package name is looked up defensively: a missing application instance or any
        // throwable both fall back to null.
        try {
            MapleApplication app = MapleApplication.getInstance();
            ownPackage = app != null ? app.getPackageName() : null;
        } catch (Throwable e) {
            ownPackage = null;
        }
        // Normalised to an empty string, which scanXposedCache reads as "no package known" and
        // uses to skip the own-package key match.
        String ownPkg = ownPackage != null ? ownPackage : "";
        List<String> fridaEvidence = new ArrayList<>();
        // Counts strong Frida signals: each existing known path plus a running frida-server
        // process; any value above zero means CRITICAL.
        int fridaFiles = 0;
        String[] fridaPaths = {
                "/data/local/tmp/frida-server",
                "/data/local/tmp/re.frida.server",
                "/data/local/tmp/frida-gadget.so",
                "/etc/sysconfig/frida"
        };
        for (String path : fridaPaths) {
            try {
                // A SecurityException records an informational line but does not raise fridaFiles,
                // so restricted probing alone never makes the item DETECTED.
                if (new File(path).exists()) {
                    fridaEvidence.add("重要: Frida文件存在: " + path);
                    fridaFiles++;
                }
            } catch (SecurityException e) {
                fridaEvidence.add("信息: " + path + " 探测受限");
            } catch (Throwable e) {
                // 其他异常忽略
            }
        }
        // Holds 0 or 1 only, since all matching maps lines together add a single increment.
        int fridaMaps = 0;
        try {
            List<String> mapsContent;
            try {
                // An unreadable maps file becomes an empty list, so this probe then contributes
                // nothing instead of failing the whole Frida item.
                mapsContent = FileUtils.readAllLines(new File("/proc/self/maps"));
            } catch (Exception e) {
                mapsContent = Collections.emptyList();
            }
            List<String> fridaMapLines = new ArrayList<>();
            for (String line : mapsContent) {
                // Case-insensitive match on either marker; a line containing both is still counted
                // once.
                if (StringUtils.containsText(line, "frida", true) || StringUtils.containsText(line, "gum-js", true)) {
                    fridaMapLines.add(line);
                }
            }
            if (!fridaMapLines.isEmpty()) {
                // Evidence reports the number of matching lines, e.g. three lines give "3条", while
                // the score still rises by only one.
                fridaEvidence.add("可疑: maps中发现Frida: " + fridaMapLines.size() + "条");
                fridaMaps++;
            }
        } catch (Throwable e) {
        }
        try {
            // A non-blank pidof output counts as a process hit; blank output or any failure while
            // running the command leaves the counters unchanged.
            String fridaPid = DeviceProbe.execCommand("pidof frida-server 2>/dev/null");
            if (!StringUtils2.isBlankText(fridaPid)) {
                fridaEvidence.add("重要: frida-server进程运行中 (PID:" + fridaPid + ")");
                fridaFiles++;
            }
        } catch (Throwable e) {
        }
        // One file or process hit gives DETECTED/CRITICAL. The maps hit, the one weaker signal,
        // gives DETECTED/HIGH.
        Status fridaStatus = (fridaFiles > 0) ? Status.DETECTED :
                (fridaMaps >= 1) ? Status.DETECTED : Status.NOT_DETECTED;
        Severity fridaSeverity = (fridaFiles > 0) ? Severity.CRITICAL :
                (fridaMaps >= 1) ? Severity.HIGH : Severity.SAFE;
        // The placeholder is used only when no line at all was collected; a list with only "探测受限"
        // lines is kept as is even though the status stays NOT_DETECTED.
        if (fridaEvidence.isEmpty()) fridaEvidence = Collections.singletonList("Frida: 未发现(ENOENT)");
        items.add(new DetectionItem("frida", hook, "Frida检测",
                "检测Frida动态插桩(路径+端口+maps+进程)",
                fridaStatus, fridaSeverity, fridaEvidence,
                null, pv, 128));

        // ---- Xposed/LSPosed检测 ----
        List<String> xposedEvidence = new ArrayList<>();
        // Readable known paths count here and force CRITICAL on their own.
        int xposedFiles = 0;
        // Collects weaker signals: one per path that exists but cannot be read, plus one if any
        // maps line matches.
        int xposedMaps = 0;
        String[] xposedPaths = {
                "/data/data/de.robv.android.xposed.installer",
                "/data/adb/modules/riru_lsposed",
                "/data/adb/modules/zygisk_lsposed",
                "/data/adb/lspd",
                "/data/misc/lsposed",
                "/system/framework/XposedBridge.jar"
        };
        for (String path : xposedPaths) {
            try {
                File payloadFile = new File(path);
                boolean pathExists = payloadFile.exists();
                // Existence without read access is downgraded to a suspicious signal rather than a
                // confirmed one.
                if (pathExists && payloadFile.canRead()) {
                    xposedEvidence.add("重要: Xposed/LSPosed: " + path);
                    xposedFiles++;
                } else if (pathExists) {
                    xposedEvidence.add("可疑: " + path + " 已确认存在但当前不可读");
                    xposedMaps++;
                }
            } catch (SecurityException e) {
                xposedEvidence.add("信息: 路径探测受限: " + path);
            } catch (Throwable e) {
            }
        }
        try {
            List<String> mapsLines2;
            try {
                mapsLines2 = FileUtils.readAllLines(new File("/proc/self/maps"));
            } catch (Exception e) {
                mapsLines2 = Collections.emptyList();
            }
            List<String> xposedMapLines = new ArrayList<>();
            for (String line : mapsLines2) {
                if (StringUtils.containsText(line, "xposed", true)
                        || StringUtils.containsText(line, "lsposed", true)
                        || StringUtils.containsText(line, "lspatch", true)) {
                    xposedMapLines.add(line);
                }
            }
            if (!xposedMapLines.isEmpty()) {
                xposedEvidence.add("可疑: maps中发现Xposed/LSPosed: " + xposedMapLines.size() + "条");
                xposedMaps++;
            }
        } catch (Throwable e) {
        }
        // Weak signals need at least two: one unreadable path plus a maps hit gives DETECTED/HIGH,
        // while a lone maps hit leaves NOT_DETECTED even though its evidence line is still listed.
        Status xposedStatus = (xposedFiles > 0) ? Status.DETECTED :
                (xposedMaps >= 2) ? Status.DETECTED : Status.NOT_DETECTED;
        Severity xposedSeverity = (xposedFiles > 0) ? Severity.CRITICAL :
                (xposedMaps >= 2) ? Severity.HIGH : Severity.SAFE;
        if (xposedEvidence.isEmpty()) xposedEvidence = Collections.singletonList("Xposed/LSPosed: 未发现");
        items.add(new DetectionItem("xposed_lsposed", hook, "Xposed/LSPosed检测",
                "检测Xposed/LSPosed注入框架",
                xposedStatus, xposedSeverity, xposedEvidence,
                null, pv, 128));

        // ---- Zygisk/Riru检测 ----
        List<String> zygiskEvidence = new ArrayList<>();
        // Known paths and a non-blank native FD result both count here; any hit gives CRITICAL,
        // while a maps hit alone gives HIGH.
        int zygiskFiles = 0;
        String[] zygiskPaths = {
                "/system/zygisk_magic",
                "/data/adb/riru",
                "/data/adb/modules/riru_core",
                "/data/misc/riru"
        };
        for (String path : zygiskPaths) {
            try {
                if (new File(path).exists()) {
                    zygiskEvidence.add("重要: " + path);
                    zygiskFiles++;
                }
            } catch (SecurityException e) {
                zygiskEvidence.add("信息: 路径探测受限: " + path);
            } catch (Throwable e) {
            }
        }
        int zygiskMaps = 0;
        try {
            List<String> mapsLines3;
            try {
                mapsLines3 = FileUtils.readAllLines(new File("/proc/self/maps"));
            } catch (Exception e) {
                mapsLines3 = Collections.emptyList();
            }
            List<String> zygiskMapLines = new ArrayList<>();
            for (String line : mapsLines3) {
                // "zygisk" and "riru" match regardless of case, "libzygisk_injector" only with
                // exact case.
                if (StringUtils.containsText(line, "zygisk", true)
                        || StringUtils.containsText(line, "libzygisk_injector", false)
                        || StringUtils.containsText(line, "riru", true)) {
                    zygiskMapLines.add(line);
                }
            }
            if (!zygiskMapLines.isEmpty()) {
                zygiskEvidence.add("可疑: maps中发现Zygisk/Riru: " + zygiskMapLines.size() + "条");
                zygiskMaps++;
            }
        } catch (Throwable e) {
        }
        try {
            // Native probe for Zygisk file descriptors; any non-blank text is treated as a
            // confirmed hit and copied into the evidence.
            String fdResult = NativeBridge.INSTANCE.nativeCheckZygiskFds();
            if (!StringUtils2.isBlankText(fdResult)) {
                zygiskEvidence.add("重要: Native Zygisk FD: " + fdResult);
                zygiskFiles++;
            }
        } catch (Throwable e) {
        }
        // Unlike Xposed, a single maps hit is enough here: zygiskMaps of 1 gives DETECTED/HIGH.
        Status zygiskStatus = (zygiskFiles > 0) ? Status.DETECTED :
                (zygiskMaps >= 1) ? Status.DETECTED : Status.NOT_DETECTED;
        Severity zygiskSeverity = (zygiskFiles > 0) ? Severity.CRITICAL :
                (zygiskMaps >= 1) ? Severity.HIGH : Severity.SAFE;
        if (zygiskEvidence.isEmpty()) zygiskEvidence = Collections.singletonList("Zygisk/Riru: 未发现");
        items.add(new DetectionItem("zygisk_riru", hook, "Zygisk/Riru检测",
                "检测Zygisk/Riru进程注入(ECA G14-G16)",
                zygiskStatus, zygiskSeverity, zygiskEvidence,
                null, pv, 128));

        // ---- Substrate检测 ----
        List<String> substrateEvidence = new ArrayList<>();
        for (String path : new String[]{
                "/system/lib/libsubstrate.so",
                "/system/lib64/libsubstrate.so",
                "/data/data/com.saurik.substrate"
        }) {
            try {
                if (new File(path).exists()) {
                    substrateEvidence.add("重要: Substrate: " + path);
                }
            } catch (SecurityException e) {
                substrateEvidence.add("信息: 路径探测受限: " + path);
            } catch (Throwable e) {
            }
        }
        // The verdict is derived from the evidence text itself: only existing paths add lines
        // starting with "重要", restricted probes start with "信息", so those never count.
        boolean substrateHit = false;
        for (String line : substrateEvidence) {
            if (StringUtils2.startsWithText(line, "重要", false)) {
                substrateHit = true;
                break;
            }
        }
        if (substrateEvidence.isEmpty()) substrateEvidence = Collections.singletonList("Substrate: 未发现");
        // Substrate tops out at HIGH, never CRITICAL, even when several paths exist.
        items.add(new DetectionItem("substrate", hook, "Substrate检测",
                "检测Cydia Substrate框架",
                substrateHit ? Status.DETECTED : Status.NOT_DETECTED,
                substrateHit ? Severity.HIGH : Severity.SAFE,
                substrateEvidence, null, pv, 128));

        // ---- ShadowHook检测(H1) ----
        List<String> shadowEvidence = new ArrayList<>();
        // 迭代器直接匹配，命中一次即停
        try {
            List<String> smaps;
            try {
                smaps = FileUtils.readAllLines(new File("/proc/self/maps"));
            } catch (Exception e) {
                smaps = Collections.emptyList();
            }
            // Only presence matters, so the scan ends at the first case-insensitive match and no
            // line count is reported.
            boolean found = false;
            for (String line : smaps) {
                if (StringUtils.containsText(line, "shadowhook", true)) {
                    found = true;
                    break;
                }
            }
            if (found) shadowEvidence.add("可疑: maps中发现ShadowHook(ECA H1)");
        } catch (Throwable e) {
        }
        // Status and severity are read before the placeholder below fills the empty list;
        // computing them after would turn every clean run into DETECTED.
        Status shadowStatus = shadowEvidence.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED;
        Severity shadowSeverity = shadowEvidence.isEmpty() ? Severity.SAFE : Severity.HIGH;
        if (shadowEvidence.isEmpty()) shadowEvidence = Collections.singletonList("ShadowHook: 未发现");
        // Unlike the other probes this item passes null as its cause category and 384 as the last
        // argument.
        items.add(new DetectionItem("shadowhook", hook, "ShadowHook检测",
                "检测ShadowHook注入框架(ECA H1)",
                shadowStatus,
                shadowSeverity,
                shadowEvidence, null, null, 384));

        // ---- Xposed 缓存定向归因 ----
        // 反射读取 XposedHelpers 的缓存表，按缓存键定位被 hook 的目标
        items.add(scanXposedCache(ownPkg));

        // ---- 栈回溯Native标记匹配 ----
        Boolean isNative;
        // Reads the modifiers of Throwable.getStackTrace by reflection; a null result means
        // reflection failed, which is reported as SKIPPED rather than guessed.
        try {
            isNative = Modifier.isNative(Throwable.class.getDeclaredMethod("getStackTrace").getModifiers());
        } catch (Throwable e) {
            isNative = null;
        }
        if (isNative == null) {
            items.add(new DetectionItem("stacktrace_native_flag", hook, "栈回溯方法被替换",
                    "Throwable.getStackTrace 在真机为 Java 方法；被框架替换后会变成 native",
                    Status.SKIPPED, Severity.INFO,
                    Collections.singletonList("无法反射 Throwable.getStackTrace，未评估"), null, pv, 128));
        } else {
            // Both outcomes record the raw flag as evidence, and the item carries it as
            // "stacktrace_native" in the result map.
            List<String> g15Evidence = new ArrayList<>();
            g15Evidence.add("isNative=" + isNative);
            if (isNative) g15Evidence.add("重要: 栈回溯方法已被替换为 native 实现");
            items.add(new DetectionItem("stacktrace_native_flag", hook, "栈回溯方法被替换",
                    "Throwable.getStackTrace 在真机为 Java 方法；被框架替换后会变成 native",
                    isNative ? Status.DETECTED : Status.NOT_DETECTED,
                    isNative ? Severity.HIGH : Severity.SAFE,
                    g15Evidence, Collections.singletonMap("stacktrace_native", isNative.toString()), pv));
        }

        // ---- 启动栈帧重复 ----
        Integer zygoteFrames;
        // Counts frames whose class is ZygoteInit in a freshly created exception's stack; null
        // marks a failure to read the stack.
        try {
            int count = 0;
            Exception probe = new Exception("probe");
            for (StackTraceElement element : probe.getStackTrace()) {
                if (Intrinsics.areEqual(element.getClassName(), "com.android.internal.os.ZygoteInit")) count++;
            }
            zygoteFrames = count;
        } catch (Throwable e) {
            zygoteFrames = null;
        }
        if (zygoteFrames == null) {
            items.add(new DetectionItem("zygote_frame_dup", hook, "启动栈帧重复",
                    "正常进程栈中 ZygoteInit 只出现一次；出现两次说明栈被注入框架拼接",
                    Status.SKIPPED, Severity.INFO,
                    Collections.singletonList("无法获取当前线程栈，未评估"), null, pv, 128));
        } else {
            // Two or more frames mean DETECTED/MEDIUM; zero adds an explanatory note but stays
            // NOT_DETECTED, and exactly one is the normal case with no extra line.
            boolean duplicated = zygoteFrames >= 2;
            List<String> g16Evidence = new ArrayList<>();
            g16Evidence.add("ZygoteInit 出现 " + zygoteFrames + " 次");
            if (duplicated) g16Evidence.add("重要: 栈被重复拼接，ZygoteInit 帧数异常");
            else if (zygoteFrames == 0) g16Evidence.add("说明: 当前栈已被裁剪至应用层，ZygoteInit 帧不可见");
            items.add(new DetectionItem("zygote_frame_dup", hook, "启动栈帧重复",
                    "正常进程栈中 ZygoteInit 只出现一次；出现两次说明栈被注入框架拼接",
                    duplicated ? Status.DETECTED : Status.NOT_DETECTED,
                    duplicated ? Severity.MEDIUM : Severity.SAFE,
                    g16Evidence, Collections.singletonMap("zygote_frames", zygoteFrames.toString()), pv));
        }

        // ---- maps 中的 Substrate 特征路径 ----
        if (mapsLines == null) {
            items.add(new DetectionItem("saurik_maps_literal", hook, "Substrate映射字面量",
                    "maps 中出现 Substrate 特征路径",
                    Status.SKIPPED, Severity.INFO,
                    Collections.singletonList("/proc/self/maps不可读，结果未评估"), null, pv, 128));
        } else {
            // Case-sensitive search of the maps list from the start of the method, ending at the
            // first matching line.
            boolean saurikHit = false;
            for (String line : mapsLines) {
                if (StringUtils.containsText(line, "com.saurik.substrate", false)) {
                    saurikHit = true;
                    break;
                }
            }
            items.add(new DetectionItem("saurik_maps_literal", hook, "Substrate映射字面量",
                    "maps 中出现 Substrate 特征路径",
                    saurikHit ? Status.DETECTED : Status.NOT_DETECTED,
                    saurikHit ? Severity.MEDIUM : Severity.SAFE,
                    Collections.singletonList(saurikHit ? "重要: 命中 com.saurik.substrate" : "未命中"),
                    Collections.singletonMap("saurik_maps_literal", String.valueOf(saurikHit)), pv));
        }
        // Last item; it receives the same maps list, which may be null.
        items.add(XposedJarScanner.detectXposedJar(mapsLines));

        return items;
    }

    /**
     * Returns one DetectionItem with three outcomes: NOT_DETECTED when XposedHelpers cannot be
     * found, SKIPPED when it is found but none of the named cache fields yields a Map, otherwise a
     * verdict from matching cache keys against the own package and API labels.
     */
    private static DetectionItem scanXposedCache(String ownPkg) {
        ClassLoader systemLoader;
        try {
            systemLoader = ClassLoader.getSystemClassLoader();
        } catch (Throwable e) {
            systemLoader = null;
        }
        Class<?> helpers = null;
        // Tries the system loader first, then this class's loader; null loaders are skipped and
        // the first successful lookup wins.
        for (ClassLoader loader : new ClassLoader[]{systemLoader, HookFrameworkChecks.class.getClassLoader()}) {
            if (loader == null) continue;
            try {
                // initialize=false loads the class without running its static initialisers.
                helpers = Class.forName("de.robv.android.xposed.XposedHelpers", false, loader);
            } catch (Throwable e) {
                helpers = null;
            }
            if (helpers != null) break;
        }
        if (helpers == null) {
            // XposedHelpers 未加载：按未发现处理
            return new DetectionItem("xposed_cache_attribution", Category.HOOK, "Xposed缓存定向归因",
                    "反射读取 Xposed 内部 hook 缓存，定位被篡改的具体字段",
                    Status.NOT_DETECTED, Severity.SAFE,
                    Collections.singletonList("未发现 Xposed 缓存（XposedHelpers 未加载）"), null,
                    CauseCategory.PROTOCOL_VIOLATION, 128);
        }

        List<String> cacheKeys = new ArrayList<>();
        List<String> foundFields = new ArrayList<>();
        // Each field name from XposedJarScanner.cacheNames is read by reflection; a missing field,
        // a failed read or a non-Map value is simply skipped.
        for (String fieldName : XposedJarScanner.cacheNames) {
            Map<?, ?> table;
            try {
                Field f = helpers.getDeclaredField(fieldName);
                f.setAccessible(true);
                Object v;
                try {
                    // Static read first; on failure it builds an instance through the no-argument
                    // constructor and reads the field from that, and if that also throws the field
                    // counts as unreadable.
                    v = f.get(null);
                } catch (Throwable e) {
                    // 静态读取失败时改用实例读取
                    v = f.get(helpers.getDeclaredConstructor().newInstance());
                }
                table = v instanceof Map ? (Map<?, ?>) v : null;
            } catch (Throwable e) {
                table = null;
            }
            if (table == null) continue;
            foundFields.add(fieldName);
            // Keys are collected as strings, skipping null keys; duplicates across tables are
            // kept, so the entry count can exceed the number of distinct keys.
            for (Object key : table.keySet()) {
                String keyStr = key == null ? null : key.toString();
                if (keyStr == null) continue;
                cacheKeys.add(keyStr);
            }
        }

        if (foundFields.isEmpty()) {
            // 缓存字段均不可读：无法评估，标 SKIPPED
            return new DetectionItem("xposed_cache_attribution", Category.HOOK, "Xposed缓存定向归因",
                    "反射读取 Xposed 内部 hook 缓存，定位被篡改的具体字段",
                    Status.SKIPPED, Severity.INFO,
                    Collections.singletonList("XposedHelpers 已加载但缓存字段均不可读，未能评估"), null,
                    CauseCategory.PROTOCOL_VIOLATION, 128);
        }

        // LinkedHashSet drops repeated hit texts while keeping first-seen order, so the same label
        // raised by many keys is listed once.
        Set<String> hits = new LinkedHashSet<>();
        for (String keyStr : cacheKeys) {
            // Own-package matching is case-sensitive and skipped when no package name is known;
            // API labels match case-insensitively, and one key can add several hits.
            if (ownPkg.length() > 0 && StringUtils.containsText(keyStr, ownPkg, false)) {
                hits.add("自身包名被 hook：" + keyStr);
            }
            for (Map.Entry<String, String> entry : XposedJarScanner.apiLabels.entrySet()) {
                if (StringUtils.containsText(keyStr, entry.getKey(), true)) {
                    hits.add(entry.getValue() + " 被 hook");
                }
            }
        }

        // 最多展开 12 条，其余以省略标记汇总
        List<String> distinct = new ArrayList<>(hits);
        // Caps display at 12: with 15 distinct hits the list becomes the first 12 plus "另有 3
        // 条未展开".
        if (distinct.size() > 12) {
            List<String> shown = new ArrayList<>(distinct.subList(0, 12));
            shown.add("另有 " + (distinct.size() - 12) + " 条未展开");
            distinct = shown;
        }
        // 命中数不计"另有 …"省略标记
        int hookCount = 0;
        // The count excludes the summary line, so after truncation it is 12 at most; 15 hits
        // report 12.
        for (String h : distinct) if (!StringUtils2.startsWithText(h, "另有 ", false)) hookCount++;
        List<String> evidence = new ArrayList<>();
        // Always states which fields were readable and the total number of collected keys,
        // including duplicates.
        evidence.add("可读缓存字段: " + TextUtils.join(", ", foundFields) + "，缓存条目 " + cacheKeys.size() + " 条");
        if (distinct.isEmpty()) {
            evidence.add("未发现指向本应用或设备身份字段的缓存键");
        } else {
            evidence.add("重要: 缓存命中 " + hookCount + " 条");
            evidence.addAll(distinct);
        }
        Map<String, String> counts;
        // The result map holds only the entry count on a clean result, and hits first then entries
        // when something matched.
        if (hookCount == 0) {
            counts = Collections.singletonMap("xposed_cache_entries", String.valueOf(cacheKeys.size()));
        } else {
            counts = new LinkedHashMap<>();
            counts.put("xposed_cache_hits", String.valueOf(hookCount));
            counts.put("xposed_cache_entries", String.valueOf(cacheKeys.size()));
        }
        // Any counted hit gives DETECTED/CRITICAL; readable caches without matches give
        // NOT_DETECTED/SAFE.
        return new DetectionItem("xposed_cache_attribution", Category.HOOK, "Xposed缓存定向归因",
                "反射读取 Xposed 内部 hook 缓存，定位被篡改的具体字段",
                hookCount == 0 ? Status.NOT_DETECTED : Status.DETECTED,
                hookCount == 0 ? Severity.SAFE : Severity.CRITICAL, evidence,
                counts,
                CauseCategory.PROTOCOL_VIOLATION);
    }
}
