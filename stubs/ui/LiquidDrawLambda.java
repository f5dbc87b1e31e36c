// Stand-in for Compose's LiquidDrawLambda (skeleton).
package ui;

public class LiquidDrawLambda {
}
