// Stand-in for Compose's Shapes (skeleton).
package shapes;

public class Shapes {
}
