// Stand-in for Compose's UiModifier (skeleton).
package ui;

public class UiModifier {
}
