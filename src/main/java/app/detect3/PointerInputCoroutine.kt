package app.detect3

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui3.IntStateGetter
import app.ui3.ResetLambda
import app.ui3.SelectItemLambda
import app.ui3.SetIndexAndSelectLambda
import app.detector.PagerDragCoroutine
import app.detector.ScanProgressState

suspend fun PointerInputScope.pointerInputCoroutine(
    pointerScope: ScanProgressState,
    mode: Int,
    startState: ParcelableSnapshotMutableIntState,
    dragStart: F.d0_2,
    dragEnd: F.d0_2,
    gestureHandler: d0.a_2,
) {
    // startState is both read and written by the drag coroutine, and dragStart and dragEnd reach
    // both the select and the set-index callbacks.
    o.L_2.f(
        this,
        PagerDragCoroutine(
            mode,
            IntStateGetter(startState, 1),
            ResetLambda(gestureHandler, 1),
            SelectItemLambda(dragStart, dragEnd, 1),
            pointerScope,
            SetIndexAndSelectLambda(startState, dragStart, dragEnd, 1),
            null,
        ),
    )
}
