// Stand-in for Compose's Color (boxed), under the name one file gives it.
package paint;

public class Color extends X.s_2 {
    public static final long UNSPECIFIED = X.s_2.g;

    public Color(long value) {
        super(value);
    }
}
