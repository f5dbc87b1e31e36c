// Stand-in for Compose's Painter (androidx.compose.ui.graphics.painter.Painter), under the name one file gives it.
package paint;

public abstract class ImagePainter {
}
