// Stand-in for Compose's ColorOps (skeleton).
package graphics;

public class ColorOps {
}
