// Stand-in for Compose's Offset.isValid under RootLayoutNode's name: neither coordinate is NaN.
package util;

public final class Closeables {
    private Closeables() {
    }

    public static boolean isValid(long offset) {
        return !Float.isNaN(W.c_2.d(offset)) && !Float.isNaN(W.c_2.e(offset));
    }
}
