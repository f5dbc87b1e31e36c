// Stand-in for Compose's BasicShape (skeleton).
package geometry;

public class BasicShape {
}
