// Stand-in for the rememberScrollState initializer lambda ({ ScrollState(initial) }).
package n;

public final class t0_2 implements H1.a_2 {
    private final int initial;

    public t0_2(int initial) {
        this.initial = initial;
    }

    @Override
    public Object d() {
        return new z0_2(initial);
    }
}
