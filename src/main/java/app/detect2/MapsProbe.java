package app.detect2;

import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import java.util.List;
import java.util.Set;

public final class MapsProbe {
    public static final MapsProbe INSTANCE = new MapsProbe();
    /**
     * Entries mix full .so file names with bare prefixes such as "libdobby". An exact-match lookup
     * only finds the full names.
     */
    public static final Set HOOK_LIBRARY_NAMES = w1.z.X(new String[]{"libmagiskinit.so", "libzygisk.so", "liblspd.so", "libxposed_art.so", "libriru.so", "librirud.so", "libksu.so", "libapatch.so", "libzygisk_ptrace.so", "libzygisk_loader.so", "libshamiko.so", "libsu.so", "libmagisk", "libwhale", "libdobby", "libsandhook", "libpine", "libepic", "libhook", "libfrida-gadget", "liblsplant", "libshadowhook", "libbytehook", "libsubstrate"});
    /**
     * Each prefix ends in "/", so "/system/" does not match "/system_ext/"; that directory has its
     * own entry.
     */
    public static final List SYSTEM_PATH_PREFIXES = w1.m_2.Y(new String[]{"/system/", "/vendor/", "/apex/", "/product/", "/system_ext/", "/odm/", "/oem/"});

    /**
     * str4 names the unreadable source and is placed before the fixed "not readable" note.
     */
    public static DetectionItem unavailableItem(String str, String str2, String str3, String str4) {
        return new DetectionItem(str, Category.GAME_MEMORY, str2, str3, Status.SKIPPED, Severity.INFO, app.detect.report.G_2.M(str4.concat(" 不可读，结果未评估")), null, null, 384);
    }

    /**
     * The game scan's memory check: injected libraries, Zygisk modules, SMAPS, fds, environment
     * and SELinux context items (GameCheckTask kind 16).
     */
    public static List<DetectionItem> detect() {
        return (List<DetectionItem>) new GameCheckTask(0, INSTANCE, MapsProbe.class, "detect", "detect()Ljava/util/List;", 0, 16).d();
    }
}
