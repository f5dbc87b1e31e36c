// Stand-in for Compose's PlaceAction (skeleton).
package placement;

public class PlaceAction {
}
