// Stand-in for helpers R8 merged into CheckBoxHeader's and PackageCheckCard's class: Int.sp and an icon cache field.
package app.ui.res;

public final class Closeables {
    public static app.ui.vector.ImageVector cachedIcon;

    public static long sp(int value) {
        return a.a_2.G(value);
    }
}
