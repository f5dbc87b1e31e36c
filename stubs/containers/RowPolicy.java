// Stand-in for Compose's rowMeasurePolicy, under the name some files give it.
package containers;

public class RowPolicy {
    public static layout.LayoutPolicy measurePolicy(q.d_2 arrangement, R.c_2 alignment, F.s_2 composer) {
        return layout.LayoutPolicy.row(arrangement, alignment);
    }
}
