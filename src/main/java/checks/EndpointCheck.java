package checks;

import app.detect2.GameCheckTask;
import app.detect3.LoopbackPortProbe;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's loopback endpoint check (GameCheckTask kind 4, and kind 24 in the basic scan). */
public final class EndpointCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new GameCheckTask(0, LoopbackPortProbe.INSTANCE, LoopbackPortProbe.class, "detect", "detect()Ljava/util/List;", 0, 4).d();
    }

    public static List<DetectionItem> detectBasic() {
        return (List<DetectionItem>) new GameCheckTask(0, LoopbackPortProbe.INSTANCE, LoopbackPortProbe.class, "detectBasic", "detectBasic()Ljava/util/List;", 0, 24).d();
    }
}
