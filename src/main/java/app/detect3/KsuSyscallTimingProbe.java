/*
 * Runs a native syscall-timing measurement through NativeBridge, parses it with
 * ProbeParsers.parseSyscallTiming and wraps the outcome in a one-element list holding a single
 * DetectionItem with id root_ksu_syscall_timing. A valid parse is stored in the static
 * cachedResult under the instance lock, so later calls skip the native call. An invalid one is
 * measured again on the next call. The item is SKIPPED when the bridge is unavailable or the data
 * is invalid. Otherwise it is DETECTED with HIGH severity or NOT_DETECTED with SAFE severity, and
 * it carries evidence lines.
 */
package app.detect3;

import android.util.Log;

import com.evvilio.detect.core.NativeBridge;

import java.util.List;
import java.util.Map;

public final class KsuSyscallTimingProbe {
    /**
     * Null until the first valid parse. No shown code resets it, so one valid measurement serves
     * every later probe() call.
     */
    public static com.evvilio.detect.core.SyscallTimingResult cachedResult;
    public static final KsuSyscallTimingProbe INSTANCE = new KsuSyscallTimingProbe();

    public final List probe() {
        NativeBridge bridge = NativeBridge.INSTANCE;
        // The availability check comes before the lock, so an unavailable bridge never touches the
        // cache.
        if (!bridge.isAvailable()) {
            return app.detect.report.G_2.M(new app.model.DetectionItem("root_ksu_syscall_timing", app.model.Category.ROOT, "\u8bbe\u5907\u53d6\u5f97Root\u6743\u9650/\u514d\u89e3", "\u63a2\u6d4b\u65e7\u7248KernelSU\u517c\u5bb9\u7cfb\u7edf\u8c03\u7528\u63d2\u6869\u7684\u7a33\u5b9a\u65f6\u5ef6\u5dee\u5f02", app.model.Status.SKIPPED, app.model.Severity.INFO, app.detect.report.G_2.M("\u7cfb\u7edf\u8c03\u7528\u63a2\u9488\u4e0d\u53ef\u7528"), null, app.model.CauseCategory.THIRD_PARTY, 128));
        }
        com.evvilio.detect.core.SyscallTimingResult result;
        // The lock makes concurrent first callers wait instead of each running the native probe.
        synchronized (this) {
            result = cachedResult;
            if (result == null) {
                Object raw;
                try {
                    raw = bridge.nativeProbeRootSyscallTiming();
                } catch (Throwable e) {
                    // A throw from the native call is wrapped by w1.z.y. The check below turns
                    // that wrapper into null, so the parser then receives a null string.
                    raw = w1.z.y(e);
                }
                if (raw instanceof v1.e_2) {
                    raw = null;
                }
                result = com.evvilio.detect.core.ProbeParsers.parseSyscallTiming((String) raw);
                // only a valid measurement is kept for later calls
                if (result.valid) {
                    cachedResult = result;
                }
            }
        }
        if (!result.valid) {
            return app.detect.report.G_2.M(new app.model.DetectionItem("root_ksu_syscall_timing", app.model.Category.ROOT, "\u8bbe\u5907\u53d6\u5f97Root\u6743\u9650/\u514d\u89e3", "\u63a2\u6d4b\u65e7\u7248KernelSU\u517c\u5bb9\u7cfb\u7edf\u8c03\u7528\u63d2\u6869\u7684\u7a33\u5b9a\u65f6\u5ef6\u5dee\u5f02", app.model.Status.SKIPPED, app.model.Severity.INFO, app.detect.report.G_2.M("\u7cfb\u7edf\u8c03\u7528\u65f6\u5ef6\u6570\u636e\u4e0d\u53ef\u7528"), null, app.model.CauseCategory.THIRD_PARTY, 128));
        }
        // both syscall paths must show a stable elevated delay
        boolean detected = result.valid && result.statSignal && result.statElevation > 1200 && result.statStableBatches >= 6
                && result.valid && result.accessSignal && result.accessElevation > 1200 && result.accessStableBatches >= 6;
        // Each path needs an elevation strictly above 1200 and at least 6 stable batches. For
        // example, stat 1350 with 6 batches and access 1250 with 7 gives DETECTED, but an access
        // elevation of exactly 1200 gives NOT_DETECTED.
        app.model.Status status = detected ? app.model.Status.DETECTED : app.model.Status.NOT_DETECTED;
        app.model.Severity severity = detected ? app.model.Severity.HIGH : app.model.Severity.SAFE;
        x1.a_2 evidence = new x1.a_2();
        // Elevations are divided by 1000.0 for display, so 1350 is shown as 1.35, followed by the
        // stable batch count over batchCount.
        evidence.add("newfstatat/statx=" + result.statElevation / 1000.0 + "\uff0c\u7a33\u5b9a\u6279\u6b21=" + result.statStableBatches + "/" + result.batchCount);
        evidence.add("faccessat/openat=" + result.accessElevation / 1000.0 + "\uff0c\u7a33\u5b9a\u6279\u6b21=" + result.accessStableBatches + "/" + result.batchCount);
        evidence.add("\u4e0d\u5b58\u5728\u8def\u5f84\u5bf9\u7167 newfstatat/statx=" + result.missingPathElevation / 1000.0);
        // The log keeps the raw integer values, including the missing-path fields that do not feed
        // the decision.
        Log.i("HeronProbe", "timing existing=" + result.statElevation + "/1000 spread=" + result.statSpread + " elev=" + result.statStableBatches + "/7 | /NTR=" + result.missingPathElevation + "/1000 spread=" + result.missingPathSpread + " stable=" + result.missingPathStable + " nf=" + result.missingNewfstatat + " sx=" + result.missingStatx + " | access=" + result.accessElevation + "/1000 signal=" + detected);
        if (detected) {
            evidence.add("\u91cd\u8981: \u4e24\u7ec4\u7cfb\u7edf\u8c03\u7528\u6301\u7eed\u51fa\u73b0\u65e7\u7248KernelSU\u517c\u5bb9\u63d2\u6869\u7279\u5f81");
            evidence.add("\u5904\u7f6e: \u5c1d\u8bd5\u5c06KernelSU\u7ba1\u7406\u5668\u4e0e\u5185\u6838/LKM\u4e00\u5e76\u66f4\u65b0\u81f3\u6700\u65b0\u7248\u5e76\u91cd\u542f");
        } else {
            evidence.add("\u7cfb\u7edf\u8c03\u7528\u65f6\u5ef6\u672a\u89c1\u53cc\u8def\u5f84\u6301\u7eed\u5f02\u5e38");
        }
        x1.a_2 details = app.detect.report.G_2.u(evidence);
        // The map has the single key legacy_ksu_syscall_timing only on detection; otherwise it is
        // the shared w1.u.a value.
        Map evidenceMap = detected ? F.c_2.q("legacy_ksu_syscall_timing", "true") : w1.u.a;
        app.model.CauseCategory source = app.model.CauseCategory.THIRD_PARTY;
        String title = "\u8bbe\u5907\u53d6\u5f97Root\u6743\u9650/\u514d\u89e3";
        String description = "\u63a2\u6d4b\u65e7\u7248KernelSU\u517c\u5bb9\u7cfb\u7edf\u8c03\u7528\u63d2\u6869\u7684\u7a33\u5b9a\u65f6\u5ef6\u5dee\u5f02";
        return app.detect.report.G_2.M(new app.model.DetectionItem("root_ksu_syscall_timing", app.model.Category.ROOT, title, description, status, severity, details, evidenceMap, source));
    }
}
