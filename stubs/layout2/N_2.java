// Stand-in for Compose's RowKt (rowMeasurePolicy), under the second name some files give it.
package layout2;

public class N_2 {
    public static layout.LayoutPolicy a(q.d_2 horizontalArrangement, R.c_2 verticalAlignment, F.s_2 composer) {
        return layout.LayoutPolicy.row(horizontalArrangement, verticalAlignment);
    }
}
