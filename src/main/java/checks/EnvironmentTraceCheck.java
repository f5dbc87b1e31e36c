package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.RootDetector;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's environment trace check (ScanTaskRunner kind 19). */
public final class EnvironmentTraceCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, RootDetector.INSTANCE, RootDetector.class, "detect", "detect()Ljava/util/List;", 0, 19).d();
    }
}
