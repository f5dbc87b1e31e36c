// Stand-in for Compose's ContentBounds (skeleton).
package geometry;

public class ContentBounds {
}
