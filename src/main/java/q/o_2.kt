/*
 * Lambda that passes each element of b, with the k entry at the same index, to m_2.b along with
 * the scope argument and l's layout direction.
 */
package q

import kotlin.jvm.internal.Lambda

class o_2(
    val b: Array<k0.I_2?>,
    val k: List<k0.z>,
    val l: k0.C_2,
    val m: I1.p_2,
    val n: I1.p_2,
    val o: p_2,
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as k0.H_2?
        var index = 0
        // k needs at least as many entries as b, or k[index] throws.
        for (placeable in b) {
            m_2.b(scope, placeable as k0.I_2, k[index], l.getLayoutDirection(), m.a, n.a, o.a_4)
            index += 1
        }
        return Unit
    }
}
