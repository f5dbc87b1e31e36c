// Stand-in for Compose's ShapeKey (skeleton, cui-b).
package motion;

public class ShapeKey {
}
