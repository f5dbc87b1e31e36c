package app.detect2;

import app.detect.HookDetector;
import app.model.DetectionItem;
import java.util.List;

/**
 * The game scan's mount check: the full run gives the bind mount, overlay, cacerts, read-write
 * partition and namespace items (HookDetector kind 6), the basic run only the bind mount and
 * overlay items (ScanTaskRunner kind 28).
 */
public final class MountTable {
    public static final MountTable INSTANCE = new MountTable();

    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new HookDetector(0, INSTANCE, MountTable.class, "detect", "detect()Ljava/util/List;", 0, 6).d();
    }

    public static List<DetectionItem> detectBasic() {
        return (List<DetectionItem>) new ScanTaskRunner(0, INSTANCE, MountTable.class, "detectBasic", "detectBasic()Ljava/util/List;", 0, 28).d();
    }

    public static DetectionItem bindMountItems() {
        return BindMountDetector.checkBindMounts();
    }

    /** The overlay item of the full mount check. */
    public static DetectionItem overlayMountItems() {
        for (DetectionItem item : detect()) {
            if (item.id.equals("game_overlay_mounts")) {
                return item;
            }
        }
        throw new IllegalStateException("game_overlay_mounts");
    }
}
