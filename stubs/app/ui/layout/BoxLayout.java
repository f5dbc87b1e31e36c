// Stand-in for Compose's rememberBoxMeasurePolicy and Box(modifier), under the name some files give it.
package app.ui.layout;

public class BoxLayout {
    public static layout.LayoutPolicy boxPolicy(R.d_2 alignment, boolean propagateMinConstraints, F.s_2 composer) {
        return layout.LayoutPolicy.box(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box. */
    public static void box(R.k_2 modifier, F.s_2 composer, int changed) {
        q.m_2.a(modifier, composer, changed);
    }
}
