// Stand-in for Compose's PackedSize (skeleton).
package layout;

public class PackedSize {
}
