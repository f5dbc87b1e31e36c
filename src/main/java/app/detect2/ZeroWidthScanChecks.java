package app.detect2;

import app.model.DetectionItem;
import java.util.List;

/**
 * The game scan's residue check: scripts, kernel modules, blacklisted and hidden package
 * directories and the zero-width directory scan (ScanTaskRunner kind 18).
 */
public final class ZeroWidthScanChecks {
    public static final ZeroWidthScanChecks INSTANCE = new ZeroWidthScanChecks();

    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, INSTANCE, ZeroWidthScanChecks.class, "detect", "detect()Ljava/util/List;", 0, 18).d();
    }
}
