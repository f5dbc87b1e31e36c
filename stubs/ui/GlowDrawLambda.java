// Stand-in for Compose's GlowDrawLambda (skeleton).
package ui;

public class GlowDrawLambda {
}
