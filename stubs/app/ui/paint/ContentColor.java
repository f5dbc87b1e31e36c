// Stand-in for Compose's ContentColor (skeleton).
package app.ui.paint;

public class ContentColor {
}
