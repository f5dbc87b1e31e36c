// Stand-in for Compose's DefaultFontFamily.
package z0;

public final class b_2 extends p_2 {
}
