// Stand-in for Compose's Scopes (skeleton).
package modifiers;

public class Scopes {
}
