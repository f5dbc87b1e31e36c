/*
 * Runs four runtime-tampering checks and returns one DetectionItem for each, always in the same
 * order: own detector methods, framework methods, core-class loaders, and the JNI function table.
 * The two method checks share probeMethod, which resolves a method by reflection and records
 * whether it is declared native, plus countResolved and nativeProbes, which summarise those
 * probes. Each check first decides whether enough inputs could be resolved and reports SKIPPED
 * with INFO severity when they could not, so a partly unresolvable environment is not scored as
 * clean. The JNI check parses a pipe-separated text report from NativeBridge into a JniTableReport
 * before judging it.
 */
package app.detect3;

import com.evvilio.detect.core.JniTableReport;
import com.evvilio.detect.core.NativeBridge;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.model.Status;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Category;
import app.model.Severity;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 方法级 Hook 自检：方法 native 判定、核心类加载器归属与 JNI 函数表来源。
 */
public final class ProbeRunner {

    // 常被 Hook 的框架方法：类名、方法名、参数类型。
    public static final List<Triple<String, String, Class<?>[]>> NATIVE_PROBES = Arrays.asList(
            new Triple<>("java.io.File", "exists", new Class<?>[0]),
            new Triple<>("java.io.File", "getAbsolutePath", new Class<?>[0]),
            new Triple<>("java.io.File", "canRead", new Class<?>[0]),
            new Triple<>("java.lang.String", "startsWith", new Class<?>[]{String.class}),
            new Triple<>("java.lang.String", "contains", new Class<?>[]{CharSequence.class}),
            new Triple<>("java.util.ArrayList", "size", new Class<?>[0]),
            new Triple<>("android.content.ContextWrapper", "getPackageManager", new Class<?>[0]),
            new Triple<>("android.content.ContextWrapper", "getPackageName", new Class<?>[0]),
            new Triple<>("android.app.Application", "onCreate", new Class<?>[0]),
            new Triple<>("java.lang.ClassLoader", "loadClass", new Class<?>[]{String.class}),
            new Triple<>("java.lang.Runtime", "exec", new Class<?>[]{String[].class}),
            new Triple<>("java.lang.ProcessBuilder", "start", new Class<?>[0])
    );

    // 核心类，其加载器应与 java.lang.String 的引导类加载器一致。
    public static final List<String> BOOT_CLASS_NAMES = Arrays.asList(
            "java.io.File",
            "java.lang.String",
            "java.lang.ClassLoader",
            "java.lang.Runtime",
            "android.app.Application",
            "android.content.ContextWrapper",
            "android.os.SystemClock",
            "android.os.Process"
    );

    public static final ProbeRunner INSTANCE = new ProbeRunner();

    /**
     * Every branch below assigns its item, so the returned list always has exactly four non-null
     * entries. Callers may depend on that positional order.
     */
    public static final List<DetectionItem> runAll() {
        // --- 应用自身检测器方法 native 判定 ---
        List<Pair<String, String>> appMethods = Arrays.asList(
                new Pair<>("com.evvilio.detect.features.general.RootDetector", "detect"),
                new Pair<>("com.evvilio.detect.features.general.HookDetector", "detect"),
                new Pair<>("com.evvilio.detect.features.general.MountDetector", "detect"),
                new Pair<>("com.evvilio.detect.features.general.PropertyDetector", "detect"),
                new Pair<>("com.evvilio.detect.features.general.ProcessDetector", "detect"),
                new Pair<>("com.evvilio.detect.features.general.SelinuxDetector", "detect"),
                new Pair<>("com.evvilio.detect.features.general.MultiSourceCrossValidator", "detect"),
                new Pair<>("com.evvilio.detect.features.general.ProcessLineageDetector", "detect"),
                new Pair<>("com.evvilio.detect.features.general.AppIntegrityDetector", "detect"),
                new Pair<>("com.evvilio.detect.features.general.PropertyContextDetector", "detect")
        );
        // Each detector is looked up with an empty parameter list. A detector whose detect method
        // takes parameters, or whose class is missing, ends up unresolved rather than native.
        List<MethodProbe> appProbes = new ArrayList<>(appMethods.size());
        for (Pair<String, String> kv : appMethods) {
            appProbes.add(probeMethod(kv.getFirst(), kv.getSecond(), new Class<?>[0]));
        }

        // This is computed before the resolution check but is only read in the else branch. An
        // unresolved probe always has isNative false, so it can never appear here.
        List<MethodProbe> appSelfHooked = nativeProbes(appProbes);
        int appResolvedCount = countResolved(appProbes);
        // This shared empty map is the metrics value for NOT_DETECTED items. SKIPPED items pass
        // null instead.
        Map<String, String> emptyMap = Collections.emptyMap();
        DetectionItem appNative;
        // At least 5 of the 10 detector methods must resolve. For example, 4/10 resolved gives
        // SKIPPED, and 5/10 goes on to judge the native flags.
        if (appResolvedCount < 5) {
            appNative = new DetectionItem(
                    "art_method_native_self",
                    Category.HOOK,
                    "自身方法本地化",
                    "反射检查本应用检测器方法是否被改写为native(方法级Hook的直接特征)",
                    Status.SKIPPED,
                    Severity.INFO,
                    Collections.singletonList("可解析的自身方法不足(" + appResolvedCount + "/" + appProbes.size() + ""),
                    null,
                    CauseCategory.PROTOCOL_VIOLATION,
                    128
            );
        } else {
            // Wrapped in an ArrayList because further lines are appended below. The list from
            // Arrays.asList alone is fixed-size and would throw on add.
            List<String> appNativeDetails = new ArrayList<>(Arrays.asList(
                    "已解析自身方法 " + appResolvedCount + "/" + appProbes.size()
            ));
            if (appSelfHooked.isEmpty()) {
                appNativeDetails.add("自身检测方法均未被改写为native(正常)");
            } else {
                // One detail line per native method, formatted as owner#name. The metric below
                // carries only the count.
                for (MethodProbe probe : appSelfHooked) {
                    appNativeDetails.add("重要: 自身方法被改写为native: " + probe.owner + "#" + probe.name);
                }
                appNativeDetails.add(
                        "提示: 本应用自身方法绝不可能是native，出现即为方法级Hook(LSPosed/YAHFA/Pine类)"
                );
            }
            // For own methods, any single native hit is DETECTED with CRITICAL severity. There is
            // no MEDIUM tier as there is for framework methods.
            appNative = new DetectionItem(
                    "art_method_native_self",
                    Category.HOOK,
                    "自身方法本地化",
                    "反射检查本应用检测器方法是否被改写为native(方法级Hook的直接特征)",
                    appSelfHooked.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED,
                    appSelfHooked.isEmpty() ? Severity.SAFE : Severity.CRITICAL,
                    appNativeDetails,
                    appSelfHooked.isEmpty() ? emptyMap : Collections.singletonMap("art_self_hooked", String.valueOf(appSelfHooked.size())),
                    CauseCategory.PROTOCOL_VIOLATION
            );
        }

        // --- 框架方法 native 判定 ---
        List<MethodProbe> frameworkProbes = new ArrayList<>(NATIVE_PROBES.size());
        // Each entry supplies its exact parameter types. A mismatch, such as a method that exists
        // only with other parameters, makes getDeclaredMethod fail and the probe unresolved.
        for (Triple<String, String, Class<?>[]> p : NATIVE_PROBES) {
            frameworkProbes.add(probeMethod(p.getFirst(), p.getSecond(), p.getThird()));
        }
        List<MethodProbe> frameworkNativeHooks = nativeProbes(frameworkProbes);
        // The empty-list guard avoids dividing by zero. With the 12 entries in NATIVE_PROBES, 7
        // resolved gives 0.583 and the check is skipped, while 8 gives 0.667 and it proceeds.
        double resolutionRate = frameworkProbes.isEmpty()
                ? 0.0
                : countResolved(frameworkProbes) / (double) frameworkProbes.size();

        DetectionItem frameworkNative;
        if (resolutionRate < 0.6) {
            frameworkNative = new DetectionItem(
                    "art_framework_method_native",
                    Category.HOOK,
                    "框架方法本地化",
                    "反射检查常被Hook的框架方法是否被改写为native",
                    Status.SKIPPED,
                    Severity.INFO,
                    Collections.singletonList("框架方法解析率不足，未评估"),
                    null,
                    CauseCategory.PROTOCOL_VIOLATION,
                    128
            );
        } else {
            List<String> frameworkDetails = new ArrayList<String>();
            // Recomputed here; it equals the numerator used for resolutionRate above.
            int resolvedCount = countResolved(frameworkProbes);
            frameworkDetails.add("已解析框架方法 " + resolvedCount + "/" + frameworkProbes.size());
            if (frameworkNativeHooks.isEmpty()) {
                frameworkDetails.add("常见被Hook的框架方法均为正常实现");
            } else {
                for (MethodProbe probe : frameworkNativeHooks) {
                    frameworkDetails.add("重要: 框架方法被改写为native: " + probe.owner + "#" + probe.name);
                }
                // This hint is added whenever at least one framework method is native, because
                // some devices legitimately implement a few as native. That is why severity scales
                // with the hit count.
                frameworkDetails.add("提示: 个别OEM可能将少数框架方法实现为native；命中多条时Hook可能性显著上升");
            }
            // Severity depends on the number of native hits: 2 or more gives HIGH, exactly 1 gives
            // MEDIUM, and 0 gives SAFE together with NOT_DETECTED.
            frameworkNative = new DetectionItem(
                    "art_framework_method_native",
                    Category.HOOK,
                    "框架方法本地化",
                    "反射检查常被Hook的框架方法是否被改写为native",
                    frameworkNativeHooks.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED,
                    frameworkNativeHooks.size() >= 2 ? Severity.HIGH : (frameworkNativeHooks.size() == 1 ? Severity.MEDIUM : Severity.SAFE),
                    frameworkDetails,
                    frameworkNativeHooks.isEmpty() ? emptyMap : Collections.singletonMap("art_framework_hooked", String.valueOf(frameworkNativeHooks.size())),
                    CauseCategory.PROTOCOL_VIOLATION
            );
        }

        // --- 核心类加载器归属 ---
        ClassLoader stringLoader = String.class.getClassLoader();
        // Collects every resolvable class whose loader differs from String's loader.
        List<String> nonBootLoaded = new ArrayList<String>();
        int resolved = 0;
        for (String className : BOOT_CLASS_NAMES) {
            try {
                // Class.forName uses the loader of this class. Names that cannot be found, for
                // example android.* classes off-device, throw and are caught below without
                // counting as resolved.
                Class<?> cls = Class.forName(className);
                resolved++;
                ClassLoader loader = cls.getClassLoader();
                // 核心类的加载器与 String 的引导类加载器不同，视为被影子化
                if (loader != stringLoader) {
                    nonBootLoaded.add(className);
                }
            } catch (Throwable ignored) {
                // 无法解析的类不计入
            }
        }

        DetectionItem loaderOwner;
        // The threshold is 8 × 0.6 = 4.8, so 4 resolved classes give SKIPPED and 5 or more go on
        // to judge loader ownership.
        if (resolved < BOOT_CLASS_NAMES.size() * 0.6) {
            loaderOwner = new DetectionItem(
                    "art_bootclass_loader_owner",
                    Category.HOOK,
                    "",
                    "核对android./java.前缀的核心类是否仍由引导类加载器加载(检测核心类被影子化)",
                    Status.SKIPPED,
                    Severity.INFO,
                    Collections.singletonList("核心类解析率不足(" + resolved + "/" + BOOT_CLASS_NAMES.size() + ""),
                    null,
                    CauseCategory.PROTOCOL_VIOLATION,
                    128
            );
        } else {
            List<String> details = new ArrayList<String>();
            details.add("已解析核心类 " + resolved + "/" + BOOT_CLASS_NAMES.size());
            if (nonBootLoaded.isEmpty()) {
                details.add("");
            } else {
                for (String className : nonBootLoaded) {
                    details.add("重要: 核心类非引导类加载器加载: " + className);
                }
                details.add("提示: 核心类加载器与java.lang.String的引导加载器实例不同，需进一步核对类影子化");
            }
            // A single class with a different loader is enough for DETECTED with CRITICAL
            // severity. The metric holds how many classes were affected.
            loaderOwner = new DetectionItem(
                    "art_bootclass_loader_owner",
                    Category.HOOK,
                    "",
                    "核对android./java.前缀的核心类是否仍由引导类加载器加载(检测核心类被影子化)",
                    nonBootLoaded.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED,
                    nonBootLoaded.isEmpty() ? Severity.SAFE : Severity.CRITICAL,
                    details,
                    nonBootLoaded.isEmpty() ? emptyMap : Collections.singletonMap("art_boot_shadowed", String.valueOf(nonBootLoaded.size())),
                    CauseCategory.PROTOCOL_VIOLATION
            );
        }

        // --- JNI 函数表与关键槽位归属 ---
        DetectionItem jniResult;
        // Without the native probe nothing can be read, so the result is SKIPPED and attributed to
        // THIRD_PARTY rather than PROTOCOL_VIOLATION.
        if (!NativeBridge.INSTANCE.isAvailable()) {
            jniResult = new DetectionItem(
                    "art_jni_table_source",
                    Category.HOOK,
                    "",
                    "核对JNI函数表与关键槽位是否仍由运行时库承载",
                    Status.SKIPPED,
                    Severity.INFO,
                    Collections.singletonList("本地探针不可用，结果未知"),
                    null,
                    CauseCategory.THIRD_PARTY,
                    128
            );
        } else {
            JniTableReport table;
            String raw = NativeBridge.INSTANCE.nativeProbeJniTableSource();
            // A null or whitespace-only report becomes an incomplete table with error code EMPTY.
            if (raw == null || StringsKt.isBlank(raw)) {
                table = new JniTableReport(false, null, null, false, null, "EMPTY", 30);
            } else {
                // Splits on newlines without a limit. Blank lines are then dropped, so the prefix
                // searches below only see lines with content.
                List<String> lines = StringsKt.split(raw, new char[]{'\n'}, false, 0);
                List<String> nonBlank = new ArrayList<String>();
                for (String line : lines) {
                    if (!StringsKt.isBlank(line)) {
                        nonBlank.add(line);
                    }
                }
                // A STATUS line takes precedence: if one appears anywhere, the report counts as
                // incomplete even when TABLE and SLOTS lines are also present.
                String statusLine = firstStartingWith(nonBlank, "STATUS|");
                if (statusLine != null) {
                    // The line is known to contain '|', so the fallback argument is never used.
                    // "STATUS|X" yields X, and "STATUS|" yields blank, which is replaced by the
                    // code STATUS.
                    String code = StringsKt.substringAfter(statusLine, '|', statusLine);
                    if (StringsKt.isBlank(code)) {
                        code = "STATUS";
                    }
                    table = new JniTableReport(false, null, null, false, null, code, 30);
                } else {
                    String tableLine = firstStartingWith(nonBlank, "TABLE|");
                    if (tableLine == null) {
                        table = new JniTableReport(false, null, null, false, null, "FORMAT", 30);
                    } else {
                        // The TABLE line must split into exactly four fields: the prefix, address,
                        // placement and a flag. A trailing extra '|' gives five fields and
                        // therefore FORMAT.
                        List<String> tableFields = StringsKt.split(tableLine, new char[]{'|'}, false, 0);
                        if (tableFields.size() != 4) {
                            table = new JniTableReport(false, null, null, false, null, "FORMAT", 30);
                        } else {
                            String slotsLine = firstStartingWith(nonBlank, "SLOTS|");
                            // A missing SLOTS line leaves an empty code, which fails the length-3
                            // check and produces FORMAT.
                            String slotsCode = slotsLine != null ? StringsKt.substringAfter(slotsLine, '|', slotsLine) : "";
                            // 槽位串须为 3 位且只含 '0'/'1'
                            boolean slotsValid = slotsCode.length() == 3;
                            for (int i = 0; slotsValid && i < slotsCode.length(); i++) {
                                char ch = slotsCode.charAt(i);
                                if (ch != '0' && ch != '1') {
                                    slotsValid = false;
                                }
                            }
                            // Any character other than '0' or '1', or a length other than 3,
                            // rejects the whole report. For example, "SLOTS|10x" gives FORMAT.
                            if (!slotsValid) {
                                table = new JniTableReport(false, null, null, false, null, "FORMAT", 30);
                            } else {
                                String tableAddress = tableFields.get(1);
                                String placement = tableFields.get(2);
                                // The flag is true only for the exact text ANON_W; any other value
                                // means not anonymous-writable.
                                boolean tableAnonymousWritable = Intrinsics.areEqual(tableFields.get(3), "ANON_W");
                                List<Boolean> entries = new ArrayList<Boolean>(slotsCode.length());
                                // Each character maps to one boolean, so "101" becomes [true,
                                // false, true]. A '1' is read here as a slot lying inside the
                                // runtime library.
                                for (int i = 0; i < slotsCode.length(); i++) {
                                    entries.add(slotsCode.charAt(i) == '1');
                                }
                                // This is the only path that builds a complete report, and it
                                // leaves the error code null.
                                table = new JniTableReport(true, tableAddress, placement, tableAnonymousWritable, entries, null, 32);
                            }
                        }

                    }
                }
            }

            if (!table.complete) {
                // Holds the code set during parsing (EMPTY, FORMAT, a STATUS value or STATUS). A
                // null code is shown as UNKNOWN.
                String reason = table.error;
                jniResult = new DetectionItem(
                        "art_jni_table_source",
                        Category.HOOK,
                        "",
                        "核对JNI函数表与关键槽位是否仍由运行时库承载",
                        Status.SKIPPED,
                        Severity.INFO,
                        Collections.singletonList("JNI函数表不可读，结果未知(" + (reason == null ? "UNKNOWN" : reason) + ")"),
                        null,
                        CauseCategory.THIRD_PARTY,
                        128
                );
            } else {
                JniTableReport report = table;
                String tableFinding = Intrinsics.areEqual(report.tablePlacement, "")
                        ? null
                        : "TABLE_OUTSIDE_ART";
                // Findings are tested in priority order: placement first, then anonymous-writable
                // memory, then slots. Only the first finding is reported, so a table that is both
                // misplaced and writable shows only TABLE_OUTSIDE_ART.
                if (tableFinding == null && report.tableAnonymousWritable) {
                    tableFinding = "TABLE_ANONYMOUS_WRITABLE";
                }
                if (tableFinding == null) {
                    // 无槽位数据或任一关键槽位不在运行时库内即为异常
                    boolean allSlotsInside = !report.entries.isEmpty();
                    for (Boolean entry : report.entries) {
                        if (!entry) {
                            allSlotsInside = false;
                            break;
                        }
                    }
                    if (!allSlotsInside) {
                        tableFinding = "SLOT_OUTSIDE_ART";
                    }
                }

                if (tableFinding == null) {
                    jniResult = new DetectionItem(
                            "art_jni_table_source",
                            Category.HOOK,
                            "",
                            "核对JNI函数表与关键槽位是否仍由运行时库承载",
                            Status.NOT_DETECTED,
                            Severity.SAFE,
                            Collections.singletonList(""),
                            null,
                            CauseCategory.THIRD_PARTY,
                            128
                    );
                } else {
                    // Maps each finding code to its display text. An unknown code falls back to
                    // the raw code in the detail line below.
                    Map<String, String> labels = new LinkedHashMap<String, String>();
                    labels.put("TABLE_OUTSIDE_ART", "函数表不在运行时库映射内");
                    labels.put("TABLE_ANONYMOUS_WRITABLE", "函数表位于匿名可写内存");
                    labels.put("SLOT_OUTSIDE_ART", "关键槽位指向运行时库之外");
                    String label = labels.get(tableFinding);
                    List<String> details = Arrays.asList(
                            "重要: JNI函数表异常（" + (label == null ? tableFinding : label) + "",
                            ""
                    );
                    // The finding code itself is stored as the metric value, unlike the other
                    // checks, which store counts.
                    jniResult = new DetectionItem(
                            "art_jni_table_source",
                            Category.HOOK,
                            "",
                            "核对JNI函数表与关键槽位是否仍由运行时库承载",
                            Status.DETECTED,
                            Severity.CRITICAL,
                            details,
                            Collections.singletonMap("art_jni_table_source", tableFinding),
                            CauseCategory.PROTOCOL_VIOLATION
                    );
                }
            }
        }

        // --- 汇总 4 项结果 ---
        return Arrays.asList(appNative, frameworkNative, loaderOwner, jniResult);
    }

    // 反射解析目标方法，并按 Modifier.isNative 判定其是否被改写为 native；解析失败记为未解析。
    public static MethodProbe probeMethod(String className, String methodName, Class<?>[] paramTypes) {
        // Any Throwable is caught, including a missing class, NoSuchMethodException and linkage
        // errors. The probe is then marked unresolved and non-native, so the failure never counts
        // as a hook.
        try {
            Class<?> cls = Class.forName(className);
            // getDeclaredMethod finds only methods declared by that exact class, not inherited
            // ones, which is why each probe names the declaring class.
            Method m = cls.getDeclaredMethod(methodName, paramTypes);
            // The native flag comes straight from the method's modifier bits, so the result
            // depends only on how the runtime reports those modifiers.
            return new MethodProbe(className, methodName, true, Modifier.isNative(m.getModifiers()));
        } catch (Throwable ignored) {
            return new MethodProbe(className, methodName, false, false);
        }
    }

    private static int countResolved(List<MethodProbe> probes) {
        // Counts probes whose class and method were both found; native status plays no part.
        int count = 0;
        for (MethodProbe probe : probes) {
            if (probe.resolved) {
                count++;
            }
        }
        return count;
    }

    // 被判定为 native 的方法
    private static List<MethodProbe> nativeProbes(List<MethodProbe> probes) {
        // Keeps the input order and returns a new list, so callers can add to it without touching
        // the probe list.
        List<MethodProbe> result = new ArrayList<MethodProbe>();
        for (MethodProbe probe : probes) {
            if (probe.isNative) {
                result.add(probe);
            }
        }
        return result;
    }

    private static String firstStartingWith(List<String> lines, String prefix) {
        for (String line : lines) {
            // The match is case-sensitive and returns the first matching line in list order. The
            // method returns null when no line matches.
            if (StringsKt.startsWith(line, prefix, false)) {
                return line;
            }
        }
        return null;
    }
}
