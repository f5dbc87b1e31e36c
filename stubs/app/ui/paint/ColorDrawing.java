// Stand-in for Compose's ColorDrawing (skeleton).
package app.ui.paint;

public class ColorDrawing {
}
