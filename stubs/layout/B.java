// Stand-in for R8's outlined helpers merged into one class: data-class hash steps, message builders and
// DrawScope's size.width * fraction.
package layout;

public final class B {
    /** size.width * fraction. */
    public static float a(Z.d_2 scope, float fraction) {
        return W.f_2.e(scope.c()) * fraction;
    }

    /** Hash step: (acc + value's hash) * multiplier. */
    public static int b(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** Hash step: (acc + value's hash) * multiplier. */
    public static int c(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** a + first + b + second + c. */
    public static String e(int first, int second, String a, String b, String c) {
        return a + first + b + second + c;
    }

    /** A builder holding prefix + value + suffix, for more to be appended. */
    public static StringBuilder f(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
