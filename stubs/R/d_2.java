// Stand-in for Compose's Alignment (androidx.compose.ui.Alignment), two-dimensional.
package R;

public interface d_2 {
}
