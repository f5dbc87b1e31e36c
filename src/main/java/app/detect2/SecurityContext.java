package app.detect2;

import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The basic Frida item: files of a Frida server, agent or gadget at the paths in
 * FridaArtifactPaths.
 */
public final class SecurityContext {
    public static final SecurityContext INSTANCE = new SecurityContext();

    public static DetectionItem detect() {
        List<String> found = new ArrayList<>();
        for (Object path : FridaArtifactPaths.FRIDA_PATHS) {
            try {
                if (new File((String) path).exists()) {
                    found.add("重要: Frida文件: " + path);
                }
            } catch (SecurityException ignored) {
                // an unreadable path is no finding
            }
        }
        boolean detected = !found.isEmpty();
        return new DetectionItem("game_frida_files", Category.HOOK, "Frida文件检测", "检查Frida server/agent/gadget常见路径",
                detected ? Status.DETECTED : Status.NOT_DETECTED, detected ? Severity.CRITICAL : Severity.SAFE,
                detected ? found : Collections.singletonList("未发现Frida文件"), null, null, 384);
    }
}
