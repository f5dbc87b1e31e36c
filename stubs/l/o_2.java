// Stand-in for Compose's AnimatedContentTransitionScopeImpl<S>: a its transition, b the content alignment; a() initialState, c() targetState.
package l;

public class o_2<S> implements transitions.TransitionScope {
    public final m.h0_2 a;
    public Object b;

    public o_2(m.h0_2 transition, Object contentAlignment) {
        a = transition;
        b = contentAlignment;
    }

    @SuppressWarnings("unchecked")
    public S a() {
        return (S) a.b();
    }

    @SuppressWarnings("unchecked")
    public S c() {
        return (S) a.c.getValue();
    }
}
