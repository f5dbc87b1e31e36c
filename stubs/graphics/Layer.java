// Stand-in for Compose's Layer (skeleton).
package graphics;

public class Layer {
}
