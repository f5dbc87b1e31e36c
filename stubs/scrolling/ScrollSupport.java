// Stand-in for Compose foundation's rememberScrollState and Modifier.verticalScroll under DetectorScreen's name.
package scrolling;

public final class ScrollSupport {
    public static n.z0_2 rememberScrollState(F.s_2 composer) {
        return (n.z0_2) composer.remember((kotlin.jvm.functions.Function0<Object>) () -> new n.z0_2(0));
    }

    /** verticalScroll(state): the scrolling element after the modifier. */
    public static R.Scope verticalScroll(R.k_2 modifier, n.z0_2 state) {
        return R.Scope.chain(modifier, new n.x0_2(false, state, true, null));
    }
}
