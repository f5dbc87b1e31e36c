// Stand-in for Compose's Closeables (skeleton).
package layout;

public class Closeables {
}
