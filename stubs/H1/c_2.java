// Stand-in for Kotlin's Function1 (kotlin.jvm.functions.Function1) with invoke shortened to m; also taken where
// the callers' other names for Function1 (BaselineInvoker, ParamAction) are asked for.
package H1;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1, v1.a_2, functions.BaselineInvoker, functions.ParamAction {
    Object m(Object p1);

    @Override
    default Object invoke(Object p1) { return m(p1); }

    /** For lambdas that write invoke instead of m. */
    interface ByInvoke extends c_2 {
        @Override
        Object invoke(Object p1);

        @Override
        default Object m(Object p1) { return invoke(p1); }
    }
}
