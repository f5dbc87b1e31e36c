// Stand-in for Compose's IntOffset companion (androidx.compose.ui.unit.IntOffset).
package G0;

public class i_2 {
    /** IntOffset.Zero (both halves 0). */
    public static final int c = 0;
}
