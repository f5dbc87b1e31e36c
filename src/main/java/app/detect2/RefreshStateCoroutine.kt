/*
 * Runs one full scan for ScanViewModel and publishes its results. It clears the owner's result
 * flows, records a start time, and runs game detection on the IO dispatcher. It then turns the
 * items into a summary and a list of flagged lines. The scan flags are stored on the owner first
 * and read back afterwards, so a later change to them makes this scan drop its result. The finally
 * block clears the scanning state only if the owner still points at this coroutine's job.
 */
package app.detect2

import android.os.SystemClock
import app.common.Check
import app.detect.report.DetectionUtils
import app.model.DetectionItem
import app.model.ScanResult
import app.model.Severity
import app.model.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal suspend fun refreshStateCoroutine(scope: CoroutineScope, owner: ScanViewModel, enableMapleScan: Boolean, enableSusfsScan: Boolean) {
        // The job of the launched scope is handed to the Check and MultiActionLambda helpers below
        // and compared again in the finally block.
        val requestJob = scope.coroutineContext[Job]
        try {
            // These owner fields are set before the scan and compared after it, so a newer request
            // that rewrites them marks this run as outdated.
            owner.isMapleModeEnabled = enableMapleScan
            owner.isSusfsScanEnabled = enableSusfsScan
            val scanMaple = enableMapleScan
            val scanSusfs = enableSusfsScan

            // Every result flow is reset before detection starts, so observers never see results
            // from an earlier scan next to new progress.
            owner.mutableResults.value = emptyList<DetectionItem>()
            owner.mutableProgress.value = 0f
            owner.mutableSummary.value = null
            owner.mutableSelected.value = emptyList<DetectionItem>()
            owner.mutableFlagged.value = emptyList<String>()
            owner.mutableWaiting.value = false
            val scanStartMs = SystemClock.elapsedRealtime()
            // This flow holds the start timestamp, not an elapsed value. It is subtracted from the
            // clock once detection finishes.
            owner.mutableElapsedMs.value = scanStartMs

            val gpuScope = Check(owner, 12, requestJob)
            val gpuSource = MultiActionLambda(owner, 1, requestJob)
            // Detection runs on Dispatchers.IO. Here `this` is the withContext scope, so the work
            // is a child of the launched scan job.
            val deviceScope = withContext(Dispatchers.IO) {
                gameDetectCoroutine(
                    scope = this,
                    enableMapleScan = scanMaple,
                    enableSusfsScan = scanSusfs,
                    gpuScope = gpuScope,
                    gpuSource = gpuSource,
                    listener = owner,
                )
            }

            // The scan options changed while this scan was running: discard its result.
            if (owner.isMapleModeEnabled != scanMaple || owner.isSusfsScanEnabled != scanSusfs) {
                // Only progress is reset on this path. The finally block still runs and clears the
                // scanning flags if this job is still current.
                owner.mutableProgress.value = 0f
                return
            }

            // Duration is the current time minus the stored start. For example, a start of 10000
            // and an end of 12500 give 2500 ms.
            val scanDurationMs = SystemClock.elapsedRealtime() - owner.mutableElapsedMs.value as Long
            val detected = deviceScope.count { it.status == Status.DETECTED }
            val safe = deviceScope.count { it.status == Status.NOT_DETECTED }
            // An empty item list falls back to Severity.SAFE.
            val highest = deviceScope.maxOfOrNull { it.severity } ?: Severity.SAFE
            // Only detected items at HIGH severity or above are listed, each formatted as "[label]
            // name: detail".
            val flagged = deviceScope
                .filter { it.status == Status.DETECTED && it.severity >= Severity.HIGH }
                .map { item ->
                    val raw = item.details.firstOrNull()
                    // The first detail is cut to 80 characters. If an item has no details, its
                    // description is used.
                    val detail = if (raw != null) raw.toString().take(80) else item.description
                    "[${item.severity.label}] ${item.name}: $detail"
                }

            owner.mutableResults.value = deviceScope
            // The finished count uses DetectionUtils.isFinished, separately from the detected and
            // not-detected counts.
            owner.mutableSummary.value = ScanResult(
                deviceScope,
                deviceScope.count { DetectionUtils.isFinished(it) },
                detected,
                safe,
                highest,
                scanDurationMs,
            )
            owner.mutableFlagged.value = flagged
        } finally {
            // Only the scan that is still the current one resets the scanning state.
            if (owner.scanJob == scope.coroutineContext[Job]) {
                owner.scanJob = null
                owner.mutableScanning.value = false
                owner.mutableWaiting.value = false
            }
        }
    }

/** The launch block ScanViewModel.startScan passes: runs refreshStateCoroutine in the launched scope. */
class RefreshStateCoroutine(
    private val owner: ScanViewModel,
    private val enableMapleScan: Boolean,
    private val enableSusfsScan: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call runs the scan with the flags captured when this block was built.
     */
    override suspend fun invoke(scope: CoroutineScope) = refreshStateCoroutine(scope, owner, enableMapleScan, enableSusfsScan)
}
