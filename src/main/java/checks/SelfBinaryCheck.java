package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.SelfCheck;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's self binary check (ScanTaskRunner kind 13). */
public final class SelfBinaryCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, SelfCheck.INSTANCE, SelfCheck.class, "detect", "detect()Ljava/util/List;", 0, 13).d();
    }
}
