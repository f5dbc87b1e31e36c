// Stand-in for a Compose constant in package f0: n is the zero offset.
package f0;

public final class a_2 {
    public static final int n = 0;
}
