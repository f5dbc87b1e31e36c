// Stand-in for Compose's Alignment.Companion, under the names the files give it.
package ui;

import R.HorizontalAlignment;
import R.VerticalAlignment;
import R.a_2;
import app.ui.modifier.BiasAlignment;

public class Alignments {
    public static final BiasAlignment center = a_2.k, CENTER = a_2.k;
    public static final BiasAlignment topStart = a_2.a, TOP_START = a_2.a;
    public static final HorizontalAlignment start = a_2.q, START = a_2.q;
    public static final HorizontalAlignment centerHorizontally = a_2.r;
    public static final VerticalAlignment top = a_2.n, TOP = a_2.n;
    public static final VerticalAlignment centerVertically = a_2.o, CENTER_VERTICALLY = a_2.o;
}
