// Stand-in for Compose's clip(shape) under BoxWithConstraintsBody's name: hands on to f0.c_2.i.
package f0;

public final class ClipHelpers {
    public static R.Scope clip(R.k_2 modifier, Object shape) {
        return c_2.i(modifier, shape);
    }
}
