// Stand-in for kotlinx.coroutines' CancellableContinuationImpl: g resumeWith, v initCancellability, y invokeOnCancellation, b isActive, u getResult.
package R1;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class g_2 extends CancellableContinuationImpl implements f_2 {
    public g_2(int resumeMode, Continuation delegate) { super(delegate, resumeMode); }

    public void g(Object result) { resumeWith(result); }

    public void v() { initCancellability(); }

    public void y(Function1 handler) { invokeOnCancellation(handler); }

    public boolean b() { return isActive(); }

    public Object u() { return getResult(); }
}
