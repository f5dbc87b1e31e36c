// Stand-in for Compose's EnterExitTransitionKt: a expandVertically, b fadeIn, c fadeOut, d scaleIn, e scaleOut, f shrinkVertically; also expandIn and shrinkOut.
package l;

public final class B {
    public static G_2 b(Object animationSpec, int defaults) {
        return new G_2(new W_2(new Object[] {"fadeIn", animationSpec}, null, null, null));
    }

    public static H_2 c(Object animationSpec, int defaults) {
        return new H_2(new W_2(new Object[] {"fadeOut", animationSpec}, null, null, null));
    }

    public static G_2 d(Object animationSpec, float initialScale) {
        return new G_2(new W_2(null, null, null, new Object[] {"scaleIn", animationSpec, initialScale}));
    }

    public static H_2 e(Object animationSpec, float targetScale) {
        return new H_2(new W_2(null, null, null, new Object[] {"scaleOut", animationSpec, targetScale}));
    }

    public static G_2 a(Object animationSpec, Object expandFrom, int defaults) {
        return new G_2(new W_2(null, null, new Object[] {"expandVertically", animationSpec, expandFrom}, null));
    }

    public static H_2 f(Object animationSpec, Object shrinkTowards, int defaults) {
        return new H_2(new W_2(null, null, new Object[] {"shrinkVertically", animationSpec, shrinkTowards}, null));
    }

    public static G_2 expandIn(Object animationSpec, Object expandFrom, int defaults) {
        return new G_2(new W_2(null, null, new Object[] {"expandIn", animationSpec, expandFrom}, null));
    }

    public static H_2 shrinkOut(Object animationSpec, Object shrinkTowards, int defaults) {
        return new H_2(new W_2(null, null, new Object[] {"shrinkOut", animationSpec, shrinkTowards}, null));
    }
}
