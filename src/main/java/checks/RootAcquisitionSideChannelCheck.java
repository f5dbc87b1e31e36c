package checks;

import app.detect2.GameCheckTask;
import app.detect3.KsuSyscallTimingProbe;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's root acquisition side channel (syscall timing) check (GameCheckTask kind 10). */
public final class RootAcquisitionSideChannelCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new GameCheckTask(0, KsuSyscallTimingProbe.INSTANCE, KsuSyscallTimingProbe.class, "detect", "detect()Ljava/util/List;", 0, 10).d();
    }
}
