// Stand-in for Compose's Color.Unspecified holder and the class-init read R8 left.
package units;

public class DefaultValues {
    public static int marker;
    public static final long packed = X.s_2.g;
}
