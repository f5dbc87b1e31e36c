// Stand-in for a node-factory lambda merged by R8 into package n: invokes the factory it wraps.
package n;

public final class W_2 implements H1.a_2 {
    private final Object factory;

    public W_2(Object factory, int variant) {
        this.factory = factory;
    }

    @Override
    public Object d() {
        return F.c_2.invoke0(factory);
    }
}
