package detection;

import app.model.DetectionItem;
import java.util.List;

/**
 * The game scan's Frida check: the full run is HookDetector kind 1, the basic run the SecurityContext item alone
 * (GameCheckTask kind 3).
 */
public final class FridaDetector {
    public static final FridaDetector INSTANCE = new FridaDetector();

    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new app.detect.HookDetector(0, INSTANCE, FridaDetector.class, "detect", "detect()Ljava/util/List;", 0, 1).d();
    }

    public static List<DetectionItem> detectBasic() {
        return (List<DetectionItem>) new app.detect2.GameCheckTask(0, INSTANCE, FridaDetector.class, "detectBasic", "detectBasic()Ljava/util/List;", 0, 3).d();
    }
}
