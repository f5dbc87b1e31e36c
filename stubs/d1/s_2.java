// Stand-in for Compose foundation's LazyColumn (d) and lazy item host (e), which R8 merged into d1.s_2 with app
// functions (those are the app's own and not written here). Nothing is measured, so LazyColumn composes every item.
package d1;

public final class s_2 {
    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     *  flingBehavior, userScrollEnabled, content: LazyListScope.() -> Unit). */
    public static void d(R.k_2 modifier, r.x_2 state, Object contentPadding, boolean reverseLayout, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content, F.s_2 composer,
            int changed, int defaults) {
        node.UiNode list = node.UiNode.begin(composer, "LazyColumn");
        list.setModifier(modifier);
        r.f_2.compose(content, composer);
        node.UiNode.end(composer);
    }

    /** The host of one lazy item (LazyLayoutPinnableItem): composes the item's content. */
    public static void e(Object key, int index, s.q_2 pinnedItems, N.c_2 content, F.s_2 composer, int changed) {
        composer.startReplaceableGroup(key == null ? index : key.hashCode());
        content.i(composer, 0);
        composer.endReplaceableGroup();
    }

    /** Kotlin's compareValues (kotlin.comparisons.ComparisonsKt): nulls first (kcoll). */
    public static int q(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }

    /** WindowInsets.asPaddingValues() (o): the insets in dp, over the current density. */
    public static layout2.I_2 o(q.AndroidWindowInsets insets, F.s_2 composer) {
        G0.b_2 density = (G0.b_2) composer.m(n0.f0_2.e);
        return new layout2.I_2(density.toDp(insets.left), density.toDp(insets.top), density.toDp(insets.right),
                density.toDp(insets.bottom));
    }
}
