package app.detect2;

import app.model.DetectionItem;
import java.util.List;

/**
 * The game scan's root check: native root path items, then the root process item (ScanTaskRunner
 * kind 24).
 */
public final class GameRootSource {
    public static final GameRootSource INSTANCE = new GameRootSource();

    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, INSTANCE, GameRootSource.class, "detect", "detect()Ljava/util/List;", 0, 24).d();
    }
}
