// Stand-in for Compose's ScaleModes (skeleton).
package layout;

public class ScaleModes {
}
