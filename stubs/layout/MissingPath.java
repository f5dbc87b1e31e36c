// Stand-in for Compose's MissingPath (skeleton).
package layout;

public interface MissingPath {
}
