package app.detect.checks;

import app.detect3.MatchState;
import app.device.IdValidity;
import java.util.Locale;

/** Text classifiers shared by the detectors: root markers in mount lines and contexts, protocol banners, ids. */
public final class BannerParser {
    private static final String[] ROOT_MARKERS = {"magisk", "/data/adb", "kernelsu", "ksu", "apatch", "zygisk",
            "lsposed", "core/mirror", "susfs", "/sbin/.", "worker"};

    private BannerParser() {
    }

    /** Whether a mount line names a root framework's files or mounts. */
    public static boolean containsRootMarker(String line) {
        if (line == null) {
            return false;
        }
        String s = line.toLowerCase(Locale.ROOT);
        for (String marker : ROOT_MARKERS) {
            if (s.contains(marker)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasRootMarker(String line) {
        return containsRootMarker(line);
    }

    /** A raw mountinfo record that is a root framework's own mount rather than an OEM one. */
    public static boolean isUnsafeRaw(String raw) {
        return containsRootMarker(raw);
    }

    /** Whether an SELinux context is a root domain (su, magisk, ksu and the like). */
    public static boolean isRootContext(String context) {
        if (context == null) {
            return false;
        }
        String s = context.trim().toLowerCase(Locale.ROOT);
        return s.startsWith("u:r:su:") || s.startsWith("u:r:magisk:") || s.startsWith("u:r:ksu:")
                || s.startsWith("u:r:kernelsu:") || s.startsWith("u:r:apatch:") || s.startsWith("u:r:kp:");
    }

    /** A D-Bus AUTH reply ("REJECTED ...") is what frida-server answers on its port. */
    public static MatchState matchRejectedState(String reply) {
        return reply.trim().startsWith("REJECTED") ? MatchState.MATCH : MatchState.NO_MATCH;
    }

    /** Missing when blank, redacted when all zeros or a placeholder, otherwise valid. */
    public static IdValidity classifyId(String id) {
        if (id == null || id.trim().isEmpty()) {
            return IdValidity.MISSING;
        }
        String s = id.trim().toLowerCase(Locale.ROOT);
        if (s.replace("0", "").replace("-", "").isEmpty() || s.equals("unknown") || s.equals("null")) {
            return IdValidity.REDACTED;
        }
        return IdValidity.VALID;
    }
}
