/*
 * Builds two HOOK detection items: one from resolving a fixed list of hook-bridge class names
 * through the application's class loader, and one from a native dl_iterate_phdr scan reached
 * through NativeBridge. Each item is DETECTED/CRITICAL when anything is found and
 * NOT_DETECTED/SAFE when nothing is. The native item becomes SKIPPED/INFO when the probe is
 * unavailable, throws, or yields a null or incomplete report, so a failed probe never reads as
 * clean. Results come back in fixed order: class item first, linker item second.
 */
package app.detect3;

import app.detect2.AnalysisReport;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.scan.ui.ModuleChecks;
import com.evvilio.detect.core.NativeBridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * LSPosed Hook桥接检测
 *
 * 核验方式:
 * 1. ART类加载: 检查Hook桥接类及其ClassLoader归属
 * 2. dl_iterate_phdr: 扫描动态链接器中的Hook桥接符号
 */
public final class HookBridgeCheck {

    /**
     * Shared instance; detectHookBridges is static and does not use it.
     */
    public static final HookBridgeCheck INSTANCE = new HookBridgeCheck();

    /**
     * Every name is tried in this order, and each one that resolves is reported as name@loader.
     */
    private static final List<String> BRIDGE_CLASSES = Arrays.asList(
            "org.lsposed.lspd.nativebridge.HookBridge",
            "org.lsposed.lspd.impl.LSPosedContext",
            "org.lsposed.lspd.impl.LSPosedBridge",
            "de.robv.android.xposed.XposedInit"
    );

    public static List<DetectionItem> detectHookBridges() {
        // === L0: ART类加载 — 核验Hook桥接类及其ClassLoader归属 ===
        List<String> l0Matches = new ArrayList<>();
        for (String bridgeClass : BRIDGE_CLASSES) {
            Class<?> clazz;
            try {
                // initialize=false resolves the class without running its static initialisers. Any
                // Throwable, including a failure to get the application, counts as the class being
                // absent.
                clazz = Class.forName(bridgeClass, false, ModuleChecks.getApplication().getClassLoader());
            } catch (Throwable t) {
                clazz = null;
            }
            if (clazz != null) {
                ClassLoader loader = clazz.getClassLoader();
                String loaderDesc = loader != null
                        ? loader.getClass().getName()
                        : "BootClassLoader";
                l0Matches.add(bridgeClass + "@" + loaderDesc);
            }
        }

        List<String> l0Details;
        if (l0Matches.isEmpty()) {
            l0Details = Collections.singletonList("未发现Hook桥接类");
        } else {
            List<String> found = new ArrayList<>(l0Matches.size());
            for (String match : l0Matches) {
                found.add("重要: 发现Hook桥接类 " + match);
            }
            // The advice line is added once, after all findings, and only when at least one class
            // matched.
            found.add("处置: 尝试将LSPosed管理器与框架模块更新至最新版并重启");
            l0Details = found;
        }

        // All three ternaries test the same emptiness. The extras map carries the comma-joined
        // matches under lsposed_bridge_classes only when something was found; otherwise it is
        // empty.
        DetectionItem l0 = new DetectionItem(
                "lsposed_bridge_ownership",
                Category.HOOK,
                "ART桥接归属",
                "核验运行时Hook桥接类及其ClassLoader归属",
                l0Matches.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED,
                l0Matches.isEmpty() ? Severity.SAFE : Severity.CRITICAL,
                l0Details,
                l0Matches.isEmpty()
                        ? Collections.<String, String>emptyMap()
                        : Collections.singletonMap("lsposed_bridge_classes",
                                String.join(",", l0Matches)),
                CauseCategory.PROTOCOL_VIOLATION
        );

        // === L2: dl_iterate_phdr — 扫描动态链接器中的Hook桥接符号 ===
        DetectionItem l2;
        // With the native probe unavailable there is nothing to scan, so the item is SKIPPED
        // instead of claiming a clean result.
        if (!NativeBridge.INSTANCE.isAvailable()) {
            l2 = new DetectionItem(
                    "lsposed_linker_bridge",
                    Category.HOOK,
                    "Linker桥接符号",
                    "核验动态链接器中的Hook桥接符号",
                    Status.SKIPPED,
                    Severity.INFO,
                    Collections.singletonList("动态链接器探针不可用"),
                    Collections.<String, String>emptyMap(),
                    CauseCategory.PROTOCOL_VIOLATION
            );
        } else {
            String l2Result;
            try {
                // A thrown error is folded into null so it takes the same SKIPPED path as an
                // unusable report.
                l2Result = NativeBridge.INSTANCE.nativeCheckDlIteratePhdr();
            } catch (Throwable t) {
                l2Result = null;
            }
            AnalysisReport parsed = l2Result != null
                    ? ModuleChecks.parseDetectionReport(l2Result)
                    : null;
            // An incomplete report is not trusted for a negative result either, so it also becomes
            // SKIPPED rather than NOT_DETECTED.
            if (parsed == null || !parsed.complete) {
                l2 = new DetectionItem(
                        "lsposed_linker_bridge",
                        Category.HOOK,
                        "Linker桥接符号",
                        "核验动态链接器中的Hook桥接符号",
                        Status.SKIPPED,
                        Severity.INFO,
                        Collections.singletonList(
                                "dl_iterate_phdr协议校验失败或覆盖不完整，该项不作干净结论"),
                        Collections.<String, String>emptyMap(),
                        CauseCategory.PROTOCOL_VIOLATION
                );
            } else {
                List<String> symbols = parsed.bridgeSymbols;
                List<String> l2Details;
                // An empty symbol list from a complete report is the only case that gives
                // NOT_DETECTED/SAFE for the linker item.
                if (symbols.isEmpty()) {
                    l2Details = Collections.singletonList("未发现Hook桥接符号");
                } else {
                    List<String> found = new ArrayList<>(symbols.size());
                    for (String symbol : symbols) {
                        found.add("重要: 发现Hook桥接符号 " + symbol);
                    }
                    found.add("处置: 尝试将LSPosed管理器与框架模块更新至最新版并重启");
                    l2Details = found;
                }
                l2 = new DetectionItem(
                        "lsposed_linker_bridge",
                        Category.HOOK,
                        "Linker桥接符号",
                        "核验动态链接器中的Hook桥接符号",
                        symbols.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED,
                        symbols.isEmpty() ? Severity.SAFE : Severity.CRITICAL,
                        l2Details,
                        symbols.isEmpty()
                                ? Collections.<String, String>emptyMap()
                                : Collections.singletonMap("linker_bridge_symbols",
                                        String.join(",", symbols)),
                        CauseCategory.PROTOCOL_VIOLATION
                );
            }
        }

        // Fixed order: class-loading item at index 0, linker item at index 1.
        return Arrays.asList(l0, l2);
    }
}
