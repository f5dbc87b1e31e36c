// Stand-in for Compose's Modifier.Companion (the empty modifier), under the name some files give it.
package app.ui.modifier;

public class Companion extends R.i_2 {
    public static final Companion INSTANCE = new Companion();
}
