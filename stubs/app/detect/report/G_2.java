// Stand-in for an R8-merged class of helpers: Kotlin's listOf(element) and buildList's build
// (kotlin.collections.CollectionsKt), with the AndroidX/Compose members other helpers add (E/R: ViewTreeSavedStateRegistryOwner). Called
// members only.
package app.detect.report;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class G_2 {
    private G_2() {
    }

    /** Compose's lazy SkippableItem(itemProvider, key, index, ...), also merged here (added by cui-b): composes the item. */
    public static void n(r.k_2 itemProvider, Object key, int index, Object content, F.s_2 composer, int changed) {
        itemProvider.Item(index, key, composer, 0);
    }

    /** listOf(element) */
    public static <T> List<T> M(T element) { return CollectionsKt.listOf(element); }

    /** build() of a list builder */
    public static x1.a_2 u(x1.a_2 builder) { return builder.build(); }

    /** ViewTreeSavedStateRegistryOwner.get (E) and set (R): the owner tagged on the view or its nearest parent. */
    static final int SAVED_STATE_REGISTRY_OWNER_TAG = 2131034199;

    public static Object E(android.view.View view) {
        while (view != null) {
            Object owner = view.getTag(SAVED_STATE_REGISTRY_OWNER_TAG);
            if (owner != null) {
                return owner;
            }
            view = view.getParent() instanceof android.view.View ? (android.view.View) view.getParent() : null;
        }
        return null;
    }

    public static void R(android.view.View view, Object owner) {
        view.setTag(SAVED_STATE_REGISTRY_OWNER_TAG, owner);
    }
}
