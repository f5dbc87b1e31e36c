// Stand-in for Compose's Int.sp, under the name one file gives it, and a material icon R8 merged into the same class.
package units;

public class Values {
    private static vector.VectorImage mechanism;

    /** The icon R8 merged here that the about screen's "mechanism" button shows (Icons.Filled.Settings). */
    public static vector.VectorImage mechanismIcon() {
        return mechanism != null ? mechanism : (mechanism = b0.e_2.icon("Filled.Settings", false));
    }

    public static long sp(int value) {
        return a.TextUnits.sp(value);
    }
}
