package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.ZygiskChecks;
import app.model.DetectionItem;
import java.util.List;

/** The general scan's Zygisk checks, run in the game scan (ScanTaskRunner kind 2). */
public final class GeneralZygiskCrossCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, ZygiskChecks.INSTANCE, ZygiskChecks.class, "detect", "detect()Ljava/util/List;", 0, 2).d();
    }
}
