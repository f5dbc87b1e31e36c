// Stand-in for Compose's rememberBoxMeasurePolicy, under the name some files give it.
package app.foundation;

public class BoxLayouts {
    public static layout.LayoutPolicy boxPolicy(R.d_2 alignment, boolean propagateMinConstraints, F.s_2 composer) {
        return layout.LayoutPolicy.box(alignment, propagateMinConstraints);
    }
}
