package app.detector

import app.ui3.DropletScaleLambda

/**
 * 协程：AnimateValueCoroutine
 *
 * 用 [ScanProgressState.widthSpring] 把 [ScanProgressState.progressAnim]
 * 从当前值动画到 [value]，每帧回调 [DropletScaleLambda]。
 *
 * @property owner 持有 progressAnim 的状态对象
 * @property value 目标值
 */
class AnimateValueCoroutine(
    private val owner: ScanProgressState,
    private val value: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val animatable = owner.progressAnim
        val block = DropletScaleLambda(owner, 2)

        // Suspends until the target is reached; a later animateTo or snapTo on progressAnim
        // cancels it, ending the callbacks.
        animatable.animateTo(value, owner.widthSpring, block)
    }
}
