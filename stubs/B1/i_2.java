// Stand-in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal.SuspendLambda) with invokeSuspend shortened to r and create to o.
// It extends ContinuationImpl as SuspendLambda does, but carries the raw Function type like the raw H1 function types its subclasses implement.
package B1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

public abstract class i_2 extends ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    public i_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() { return arity; }

    public abstract Object r(Object result);

    public Continuation o(Object value, Continuation completion) { return super.create(value, completion); }

    @Override
    protected final Object invokeSuspend(Object result) { return r(result); }

    @Override
    public final Continuation create(Object value, Continuation completion) { return o(value, completion); }
}
