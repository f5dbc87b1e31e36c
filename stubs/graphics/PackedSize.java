// Stand-in for Compose's PackedSize (skeleton).
package graphics;

public class PackedSize {
}
