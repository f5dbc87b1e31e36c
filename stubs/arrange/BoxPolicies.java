// Stand-in for Compose's rememberBoxMeasurePolicy, under the name some files give it.
package arrange;

public class BoxPolicies {
    public static layout.LayoutPolicy boxPolicy(R.d_2 alignment, boolean propagateMinConstraints, F.s_2 composer) {
        return layout.LayoutPolicy.box(alignment, propagateMinConstraints);
    }

    public static layout.LayoutPolicy rememberPolicy(R.d_2 alignment, boolean propagateMinConstraints, F.s_2 composer) {
        return boxPolicy(alignment, propagateMinConstraints, composer);
    }
}
