// Stand-in for Compose's ContentScale (androidx.compose.ui.layout.ContentScale).
package k0;

public interface D_2 {
}
