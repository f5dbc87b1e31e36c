package app.detect2

import app.common.Check
import app.model.DetectionItem
import detection.DetectionRunner
import kotlinx.coroutines.CoroutineScope

/**
 * The GAME scan itself: DetectionRunner with the first option as the full scan and the second as
 * the package checks; listener receives progress and live findings.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun runGameDetection(
    enableMapleScan: Boolean,
    enableSusfsScan: Boolean,
    scope: CoroutineScope,
    gpuScope: Check,
    gpuSource: MultiActionLambda,
    listener: ScanViewModel,
): List<DetectionItem> =
    DetectionRunner(enableMapleScan, enableSusfsScan, scope, gpuScope, gpuSource, listener)() as List<DetectionItem>
