// Stand-in for Compose material3's ColorScheme under SettingsScreens' name; the object is D.D_2.
package material;

public abstract class ThemeColors extends app.theme.AppColors {
}
