package checks;

import app.detect2.GameCheckTask;
import app.detect3.PropCrossChecker;
import app.model.DetectionItem;
import java.util.List;

/** Property values compared across their sources, as the game scan's general cross check runs them (GameCheckTask kind 20). */
public final class GeneralPropertyCrossCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new GameCheckTask(0, PropCrossChecker.INSTANCE, PropCrossChecker.class, "detect", "detect()Ljava/util/List;", 0, 20).d();
    }
}
