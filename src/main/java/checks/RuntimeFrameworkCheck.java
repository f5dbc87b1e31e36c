package checks;

import app.detect2.GameCheckTask;
import app.detect3.RuntimeHookDetector;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's runtime framework (hook) check (GameCheckTask kind 19). */
public final class RuntimeFrameworkCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new GameCheckTask(0, RuntimeHookDetector.INSTANCE, RuntimeHookDetector.class, "detect", "detect()Ljava/util/List;", 0, 19).d();
    }
}
