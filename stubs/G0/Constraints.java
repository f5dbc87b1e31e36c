// Stand-in for Compose's Constraints accessors, under the name one file gives it.
package G0;

public class Constraints {
    public static boolean hasBoundedWidth(long constraints) {
        return a_2.d(constraints);
    }

    public static int getMaxWidth(long constraints) {
        return a_2.f(constraints);
    }
}
