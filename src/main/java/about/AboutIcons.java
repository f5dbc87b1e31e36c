package about;

import vector.VectorImage;

/** The about section's icons, each built once. */
public final class AboutIcons {
    private static VectorImage version;

    private AboutIcons() {
    }

    /** The app-version row's icon (Icons.Outlined.Info). */
    public static VectorImage versionIcon() {
        return version != null ? version : (version = b0.e_2.icon("Outlined.Info", false));
    }
}
