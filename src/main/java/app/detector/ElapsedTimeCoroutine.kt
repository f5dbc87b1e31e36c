package app.detector

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

/**
 * 协程：ElapsedTimeCoroutine
 *
 * 每 100ms 把自 [startTime] 起已耗时的毫秒数写入 [elapsedState]。
 * [startTime] 不大于 0 或 [stopped] 为 true 时不执行。
 *
 * @property startTime 起始时间（SystemClock.elapsedRealtime）
 * @property stopped 是否已停止
 * @property elapsedState 已耗时毫秒数
 */
class ElapsedTimeCoroutine(
    private val startTime: Long,
    private val stopped: Boolean,
    private val elapsedState: MutableLongState,
) {
    suspend fun run() {
        // The inputs are read once, so a later change to stopped needs a new coroutine.
        if (startTime <= 0L || stopped) return
        while (true) {
            // A startTime later than now gives 0, not a negative value. The loop ends only on
            // cancellation.
            elapsedState.longValue = (SystemClock.elapsedRealtime() - startTime).coerceAtLeast(0L)
            delay(100)
        }
    }
}
