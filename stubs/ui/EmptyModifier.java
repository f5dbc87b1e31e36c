// Stand-in for Compose's EmptyModifier (skeleton).
package ui;

public class EmptyModifier {
}
