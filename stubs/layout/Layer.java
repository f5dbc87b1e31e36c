// Stand-in for Compose's Layer (skeleton).
package layout;

public class Layer {
}
