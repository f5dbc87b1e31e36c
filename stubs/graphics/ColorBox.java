// Stand-in for Compose's ColorBox (skeleton).
package graphics;

public class ColorBox {
}
