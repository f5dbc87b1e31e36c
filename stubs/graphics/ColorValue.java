// Stand-in for Compose's ColorValue (skeleton).
package graphics;

public class ColorValue {
}
