package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.CgroupProbe;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's key attestation check (ScanTaskRunner kind 4). */
public final class KeyAttestationCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, CgroupProbe.INSTANCE, CgroupProbe.class, "detect", "detect()Ljava/util/List;", 0, 4).d();
    }
}
