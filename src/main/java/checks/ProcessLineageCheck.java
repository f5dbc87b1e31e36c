package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.LineageDetector;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's process lineage check (ScanTaskRunner kind 9). */
public final class ProcessLineageCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, LineageDetector.INSTANCE, LineageDetector.class, "detect", "detect()Ljava/util/List;", 0, 9).d();
    }
}
