package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.DetectionRunner;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's environment consistency check (ScanTaskRunner kind 20). */
public final class EnvironmentConsistencyCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, DetectionRunner.instance, DetectionRunner.class, "detect", "detect()Ljava/util/List;", 0, 20).d();
    }
}
