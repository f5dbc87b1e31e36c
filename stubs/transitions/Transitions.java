// Stand-in for Compose's EnterExitTransitionKt (NavGraphLambda's and PackageCheckCard's name): hands on to l.B.
package transitions;

public final class Transitions {
    public static l.G_2 fadeIn(Object animationSpec, int defaults) {
        return l.B.b(animationSpec, defaults);
    }

    public static l.H_2 fadeOut(Object animationSpec, int defaults) {
        return l.B.c(animationSpec, defaults);
    }

    public static l.G_2 scaleIn(Object animationSpec, float initialScale) {
        return l.B.d(animationSpec, initialScale);
    }

    public static l.G_2 expandIn(Object animationSpec, Object expandFrom, int defaults) {
        return l.B.expandIn(animationSpec, expandFrom, defaults);
    }

    public static l.H_2 shrinkOut(Object animationSpec, Object shrinkTowards, int defaults) {
        return l.B.shrinkOut(animationSpec, shrinkTowards, defaults);
    }
}
