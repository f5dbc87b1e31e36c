package com.evvilio.detect.core;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Looper;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;

/**
 * Shared readers of this process's /proc and /sys files, shell commands, and the bindings to the
 * app's own probe services (the SELinux policy oracle and the isolated runtime baseline).
 */
public final class DeviceProbe {
    /** The bound oracle, published by LatchServiceConnection; null while unbound. */
    public static volatile ISelinuxPolicyOracle oracle;
    /** Guards bindConnection, so one binding of the oracle service is made at a time. */
    public static final Object bindLock = new Object();
    public static ServiceConnection bindConnection;
    private static CountDownLatch bindLatch;

    private static final long BIND_TIMEOUT_MS = 3000L;

    private DeviceProbe() {
    }

    /** Oracle warm-up run at start-up: binds the SELinux policy oracle so later scans find it ready. */
    public static void runChecks(Context app) {
        ensureOracle(app);
    }

    /**
     * Returns the bound oracle, binding SelinuxPolicyOracleService first when needed and waiting up
     * to three seconds for it. Null when the binding fails, or when called on the main thread
     * before the binding is made (the connection arrives on the main thread).
     */
    public static ISelinuxPolicyOracle ensureOracle(Context app) {
        ISelinuxPolicyOracle current = oracle;
        if (current != null || app == null) {
            return current;
        }
        CountDownLatch latch;
        synchronized (bindLock) {
            if (bindConnection == null) {
                latch = new CountDownLatch(1);
                LatchServiceConnection connection = new LatchServiceConnection(latch);
                bindConnection = connection;
                bindLatch = latch;
                boolean bound;
                try {
                    bound = app.bindService(new Intent(app, SelinuxPolicyOracleService.class), connection, Context.BIND_AUTO_CREATE);
                } catch (Throwable e) {
                    bound = false;
                }
                if (!bound) {
                    bindConnection = null;
                    try {
                        app.unbindService(connection);
                    } catch (Throwable ignored) {
                    }
                    return null;
                }
            } else {
                latch = bindLatch;
            }
        }
        if (latch != null && Looper.myLooper() != Looper.getMainLooper()) {
            try {
                latch.await(BIND_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return oracle;
    }

    /**
     * One-off binding of SelinuxPolicyOracleService for a single call: binds, waits up to three
     * seconds, applies the selector to the oracle and unbinds. Null when no oracle was reached.
     */
    public static Object queryOracleService(Context app, Function1 selector) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<ISelinuxPolicyOracle> ref = new AtomicReference<>();
        AtomicServiceConnection connection = new AtomicServiceConnection(latch, ref);
        boolean bound = false;
        try {
            bound = app.bindService(new Intent(app, SelinuxPolicyOracleService.class), connection, Context.BIND_AUTO_CREATE);
            if (!bound) {
                return null;
            }
            if (Looper.myLooper() != Looper.getMainLooper()) {
                latch.await(BIND_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            }
            ISelinuxPolicyOracle service = ref.get();
            return service == null ? null : selector.invoke(service);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } finally {
            try {
                app.unbindService(connection);
            } catch (Throwable ignored) {
            }
        }
    }

    /** The oracle's answer line, "OK|..." / "ERROR|..." / "DETECTED|...", or null when unreachable. */
    public static String readSelinuxStatus(Context app) {
        ISelinuxPolicyOracle service = ensureOracle(app);
        if (service != null) {
            return service.inspect();
        }
        return (String) queryOracleService(app, CheckSelector.selinuxInspect);
    }

    public static String pollAvc(ISelinuxPolicyOracle service) {
        try {
            return service.inspectAvc();
        } catch (android.os.RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String pollSidtab(ISelinuxPolicyOracle service) {
        try {
            return service.inspectSidtab();
        } catch (android.os.RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An AVC report that carries only the reason it could not be evaluated. */
    public static AvcLookupReport unavailableKernelInfo(String error) {
        return new AvcLookupReport(false, -1, 0, 0L, 0L, 0L, 0L, 0L, 0L, 0, 0, 0, 0, 0, error);
    }

    /** A sidtab report that carries only the reason it could not be evaluated. */
    public static SidtabReport unavailableSidtabReport(String error) {
        return new SidtabReport(false, -1, 0, 0, 0, new ArrayList<>(), error);
    }

    /** The SELinux status page (/sys/fs/selinux/status) as its five 32-bit fields, or null. */
    public static int[] openStatusChannel(Context app) {
        return FileSystemService.statusPage();
    }

    /**
     * Binds IsolatedRuntimeBaselineService, runs the selector against it with a three-second limit
     * and unbinds. Null when the service is unreachable, times out or fails.
     */
    public static String queryBaselineService(Context context, Function1 selector) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<IRuntimeInjectionBaseline> ref = new AtomicReference<>();
        RuntimeServiceConnection connection = new RuntimeServiceConnection(latch, ref);
        ExecutorService executor = null;
        try {
            if (!context.bindService(new Intent(context, IsolatedRuntimeBaselineService.class), connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            if (Looper.myLooper() != Looper.getMainLooper()) {
                latch.await(BIND_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            }
            IRuntimeInjectionBaseline baseline = ref.get();
            if (baseline == null) {
                return null;
            }
            executor = Executors.newSingleThreadExecutor();
            Future<?> future = executor.submit(new InjectionBaselineCallable(baseline, selector::invoke, 0));
            return (String) future.get(BIND_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (Throwable e) {
            return null;
        } finally {
            if (executor != null) {
                executor.shutdownNow();
            }
            try {
                context.unbindService(connection);
            } catch (Throwable ignored) {
            }
        }
    }

    // ---------------------------------------------------------------- files and commands

    /** Runs the command through sh and returns its standard output; "" when it cannot be run. */
    public static String execCommand(String command) {
        Process process = null;
        try {
            process = new ProcessBuilder("sh", "-c", command).redirectErrorStream(false).start();
            process.getOutputStream().close();
            StringBuilder out = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                char[] buffer = new char[4096];
                int n;
                while ((n = reader.read(buffer)) >= 0 && out.length() < 1 << 20) {
                    out.append(buffer, 0, n);
                }
            }
            process.waitFor(5, TimeUnit.SECONDS);
            return out.toString();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return "";
        } catch (Throwable e) {
            return "";
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    /** The whole file as text, or null when it cannot be read. */
    public static String readTextFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The lines of the file, or the reason it could not be read. */
    public static ProcFileLines readLinesOrError(String path) {
        try {
            return new ProcFileLines(null, new ArrayList<>(Files.readAllLines(new File(path).toPath(), StandardCharsets.UTF_8)));
        } catch (Throwable e) {
            String reason = e.getClass().getSimpleName();
            return new ProcFileLines(e.getMessage() != null ? reason + ": " + e.getMessage() : reason, null);
        }
    }

    /** The lines of /proc/self/maps, or null when it cannot be read. */
    public static ArrayList<String> readMatchingMaps() {
        return (ArrayList<String>) readLinesOrError("/proc/self/maps").lines;
    }

    /** The lines of /proc/self/maps, or null when it cannot be read. */
    public static List<String> readSelfMaps() {
        return (List<String>) readLinesOrError("/proc/self/maps").lines;
    }

    /** Parses a cpu list such as "0-3,6" into its sorted core ids; empty when it does not parse. */
    public static List<Integer> parseCpuList(String text) {
        TreeSet<Integer> ids = new TreeSet<>();
        if (text == null) {
            return new ArrayList<>();
        }
        try {
            for (String part : text.trim().split(",")) {
                part = part.trim();
                if (part.isEmpty()) {
                    continue;
                }
                int dash = part.indexOf('-');
                int from = Integer.parseInt(dash < 0 ? part : part.substring(0, dash).trim());
                int to = dash < 0 ? from : Integer.parseInt(part.substring(dash + 1).trim());
                if (from < 0 || to < from || to - from > 1024) {
                    return new ArrayList<>();
                }
                for (int i = from; i <= to; i++) {
                    ids.add(i);
                }
            }
        } catch (NumberFormatException e) {
            return new ArrayList<>();
        }
        return new ArrayList<>(ids);
    }

    /** Names the chip vendor mentioned by any of the texts (cpuinfo lines, platform properties). */
    public static String detectGpuVendor(List<String> texts) {
        StringBuilder all = new StringBuilder();
        for (String text : texts) {
            if (text != null) {
                all.append(text.toLowerCase(Locale.ROOT)).append('\n');
            }
        }
        String s = all.toString();
        if (s.contains("qualcomm") || s.contains("snapdragon") || s.matches("(?s).*\\b(sm\\d{4}|sdm\\d{3}|msm\\d{4}|qcom|kona|lahaina|taro|kalama|pineapple|sun)\\b.*")) {
            return "Qualcomm";
        }
        if (s.contains("hisilicon") || s.contains("kirin") || s.matches("(?s).*\\b(hi\\d{4}|kirin\\d+)\\b.*")) {
            return "HiSilicon";
        }
        if (s.contains("mediatek") || s.contains("dimensity") || s.contains("helio") || s.matches("(?s).*\\bmt\\d{4}.*")) {
            return "MediaTek";
        }
        if (s.contains("exynos") || s.contains("samsung") || s.matches("(?s).*\\b(s5e\\d{4}|universal\\d{4})\\b.*")) {
            return "Samsung";
        }
        if (s.contains("unisoc") || s.contains("spreadtrum") || s.matches("(?s).*\\b(ums\\d{3}|sc\\d{4}|tiger)\\b.*")) {
            return "Unisoc";
        }
        if (s.contains("google") || s.contains("tensor") || s.contains("gs101") || s.contains("gs201") || s.contains("zuma")) {
            return "Google";
        }
        return null;
    }

    /** Names of the Linux capabilities set in the mask (CapEff of /proc/self/status). */
    public static ArrayList<String> decodeCapabilities(long mask) {
        String[] names = {"CAP_CHOWN", "CAP_DAC_OVERRIDE", "CAP_DAC_READ_SEARCH", "CAP_FOWNER", "CAP_FSETID",
                "CAP_KILL", "CAP_SETGID", "CAP_SETUID", "CAP_SETPCAP", "CAP_LINUX_IMMUTABLE", "CAP_NET_BIND_SERVICE",
                "CAP_NET_BROADCAST", "CAP_NET_ADMIN", "CAP_NET_RAW", "CAP_IPC_LOCK", "CAP_IPC_OWNER", "CAP_SYS_MODULE",
                "CAP_SYS_RAWIO", "CAP_SYS_CHROOT", "CAP_SYS_PTRACE", "CAP_SYS_PACCT", "CAP_SYS_ADMIN", "CAP_SYS_BOOT",
                "CAP_SYS_NICE", "CAP_SYS_RESOURCE", "CAP_SYS_TIME", "CAP_SYS_TTY_CONFIG", "CAP_MKNOD", "CAP_LEASE",
                "CAP_AUDIT_WRITE", "CAP_AUDIT_CONTROL", "CAP_SETFCAP", "CAP_MAC_OVERRIDE", "CAP_MAC_ADMIN", "CAP_SYSLOG",
                "CAP_WAKE_ALARM", "CAP_BLOCK_SUSPEND", "CAP_AUDIT_READ", "CAP_PERFMON", "CAP_BPF", "CAP_CHECKPOINT_RESTORE"};
        ArrayList<String> result = new ArrayList<>();
        for (int bit = 0; bit < 64; bit++) {
            if ((mask & (1L << bit)) != 0) {
                result.add(bit < names.length ? names[bit] : "CAP_" + bit);
            }
        }
        return result;
    }

    /** One /proc/self/mountinfo line as a MountInfo, or null when it is malformed. */
    public static MountInfo parseProcessLine(String line) {
        String[] f = line.trim().split(" ");
        int dash = -1;
        for (int i = 6; i < f.length; i++) {
            if (f[i].equals("-")) {
                dash = i;
                break;
            }
        }
        if (f.length < 10 || dash < 0 || dash + 2 >= f.length) {
            return null;
        }
        int id;
        try {
            id = Integer.parseInt(f[0]);
        } catch (NumberFormatException e) {
            return null;
        }
        StringBuilder optional = new StringBuilder();
        for (int i = 6; i < dash; i++) {
            optional.append(optional.length() > 0 ? " " : "").append(f[i]);
        }
        return new MountInfo(id, unescape(f[3]), unescape(f[4]), f[5], optional.toString(), f[dash + 1],
                unescape(f[dash + 2]), dash + 3 < f.length ? f[dash + 3] : null);
    }

    private static String unescape(String field) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < field.length(); i++) {
            char c = field.charAt(i);
            if (c == '\\' && i + 3 < field.length() && field.substring(i + 1, i + 4).matches("[0-7]{3}")) {
                sb.append((char) Integer.parseInt(field.substring(i + 1, i + 4), 8));
                i += 3;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Reads one /proc/net table (tcp, tcp6, udp, udp6) of this process's network namespace. */
    public static ProcNetTable parseProcNetTable(String path, String protocol) {
        ProcFileLines read = readLinesOrError(path);
        if (read.lines == null) {
            return new ProcNetTable(path, protocol, false, null, read.error, 8);
        }
        ArrayList<ProcNetEndpoint> endpoints = new ArrayList<>();
        for (Object o : read.lines) {
            String[] f = ((String) o).trim().split("\\s+");
            if (f.length < 10 || !f[0].endsWith(":")) {
                continue;
            }
            int colon = f[1].indexOf(':');
            if (colon < 0) {
                continue;
            }
            try {
                String address = decodeProcAddress(f[1].substring(0, colon));
                int port = Integer.parseInt(f[1].substring(colon + 1), 16);
                Integer uid = Integer.valueOf(f[7]);
                Long inode = Long.valueOf(f[9]);
                endpoints.add(new ProcNetEndpoint(protocol, address, port, f[3].toUpperCase(Locale.ROOT), uid, inode));
            } catch (RuntimeException ignored) {
            }
        }
        return new ProcNetTable(path, protocol, true, endpoints, null, 16);
    }

    /** Hex address of /proc/net (host byte order per 32-bit word) as dotted or colon text. */
    private static String decodeProcAddress(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int word = 0; word < bytes.length / 4; word++) {
            long value = Long.parseLong(hex.substring(word * 8, word * 8 + 8), 16);
            for (int b = 0; b < 4; b++) {
                bytes[word * 4 + b] = (byte) (value >> (8 * b));
            }
        }
        try {
            return java.net.InetAddress.getByAddress(bytes).getHostAddress();
        } catch (java.net.UnknownHostException e) {
            return hex;
        }
    }

    /** Names the tool a listening unix socket path belongs to, or null for an ordinary one. */
    public static String classifyRootPath(String localAddress) {
        if (localAddress == null) {
            return null;
        }
        String s = localAddress.toLowerCase(Locale.ROOT);
        if (s.contains("frida") || s.contains("gum-js-loop") || s.contains("linjector")) {
            return "Frida";
        }
        if (s.contains("magisk")) {
            return "Magisk";
        }
        if (s.contains("ksu") || s.contains("kernelsu")) {
            return "KernelSU";
        }
        if (s.contains("apatch")) {
            return "APatch";
        }
        if (s.contains("lspd") || s.contains("lsposed") || s.contains("xposed")) {
            return "LSPosed";
        }
        if (s.contains("zygisk")) {
            return "Zygisk";
        }
        return null;
    }

    /**
     * Parses the native self-socket snapshot: a header "SOCKETS|scanned|sockets|failed|truncated|complete"
     * and one "SOCK|fd|family|type|listening|local|remote" line a socket.
     */
    public static SelfSocketSnapshot parseSocketReport(String report) {
        ArrayList<SelfSocketRecord> records = new ArrayList<>();
        int scanned = 0;
        int sockets = 0;
        int failed = 0;
        boolean truncated = false;
        boolean complete = false;
        if (report != null) {
            for (String line : report.split("\n")) {
                String[] f = line.trim().split("\\|", -1);
                if (f[0].equals("SOCKETS") && f.length >= 6) {
                    scanned = Integer.parseInt(f[1]);
                    sockets = Integer.parseInt(f[2]);
                    failed = Integer.parseInt(f[3]);
                    truncated = f[4].equals("1");
                    complete = f[5].equals("1");
                } else if (f[0].equals("SOCK") && f.length >= 7) {
                    records.add(new SelfSocketRecord(Integer.parseInt(f[1]), f[2], f[3], f[4].equals("1"), f[5], f[6]));
                }
            }
        }
        return new SelfSocketSnapshot(records, scanned, sockets, failed, truncated, complete && !truncated && failed == 0);
    }

    /**
     * Sums up the native inline-hook lines (HOOK|symbol|..., OWNER|..., UNRESOLVED|symbol,
     * UNSUPPORTED). Hooks on two or more symbols count as tampering; one alone does not.
     */
    public static InlineHookOutcome summarizeHookState(List<String> lines) {
        LinkedHashSet<String> hooked = new LinkedHashSet<>();
        int owners = 0;
        int unresolved = 0;
        boolean unsupported = false;
        for (String line : lines) {
            String[] f = line.split("\\|");
            switch (f[0]) {
                case "HOOK":
                    hooked.add(f.length > 1 ? f[1] : "?");
                    break;
                case "OWNER":
                    owners++;
                    break;
                case "UNRESOLVED":
                    unresolved++;
                    break;
                case "UNSUPPORTED":
                    unsupported = true;
                    break;
                default:
                    break;
            }
        }
        return new InlineHookOutcome(new ArrayList<>(hooked), owners, unresolved, unsupported, hooked.size() >= 2,
                owners > 0 && unresolved == 0 && !unsupported);
    }

    /**
     * Each property read through SystemProperties (Java), the native property area (only with the
     * native library) and Build, for cross-checking.
     */
    public static ArrayList<DevicePropertyComparison> readDeviceProperties() {
        String[][] keys = {
                {"ro.product.model", "型号", Build.MODEL},
                {"ro.product.brand", "品牌", Build.BRAND},
                {"ro.product.manufacturer", "厂商", Build.MANUFACTURER},
                {"ro.product.device", "设备", Build.DEVICE},
                {"ro.product.board", "主板", Build.BOARD},
                {"ro.hardware", "硬件", Build.HARDWARE},
                {"ro.product.name", "产品", Build.PRODUCT},
                {"ro.build.fingerprint", "指纹", Build.FINGERPRINT}};
        Map<String, String> nativeValues = null;
        NativeBridge bridge = NativeBridge.INSTANCE;
        if (bridge.isAvailable()) {
            try {
                nativeValues = new LinkedHashMap<>();
                for (String line : bridge.nativeReadDeviceProperties().split("\n")) {
                    int eq = line.indexOf('=');
                    if (eq > 0) {
                        nativeValues.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                    }
                }
            } catch (Throwable e) {
                nativeValues = null;
            }
        }
        ArrayList<DevicePropertyComparison> result = new ArrayList<>();
        for (String[] k : keys) {
            String nativeValue = nativeValues != null ? nativeValues.get(k[0]) : null;
            result.add(new DevicePropertyComparison(k[0], k[1], SystemPropertyReader.getProperty(k[0], ""), nativeValue,
                    k[2], nativeValue != null));
        }
        return result;
    }

    // ---------------------------------------------------------------- GPU and Vulkan

    /** Fills the GPU fields of the profile from this process's maps, /dev nodes and the GPU sysfs. */
    public static void probeGpuInfo(HardwareProfile profile) {
        ArrayList<String> drivers = new ArrayList<>();
        ArrayList<String> vulkan = new ArrayList<>();
        List<String> maps = readSelfMaps();
        if (maps != null) {
            for (String line : maps) {
                int slash = line.indexOf('/');
                if (slash < 0) {
                    continue;
                }
                String path = line.substring(slash);
                String name = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
                if ((name.contains("adreno") || name.contains("mali") || name.contains("gles") || name.contains("pvr")
                        || name.contains("powervr") || name.contains("img")) && !drivers.contains(path)) {
                    drivers.add(path);
                }
                if (name.startsWith("vulkan.") && !vulkan.contains(path)) {
                    vulkan.add(path);
                }
            }
        }
        profile.gpuDriversMaps = drivers;
        profile.vulkanDriversMaps = vulkan;
        ArrayList<String> nodes = new ArrayList<>();
        for (String node : new String[]{"/dev/kgsl-3d0", "/dev/mali0", "/dev/mali", "/dev/pvrsrvkm", "/dev/dri/renderD128"}) {
            if (new File(node).exists()) {
                nodes.add(node);
            }
        }
        profile.gpuDeviceNodes = nodes;
        String model = readTextFile("/sys/class/kgsl/kgsl-3d0/gpu_model");
        if (model == null) {
            model = readTextFile("/sys/class/misc/mali0/device/gpuinfo");
        }
        profile.gpuSysfsModel = model != null ? model.trim() : "";
        String vendor = null;
        String source = "none";
        if (!nodes.isEmpty()) {
            vendor = gpuVendorOf(nodes);
            source = "dev";
        }
        if (vendor == null && !drivers.isEmpty()) {
            vendor = gpuVendorOf(drivers);
            source = "maps";
        }
        if (vendor == null && !profile.gpuSysfsModel.isEmpty()) {
            vendor = gpuVendorOf(java.util.Collections.singletonList(profile.gpuSysfsModel));
            source = "sysfs";
        }
        profile.gpuVendor = vendor != null ? vendor : "未知";
        profile.gpuSource = vendor != null ? source : "none";
        if (!profile.gpuSysfsModel.isEmpty()) {
            profile.gpuName = profile.gpuSysfsModel;
        }
    }

    private static String gpuVendorOf(List<String> texts) {
        for (String t : texts) {
            String s = t.toLowerCase(Locale.ROOT);
            if (s.contains("adreno") || s.contains("kgsl")) {
                return "Adreno";
            }
            if (s.contains("mali")) {
                return "Mali";
            }
            if (s.contains("pvr") || s.contains("powervr")) {
                return "PowerVR";
            }
        }
        return null;
    }

    /** Vulkan devices need the native library; without it the probe reports itself unavailable. */
    public static VulkanProbeResult queryVulkanDevices() {
        NativeBridge bridge = NativeBridge.INSTANCE;
        if (!bridge.isAvailable()) {
            return new VulkanProbeResult(false, false, "Native库不可用", new ArrayList<>());
        }
        try {
            String report = bridge.nativeReadGpuInfo();
            ArrayList<VulkanPhysicalDevice> devices = new ArrayList<>();
            VulkanPhysicalDevice last = null;
            ArrayList<VulkanMemoryHeap> heaps = null;
            boolean complete = false;
            for (String line : report.split("\n")) {
                String[] f = line.trim().split("\\|", -1);
                if (f[0].equals("VK_DEVICE") && f.length >= 7) {
                    heaps = new ArrayList<>();
                    last = new VulkanPhysicalDevice(Integer.parseInt(f[1]), f[2], Long.parseLong(f[3]), Long.parseLong(f[4]),
                            Integer.parseInt(f[5]), Long.parseLong(f[6]), f.length > 7 ? Long.parseLong(f[7]) : 0L, heaps);
                    devices.add(last);
                } else if (f[0].equals("VK_HEAP") && f.length >= 4 && heaps != null) {
                    heaps.add(new VulkanMemoryHeap(Integer.parseInt(f[1]), Long.parseLong(f[2]), Long.parseLong(f[3])));
                } else if (f[0].equals("VK_DONE")) {
                    complete = true;
                }
            }
            return new VulkanProbeResult(true, complete, complete ? "OK" : "INCOMPLETE", devices);
        } catch (Throwable e) {
            return new VulkanProbeResult(true, false, "ERROR|" + e.getClass().getSimpleName(), new ArrayList<>());
        }
    }

    /** Vulkan packed version (major << 22 | minor << 12 | patch) as "major.minor.patch". */
    public static String formatVersion(long version) {
        return (version >>> 22 & 0x7F) + "." + (version >>> 12 & 0x3FF) + "." + (version & 0xFFF);
    }

    // ---------------------------------------------------------------- hardware report items

    public static DetectionItem buildCpuFrequencyCheck(HardwareProfile p) {
        ArrayList<String> lines = new ArrayList<>();
        boolean anomaly = false;
        int withFreq = 0;
        for (Object o : p.cpuCores) {
            CpuCoreInfo core = (CpuCoreInfo) o;
            if (core.maxFreqKhz > 0) {
                withFreq++;
            }
            if (core.maxFreqKhz > 0 && core.minFreqKhz > core.maxFreqKhz) {
                anomaly = true;
                lines.add("重要: cpu" + core.index + " 最小频率高于最大频率 (" + core.minFreqKhz + " > " + core.maxFreqKhz + " kHz)");
            }
        }
        lines.add(0, "有频率数据的核心: " + withFreq + "/" + p.cpuCores.size());
        Status status = anomaly ? Status.DETECTED : withFreq == 0 ? Status.SKIPPED : Status.NOT_DETECTED;
        return item("cpu_frequency_cv", Category.CPU, "CPU频率校验", "cpufreq最大/最小频率一致性", status,
                anomaly ? Severity.MEDIUM : status == Status.SKIPPED ? Severity.INFO : Severity.SAFE, lines);
    }

    public static DetectionItem buildGpuIdentityCheck(HardwareProfile p) {
        ArrayList<String> lines = new ArrayList<>();
        lines.add("GPU: " + p.gpuName + " (厂商: " + p.gpuVendor + ", 来源: " + p.gpuSource + ")");
        if (p.gpuRenderer != null && !p.gpuRenderer.isEmpty()) {
            lines.add("Renderer: " + p.gpuRenderer);
        }
        return conflictItem(p, "gpu_identity_cv", Category.GPU, "GPU身份识别", "GPU厂商与型号来源核对", "PLATFORM", "Platform",
                lines, "none".equals(p.gpuSource));
    }

    public static DetectionItem buildDriverVerifyCheck(HardwareProfile p) {
        ArrayList<String> lines = new ArrayList<>();
        lines.add("驱动: " + p.driverName);
        for (String d : p.gpuDriversMaps) {
            lines.add("maps: " + d);
        }
        return conflictItem(p, "gpu_driver_cv", Category.GPU, "GPU驱动校验", "GPU与已加载驱动库是否匹配", "GPU_DRIVER", "GPU-Driver",
                lines, p.gpuDriversMaps.isEmpty());
    }

    public static DetectionItem buildVulkanCheck(HardwareProfile p) {
        ArrayList<String> lines = new ArrayList<>();
        lines.add("Vulkan: " + p.vulkanProbeStatus);
        if (p.vulkanProbeDetails != null) {
            lines.addAll(p.vulkanProbeDetails);
        }
        return conflictItem(p, "gpu_vulkan_cv", Category.GPU, "Vulkan设备校验", "Vulkan物理设备与GPU是否一致", "VULKAN_GPU", "Vulkan-GPU",
                lines, !(p.vulkanProbeAvailable && p.vulkanProbeComplete));
    }

    public static DetectionItem buildCpuGpuCrossCheck(HardwareProfile p) {
        ArrayList<String> lines = new ArrayList<>();
        lines.add("CPU: " + p.cpuVendor + "  GPU: " + p.gpuVendor);
        return conflictItem(p, "cpu_gpu_cross_cv", Category.GPU, "CPU-GPU交叉校验", "SoC厂商与GPU组合是否可能", "CPU_GPU", "CPU-GPU",
                lines, "none".equals(p.gpuSource));
    }

    public static DetectionItem buildGpuSysfsCheck(HardwareProfile p) {
        ArrayList<String> lines = new ArrayList<>();
        lines.add("sysfs型号: " + (p.gpuSysfsModel == null || p.gpuSysfsModel.isEmpty() ? "不可读" : p.gpuSysfsModel));
        lines.add("设备节点: " + (p.gpuDeviceNodes.isEmpty() ? "无" : String.join(", ", p.gpuDeviceNodes)));
        boolean unread = (p.gpuSysfsModel == null || p.gpuSysfsModel.isEmpty()) && p.gpuDeviceNodes.isEmpty();
        return item("gpu_sysfs_cv", Category.GPU, "GPU节点信息", "/sys与/dev中的GPU节点", unread ? Status.SKIPPED : Status.NOT_DETECTED,
                unread ? Severity.INFO : Severity.SAFE, lines);
    }

    public static DetectionItem buildHardwareCheck(HardwareProfile p) {
        ArrayList<String> lines = new ArrayList<>();
        lines.add("交叉验证: " + p.validationSummary);
        lines.add("可信度: " + p.confidenceScore + "%");
        int worst = -1;
        for (Object o : p.conflicts) {
            HardwareConflict c = (HardwareConflict) o;
            worst = Math.max(worst, c.severity);
            lines.add((c.severity == 2 ? "重要: " : "") + c.type + " " + c.description + " (期望 " + c.expected + ", 实际 " + c.detected + ")");
        }
        Status status = worst >= 1 ? Status.DETECTED : Status.NOT_DETECTED;
        return item("hardware_consistency_cv", Category.CPU, "硬件一致性", "CPU/GPU/驱动/Vulkan综合交叉验证", status,
                worst == 2 ? Severity.HIGH : worst == 1 ? Severity.MEDIUM : Severity.SAFE, lines);
    }

    /**
     * An item built from the analyzer's conflicts of one type and its validation entry: a conflict
     * of severity 1 or 2 makes it DETECTED; with no data to compare it is SKIPPED.
     */
    private static DetectionItem conflictItem(HardwareProfile p, String id, Category category, String name, String description,
            String type, String validationKey, ArrayList<String> lines, boolean noData) {
        int worst = -1;
        for (Object o : p.conflicts) {
            HardwareConflict c = (HardwareConflict) o;
            if (type.equals(c.type)) {
                worst = Math.max(worst, c.severity);
                lines.add((c.severity == 2 ? "重要: " : "") + c.description + " (期望 " + c.expected + ", 实际 " + c.detected + ")");
            }
        }
        Object validation = p.validationItems != null ? p.validationItems.get(validationKey) : null;
        if (validation instanceof ValidationResult) {
            lines.add(validationKey + ": " + ((ValidationResult) validation).detail);
        }
        Status status = worst >= 1 ? Status.DETECTED : noData && worst < 0 ? Status.SKIPPED : Status.NOT_DETECTED;
        Severity severity = worst == 2 ? Severity.HIGH : worst == 1 ? Severity.MEDIUM : status == Status.SKIPPED ? Severity.INFO : Severity.SAFE;
        return item(id, category, name, description, status, severity, lines);
    }

    private static DetectionItem item(String id, Category category, String name, String description, Status status, Severity severity,
            List<String> lines) {
        return new DetectionItem(id, category, name, description, status, severity, lines, null, null, 384);
    }

    /** The root-process check: su daemons and root manager processes visible in ps. */
    public static DetectionItem buildRootProcessCheck(String id) {
        String ps = execCommand("ps -A 2>/dev/null || ps 2>/dev/null");
        String[] markers = {"magiskd", "magisk", "ksud", "apd", "su", "daemonsu", "supersu", "lspd", "zygiskd", "frida-server"};
        ArrayList<String> hits = new ArrayList<>();
        for (String line : ps.split("\n")) {
            String[] f = line.trim().split("\\s+");
            String name = f[f.length - 1];
            String base = name.substring(name.lastIndexOf('/') + 1);
            for (String m : markers) {
                if (base.equals(m)) {
                    hits.add("进程: " + line.trim());
                    break;
                }
            }
        }
        if (ps.trim().isEmpty()) {
            return item(id, Category.ROOT, "Root进程检测", "ps中可见的su/Root管理守护进程", Status.SKIPPED, Severity.INFO,
                    java.util.Collections.singletonList("ps不可用，进程列表未评估"));
        }
        return item(id, Category.ROOT, "Root进程检测", "ps中可见的su/Root管理守护进程", hits.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED,
                hits.isEmpty() ? Severity.SAFE : Severity.HIGH, hits);
    }
}
