package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.ProbeRunner;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's ART method hook check (ScanTaskRunner kind 10). */
public final class ArtMethodHookCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, ProbeRunner.INSTANCE, ProbeRunner.class, "detect", "detect()Ljava/util/List;", 0, 10).d();
    }
}
