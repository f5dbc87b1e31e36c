// Stand-in for Compose's MutableVector (skeleton).
package layout;

public class MutableVector {
}
