// Stand-in for Compose's Scope (skeleton).
package app.ui.modifier;

public class Scope {
}
