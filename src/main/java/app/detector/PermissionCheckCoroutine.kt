/*
 * Reveals detection items one by one by advancing a counter held outside this coroutine, so a
 * rerun resumes from the item it reached instead of from zero.
 */
package app.detector

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.detect.report.DetectionUtils
import app.model.DetectionItem
import app.model.Verdict
import kotlinx.coroutines.delay

/**
 * 协程：PermissionCheckCoroutine
 *
 * 逐项展示 [permissions]：每 180ms 把计数加一，
 * 并按该项结论触发触感反馈（危险项为长按反馈，其余为轻触反馈）。
 *
 * @property enabled 为 false 时不执行
 * @property permissions 待展示的检测项
 * @property permissionState 触感反馈
 * @property countState 已展示的项数
 */
class PermissionCheckCoroutine(
    private val enabled: Boolean,
    private val permissions: List<DetectionItem>,
    private val permissionState: HapticFeedback,
    private val countState: MutableIntState,
) {
    suspend fun run() {
        if (!enabled) return
        // A counter left larger than a shortened list is clamped to its size, so the loop never
        // indexes past the end; an empty list sets it to 0 and exits.
        if (permissions.size < countState.intValue) {
            countState.intValue = permissions.size
        }
        while (countState.intValue < permissions.size) {
            val permission = permissions[countState.intValue]
            val isDangerous = DetectionUtils.getVerdictOf(permission)
            permissionState.performHapticFeedback(
                if (isDangerous == Verdict.DANGEROUS) HapticFeedbackType.LongPress else HapticFeedbackType.TextHandleMove
            )
            // The counter rises before the delay, so cancelling during the wait keeps this item
            // counted.
            countState.intValue++
            delay(180)
        }
    }
}
