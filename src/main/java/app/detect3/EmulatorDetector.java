package app.detect3;

import android.os.Build;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import com.evvilio.detect.core.SystemPropertyReader;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Emulator traits: emulator files and vendor properties, emulator build properties, CPU and device nodes, GPU renderer. */
public final class EmulatorDetector {
    public static final List<String> EMULATOR_PATHS = Arrays.asList("/dev/qemu_pipe", "/dev/goldfish_pipe", "/dev/socket/qemud",
            "/dev/socket/genyd", "/dev/socket/baseband_genyd", "/system/bin/qemu-props", "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace", "/system/bin/nox-prop", "/system/bin/ttVM-prop", "/system/bin/microvirt-prop",
            "/system/lib/vboxguest.ko", "/system/lib/vboxsf.ko", "/system/bin/androVM-prop", "/system/bin/ldinit",
            "/system/bin/bstfolder", "/data/.bluestacks.prop", "/fstab.vbox86", "/init.vbox86.rc", "/ueventd.vbox86.rc");
    public static final List<String> VENDOR_PROPERTIES = Arrays.asList("ro.kernel.qemu", "ro.boot.qemu", "init.svc.qemud",
            "init.svc.qemu-props", "init.svc.goldfish-logcat", "qemu.hw.mainkeys", "qemu.sf.fake_camera", "ro.genymotion.version",
            "androVM.vbox_dpi", "init.svc.vbox86-setup", "init.svc.noxd", "init.svc.microvirtd", "ro.bluestacks.version",
            "ro.phoenix.version", "ro.mumu.version");

    private EmulatorDetector() {
    }

    public static List<DetectionItem> runAllChecks() {
        return Arrays.asList(checkEmulatorFeatures(), checkEmulatorHardware(), checkEmulatorRuntime());
    }

    /** Build and system properties that only emulator images carry. */
    public static DetectionItem checkEmulatorFeatures() {
        List<String> hits = new ArrayList<>();
        String hardware = SystemPropertyReader.getProperty("ro.hardware", Build.HARDWARE == null ? "" : Build.HARDWARE).toLowerCase(Locale.ROOT);
        for (String h : new String[]{"goldfish", "ranchu", "vbox86", "nox", "ttvm", "android_x86", "cutf_cvm"}) {
            if (hardware.contains(h)) {
                hits.add("重要: ro.hardware=" + hardware);
                break;
            }
        }
        String model = (Build.MODEL == null ? "" : Build.MODEL).toLowerCase(Locale.ROOT);
        String product = (Build.PRODUCT == null ? "" : Build.PRODUCT).toLowerCase(Locale.ROOT);
        if (model.contains("emulator") || model.contains("android sdk built for") || product.startsWith("sdk_")
                || product.contains("emulator") || product.contains("simulator")) {
            hits.add("重要: 模拟器机型: " + Build.MODEL + " / " + Build.PRODUCT);
        }
        String characteristics = SystemPropertyReader.getProperty("ro.build.characteristics", "");
        if (characteristics.contains("emulator")) {
            hits.add("重要: ro.build.characteristics=" + characteristics);
        }
        if ("1".equals(SystemPropertyReader.getProperty("ro.kernel.qemu", ""))) {
            hits.add("重要: ro.kernel.qemu=1");
        }
        return item("emulator_features", "模拟器系统特征", "检查模拟器专有的系统属性与机型", hits, "系统属性: 未见模拟器特征");
    }

    /** CPU identity and emulator device nodes. */
    public static DetectionItem checkEmulatorHardware() {
        List<String> hits = new ArrayList<>();
        String cpuinfo;
        try {
            cpuinfo = new String(Files.readAllBytes(new File("/proc/cpuinfo").toPath()), StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
        } catch (Throwable e) {
            cpuinfo = null;
        }
        if (cpuinfo != null) {
            if (cpuinfo.contains("goldfish") || cpuinfo.contains("ranchu")) {
                hits.add("重要: /proc/cpuinfo含goldfish/ranchu");
            }
            if (cpuinfo.contains(" hypervisor")) {
                hits.add("重要: CPU标记hypervisor(运行于虚拟机)");
            }
            if ((cpuinfo.contains("genuineintel") || cpuinfo.contains("authenticamd")) && Build.SUPPORTED_ABIS.length > 0
                    && Build.SUPPORTED_ABIS[0].startsWith("arm")) {
                hits.add("重要: x86处理器却声明ARM ABI");
            }
        }
        for (String node : new String[]{"/dev/qemu_pipe", "/dev/goldfish_pipe", "/dev/vboxguest", "/dev/vboxuser"}) {
            if (new File(node).exists()) {
                hits.add("重要: 模拟器设备节点: " + node);
            }
        }
        if (cpuinfo == null && hits.isEmpty()) {
            return new DetectionItem("emulator_hardware", Category.EMULATOR, "模拟器硬件特征", "检查CPU信息与模拟器设备节点",
                    Status.SKIPPED, Severity.INFO, Collections.singletonList("/proc/cpuinfo不可读，结果未知"), null, null, 384);
        }
        return item("emulator_hardware", "模拟器硬件特征", "检查CPU信息与模拟器设备节点", hits, "CPU与设备节点: 正常");
    }

    /** The GPU stack: software renderers that emulators use. */
    public static DetectionItem checkEmulatorRuntime() {
        List<String> hits = new ArrayList<>();
        String egl = SystemPropertyReader.getProperty("ro.hardware.egl", "").toLowerCase(Locale.ROOT);
        String gles = SystemPropertyReader.getProperty("ro.kernel.qemu.gles", "");
        if (egl.contains("swiftshader") || egl.contains("emulation") || egl.contains("ranchu") || egl.contains("goldfish")) {
            hits.add("重要: ro.hardware.egl=" + egl);
        }
        if (!gles.isEmpty()) {
            hits.add("重要: ro.kernel.qemu.gles=" + gles);
        }
        if (new File("/system/lib64/egl/libGLES_emulation.so").exists() || new File("/vendor/lib64/egl/libEGL_emulation.so").exists()) {
            hits.add("重要: 存在模拟器GLES驱动");
        }
        return item("emulator_runtime", "模拟器图形栈", "检查EGL驱动与GLES模拟", hits, "图形栈: 未见模拟器渲染");
    }

    private static DetectionItem item(String id, String name, String description, List<String> hits, String clean) {
        boolean found = !hits.isEmpty();
        return new DetectionItem(id, Category.EMULATOR, name, description, found ? Status.DETECTED : Status.NOT_DETECTED,
                found ? Severity.HIGH : Severity.SAFE, found ? hits : Collections.singletonList(clean), null, null, 384);
    }
}
