package app.detect3;

import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import com.evvilio.detect.MapleApplication;
import com.evvilio.detect.core.DeviceProbe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Virtual environments: emulator properties and devices, and app-virtualisation containers. */
public final class VirtualEnvironmentChecks {
    private static final String[] CONTAINER_MARKERS = {"virtualapp", "libva++", "io.va.exposed", "com.lbe.parallel",
            "com.excelliance", "dualspace", "com.bly.dkplat", "parallel", "multiapp", "virtualxposed"};

    private VirtualEnvironmentChecks() {
    }

    public static DetectionItem buildEmulatorPropsCheck() {
        return EmulatorDetector.checkEmulatorFeatures();
    }

    public static DetectionItem buildEmulatorDevicesCheck() {
        return EmulatorDetector.checkEmulatorHardware();
    }

    /** Whether this app runs inside an app-virtualisation container (its data directory or mapped code). */
    public static DetectionItem buildContainerCheck() {
        List<String> hits = new ArrayList<>();
        MapleApplication app = MapleApplication.instance;
        if (app != null) {
            String dataDir = app.getApplicationInfo().dataDir;
            String pkg = app.getPackageName();
            if (dataDir != null && !dataDir.endsWith("/" + pkg)) {
                hits.add("重要: 数据目录不属于本应用: " + dataDir);
            }
        }
        List<String> maps = DeviceProbe.readSelfMaps();
        if (maps != null) {
            for (String line : maps) {
                String lower = line.toLowerCase(Locale.ROOT);
                for (String marker : CONTAINER_MARKERS) {
                    if (lower.contains(marker)) {
                        hits.add("重要: 容器映射: " + line.trim());
                        break;
                    }
                }
                if (hits.size() > 10) {
                    break;
                }
            }
        }
        if (app == null && maps == null) {
            return new DetectionItem("virtual_container", Category.EMULATOR, "多开容器检测", "检查应用是否运行在多开/虚拟容器中",
                    Status.SKIPPED, Severity.INFO, Collections.singletonList("数据目录与maps均不可用，结果未知"), null, null, 384);
        }
        boolean found = !hits.isEmpty();
        return new DetectionItem("virtual_container", Category.EMULATOR, "多开容器检测", "检查应用是否运行在多开/虚拟容器中",
                found ? Status.DETECTED : Status.NOT_DETECTED, found ? Severity.HIGH : Severity.SAFE,
                found ? hits : Collections.singletonList("多开容器: 未发现"), null, null, 384);
    }
}
