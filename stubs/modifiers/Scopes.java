// Stand-in for Compose's Modifier.Companion holder, under the name one file gives it.
package modifiers;

public class Scopes {
    public static final R.i_2 EMPTY = R.i_2.b;
}
