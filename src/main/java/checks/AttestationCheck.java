package checks;

import app.detect2.GameCheckTask;
import app.detect3.AttestationDetector;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's key attestation chain check (GameCheckTask kind 6). */
public final class AttestationCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new GameCheckTask(0, AttestationDetector.INSTANCE, AttestationDetector.class, "detect", "detect()Ljava/util/List;", 0, 6).d();
    }
}
