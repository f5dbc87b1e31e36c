// Stand-in for Compose's SolidColor (skeleton).
package app.ui.graphics;

public class SolidColor {
}
