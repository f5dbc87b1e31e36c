// Stand-in for Kotlin's Function2 (kotlin.jvm.functions.Function2) with invoke shortened to i; also taken where
// the callers' other name for Function2 (SuspendAction) is asked for.
package H1;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2, v1.a_2, functions.SuspendAction {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) { return i(p1, p2); }

    /** For lambdas that write invoke instead of i. */
    interface ByInvoke extends e_2 {
        @Override
        Object invoke(Object p1, Object p2);

        @Override
        default Object i(Object p1, Object p2) { return invoke(p1, p2); }
    }
}
