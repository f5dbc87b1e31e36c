// Stand-in for Compose's ViewModifier (skeleton).
package ui;

public class ViewModifier {
}
