// Stand-in for Compose's BiasAlignment (skeleton).
package app.ui.modifier;

public class BiasAlignment {
}
