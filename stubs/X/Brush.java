// Stand-in for Compose's Brush (androidx.compose.ui.graphics.Brush): the common type of solid colours and gradients.
package X;

public abstract class Brush {
}
