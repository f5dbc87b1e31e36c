// Stand-in for Compose's ErrorPath (skeleton).
package R;

public class ErrorPath {
}
