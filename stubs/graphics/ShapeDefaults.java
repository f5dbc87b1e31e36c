// Stand-in for Compose's ShapeDefaults (skeleton).
package graphics;

public class ShapeDefaults {
}
