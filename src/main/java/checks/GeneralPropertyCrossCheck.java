package checks;

import app.detect3.SystemPropertyChecks;
import app.model.DetectionItem;
import java.util.List;

/** The general scan's property checks, run in the game scan. */
public final class GeneralPropertyCrossCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) (List) SystemPropertyChecks.buildReport();
    }
}
