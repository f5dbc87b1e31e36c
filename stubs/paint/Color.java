// Stand-in for Compose's Color (skeleton).
package paint;

public class Color {
}
