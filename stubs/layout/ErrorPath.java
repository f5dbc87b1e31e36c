// Stand-in for Compose's ErrorPath (skeleton).
package layout;

public class ErrorPath {
}
