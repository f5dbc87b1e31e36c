// Stand-in for Compose's ModifierCompanion (skeleton).
package app.compose;

public class ModifierCompanion {
}
