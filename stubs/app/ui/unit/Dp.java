// Stand-in for Compose's Dp (skeleton).
package app.ui.unit;

public class Dp {
}
