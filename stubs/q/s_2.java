// Stand-in for Compose's ColumnKt: columnMeasurePolicy.
package q;

public class s_2 {
    public static layout.LayoutPolicy a(g_2 verticalArrangement, R.b_2 horizontalAlignment, F.s_2 composer) {
        return layout.LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
