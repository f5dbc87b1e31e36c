// Stand-in for Compose's VerticalArrangement (skeleton).
package app.ui.layout;

public class VerticalArrangement {
}
