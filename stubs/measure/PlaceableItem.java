// Stand-in for Compose's PlaceableItem (skeleton).
package measure;

public class PlaceableItem {
}
