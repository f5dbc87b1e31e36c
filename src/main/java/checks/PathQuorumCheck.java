package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.PathQuorumProbe;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's path quorum check (ScanTaskRunner kind 16). */
public final class PathQuorumCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, PathQuorumProbe.INSTANCE, PathQuorumProbe.class, "detect", "detect()Ljava/util/List;", 0, 16).d();
    }
}
