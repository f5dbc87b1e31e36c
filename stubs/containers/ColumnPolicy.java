// Stand-in for Compose's columnMeasurePolicy, under the name some files give it.
package containers;

public class ColumnPolicy {
    public static layout.LayoutPolicy measurePolicy(q.g_2 arrangement, R.b_2 alignment, F.s_2 composer) {
        return layout.LayoutPolicy.column(arrangement, alignment);
    }
}
