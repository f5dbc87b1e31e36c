// Stand-in for Compose's SolidColor (skeleton).
package app.graphics;

public class SolidColor {
}
