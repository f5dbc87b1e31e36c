/*
 * Runs a fixed sequence of device-integrity detectors inside a coroutine and gathers their
 * DetectionItem results into one list. The deepScan flag picks either the long or the short
 * detector list, and includeApps decides whether the "apps" detector stays in it. Each detector
 * runs through DetectionGuard.execute, one at a time in list order. After each detector, its
 * suspicious or dangerous findings are pushed straight to sharedState.itemsState, and the fraction
 * of detectors done goes to sharedState.progressState. At the end, all results pass through
 * NativeRootProbe and ResultFilter, and skipped and errored entries are removed before the list is
 * returned.
 */
package app.detect3

import app.detect.report.DetectionUtils
import app.detect2.ClockChecks
import app.detect2.MultiActionLambda
import app.detect2.PendingLoadAction
import app.detect2.RuntimeInjectionScanner
import app.detect2.TmpInodeCheck
import app.model.Category
import app.model.DetectionItem
import app.model.Severity
import app.model.Status
import app.model.Verdict
import com.evvilio.detect.core.DetectionGuard
import com.evvilio.detect.core.NativeRootProbe
import com.evvilio.detect.core.ResultFilter
import com.evvilio.detect.core.TargetKind
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/**
 * Holds the scan options and the shared state that invokeSuspend reports into; dispatchContext and
 * target are passed unchanged to DetectionGuard.execute for every detector.
 */
class DetectionScanCoroutine(
    private val deepScan: Boolean,
    private val includeApps: Boolean,
    private val dispatchContext: () -> Any?,
    private val target: MultiActionLambda,
    private val sharedState: StateHolder
) {

    /**
     * Builds the detector list, runs each detector in order while publishing partial findings and
     * progress, and returns the filtered results; a failing detector adds an error item instead of
     * stopping the scan, but cancellation stops it.
     */
    suspend fun invokeSuspend(): List<DetectionItem> {
        val results: MutableList<DetectionItem> = mutableListOf()
        // In both branches, list order is run order and also sets progress: each entry counts as
        // one equal step, however long it takes.
        val detectors: List<DetectorTask> = if (deepScan) {
            listOf(
                DetectorTask("root", RootScanner::scanAll),
                DetectorTask("enhanced", SystemStateChecks::collectChecks),
                DetectorTask("hook", HookFrameworkChecks::detectHooks),
                DetectorTask("lsposed", HookScanner::detectDaily),
                DetectorTask("zygisk", ZygiskChecks::runChecks),
                DetectorTask("selinux", SelinuxDetector::collectPolicyChecks),
                DetectorTask("mount", CheckTask(0, RootMountDetector.INSTANCE, RootMountDetector::class.java, "detect", "detect()Ljava/util/List;", 0, 23)),
                DetectorTask("emulator", EmulatorDetector::runAllChecks),
                DetectorTask("property", SystemPropertyChecks::buildReport),
                DetectorTask("property_cross", PropCrossChecker::runCrossChecks),
                DetectorTask("process", RootDetector2::detectAll),
                DetectorTask("runtime_context", RuntimeIntegrityProbe::collectReport),
                DetectorTask("runtime_framework", RuntimeHookDetector::detectRuntimeHooks),
                DetectorTask("runtime_injection", RuntimeInjectionScanner::scan),
                DetectorTask("endpoints", LoopbackPortProbe::runLoopbackScan),
                DetectorTask("oem_context", RomDetector::detectRom),
                DetectorTask("apps", SuspiciousAppScanner::scanInstalledApps),
                DetectorTask("attestation", AttestationDetector::detect),
                DetectorTask("payload_integrity", PayloadChecks.INSTANCE::collectChecks),
                DetectorTask("duck", HardwareProbe.TEE_SIMPLE_CHECK),
                DetectorTask("memory", MemoryDetector::detect),
                DetectorTask("signal", SignalHandlerCheck::detect),
                DetectorTask("hidden_root_env", TmpInodeCheck(1, includeApps)),
                DetectorTask("tee_anomaly", TeeAttestationChecks::buildChecks),
                DetectorTask("key_attestation", CgroupProbe.INSTANCE::probeCgroups),
                DetectorTask("root_acquisition_sidechannel", KsuSyscallTimingProbe.INSTANCE::probe),
                DetectorTask("root_policy_leak", SelinuxRootCheck::rootPolicyChecks),
                DetectorTask("lsposed_mount_sidechannel", Dex2oatProbe::detect),
                DetectorTask("lsposed_runtime_invariants", HookBridgeCheck::detectHookBridges),
                DetectorTask("cross_source", IntegrityChecker::collectResults),
                DetectorTask("prop_context", EmulatorPropertyDetector::scanPropertyContexts),
                DetectorTask("app_integrity", AppIntegrityCheck::appIntegrityChecks),
                DetectorTask("clock_integrity", ClockChecks::collectClockChecks),
                DetectorTask("process_lineage", LineageDetector::collectResults),
                DetectorTask("art_method_hook", ProbeRunner::runAll),
                DetectorTask("kernel_hardening", HardeningChecks::collectFindings),
                DetectorTask("self_binary", SelfCheck::runChecks),
                DetectorTask("image_artifact", ImageArtifactScanner::collectArtifacts),
                DetectorTask("susfs_probe", SusfsUidProbe::runProbe),
                DetectorTask("path_quorum", PathQuorumProbe::probePaths),
                DetectorTask("binder_ioctl_parity", BinderParityCheck::buildReport),
                DetectorTask("environment_trace", RootDetector.INSTANCE::runAllDetections),
                DetectorTask("environment_consistency", DetectionRunner.instance::runAll),
                DetectorTask("root_manager_discovery", RootManagerProbe::probeManagers),
                DetectorTask("mount_parity", MountChecks::detectMountAnomalies),
                DetectorTask("process_baseline", KernelTraitsProbe::collectTraits),
                DetectorTask("tee_sidechannel", KeyAttestationProbe::runChecks),
            ).filter { includeApps || it.id != "apps" }
        } else {
            // The short list swaps several deep checks for "_basic" variants, including lambdas
            // that call a few single checks, and it always keeps the "root" entry; so, even with
            // "apps" removed, the list is never empty and totalSteps is never zero.
            listOf(
                DetectorTask("root", RootScanner::scanAll),
                DetectorTask("apps", SuspiciousAppScanner::scanInstalledApps),
                DetectorTask("enhanced", SystemStateChecks::collectChecks),
                DetectorTask("mount_basic", CheckTask(0, RootMountDetector.INSTANCE, RootMountDetector::class.java, "detectBasic", "detectBasic()Ljava/util/List;", 0, 2)),
                DetectorTask("selinux_basic") { listOf(SelinuxDetector.checkSelinuxState(), SelinuxDetector.checkSelinuxContext()) },
                DetectorTask("property_basic") { listOf(SystemPropertyChecks.buildBootloaderCheck(), SystemPropertyChecks.buildBuildIntegrityCheck(), SystemPropertyChecks.buildDebugSecurityCheck()) },
                DetectorTask("device_property_cross", HardwareProbe.ATTEST_ROOT_CHECK),
                DetectorTask("process_basic") { listOf(RootDetector2.checkTracerPid(), RootDetector2.scanFileDescriptors()) },
                DetectorTask("runtime_context", RuntimeIntegrityProbe::collectReport),
                DetectorTask("runtime_framework", RuntimeHookDetector::detectRuntimeHooks),
                DetectorTask("runtime_injection", RuntimeInjectionScanner::scan),
                DetectorTask("endpoints_basic", LoopbackPortProbe::runLoopbackScan),
                DetectorTask("oem_context", RomDetector::detectRom),
                DetectorTask("duck_basic", HardwareProbe.DEFAULT_CHECK),
                DetectorTask("attestation", AttestationDetector::detect),
                DetectorTask("payload_integrity", PayloadChecks.INSTANCE::collectChecks),
                DetectorTask("tee_anomaly", TeeAttestationChecks::buildChecks),
                DetectorTask("key_attestation", CgroupProbe.INSTANCE::probeCgroups),
                DetectorTask("environment_trace", RootDetector.INSTANCE::runAllDetections),
                DetectorTask("environment_consistency", DetectionRunner.instance::runAll),
                DetectorTask("root_manager_discovery", RootManagerProbe::probeManagers),
                DetectorTask("mount_parity", MountChecks::detectMountAnomalies),
                DetectorTask("process_baseline", KernelTraitsProbe::collectTraits),
                DetectorTask("tee_sidechannel", KeyAttestationProbe::runChecks),
            ).filter { includeApps || it.id != "apps" }
        }

        // Both counters are fixed before the loop, so progress is measured against the filtered
        // list, for example 23 steps when the short list drops "apps".
        var completedSteps = 0
        val totalSteps = detectors.size
        for (detector in detectors) {
            // The counter goes up before the detector runs, so a detector that throws still counts
            // as a finished step.
            completedSteps++
            coroutineContext.ensureActive()
            // Only exceptions from this one detector are caught here, so a failure in one check
            // does not affect the others.
            try {
                // The unchecked cast assumes every detector returns a List of DetectionItem.
                val output = DetectionGuard.execute(
                    TargetKind.SYSTEM,
                    dispatchContext,
                    target,
                ) { detector.run.invoke() as List<DetectionItem> }
                // Every item is kept here whatever its verdict; the verdict and status filtering
                // happens later.
                results.addAll(output)
                // Publish suspicious and dangerous findings while the scan is still running
                val suspicious = output.filter {
                    // Only SUSPICIOUS and DANGEROUS verdicts are streamed early, so the UI state
                    // builds up findings before the scan ends.
                    val verdict = DetectionUtils.getVerdictOf(it)
                    verdict == Verdict.SUSPICIOUS || verdict == Verdict.DANGEROUS
                }
                if (suspicious.isNotEmpty()) {
                    val stateRef = sharedState.itemsState
                    // update is the kotlinx MutableStateFlow read-modify-write, which may rerun
                    // the lambda when another writer races it; each call appends this detector's
                    // suspicious items to the current list.
                    stateRef.update { current ->
                        current as List<DetectionItem> + suspicious
                    }
                }
            } catch (t: Throwable) {
                // Cancellation, including the one thrown by ensureActive, is thrown again so the
                // coroutine stops instead of logging the cancel as a detector error.
                if (t is CancellationException) throw t
                // The error item's id is the detector id with "_error" added, for example
                // "mount_error", and it holds only the exception's simple class name as detail.
                results.add(
                    DetectionItem(
                        "${detector.id}_error",
                        Category.PROCESS,
                        "${detector.id}检测失败",
                        "检测器执行异常，结果未知",
                        Status.ERROR,
                        Severity.INFO,
                        DetectionUtils.singletonListOf(t::class.java.simpleName),
                        null, null, 384,
                    )
                )
            }
            // A second check after the detector finishes means a scan cancelled during a long
            // detector does not publish one more progress value.
            coroutineContext.ensureActive()
            // Progress is completed steps over total, for example 3 of 24 detectors gives 0.125,
            // and the last detector gives exactly 1.0.
            sharedState.progressState.value = completedSteps.toFloat() / totalSteps
        }
        // NativeRootProbe.filterRootVerdicts runs first and ResultFilter.filterFindings runs on
        // its output; items that still have SKIPPED or ERROR status after both filters are
        // removed, while findings already streamed to itemsState stay there.
        return (ResultFilter.filterFindings(NativeRootProbe.filterRootVerdicts(results)) as List<DetectionItem>)
            .filter { it.status != Status.SKIPPED && it.status != Status.ERROR }
    }
}
