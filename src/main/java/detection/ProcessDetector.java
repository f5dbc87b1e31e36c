package detection;

import app.detect2.ProcFdChecker;
import app.model.DetectionItem;
import java.util.List;

/**
 * The game scan's process check: memfd and executable mappings, their file descriptors and inline
 * hooks (HookDetector kind 4); the basic run is RootDetector2.detectAll (GameCheckTask kind 21).
 */
public final class ProcessDetector {
    public static final ProcessDetector INSTANCE = new ProcessDetector();

    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new app.detect.HookDetector(0, ProcFdChecker.INSTANCE, ProcFdChecker.class, "detect", "detect()Ljava/util/List;", 0, 4).d();
    }

    public static List<DetectionItem> detectBasic() {
        return (List<DetectionItem>) new app.detect2.GameCheckTask(0, INSTANCE, ProcessDetector.class, "detectBasic", "detectBasic()Ljava/util/List;", 0, 21).d();
    }
}
