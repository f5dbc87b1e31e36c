// Stand-in for Compose's Corners (skeleton).
package shapes;

public class Corners {
}
