/*
 * Cross-checks a HardwareProfile's CPU, GPU, driver, Vulkan, platform and /proc/cpuinfo readings
 * against each other. Each mismatch becomes a HardwareConflict and each check a ValidationResult,
 * and the conflict severities then become a confidence score and a summary line. analyzeReport
 * drives this, calling collectGpuVendors, detectSocVendor and detectGpuVendors to turn free-text
 * model, driver and device names into vendor enums by substring tests. Static helpers alongside
 * handle mount and process inspection: detectRootManager tests mount fields with hasToken,
 * readRecordsWithTimeout parses a file's lines into MountInfo rows under time and size limits,
 * detectKernelRootType reads an attr/current file, and buildSummaryLine formats scan counters into
 * a pipe-separated record. The class keeps no state of its own; analyzeReport writes only into the
 * profile it is given.
 */
package com.evvilio.detect.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.detect.report.DetectionUtils;
import app.ui.HashUtil;
import kotlin.NoWhenBranchMatchedException;

/**
 * 芯片与 GPU 品牌识别及一致性分析。
 */
public final class SocGpuAnalyzer {
    /**
     * Shared instance; the class has no other fields, so calls to analyzeReport and
     * collectGpuVendors share no state inside this class.
     */
    public static final SocGpuAnalyzer INSTANCE = new SocGpuAnalyzer();

    /**
     * 交叉验证 CPU-GPU、GPU-驱动、Vulkan-GPU、Platform 与 cpuinfo 结构，
     * 然后计算可信度并写入摘要。
     */
    public void analyzeReport(HardwareProfile profile) {
        // Both collections belong to the profile and are emptied first, so a second run on the
        // same profile does not add to the previous run's entries; later sections put results
        // under the fixed keys CPU-GPU, GPU-Driver, Vulkan-GPU, Platform and, only for malformed
        // cpuinfo, CPUInfo-Structure.
        List<HardwareConflict> conflicts = profile.conflicts;
        conflicts.clear();
        Map<String, ValidationResult> validations = profile.validationItems;
        validations.clear();

        // Vendor resolved from the cpuinfo vendor string; it is only compared against HUAWEI below
        // and is never used directly as the CPU vendor.
        SocVendor qualcommVendor = detectSocVendor(profile.cpuInfoSocVendor);
        // When the per-core implementer list is empty, the single cpuImplementer value stands in
        // as a one-element list.
        List<String> implementers = profile.cpuImplementers.isEmpty()
            ? DetectionUtils.singletonListOf(profile.cpuImplementer)
            : profile.cpuImplementers;
        // The CPU vendor is chosen in three steps: HUAWEI if any implementer passes the d0 test,
        // else HUAWEI when the cpuinfo vendor already resolved to HUAWEI, else whatever socName
        // resolves to, which may be UNKNOWN.
        SocVendor cpuVendor = implementers.stream()
                .anyMatch(p -> Q1.r_2.d0(Q1.j_2.O0(p).toString(), "", true))
            ? SocVendor.HUAWEI
            : (qualcommVendor != SocVendor.HUAWEI ? detectSocVendor(profile.socName) : SocVendor.HUAWEI);

        // GPU vendors come from the source named by gpuSource; when the set holds several vendors,
        // only the first in the set's iteration order is used.
        Set<GpuVendor> gpuVendors = collectGpuVendors(profile);
        GpuVendor gpuVendor;
        if (!gpuVendors.isEmpty()) {
            gpuVendor = gpuVendors.stream().findFirst().orElse(GpuVendor.UNKNOWN);
        } else {
            // 没有其他 GPU 来源时，退回到 Vulkan 设备列表
            List<GpuVendor> deviceVendors = new ArrayList<>();
            // Vulkan devices are consulted only when the probe both ran and completed; otherwise
            // the fallback list stays empty, the GPU vendor is UNKNOWN and the CPU-GPU pairing is
            // skipped.
            if (profile.vulkanProbeAvailable && profile.vulkanProbeComplete) {
                for (VulkanGpuIdentity device : (List<VulkanGpuIdentity>) profile.vulkanGpuIdentities) {
                    // The device name is matched with genericQualcomm true, so generic Qualcomm
                    // brand words count toward ADRENO here, unlike the dev and maps sources.
                    GpuVendor deviceVendor = detectGpuVendors(DetectionUtils.singletonListOf(device.name), true)
                        .stream().findFirst().orElse(null);
                    long vendorId = device.vendorId;
                    // Vendor id and name must agree: id 20803 gives ADRENO when the name yields
                    // nothing or ADRENO; id 20803 with any other name vendor is dropped; an ADRENO
                    // name with a nonzero id other than 20803 is dropped; an ADRENO name with id
                    // 0, and every other name vendor, is kept. For example, id 20803 with a name
                    // that yields MALI adds nothing.
                    if (vendorId == 20803L && (deviceVendor == null || deviceVendor == GpuVendor.ADRENO)) {
                        deviceVendor = GpuVendor.ADRENO;
                    } else if (vendorId == 20803L || deviceVendor == GpuVendor.ADRENO && vendorId != 0L) {
                        deviceVendor = null;
                    }
                    if (deviceVendor != null) {
                        deviceVendors.add(deviceVendor);
                    }
                }
            }
            gpuVendor = deviceVendors.stream().findFirst().orElse(GpuVendor.UNKNOWN);
        }

        // Pairs are looked up in a fixed table: severity 2 or 1 marks an impossible CPU/GPU pair
        // and severity 0 a known-good one, while unlisted pairs such as UNISOC with anything or
        // MEDIATEK with POWERVR produce no conflict entry and a passing check.
        if (cpuVendor != SocVendor.UNKNOWN && gpuVendor != GpuVendor.UNKNOWN) {
            HardwareConflict conflict;
            if (cpuVendor == SocVendor.HUAWEI && gpuVendor == GpuVendor.ADRENO) {
                conflict = new HardwareConflict("CPU_GPU", "麒麟CPU+Adreno GPU 不可能组合",
                    "Mali/Maleoon", "Adreno", 2);
            } else if (cpuVendor == SocVendor.HUAWEI && gpuVendor == GpuVendor.POWERVR) {
                conflict = new HardwareConflict("CPU_GPU", "麒麟CPU+PowerVR GPU 不可能组合",
                    "Mali/Maleoon", "PowerVR", 1);
            } else if (cpuVendor == SocVendor.QUALCOMM && gpuVendor == GpuVendor.MALI) {
                conflict = new HardwareConflict("CPU_GPU", "骁龙CPU+Mali GPU 不可能组合",
                    "Adreno", "Mali", 2);
            } else if (cpuVendor == SocVendor.QUALCOMM && gpuVendor == GpuVendor.POWERVR) {
                conflict = new HardwareConflict("CPU_GPU", "骁龙CPU+PowerVR GPU 不可能组合",
                    "Adreno", "PowerVR", 1);
            } else if (cpuVendor == SocVendor.MEDIATEK && gpuVendor == GpuVendor.ADRENO) {
                conflict = new HardwareConflict("CPU_GPU", "天玑CPU+Adreno GPU 不可能组合",
                    "Mali/Immortalis", "Adreno", 2);
            } else if (cpuVendor == SocVendor.QUALCOMM && gpuVendor == GpuVendor.ADRENO) {
                conflict = new HardwareConflict("CPU_GPU", "", "Adreno", "Adreno", 0);
            } else if (cpuVendor == SocVendor.HUAWEI && gpuVendor == GpuVendor.MALI) {
                conflict = new HardwareConflict("CPU_GPU", "", "Mali", "Mali", 0);
            } else if (cpuVendor == SocVendor.MEDIATEK
                && (gpuVendor == GpuVendor.MALI || gpuVendor == GpuVendor.IMMORTALIS)) {
                conflict = new HardwareConflict("CPU_GPU", "" + gpuVendor + "",
                    String.valueOf(gpuVendor), String.valueOf(gpuVendor), 0);
            } else if (cpuVendor == SocVendor.SAMSUNG
                && (gpuVendor == GpuVendor.MALI || gpuVendor == GpuVendor.ADRENO)) {
                conflict = new HardwareConflict("CPU_GPU", "" + gpuVendor + "",
                    String.valueOf(gpuVendor), String.valueOf(gpuVendor), 0);
            } else {
                conflict = null;
            }

            // Severity-0 entries are still added to conflicts although they pass validation, so
            // each costs 5 points in the score below without counting as critical or warning.
            if (conflict != null) {
                conflicts.add(conflict);
                int severity = conflict.severity;
                // Only severity 0 passes; for severities 1 and 2 the detail is built from the
                // conflict's description.
                boolean resultItem = severity == 0;
                String detail;
                if (resultItem) {
                    detail = "CPU(" + profile.socName + "" + gpuVendor + "";
                } else {
                    String description = conflict.description;
                    detail = severity == 2 ? "" + description : "" + description;
                }
                validations.put("CPU-GPU", new ValidationResult(detail, resultItem));
            } else {
                validations.put("CPU-GPU", new ValidationResult(
                    HashUtil.concat("CPU(", profile.socName, ") ↔ GPU: 未发现冲突"), true));
            }
        } else {
            // Reached when either side is UNKNOWN; the check is marked passed, so missing data
            // alone does not fail validation.
            validations.put("CPU-GPU", new ValidationResult("信息不足，跳过", true));
        }

        // The driver-side vendor comes only from collectGpuVendors, without the Vulkan fallback
        // used above, so a profile whose GPU is known only through Vulkan skips this check.
        GpuVendor driverGpuVendor = collectGpuVendors(profile).stream().findFirst().orElse(null);
        driverGpuVendor = driverGpuVendor == null ? GpuVendor.UNKNOWN : driverGpuVendor;

        // driverVendor is lowercased as well, so it must be non-null whenever this branch runs.
        if (driverGpuVendor != GpuVendor.UNKNOWN && !Q1.r_2.e0(profile.driverName)) {
            String driverLower = profile.driverName.toLowerCase(Locale.ROOT);
            String driverDetailLower = profile.driverVendor.toLowerCase(Locale.ROOT);
            HardwareConflict conflict = null;

            // ADRENO and MALI look for the other maker's keywords in both driverName and
            // driverVendor, POWERVR checks driverName only, and IMMORTALIS falls to default with
            // no conflict, which then reports a pass.
            switch (driverGpuVendor) {
                case ADRENO:
                    if (Arrays.asList("mali", "", "powervr", "rogue").stream()
                        .anyMatch(k -> driverLower.contains(k) || driverDetailLower.contains(k))) {

                        conflict = new HardwareConflict(
                            "GPU_DRIVER",
                            "Adreno GPU + Mali/ARM Driver 不匹配",
                            "Qualcomm Adreno driver", "ARM/Mali driver", 2);
                    }
                    break;

                case MALI:
                    if (Arrays.asList("adreno", "qualcomm", "qcom", "freedreno", "snapdragon").stream()
                        .anyMatch(k -> driverLower.contains(k) || driverDetailLower.contains(k))) {

                        conflict = new HardwareConflict(
                            "GPU_DRIVER",
                            "Mali GPU + Adreno/Qualcomm Driver 不匹配",
                            "ARM Mali driver", "Adreno/Qualcomm driver", 2);
                    }
                    break;

                case POWERVR:
                    if (Arrays.asList("adreno", "qualcomm", "qcom", "mali").stream()
                        .anyMatch(k -> driverLower.contains(k))) {

                        conflict = new HardwareConflict(
                            "GPU_DRIVER",
                            "PowerVR GPU + 其他厂商Driver 不匹配",
                            "PowerVR driver", "", 1);
                    }
                    break;

                default:
                    break;
            }

            // Every driver conflict fails validation whatever its severity, unlike CPU-GPU, where
            // the severity decides.
            if (conflict != null) {
                conflicts.add(conflict);

                String detailSeverity = "" + conflict.description;
                validations.put(
                    "GPU-Driver",
                    new ValidationResult(
                        detailSeverity,
                        false
                    )
                );
            } else {

                validations.put("GPU-Driver", new ValidationResult("GPU("
                    + driverGpuVendor + "", true));
            }
        } else {

            validations.put("GPU-Driver", new ValidationResult("", true));
        }

        // When the e0 check on vulkanGpuName holds, Vulkan is treated as unused and the check
        // passes.
        if (Q1.r_2.e0(profile.vulkanGpuName)) {
            validations.put("Vulkan-GPU", new ValidationResult(
                "Vulkan未使用或无法读取", true));
        } else {
            // The cross source is recomputed from gpuSource, again without the Vulkan device
            // fallback, so the Vulkan name is compared only with dev, maps or sysfs data.
            GpuVendor crossVendor = collectGpuVendors(profile)
                    .stream().findFirst().orElse(GpuVendor.UNKNOWN);

            String vulkanLower = profile.vulkanGpuName.toLowerCase(Locale.ROOT);
            String vulkanGpu;
            // The first keyword found wins, so a name containing both adreno and mali reads as
            // Adreno, and the short keyword img also maps to PowerVR.
            if (vulkanLower.contains("adreno")) {
                vulkanGpu = "Adreno";
            } else if (vulkanLower.contains("mali")) {
                vulkanGpu = "Mali";
            } else if (vulkanLower.contains("powervr") || vulkanLower.contains("img")) {
                vulkanGpu = "PowerVR";
            } else if (vulkanLower.contains("immortalis")) {
                vulkanGpu = "Immortalis";
            } else if (vulkanLower.contains("maleoon")) {
                vulkanGpu = "Maleoon";
            } else if (vulkanLower.contains("xclipse")) {
                vulkanGpu = "Xclipse";
            } else {
                vulkanGpu = "";
            }

            if (vulkanGpu.equals("")) {
                validations.put("Vulkan-GPU", new ValidationResult(
                    "信息不足: Vulkan GPU名称无法解析: " + profile.vulkanGpuName, true));
            } else {
                String mapsGpu;
                // Only four vendors map to a label, so a Maleoon or Xclipse name from Vulkan never
                // equals mapsGpu and always yields a mismatch when the cross source is known; any
                // GpuVendor constant not listed here throws.
                switch (crossVendor) {
                    case ADRENO:
                        mapsGpu = "Adreno";
                        break;
                    case MALI:
                        mapsGpu = "Mali";
                        break;
                    case POWERVR:
                        mapsGpu = "PowerVR";
                        break;
                    case IMMORTALIS:
                        mapsGpu = "Immortalis";
                        break;
                    case UNKNOWN:
                        mapsGpu = null;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                if (mapsGpu == null) {
                    validations.put("Vulkan-GPU", new ValidationResult(
                        HashUtil.concat("", vulkanGpu, "，未取得可解析的maps/sysfs/设备节点GPU交叉源"), true
                    ));
                } else if (!vulkanGpu.equalsIgnoreCase(mapsGpu)) {
                    // For example, a Vulkan name Mali-G78 with cross data giving ADRENO produces a
                    // VULKAN_GPU conflict of severity 1, expecting Adreno and finding Mali, plus a
                    // failed check.
                    HardwareConflict conflict = new HardwareConflict(
                        "VULKAN_GPU",
                        "Vulkan报告GPU(" + vulkanGpu + "" + mapsGpu + "",
                        mapsGpu, vulkanGpu,
                        1
                    );
                    conflicts.add(conflict);

                    validations.put("Vulkan-GPU", new ValidationResult(
                        "" + vulkanGpu
                        + ", maps=" + mapsGpu + " (可能为虚拟化层或驱动翻译)",
                        false
                    ));
                } else {

                    validations.put("Vulkan-GPU", new ValidationResult(
                        HashUtil.concat("Vulkan GPU(", vulkanGpu, "")
                        , true
                    ));
                }
            }
        }

        // boardPlatform and socModel are lowercased, so both must be non-null.
        String board = profile.boardPlatform.toLowerCase(Locale.ROOT);
        String socModel = profile.socModel.toLowerCase(Locale.ROOT);
        String combined = Q1.j_2.O0(board + " " + socModel).toString();

        // When the e0 check on the combined board and model text holds, there is nothing to
        // compare and the check passes.
        if (Q1.r_2.e0(combined)) {
            validations.put("Platform", new ValidationResult("", true));
        } else {
            // The platform vendor is derived from the original-case property values, not the
            // lowercased copies above.
            String platformVendor = DeviceProbe.detectGpuVendor(
                Arrays.asList(profile.boardPlatform, profile.socModel)
            );

            if (platformVendor == null) {
                validations.put("Platform", new ValidationResult(
                    "Platform名称无法识别: " + board, true
                ));
            } else {
                String cpuinfoVendor = profile.cpuInfoSocVendor;
                // Without a cpuinfo vendor, a display name is derived from socName's SoC vendor so
                // that it can be compared with the platform vendor; an unlisted enum constant
                // throws.
                if (Q1.r_2.e0(cpuinfoVendor)) {
                    switch (detectSocVendor(profile.socName)) {
                        case QUALCOMM:
                            cpuinfoVendor = "Qualcomm";
                            break;
                        case HUAWEI:
                            cpuinfoVendor = "HiSilicon";
                            break;
                        case MEDIATEK:
                            cpuinfoVendor = "MediaTek";
                            break;
                        case SAMSUNG:
                            cpuinfoVendor = "Samsung";
                            break;
                        case UNISOC:
                            cpuinfoVendor = "Unisoc";
                            break;
                        case UNKNOWN:
                            cpuinfoVendor = "";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                String dimensionVendor = Q1.r_2.e0(cpuinfoVendor) ? null : cpuinfoVendor;

                // Vendors are compared ignoring case, so Qualcomm and QUALCOMM agree, while a pair
                // such as Qualcomm against MediaTek gives a PLATFORM conflict of severity 1 and a
                // failed check; with no known cpuinfo-side vendor the check passes.
                if (dimensionVendor != null && !platformVendor.equalsIgnoreCase(dimensionVendor)) {
                    HardwareConflict conflict = new HardwareConflict(
                        "PLATFORM",
                        "/proc/cpuinfo厂商(" + dimensionVendor + "" + platformVendor + "",
                        dimensionVendor, platformVendor,
                        1
                    );
                    conflicts.add(conflict);

                    validations.put("Platform", new ValidationResult(
                        "SoC来源冲突: /proc/cpuinfo=" + dimensionVendor
                        + ", ro.board.platform/ro.soc.model=" + platformVendor,
                        false
                    ));
                } else {
                    validations.put("Platform", new ValidationResult(
                        "Platform(" + board + ""
                        + (dimensionVendor == null ? "" : dimensionVendor) + "",
                        true
                    ));
                }
            }
        }

        // Only a readable but structurally invalid cpuinfo adds anything here; an unreadable
        // cpuinfo adds neither a conflict nor a CPUInfo-Structure entry.
        if (profile.cpuInfoReadable && !profile.cpuInfoStructurallyValid) {
            conflicts.add(new HardwareConflict(
                "CPUINFO_STRUCTURE",
                "/proc/cpuinfo可读但缺少处理器与身份字段，可能被文件覆盖或内容裁剪",
                "至少一个processor字段和一个CPU身份字段",
                HashUtil.labelNumber(profile.cpuInfoIdentityFieldCount, "identityFields="),
                2
            ));
            validations.put("CPUInfo-Structure", new ValidationResult(
                "", false));
        }

        // The score starts at 100 and loses 30 per severity-2 entry, 15 per severity-1 entry and 5
        // per other entry, including the severity-0 CPU-GPU pairs; one of each gives 100 - 30 - 15
        // - 5 = 50.
        int baseDeduct = 100;

        for (HardwareConflict conflict : conflicts) {
            switch (conflict.severity) {
                case 2:
                    baseDeduct -= 30;
                    break;
                case 1:
                    baseDeduct -= 15;
                    break;
                default:
                    baseDeduct -= 5;
                    break;
            }
        }

        // Source penalties stack on the conflict total: 20 when the check on cpuVendorSource
        // holds, and 15 when the e0 check on gpuRenderer holds and no driver maps were collected.
        if (I1.h_2.a(profile.cpuVendorSource, "")) {
            baseDeduct -= 20;
        }

        if (Q1.r_2.e0(profile.gpuRenderer) && profile.gpuDriversMaps.isEmpty()) {
            baseDeduct -= 15;
        }

        // The raw total can fall below zero, e.g. four severity-2 conflicts give 100 - 120 = -20;
        // it is passed to f0.c_2.p with the bounds 0 and 100 before being stored.
        profile.confidenceScore = f0.c_2.p(baseDeduct, 0, 100);

        // The counts exclude severity-0 entries, so known-good pairs lower the score but never
        // appear in the summary counts.
        int critical = (int) conflicts.stream()
            .filter(c -> c.severity == 2).count();
        int warning = (int) conflicts.stream()
            .filter(c -> c.severity == 1).count();

        // Branches run in priority order: any critical conflict, then warnings only, then the
        // data-source test of cpuVendorSource and gpuSource against none, then the pass message;
        // so the source message appears only when there is no critical or warning conflict.
        profile.validationSummary = critical > 0
            ? HashUtil.finishBuilder(new StringBuilder("").append(critical).append("")
                .append(warning).append(" 个警告 (可信度: "), profile.confidenceScore, "%)")
            : warning > 0
            ? (warning + " 个警告 (可信度: " + profile.confidenceScore + "%)")
            : I1.h_2.a(profile.cpuVendorSource, "none") || I1.h_2.a(profile.gpuSource, "none")
            ? HashUtil.concatNumber("硬件数据源不足，交叉验证未完成 (可信度: ", profile.confidenceScore, "%)")
            : HashUtil.concatNumber("交叉验证通过 (可信度: ", profile.confidenceScore, "%)");
    }

    public Set<GpuVendor> collectGpuVendors(HardwareProfile profile) {
        // A switch on a String throws NullPointerException for null, so gpuSource must be set;
        // only the sysfs model is matched with genericQualcomm true, while device nodes and driver
        // maps use false.
        switch (profile.gpuSource) {
            case "dev":
                return detectGpuVendors(profile.gpuDeviceNodes, false);
            case "maps":
                return detectGpuVendors(profile.gpuDriversMaps, false);
            case "sysfs":
                return detectGpuVendors(DetectionUtils.singletonListOf(profile.gpuSysfsModel), true);
            default:
                return (Set<GpuVendor>) (Set<?>) w1.v_2.a;
        }
    }

    public static SocVendor detectSocVendor(String models) {
        // models must be non-null; families are tested in the fixed order Qualcomm, Huawei,
        // MediaTek, Samsung, Unisoc, and the first with a matching substring wins, so a string
        // naming two families resolves to the earlier one.
        String normalized = models.toLowerCase(Locale.ROOT);
        if (normalized.contains("qualcomm") || normalized.contains("snapdragon") || normalized.contains("")) {
            return SocVendor.QUALCOMM;
        }
        if (normalized.contains("") || normalized.contains("kirin") || normalized.contains("") || normalized.contains("hisilicon") || normalized.contains("")) {
            return SocVendor.HUAWEI;
        }
        if (normalized.contains("mediatek") || normalized.contains("dimensity") || normalized.contains("") || normalized.contains("helio") || normalized.contains("")) {
            return SocVendor.MEDIATEK;
        }
        if (normalized.contains("samsung") || normalized.contains("exynos") || normalized.contains("")) {
            return SocVendor.SAMSUNG;
        }
        if (normalized.contains("unisoc") || normalized.contains("") || normalized.contains("") || normalized.contains("tiger")) {
            return SocVendor.UNISOC;
        }
        return SocVendor.UNKNOWN;
    }

    public static Set<GpuVendor> detectGpuVendors(Iterable<String> keywords, boolean genericQualcomm) {
        // The combined text is lowercased and then tested by substring; unlike detectSocVendor,
        // several vendors can be added for one input.
        String joined = w1.l_2.x0(keywords, " ", null, null, null, 62).toLowerCase(Locale.ROOT);
        Set<GpuVendor> result = new x1.f_2();
        // genericQualcomm lets Qualcomm brand words count as Adreno; callers enable it for single
        // model strings such as the sysfs model and Vulkan device names.
        boolean adrenoMarker = joined.contains("adreno") ||
            joined.contains("freedreno") ||
            joined.contains("") ||
            (genericQualcomm && Arrays.asList("qualcomm", "qcom", "snapdragon").stream()
                .anyMatch(ve -> joined.contains(ve)));
        if (adrenoMarker) {
            result.add(GpuVendor.ADRENO);
        }
        // IMMORTALIS takes precedence over MALI, so at most one of the two is added.
        if (joined.contains("immortalis")) {
            result.add(GpuVendor.IMMORTALIS);
        } else if (joined.contains("mali")) {
            result.add(GpuVendor.MALI);
        }
        boolean powervrMarker = Arrays.asList("powervr", "imagination", "rogue", "", "", "img")
            .stream().anyMatch(ve -> joined.contains(ve));
        if (powervrMarker) {
            result.add(GpuVendor.POWERVR);
        }
        return w1.z.u(result);
    }

    /**
     * 将文本按分隔符切分，判断是否有片段与 token 匹配。
     */
    public static boolean hasToken(String text, String token, boolean ignoreCase) {
        List<String> parts = Q1.j_2.D0(text, new char[]{}, 0, 6);
        // ignoreCase goes straight to the per-part comparison; an empty part list gives false, as
        // anyMatch on an empty stream does.
        return parts.stream().anyMatch(part -> Q1.r_2.d0(part, token, ignoreCase));
    }

    /**
     * source, root and point must be non-null, because each is lowercased below.
     */
    public static String detectRootManager(MountInfo mount) {
        String root = mount.root;
        String point = mount.point;
        String source = mount.source;

        List<String> fields = Arrays.asList(source, root, point);
        List<String> lowered = new ArrayList<>(fields.size());
        for (String field : fields) {
            lowered.add(field.toLowerCase(Locale.ROOT));
        }

        // Magisk is tested first across all three fields, so a mount that also matches a KernelSU
        // token still reports MAGISK.
        boolean magiskMatch = (
            Q1.r_2.d0(source, "magisk", true)
                ||
                lowered.stream().anyMatch(field -> hasToken(field, "magisk", true))
        );
        if (magiskMatch) {
            return "MAGISK";
        }

        // This test uses the original-case fields with a case-sensitive token, while the next uses
        // the lowercased copies with ignoreCase true; either returns KERNELSU.
        boolean kernelsuMatch = (
            fields.stream().anyMatch(field -> hasToken(field, "", false))
        );
        if (kernelsuMatch) {
            return "KERNELSU";
        }

        boolean kernelsuMatchByName = (
            lowered.stream().anyMatch(field -> hasToken(field, "kernelsu", true))
        );
        if (kernelsuMatchByName) {
            return "KERNELSU";
        }

        boolean prefixMatch = lowered.stream()
            .anyMatch(field -> Q1.r_2.h0(field, "", false) || Q1.r_2.h0(field, "", false));

        if (prefixMatch) {
            return "";
        }

        // null means no root manager was recognised for this mount.
        return null;
    }

    /**
     * startNanos comes from the caller, so the 3-second limit also covers time spent before this
     * call.
     */
    public static MountInfoResult readRecordsWithTimeout(Path source, long startNanos) {
        try (BufferedReader input = Files.newBufferedReader(source)) {
            List<MountInfo> rows = new ArrayList<>();
            Iterator<?> lines = ((P1.a_2) P1.k_2.V(new F1.e_2(0, input))).iterator();
            while (lines.hasNext()) {
                String line = (String) lines.next();
                // 超时检查（3 秒）
                if (System.nanoTime() - startNanos >= 3000000000L) {
                    return PortEntry.INSTANCE;
                }
                // Limits are checked before the row is added: 2048 rows are accepted, and a 2049th
                // line, or any line over 8192 characters, turns the whole read into InvalidData
                // rather than a truncated list.
                if (line.length() > 8192 || rows.size() >= 2048) {
                    return InvalidData.INSTANCE;
                }
                // One unparseable line rejects the whole file, so a partial list is never
                // returned.
                MountInfo entry = DeviceProbe.parseProcessLine(line);
                if (entry == null) {
                    return InvalidData.INSTANCE;
                }
                rows.add(entry);
            }
            // An empty file gives the same PropertyEntry result as a missing file.
            return rows.isEmpty() ? PropertyEntry.INSTANCE : new Readable(rows);
        } catch (AccessDeniedException ex) {
            return PermissionDenied.INSTANCE;
        } catch (NoSuchFileException ignored) {
            return PropertyEntry.INSTANCE;
        } catch (IOException ex) {
            return ReadError.INSTANCE;
        } catch (RuntimeException ex) {
            return InvalidData.INSTANCE;
        }
    }

    /**
     * Fields within a section are separated by | and sections by ;, e.g. proc values 1 to 6 with
     * procFlag true give PROC|1|2|3|4|5|6|1; result contributes its enum constant name, and detail
     * is appended as given.
     */
    public static String buildSummaryLine(MountScanStatus result, String detail, int proc0, int proc1, int proc2,
                                         int proc3, int proc4, int proc5, boolean procFlag, int views0,
                                         int views1) {
        String resultName = result.name();
        return HashUtil.finishBuilder(new StringBuilder("VERSION|1;RESULT|").append(resultName).append("|")
                .append(detail).append(";PROC|")
                .append(proc0).append("|").append(proc1).append("|").append(proc2).append("|").append(proc3)
                .append("|").append(proc4).append("|").append(proc5).append("|").append(procFlag ? 1 : 0)
                .append(";VIEWS|").append(views0).append("|"), views1, ";");
    }

    public static String detectKernelRootType(Path base) {
        // Reads base/attr/current; only its first line is used, and a file with no lines returns
        // null.
        try (BufferedReader methodSelection = Files.newBufferedReader(base.resolve("attr/current"))) {
            String line = methodSelection.readLine();
            String segment = line == null ? null :
                    (String) w1.l_2.t0(2, Q1.j_2.D0(Q1.j_2.O0(line).toString(), new char[]{}, 0, 6));
            if (segment == null) {
                return null;
            }
            // Dispatch is on hashCode first, and each case then confirms with equals, because
            // different strings can share a hash; a hash match alone falls through to null.
            switch (segment.hashCode()) {
                case -1081635250:
                    if (segment.equals("magisk")) {
                        return "MAGISK";
                    }
                    break;
                case 3429:
                    if (segment.equals("")) {
                        return "KERNELPATCH";
                    }
                    break;
                case 106509:
                    if (segment.equals("")) {
                        return "KERNELSU";
                    }
                    break;
                default:
                    break;
            }
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }
}
