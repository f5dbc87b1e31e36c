// Stand-in for Compose material3's ColorScheme under DeviceInfoKt's name; the object is D.D_2.
package app.theme;

public abstract class AppColors extends material.AppColors {
}
