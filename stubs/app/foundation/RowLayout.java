// Stand-in for Compose's rowMeasurePolicy, under the name some files give it.
package app.foundation;

public class RowLayout {
    public static layout.LayoutPolicy rowPolicy(q.d_2 arrangement, R.c_2 alignment, F.s_2 composer) {
        return layout.LayoutPolicy.row(arrangement, alignment);
    }
}
