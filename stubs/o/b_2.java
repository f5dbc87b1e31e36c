// Stand-in for Kotlin lambdas R8 merged into o.b_2 (a Function0 by variant): variant 9 gives the captured list's iterator.
package o;

public final class b_2 implements H1.a_2 {
    public final int a;
    public final Object b;

    public b_2(int variant, Object captured) {
        a = variant;
        b = captured;
    }

    @Override
    public Object d() {
        if (a == 9) {
            return ((Iterable<?>) b).iterator();
        }
        return b instanceof H1.a_2 ? ((H1.a_2) b).d() : kotlin.Unit.INSTANCE;
    }
}
