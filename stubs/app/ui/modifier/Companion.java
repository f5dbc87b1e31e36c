// Stand-in for Compose's Companion (skeleton).
package app.ui.modifier;

public class Companion {
}
