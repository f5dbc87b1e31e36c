// Stand-in for Compose's VerticalAlignment (skeleton).
package app.ui.modifier;

public class VerticalAlignment {
}
