// Stand-in for Compose's Modifier.Companion (the empty modifier), under the name one file gives it.
package ui;

public class BaseModifier extends R.i_2 {
    public static final BaseModifier INSTANCE = new BaseModifier();
}
