// Stand-in for Compose's Size(width, height) under MultiStepLambda's name: the two floats packed as W.f_2 reads them
// (width high), as W.c_2 packs an offset.
package util;

public final class RegexUtils {
    private RegexUtils() {
    }

    public static long sizeOf(float width, float height) {
        return W.c_2.pack(width, height);
    }
}
