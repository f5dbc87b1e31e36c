// Stand-in for Compose's Offset(x, y) under MultiStepLambda's name: hands on to W.c_2.
package points;

public final class Closeables {
    private Closeables() {
    }

    public static long offsetOf(float x, float y) {
        return W.c_2.pack(x, y);
    }
}
