// Stand-in for Compose's CanvasTransform (skeleton).
package canvas;

public class CanvasTransform {
}
