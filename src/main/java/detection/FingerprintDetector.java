package detection;

import app.model.DetectionItem;
import java.util.List;

/**
 * The game scan's build identity check: fingerprint segments, Build properties, OEM unlock and native
 * bridge (HookDetector kind 9).
 */
public final class FingerprintDetector {
    public static final FingerprintDetector INSTANCE = new FingerprintDetector();

    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new app.detect.HookDetector(0, INSTANCE, FingerprintDetector.class, "detect", "detect()Ljava/util/List;", 0, 9).d();
    }
}
