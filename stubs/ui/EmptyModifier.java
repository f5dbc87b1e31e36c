// Stand-in for Compose's Modifier.Companion (the empty modifier), under the name some files give it.
package ui;

public class EmptyModifier extends R.i_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
