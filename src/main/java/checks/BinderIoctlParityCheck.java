package checks;

import app.detect2.ScanTaskRunner;
import app.detect3.BinderParityCheck;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's binder ioctl parity check (ScanTaskRunner kind 17). */
public final class BinderIoctlParityCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new ScanTaskRunner(0, BinderParityCheck.INSTANCE, BinderParityCheck.class, "detect", "detect()Ljava/util/List;", 0, 17).d();
    }
}
