// Stand-in for Compose's DrawLambda (skeleton).
package effects;

public class DrawLambda {
}
