// Stand-in for Compose's LiquidRestart (skeleton).
package ui;

public class LiquidRestart {
}
