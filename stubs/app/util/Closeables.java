// Stand-in for material icon getters R8 merged into DeviceInfoKt's class (identity and CPU icons; wifiIcon caches one built by its caller).
package app.util;

public final class Closeables {
    public static app.icons.ImageVector wifiIcon;
    private static app.icons.ImageVector identity, cpu;

    private static app.icons.ImageVector icon(String name) {
        return new app.icons.ImageVectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
    }

    /** Icons.Filled.Fingerprint. */
    public static app.icons.ImageVector identityIcon() {
        return identity != null ? identity : (identity = icon("Filled.Fingerprint"));
    }

    /** Icons.Filled.Memory. */
    public static app.icons.ImageVector cpuIcon() {
        return cpu != null ? cpu : (cpu = icon("Filled.Memory"));
    }
}
