// Stand-in for Compose's BorderDrawer (skeleton).
package app.ui.paint;

public class BorderDrawer {
}
