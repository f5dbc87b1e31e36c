// Stand-in for Kotlin's Function4 (kotlin.jvm.functions.Function4) with invoke shortened to e.
package H1;

import kotlin.jvm.functions.Function4;

public interface g_2 extends Function4, v1.a_2 {
    Object e(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) { return e(p1, p2, p3, p4); }
}
