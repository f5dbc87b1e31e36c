// Stand-in for BoxWithConstraints' SubcomposeLayout measure lambda (R8 variant 11): a the box measure policy, b the
// content. Run with the subcompose scope and the constraints, it subcomposes the content with a
// BoxWithConstraintsScope (layout2.FingerprintAnalyzer) of those constraints; nothing is measured here.
package D;

public final class m_2 implements H1.e_2 {
    public final Object a, b;

    public m_2(Object measurePolicy, int variant, Object content) {
        a = measurePolicy;
        b = content;
    }

    @Override
    public Object i(Object scope, Object constraints) {
        k0.N_2.SubcomposeScope subcompose = (k0.N_2.SubcomposeScope) scope;
        layout2.FingerprintAnalyzer boxScope = new layout2.FingerprintAnalyzer(((Number) constraints).longValue(), subcompose);
        subcompose.subcompose(kotlin.Unit.INSTANCE,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> F.c_2.invoke3(b, boxScope, composer, 0));
        return null;
    }
}
