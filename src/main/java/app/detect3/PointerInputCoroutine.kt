/*
 * Builds a PagerDragCoroutine from the mode, the receiving scope object and four lambdas that wrap
 * the start index state, the two drag state values and the gesture handler, each tagged with the
 * variant, and passes it with the PointerInputScope receiver to o.L_2.f. PointerInputCoroutine
 * keeps the same arguments and makes that call when invoked, with variant defaulting to 1 for Java
 * callers that omit it.
 */
package app.detect3

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui3.IntStateGetter
import app.ui3.ResetLambda
import app.ui3.SelectItemLambda
import app.ui3.SetIndexAndSelectLambda
import app.detector.PagerDragCoroutine
import app.detector.ScanProgressState

@Suppress("UNCHECKED_CAST")
suspend fun PointerInputScope.pointerInputCoroutine(
    pointerScope: ScanProgressState,
    mode: Int,
    startState: ParcelableSnapshotMutableIntState,
    dragStart: runtime.MutableStateValue,
    dragEnd: runtime.MutableStateValue,
    gestureHandler: d0.a_2,
    variant: Int,
) {
    // The casts give each lambda object the function type its PagerDragCoroutine parameter
    // declares; the final argument is passed as null.
    o.L_2.f(
        this,
        PagerDragCoroutine(
            mode,
            IntStateGetter(startState, variant) as () -> Int,
            ResetLambda(gestureHandler, variant) as () -> Unit,
            SelectItemLambda(dragStart, dragEnd, variant) as (Int) -> Unit,
            pointerScope,
            SetIndexAndSelectLambda(startState, dragStart, dragEnd, variant) as (Int) -> Unit,
            null,
        ),
    )
}

/**
 * The chip row's pointerInput block as a class its Java callers construct: variant 1 for SelectableChipRow, whose
 * options are pairs, variant 0 for the droplet bar, whose items are SourceStatus values.
 */
class PointerInputCoroutine @JvmOverloads constructor(
    private val pointerScope: ScanProgressState,
    private val mode: Int,
    private val startState: ParcelableSnapshotMutableIntState,
    private val dragStart: F.d0_2,
    private val dragEnd: F.d0_2,
    private val gestureHandler: d0.a_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val variant: Int = 1,
) : suspend (PointerInputScope) -> Unit {
    /**
     * dragStart and dragEnd are stored as F.d0_2 and only cast to runtime.MutableStateValue here,
     * so a value of another type throws ClassCastException when invoked, not when constructed.
     */
    override suspend fun invoke(scope: PointerInputScope) =
        scope.pointerInputCoroutine(pointerScope, mode, startState, dragStart as runtime.MutableStateValue,
            dragEnd as runtime.MutableStateValue, gestureHandler, variant)
}
