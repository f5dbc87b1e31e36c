package checks;

import app.detect2.GameRootSource;
import app.detect2.ScanTaskRunner;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's native root paths and the root process item for the game scan (ScanTaskRunner kind 24). */
public final class GeneralRootCrossCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, GameRootSource.INSTANCE, GameRootSource.class, "detect", "detect()Ljava/util/List;", 0, 24).d();
    }
}
