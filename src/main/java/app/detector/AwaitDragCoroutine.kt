/*
 * Classifies a fresh press on the Initial pass by comparing each move against the down position
 * and touch slop. It leaves the last seen x in a shared FloatRef for the caller's drag offset.
 */
package app.detector

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * PagerDragCoroutine 的内部协程 — 判定按下后的手势意图。
 *
 * 持续监听指针事件，直到得出结果：
 * - 事件中已找不到该指针 → 返回 1
 * - 手指抬起 → 返回 0（普通点击）
 * - 垂直移动超过阈值且大于水平移动 → 返回 1
 * - 水平移动超过阈值 → 返回 2（横向拖拽）
 * 每次移动都会把当前 x 坐标写入 [dragState]。
 *
 * 由 [PagerDragCoroutine] 在 150ms 超时内调用。
 */
class AwaitDragCoroutine(
    private val pointerEvent: AwaitPointerEventScope,
    private val dragState: Ref.FloatRef,
    private val dragRecord: PointerInputChange,
) {
    suspend fun run(): Int {
        while (true) {
            val event: PointerEvent =
                pointerEvent.awaitPointerEvent(PointerEventPass.Initial)
            val change: PointerInputChange? =
                event.changes.find { it.id == dragRecord.id }
            if (change == null) return 1
            // Up is checked before x is recorded, so a tap leaves the caller's ref at its previous
            // value.
            if (change.changedToUpIgnoreConsumed()) return 0
            dragState.element = change.position.x
            val posChange: Offset = change.position - dragRecord.position
            // Vertical wins only when it passes slop and exceeds horizontal; with slop 8, a move
            // of (5, 20) returns 1, while (20, 5) returns 2.
            if (abs(posChange.y) > pointerEvent.viewConfiguration.touchSlop &&
                abs(posChange.y) > abs(posChange.x)
            ) return 1
            if (abs(posChange.x) > pointerEvent.viewConfiguration.touchSlop) {
                return 2
            }
        }
    }
}
