package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.HardeningChecks;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's kernel hardening check (ScanTaskRunner kind 11). */
public final class KernelHardeningCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, HardeningChecks.INSTANCE, HardeningChecks.class, "detect", "detect()Ljava/util/List;", 0, 11).d();
    }
}
