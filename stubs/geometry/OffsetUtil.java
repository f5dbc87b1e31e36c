// Stand-in for Compose's OffsetUtil (skeleton).
package geometry;

public class OffsetUtil {
}
