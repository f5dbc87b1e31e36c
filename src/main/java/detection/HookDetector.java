package detection;

import app.model.DetectionItem;
import java.util.List;

/**
 * The game scan's hook check: stack, class loader, Xposed, dex, OAT and EGL probes (HookDetector kind 0).
 */
public final class HookDetector {
    public static final HookDetector INSTANCE = new HookDetector();

    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new app.detect.HookDetector(0, INSTANCE, HookDetector.class, "detect", "detect()Ljava/util/List;", 0, 0).d();
    }
}
