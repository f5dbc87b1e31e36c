package app.detector

/** PagerDragCoroutine 的拖拽动画：按下时 [ScanProgressState.positionAnim] 趋向 1，抬起后回到 0。 */
class DragStartCoroutine(private val pager: ScanProgressState) {
    suspend fun run() {
        pager.positionAnim.animateTo(1f, pager.fadeSpring)
    }
}

class ReleaseCoroutine(private val pager: ScanProgressState) {
    suspend fun run() {
        pager.positionAnim.animateTo(0f, pager.fadeSpring)
    }
}

/** Each move stretches the droplet by the moved distance ([ScanProgressState.lineAnim]), which springs back. */
class DragOffsetCoroutine(private val pager: ScanProgressState, private val delta: Float) {
    suspend fun run() {
        pager.lineAnim.snapTo(delta)
        pager.lineAnim.animateTo(0f, pager.offsetSpring)
    }
}

/** After release the droplet's translation ([ScanProgressState.offsetAnim]) springs back to rest. */
class SettleCoroutine(private val pager: ScanProgressState) {
    suspend fun run() {
        pager.offsetAnim.animateTo(0f, pager.offsetSpring)
    }
}
