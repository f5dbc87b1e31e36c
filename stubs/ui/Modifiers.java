// Stand-in for Compose's Modifier.Companion holder, under the name one file gives it.
package ui;

public class Modifiers {
    public static final R.i_2 EMPTY = R.i_2.b;
}
