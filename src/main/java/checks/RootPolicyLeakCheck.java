package checks;

import app.detect2.GameCheckTask;
import app.detect3.SelinuxRootCheck;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's root policy leak check (GameCheckTask kind 15). */
public final class RootPolicyLeakCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new GameCheckTask(0, SelinuxRootCheck.INSTANCE, SelinuxRootCheck.class, "detect", "detect()Ljava/util/List;", 0, 15).d();
    }
}
