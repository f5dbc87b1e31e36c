// Stand-in for Compose material3's ColorScheme under DetectorScreen's name; the object is D.D_2.
package material;

public abstract class AppColors extends app.ui.material.ColorScheme {
}
