package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.EmulatorPropertyDetector;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's property context check (ScanTaskRunner kind 6). */
public final class PropContextCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, EmulatorPropertyDetector.INSTANCE, EmulatorPropertyDetector.class, "detect", "detect()Ljava/util/List;", 0, 6).d();
    }
}
