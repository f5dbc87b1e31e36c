package checks;

import app.detect3.HookFrameworkChecks;
import app.model.DetectionItem;
import java.util.List;

/** The general scan's hook framework checks, run in the game scan. */
public final class GeneralHookCrossCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) HookFrameworkChecks.detectHooks();
    }
}
