package probes;

import app.detect.HookDetector;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's signal handler check (HookDetector kind 5). */
public final class WindowManager {
    public static final WindowManager INSTANCE = new WindowManager();

    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new HookDetector(0, INSTANCE, WindowManager.class, "detect", "detect()Ljava/util/List;", 0, 5).d();
    }
}
