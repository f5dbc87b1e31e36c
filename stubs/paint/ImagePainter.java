// Stand-in for Compose's ImagePainter (skeleton).
package paint;

public class ImagePainter {
}
