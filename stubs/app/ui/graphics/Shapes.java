// Stand-in for Compose's Shapes (skeleton).
package app.ui.graphics;

public class Shapes {
}
