package checks;

import app.model.DetectionItem;
import java.util.List;

/**
 * HookScanner's items with the LSPosed data directory check, as the game scan runs them (HookDetector kind 10).
 */
public final class GeneralLsposedCrossCheck {
    public static final GeneralLsposedCrossCheck INSTANCE = new GeneralLsposedCrossCheck();

    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new app.detect.HookDetector(0, INSTANCE, GeneralLsposedCrossCheck.class, "detect", "detect()Ljava/util/List;", 0, 10).d();
    }
}
