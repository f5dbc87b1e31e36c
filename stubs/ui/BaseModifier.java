// Stand-in for Compose's BaseModifier (skeleton).
package ui;

public class BaseModifier {
}
