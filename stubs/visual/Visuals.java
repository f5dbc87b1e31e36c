// Stand-in for helpers R8 merged into DetectorScreen's visuals class: the Info and Warning material icons and clip(shape) (f0.c_2).
package visual;

public final class Visuals {
    private static b0.f_2 warning;

    public static b0.f_2 infoIcon() {
        return f0.c_2.t();
    }

    public static b0.f_2 warningIcon() {
        return warning != null ? warning : (warning = b0.e_2.icon("Filled.Warning", false));
    }

    public static R.Scope clip(R.k_2 modifier, Object shape) {
        return f0.c_2.i(modifier, shape);
    }
}
