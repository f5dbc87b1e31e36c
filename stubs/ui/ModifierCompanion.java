// Stand-in for Compose's Modifier.Companion (the empty modifier), under the name some files give it.
package ui;

public class ModifierCompanion extends R.i_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion $$INSTANCE = INSTANCE;
}
