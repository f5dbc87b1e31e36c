// Stand-in for Compose's ColorFactory (skeleton).
package graphics;

public class ColorFactory {
}
