// Stand-in for Compose's ModifierCompanion (skeleton).
package ui;

public class ModifierCompanion {
}
