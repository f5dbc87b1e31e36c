// Stand-in for an R8-merged class of helpers: Kotlin's listOf(element) and buildList's build
// (kotlin.collections.CollectionsKt), with the AndroidX/Compose members other helpers add. Called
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
}
