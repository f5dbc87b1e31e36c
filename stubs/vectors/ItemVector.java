// Stand-in for Compose's ItemVector (skeleton, cui-b).
package vectors;

public class ItemVector {
}
