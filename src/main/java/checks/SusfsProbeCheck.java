package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.SusfsUidProbe;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's SUSFS probe check (ScanTaskRunner kind 15). */
public final class SusfsProbeCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, SusfsUidProbe.INSTANCE, SusfsUidProbe.class, "detect", "detect()Ljava/util/List;", 0, 15).d();
    }
}
