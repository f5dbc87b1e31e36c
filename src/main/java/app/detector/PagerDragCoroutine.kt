/*
 * Handles one press of a horizontal pager: the down position picks a page, and a 150 ms
 * classification picks tap, vertical exit or drag. A drag moves the shared ScanProgressState
 * offset with the finger. The settle job is kept in lastTarget and the drag job in currentTarget
 * so later gestures can cancel them.
 */
package app.detector

import androidx.compose.foundation.gestures.TapGestureDetectorKt.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * 协程：PagerDragCoroutine
 *
 * 自定义水平分页的拖拽手势检测协程。
 *
 * 工作流程：
 * 1. 等待手指按下，按位置算出所在页
 * 2. 在 150ms 内用 AwaitDragCoroutine 判定手势意图
 * 3. 点击 → 切换到按下的页；垂直滑动 → 直接结束
 * 4. 横向拖拽 → 页面偏移跟随手指，抬起后吸附到最近一页
 */
class PagerDragCoroutine(
    private val pageCount: Int,
    private val onPageCountChanged: () -> Int,
    private val onSettled: () -> Unit,
    private val onPageChanged: (Int) -> Unit,
    private val pager: ScanProgressState,
    private val onPageChangedCallback: (Int) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(event: AwaitPointerEventScope) = run(event)

    suspend fun run(event: AwaitPointerEventScope) {
        val width = event.size.width.toFloat()
        val pageWidth = width / pageCount
        val firstDown = awaitFirstDown(event, false, PointerEventPass.Initial)
        val dragLoc = Ref.FloatRef()
        dragLoc.element = firstDown.position.x
        // The page is the down x measured in page widths; width 900 with 3 pages gives pageWidth
        // 300, and a press at x 450 gives 1.5, page 1.
        val pagerWidth = firstDown.position.x / pageWidth
        var targetPage = pagerWidth.toInt().coerceIn(0, pageCount - 1)
        // A null result means no decision within 150 ms; it falls to the else branch and is
        // handled as a drag, like 2.
        val result = withTimeoutOrNull(150) {
            AwaitDragCoroutine(event, dragLoc, firstDown).run()
        }
        when (result) {
            1 -> return
            // A tap on the page onPageCountChanged already reports does nothing.
            0 -> if (targetPage != onPageCountChanged()) {
                onSettled()
                onPageChanged(targetPage)
            }
            else -> {
                // diff is the finger's travel since down as last recorded by AwaitDragCoroutine;
                // over pageWidth it becomes a fractional offset from the pressed page.
                val diff = dragLoc.element - firstDown.position.x
                val targetOffset = ((diff / pageWidth) + targetPage)
                pager.scrollTo(targetOffset)
                pager.scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    DragOffsetCoroutine(pager, diff).run()
                }
                // Old settle and drag jobs are stopped before the frame timer is reset.
                pager.lastTarget?.cancel()
                pager.currentTarget?.cancel()
                pager.frameTimer.reset()
                pager.currentTarget = pager.scope.launch { DragStartCoroutine(pager).run() }
                onSettled()

                var released = false
                try {
                    while (true) {
                        val pointerEvent = event.awaitPointerEvent(PointerEventPass.Initial)
                        // Losing the pointer ends the loop with released still false, so the
                        // finally block returns to the reported page.
                        val change = pointerEvent.changes.find { it.id == firstDown.id } ?: break
                        change.consume()
                        if (change.changedToUpIgnoreConsumed()) {
                            released = true
                            break
                        }
                        val delta = change.positionChangeIgnoreConsumed().x
                        val x = change.position.x
                        // 当前位置和上一位置都在控件宽度内才跟随
                        val inBounds = x in 0f..width && change.previousPosition.x in 0f..width
                        if (delta != 0f && inBounds) {
                            // Each move adds delta in pages to the current value; delta 60 with
                            // pageWidth 300 adds 0.2.
                            pager.scrollTo(delta / pageWidth + pager.getCurrentValue())
                            pager.scope.launch(start = CoroutineStart.UNDISPATCHED) {
                                DragOffsetCoroutine(pager, delta).run()
                            }
                            val page = pager.getCurrentValue().roundToInt().coerceIn(0, pageCount - 1)
                            // onSettled runs only when the rounded page changes, not on every
                            // move.
                            if (page != targetPage) {
                                onSettled()
                                targetPage = page
                            }
                        }
                    }
                } finally {
                    // 抬起时吸附到最近一页，否则回到当前页
                    val page = if (released) {
                        pager.getCurrentValue().roundToInt().coerceIn(0, pageCount - 1)
                    } else {
                        onPageCountChanged()
                    }
                    // The pager snaps to a whole page before the settle and release jobs start,
                    // and the callback fires only if that page differs.
                    pager.scrollTo(page.toFloat())
                    if (page != onPageCountChanged()) {
                        onPageChangedCallback(page)
                    }
                    pager.lastTarget?.cancel()
                    // The previous settle job is cancelled first, so lastTarget holds a single
                    // settle job.
                    pager.lastTarget = pager.scope.launch { SettleCoroutine(pager).run() }
                    pager.scope.launch { ReleaseCoroutine(pager).run() }
                }
            }
        }
    }
}
