// Stand-in for Compose's rowMeasurePolicy, under the names some files give it.
package arrange;

public class RowPolicies {
    public static layout.LayoutPolicy rowPolicy(q.d_2 arrangement, R.c_2 alignment, F.s_2 composer) {
        return layout.LayoutPolicy.row(arrangement, alignment);
    }

    public static layout.LayoutPolicy rowMeasureRule(q.d_2 arrangement, R.c_2 alignment, F.s_2 composer) {
        return layout.LayoutPolicy.row(arrangement, alignment);
    }
}
