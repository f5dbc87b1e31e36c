package checks;

import app.detect3.SelinuxDetector;
import app.model.DetectionItem;
import java.util.List;

/** The general scan's SELinux policy checks, run in the game scan. */
public final class GeneralSelinuxCrossCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) SelinuxDetector.collectPolicyChecks();
    }
}
