package detection;

import app.model.DetectionItem;
import java.util.List;

/**
 * The game scan's memory and storage information items (HookDetector kind 11).
 */
public final class HardwareInfoDetector {
    public static final HardwareInfoDetector INSTANCE = new HardwareInfoDetector();

    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new app.detect.HookDetector(0, INSTANCE, HardwareInfoDetector.class, "detect", "detect()Ljava/util/List;", 0, 11).d();
    }
}
