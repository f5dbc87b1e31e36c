package app.detect3;

import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import com.evvilio.detect.core.DeviceProbe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Memory layout of this process from /proc/self/maps: writable code, deleted or memfd code, injected libraries. */
public final class MemoryDetector {
    public static final MemoryDetector INSTANCE = new MemoryDetector();

    private static final String[] INJECTED = {"frida", "gadget", "xposed", "lsposed", "lspd", "riru", "zygisk", "substrate",
            "dobby", "shadowhook", "sandhook", "pine", "libagent"};

    private MemoryDetector() {
    }

    public static List<DetectionItem> detect() {
        List<String> maps = DeviceProbe.readSelfMaps();
        if (maps == null) {
            return Collections.singletonList(new DetectionItem("memory_maps", Category.MEMORY, "内存映射检测", "/proc/self/maps",
                    Status.SKIPPED, Severity.INFO, Collections.singletonList("/proc/self/maps不可读，结果未知"), null, null, 384));
        }
        List<String> rwx = new ArrayList<>();
        List<String> deleted = new ArrayList<>();
        List<String> memfd = new ArrayList<>();
        List<String> injected = new ArrayList<>();
        List<String> tmpCode = new ArrayList<>();
        for (String line : maps) {
            String[] f = line.trim().split("\\s+", 6);
            if (f.length < 5) {
                continue;
            }
            String perms = f[1];
            String path = f.length == 6 ? f[5] : "";
            String lower = path.toLowerCase(Locale.ROOT);
            boolean exec = perms.length() > 2 && perms.charAt(2) == 'x';
            boolean runtime = lower.contains("jit") || lower.contains("dalvik") || lower.contains("[anon:art");
            if (perms.startsWith("rwx") && !runtime) {
                rwx.add(line.trim());
            }
            if (exec && lower.endsWith("(deleted)") && !runtime) {
                deleted.add(line.trim());
            }
            if (exec && lower.contains("memfd:") && !runtime) {
                memfd.add(line.trim());
            }
            if (exec && (lower.startsWith("/data/local/tmp") || lower.startsWith("/data/adb"))) {
                tmpCode.add(line.trim());
            }
            String name = lower.substring(lower.lastIndexOf('/') + 1);
            for (String marker : INJECTED) {
                if (!name.isEmpty() && name.contains(marker) && !injected.contains(path)) {
                    injected.add(path);
                    break;
                }
            }
        }
        List<DetectionItem> items = new ArrayList<>();
        items.add(item("memory_rwx", "可写可执行内存", "检查同时可写可执行的映射", rwx, Severity.MEDIUM));
        items.add(item("memory_deleted_exec", "已删除文件代码映射", "检查可执行的(deleted)映射", deleted, Severity.HIGH));
        items.add(item("memory_memfd_exec", "memfd代码映射", "检查可执行的memfd匿名文件映射", memfd, Severity.HIGH));
        items.add(item("memory_injected_libs", "注入库映射", "检查Frida/Xposed/Zygisk等库是否映射进进程", injected, Severity.CRITICAL));
        items.add(item("memory_tmp_code", "临时目录代码映射", "检查/data/local/tmp与/data/adb中的可执行映射", tmpCode, Severity.CRITICAL));
        return items;
    }

    private static DetectionItem item(String id, String name, String description, List<String> hits, Severity severity) {
        boolean found = !hits.isEmpty();
        List<String> details = new ArrayList<>();
        for (String hit : hits.subList(0, Math.min(hits.size(), 20))) {
            details.add("重要: " + hit);
        }
        if (!found) {
            details.add("未发现");
        }
        return new DetectionItem(id, Category.MEMORY, name, description, found ? Status.DETECTED : Status.NOT_DETECTED,
                found ? severity : Severity.SAFE, details, null, null, 384);
    }
}
