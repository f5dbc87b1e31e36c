package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.TeeAttestationChecks;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's TEE anomaly check (ScanTaskRunner kind 3). */
public final class TeeAnomalyCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, TeeAttestationChecks.INSTANCE, TeeAttestationChecks.class, "detect", "detect()Ljava/util/List;", 0, 3).d();
    }
}
