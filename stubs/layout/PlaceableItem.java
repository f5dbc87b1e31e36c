// Stand-in for Compose's PlaceableItem (skeleton).
package layout;

public class PlaceableItem {
}
