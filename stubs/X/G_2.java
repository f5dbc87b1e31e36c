// Stand-in for Compose's Shadow (androidx.compose.ui.graphics.Shadow).
package X;

public class G_2 {
    /** Shadow.None. */
    public static final G_2 d = new G_2(s_2.b, 0L, 0f);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public G_2(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
