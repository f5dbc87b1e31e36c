// Stand-in for Compose's Constraints.maxWidth/maxHeight, under the name one file gives it.
package units;

public class ConstraintMath {
    public static int maxWidth(long constraints) {
        return G0.a_2.f(constraints);
    }

    public static int maxHeight(long constraints) {
        return G0.a_2.e(constraints);
    }
}
