// Stand-in for the composable lambda AnimatedContent keeps for one state: it shows the content for that state while it is the target.
package l;

public final class g_2 implements H1.e_2 {
    private final m.h0_2 transition;
    private final Object state;
    private final Object transitionSpec, scope, currentStates, content;

    public g_2(m.h0_2 transition, Object state, Object transitionSpec, Object scope, Object currentStates, Object content) {
        this.transition = transition;
        this.state = state;
        this.transitionSpec = transitionSpec;
        this.scope = scope;
        this.currentStates = currentStates;
        this.content = content;
    }

    @Override
    public Object i(Object composer, Object changed) {
        if (java.util.Objects.equals(state, transition.c.getValue())) {
            F.c_2.invoke4(content, new k_2(), state, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
