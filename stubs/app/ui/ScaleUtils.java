// Stand-in for an R8 outline of float arithmetic under MultiStepLambda's name: (index * step + base) * factor.
package app.ui;

public final class ScaleUtils {
    private ScaleUtils() {
    }

    public static float scale(int index, float step, float base, float factor) {
        return (index * step + base) * factor;
    }
}
