// Stand-in for Compose's Colors (skeleton).
package app.ui.graphics;

public class Colors {
}
