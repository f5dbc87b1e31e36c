package app.detect3;

import android.os.Build;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.RootPathCatalog;
import com.evvilio.detect.core.SystemPropertyReader;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The simple root checks: su binaries, root tools, root framework paths, build tags, security properties and PATH. */
public final class SimpleChecks {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
            "/vendor/bin/su", "/system/sbin/su", "/product/bin/su", "/system_ext/bin/su", "/odm/bin/su",
            "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/system/bin/.ext/su", "/cache/su", "/dev/su"};
    private static final String[] ROOT_TOOLS = {"magisk", "magiskpolicy", "resetprop", "ksud", "apd", "busybox", "supolicy"};

    private SimpleChecks() {
    }

    public static List<DetectionItem> buildAllChecks() {
        List<DetectionItem> items = new ArrayList<>();
        items.add(buildRootSimpleChecks());
        items.add(FileSystemChecks.buildBinarySimpleChecks());
        items.add(FileSystemChecks.buildFilesystemSimpleChecks());
        items.add(checkBuildTags());
        items.add(buildDevSimpleChecks());
        items.add(checkPathVariable());
        return items;
    }

    public static DetectionItem buildRootSimpleChecks() {
        List<String> hits = new ArrayList<>();
        for (String path : SU_PATHS) {
            if (exists(path)) {
                hits.add("重要: 发现su: " + path);
            }
        }
        String which = DeviceProbe.execCommand("command -v su 2>/dev/null").trim();
        if (!which.isEmpty() && !hits.contains("重要: 发现su: " + which)) {
            hits.add("重要: PATH中可执行su: " + which);
        }
        return result("root_su_binary", "su二进制检测", "检查常见路径与PATH中的su", hits, Severity.CRITICAL, "su: 未发现");
    }

    static DetectionItem checkRootTools() {
        List<String> hits = new ArrayList<>();
        for (String dir : pathDirs()) {
            for (String tool : ROOT_TOOLS) {
                if (exists(dir + "/" + tool)) {
                    hits.add("重要: Root工具: " + dir + "/" + tool);
                }
            }
        }
        return result("root_tools", "Root工具检测", "检查PATH目录中的magisk/ksud/apd/resetprop/busybox", hits, Severity.HIGH,
                "Root工具: 未发现");
    }

    static DetectionItem checkRootPaths() {
        List<String> hits = new ArrayList<>();
        for (String path : RootPathCatalog.ROOT_PATHS) {
            if (exists(path)) {
                hits.add("重要: Root框架路径: " + path);
            }
        }
        return result("root_paths", "Root框架路径检测", "检查Magisk/KernelSU/APatch等常见路径", hits, Severity.CRITICAL,
                "Root框架路径: 未发现(" + RootPathCatalog.ROOT_PATHS.size() + "项)");
    }

    private static DetectionItem checkBuildTags() {
        String tags = Build.TAGS == null ? "" : Build.TAGS;
        List<String> hits = new ArrayList<>();
        if (tags.contains("test-keys")) {
            hits.add("重要: 系统使用test-keys签名: " + tags);
        }
        return result("root_build_tags", "系统签名检测", "检查Build.TAGS是否为test-keys", hits, Severity.MEDIUM,
                "Build.TAGS: " + (tags.isEmpty() ? "未知" : tags));
    }

    public static DetectionItem buildDevSimpleChecks() {
        List<String> hits = new ArrayList<>();
        String secure = SystemPropertyReader.getProperty("ro.secure", "");
        String debuggable = SystemPropertyReader.getProperty("ro.debuggable", "");
        if ("0".equals(secure)) {
            hits.add("重要: ro.secure=0");
        }
        if ("1".equals(debuggable)) {
            hits.add("重要: ro.debuggable=1");
        }
        if (secure.isEmpty() && debuggable.isEmpty()) {
            return new DetectionItem("root_security_props", Category.ROOT, "安全属性检测", "检查ro.secure与ro.debuggable",
                    Status.SKIPPED, Severity.INFO, Collections.singletonList("系统属性不可读，结果未知"), null, null, 384);
        }
        return result("root_security_props", "安全属性检测", "检查ro.secure与ro.debuggable", hits, Severity.HIGH,
                "ro.secure=" + secure + " ro.debuggable=" + debuggable);
    }

    private static DetectionItem checkPathVariable() {
        List<String> hits = new ArrayList<>();
        for (String dir : pathDirs()) {
            if (dir.startsWith("/sbin/") || dir.startsWith("/su") || dir.startsWith("/data/local") || dir.startsWith("/data/adb")) {
                hits.add("重要: PATH含可疑目录: " + dir);
            }
        }
        return result("root_path_env", "PATH环境检测", "检查PATH是否包含Root常用目录", hits, Severity.MEDIUM, "PATH: 正常");
    }

    static List<String> pathDirs() {
        String path = System.getenv("PATH");
        List<String> dirs = new ArrayList<>();
        if (path != null) {
            for (String dir : path.split(":")) {
                if (!dir.isEmpty()) {
                    dirs.add(dir);
                }
            }
        }
        return dirs;
    }

    static boolean exists(String path) {
        try {
            return new File(path).exists();
        } catch (SecurityException e) {
            return false;
        }
    }

    static DetectionItem result(String id, String name, String description, List<String> hits, Severity severity,
            String clean) {
        boolean found = !hits.isEmpty();
        return new DetectionItem(id, Category.ROOT, name, description, found ? Status.DETECTED : Status.NOT_DETECTED,
                found ? severity : Severity.SAFE, found ? hits : Collections.singletonList(clean), null, null, 384);
    }
}
