// Stand-in for BoxWithConstraints' SubcomposeLayout measure lambda (R8 variant 11): a the box measure policy, b the content. Nothing is measured here, so SubcomposeLayout calls i(composer, boxWithConstraintsScope) while composing, and the content is composed with that scope.
package D;

public final class m_2 implements H1.e_2 {
    public final Object a, b;

    public m_2(Object measurePolicy, int variant, Object content) {
        a = measurePolicy;
        b = content;
    }

    @Override
    public Object i(Object composer, Object boxScope) {
        F.c_2.invoke3(b, boxScope, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
