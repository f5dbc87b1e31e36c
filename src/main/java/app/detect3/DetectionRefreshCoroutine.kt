/*
 * Runs one detection refresh: resets the session's state holders, runs the scan inside
 * withContext, then publishes the scanned items and a ScanResult summary. The enabled and verbose
 * flags are cached on the session first and compared after the scan, so a run whose options
 * changed in the meantime publishes nothing. Cleanup in finally clears the started and waiting
 * flags only while session.refreshJob is still this run's Job, so a newer refresh keeps its own
 * state.
 */
package app.detect3

import app.detect2.MultiActionLambda
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import app.model.DetectionItem
import app.model.Status as DetectionStatus
import app.model.ScanResult
import app.model.Severity
import app.detect.report.DetectionUtils

suspend fun CoroutineScope.detectionRefreshCoroutine(
    enabled: Boolean,
    verbose: Boolean,
    session: StateHolder,
) {
    session.cachedEc = enabled
    session.cachedRsa = verbose
    // This run's Job; the waiting callback and the finally block act only while session.refreshJob
    // still equals it.
    val refreshJob = coroutineContext[Job]
    try {
        session.chainsState.l(null, emptyList<DetectionItem>())
        session.progressState.l(null, 0.0f)
        session.summaryState.k(null)
        session.itemsState.l(null, emptyList<DetectionItem>())
        session.waitingState.l(null, false)
        // Read back after the scan to compute durationMs.
        session.elapsedState.l(null, SystemClock.elapsedRealtime())

        val scannedItems =
            withContext(R1.F_2.b) {
                detectionScanCoroutine2(
                    enabled,
                    verbose,
                    { if (session.refreshJob == refreshJob) session.waitingState.l(null, true) },
                    MultiActionLambda(session, 3, refreshJob),
                    session,
                ) as List<DetectionItem>
            }

        val durationMs = SystemClock.elapsedRealtime() - (session.elapsedState.value as Number).toLong()

        // The options changed while scanning: drop this run's results
        if (session.cachedEc != enabled || session.cachedRsa != verbose) {
            // Only progress is reset here; chains, summary and items stay as cleared at the start
            // of the run, and the finally block still runs.
            session.progressState.l(null, 0.0f)
            return
        }

        val present = scannedItems.count { it.status == DetectionStatus.DETECTED }
        val gaps = scannedItems.count { it.status == DetectionStatus.NOT_DETECTED }
        // Highest severity among DETECTED items only, or SAFE when none are detected, whatever
        // severities the NOT_DETECTED items hold.
        val maxSeverity =
            scannedItems
                .asSequence()
                .filter { it.status == DetectionStatus.DETECTED }
                .maxOfOrNull { it.severity }
                ?: Severity.SAFE

        session.chainsState.l(null, scannedItems)
        // Counted apart from present: every item DetectionUtils.isFinished accepts, whatever its
        // status.
        val tampered = scannedItems.count { DetectionUtils.isFinished(it) }
        session.summaryState.l(
            null,
            ScanResult(
                scannedItems,
                tampered,
                present,
                gaps,
                maxSeverity,
                durationMs,
            ),
        )
    } finally {
        if (session.refreshJob == refreshJob) {
            session.refreshJob = null
            session.startedState.l(null, false)
            session.waitingState.l(null, false)
        }
    }
}

/** The refresh as the coroutine body DetectViewModel.startChecks launches. */
class DetectionRefreshCoroutine(
    private val session: StateHolder,
    private val enabled: Boolean,
    private val verbose: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.detectionRefreshCoroutine(enabled, verbose, session)
}
