/*
 * Runs the game detection pass: the scan flags, scope, Check, MultiActionLambda and listener go to
 * runGameDetection, and its detection items come back as the result.
 */
package app.detect2

import app.common.Check
import app.model.DetectionItem
import com.evvilio.detect.core.AttestationCache
import com.evvilio.detect.core.TargetKind
import kotlinx.coroutines.CoroutineScope

internal suspend fun gameDetectCoroutine(
    scope: CoroutineScope,
    enableMapleScan: Boolean,
    enableSusfsScan: Boolean,
    gpuScope: Check,
    gpuSource: MultiActionLambda,
    listener: ScanViewModel,
): List<DetectionItem> {
    // The detection runs inside the block passed to AttestationCache.updateState with
    // TargetKind.GAME, and the list that call returns is what this function returns.
    return AttestationCache.updateState(TargetKind.GAME) {
        runGameDetection(
            enableMapleScan = enableMapleScan,
            enableSusfsScan = enableSusfsScan,
            scope = scope,
            gpuScope = gpuScope,
            gpuSource = gpuSource,
            listener = listener,
        )
    }
}
