// Stand-in for the material icon getter (Icons.Filled.Verified) as SettingsScreens names it: hands on to K1.a_2.C.
package glyphs;

public final class Glyphs {
    public static vector.VectorImage badgeIcon() {
        return (vector.VectorImage) K1.a_2.C();
    }
}
