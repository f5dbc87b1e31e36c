// Stand-in for Compose's RectShape (skeleton).
package brushes;

public class RectShape {
}
