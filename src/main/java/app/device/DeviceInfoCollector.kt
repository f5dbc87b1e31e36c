/*
 * Builds the ordered list of FingerprintField rows describing this device from several sources:
 * Build constants, system properties, /proc and /sys CPU files, identifiers (Android ID, a
 * per-install UUID, Widevine evidence and a stable device ID) and boot properties. One mutable
 * list is shared with several viewModel collectors, which append their own sections to it, so the
 * order of the calls sets the display order. collectOaidInfo runs before the stable ID is resolved
 * because its return value feeds that resolution. The stable ID row is then inserted at an index
 * recorded right after the SIM rows. The finished list and the properties read at the start go
 * through markSourceMismatch, whose result is returned.
 */
package app.device

import android.os.Build
import app.detect.checks.BannerParser
import app.scan.ui.ScanUiHelpers
import com.evvilio.detect.core.DeviceIdentity
import com.evvilio.detect.core.DeviceProbe
import com.evvilio.detect.core.SystemPropertyReader
import com.evvilio.detect.core.WidevineProbe
import java.io.File
import java.util.Locale

/**
 * 收集设备硬件信息
 * 检测设备型号、系统版本、硬件信息等
 * 包含Android ID和综合设备UUID查询
 */
suspend fun collectDeviceInfo(
    viewModel: HardwareInfoViewModel
): List<FingerprintField> {
    // Read once at the start and left untouched until the final markSourceMismatch call, which
    // receives it together with the completed list.
    val sysProps = DeviceProbe.readDeviceProperties()
    // Rows appear in insertion order, apart from the stable ID row, which is inserted at a saved
    // index later on. Most rows go through createField with the viewModel, while others are built
    // as FingerprintField directly.
    val fields = arrayListOf<FingerprintField>()

    // 添加设备信息
    fields.add(
        createField(
            viewModel,
            id = "device_model",
            name = "设备型号",
            value = Build.MODEL,
            source = "Build.MODEL"
        )
    )
    fields.add(
        createField(
            viewModel,
            id = "device_brand",
            name = "设备品牌",
            value = Build.BRAND,
            source = "Build.BRAND"
        )
    )
    fields.add(
        createField(
            viewModel,
            id = "device_manufacturer",
            name = "制造商",
            value = Build.MANUFACTURER,
            source = "Build.MANUFACTURER"
        )
    )
    fields.add(
        createField(
            viewModel,
            id = "device_product",
            name = "产品代号",
            value = Build.PRODUCT,
            source = "Build.PRODUCT"
        )
    )
    fields.add(
        createField(
            viewModel,
            id = "device_device",
            name = "设备代号",
            value = Build.DEVICE,
            source = "Build.DEVICE"
        )
    )
    fields.add(
        createField(
            viewModel,
            id = "device_board",
            name = "主板",
            value = Build.BOARD,
            source = "Build.BOARD"
        )
    )
    fields.add(
        createField(
            viewModel,
            id = "device_hardware",
            name = "硬件平台",
            value = Build.HARDWARE,
            source = "Build.HARDWARE"
        )
    )
    
    // 读取OPPO地区标识符 (persist.sys.oppo.region 属性)
    val oppoRegion = SystemPropertyReader.getProperty("persist.sys.oppo.region", "").trim()
    // The property defaults to an empty string and is trimmed, so an absent or blank property adds
    // no row at all.
    if (oppoRegion.isNotEmpty()) {
        fields.add(createField(
            viewModel,
            id = "oppo_region", name = "OPPO地区标识",
            value = oppoRegion, source = "persist.sys.oppo.region"
        ))
    }
    
    // 添加系统版本信息
    fields.add(
        createField(
            viewModel,
            id = "android_version",
            name = "Android版本",
            value = Build.VERSION.RELEASE,
            source = "Build.VERSION.RELEASE"
        )
    )

    fields.add(
        createField(
            viewModel,
            id = "android_sdk",
            name = "API Level",
            value = Build.VERSION.SDK_INT.toString(),
            source = "Build.VERSION.SDK_INT"
        )
    )

    // A null security patch string is shown as the fallback text instead of leaving the value
    // empty.
    fields.add(
        createField(
            viewModel,
            id = "security_patch",
            name = "安全补丁",
            value = Build.VERSION.SECURITY_PATCH ?: "未知",
            source = "Build.VERSION.SECURITY_PATCH"
        )
    )

    fields.add(
        createField(
            viewModel,
            id = "build_id",
            name = "Build ID",
            value = Build.ID,
            source = "Build.ID"
        )
    )

    // Build.TIME is epoch milliseconds, and it is shown as the raw number without date formatting.
    fields.add(
        createField(
            viewModel,
            id = "build_time",
            name = "构建时间",
            value = Build.TIME.toString(),
            source = "Build.TIME"
        )
    )

    // 设备指纹
    fields.add(
        FingerprintField(
            id = "build_fingerprint",
            name = "设备指纹",
            value = Build.FINGERPRINT,
            source = "Build.FINGERPRINT",
            isHighRisk = true
        )
    )

    // 构建标签
    fields.add(
        createField(
            viewModel,
            id = "build_tags",
            name = "构建标签",
            value = Build.TAGS,
            source = "Build.TAGS"
        )
    )

    // 构建类型
    fields.add(
        createField(
            viewModel,
            id = "build_type",
            name = "构建类型",
            value = Build.TYPE,
            source = "Build.TYPE"
        )
    )

    // 添加CPU详细信息
    try {
        // An unreadable /proc/cpuinfo becomes an empty list rather than an exception, so every
        // lookup below yields an empty string and the block carries on.
        val cpuInfo = try {
            File("/proc/cpuinfo").readLines()
        } catch (e: Exception) {
            emptyList<String>()
        }

        // Each key takes only the first line that starts with it. For a line "CPU part : X" the
        // value is "X". A missing key gives "" rather than null.
        val cpuImplementer = cpuInfo.find { it.startsWith("CPU implementer") }?.substringAfter(":")?.trim() ?: ""
        val cpuPart = cpuInfo.find { it.startsWith("CPU part") }?.substringAfter(":")?.trim() ?: ""
        val cpuVariant = cpuInfo.find { it.startsWith("CPU variant") }?.substringAfter(":")?.trim() ?: ""
        val cpuArch = cpuInfo.find { it.startsWith("CPU architecture") }?.substringAfter(":")?.trim() ?: ""
        // The Features value is kept only for the key-feature summary further down and gets no row
        // of its own.
        val cpuFeatures = cpuInfo.find { it.startsWith("Features") }?.substringAfter(":")?.trim() ?: ""

        // 使用BannerParser识别CPU系列
        val detectedSeries = BannerParser.detectCpuSeries(cpuInfo)
        // The series comes from BannerParser working on the full cpuinfo line list, which is empty
        // when the file could not be read.
        fields.add(FingerprintField(
            id = "cpu_series",
            name = "CPU系列",
            value = detectedSeries,
            source = "/proc/cpuinfo"
        ))

        // CPU详细信息
        fields.add(FingerprintField(id = "cpu_implementer", name = "CPU Implementer", value = cpuImplementer, source = "/proc/cpuinfo"))
        // These rows are added even when the value is an empty string, so they are always present
        // whenever this part of the block is reached.
        fields.add(FingerprintField(id = "cpu_part", name = "CPU Part", value = cpuPart, source = "/proc/cpuinfo"))
        fields.add(FingerprintField(id = "cpu_variant", name = "CPU Variant", value = cpuVariant, source = "/proc/cpuinfo"))
        fields.add(FingerprintField(id = "cpu_arch", name = "CPU Architecture", value = cpuArch, source = "/proc/cpuinfo"))

        // CPU核心数
        val possibleCores = try {
            File("/sys/devices/system/cpu/possible").readText()
        } catch (e: Exception) {
            null
        }
        // The core count is the highest index plus one. "0-7" takes the text after the last "-",
        // which is "7", and gives 8. "0" has no dash, so the whole string is used and gives 1. An
        // unreadable file or a non-numeric tail gives 0.
        val numCores = possibleCores?.trim()?.substringAfterLast("-")?.toIntOrNull()?.plus(1) ?: 0
        fields.add(FingerprintField(id = "cpu_cores", name = "CPU核心数", value = numCores.toString(), source = "/sys/devices/system/cpu/possible"))

        // CPU核心状态
        listOf(
            "present" to "CPU存在核心",
            "online" to "CPU在线核心"
        ).forEach { (file, name) ->
            val content = try {
                // Each file read failure is caught here on its own, so a missing present or online
                // file skips only that row.
                File("/sys/devices/system/cpu/$file").readText()
            } catch (e: Exception) {
                null
            }
            // A row is added only for readable, non-blank content, and that content is trimmed,
            // for example "0-7".
            if (!content.isNullOrBlank()) {
                val value = content.trim()
                fields.add(createField(viewModel, id = "cpu_${file}", name = name, value = value, source = "/sys/devices/system/cpu/$file"))
            }
        }

        // 遍历每个核心的详细参数
        val coreParams = listOf(
            "cpu_capacity" to ("cpu_capacity" to "CPU逐核容量"),
            "cpufreq/cpuinfo_max_freq" to ("cpu_max_freq" to "CPU逐核最高频率(kHz)"),
            "cpufreq/cpuinfo_min_freq" to ("cpu_min_freq" to "CPU逐核最低频率(kHz)"),
            "cpufreq/scaling_cur_freq" to ("cpu_cur_freq" to "CPU逐核当前频率(kHz)")
        )

        // Each entry maps a path relative to each cpuN directory to a row id and a display name.
        coreParams.forEach { (paramPath, field) ->
            val (fieldId, displayName) = field
            // numCores may be 0 here if the possible file was unreadable. A row is added only when
            // readCpuInfo returns a non-empty string.
            val values = viewModel.readCpuInfo(numCores, paramPath)
            if (values.isNotEmpty()) {
                fields.add(createField(
                    viewModel,
                    id = fieldId,
                    name = displayName,
                    value = values,
                    source = "/sys/devices/system/cpu/cpu*/$paramPath"
                ))
            }
        }

        // 识别CPU关键特性
        if (cpuFeatures.isNotBlank()) {
            val featuresFound = mutableListOf<String>()
            // These are plain substring checks against the whole Features string, and each match
            // appends one label. For example, "fp asimd paca pacg sha512" gives "PAC(v8.3),
            // SHA512".
            if (cpuFeatures.contains("paca") || cpuFeatures.contains("pacg")) {
                featuresFound.add("PAC(v8.3)")
            }
            if (cpuFeatures.contains("bf16")) {
                featuresFound.add("BF16(v8.6)")
            }
            if (cpuFeatures.contains("i8mm")) {
                featuresFound.add("I8MM(v8.6)")
            }
            if (cpuFeatures.contains("sha512")) {
                featuresFound.add("SHA512")
            }
            // When no listed feature matches, a single baseline label stands in, so the row never
            // has an empty value.
            if (featuresFound.isEmpty()) {
                featuresFound.add("基础ARMv8")
            }

            fields.add(FingerprintField(
                id = "cpu_features_key",
                name = "CPU关键特性",
                value = featuresFound.joinToString(", "),
                source = "/proc/cpuinfo"
            ))
        }
    } catch (e: Exception) {
        // Any exception that escapes the inner reads adds this single row. Rows already added
        // earlier in the block stay in the list.
        fields.add(FingerprintField(id = "cpu_info", name = "CPU信息", value = "无法读取", source = "/proc/cpuinfo"))
    }

    // ============================================================
    // SoC 型号
    // ============================================================
    fields.add(createField(
        viewModel,
        id = "ro_board_platform",
        name = "SoC平台",
        value = SystemPropertyReader.getProperty("ro.board.platform", "未知"),
        source = "ro.board.platform"
    ))
    // Each SoC property falls back to the unknown text, so all four rows are always added.
    fields.add(createField(
        viewModel,
        id = "ro_soc_model",
        name = "SoC型号",
        value = SystemPropertyReader.getProperty("ro.soc.model", "未知"),
        source = "ro.soc.model"
    ))
    fields.add(createField(
        viewModel,
        id = "ro_chipname",
        name = "芯片名",
        value = SystemPropertyReader.getProperty("ro.chipname", "未知"),
        source = "ro.chipname"
    ))
    fields.add(createField(
        viewModel,
        id = "ro_hardware",
        name = "硬件标识",
        value = SystemPropertyReader.getProperty("ro.hardware", "未知"),
        source = "ro.hardware"
    ))

    // ============================================================
    // CPU ABI
    // ============================================================
    val cpuAbi = Build.SUPPORTED_ABIS.joinToString(", ")
    // ABIs are joined in the order Build.SUPPORTED_ABIS lists them.
    fields.add(createField(
        viewModel,
        id = "cpu_abi",
        name = "CPU ABI",
        value = cpuAbi,
        source = "Build.SUPPORTED_ABIS"
    ))

    // ============================================================
    // SIM 卡状态
    // ============================================================
    val simStateRaw = SystemPropertyReader.getProperty("gsm.sim.state", "")
    // gsm.sim.state holds one entry per slot, separated by commas. "READY,ABSENT" gives two rows.
    // An empty property splits to [""], which gives none. Slots past the second are ignored.
    val simStates = simStateRaw.split(",").map { it.trim() }
    simStates.getOrNull(0)?.takeIf { it.isNotEmpty() }?.let {
        fields.add(FingerprintField(id = "sim_state_1", name = "SIM卡1状态", value = it, source = "gsm.sim.state"))
    }
    simStates.getOrNull(1)?.takeIf { it.isNotEmpty() }?.let {
        fields.add(FingerprintField(id = "sim_state_2", name = "SIM卡2状态", value = it, source = "gsm.sim.state"))
    }

    // The current size is saved so the stable ID row can later sit right after the SIM rows, or
    // after the ABI row when no SIM row was added. Until that insertion only appends happen, so
    // the index stays valid.
    val insertIndex = fields.size

    // ============================================================
    // Android ID（Settings.Secure.ANDROID_ID）
    // ↳ 9774d56d682e549c 为已知假值 → 显示为"不可用"。
    // ============================================================
    val androidId = try {
        // Any Throwable here, including one from getting the application, turns into null and
        // shows up as unavailable.
        val app = ScanUiHelpers.getMapleApplication()
        android.provider.Settings.Secure.getString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
    } catch (_: Throwable) { null }
    // Null, blank and the known placeholder value all map to the unavailable text.
    val cleanAndroidId = androidId?.trim()?.takeIf { it.isNotEmpty() && it != "9774d56d682e549c" } ?: "不可用"
    fields.add(FingerprintField(
        id = "android_id",
        name = "Android ID",
        value = cleanAndroidId,
        source = "Settings.Secure.ANDROID_ID · 同签名/同用户/同设备作用域",
        isHighRisk = true
    ))

    // ============================================================
    // 安装 UUID（per-install 随机）
    // ↳ 清数据/卸载后重置。
    // ============================================================
    val app = ScanUiHelpers.getMapleApplication()
    // This preferences file is opened again below to read the stable ID anchor key.
    val prefs = app.getSharedPreferences("device_identity", android.content.Context.MODE_PRIVATE)
    // install_uuid is tried first, then device_uuid. The stored text must parse as a UUID and is
    // normalised through UUID.toString. If nothing is stored or parsing fails, a new random UUID
    // is saved under install_uuid. A value taken from device_uuid is shown but not copied across.
    val uuid = (prefs.getString("install_uuid", null)
        ?: prefs.getString("device_uuid", null)) // 回退读取 device_uuid
            ?.let { runCatching { java.util.UUID.fromString(it).toString() }.getOrNull() }
        ?: run {
            val newUuid = java.util.UUID.randomUUID().toString()
            // apply() writes to disk asynchronously, while the new value is used at once in the
            // row below.
            prefs.edit().putString("install_uuid", newUuid).apply()
            newUuid
        }

    fields.add(FingerprintField(
        id = "device_uuid_install",
        name = "安装 UUID",
        value = uuid,
        source = "SharedPreferences · 清数据/卸载后重置",
        isHighRisk = true
    ))

    // collectOaidInfo appends its own rows to the list. Its return value is kept because the
    // stable device ID derivation below takes it as an input.
    val oaid = viewModel.collectOaidInfo(fields)

    // ============================================================
    // Device Unique ID（MediaDrm Widevine 设备唯一 ID）
    // ============================================================
    val wvEvidence = WidevineProbe.INSTANCE.awaitWidevineEvidence()
    // A null hex ID is shown as unavailable. The row itself is always added.
    fields.add(FingerprintField(
        id = "drm_device_unique_id",
        name = "DRM设备唯一ID",
        value = wvEvidence.deviceUniqueIdHex ?: "不可用",
        source = "Widevine MediaDrm · TEE可信性由扫描页Key Attestation独立核验",
        isHighRisk = true
    ))
    // The length row is added even when the ID is unavailable and shows whatever byte count the
    // evidence reports.
    fields.add(FingerprintField(
        id = "drm_id_length",
        name = "DRM ID长度",
        value = "${wvEvidence.deviceUniqueIdBytes} bytes",
        source = "MediaDrm"
    ))
    fields.add(FingerprintField(
        id = "drm_security_level",
        name = "Widevine级别",
        value = wvEvidence.securityLevel ?: "不可用",
        source = "MediaDrm"
    ))
    // The SystemId and error rows appear only when the evidence carries those values.
    wvEvidence.systemId?.let { sid ->
        fields.add(FingerprintField(
            id = "drm_system_id",
            name = "DRM SystemId",
            value = sid,
            source = "MediaDrm"
        ))
    }
    wvEvidence.error?.let { err ->
        fields.add(FingerprintField(
            id = "drm_error",
            name = "DRM读取状态",
            value = err,
            source = "MediaDrm"
        ))
    }

    // Network rows are appended here. Because the stable ID is inserted at the earlier saved
    // index, these rows stay after it.
    viewModel.collectNetworkInfo(fields)

    // ============================================================
    // Maple 32 位唯一设备标识，插入到 SIM 卡状态之后
    // ============================================================
    val mapleApp = ScanUiHelpers.getMapleApplication()
    // A null result means no usable anchor was found, and the else branch then builds a
    // placeholder row that is not marked high-risk.
    val maple32Uuid = DeviceIdentity.resolveStableDeviceId(mapleApp, oaid)
    val maple32Field = if (maple32Uuid != null) {
        val prefsMaple = mapleApp.getSharedPreferences(
            "device_identity", android.content.Context.MODE_PRIVATE
        )
        // The stored anchor key is matched against DeviceIdType entries by key. A missing key, or
        // one that matches no entry, shows as "not recorded".
        val anchorKey = prefsMaple.getString("stable_device_id_anchor_v1", null)
        // 按记录的锚点键查找对应的标签
        val anchorLabel = anchorKey?.let { ak ->
            DeviceIdType.entries.firstOrNull { it.key == ak }?.label
        } ?: "未记录"
        FingerprintField(
            id = "stable_device_id",
            name = "Maple 32位唯一设备ID",
            value = maple32Uuid,
            source = "Maple SHA-256/v1 · 128 bit · 锚点=$anchorLabel",
            isHighRisk = true
        )
    } else {
        FingerprintField(
            id = "stable_device_id",
            name = "Maple 32位唯一设备ID",
            value = "无法生成",
            source = "无可用唯一锚点",
            isHighRisk = false
        )
    }
    // Inserting here shifts every row after the SIM rows, including the identifier and network
    // rows, one place to the right.
    fields.add(insertIndex, maple32Field)

    // ============================================================
    // ── VerifiedBoot 引导证据（ro.boot / sys 属性）──
    // ============================================================
    val verifiedBootState = SystemPropertyReader.getProperty("ro.boot.verifiedbootstate", "未知")
    val flashLocked = SystemPropertyReader.getProperty("ro.boot.flash.locked", "未知")
    val vbmetaState = SystemPropertyReader.getProperty("ro.boot.vbmeta.device_state", "未知")
    val verityMode = SystemPropertyReader.getProperty("ro.boot.veritymode", "未知")
    val secureBootProp = SystemPropertyReader.getProperty("ro.boot.secureboot", "未知")
    val oemUnlock = SystemPropertyReader.getProperty("sys.oem_unlock_allowed", "未知")
    val frpPst = SystemPropertyReader.getProperty("ro.frp.pst", "未知")

    // Known states are matched case-insensitively, so "GREEN" and "green" both map. Any other
    // value, including the unknown default, passes through unchanged.
    fun normalizeVerifiedBootState(s: String): String = when(s.lowercase(Locale.ROOT)) {
        "green" -> "绿色(已验证·锁定)"
        "yellow" -> "黄色(自签名·警告)"
        "orange" -> "橙色(解锁·危险)"
        "red" -> "红色(验证失败·严重)"
        else -> s
    }

    fields.add(FingerprintField(
        id = "boot_vb_state",
        name = "VerifiedBoot状态",
        value = normalizeVerifiedBootState(verifiedBootState),
        source = "ro.boot.verifiedbootstate"
    ))
    fields.add(FingerprintField(
        id = "boot_flash_locked",
        name = "Flash锁定",
        value = flashLocked,
        source = "ro.boot.flash.locked"
    ))
    fields.add(FingerprintField(
        id = "boot_vbmeta",
        name = "VBMeta状态",
        value = vbmetaState,
        source = "ro.boot.vbmeta.device_state"
    ))
    fields.add(FingerprintField(
        id = "boot_verity",
        name = "DM-Verity",
        value = verityMode,
        source = "ro.boot.veritymode"
    ))
    // The OEM unlock row is added only when the property returned something other than its
    // fallback text.
    if (oemUnlock != "未知") {
        fields.add(FingerprintField(
            id = "oem_unlock",
            name = "OEM解锁",
            value = oemUnlock,
            source = "sys.oem_unlock_allowed"
        ))
    }

    // These collectors append their sections in this order after the boot rows, which sets their
    // display order.
    viewModel.collectKeyAttestation(fields)
    viewModel.collectMemoryInfo(fields)
    viewModel.collectGpuInfo(fields)

    // The returned list is whatever markSourceMismatch produces from the collected rows and the
    // properties read at the start.
    return viewModel.markSourceMismatch(fields, sysProps)
}
