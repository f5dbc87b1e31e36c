// Stand-in for Compose's BoxLayout (skeleton).
package app.ui.layout;

public class BoxLayout {
}
