package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.KernelTraitsProbe;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's process baseline check (ScanTaskRunner kind 23). */
public final class ProcessBaselineCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, KernelTraitsProbe.INSTANCE, KernelTraitsProbe.class, "detect", "detect()Ljava/util/List;", 0, 23).d();
    }
}
