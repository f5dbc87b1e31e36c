/*
 * Runs a fixed set of root, mount, property and app probes and collects each outcome as a
 * DetectionItem. runAllDetections builds a seed item per probe and passes it, with a wrapper given
 * this instance, to runWithTimeout. That method returns the probe's item, or a copy marked ERROR
 * or SKIPPED, so one failing probe does not stop the rest. Probes run one after another on the
 * calling thread, except hidden_app_list, which gets its own thread and six seconds. The static
 * helpers read /proc/self/mountinfo through ProcParser, pull mount points from mount tables, and
 * test paths with lstat.
 */
package app.detect3;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import app.detect.report.ReportUtils;
import functions.BaselineInvoker;
import app.io.FileUtils;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.util.KeyValue;
import com.evvilio.detect.core.ProbeThreadFactory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import probe.checks.DetectionProbe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class RootDetector {
    public static final RootDetector INSTANCE = new RootDetector();

    /**
     * Fixed, ordered package-name lists shared as public constants; ROOT_MANAGER_PACKAGES and
     * HIDING_APP_PACKAGES overlap on several names.
     */
    public static final List<String> ROOT_MANAGER_PACKAGES = ListUtils2.listOf(new String[]{
            "me.weishu.kernelsu", "com.sukisu.ultra", "", "", "org.lsposed.manager", "com.tsng.hidemyapplist", "", "github.tornaco.android.thanos", "com.catchingnow.icebox"
    });
    public static final List<String> HIDING_APP_PACKAGES = ListUtils2.listOf(new String[]{
            "com.tsng.hidemyapplist", "com.tsng.hidemyapplist.stub", "", "github.tornaco.android.thanos", "com.catchingnow.icebox", "cn.geektang.privacyspace"
    });
    public static final List<String> ROOT_PACKAGE_HINTS = ListUtils2.listOf(new String[]{
            "", "", "me.weishu.kernelsu", "", "me.bmax.apatch", "eu.chainfire.supersu", "org.lsposed.manager"
    });
    public static final List<String> ROOT_LAUNCH_ACTIONS = ListUtils2.listOf(new String[]{
            "me.bmax.apatch.magica.LAUNCH", "com.sukisu.ultra.magica.LAUNCH", "com.rifsxd.ksunext.magica.LAUNCH", "me.weishu.kernelsu.magica.LAUNCH", "com.topjohnwu.magisk.action.LAUNCH"
    });
    public static final List<String> ROOT_NAME_HINTS = ListUtils2.listOf(new String[]{
            "", "kernelsu", "ksun", "sukisu", "apatch", "magica"
    });

    // Runs a single detection; with a positive timeout it runs on its own thread and is reported as skipped when it takes too long.
    public static DetectionItem runWithTimeout(long timeoutMs, final BaselineInvoker baselineInvoker,
                                               String id, String title, String description, Category category) {
        // The seed carries only id, category, title and description; whatever the probe returns
        // replaces it as the result.
        final DetectionItem item = new DetectionItem(
                id,
                category,
                title,
                description,
                null, null, null, null, null,
                496);
        // Both branches use this ERROR status with INFO severity, so a throwing probe reads the
        // same whether it ran inline or on a thread.
        Status errorStatus = Status.ERROR;
        Severity infoSeverity = Severity.INFO;

        // Zero or a negative timeout runs the probe on the calling thread with no limit, so a
        // blocking probe blocks the caller.
        if (timeoutMs <= 0) {
            try {
                return (DetectionItem) baselineInvoker.invoke(item);
            } catch (Throwable th) {
                // Any Throwable, including Errors, becomes an ERROR copy instead of propagating.
                return DetectionItem.copy(item, errorStatus, infoSeverity, null, null, null, 463);
            }
        } else {
            // A new executor per call ties a stuck probe to its own thread; shutdownNow in finally
            // interrupts that worker after success, timeout or failure, though a probe that
            // ignores interrupts keeps running.
            ExecutorService executor = Executors.newSingleThreadExecutor(new ProbeThreadFactory(6));
            try {
                try {
                    // item is final so the anonymous Callable can capture it.
                    Object obj = executor.submit(new Callable<Object>() {
                        @Override
                        public final Object call() {
                            return baselineInvoker.invoke(item);
                        }
                    }).get(timeoutMs, TimeUnit.MILLISECONDS);
                    // A null result throws NullPointerException here, which the catch below
                    // reports as ERROR.
                    Objects.requireNonNull(obj);
                    return (DetectionItem) obj;
                } catch (TimeoutException e) {
                    // A probe that overruns becomes a SKIPPED copy with INFO severity and a
                    // one-element detail list, not ERROR.
                    return DetectionItem.copy(item,
                            Status.SKIPPED,
                            infoSeverity,
                            ReportUtils.singletonListOf(""),
                            null, null, 399);
                } catch (Throwable th2) {
                    // This also catches the ExecutionException wrapping what the probe threw, and
                    // InterruptedException if the waiting thread is interrupted.
                    return DetectionItem.copy(item, errorStatus, infoSeverity, null, null, null, 463);
                }
            } finally {
                executor.shutdownNow();
            }
        }
    }

    // Mount point is the fifth field of a mountinfo line and the second field of a mounts line.
    public static Set extractMountPoints(List<String> lines, boolean isMountInfo) {
        List<String> parts;
        List<String> target = new ArrayList<>();

        for (String line : lines) {
            String trimmed = StringUtils.trim(line).toString();
            parts = StringUtils.split(trimmed, new char[]{}, 0, 6);

            String mountPoint;
            if (isMountInfo) {
                // getOrNull yields null for lines with too few fields, so those lines are skipped
                // rather than failing.
                mountPoint = (String) ListUtils.getOrNull(4, parts);
            } else {
                mountPoint = (String) ListUtils.getOrNull(1, parts);
            }

            // Only absolute paths are kept; a token such as "none" is discarded.
            if (mountPoint == null || !StringUtils2.startsWith(mountPoint, "/", false)) {
                mountPoint = null;
            }

            if (mountPoint != null) {
                target.add(mountPoint);
            }
        }

        // The set collapses duplicates, such as one point mounted twice.
        return ListUtils.toSet(target);
    }

    /**
     * Returns the paths that lstat finds, paired with the number of paths whose state could not be determined.
     */
    public static KeyValue statExistingPaths(List<String> paths) {
        ArrayList<String> kept = new ArrayList<>();
        int errorCount = 0;
        for (String path : paths) {
            try {
                // lstat does not follow symlinks, so a dangling link still counts as existing.
                Os.lstat(path);
                kept.add(path);
                continue;
            } catch (ErrnoException exception) {
                int errno = exception.errno;
                // ENOENT and ENOTDIR mean the path is definitely absent; it is dropped without
                // being counted as an error.
                if (errno == OsConstants.ENOENT || errno == OsConstants.ENOTDIR) {
                    continue;
                }
                // any other errno counts as an error
            } catch (Throwable ignored) {
            }
            // Reached for any other errno, such as EACCES, or any non-errno Throwable; e.g. for
            // "/a" present, "/b" missing and "/c" denied, kept is ["/a"] and the count is 1.
            errorCount++;
        }
        KeyValue result = new KeyValue(kept, errorCount);
        return result;
    }

    /**
     * Returns null both when reading or parsing throws and when no line parses, so callers must
     * null-check and cannot tell the two cases apart.
     */
    public static ArrayList readMountInfo() {
        ArrayList entries = null;
        try {
            List lines = ProcParser.parseMountEntries(FileUtils.readLines(new File("/proc/self/mountinfo")));
            if (!((ArrayList) lines).isEmpty()) {
                entries = (ArrayList) lines;
            }
        } catch (Throwable th) {
            entries = null;
        }
        return entries;
    }

    /**
     * Returns fifteen items in a fixed order that is the report order; each probe finishes before
     * the next starts.
     */
    public final List runAllDetections() {
        // Each wrapper gets this instance, the declaring class, and a detect method name with its
        // JVM signature, plus integer arguments.
        DetectionItem logBuffer = runWithTimeout(0L, new DetectionProbe(1, this, RootDetector.class, "detectLogBuffer", "detectLogBuffer(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 24), "prop_log_buffer", "", "", Category.PROPERTY);
        DetectionItem voldIsolation = runWithTimeout(0L, new DetectionProbe(1, this, RootDetector.class, "detectVoldIsolation", "detectVoldIsolation(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 25), "prop_vold_isolation", "", "", Category.PROPERTY);
        DetectionItem corePlatformApi = runWithTimeout(0L, new DetectionProbe(1, this, RootDetector.class, "detectCorePlatformApi", "detectCorePlatformApi(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 26), "prop_core_platform_api", "\u6838\u5fc3\u5e73\u53f0API\u7b56\u7565\u68c0\u6d4b", "", Category.PROPERTY);
        DetectionItem avbVersion = runWithTimeout(0L, new DetectionProbe(1, this, RootDetector.class, "detectAvbVersion", "detectAvbVersion(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 27), "prop_avb_version", "", "", Category.PROPERTY);
        DetectionItem kernelSignature = runWithTimeout(0L, new DetectionProbe(1, this, RootDetector.class, "detectKernelSignature", "detectKernelSignature(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 28), "kernel_build_signature", "", "\u68c0\u6d4b\u5185\u6838\u7248\u672c\u4e2d\u7684\u81ea\u7f16\u8bd1/Root\u7279\u5f81", Category.ROOT);
        DetectionItem schedulerModules = runWithTimeout(0L, new DetectionProbe(1, this, RootDetector.class, "detectSchedulerModules", "detectSchedulerModules(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 29), "scheduler_module_paths", "", "", Category.RESIDUE);
        // The three checks from system_debug_binaries to ksu_loop_mount use MountCheck wrappers
        // instead of DetectionProbe.
        DetectionItem systemDebugBinaries = runWithTimeout(0L, new MountCheck(1, this, RootDetector.class, "detectSystemDebugBinaries", "detectSystemDebugBinaries(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 0), "system_debug_binaries", "\u7cfb\u7edf\u5f02\u5e38\u53ef\u6267\u884c\u6587\u4ef6", "\u68c0\u6d4b\u7cfb\u7edf\u5206\u533a\u4e2d\u7684adb/fastboot\u53ef\u6267\u884c\u6587\u4ef6", Category.RESIDUE);
        DetectionItem mountDeviceConsistency = runWithTimeout(0L, new MountCheck(1, this, RootDetector.class, "detectMountDeviceConsistency", "detectMountDeviceConsistency(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 1), "mount_device_consistency", "", "", Category.MOUNT);
        DetectionItem kernelSuLoop = runWithTimeout(0L, new MountCheck(1, this, RootDetector.class, "detectKernelSuLoop", "detectKernelSuLoop(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 2), "ksu_loop_mount", "\u68c0\u6d4b\u5230KernelSU Hook", "\u6838\u5bf9\u6302\u8f7d\u8868\u4e2d\u662f\u5426\u66b4\u9732Root\u6846\u67b6\u75d5\u8ff9", Category.MOUNT);
        DetectionItem mixedPurposeKey = runWithTimeout(0L, new DetectionProbe(1, this, RootDetector.class, "detectMixedPurposeKey", "detectMixedPurposeKey(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 18), "tee_mixed_purpose_key", "TEE\u6df7\u5408\u7528\u9014\u5bc6\u94a5\u68c0\u6d4b", "\u68c0\u6d4bSIGN\u4e0eATTEST_KEY\u6df7\u5408\u7528\u9014\u5bc6\u94a5\u884c\u4e3a", Category.ROOT);
        DetectionItem hideSchemeProperty = runWithTimeout(0L, new DetectionProbe(1, this, RootDetector.class, "detectHideSchemeProperty", "detectHideSchemeProperty(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 19), "prop_hide_scheme", "\u9690\u85cf\u65b9\u6848\u5c5e\u6027\u68c0\u6d4b", "\u68c0\u6d4b\u73af\u5883\u9690\u85cf\u65b9\u6848\u5199\u5165\u7684\u5c5e\u6027", Category.PROPERTY);

        // The last four probes are built inside the array. Only hidden_app_list has a positive
        // timeout, 6000 ms, so it alone runs on a separate thread and can come back SKIPPED for
        // overrunning.
        return ListUtils2.listOf(new DetectionItem[]{logBuffer, voldIsolation, corePlatformApi, avbVersion, kernelSignature, schedulerModules, systemDebugBinaries, mountDeviceConsistency, kernelSuLoop, mixedPurposeKey, hideSchemeProperty,
                runWithTimeout(0L, new DetectionProbe(1, this, RootDetector.class, "detectRootManagerSurface", "detectRootManagerSurface(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 20), "root_manager_surface", "ROOT\u7ba1\u7406\u5668\u754c\u9762\u63a2\u6d4b", "\u6309\u7ba1\u7406\u5668\u58f0\u660e\u7684\u4e13\u7528\u52a8\u4f5c\u4e0e\u94fe\u63a5\u76f4\u63a5\u8be2\u95ee\u7cfb\u7edf\u80fd\u5426\u54cd\u5e94\uff0c\u4e0d\u4f9d\u8d56\u5305\u540d", Category.APPS),
                runWithTimeout(6000L, new DetectionProbe(1, this, RootDetector.class, "detectHiddenAppList", "detectHiddenAppList(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 21), "hidden_app_list", "\u9690\u85cf\u5e94\u7528\u5217\u8868\u5df2\u751f\u6548", "\u6838\u5bf9\u654f\u611f\u5e94\u7528\u5728\u4e0d\u540c\u67e5\u8be2\u65b9\u5f0f\u4e0b\u7684\u53ef\u89c1\u6027\u662f\u5426\u4e00\u81f4", Category.APPS),
                runWithTimeout(0L, new DetectionProbe(1, this, RootDetector.class, "detectMountViewParity", "detectMountViewParity(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 22), "mount_view_parity", "", "\u4ea4\u53c9\u6bd4\u5bf9\u6302\u8f7d\u8868\u4e0e\u6302\u8f7d\u89c6\u56fe\u4e24\u6761\u5185\u6838\u51fa\u53e3", Category.MOUNT),
                runWithTimeout(0L, new DetectionProbe(1, this, RootDetector.class, "detectWifiBtContext", "detectWifiBtContext(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 23), "wifi_bt_context", "", "", Category.PROPERTY)});
    }
}
