// Stand-in for Compose's Arrangement (skeleton).
package app.ui.layout;

public class Arrangement {
}
