package checks;

import app.detect3.SystemStateChecks;
import app.model.DetectionItem;
import java.util.List;

/** The general scan's system state checks, run in the game scan. */
public final class GeneralEnhancedCrossCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) SystemStateChecks.collectChecks();
    }
}
