// Stand-in for Compose's ShapeModifiers (skeleton).
package app.ui.shape;

public class ShapeModifiers {
}
