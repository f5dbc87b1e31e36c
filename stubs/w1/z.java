// Stand-in for an R8-merged class of Kotlin helpers: set helpers (kotlin.collections.SetsKt) and
// Result's createFailure/throwOnFailure (kotlin.ResultKt, its failure being v1.e_2). Called members only.
package w1;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class z {
    private z() {
    }

    /** Compose's togetherWith (EnterTransition with ExitTransition), also merged here (added by cui-b). */
    public static l.x_2 Z(l.G_2 enter, l.H_2 exit) { return new l.x_2(enter, exit, 0f, 12); }

    /** Compose's Image(painter, contentDescription, ...), also merged here (added by cui-b): an Image node. */
    public static void g(a0.b_2 painter, String contentDescription, R.k_2 modifier, R.d_2 alignment, k0.D_2 contentScale,
            float alpha, X.l_2 colorFilter, F.s_2 composer, int changed) {
        node.UiNode image = node.UiNode.emit(composer, "Image");
        image.contentDescription = contentDescription;
        image.setModifier(modifier);
    }

    /** Compose's Spacer(modifier), also merged here (added by cui-b): an empty node that only takes space. */
    public static void o(F.s_2 composer, R.k_2 modifier) { node.UiNode.emit(composer, "Spacer").setModifier(modifier); }

    /** minus(Set, Iterable) */
    public static Set K(Set set, Iterable elements) { return SetsKt.minus(set, elements); }

    /** plus(Set, Iterable) */
    public static LinkedHashSet Q(Set set, Iterable elements) { return (LinkedHashSet) SetsKt.plus(set, elements); }

    /** setOf(element) */
    public static Set W(Object element) { return SetsKt.setOf(element); }

    /** setOf(vararg) */
    public static Set X(Object... elements) { return SetsKt.setOf(elements); }

    /** build() of a set builder */
    public static Set u(Set set) {
        x1.f_2 builder = (x1.f_2) set;
        builder.a.b();
        return builder.a.q > 0 ? builder : x1.f_2.b;
    }

    /** The application getter also merged here: the running application (Android's own record of it). */
    public static android.app.Application D() { return android.app.ActivityThread.currentApplication(); }

    /** createFailure */
    public static Object y(Throwable exception) { return new v1.e_2(exception); }

    /** throwOnFailure */
    public static void Y(Object result) {
        if (result instanceof app.result.Result.Failure) z.<RuntimeException>rethrow(((app.result.Result.Failure) result).exception);
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Throws any exception unchecked, as Kotlin does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
