package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.IntegrityChecker;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's cross-source integrity check (ScanTaskRunner kind 5). */
public final class CrossSourceCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, IntegrityChecker.INSTANCE, IntegrityChecker.class, "detect", "detect()Ljava/util/List;", 0, 5).d();
    }
}
