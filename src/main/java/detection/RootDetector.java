package detection;

import app.detect2.GameCheckTask;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's root check: RootScanner's full scan (GameCheckTask kind 0). */
public final class RootDetector {
    public static final RootDetector INSTANCE = new RootDetector();

    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new GameCheckTask(0, INSTANCE, RootDetector.class, "detect", "detect()Ljava/util/List;", 0, 0).d();
    }
}
