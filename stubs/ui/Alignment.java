// Stand-in for Compose's Alignment (two-dimensional) with the companion's alignments the files read from it.
package ui;

import R.HorizontalAlignment;
import R.VerticalAlignment;
import R.a_2;
import app.ui.modifier.BiasAlignment;

public interface Alignment extends R.d_2 {
    BiasAlignment Center = a_2.k;
    HorizontalAlignment Start = a_2.q;
    HorizontalAlignment End = a_2.end;
    VerticalAlignment CenterVertically = a_2.o;
    /** The default horizontal alignment of a column (Start). */
    HorizontalAlignment COLUMN_ALIGNMENT = a_2.q;
    /** The default vertical alignment of a row (Top). */
    VerticalAlignment ROW_ALIGNMENT = a_2.n;
}
