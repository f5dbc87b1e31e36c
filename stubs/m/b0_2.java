// Stand-in for Compose's Transition.Segment (initialState a, targetState b).
package m;

public final class b0_2 {
    public final Object a, b;

    public b0_2(Object initialState, Object targetState) {
        a = initialState;
        b = targetState;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b0_2 && java.util.Objects.equals(a, ((b0_2) other).a)
                && java.util.Objects.equals(b, ((b0_2) other).b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }
}
