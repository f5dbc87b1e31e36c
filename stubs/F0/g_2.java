// Stand-in for Compose's TextAlign (androidx.compose.ui.text.style.TextAlign) as a boxed int (3 = Center).
package F0;

public class g_2 {
    public final int a;

    public g_2(int value) {
        this.a = value;
    }

    /** TextAlign equality of two raw values. */
    public static boolean a(int value, int other) {
        return value == other;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && ((g_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
