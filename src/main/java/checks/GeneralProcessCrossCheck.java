package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.RootDetector2;
import app.model.DetectionItem;
import java.util.List;

/** The general scan's process checks, run in the game scan (ScanTaskRunner kind 1). */
public final class GeneralProcessCrossCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, RootDetector2.INSTANCE, RootDetector2.class, "detect", "detect()Ljava/util/List;", 0, 1).d();
    }
}
