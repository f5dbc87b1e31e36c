// Stand-in for Compose's columnMeasurePolicy, under the name some files give it.
package app.foundation;

public class ColumnLayout {
    public static layout.LayoutPolicy columnPolicy(q.g_2 arrangement, R.b_2 alignment, F.s_2 composer) {
        return layout.LayoutPolicy.column(arrangement, alignment);
    }
}
