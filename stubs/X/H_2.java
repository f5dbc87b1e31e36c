// Stand-in for Compose's Shape (androidx.compose.ui.graphics.Shape).
package X;

public interface H_2 {
    /** createOutline(size, layoutDirection, density). */
    default o_2 a(long size, G0.l_2 layoutDirection, G0.b_2 density) {
        return new o_2(size);
    }
}
