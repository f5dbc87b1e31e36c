// Stand-in for Compose's Scope (skeleton).
package modifiers;

public class Scope {
}
