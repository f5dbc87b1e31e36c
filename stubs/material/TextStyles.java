// Stand-in for Compose material3's Typography under SettingsScreens' name; the object is D.n0_2.
package material;

public abstract class TextStyles {
    public typography.TypeStyle headline;
}
