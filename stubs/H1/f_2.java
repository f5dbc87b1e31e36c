// Stand-in for Kotlin's Function3 (kotlin.jvm.functions.Function3) with invoke shortened to h.
package H1;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3, v1.a_2 {
    Object h(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) { return h(p1, p2, p3); }

    /** For lambdas that write invoke instead of h. */
    interface ByInvoke extends f_2 {
        @Override
        Object invoke(Object p1, Object p2, Object p3);

        @Override
        default Object h(Object p1, Object p2, Object p3) { return invoke(p1, p2, p3); }
    }
}
