package detection;

import app.model.DetectionItem;
import java.util.List;

/**
 * The game scan's input check: accessibility services, ADB, developer options and injected input devices
 * (HookDetector kind 8).
 */
public final class AccessibilityDetector {
    public static final AccessibilityDetector INSTANCE = new AccessibilityDetector();

    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new app.detect.HookDetector(0, INSTANCE, AccessibilityDetector.class, "detect", "detect()Ljava/util/List;", 0, 8).d();
    }
}
