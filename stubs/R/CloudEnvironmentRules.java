// Stand-in for Compose's Alignment.Companion, under the name one file gives it.
package R;

import app.ui.modifier.BiasAlignment;

public class CloudEnvironmentRules {
    public static final BiasAlignment TOP_START = a_2.a;
    public static final BiasAlignment CENTER = a_2.k;
    public static final BiasAlignment BOTTOM_END = a_2.bottomEnd;
    public static final VerticalAlignment CENTER_VERTICALLY = a_2.o;
    public static final HorizontalAlignment START = a_2.q;
}
