package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.KeyAttestationProbe;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's TEE side channel check (ScanTaskRunner kind 22). */
public final class TeeSideChannelCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, KeyAttestationProbe.INSTANCE, KeyAttestationProbe.class, "detect", "detect()Ljava/util/List;", 0, 22).d();
    }
}
