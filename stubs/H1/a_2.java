// Stand-in for Kotlin's Function0 (kotlin.jvm.functions.Function0) with invoke shortened to d.
package H1;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0, v1.a_2 {
    Object d();

    @Override
    default Object invoke() { return d(); }

    /** For lambdas that write invoke instead of d. */
    interface ByInvoke extends a_2 {
        @Override
        Object invoke();

        @Override
        default Object d() { return invoke(); }
    }
}
