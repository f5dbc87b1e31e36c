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

    /**
     * The OAID sources to ask, in order: the OPlus family (OPPO, realme, OnePlus, or a ColorOS /
     * OPlus / OxygenOS property) asks its HeyTap, stdid and legacy ColorOS services first; every
     * device then asks its own vendor's lookup and the MSA service.
     */
    public static java.util.List<app.device.VendorFamily> vendorCandidates(String brand, String manufacturer, boolean hasOplusRom,
            boolean hasColorOsRom, boolean hasOxygenOs) {
        String b = brand.toLowerCase(Locale.ROOT);
        String m = manufacturer.toLowerCase(Locale.ROOT);
        java.util.List<app.device.VendorFamily> order = new java.util.ArrayList<>();
        boolean oplus = hasOplusRom || hasColorOsRom || hasOxygenOs;
        for (String name : new String[]{"oppo", "realme", "oneplus"}) {
            oplus |= b.contains(name) || m.contains(name);
        }
        if (oplus) {
            order.add(app.device.VendorFamily.HEYTAP);
            order.add(app.device.VendorFamily.OPLUS_STDID);
            order.add(app.device.VendorFamily.COLOROS_LEGACY);
        }
        order.add(app.device.VendorFamily.STANDARD);
        order.add(app.device.VendorFamily.MSA);
        return order;
    }

    /** The CPU's name from /proc/cpuinfo: its Hardware, model name or Processor line, else 未知. */
    public static String detectCpuSeries(java.util.List<String> cpuInfo) {
        for (String key : new String[]{"Hardware", "model name", "Processor"}) {
            for (String line : cpuInfo) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equals(key)) {
                    String value = line.substring(colon + 1).trim();
                    if (!value.isEmpty()) {
                        return value;
                    }
                }
            }
        }
        return "未知";
    }

    private static vector.VectorIcon items;

    /** The icon beside the scan card's check count (Icons.Filled.Checklist), merged into this class by R8. */
    public static vector.VectorIcon itemsIcon() {
        return items != null ? items : (items = new vector.VectorBuilder("Filled.Checklist", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build());
    }
}
