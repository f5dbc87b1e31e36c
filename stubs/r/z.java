// Stand-in for the rememberLazyListState initializer lambda ({ LazyListState(index, offset) }).
package r;

public final class z implements H1.a_2 {
    private final int index, offset;

    public z(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }

    @Override
    public Object d() {
        return new x_2(index, offset);
    }
}
