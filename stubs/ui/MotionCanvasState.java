// Stand-in for Compose's MotionCanvasState (skeleton).
package ui;

public class MotionCanvasState {
}
