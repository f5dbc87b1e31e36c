// Stand-in for Compose's SingleValueAnimationKt: a is animateColorAsState (the colour takes its target at once).
package l;

public final class O_2 {
    public static F.W0_2 a(long targetValue, Object animationSpec, String label, F.s_2 composer) {
        F.d0_2 state = (F.d0_2) composer.remember((kotlin.jvm.functions.Function0<Object>) () -> F.u.K(new X.s_2(targetValue), F.Y_2.m));
        if (((X.s_2) state.getValue()).a != targetValue) {
            state.setValue(new X.s_2(targetValue));
        }
        return state;
    }
}
