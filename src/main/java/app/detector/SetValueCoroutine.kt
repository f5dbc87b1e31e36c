package app.detector

/**
 * 协程：SetValueCoroutine
 *
 * 把 [ScanProgressState.alphaAnim] 立即跳到 [value]（snapTo，不播放动画）。
 *
 * @property owner 持有 alphaAnim 的状态对象
 * @property value 目标值
 */
class SetValueCoroutine(
    private val owner: ScanProgressState,
    private val value: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = HideInstant()

    suspend fun HideInstant() {
        val animatable = owner.alphaAnim

        // snapTo cancels any animation running on alphaAnim, then sets the value at once.
        animatable.snapTo(value)
    }
}
