// Stand-in for Compose's SurfaceDrawLambda (skeleton).
package ui;

public class SurfaceDrawLambda {
}
