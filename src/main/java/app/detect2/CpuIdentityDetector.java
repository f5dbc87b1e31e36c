/*
 * Builds the result for one of several detection tasks, chosen by the mode each instance holds.
 * Mode 0 fills one HardwareProfile from /proc/cpuinfo, the sysfs CPU directories, system
 * properties, GPU driver maps and a Vulkan device query. It then passes the profile to
 * SocGpuAnalyzer and to a fixed series of DeviceProbe builders, and returns their DetectionItems
 * in order. Modes 1 and 2 return ReportUtils.collectKernelSuFindings(true), mode 3 wraps
 * PropCrossChecker.checkMultiSource in a list, and every other mode returns a NativePropSnapshot
 * from the native property enumeration. A fresh profile is built on each call, and later blocks
 * read fields written by earlier ones, so the order of the steps in mode 0 matters.
 */
package app.detect2;

import app.detect.report.DetectionUtils;
import app.detect3.PropCrossChecker;
import app.model.CauseCategory;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.model.Category;
import app.ui.HashUtil;
import com.evvilio.detect.core.CheckSelector;
import com.evvilio.detect.core.CpuCoreInfo;
import com.evvilio.detect.core.CpuInfoIntegrity;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.HardwareConflict;
import com.evvilio.detect.core.HardwareProfile;
import com.evvilio.detect.core.NativeBridge;
import com.evvilio.detect.core.NonEmptyStringPredicate;
import com.evvilio.detect.core.SocCatalog;
import com.evvilio.detect.core.SoCEntry;
import com.evvilio.detect.core.SocGpuAnalyzer;
import com.evvilio.detect.core.SystemPropertyReader;
import com.evvilio.detect.core.VulkanGpuIdentity;
import com.evvilio.detect.core.VulkanMemoryHeap;
import com.evvilio.detect.core.VulkanPhysicalDevice;
import com.evvilio.detect.core.VulkanProbeResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * 按 mode 分派的检测任务：
 * - 0：CPU/GPU 硬件身份（/proc/cpuinfo、sysfs、系统属性、Vulkan）交叉验证
 * - 1、2：ReportUtils.collectKernelSuFindings
 * - 3：PropCrossChecker.checkMultiSource
 * - 其他：通过 NativeBridge 枚举 Bionic 可见 Prop
 */
public final class CpuIdentityDetector extends I1.i_2 implements H1.a_2 {

    /**
     * Selects the switch branch in d(). Values 0 to 3 have their own cases, and any other value,
     * including negatives, reaches the native property branch.
     */
    public final int mode;

    /**
     * The ordinal goes unchanged to the superclass constructor, and m is stored without any range
     * check.
     */
    public CpuIdentityDetector(int ordinal, int m) {
        super(ordinal);
        mode = m;
    }

    /**
     * These five shared instances all pass 0 as the ordinal and differ only in mode. GPU (1) and
     * DISPLAY (2) reach the same collectKernelSuFindings call, and NATIVE_PROPS (4) falls to the
     * default branch.
     */
    public static final CpuIdentityDetector CPU = new CpuIdentityDetector(0, 0);
    public static final CpuIdentityDetector GPU = new CpuIdentityDetector(0, 1);
    public static final CpuIdentityDetector DISPLAY = new CpuIdentityDetector(0, 2);
    public static final CpuIdentityDetector KERNEL = new CpuIdentityDetector(0, 3);
    public static final CpuIdentityDetector NATIVE_PROPS = new CpuIdentityDetector(0, 4);

    /**
     * The declared return type is Object, so callers must know the type from the mode: a List of
     * DetectionItem for mode 0, whatever collectKernelSuFindings returns for 1 and 2, a
     * one-element list for 3, and a NativePropSnapshot otherwise.
     */
    @Override
    public final Object d() {
        switch (mode) {
            case 0:
                List<DetectionItem> results = new ArrayList<>();
                List emptyList = w1.t_2.a;

                // Every profile field gets a placeholder before any probing, so later steps and
                // the DeviceProbe builders read a defined value even when a source is unreadable.
                // "未知" marks unknown text and "" marks an absent value. confidenceScore starts at
                // 100. conflicts and validationItems get new mutable containers, while the list
                // fields all start as the same emptyList value.
                HardwareProfile hardwareProfile = new HardwareProfile();
                hardwareProfile.manufacturer = "未知";
                hardwareProfile.socName = "未知";
                hardwareProfile.cpuVendor = "未知";
                hardwareProfile.cpuVendorSource = "";
                hardwareProfile.cpuArchitecture = "未知";
                hardwareProfile.cpuCoreCount = 0;
                hardwareProfile.cpuImplementer = "";
                hardwareProfile.cpuImplementers = emptyList;
                hardwareProfile.cpuPart = "";
                hardwareProfile.cpuInfoSocVendor = "";
                hardwareProfile.cpuPartName = "";
                hardwareProfile.cpuInfoReadable = false;
                hardwareProfile.cpuInfoStructurallyValid = false;
                hardwareProfile.cpuInfoIdentityFieldCount = 0;
                hardwareProfile.cpuCores = emptyList;
                hardwareProfile.cpuPresent = "";
                hardwareProfile.cpuOnline = "";
                hardwareProfile.gpuRenderer = "";
                hardwareProfile.gpuVendor = "";
                hardwareProfile.gpuName = "";
                hardwareProfile.gpuSource = "";
                hardwareProfile.gpuDriversMaps = emptyList;
                hardwareProfile.gpuSysfsModel = "";
                hardwareProfile.gpuDeviceNodes = emptyList;
                hardwareProfile.vulkanGpuName = "";
                hardwareProfile.vulkanDriversMaps = emptyList;
                hardwareProfile.vulkanProbeAvailable = false;
                hardwareProfile.vulkanProbeComplete = false;
                hardwareProfile.vulkanProbeStatus = "";
                hardwareProfile.vulkanProbeDetails = emptyList;
                hardwareProfile.vulkanGpuIdentities = emptyList;
                hardwareProfile.driverName = "";
                hardwareProfile.driverVendor = "";
                hardwareProfile.boardPlatform = "";
                hardwareProfile.socModel = "";
                hardwareProfile.hardware = "";
                hardwareProfile.chipName = "";
                hardwareProfile.buildModel = "";
                hardwareProfile.buildBrand = "";
                hardwareProfile.buildDevice = "";
                hardwareProfile.validationSummary = "";
                hardwareProfile.conflicts = new ArrayList<>();
                hardwareProfile.confidenceScore = 100;
                hardwareProfile.validationItems = new LinkedHashMap<>();

                // /proc/cpuinfo
                List<String> lines = emptyList;
                // Any Throwable from the read leaves lines as emptyList, which sends control to
                // the else branch that marks the vendor source "none".
                try {
                    lines = F1.b_2.V(new File("/proc/cpuinfo"));
                } catch (Throwable th) {
                    // 文件不可读时保持空列表
                }

                // The whole cpuinfo parse runs only when lines were obtained. Otherwise
                // cpuVendorSource stays "none", and cpu_identity_cv is reported as SKIPPED unless
                // a board.platform match or the platform vendor inference below replaces that
                // source.
                if (!lines.isEmpty()) {
                    // cpuinfo 结构校验：统计 processor 行与身份字段行
                    CpuInfoIntegrity integrity;
                    if (lines.isEmpty()) {
                        integrity = new CpuInfoIntegrity(false, false, 0, 0);
                    } else {
                        // Each line becomes a key lower-cased with Locale.ROOT, so the result does
                        // not depend on the device locale. Keys of length zero are dropped before
                        // counting.
                        List<String> keys = new ArrayList<>();
                        for (String line : lines) {
                            String key = Q1.j_2.O0(Q1.j_2.K0(line, ':', "")).toString().toLowerCase(Locale.ROOT);
                            if (key.length() > 0) {
                                keys.add(key);
                            }
                        }
                        int processorCount = 0;
                        for (String key : keys) {
                            if (I1.h_2.a(key, "processor")) {
                                processorCount++;
                            }
                        }
                        // Only keys in this fixed set count as identity fields. A line such as
                        // "BogoMIPS" adds nothing to identityFieldCount.
                        Set<String> identityKeys = w1.z.X(new String[]{"cpu implementer", "cpu architecture", "cpu part", "features",
                                "hardware", "model name", "vendor_id"});
                        int identityFieldCount = 0;
                        for (String key : keys) {
                            if (identityKeys.contains(key)) {
                                identityFieldCount++;
                            }
                        }
                        // Structural validity needs at least one processor key and at least one
                        // identity key. For example, eight processor lines with no implementer,
                        // part, features, hardware, model name or vendor_id line give (true,
                        // false, 8, 0), and that later marks cpu_identity_cv DETECTED and
                        // CRITICAL.
                        boolean structurallyValid = processorCount > 0 && identityFieldCount > 0;
                        integrity = new CpuInfoIntegrity(true, structurallyValid, processorCount, identityFieldCount);
                    }
                    // Only readable, structurallyValid and identityFieldCount are copied. The core
                    // count is computed separately further down.
                    hardwareProfile.cpuInfoReadable = integrity.readable;
                    hardwareProfile.cpuInfoStructurallyValid = integrity.structurallyValid;
                    hardwareProfile.cpuInfoIdentityFieldCount = integrity.identityFieldCount;

                    // Collects every implementer value that passes
                    // CheckSelector.cpuImplementerLine, CheckSelector.afterColonValue and
                    // NonEmptyStringPredicate, in line order.
                    List<String> cpuImplementers = P1.k_2.b0(new P1.c_2(P1.k_2.W(new P1.c_2(P1.k_2.W(w1.l_2.k0(lines), CheckSelector.cpuImplementerLine), CheckSelector.afterColonValue, 3), NonEmptyStringPredicate.INSTANCE), 0));
                    String primaryImplementer = (String) w1.l_2.s0(cpuImplementers);
                    // primaryImplementer must never be null, because it is later lower-cased and
                    // used in a String switch, which would throw NullPointerException on null.
                    if (primaryImplementer == null) {
                        primaryImplementer = "";
                    }
                    hardwareProfile.cpuImplementer = primaryImplementer;
                    hardwareProfile.cpuImplementers = cpuImplementers;

                    // Only the first matching line is used because of the break, so when cores
                    // report different parts just one value is kept.
                    String rawPart = null;
                    for (String line : lines) {
                        if (Q1.r_2.h0(line, "CPU part", false)) {
                            rawPart = line;
                            break;
                        }
                    }
                    String partFromCpuInfo = rawPart != null ? Q1.j_2.O0(Q1.j_2.G0(rawPart, ":", rawPart)).toString() : null;
                    // When no "CPU part" line exists, the value becomes "" rather than null.
                    if (partFromCpuInfo == null) {
                        partFromCpuInfo = "";
                    }
                    hardwareProfile.cpuPart = partFromCpuInfo;

                    // Uses the same first-match rule as the part lookup, this time for the
                    // architecture line. A miss leaves cpuArchitecture as "".
                    String rawArchitecture = null;
                    for (String line : lines) {
                        if (Q1.r_2.h0(line, "CPU architecture", false)) {
                            rawArchitecture = line;
                            break;
                        }
                    }
                    String architectureFromCpuInfo = rawArchitecture != null ? Q1.j_2.O0(Q1.j_2.G0(rawArchitecture, ":", rawArchitecture)).toString() : null;
                    if (architectureFromCpuInfo == null) {
                        architectureFromCpuInfo = "";
                    }
                    hardwareProfile.cpuArchitecture = architectureFromCpuInfo;

                    // cpuPartName comes from the same first "CPU part" line as cpuPart, so the two
                    // fields hold the same text.
                    String rawPartName = null;
                    for (String line : lines) {
                        if (Q1.r_2.h0(line, "CPU part", false)) {
                            rawPartName = line;
                            break;
                        }
                    }
                    String partName = rawPartName != null ? Q1.j_2.O0(Q1.j_2.G0(rawPartName, ":", rawPartName)).toString() : null;
                    hardwareProfile.cpuPartName = partName == null ? "" : partName;

                    // CPU核心数：统计processor行数
                    int coreCount = 0;
                    // Counts the lines matched against "processor". If this stays 0, the count is
                    // later replaced by the number of sysfs cores that reported cpufreq data.
                    for (String l : lines) {
                        if (Q1.r_2.h0(l, "processor", false)) {
                            coreCount++;
                        }
                    }
                    hardwareProfile.cpuCoreCount = coreCount;
                    // The vendor is still derived when the structure check fails, but the source
                    // label records that failure as "cpuinfo_invalid".
                    hardwareProfile.cpuVendorSource = integrity.structurallyValid ? "cpuinfo" : "cpuinfo_invalid";

                    // The catalog is looked up by the lower-cased primary implementer. A miss
                    // yields "未知", and that value is used only when the cpuinfo-based vendor below
                    // is null.
                    String vendorFromImplementer = (String) SocCatalog.vendorNames.get(Q1.j_2.O0(primaryImplementer).toString().toLowerCase(Locale.ROOT));
                    if (vendorFromImplementer == null) {
                        vendorFromImplementer = "未知";
                    }

                    // DeviceProbe.detectGpuVendor on the raw cpuinfo lines takes priority. The
                    // implementer code switch is reached only when it returns null.
                    String vendorFromCpuInfo = DeviceProbe.detectGpuVendor(lines);
                    if (vendorFromCpuInfo == null) {
                        String lowerImplementer = primaryImplementer.toLowerCase(Locale.ROOT);
                        // Matching uses the lower-cased code, so both "0X51" and "0x51" give
                        // "Qualcomm". Codes outside these five leave the vendor null.
                        switch (lowerImplementer) {
                            case "0x48":
                                vendorFromCpuInfo = "HiSilicon";
                                break;
                            case "0x4d":
                                vendorFromCpuInfo = "MediaTek";
                                break;
                            case "0x51":
                                vendorFromCpuInfo = "Qualcomm";
                                break;
                            case "0x53":
                                vendorFromCpuInfo = "Samsung";
                                break;
                            case "0x70":
                                vendorFromCpuInfo = "Unisoc";
                                break;
                            default:
                                vendorFromCpuInfo = null; // unknown
                                break;
                        }
                    }
                    hardwareProfile.cpuInfoSocVendor = vendorFromCpuInfo == null ? "" : vendorFromCpuInfo;

                    // The cpuinfo vendor wins over the catalog name. The chosen value is stored as
                    // both manufacturer and cpuVendor.
                    String resolvedVendor = vendorFromCpuInfo != null ? vendorFromCpuInfo : vendorFromImplementer;
                    hardwareProfile.manufacturer = resolvedVendor;

                    // SoC名称：按Implementer给出厂商占位，型号待平台源确认
                    String socFromImplementer = Q1.j_2.j0(primaryImplementer, "0x51", true) ? "Qualcomm SoC - 型号待平台源确认" : Q1.j_2.j0(primaryImplementer, "0x48", true) ? "HiSilicon SoC - 型号待平台源确认" : Q1.j_2.j0(primaryImplementer, "0x4d", true) ? "MediaTek SoC - 型号待平台源确认" : Q1.j_2.j0(primaryImplementer, "0x53", true) ? "Samsung SoC - 型号待平台源确认" : Q1.j_2.j0(primaryImplementer, "0x70", true) ? "Unisoc SoC - 型号待平台源确认" : "未知";
                    // The "待平台源确认" suffix on these placeholders is what the catalog step below
                    // looks for before it replaces socName.
                    hardwareProfile.socName = socFromImplementer;
                    hardwareProfile.cpuVendor = resolvedVendor;
                } else {
                    // /proc/cpuinfo不可读
                    hardwareProfile.cpuVendor = "未读取(可能被KPM拦截)";
                    // This "none" value is what later turns cpu_identity_cv into SKIPPED when no
                    // other source replaces it.
                    hardwareProfile.cpuVendorSource = "none";
                }

                // system property 补充（交叉验证）
                hardwareProfile.boardPlatform = SystemPropertyReader.getProperty("ro.board.platform", "");
                // Each read passes "" as the default argument, which keeps these fields non-null
                // for the later checks and the report lines.
                hardwareProfile.socModel = SystemPropertyReader.getProperty("ro.soc.model", "");
                hardwareProfile.hardware = SystemPropertyReader.getProperty("ro.hardware", "");
                hardwareProfile.chipName = SystemPropertyReader.getProperty("ro.chipname", "");
                hardwareProfile.buildModel = SystemPropertyReader.getProperty("ro.product.model", "");
                hardwareProfile.buildBrand = SystemPropertyReader.getProperty("ro.product.brand", "");
                hardwareProfile.buildDevice = SystemPropertyReader.getProperty("ro.product.device", "");

                // The platform match replaces socName, manufacturer and cpuVendor only while
                // socName is "未知" or carries the placeholder suffix.
                SoCEntry matchedProfile = SocCatalog.findProfileByPlatform(hardwareProfile.boardPlatform, hardwareProfile.socModel);
                if (matchedProfile != null) {
                    if (I1.h_2.a(hardwareProfile.socName, "未知") || Q1.j_2.j0(hardwareProfile.socName, "待平台源确认", false)) {
                        hardwareProfile.socName = matchedProfile.brand + " " + matchedProfile.modelName;
                        hardwareProfile.manufacturer = matchedProfile.manufacturer;
                        hardwareProfile.cpuVendor = hardwareProfile.manufacturer;
                        hardwareProfile.cpuVendorSource = "board.platform";
                    }
                } else if (!Q1.r_2.e0(hardwareProfile.chipName)) {
                    // The chipname lookup runs only when the platform lookup returned null. Unlike
                    // the platform branch, it leaves manufacturer unchanged and sets only socName,
                    // cpuVendor and cpuVendorSource.
                    SoCEntry chipProfile = SocCatalog.findProfile(hardwareProfile.chipName);
                    if (chipProfile != null && (I1.h_2.a(hardwareProfile.socName, "未知") || Q1.j_2.j0(hardwareProfile.socName, "待平台源确认", false))) {
                        hardwareProfile.socName = chipProfile.brand + " " + chipProfile.modelName;
                        hardwareProfile.cpuVendor = chipProfile.manufacturer;
                        hardwareProfile.cpuVendorSource = "chipname";
                    }
                }

                // ====== CPU频率验证 ======
                List<CpuCoreInfo> coreInfos = new ArrayList<>();
                String presentRaw = null;
                try {
                    // A failed read of present or online leaves the field as "", which the
                    // topology item later shows as "不可读".
                    presentRaw = F1.b_2.W(new File("/sys/devices/system/cpu/present"));
                } catch (Exception _e) {
                }
                hardwareProfile.cpuPresent = presentRaw != null ? Q1.j_2.O0(presentRaw).toString() : "";
                String onlineRaw = null;
                try {
                    onlineRaw = F1.b_2.W(new File("/sys/devices/system/cpu/online"));
                } catch (Exception _e) {
                }
                hardwareProfile.cpuOnline = onlineRaw != null ? Q1.j_2.O0(onlineRaw).toString() : "";

                // Core ids come from present first, then from online. If neither parses to any id,
                // availableProcessors is used, clamped to 64, so a reported count of 128 gives 64
                // ids.
                Collection<Integer> presentCores = DeviceProbe.parseCpuList(hardwareProfile.cpuPresent);
                if (presentCores.isEmpty()) {
                    presentCores = DeviceProbe.parseCpuList(hardwareProfile.cpuOnline);
                }
                if (presentCores.isEmpty()) {
                    int procCount = Runtime.getRuntime().availableProcessors();
                    if (procCount > 64) procCount = 64;
                    presentCores = w1.l_2.P0(f0.c_2.T(0, procCount));
                }

                for (Integer coreId : (List<Integer>) w1.l_2.L0(presentCores, 64)) {
                    int id = coreId.intValue();
                    // A Throwable while probing one core skips only that core. The loop continues
                    // with the next id.
                    try {
                        // Frequencies stay in kHz as read from sysfs. A missing file or unparsable
                        // text leaves 0.
                        long maxFreqKhz = 0;
                        String maxRaw = DeviceProbe.readTextFile("/sys/devices/system/cpu/cpu" + id + "/cpufreq/cpuinfo_max_freq");
                        if (maxRaw != null) {
                            String maxStr = Q1.j_2.O0(maxRaw).toString();
                            Long maxParsed = Q1.q_2.b0(maxStr);
                            maxFreqKhz = maxParsed != null ? maxParsed : 0L;
                        }

                        long minFreqKhz = 0;
                        String minRaw = DeviceProbe.readTextFile("/sys/devices/system/cpu/cpu" + id + "/cpufreq/cpuinfo_min_freq");
                        if (minRaw != null) {
                            String minStr = Q1.j_2.O0(minRaw).toString();
                            Long minParsed = Q1.q_2.b0(minStr);
                            minFreqKhz = minParsed != null ? minParsed : 0L;
                        }

                        String governorRaw = DeviceProbe.readTextFile("/sys/devices/system/cpu/cpu" + id + "/cpufreq/scaling_governor");
                        String governor = governorRaw != null ? Q1.j_2.O0(governorRaw).toString() : null;
                        if (governor == null) {
                            governor = "";
                        }

                        String capacityRaw = DeviceProbe.readTextFile("/sys/devices/system/cpu/cpu" + id + "/cpu_capacity");
                        String capacityStr = capacityRaw != null ? Q1.j_2.O0(capacityRaw).toString() : null;
                        if (capacityStr == null) {
                            capacityStr = "";
                        }

                        // A core is recorded only when it has a non-zero max or min frequency or
                        // passes the governor check. A core that exposes only cpu_capacity is
                        // dropped.
                        if (maxFreqKhz > 0 || minFreqKhz > 0 || !Q1.r_2.e0(governor)) {
                            coreInfos.add(new CpuCoreInfo(id, maxFreqKhz, minFreqKhz, governor, capacityStr));
                        }
                    } catch (Throwable _e) {
                    }
                }
                hardwareProfile.cpuCores = coreInfos;
                // This fallback applies only when cpuinfo gave no count. For example, when
                // /proc/cpuinfo is unreadable and eight cores report cpufreq data, cpuCoreCount
                // becomes 8.
                if (hardwareProfile.cpuCoreCount == 0 && !coreInfos.isEmpty()) {
                    hardwareProfile.cpuCoreCount = coreInfos.size();
                }

                // ====== GPU检测 ======
                // cpuinfo 无法给出厂商时，按平台属性推断
                String gpuVendorFromPlatform = null;
                // The platform properties are consulted only when the implementer check matches or
                // the vendor is still "ARM" or "未知". Their four values go through the same
                // detectGpuVendor helper that was used on cpuinfo.
                if (Q1.r_2.e0(hardwareProfile.cpuImplementer) || I1.h_2.a(hardwareProfile.cpuVendor, "ARM") || I1.h_2.a(hardwareProfile.cpuVendor, "未知")) {
                    gpuVendorFromPlatform = DeviceProbe.detectGpuVendor(w1.m_2.Y(new String[]{hardwareProfile.boardPlatform, hardwareProfile.socModel, hardwareProfile.hardware, hardwareProfile.chipName}));
                    // The null guard is needed because a String switch on null throws. A returned
                    // name outside these four cases leaves cpuVendor, its source and manufacturer
                    // unchanged.
                    if (gpuVendorFromPlatform != null) {
                        switch (gpuVendorFromPlatform) {
                            case "Qualcomm":
                                hardwareProfile.cpuVendor = "Qualcomm";
                                hardwareProfile.cpuVendorSource = "platform";
                                hardwareProfile.manufacturer = "Qualcomm";
                                break;
                            case "HiSilicon":
                                hardwareProfile.cpuVendor = "HiSilicon";
                                hardwareProfile.cpuVendorSource = "platform";
                                hardwareProfile.manufacturer = "HiSilicon";
                                break;
                            case "MediaTek":
                                hardwareProfile.cpuVendor = "MediaTek";
                                hardwareProfile.cpuVendorSource = "platform";
                                hardwareProfile.manufacturer = "MediaTek";
                                break;
                            case "Samsung":
                                hardwareProfile.cpuVendor = "Samsung";
                                hardwareProfile.cpuVendorSource = "platform";
                                hardwareProfile.manufacturer = "Samsung";
                                break;
                        }
                    }
                }

                // probeGpuInfo receives the profile before gpuDriversMaps is read by the two scans
                // below.
                DeviceProbe.probeGpuInfo(hardwareProfile);
                // The ro.hardware.egl value is stored as driverVendor and is also embedded in
                // driverName.
                String eglProp = SystemPropertyReader.getProperty("ro.hardware.egl", "");
                hardwareProfile.driverVendor = eglProp;
                // The Adreno check runs first, so if the driver maps mention both, driverName
                // names Adreno. For example, egl "adreno" gives "Qualcomm Adreno (adreno)".
                boolean hasAdreno = false;
                List<String> drivers = hardwareProfile.gpuDriversMaps;
                Iterator<String> it = drivers.iterator();
                while (it.hasNext()) {
                    if (Q1.j_2.j0(it.next(), "adreno", true)) {
                        hasAdreno = true;
                        break;
                    }
                }
                boolean hasMali = false;
                List<String> drivers2 = hardwareProfile.gpuDriversMaps;
                Iterator<String> it2 = drivers2.iterator();
                while (it2.hasNext()) {
                    String d = it2.next();
                    if (Q1.j_2.j0(d, "mali", true) || Q1.j_2.j0(d, "Mali", false)) {
                        hasMali = true;
                        break;
                    }
                }
                String driverName = eglProp;
                if (hasAdreno) {
                    driverName = "Qualcomm Adreno (" + eglProp + ")";
                } else if (hasMali) {
                    driverName = "ARM Mali (" + eglProp + ")";
                } else if (Q1.r_2.e0(driverName)) {
                    driverName = "未识别";
                }
                hardwareProfile.driverName = driverName;

                // Vulkan 物理设备探测
                VulkanProbeResult vkProbe = DeviceProbe.queryVulkanDevices();
                hardwareProfile.vulkanProbeAvailable = vkProbe.available;
                hardwareProfile.vulkanProbeComplete = vkProbe.complete;
                hardwareProfile.vulkanProbeStatus = vkProbe.status;
                if (vkProbe.available && vkProbe.complete) {
                    hardwareProfile.vulkanGpuName = w1.l_2.x0(vkProbe.devices, " + ", null, null, CheckSelector.vulkanDeviceName, 30);

                    List<VulkanPhysicalDevice> vkDevices = vkProbe.devices;
                    // The list is sized to the device count and gets one name/vendorId identity
                    // per device, in device order.
                    List<VulkanGpuIdentity> vkIdentities = new ArrayList<>(w1.n_2.e0(vkDevices));
                    for (VulkanPhysicalDevice d : vkDevices) {
                        vkIdentities.add(new VulkanGpuIdentity(d.name, d.vendorId));
                    }
                    hardwareProfile.vulkanGpuIdentities = vkIdentities;

                    // The details hold a device count header, then for each device a name line, an
                    // API/driver/heap-count line and one line per memory heap, before being
                    // frozen.
                    x1.a_2 vulkanDetails = new x1.a_2();
                    vulkanDetails.add("vkEnumeratePhysicalDevices: " + vkDevices.size() + "个");
                    for (VulkanPhysicalDevice d : vkDevices) {
                        vulkanDetails.add("GPU[" + d.index + "]: " + d.name);
                        String api = DeviceProbe.formatVersion(d.apiVersion);
                        int heapCount = d.heaps.size();
                        vulkanDetails.add("API=" + api + ", driver=" + d.driverVersion + ", heaps=" + heapCount);
                        for (VulkanMemoryHeap heap : (List<VulkanMemoryHeap>) d.heaps) {
                            // Integer division truncates to whole MiB. For example, 805306368
                            // bytes gives 768 MiB, and a heap under 1048576 bytes shows 0 MiB.
                            long mib = heap.sizeBytes / 1048576;
                            vulkanDetails.add("heap" + heap.index + ": " + mib + " MiB, flags=" + heap.flags);
                        }
                    }
                    hardwareProfile.vulkanProbeDetails = DetectionUtils.freezeList(vulkanDetails);
                }

                // The analyzer runs after every probe above has written the profile and before
                // conflicts is read for the identity item.
                SocGpuAnalyzer.INSTANCE.analyzeReport(hardwareProfile);

                // ====== 构建CPU身份信息详情 ======
                List<String> identityLines = new ArrayList<>();
                // The identity lines follow a fixed order: SoC, vendor, vendor with its source,
                // optional cpuinfo SoC vendor, architecture, cores, structure, implementers,
                // platform and SoC model.
                HashUtil.addLine("SoC: ", hardwareProfile.socName, identityLines);
                HashUtil.addLine("厂商: ", hardwareProfile.manufacturer, identityLines);
                identityLines.add("CPU Vendor: " + hardwareProfile.cpuVendor + " (来源: " + hardwareProfile.cpuVendorSource + ")");
                if (!Q1.r_2.e0(hardwareProfile.cpuInfoSocVendor)) {
                    HashUtil.addLine("/proc/cpuinfo SoC厂商: ", hardwareProfile.cpuInfoSocVendor, identityLines);
                }
                HashUtil.addLine("架构: ", hardwareProfile.cpuArchitecture, identityLines);
                // A core count of 0 shows as "未知" rather than "0核".
                HashUtil.addLine("核心数: ", hardwareProfile.cpuCoreCount > 0 ? hardwareProfile.cpuCoreCount + "核" : "未知", identityLines);
                identityLines.add("cpuinfo结构: " + (hardwareProfile.cpuInfoStructurallyValid ? "完整" : "异常") + " (identityFields=" + hardwareProfile.cpuInfoIdentityFieldCount + ")");
                // When the implementer list is non-empty, all implementers are listed. Otherwise
                // the single primary implementer is used when it passes the check.
                if (!hardwareProfile.cpuImplementers.isEmpty()) {
                    identityLines.add("Implementer: " + w1.l_2.x0(hardwareProfile.cpuImplementers, null, null, null, null, 63) + "  Part: " + hardwareProfile.cpuPart);
                } else if (!Q1.r_2.e0(hardwareProfile.cpuImplementer)) {
                    identityLines.add("Implementer: " + hardwareProfile.cpuImplementer + "  Part: " + hardwareProfile.cpuPart);
                }

                if (!Q1.r_2.e0(hardwareProfile.boardPlatform)) {
                    HashUtil.addLine("Platform: ", hardwareProfile.boardPlatform, identityLines);
                }
                if (!Q1.r_2.e0(hardwareProfile.socModel)) {
                    HashUtil.addLine("SoC属性: ", hardwareProfile.socModel, identityLines);
                }

                // cpuinfo 可读但结构异常，或存在严重的 PLATFORM 冲突
                boolean hasConflict = hardwareProfile.cpuInfoReadable && !hardwareProfile.cpuInfoStructurallyValid;
                // A conflict is either a readable but structurally invalid cpuinfo, or any
                // conflict of type PLATFORM with severity 2. Each element of conflicts is cast to
                // HardwareConflict, so any other element type would throw ClassCastException.
                if (!hasConflict) {
                    for (Object item : hardwareProfile.conflicts) {
                        HardwareConflict conflict = (HardwareConflict) item;
                        if (I1.h_2.a(conflict.type, "PLATFORM") && conflict.severity == 2) {
                            hasConflict = true;
                            break;
                        }
                    }
                }
                // The conflict case is checked first: a conflict gives DETECTED with CRITICAL.
                // Without one, a source of "none" gives SKIPPED, and anything else gives
                // NOT_DETECTED. Every outcome except a conflict has severity INFO.
                results.add(new DetectionItem("cpu_identity_cv", Category.CPU, "芯片身份识别", "CPU硬件信息: " + hardwareProfile.socName, hasConflict ? Status.DETECTED : I1.h_2.a(hardwareProfile.cpuVendorSource, "none") ? Status.SKIPPED : Status.NOT_DETECTED, hasConflict ? Severity.CRITICAL : Severity.INFO, identityLines, null, CauseCategory.CROSS_VALIDATION, 128));

                // ====== CPU特性（/proc/cpuinfo Features）======
                List<String> featureLines = new ArrayList<>();

                // /proc/cpuinfo is read again here, independently of the first read. Any failure
                // leaves hwFeatures as "", which makes the features item SKIPPED.
                String hwFeatures = "";
                try {
                    List<String> lines2 = emptyList;
                    try {
                        lines2 = F1.b_2.V(new File("/proc/cpuinfo"));
                    } catch (Exception _e) {
                    }
                    String rawLine = null;
                    for (String line : lines2) {
                        if (Q1.r_2.h0(line, "Features", false)) {
                            rawLine = line;
                            break;
                        }
                    }
                    String raw = rawLine != null ? Q1.j_2.O0(Q1.j_2.G0(rawLine, ":", rawLine)).toString() : null;
                    if (raw != null) {
                        hwFeatures = raw;
                    }
                } catch (Throwable _e) {
                }

                List<String> cpuFeatures = new ArrayList<>();
                // Each flag is checked against the whole Features text, and the labels keep the
                // detection order PAC, BF16, I8MM, SVE, SVE2.
                if (Q1.j_2.j0(hwFeatures, "paca", false) || Q1.j_2.j0(hwFeatures, "pacg", false)) {
                    cpuFeatures.add("PAC(ARMv8.3+)");
                }
                if (Q1.j_2.j0(hwFeatures, "bf16", false)) {
                    cpuFeatures.add("BF16(ARMv8.6+)");
                }
                if (Q1.j_2.j0(hwFeatures, "i8mm", false)) {
                    cpuFeatures.add("I8MM(ARMv8.6+)");
                }
                if (Q1.j_2.j0(hwFeatures, "sve", false)) {
                    cpuFeatures.add("SVE(ARMv8.2+)");
                }
                if (Q1.j_2.j0(hwFeatures, "sve2", false)) {
                    cpuFeatures.add("SVE2(ARMv9+)");
                }

                // When no flag matched, the line shows the single fallback label "基础ARMv8" instead
                // of an empty list.
                featureLines.add("CPU特性: " + w1.l_2.x0(!cpuFeatures.isEmpty() ? cpuFeatures : DetectionUtils.listOf("基础ARMv8"), ", ", null, null, null, 62));

                if (!Q1.r_2.e0(hwFeatures)) {
                    // The raw Features text is added only when present, through addTruncated with
                    // a "..." marker.
                    HashUtil.addTruncated("Features: ", Q1.j_2.N0(200, hwFeatures), "...", featureLines);
                }

                // The status depends only on whether Features text was found, and this item never
                // reports DETECTED.
                results.add(new DetectionItem("cpu_features_cv", Category.CPU, "CPU特性校验", "ARM扩展特性分析", (Q1.r_2.e0(hwFeatures) ? Status.SKIPPED : Status.NOT_DETECTED), Severity.INFO, featureLines, null, null, 384));

                // ====== CPU拓扑（核心频率映射）======
                List<String> topologyLines = new ArrayList<>();
                // An empty present or online value is shown as "不可读".
                topologyLines.add("present: " + (Q1.r_2.e0(hardwareProfile.cpuPresent) ? "不可读" : hardwareProfile.cpuPresent));
                topologyLines.add("online: " + (Q1.r_2.e0(hardwareProfile.cpuOnline) ? "不可读" : hardwareProfile.cpuOnline));
                for (CpuCoreInfo core : (List<CpuCoreInfo>) w1.l_2.L0(hardwareProfile.cpuCores, 8)) {
                    // kHz values become MHz by integer division, so 2841600 kHz shows as
                    // "2841MHz", and a value of 0 shows as "-".
                    String maxStr2 = core.maxFreqKhz > 0 ? (core.maxFreqKhz / 1000) + "MHz" : "-";
                    String minStr2 = core.minFreqKhz > 0 ? (core.minFreqKhz / 1000) + "MHz" : "-";
                    StringBuilder sb = new StringBuilder("cpu");
                    sb.append(core.index)
                            .append(": max=")
                            .append(maxStr2)
                            .append(" min=")
                            .append(minStr2)
                            .append(" gov=")
                            .append(core.governor)
                            .append(" cap=")
                            .append(core.capacity);
                    topologyLines.add(sb.toString());
                }
                // The item is SKIPPED only when no core had cpufreq data and both present and
                // online are empty.
                results.add(new DetectionItem("cpu_topology_cv", Category.CPU, "CPU拓扑", "核心数与频率分布", (hardwareProfile.cpuCores.isEmpty() && Q1.r_2.e0(hardwareProfile.cpuPresent) && Q1.r_2.e0(hardwareProfile.cpuOnline)) ? Status.SKIPPED : Status.NOT_DETECTED, Severity.INFO, topologyLines, null, null, 384));

                // The seven builder items follow the three built here in a fixed order, so mode 0
                // returns ten items: identity, features, topology, then frequency, GPU identity,
                // driver, Vulkan, CPU/GPU cross check, GPU sysfs and hardware.
                results.add(DeviceProbe.buildCpuFrequencyCheck(hardwareProfile));

                results.add(DeviceProbe.buildGpuIdentityCheck(hardwareProfile));

                results.add(DeviceProbe.buildDriverVerifyCheck(hardwareProfile));

                results.add(DeviceProbe.buildVulkanCheck(hardwareProfile));

                results.add(DeviceProbe.buildCpuGpuCrossCheck(hardwareProfile));

                results.add(DeviceProbe.buildGpuSysfsCheck(hardwareProfile));

                results.add(DeviceProbe.buildHardwareCheck(hardwareProfile));

                return results;

            case 1:
                // Modes 1 and 2 make the same call with true.
                return app.detect.report.ReportUtils.collectKernelSuFindings(true);
            case 2:
                return app.detect.report.ReportUtils.collectKernelSuFindings(true);
            case 3:
                // The single cross-check result is wrapped so this mode also returns a list.
                return DetectionUtils.listOf(PropCrossChecker.checkMultiSource());
            default:
                NativePropSnapshot nativeSnapshot;
                Set<String> systemKeys = NativePropParser.systemPropKeys;
                NativeBridge bridge = NativeBridge.INSTANCE;

                // When the native library is unavailable, a snapshot explaining why is returned
                // without calling into native code. Its fourth argument is false.
                if (!bridge.isAvailable()) {
                    return new NativePropSnapshot(
                            false,
                            null,
                            "Native库不可用，无法枚举Bionic可见Prop",
                            false,
                            false,
                            26);
                }

                try {
                    String rawProps = bridge.nativeReadAllProperties();
                    // The raw property text from the bridge is parsed into the snapshot in one
                    // step, so a failure in either the read or the parse reaches the same catch.
                    nativeSnapshot = NativePropParser.parseSnapshot(rawProps);
                } catch (Throwable t) {
                    // Cancellation, VirtualMachineError (such as OutOfMemoryError) and ThreadDeath
                    // are rethrown so task cancellation and fatal JVM conditions still propagate.
                    // Every other Throwable becomes a fallback snapshot.
                    if (t instanceof CancellationException
                            || t instanceof VirtualMachineError
                            || t instanceof ThreadDeath) {
                        throw t;
                    }

                    // The reason names only the exception's simple class name. For example, an
                    // IllegalStateException gives "Native Prop枚举失败: IllegalStateException".
                    String fallbackReason = "Native Prop枚举失败: " + t.getClass().getSimpleName();
                    // Unlike the unavailable-library snapshot, this one passes true as the fourth
                    // argument, and the last argument also differs.
                    nativeSnapshot = new NativePropSnapshot(
                            false,
                            null,
                            fallbackReason,
                            true,
                            false,
                            18);
                }
                return nativeSnapshot;
        }
    }
}
