// Stand-in for Compose's SizeUtil (skeleton).
package geometry;

public class SizeUtil {
}
