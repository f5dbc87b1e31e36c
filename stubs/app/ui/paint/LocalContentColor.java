// Stand-in for Compose's LocalContentColor (skeleton).
package app.ui.paint;

public class LocalContentColor {
}
