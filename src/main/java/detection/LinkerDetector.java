package detection;

import app.model.DetectionItem;
import java.util.List;

/**
 * The game scan's dynamic linker check: loader environment, linker mapping, native bridge and loaded
 * modules (HookDetector kind 3).
 */
public final class LinkerDetector {
    public static final LinkerDetector INSTANCE = new LinkerDetector();

    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new app.detect.HookDetector(0, INSTANCE, LinkerDetector.class, "detect", "detect()Ljava/util/List;", 0, 3).d();
    }
}
