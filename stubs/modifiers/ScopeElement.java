// Stand-in for Compose's ScopeElement (skeleton).
package modifiers;

public interface ScopeElement {
}
