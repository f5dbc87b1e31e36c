// Stand-in for Compose's Alignment.Companion: the standard alignments.
package R;

import app.ui.modifier.BiasAlignment;

public class a_2 {
    public static final BiasAlignment a = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment k = new BiasAlignment(0f, 0f);
    public static final BiasAlignment bottomEnd = new BiasAlignment(1f, 1f);
    public static final VerticalAlignment n = new VerticalAlignment(-1f);
    public static final VerticalAlignment o = new VerticalAlignment(0f);
    public static final HorizontalAlignment q = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment r = new HorizontalAlignment(0f);
    public static final HorizontalAlignment end = new HorizontalAlignment(1f);
}
