// Stand-in for Compose's MotionState (skeleton).
package ui;

public class MotionState {
}
