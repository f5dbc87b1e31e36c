// Stand-in for Compose's RowKt: rowMeasurePolicy.
package q;

public class N_2 {
    public static layout.LayoutPolicy a(d_2 horizontalArrangement, R.c_2 verticalAlignment, F.s_2 composer) {
        return layout.LayoutPolicy.row(horizontalArrangement, verticalAlignment);
    }
}
