// Stand-in for helpers R8 merged into DeviceInfoKt's Closeables class: the Fingerprint and Memory material icons and
// the Wifi icon DeviceInfoKt builds and caches here.
package app.util;

import app.icons.ImageVector;
import app.icons.ImageVectorBuilder;

public final class Closeables {
    public static ImageVector wifiIcon;
    private static ImageVector identity, cpu;

    /** Icons.Filled.Fingerprint. */
    public static ImageVector identityIcon() {
        return identity != null ? identity : (identity = new ImageVectorBuilder("Filled.Fingerprint", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build());
    }

    /** Icons.Filled.Memory. */
    public static ImageVector cpuIcon() {
        return cpu != null ? cpu : (cpu = new ImageVectorBuilder("Filled.Memory", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build());
    }
}
