package app.detector

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

/**
 * 协程：ScrollResetCoroutine
 *
 * 以默认优先级获取 [ScanProgressState.modifierState] 互斥锁，
 * 在锁内执行 [AnimateValueCoroutine]。
 *
 * @property scope 持有互斥锁的状态对象
 * @property value 传给 [AnimateValueCoroutine] 的目标值
 */
class ScrollResetCoroutine(
    private val scope: ScanProgressState,
    private val value: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = run(coroutineScope)

    suspend fun run(coroutineScope: CoroutineScope) {
        val scrollState = scope.modifierState

        // Default priority cancels a running mutation of equal or lower priority on modifierState
        // before the animation to value runs.
        val block: suspend () -> Unit = { AnimateValueCoroutine(scope, value, null).run() }
        scrollState.mutate(MutatePriority.Default, block)
    }
}
