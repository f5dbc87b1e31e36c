// Stand-in for Compose's ShapeFactory (skeleton).
package shapes;

public class ShapeFactory {
}
