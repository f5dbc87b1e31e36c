package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.PropCrossChecker;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's property values compared across their sources (ScanTaskRunner kind 0). */
public final class GeneralPropertySourcesCrossCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, PropCrossChecker.INSTANCE, PropCrossChecker.class, "detect", "detect()Ljava/util/List;", 0, 0).d();
    }
}
