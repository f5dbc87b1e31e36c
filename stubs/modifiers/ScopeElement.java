// Stand-in for Compose's Modifier.Element (a single modifier), under the name one file gives it.
package modifiers;

public interface ScopeElement extends R.k_2 {
}
