// Stand-in for Compose's MotionLayoutLambda (skeleton).
package ui;

public class MotionLayoutLambda {
}
