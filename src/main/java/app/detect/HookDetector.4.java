/*
 * Builds four hook-related detection results for the HOOK category, in a fixed order: environment
 * variables that steer the dynamic loader, where the dynamic linker is mapped from, the native
 * bridge system property, and a native dl_iterate_phdr scan that may be extended with
 * auxiliary-vector checks. Each check collects text lines, and a line carrying the 重要 marker is
 * what moves a result to DETECTED. Exceptions inside a check are contained so the later checks
 * still run. Apart from rethrown cancellation and VM errors, both return paths yield the items in
 * the same order.
 */
package app.detect;

import android.os.Build;
import app.detect2.HookFrameworkDetector;
import app.detect2.IterateReport;
import app.model.Category;
import app.model.DetectionItem;
import app.model.DetectionStatus;
import app.model.Severity;
import com.evvilio.detect.core.AuxvSnapshot;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.NativeBridge;
import com.evvilio.detect.core.ProbeParser;
import com.evvilio.detect.core.ProcMountFiltersKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs all hook checks from buildReport, which keeps no state between calls; every value it reads
 * is fetched fresh on each call.
 */
public final class HookDetector extends I1.f_2 implements H1.a_2 {

    /**
     * Returns the four DetectionItem values in the order env-path, linker mappings, native bridge,
     * hook libraries. The only early return happens when the native dl_iterate_phdr call throws,
     * and it keeps that same order.
     */
    private final Object buildReport() {
        // Kept in a local because both the dl_iterate_phdr failure path and the protocol-check
        // failure path report ERROR.
        DetectionStatus errorStatus = DetectionStatus.ERROR;
        ArrayList allLines = new ArrayList<>();
        try {
            // An unset or empty LD_LIBRARY_PATH still produces a line, so this list is never empty
            // when getenv succeeds.
            String envVal = System.getenv("LD_LIBRARY_PATH");
            if (envVal == null || envVal.length() == 0) {
                allLines.add("LD_LIBRARY_PATH: 未设置(正常)");
            } else {
                allLines.add("信息: LD_LIBRARY_PATH已设置: ".concat(envVal));
                // Only a value that HookFrameworkDetector.isHookFrameworkName accepts gets the 重要
                // prefix; any other non-empty value stays informational and cannot raise the
                // status.
                if (HookFrameworkDetector.isHookFrameworkName(envVal)) {
                    allLines.add("重要: LD_LIBRARY_PATH指向Hook框架库");
                }
            }
            // Unlike LD_LIBRARY_PATH, an unset LD_PRELOAD adds no line at all.
            String envValP = System.getenv("LD_PRELOAD");
            if (envValP != null && envValP.length() != 0) {
                if (HookFrameworkDetector.isHookFrameworkName(envValP)) {
                    allLines.add("重要: 异常LD_PRELOAD: ".concat(envValP));
                } else {
                    allLines.add("信息: LD_PRELOAD已设置: ".concat(envValP));
                }
            }
        } catch (Exception unused1) {
        }
        // Cross-check the raw process environment; only report variables not already listed above
        try {
            Iterable lines;
            try {
                // If the environ file cannot be read, w1.t_2.a is used instead, so the later joins
                // and pattern checks still run on that value rather than aborting the block.
                lines = F1.b_2.V(new File("/proc/self/environ"));
            } catch (Exception ignored) {
                lines = w1.t_2.a;
            }
            String joined = w1.l_2.x0(lines, "\n", null, null, null, 62);
            if (Q1.j_2.j0(joined, "LD_LIBRARY_PATH=", true)) {
                // The group captures everything after the name up to the next NUL character, so
                // the value ends at the variable's own terminator if one is present in the joined
                // text.
                Matcher matcher2 = Pattern.compile("LD_LIBRARY_PATH=([^\0]+)").matcher(joined);
                Q1.e_2 match = K1.a_2.i(matcher2, 0, joined);
                if (match != null) {
                    boolean alreadyListed = false;
                    for (Object line : allLines) {
                        // The raw-environ entry is skipped when any earlier line is matched by
                        // Q1.j_2.j0 against the variable name, which avoids reporting the same
                        // variable twice.
                        if (Q1.j_2.j0((String) line, "LD_LIBRARY_PATH", false)) {
                            alreadyListed = true;
                            break;
                        }
                    }
                    if (!alreadyListed) {
                        String value = (String) ((Q1.d_2) match.a()).get(1);
                        // The environ-derived value is classified with the same
                        // isHookFrameworkName rule as the getenv value, so it can independently
                        // raise the result to DETECTED.
                        allLines.add((HookFrameworkDetector.isHookFrameworkName(value) ? "重要" : "信息")
                                + ": /proc/self/environ中LD_LIBRARY_PATH=" + value);
                    }
                }
            }
            // Same cross-check as above, repeated for LD_PRELOAD with its own dedupe scan over the
            // lines collected so far.
            if (Q1.j_2.j0(joined, "LD_PRELOAD=", true)) {
                Matcher matcher1 = Pattern.compile("LD_PRELOAD=([^\0]+)").matcher(joined);
                Q1.e_2 match = K1.a_2.i(matcher1, 0, joined);
                if (match != null) {
                    boolean alreadyListed = false;
                    for (Object line : allLines) {
                        if (Q1.j_2.j0((String) line, "LD_PRELOAD", false)) {
                            alreadyListed = true;
                            break;
                        }
                    }
                    if (!alreadyListed) {
                        String environ_val = (String) ((Q1.d_2) match.a()).get(1);
                        allLines.add((HookFrameworkDetector.isHookFrameworkName(environ_val) ? "重要" : "信息")
                                + ": /proc/self/environ中LD_PRELOAD=" + environ_val);
                    }
                }
            }
        } catch (Exception unused) {
        }
        Category hook = Category.HOOK;
        DetectionStatus detected = DetectionStatus.DETECTED;
        DetectionStatus notDetected = DetectionStatus.NOT_DETECTED;
        Severity critical = Severity.CRITICAL;
        Severity safe = Severity.SAFE;
        boolean important = false;
        // Only the 重要 marker matters here; 信息 lines are listed but never change the status. For
        // example, LD_PRELOAD set to a name the framework check accepts gives a 重要 line, which
        // leads to DETECTED with CRITICAL.
        for (Object line : allLines) {
            if (Q1.j_2.j0((String) line, "重要", false)) {
                important = true;
                break;
            }
        }
        DetectionStatus status = important ? detected : notDetected;
        Severity severity = important ? critical : safe;
        // When both try blocks added nothing, for example because getenv threw, the item still
        // carries one line built by app.detect.report.G_2.M with the normal-path message.
        List list = allLines.isEmpty() ? app.detect.report.G_2.M("动态库路径: 正常") : allLines;
        DetectionItem dt1 = new DetectionItem("game_ld_library_path", hook, "动态库路径检测",
                "LD_LIBRARY_PATH/LD_PRELOAD篡改(ECA实证J1-J3)", status, severity, list, null, null, 384);
        // A null result means the maps file could not be read, and the linker item is then
        // reported as SKIPPED with INFO severity instead of as clean.
        ArrayList mapsLines = DeviceProbe.readMatchingMaps();
        Severity info = Severity.INFO;
        DetectionStatus skipped = DetectionStatus.SKIPPED;
        DetectionItem linkerItem;
        if (mapsLines == null) {
            linkerItem = new DetectionItem("game_linker_symbols", hook, "Linker符号检测",
                    "dl_iterate_phdr/loader_shared_globals(ECA实证J4-J5)", skipped, info,
                    app.detect.report.G_2.M("/proc/self/maps不可读，Linker来源未评估"), null, null, 384);
        } else {
            ArrayList paths = new ArrayList<>(w1.n_2.e0(mapsLines));
            for (Object line : mapsLines) {
                // Each maps line is reduced through stripLineFields before the linker-path test,
                // so isLinkerPath sees the stripped form and not the raw line.
                paths.add(ProcMountFiltersKt.stripLineFields((String) line));
            }
            ArrayList linkerPaths = new ArrayList<>();
            for (Object path : paths) {
                if (ProcMountFiltersKt.isLinkerPath((String) path)) {
                    linkerPaths.add(path);
                }
            }
            HashSet seen = new HashSet<>();
            ArrayList mappings = new ArrayList<>();
            for (Object path : linkerPaths) {
                // HashSet.add returns false for a key it has already seen. Keying on Q1.j_2.A0 of
                // the path with " (deleted)" keeps only the first mapping for each key and
                // preserves the order of first appearance.
                if (seen.add(Q1.j_2.A0((String) path, " (deleted)"))) {
                    mappings.add(path);
                }
            }
            // Having no linker mapping at all is treated as "not evaluated" (SKIPPED), not as
            // clean.
            if (mappings.isEmpty()) {
                linkerItem = new DetectionItem("game_linker_symbols", hook, "Linker符号检测",
                        "dl_iterate_phdr/loader_shared_globals(ECA实证J4-J5)", skipped, info,
                        app.detect.report.G_2.M("maps中未观察到动态链接器映射，Linker来源未评估"), null, null, 384);
            } else {
                // A linker mapping counts as suspicious unless it lies under a trusted system prefix
                ArrayList suspicious = new ArrayList<>();
                for (Object path : mappings) {
                    String trimmed = Q1.j_2.O0(Q1.j_2.A0((String) path, " (deleted)")).toString();
                    boolean trusted = false;
                    // An empty path, or one for which Q1.r_2.h0 holds with "[", skips the prefix
                    // scan and therefore always lands in suspicious.
                    if (trimmed.length() != 0 && !Q1.r_2.h0(trimmed, "[", false)) {
                        for (Object prefix : ProcMountFiltersKt.trustedPrefixes) {
                            if (Q1.r_2.h0(trimmed, (String) prefix, false)) {
                                trusted = true;
                                break;
                            }
                        }
                    }
                    if (!trusted) {
                        suspicious.add(path);
                    }
                }
                // The report starts with the count of deduplicated mappings followed by each
                // mapping indented, so the count matches the listed entries.
                ArrayList report = w1.m_2.a0(new String[]{"Linker映射: " + mappings.size() + " 条"});
                ArrayList indented = new ArrayList<>(w1.n_2.e0(mappings));
                for (Object path : mappings) {
                    indented.add("  " + path);
                }
                w1.r_2.h0(report, indented);
                String vdsoState = "未检测到";
                // The vdso/vvar presence is scanned over the raw maps lines and is informational
                // only; it never affects status or severity.
                for (Object line : mapsLines) {
                    if (Q1.j_2.j0((String) line, "[vdso]", false) || Q1.j_2.j0((String) line, "[vvar]", false)) {
                        vdsoState = "存在";
                        break;
                    }
                }
                report.add("AUXV/VDSO: ".concat(vdsoState));
                if (suspicious.isEmpty()) {
                    report.add("Linker来源: 均由系统镜像提供(正常)");
                } else {
                    report.add("重要: 动态链接器出现在非系统路径 " + suspicious.size() + " 条");
                    ArrayList suspiciousLines = new ArrayList<>(w1.n_2.e0(suspicious));
                    for (Object path : suspicious) {
                        suspiciousLines.add("  可疑: " + path);
                    }
                    w1.r_2.h0(report, suspiciousLines);
                }
                // Any suspicious mapping gives DETECTED with HIGH severity, one step below the
                // CRITICAL used by the other checks. The extra map records the mapping count as a
                // string.
                linkerItem = new DetectionItem("game_linker_symbols", hook, "Linker符号检测",
                        "dl_iterate_phdr/loader_shared_globals(ECA实证J4-J5)",
                        suspicious.isEmpty() ? notDetected : detected,
                        suspicious.isEmpty() ? safe : Severity.HIGH, report,
                        Collections.singletonMap("linker_mappings", String.valueOf(mappings.size())), null, 256);
            }
        }
        ArrayList allLines1 = new ArrayList<>();
        try {
            // Empty output, or the literal "0", is treated as no bridge configured.
            String ro_native_bridge = Q1.j_2.O0(DeviceProbe.execCommand("getprop ro.dalvik.vm.native.bridge")).toString();
            if (ro_native_bridge.length() > 0 && !ro_native_bridge.equals("0")) {
                // The checks run in order and the first match wins, so a value containing both
                // libriru and libnb is reported as Riru.
                if (Q1.j_2.j0(ro_native_bridge, "libriru", true)) {
                    allLines1.add("重要: Riru Zygote注入框架: " + ro_native_bridge);
                } else if (Q1.j_2.j0(ro_native_bridge, "libzygisk_loader", true)) {
                    allLines1.add("重要: Zygisk Loader注入: " + ro_native_bridge);
                } else if (Q1.j_2.j0(ro_native_bridge, "libnb", true)) {
                    allLines1.add("信息: 标准Native Bridge: " + ro_native_bridge);
                } else if (Q1.j_2.j0(ro_native_bridge, "libhoudini", true)) {
                    allLines1.add("信息: Intel Houdini(x86→ARM转译): " + ro_native_bridge);
                } else {
                    // An unknown bridge is tagged 可疑, not 重要, so it is listed without changing the
                    // status.
                    allLines1.add("可疑: 未知Native Bridge: " + ro_native_bridge);
                }
            } else {
                allLines1.add("Native Bridge: 未设置(正常)");
            }
        } catch (Exception unused2) {
        }
        // If execCommand throws, allLines1 stays empty, the flag stays false, and the item falls
        // back to the normal default line with NOT_DETECTED and SAFE.
        boolean bridgeImportant = false;
        for (Object line : allLines1) {
            if (Q1.j_2.j0((String) line, "重要", false)) {
                bridgeImportant = true;
                break;
            }
        }
        DetectionStatus status3 = bridgeImportant
                ? detected
                : notDetected;
        Severity severity2 = bridgeImportant
                ? critical
                : safe;
        DetectionItem hookLibs1 = new DetectionItem(
                "game_native_bridge_linker",
                hook,
                "Native Bridge检测",
                "ro.dalvik.vm.native.bridge注入(Zygisk/Riru)",
                status3, severity2,
                allLines1.isEmpty()
                        ? app.detect.report.G_2.M("Native Bridge: 正常")
                        : allLines1,
                null, null, 384);
        NativeBridge bridge = NativeBridge.INSTANCE;
        DetectionItem hookLibs;
        // Without the native library there is no module enumeration, so the item is SKIPPED and
        // the auxv step is never reached.
        if (!bridge.isAvailable()) {
            hookLibs = HookFrameworkDetector.hookLibsItem(skipped, "Native模块枚举不可用");
        } else {
            IterateReport iterateReport;
            try {
                iterateReport = w1.z.M(bridge.nativeCheckDlIteratePhdr());
            } catch (Throwable throwable) {
                // Cancellation, VM errors and ThreadDeath are rethrown so they are not turned into
                // an ERROR result. Any other failure ends the whole method early with the three
                // items already built.
                if (throwable instanceof CancellationException || throwable instanceof VirtualMachineError
                        || throwable instanceof ThreadDeath) {
                    throw throwable;
                }
                hookLibs = HookFrameworkDetector.hookLibsItem(errorStatus, "dl_iterate_phdr执行失败");
                return w1.m_2.Y(new DetectionItem[]{dt1, linkerItem, hookLibs1, hookLibs});
            }
            boolean complete = iterateReport.complete;
            // An incomplete report from the native side means its output failed validation. It is
            // reported as ERROR, and its lists are not read.
            if (!complete) {
                hookLibs = HookFrameworkDetector.hookLibsItem(errorStatus, "dl_iterate_phdr协议校验失败");
            } else {
                List out = iterateReport.bridgeSymbols;
                List sources = iterateReport.suspicious;
                // Either a suspicious source or a bridge symbol is enough. For example, one bridge
                // symbol with no sources gives found true, which leads to DETECTED and CRITICAL.
                boolean found = complete && (!sources.isEmpty() || !out.isEmpty());
                DetectionStatus hookLibStatus = !complete ? errorStatus : found ? detected : notDetected;
                Severity hookSeverity = found ? critical : !complete ? info : safe;
                x1.a_2 hookDetails = new x1.a_2();
                for (Object source : sources) {
                    hookDetails.add("重要: " + source);
                }
                for (Object symbol : out) {
                    hookDetails.add("重要: Hook桥接符号: " + symbol);
                }
                // The module count is optional, and its line is added only when the native report
                // supplies it.
                Number num = iterateReport.moduleCount;
                if (num != null) {
                    hookDetails.add("dl_iterate_phdr模块数: " + num.intValue());
                }
                if (!complete) {
                    hookDetails.add("dl_iterate_phdr协议校验失败");
                }
                hookLibs = new DetectionItem(
                        "game_hook_libs_linker", hook,
                        "Hook库枚举检测",
                        "dl_iterate_phdr范围检测已知Hook库(Dobby/ShadowHook/Pine等)",
                        hookLibStatus, hookSeverity,
                        app.detect.report.G_2.u(hookDetails),
                        null, null, 384);
                // Append the aux vector and its consistency with the process ABI to the hook library result
                auxv:
                if (bridge.isAvailable()) {
                    AuxvSnapshot snapshot;
                    try {
                        // A native failure while reading or parsing the aux vector leaves the hook
                        // library item exactly as built above. Fatal throwables are still
                        // rethrown, as in the earlier catch.
                        snapshot = ProbeParser.parseAuxVector(bridge.nativeReadAuxv());
                    } catch (Throwable throwable1) {
                        if (throwable1 instanceof CancellationException || throwable1 instanceof VirtualMachineError
                                || throwable1 instanceof ThreadDeath) {
                            throw throwable1;
                        }
                        break auxv;
                    }
                    boolean valid = snapshot.valid;
                    // An invalid snapshot is ignored the same way, with no extra lines and no
                    // status change.
                    if (valid) {
                        String[] abis = Build.SUPPORTED_ABIS;
                        List expectedPlatformTags = w1.k_2.k0(abis);
                        Map fileKey1 = snapshot.values;
                        Collection mismatches = w1.t_2.a;
                        if (valid) {
                            String platform = (String) fileKey1.get("AT_PLATFORM");
                            // A missing AT_PLATFORM becomes the empty string and is lowercased
                            // with Locale.ROOT, so the substring tests do not depend on the device
                            // locale.
                            String currentPlatform1 = (platform == null ? "" : platform).toLowerCase(Locale.ROOT);
                            String execFn = (String) fileKey1.get("AT_EXECFN");
                            if (execFn == null) {
                                execFn = "";
                            }
                            boolean x86Abi = false;
                            // Decides whether the process ABI list has an x86 entry, judged by
                            // Q1.r_2.d0 against "x86" or "x86_64". The two platform rules below
                            // apply only when no entry passes.
                            for (Object abi : expectedPlatformTags) {
                                if (Q1.r_2.d0((String) abi, "x86", true) || Q1.r_2.d0((String) abi, "x86_64", true)) {
                                    x86Abi = true;
                                    break;
                                }
                            }
                            ArrayList hostPlatforms = new ArrayList<>();
                            mismatches = hostPlatforms;
                            // An x86 or i686 platform string on a device whose ABIs are not x86 is
                            // recorded as a mismatch, for example AT_PLATFORM=i686 with ABIs
                            // arm64-v8a.
                            if (currentPlatform1.length() > 0 && !x86Abi
                                    && (Q1.j_2.j0(currentPlatform1, "x86", false) || Q1.j_2.j0(currentPlatform1, "i686", false))) {
                                hostPlatforms.add("AT_PLATFORM=" + currentPlatform1 + " 与进程ABI("
                                        + w1.l_2.x0(expectedPlatformTags, null, null, null, null, 63) + ")不一致");
                            }
                            if (currentPlatform1.length() == 0 && !x86Abi) {
                                hostPlatforms.add("AT_PLATFORM为空，内核未提供平台串");
                            }
                            // AT_EXECFN is accepted when h0 holds for the app_process path, /apex/
                            // or /system/. An empty value is never flagged, while something like
                            // /data/local/tmp/x adds one mismatch.
                            if (execFn.length() > 0 && !Q1.r_2.h0(execFn, "/system/bin/app_process", false)
                                    && !Q1.r_2.h0(execFn, "/apex/", false) && !Q1.r_2.h0(execFn, "/system/", false)) {
                                hostPlatforms.add("AT_EXECFN=" + execFn + " 非系统app_process载体");
                            }
                        }
                        // Every aux vector key is echoed as key=value. allDetails is built by
                        // w1.l_2.D0 from the earlier hook details together with these lines and
                        // the mismatch notes.
                        ArrayList auxvLines = new ArrayList<>(fileKey1.size());
                        for (Map.Entry entry : (Set<Map.Entry>) fileKey1.entrySet()) {
                            auxvLines.add((String) entry.getKey() + "=" + (String) entry.getValue());
                        }
                        ArrayList auxvDetails = w1.l_2.D0(auxvLines, mismatches);
                        ArrayList allDetails = w1.l_2.D0(hookLibs.details, auxvDetails);
                        boolean warningCountNear = !mismatches.isEmpty();
                        DetectionStatus previousStatus = hookLibs.status;
                        // Mismatches can only upgrade a clean result, moving NOT_DETECTED to
                        // DETECTED with MEDIUM. A result that is already DETECTED keeps its status
                        // and CRITICAL severity but still gains the extra lines.
                        DetectionStatus mergedStatus = warningCountNear && previousStatus == notDetected
                                ? detected
                                : previousStatus;
                        hookLibs = DetectionItem.copy$default(hookLibs, mergedStatus,
                                warningCountNear && previousStatus == notDetected ? Severity.MEDIUM : hookLibs.severity,
                                allDetails, null, null, 399);
                    }
                }
            }
        }
        // Normal exit, returning the same four-item order as the early return.
        return w1.m_2.Y(new DetectionItem[]{dt1, linkerItem, hookLibs1, hookLibs});
    }
}
