// Stand-in for Compose's MotionBackgroundRestart (skeleton).
package ui;

public class MotionBackgroundRestart {
}
