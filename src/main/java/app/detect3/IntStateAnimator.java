/*
 * Coroutine body that writes a target index into a snapshot int state and, only when the stored
 * value actually changes, launches a ScrollResetCoroutine in the slider's scope. The offset passed
 * to it is scaled from the index against slider.maxIndex. o copies the three captured fields into
 * a fresh instance bound to a new continuation, and i runs that copy's r, so each invocation works
 * on its own instance.
 */
package app.detect3;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import app.detector.ScanProgressState;
import app.detector.ScrollResetCoroutine;
import mathutil.MathUtils;

public final class IntStateAnimator extends B1.i_2 implements H1.e_2 {
    public final int target;
    public final ScanProgressState slider;
    public final ParcelableSnapshotMutableIntState valueState;

    public IntStateAnimator(final int previousIndex, final ScanProgressState slider,
            final ParcelableSnapshotMutableIntState previousParcelableSnapshotMutableIntStateValue,
            final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.target = previousIndex;
        this.slider = slider;
        this.valueState = previousParcelableSnapshotMutableIntStateValue;
    }

    @Override
    public final Object i(final Object coroutineScope, final Object c) {
        return ((IntStateAnimator) o(coroutineScope, (kotlin.coroutines.Continuation) c)).r(v1.l_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation o(final Object value, final kotlin.coroutines.Continuation continuation) {
        return new IntStateAnimator(target, slider, valueState, continuation);
    }

    @Override
    public final Object r(final Object result) {
        w1.z.Y(result);
        // The equality guard makes repeated calls with an unchanged index do nothing, so no extra
        // scroll coroutine is launched.
        if (valueState.getIntValue() != target) {
            valueState.setIntValue(target);

            // 状态变化后在 slider 的作用域中启动滚动协程
            float offset = MathUtils.scale(target, 0.0F, slider.maxIndex);
            ScrollResetCoroutine reset = new ScrollResetCoroutine(slider, offset, null);
            R1.z.p(slider.scope, null, null, reset, 3);
        }
        return v1.l_2.a;
    }
}
