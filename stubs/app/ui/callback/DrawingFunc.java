// Stand-in for Compose's DrawingFunc (skeleton, cui-b).
package app.ui.callback;

public class DrawingFunc {
}
