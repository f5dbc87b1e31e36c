package detection;

import app.model.DetectionItem;
import java.util.List;

/** The game scan's Zygisk check: environment, Magisk residue, daemons and prev SELinux context (HookDetector kind 7). */
public final class SupplementaryDetector {
    public static final SupplementaryDetector INSTANCE = new SupplementaryDetector();

    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new app.detect.HookDetector(0, INSTANCE, SupplementaryDetector.class, "detect", "detect()Ljava/util/List;", 0, 7).d();
    }
}
