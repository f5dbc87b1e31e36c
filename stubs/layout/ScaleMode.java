// Stand-in for Compose's ScaleMode (skeleton).
package layout;

public class ScaleMode {
}
