package checks;

import app.detect2.GameCheckTask;
import app.detect3.PayloadChecks;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's payload integrity check (GameCheckTask kind 7). */
public final class PayloadIntegrityCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new GameCheckTask(0, PayloadChecks.INSTANCE, PayloadChecks.class, "detect", "detect()Ljava/util/List;", 0, 7).d();
    }
}
