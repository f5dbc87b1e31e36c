// Stand-in for the material icon getter (Icons.Filled.Verified) R8 merged into SettingsScreens' glyphs class.
package glyphs;

public final class Glyphs {
    private static b0.f_2 verified;

    public static b0.f_2 badgeIcon() {
        return verified != null ? verified : (verified = b0.e_2.icon("Filled.Verified", false));
    }
}
