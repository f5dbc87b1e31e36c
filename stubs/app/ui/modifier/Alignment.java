// Stand-in for Compose's Alignment (skeleton).
package app.ui.modifier;

public class Alignment {
}
