// Stand-in for Compose's TextDecoration (androidx.compose.ui.text.style.TextDecoration): a bit mask (1 underline, 2 line-through).
package F0;

public class h_2 {
    /** TextDecoration.None. */
    public static final h_2 b = new h_2(0);
    public final int a;

    public h_2(int mask) {
        this.a = mask;
    }
}
