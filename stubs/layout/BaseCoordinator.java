// Stand-in for Compose's BaseCoordinator (skeleton).
package layout;

public class BaseCoordinator {
}
