/*
 * Wraps one detection routine behind a callable check object. The constructor hands the callable
 * metadata to AbstractCheck and stores a kind; invoke() then switches on that kind to call the
 * matching detector or to assemble a list of items. Most kinds call static detector entry points,
 * while kinds 12 and 13 call an instance held as receiver. Kind 23 builds its mount-namespace and
 * debug-ramdisk items inline around RootMountDetector.check(). Any unlisted kind treats receiver
 * as a TaskHandle, cancels and then releases it, and returns Unit.
 */
package app.detect3;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.detect.report.DetectionUtils;
import app.detect2.RuntimeInjectionScanner;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.scan.ui.EmptyList;
import app.scan.ui.ListUtils2;
import app.ui.HashUtil;
import app.io.FileUtils;
import functions.Check;
import kotlin.Unit;
import base.AbstractCheck;
import kotlin.jvm.internal.Intrinsics;
import task.TaskHandle;
import app.text.StringUtils;
import app.text.StringUtils2;

/**
 * invoke() chooses its work by kind, which is fixed at construction. Kinds 12, 13, 15, 16 and 17
 * cast receiver to a specific checker type, so receiver must match kind. Every kind except the
 * default returns a list of detection items.
 */
public final class CheckTask
extends AbstractCheck
implements Check
{
    /**
     * Results are not cached, so each call reruns the chosen detector.
     */
    @Override
    public final Object invoke() { return switch (this.kind) {
        case 0 -> DetectionRunner.instance.runAll();
        case 1 -> RootDetector.INSTANCE.runAllDetections();
        case 2 -> DetectionUtils.singletonListOf(RootMountDetector.check());
        case 3 ->
            ListUtils2.listOfAll(new DetectionItem[] {
                    SimpleChecks.buildRootSimpleChecks(),
                    SimpleChecks.buildDevSimpleChecks()
            });
        case 4 ->
            ListUtils2.listOfAll(new DetectionItem[] {
                    EmulatorDetector.checkEmulatorRuntime(),
                    EmulatorDetector.checkEmulatorFeatures(),
                    EmulatorDetector.checkEmulatorHardware()
            });
        case 5 ->
            ListUtils2.listOfAll(new DetectionItem[] {
                    FileSystemChecks.buildBinarySimpleChecks(),
                    FileSystemChecks.buildFilesystemSimpleChecks()
            });
        case 6 -> SelinuxDetector.collectPolicyChecks();
        case 7 -> KeyAttestationProbe.runChecks();
        case 8 -> RuntimeInjectionScanner.scan();
        case 9 -> AttestationDetector.detect();
        case 10 -> TeeAttestationChecks.buildChecks();
        case 11 -> SystemPropertyChecks.buildBootloaderCheck();
        case 12 -> ((SystemPropertyChecks) this.receiver).buildReport();
        case 13 -> ((RomDetector) this.receiver).detectRom();
        case 14 -> RuntimeHookDetector.detectRuntimeHooks();
        case 15 -> EmulatorPropertyDetector.scanPropertyContexts();
        case 16 -> SuspiciousAppScanner.scanInstalledApps();
        case 17 -> HookFrameworkChecks.detectHooks();
        case 18 -> MountChecks.detectMountAnomalies();
        case 19 -> SimpleChecks.buildAllChecks();
        case 20 -> SystemPropertyChecks.buildBootloaderCheck();
        case 21 -> SystemPropertyChecks.buildBuildIntegrityCheck();
        case 22 -> SystemPropertyChecks.buildDebugSecurityCheck();
        case 23 -> {
            // Kind 23 returns three items in order: the root mount check, the namespace comparison
            // and the debug/overlay check.
            DetectionItem mountItem = RootMountDetector.check();
            ArrayList namespaceEvidence = new ArrayList<>();
            try {
                // Canonicalising the /proc ns/mnt link resolves it to its namespace target, so two
                // processes sharing a mount namespace yield equal strings. If this read fails,
                // control jumps to the outer catch, which adds a single unreadable note.
                String selfNamespace = new File("/proc/self/ns/mnt").getCanonicalPath();
                String initNamespace = "";
                try {
                    // If init's link cannot be read, initNamespace stays empty, which selects the
                    // third branch below.
                    initNamespace = new File("/proc/1/ns/mnt").getCanonicalPath();
                } catch (Exception e) {
                    namespaceEvidence.add("/proc/1/ns/mnt: 无法读取 (正常 - SELinux限制)");
                }
                // Readable and equal gives a shared note, readable and different gives an isolated
                // note, and unreadable gives a protected note.
                if (!StringUtils2.isNullOrEmpty(initNamespace) && Intrinsics.areEqual(selfNamespace, initNamespace)) {
                    namespaceEvidence.add("信息: Mount命名空间与init共享；OEM/Android版本可能采用该布局");
                } else if (!StringUtils2.isNullOrEmpty(initNamespace)) {
                    namespaceEvidence.add("正常: Mount命名空间独立隔离");
                } else {
                    namespaceEvidence.add("正常: 无法访问init命名空间(SELinux保护)");
                }
            } catch (Exception e) {
                namespaceEvidence.add("命名空间检测: 无法读取");
            }
            Category mount = Category.MOUNT;
            Status notDetected = Status.NOT_DETECTED;
            // The namespace item is always NOT_DETECTED with INFO; the comparison changes only its
            // evidence text.
            DetectionItem namespaceItem = new DetectionItem("mount_namespace", mount, "Mount命名空间",
                    "检测Mount命名空间隔离(与init共享=可疑)",
                    notDetected, Severity.INFO, namespaceEvidence, null, null, 384);

            ArrayList overlayEvidence = new ArrayList<>();
            for (String path : (List<String>) ListUtils2.listOfAll(new String[] { "/debug_ramdisk/adb_debug.prop",
                    "/debug_ramdisk/force_debuggable", "/debug_ramdisk/force_adb",
                    "/debug_ramdisk/userdebug_plat_sepolicy.cil" })) {
                try {
                    // Each debug_ramdisk file that exists adds an entry marked 重要, and that marker
                    // is what later raises this item to DETECTED.
                    if (new File(path).exists()) {
                        overlayEvidence.add("重要: debug_ramdisk文件: " + path);
                    }
                } catch (SecurityException e) {
                    // A SecurityException adds a note that the path could not be confirmed; any
                    // other error skips that path silently.
                    HashUtil.addNote("信息: Java API访问受限，无法确认路径: ", path, overlayEvidence);
                } catch (Throwable t) {}
            }
            try {
                Collection lines;
                try {
                    // An unreadable /proc/filesystems is treated as empty, so no overlay line is
                    // added.
                    lines = FileUtils.readLines(new File("/proc/filesystems"));
                } catch (Exception e) {
                    lines = EmptyList.INSTANCE;
                }
                for (Object line : lines) {
                    if (StringUtils.contains((String) line, "overlay", false)) {
                        overlayEvidence.add("信息: 内核支持overlayfs");
                        // The loop stops at the first match, so overlayfs support is noted at most
                        // once. That line is informational and never sets the important flag.
                        break;
                    }
                }
            } catch (Throwable t) {}

            // Any finding marked "重要" raises the overlay check to detected
            boolean important = false;
            for (Object line : overlayEvidence) {
                if (StringUtils.contains((String) line, "重要", false)) {
                    important = true;
                    break;
                }
            }
            Status overlayStatus = important ? Status.DETECTED : notDetected;
            Severity overlaySeverity = important ? Severity.HIGH : Severity.SAFE;
            // With no evidence at all, a single normal line is reported, so this item never has
            // empty evidence.
            List overlayList = overlayEvidence.isEmpty() ? DetectionUtils.singletonListOf("Debug/Overlay: 正常") : overlayEvidence;
            yield ListUtils2.listOfAll(new DetectionItem[] { mountItem, namespaceItem,
                    new DetectionItem("overlay_debug", mount, "Debug/Overlay检测",
                    "检测debug_ramdisk和overlayfs能力", overlayStatus, overlaySeverity, overlayList, null, null, 384) });
        }
        case 24 ->
            ListUtils2.listOfAll(new DetectionItem[] {
                    VirtualEnvironmentChecks.buildEmulatorPropsCheck(),
                    VirtualEnvironmentChecks.buildEmulatorDevicesCheck(),
                    VirtualEnvironmentChecks.buildContainerCheck()
            });
        case 25 -> EmulatorDetector.runAllChecks();
        default -> {
            // The cast fails unless receiver is a TaskHandle; cancel runs before release.
            TaskHandle handle = (TaskHandle) this.receiver;
            handle.cancel();
            handle.release();
            yield Unit.INSTANCE;
        }
        };
    }

    public CheckTask(
            final int arity,
            final Object receiver,
            final Class clazz,
            final String fnName,
            final String fnSignature,
            final int flags,
            final int kind
    ) {
        // Arguments reach AbstractCheck in a different order than received: flags moves ahead of
        // clazz, and receiver follows clazz.
        super(arity, flags, clazz, receiver, fnName, fnSignature);
        this.kind = kind;
    }

    public final int kind;
}
