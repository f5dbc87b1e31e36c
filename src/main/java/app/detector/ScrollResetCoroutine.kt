package app.detector

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

/**
 * 协程：ScrollResetCoroutine
 *
 * 以默认优先级获取 [ScanProgressState.modifierState] 互斥锁，
 * 在锁内执行 [MountTable]。
 *
 * @property scope 持有互斥锁的状态对象
 * @property value 传给 [MountTable] 的目标值
 */
class ScrollResetCoroutine(
    private val scope: ScanProgressState,
    private val value: Float,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val scrollState = scope.modifierState

        // Default priority cancels a running mutation of equal or lower priority on modifierState
        // before MountTable runs.
        scrollState.mutate(MutatePriority.Default, MountTable(scope, value))
    }
}
