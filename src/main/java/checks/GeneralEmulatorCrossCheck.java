package checks;

import app.model.DetectionItem;
import java.util.List;

/**
 * Emulator paths and vendor properties with EmulatorDetector's items, as the game scan runs them
 * (HookDetector kind 12).
 */
public final class GeneralEmulatorCrossCheck {
    public static final GeneralEmulatorCrossCheck INSTANCE = new GeneralEmulatorCrossCheck();

    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new app.detect.HookDetector(0, INSTANCE, GeneralEmulatorCrossCheck.class, "detect", "detect()Ljava/util/List;", 0, 12).d();
    }
}
