// Stand-in for Compose's HorizontalAlignment (skeleton).
package app.ui.modifier;

public class HorizontalAlignment {
}
