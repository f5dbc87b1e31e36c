package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.RuntimeIntegrityProbe;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's runtime context check (ScanTaskRunner's default kind). */
public final class RuntimeContextCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, RuntimeIntegrityProbe.INSTANCE, RuntimeIntegrityProbe.class, "detect", "detect()Ljava/util/List;", 0, 29).d();
    }
}
