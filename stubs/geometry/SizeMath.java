// Stand-in for Compose's SizeMath (skeleton).
package geometry;

public class SizeMath {
}
