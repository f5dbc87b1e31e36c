// Stand-in for Compose's RoundedShape (skeleton).
package shapes;

public class RoundedShape {
}
