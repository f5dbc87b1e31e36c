package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.ImageArtifactScanner;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's image artifact check (ScanTaskRunner kind 14). */
public final class ImageArtifactCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, ImageArtifactScanner.INSTANCE, ImageArtifactScanner.class, "detect", "detect()Ljava/util/List;", 0, 14).d();
    }
}
