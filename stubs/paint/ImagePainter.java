// Stand-in for Compose's Painter (androidx.compose.ui.graphics.painter.Painter), under the name one file gives it: an a0.b_2.
package paint;

public abstract class ImagePainter extends a0.b_2 {
}
