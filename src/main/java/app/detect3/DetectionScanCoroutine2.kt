/*
 * Runs the detection scan through AttestationCache.updateState for TargetKind.SYSTEM, with a
 * DetectionScanCoroutine built from the same arguments as the block it executes.
 */
package app.detect3

import app.detect2.MultiActionLambda
import com.evvilio.detect.core.AttestationCache
import com.evvilio.detect.core.TargetKind
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.detectionScanCoroutine2(
    enabled: Boolean,
    verbose: Boolean,
    callbacks: () -> Any?,
    detector: MultiActionLambda,
    session: StateHolder,
): Any? = AttestationCache.updateState(
    TargetKind.SYSTEM,
    { DetectionScanCoroutine(enabled, verbose, callbacks, detector, session).invokeSuspend() },
)
