/*
 * Runs an ordered list of named checks chosen by fullScan and includePackages, one after another,
 * through DetectionGuard. While it runs, it streams suspicious or dangerous items into
 * viewModel.mutableSelected and a completion fraction into viewModel.mutableProgress. After the
 * loop the collected items pass through KsuUnlockDetector.buildResults,
 * NativeRootProbe.filterRootVerdicts and ResultFilter.filterFindings in that order. On a full
 * scan, a native hardware breakpoint report is parsed by parseBreakpointReport into notes for
 * EvidenceChecks.buildEvidenceReport. Excluded, skipped and error items are removed last, and
 * cancellation is checked before and after each check.
 */
package detection

import app.detect3.AppIntegrityCheck
import checks.ArtMethodHookCheck
import checks.AttestationCheck
import checks.BinderIoctlParityCheck
import checks.CrossSourceCheck
import checks.EndpointCheck
import checks.EnvironmentConsistencyCheck
import checks.EnvironmentTraceCheck
import checks.GeneralEmulatorCrossCheck
import checks.GeneralEnhancedCrossCheck
import checks.GeneralHookCrossCheck
import checks.GeneralLsposedCrossCheck
import checks.GeneralProcessCrossCheck
import checks.GeneralPropertyCrossCheck
import checks.GeneralPropertySourcesCrossCheck
import checks.GeneralRootCrossCheck
import checks.GeneralSelinuxCrossCheck
import checks.GeneralZygiskCrossCheck
import checks.ImageArtifactCheck
import checks.KernelHardeningCheck
import checks.KeyAttestationCheck
import checks.LsposedRuntimeInvariantsCheck
import checks.PathQuorumCheck
import checks.PayloadIntegrityCheck
import checks.ProcessBaselineCheck
import checks.ProcessLineageCheck
import checks.PropContextCheck
import checks.RootAcquisitionSideChannelCheck
import checks.RootPolicyLeakCheck
import checks.RuntimeContextCheck
import checks.RuntimeFrameworkCheck
import checks.SelfBinaryCheck
import checks.SusfsProbeCheck
import checks.TeeAnomalyCheck
import checks.TeeSideChannelCheck
import com.evvilio.detect.core.DetectionGuard
import com.evvilio.detect.core.HardwareBreakpointSnapshot
import com.evvilio.detect.core.NativeBridge
import com.evvilio.detect.core.ResultFilter
import com.evvilio.detect.core.NativeRootProbe
import com.evvilio.detect.core.TargetKind
import app.detect.report.DetectionUtils
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import app.model.Category
import app.model.DetectionItem
import app.model.Severity
import app.model.Status
import app.model.Verdict
import app.detect2.CapabilityAndSeccompChecks as CapabilityDetector
import app.detect2.ClockChecks as ClockIntegrityDetector
import app.detect2.CpuIdentityDetector
import app.detect2.EnvironmentCheckTask as SnapshotCheck
import app.detect2.EvidenceChecks
import app.detect2.KernelSuChecks as UnlockFreeEvidenceDetector
import app.detect2.MapsProbe as MemoryDetector
import app.detect2.MemoryMapDetector as MapsDetector
import app.detect2.MountTable as MountDetector
import app.detect2.MtBinaryTargets as MtActivityDetector
import app.detect2.PackageScanner as PackageDetector
import app.detect2.RuntimeInjectionScanner as RuntimeInjectionDetector
import app.detect2.ScanConfig
import app.detect2.ScanViewModel
import app.detect2.TmpInodeCheck as PackageAwareCheck
import app.detect2.ZeroWidthScanChecks as ZeroWidthScanDetector
import probes.WindowManager as SignalDetector
import app.detect2.KsuUnlockDetector

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Runs every check of a full or basic scan, publishes suspicious findings and progress
 * to the view model and returns the reportable results.
 */
class DetectionRunner(
    private val fullScan: Boolean,
    private val includePackages: Boolean,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val onStart: Function0<*>,
    private val onResult: Function1<*, *>,
    private val viewModel: ScanViewModel,
) {

    /**
     * Suspends until every selected check has run; the returned list holds DetectionItem values
     * even though it is typed List<Any?>.
     */
    suspend operator fun invoke(): List<Any?> {
        // Gathers every item from every check, including the error items added in the catch block,
        // before any filtering; the view model only sees the suspicious subset published inside
        // the loop.
        val collected = ArrayList<DetectionItem>()
        // Shared by the checks that read the same property snapshot
        val propertySnapshot = lazy(LazyThreadSafetyMode.NONE, CpuIdentityDetector.NATIVE_PROPS)
        // A var because the filters below replace the list rather than changing it.
        var checks: List<NamedCheck>
        // List order is run order, and it is also the divisor for progress, so adding or removing
        // an entry changes every progress step.
        if (fullScan) {
            checks = listOf(
                NamedCheck("root", RootDetector::detect),
                NamedCheck("ace_environment", SnapshotCheck(propertySnapshot, 0)),
                NamedCheck("duck", CpuIdentityDetector.GPU),
                NamedCheck("unlock_free_evidence", UnlockFreeEvidenceDetector::detect),
                NamedCheck("packages", PackageDetector::detect),
                NamedCheck("mt_activity", MtActivityDetector::detect),
                NamedCheck("root_acquisition_sidechannel", RootAcquisitionSideChannelCheck::detect),
                NamedCheck("root_policy_leak", RootPolicyLeakCheck::detect),
                NamedCheck("memory", MemoryDetector::detect),
                NamedCheck("runtime_injection", RuntimeInjectionDetector::detect),
                NamedCheck("maps", MapsDetector::detect),
                NamedCheck("hook", HookDetector::detect),
                NamedCheck("frida", FridaDetector::detect),
                NamedCheck("endpoints", EndpointCheck::detect),
                NamedCheck("linker", LinkerDetector::detect),
                NamedCheck("process", ProcessDetector::detect),
                NamedCheck("runtime_context", RuntimeContextCheck::detect),
                NamedCheck("runtime_framework", RuntimeFrameworkCheck::detect),
                NamedCheck("signal", SignalDetector::detect),
                NamedCheck("mount", MountDetector::detect),
                NamedCheck("", SupplementaryDetector::detect),
                NamedCheck("capabilities", CapabilityDetector::detect),
                NamedCheck("accessibility", AccessibilityDetector::detect),
                NamedCheck("hardware", CpuIdentityDetector.CPU),
                NamedCheck("fingerprint", FingerprintDetector::detect),
                NamedCheck("hardware_info", HardwareInfoDetector::detect),
                NamedCheck("attestation", AttestationCheck::detect),
                NamedCheck("payload_integrity", PayloadIntegrityCheck::detect),
                NamedCheck("general_root_cross", GeneralRootCrossCheck::detect),
                NamedCheck("general_enhanced_cross", GeneralEnhancedCrossCheck::detect),
                NamedCheck("general_hook_cross", GeneralHookCrossCheck::detect),
                NamedCheck("general_lsposed_cross", GeneralLsposedCrossCheck::detect),
                NamedCheck("lsposed_runtime_invariants", LsposedRuntimeInvariantsCheck::detect),
                NamedCheck("general_selinux_cross", GeneralSelinuxCrossCheck::detect),
                NamedCheck("general_emulator_cross", GeneralEmulatorCrossCheck::detect),
                NamedCheck("general_property_cross", GeneralPropertyCrossCheck::detect),
                NamedCheck("general_property_sources_cross", GeneralPropertySourcesCrossCheck::detect),
                NamedCheck("general_process_cross", GeneralProcessCrossCheck::detect),
                NamedCheck("general_zygisk_cross", GeneralZygiskCrossCheck::detect),
                NamedCheck("hidden_root_env", PackageAwareCheck(0, includePackages)),
                NamedCheck("tee_anomaly", TeeAnomalyCheck::detect),
                NamedCheck("key_attestation", KeyAttestationCheck::detect),
                NamedCheck("cross_source", CrossSourceCheck::detect),
                NamedCheck("prop_context", PropContextCheck::detect),
                NamedCheck("app_integrity", AppIntegrityCheck::appIntegrityChecks),
                NamedCheck("clock_integrity", ClockIntegrityDetector::detect),
                NamedCheck("process_lineage", ProcessLineageCheck::detect),
                NamedCheck("art_method_hook", ArtMethodHookCheck::detect),
                NamedCheck("kernel_hardening", KernelHardeningCheck::detect),
                NamedCheck("self_binary", SelfBinaryCheck::detect),
                NamedCheck("image_artifact", ImageArtifactCheck::detect),
                NamedCheck("susfs_probe", SusfsProbeCheck::detect),
                NamedCheck("path_quorum", PathQuorumCheck::detect),
                NamedCheck("binder_ioctl_parity", BinderIoctlParityCheck::detect),
                NamedCheck("oem_property_consistency", SnapshotCheck(propertySnapshot, 1)),
                NamedCheck("zero_width_scan", ZeroWidthScanDetector::detect),
                NamedCheck("fingerprint_component_consistency", SnapshotCheck(propertySnapshot, 2)),
                NamedCheck("environment_trace", EnvironmentTraceCheck::detect),
                NamedCheck("environment_consistency", EnvironmentConsistencyCheck::detect),
                NamedCheck("tee_sidechannel", TeeSideChannelCheck::detect),
                NamedCheck("process_baseline", ProcessBaselineCheck::detect),
            )
            // Removal matches the string names exactly, so renaming "packages" or "mt_activity" in
            // the list above would silently keep them in the run.
            if (!includePackages) {
                checks = checks.filter { it.name != "packages" && it.name != "mt_activity" }
            }
        } else {
            checks = listOf(
                NamedCheck("root", RootDetector::detect),
                NamedCheck("packages", PackageDetector::detect),
                NamedCheck("capabilities", CapabilityDetector::detect),
                NamedCheck("mount_basic", MountDetector::detectBasic),
                NamedCheck("process_basic", ProcessDetector::detectBasic),
                NamedCheck("runtime_context", RuntimeContextCheck::detect),
                NamedCheck("runtime_framework", RuntimeFrameworkCheck::detect),
                NamedCheck("runtime_injection", RuntimeInjectionDetector::detect),
                NamedCheck("frida_basic", FridaDetector::detectBasic),
                NamedCheck("endpoints_basic", EndpointCheck::detectBasic),
                NamedCheck("duck_baseline", CpuIdentityDetector.DISPLAY),
                NamedCheck("unlock_free_evidence", UnlockFreeEvidenceDetector::detect),
                NamedCheck("device_property_cross", CpuIdentityDetector.KERNEL),
                NamedCheck("attestation", AttestationCheck::detect),
                NamedCheck("payload_integrity", PayloadIntegrityCheck::detect),
                NamedCheck("tee_anomaly", TeeAnomalyCheck::detect),
                NamedCheck("key_attestation", KeyAttestationCheck::detect),
                NamedCheck("environment_trace", EnvironmentTraceCheck::detect),
                NamedCheck("environment_consistency", EnvironmentConsistencyCheck::detect),
                NamedCheck("tee_sidechannel", TeeSideChannelCheck::detect),
                NamedCheck("process_baseline", ProcessBaselineCheck::detect),
            )
            // The basic list has 21 entries; dropping "packages" leaves 20, so each check then
            // advances progress by 0.05.
            if (!includePackages) {
                checks = checks.filter { it.name != "packages" }
            }
        }

        // Checks run strictly one at a time in this coroutine; a slow check delays every later
        // one.
        checks.forEachIndexed { index, check ->
            coroutineContext.ensureActive()
            try {
                // DetectionGuard.execute receives the GAME target kind plus the start and result
                // callbacks, and wraps the call to the check's detector; whatever it returns is
                // kept in full.
                val items = DetectionGuard.execute(TargetKind.GAME, onStart, onResult) { check.detector() }
                collected.addAll(items)
                // Only suspicious or dangerous findings are published while the scan runs
                val suspicious = items
                    .filter { it.id != "game_unlock_free_manager_capability" }
                    .filter {
                        // The verdict comes from DetectionUtils, not from the item's own status,
                        // so items with any other verdict are collected but not shown during the
                        // scan.
                        val verdict = DetectionUtils.getVerdictOf(it)
                        verdict == Verdict.SUSPICIOUS || verdict == Verdict.DANGEROUS
                    }
                if (suspicious.isNotEmpty()) {
                    // The update appends rather than replaces, so findings from earlier checks
                    // stay visible; the cast assumes the flow holds a List<DetectionItem>.
                    viewModel.mutableSelected.update { (it as List<DetectionItem>) + suspicious }
                }
            } catch (e: Throwable) {
                // Coroutine cancellation on the JVM uses this same exception type. Rethrowing lets
                // a cancelled scan stop instead of being recorded as a failed check.
                if (e is CancellationException) {
                    throw e
                }
                // A failing check becomes an error item instead of aborting the scan. For example,
                // "frida" throwing IOException yields id "frida_error" with detail "IOException".
                // This item reaches buildResults, but the final Status.ERROR filter keeps it out
                // of the return value.
                collected.add(
                    DetectionItem(
                        check.name + "_error",
                        Category.PROCESS,
                        "${check.name}",
                        "",
                        Status.ERROR,
                        Severity.INFO,
                        listOf(e.javaClass.simpleName),
                    )
                )
            }
            // Checked again after the check so a scan cancelled mid-check does not report further
            // progress.
            coroutineContext.ensureActive()
            // The 1.0f forces float division. With 20 checks, finishing index 4 publishes 5/20 =
            // 0.25, and the last check publishes 1.0.
            viewModel.mutableProgress.value = (index + 1.0f) / checks.size
        }

        // Order matters: buildResults runs on the raw collected items first, then the root-verdict
        // filter, then the general findings filter.
        var results = ResultFilter.filterFindings(NativeRootProbe.filterRootVerdicts(KsuUnlockDetector.buildResults(collected))) as List<DetectionItem>
        if (fullScan) {
            // runCatching turns any Throwable from the native call into null, which
            // parseBreakpointReport treats as no snapshot, so notes stay empty.
            val report = runCatching { NativeBridge.INSTANCE.nativeProbeHardwareBreakpoints() }.getOrNull() as String?
            val snapshot = parseBreakpointReport(report)
            // Stays empty when there is no valid snapshot, or when the snapshot is complete and no
            // slot is armed.
            var notes: List<String> = emptyList()
            if (snapshot != null) {
                // An incomplete snapshot produces a note built from the denied and total thread
                // counts, for example 2 and 8, instead of a slot count.
                if (!snapshot.complete) {
                    notes = listOf(
                        "\u786c\u4ef6\u65ad\u70b9\u69fd\u4f4d\u4e0d\u53ef\u5b8c\u6574\u89c2\u6d4b(" +
                            snapshot.deniedThreads + "/" + snapshot.threads +
                            "\u4e2a\u7ebf\u7a0b\u88ab\u62d2)\uff0c\u4ec5\u4f5c\u65c1\u8bc1"
                    )
                } else {
                    val enabledSlots = snapshot.armedSlots
                    // Zero armed slots on a complete snapshot adds no note.
                    if (enabledSlots > 0) {
                        notes = listOf(
                            "" + enabledSlots +
                                " \u4e2a\u69fd\u4f4d\u5904\u4e8e\u4f7f\u80fd\u72b6\u6001(\u4ec5\u4f5c\u7ec4\u5408\u8bc1\u636e)"
                        )
                    }
                }
            }
            // The evidence report is built from the already filtered results plus the notes, and
            // its items are appended to them.
            results = results + EvidenceChecks.buildEvidenceReport(results, notes)
        }

        // The excludedIds filter applies only to full scans; SKIPPED and ERROR items are dropped
        // in both modes.
        return results
            .filterNot { fullScan && ScanConfig.excludedIds.contains(it.id) }
            .filter { it.status != Status.SKIPPED && it.status != Status.ERROR }
    }

    /**
     * Parses the native hardware breakpoint report; returns null when the report is missing
     * or its summary does not agree with the listed threads.
     */
    private fun parseBreakpointReport(report: String?): HardwareBreakpointSnapshot? {
        // A null or whitespace-only report yields no snapshot.
        if (report == null || report.isBlank()) {
            return null
        }
        // Blank lines are removed before the header test, so a leading blank line does not break
        // parsing.
        val lines = report.split(*charArrayOf('\n')).filter { !it.isBlank() }
        // The first remaining line must be exactly "VERSION|1"; any other header rejects the whole
        // report.
        if (lines.firstOrNull() != "VERSION|1") {
            return null
        }
        val threads = ArrayList<List<String>>()
        var summary: List<String>? = null
        // Skips the header line and classifies the rest by their first pipe-separated field;
        // unknown tags are ignored.
        for (line in lines.drop(1)) {
            val fields = line.split(*charArrayOf('|'))
            val tag = fields.firstOrNull()
            if (tag == "THREAD") {
                // THREAD lines with a field count other than five are dropped quietly. That then
                // makes the thread count disagree with the summary and rejects the report.
                if (fields.size == 5) {
                    threads.add(fields)
                }
                continue
            }
            // If several well-formed SUMMARY lines appear, the last one wins.
            if (tag == "SUMMARY" && fields.size == 5) {
                summary = fields
            }
        }
        if (summary == null) {
            return null
        }
        // Summary fields 1 to 4 are thread, readable, enabled-slot and denied counts; any
        // non-integer rejects the report.
        val threadCount = summary[1].toIntOrNull() ?: return null
        val readableCount = summary[2].toIntOrNull() ?: return null
        val enabledSlots = summary[3].toIntOrNull() ?: return null
        val deniedCount = summary[4].toIntOrNull() ?: return null
        // The summary must agree with the THREAD lines actually parsed, so a truncated report is
        // rejected.
        if (threadCount != threads.size) {
            return null
        }
        // Field 2 of each thread must be either empty or "DENIED"; any other value rejects the
        // report.
        if (!threads.all { it[2] == "" || it[2] == "DENIED" }) {
            return null
        }
        // Readable threads are those whose field 2 is empty.
        if (readableCount != threads.count { it[2] == "" }) {
            return null
        }
        if (deniedCount != threads.count { it[2] == "DENIED" }) {
            return null
        }
        // Complete needs at least one thread, none denied and all readable. "SUMMARY|3|3|1|0" with
        // three readable threads gives complete with 1 enabled slot. "SUMMARY|3|2|0|1" with one
        // DENIED thread gives incomplete.
        return HardwareBreakpointSnapshot(
            threadCount > 0 && deniedCount == 0 && readableCount == threadCount,
            threadCount,
            readableCount,
            enabledSlots,
            deniedCount,
        )
    }
}
