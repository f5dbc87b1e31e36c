/*
 * i builds a fresh copy through o, bound to the given continuation, and runs its r with the unit
 * value; r performs the write to flag.
 */
package app.device;

import java.util.Set;

// 挂起块：把传入的状态置为 true
public final class FlagSetterCoroutine extends B1.i_2 implements H1.e_2 {
    public final F.d0_2 flag;

    public FlagSetterCoroutine(F.d0_2 flag, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.flag = flag;
    }

    @Override
    public final Object i(Object scope, Object p1) {
        FlagSetterCoroutine coroutine = (FlagSetterCoroutine)o((kotlinx.coroutines.CoroutineScope)scope,
                                       (kotlin.coroutines.Continuation)p1);
        coroutine.r(v1.l_2.a);
        return v1.l_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation o(Object p1, kotlin.coroutines.Continuation completion) {
        // The copy shares the same flag object, so every launch writes to one state.
        return new FlagSetterCoroutine(this.flag, completion);
    }

    @Override
    public final Object r(Object result) {
        w1.z.Y(result);
        Set valueSet = DeviceInfoKt.deviceModelKeys;
        flag.setValue(Boolean.TRUE);
        return v1.l_2.a;
    }
}
