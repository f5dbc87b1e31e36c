package checks;

import app.detect3.HookBridgeCheck;
import app.model.DetectionItem;
import java.util.List;

/** The game scan's LSPosed runtime invariants (hook bridge) check. */
public final class LsposedRuntimeInvariantsCheck {
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) HookBridgeCheck.detectHookBridges();
    }
}
