// Stand-in for Compose's PackedValue (skeleton).
package geometry;

public class PackedValue {
}
