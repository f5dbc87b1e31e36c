// Stand-in for Compose's Modifier, under the name some files give it (R.Scope, which every modifier factory returns, is one).
package ui;

public interface UiModifier extends R.k_2 {
}
