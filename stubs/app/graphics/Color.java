// Stand-in for Compose's Color (skeleton).
package app.graphics;

public class Color {
}
