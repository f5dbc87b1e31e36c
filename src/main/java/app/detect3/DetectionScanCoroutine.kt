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
import com.evvilio.detect.core.AttestationCache
import com.evvilio.detect.core.NativeRootProbe
import com.evvilio.detect.core.ResultFilter
import com.evvilio.detect.core.TargetKind
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/**
 * Runs a fixed list of detectors in sequence. It publishes progress and live findings to
 * sharedState and returns the filtered combined findings.
 */
class DetectionScanCoroutine(
    private val deepScan: Boolean,
    private val includeApps: Boolean,
    private val dispatchContext: () -> Any?,
    private val target: MultiActionLambda,
    private val sharedState: StateHolder
) {

    /**
     * Must run in a coroutine. A detector that throws yields an error item, but a cancellation
     * ends the whole scan.
     */
    suspend fun invokeSuspend(): List<DetectionItem> {
        val results: MutableList<DetectionItem> = mutableListOf()
        // List order is run order. "apps" is removed unless includeApps is set. The deep list has
        // 47 detectors, or 46 without apps.
        val detectors: List<DetectorTask> = if (deepScan) {
            listOf(
                DetectorTask("root", RootScanner::detect),
                DetectorTask("enhanced", SystemStateChecks::detect),
                DetectorTask("hook", HookDetector::detect),
                DetectorTask("lsposed", HookScanner::detectDaily),
                DetectorTask("zygisk", ZygiskChecks::detect),
                DetectorTask("selinux", SelinuxDetector::detect),
                DetectorTask("mount", RootMountDetector::detect),
                DetectorTask("emulator", EmulatorDetector::detectDaily),
                DetectorTask("property", SystemPropertyChecks::detect),
                DetectorTask("property_cross", PropCrossChecker::detect),
                DetectorTask("process", RootDetector2::detect),
                DetectorTask("runtime_context", RuntimeIntegrityProbe::detect),
                DetectorTask("runtime_framework", RuntimeHookDetector::detect),
                DetectorTask("runtime_injection", RuntimeInjectionScanner::detect),
                DetectorTask("endpoints", LoopbackPortProbe::detect),
                DetectorTask("oem_context", RomDetector::detect),
                DetectorTask("apps", SuspiciousAppScanner::detect),
                DetectorTask("attestation", AttestationDetector::detect),
                DetectorTask("payload_integrity", PayloadChecks::detect),
                DetectorTask("duck", HardwareProbe.TEE_SIMPLE_CHECK),
                DetectorTask("memory", MemoryDetector::detect),
                DetectorTask("signal", SignalHandlerCheck::detect),
                DetectorTask("hidden_root_env", TmpInodeCheck(1, includeApps)),
                DetectorTask("tee_anomaly", TeeAttestationChecks::detect),
                DetectorTask("key_attestation", CgroupProbe::detect),
                DetectorTask("root_acquisition_sidechannel", KsuSyscallTimingProbe::detect),
                DetectorTask("root_policy_leak", SelinuxRootCheck::detect),
                DetectorTask("lsposed_mount_sidechannel", Dex2oatProbe::detect),
                DetectorTask("lsposed_runtime_invariants", HookBridgeCheck::detect),
                DetectorTask("cross_source", IntegrityChecker::detect),
                DetectorTask("prop_context", EmulatorPropertyDetector::detect),
                DetectorTask("app_integrity", AppIntegrityCheck::detect),
                DetectorTask("clock_integrity", ClockChecks::detect),
                DetectorTask("process_lineage", LineageDetector::detect),
                DetectorTask("art_method_hook", ProbeRunner::detect),
                DetectorTask("kernel_hardening", HardeningChecks::detect),
                DetectorTask("self_binary", SelfCheck::detect),
                DetectorTask("image_artifact", ImageArtifactScanner::detect),
                DetectorTask("susfs_probe", SusfsUidProbe::detect),
                DetectorTask("path_quorum", PathQuorumProbe::detect),
                DetectorTask("binder_ioctl_parity", BinderParityCheck::detect),
                DetectorTask("environment_trace", RootDetector::detect),
                DetectorTask("environment_consistency", DetectionRunner::detect),
                DetectorTask("root_manager_discovery", RootManagerProbe::detect),
                DetectorTask("mount_parity", MountChecks::detect),
                DetectorTask("process_baseline", KernelTraitsProbe::detect),
                DetectorTask("tee_sidechannel", KeyAttestationProbe::detect),
            ).filter { includeApps || it.id != "apps" }
        } else {
            listOf(
                DetectorTask("root", RootScanner::detect),
                DetectorTask("apps", SuspiciousAppScanner::detect),
                DetectorTask("enhanced", SystemStateChecks::detect),
                DetectorTask("mount_basic", RootMountDetector::detectBasic),
                DetectorTask("selinux_basic", SelinuxDetector::detectBasic),
                DetectorTask("property_basic", SystemPropertyChecks::detectBasic),
                DetectorTask("device_property_cross", HardwareProbe.ATTEST_ROOT_CHECK),
                DetectorTask("process_basic", RootDetector2::detectBasic),
                DetectorTask("runtime_context", RuntimeIntegrityProbe::detect),
                DetectorTask("runtime_framework", RuntimeHookDetector::detect),
                DetectorTask("runtime_injection", RuntimeInjectionScanner::detect),
                DetectorTask("endpoints_basic", LoopbackPortProbe::detectBasic),
                DetectorTask("oem_context", RomDetector::detect),
                DetectorTask("duck_basic", HardwareProbe.DEFAULT_CHECK),
                DetectorTask("attestation", AttestationDetector::detect),
                DetectorTask("payload_integrity", PayloadChecks::detect),
                DetectorTask("tee_anomaly", TeeAttestationChecks::detect),
                DetectorTask("key_attestation", CgroupProbe::detect),
                DetectorTask("environment_trace", RootDetector::detect),
                DetectorTask("environment_consistency", DetectionRunner::detect),
                DetectorTask("root_manager_discovery", RootManagerProbe::detect),
                DetectorTask("mount_parity", MountChecks::detect),
                DetectorTask("process_baseline", KernelTraitsProbe::detect),
                DetectorTask("tee_sidechannel", KeyAttestationProbe::detect),
            ).filter { includeApps || it.id != "apps" }
        }

        var completedSteps = 0
        val totalSteps = detectors.size
        for (detector in detectors) {
            // Incremented before the detector runs, so after the last one progress is exactly 1.0.
            // For example, the quick list without "apps" has 23 detectors, and each step adds
            // 1/23. An empty list skips the loop, so there is no division by zero.
            completedSteps++
            coroutineContext.ensureActive()
            try {
                val output = AttestationCache.runTimedAttempt(
                    TargetKind.SYSTEM,
                    dispatchContext,
                    target,
                    PendingLoadAction(detector, null, 1),
                )
                // Everything is kept here, including skipped and error statuses, until the
                // filtering on return.
                results.addAll(output)
                // Publish suspicious and dangerous findings while the scan is still running
                val suspicious = output.filter {
                    val verdict = DetectionUtils.getVerdictOf(it)
                    verdict == Verdict.SUSPICIOUS || verdict == Verdict.DANGEROUS
                }
                if (suspicious.isNotEmpty()) {
                    val stateRef = sharedState.itemsState
                    // update retries its lambda if the value changed concurrently, so the append
                    // must stay free of side effects. Only suspicious and dangerous items are
                    // pushed live; everything else appears only in the returned list.
                    stateRef.update { current: List<DetectionItem> ->
                        current + suspicious
                    }
                }
            } catch (t: Throwable) {
                // Cancellation must propagate instead of becoming an error item; otherwise a
                // cancelled scan would record one failure and move on to the next detector.
                if (t is CancellationException) throw t
                // Evidence carries only the exception's class name, not its message.
                results.add(
                    DetectionItem(
                        id = "${detector.id}_error",
                        category = Category.PROCESS,
                        name = "${detector.id}检测失败",
                        description = "检测器执行异常，结果未知",
                        status = Status.ERROR,
                        severity = Severity.INFO,
                        evidence = DetectionUtils.singletonListOf(t::class.java.simpleName),
                    )
                )
            }
            // Checked again so a scan cancelled during a detector publishes no further progress.
            coroutineContext.ensureActive()
            sharedState.progressState.value = completedSteps.toFloat() / totalSteps
        }
        // Error items from failed detectors and skipped items are dropped here, so the returned
        // list never holds a failure entry; it exists only in the results until this point.
        return ResultFilter.filterFindings(NativeRootProbe.filterRootVerdicts(results))
            .filter { it.status != Status.SKIPPED && it.status != Status.ERROR }
    }
}
