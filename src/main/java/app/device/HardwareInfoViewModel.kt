/*
 * Gathers device fingerprint facts (GPU, key attestation, network, OAID, memory and storage, CPU
 * sysfs values) into lists of FingerprintField rows for display, exposed through two state flows.
 * Each collect method appends rows to a caller-supplied mutable list and catches its own read
 * failures, so one missing source drops its rows instead of ending the whole run. createItem
 * builds every row with no mismatch flag, and markSourceMismatch then flags the rows whose system
 * property is in conflict. refresh launches refreshCoroutine in viewModelScope, and OAID lookups
 * are suspend calls bounded by per-vendor timeouts.
 */
package app.device

import android.os.Build
import androidx.lifecycle.ViewModel
import app.detect3.KeyAttestor
import app.detect.checks.BannerParser
import checks.filterChainByNames
import com.evvilio.detect.MapleApplication
import com.evvilio.detect.core.DeviceProbe
import com.evvilio.detect.core.DevicePropertyComparison
import com.evvilio.detect.core.RevocationListLoader
import com.evvilio.detect.core.SystemPropertyReader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

class HardwareInfoViewModel : ViewModel() {

    /**
     * Public and mutable, so code outside the class can write it; items is a read-only view of
     * this same flow.
     */
    val itemsState = MutableStateFlow<List<FingerprintField>>(emptyList())
    val items: StateFlow<List<FingerprintField>> = itemsState.asStateFlow()

    /**
     * Starts true, so the first frame shows loading before any refresh has finished.
     */
    val loadingState = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    init {
        // The first refresh starts with the view model and runs in viewModelScope, so clearing the view
        // model cancels it.
        refresh()
    }

    /**
     * Each call launches a new coroutine and nothing stops or joins an earlier one, so two quick
     * calls run side by side.
     */
    fun refresh() {
        viewModelScope.launch { refreshCoroutine(this@HardwareInfoViewModel) }
    }

    /**
     * Returns a new list in the same order, and fields with no conflicting comparison are passed
     * through as the same instances.
     */
    fun markSourceMismatch(
        fields: List<FingerprintField>,
        comparisons: List<DevicePropertyComparison>
    ): List<FingerprintField> {
        // Maps field keys to property keys. device_hardware and ro_hardware both point at
        // ro.hardware, so a single conflict flags both rows.
        val relatedCompTypes = arrayOf(
            "device_model" to "ro.product.model",
            "device_brand" to "ro.product.brand",
            "device_manufacturer" to "ro.product.manufacturer",
            "device_device" to "ro.product.device",
            "device_board" to "ro.product.board",
            "device_hardware" to "ro.hardware",
            "ro_hardware" to "ro.hardware",
            "build_fingerprint" to "ro.build.fingerprint"
        ).toMap()

        // If two comparisons share a key, associateBy keeps the last one.
        val compByKey = comparisons.associateBy { it.key }
        return fields.map { field ->
            val compKey = relatedCompTypes[field.key]
            val comparison = compKey?.let { compByKey[it] }
            // A field is flagged only when it has a mapped key, a comparison exists for that key,
            // and hasConflict() returns true; a null comparison goes to the else branch.
            if (comparison?.hasConflict() == true) {
                val conflict = comparison.describe()
                // copy keeps the label and value and replaces only the flag and the verification
                // text, which names the property key and the conflict description.
                field.copy(
                    sourceMismatch = true,
                    verification = "${comparison.key}来源不一致: $conflict"
                )
            } else {
                field
            }
        }
    }

    /**
     * GPU型号、Vulkan/EGL信息采集
     */
    fun collectGpuInfo(result: MutableList<FingerprintField>) {
        // GPU型号（sysfs）
        try {
            val gpuModel = try {
                // Reads a kgsl sysfs node that exists only on some GPUs. The inner catch turns a
                // missing file into null, so no row is added.
                java.io.File("/sys/class/kgsl/kgsl-3d0/gpu_model").readText()
            } catch (_: Exception) {
                null
            }?.trim()
            if (!gpuModel.isNullOrBlank()) {
                result += createItem("gpu_sysfs", "GPU型号(sysfs)", gpuModel, "kgsl")
            }
        } catch (_: Exception) {}

        // GPU驱动文件（读/proc/self/maps）
        try {
            val mapsContent = try {
                // Lists this process's own memory mappings, so a driver shows up only if it is
                // already loaded into the app.
                java.io.File("/proc/self/maps").readLines()
            } catch (_: Exception) {
                emptyList()
            }
            // 提取adreno信息
            val adrenoLines = mapsContent
                .filter { it.contains("adreno", ignoreCase = true) && it.contains(".so") }
                .map { it.substringAfterLast("/").trim() }
                .distinct()
            if (adrenoLines.isNotEmpty()) {
                result += createItem("gpu_maps", "GPU驱动(maps)", "Adreno (${adrenoLines.joinToString(", ")})", "/proc/self/maps")
            }
            // 提取mali信息
            val maliLines = mapsContent
                .filter { it.contains("mali", ignoreCase = true) && it.contains(".so") }
                .map { it.substringAfterLast("/").trim() }
                .distinct()
            if (maliLines.isNotEmpty()) {
                // Uses the same key gpu_maps as the Adreno row, so if both kinds of library match,
                // two rows share that key.
                result += createItem("gpu_maps", "GPU驱动(maps)", "Mali (${maliLines.joinToString(", ")})", "/proc/self/maps")
            }
        } catch (_: Exception) {}

        // EGL渲染器
        val eglRenderer = SystemPropertyReader.getProperty("ro.hardware.egl", "")
        // The empty default means an unset property adds no row.
        if (eglRenderer.isNotBlank()) {
            result += createItem("gpu_egl", "EGL渲染器", eglRenderer, "ro.hardware.egl")
        }

        // Vulkan设备列表
        val vulkanScan = DeviceProbe.queryVulkanDevices()
        // All three conditions must hold. Otherwise the row says unavailable and the scan's status
        // text becomes the source, so the row is always present.
        if (vulkanScan.available && vulkanScan.complete && vulkanScan.devices.isNotEmpty()) {
            // Each device is turned into one line by a formatter; the cast expects it to return a
            // String.
            val deviceSummary = vulkanScan.devices.joinToString("\n") { device -> DeviceFormatter.deviceSummary.invoke(device) as String }
            result += createItem("gpu_vulkan", "Vulkan物理设备", deviceSummary, "vkEnumeratePhysicalDevices + vkGetPhysicalDeviceProperties")
        } else {
            result += createItem("gpu_vulkan", "Vulkan物理设备", "不可用", vulkanScan.status)
        }
    }

    /**
     * 密钥认证信息采集
     */
    fun collectKeyAttestation(result: MutableList<FingerprintField>) {
        // A cached attestation is used first, so a fresh attestation runs only when the cache is
        // null.
        val inMemoryAttestation = KeyAttestor.cachedResult
        val attestation = inMemoryAttestation
            ?: runCatching {
                // Runs the attestation on a daemon thread so the wait can be bounded. A timeout,
                // or any failure in the task, throws out of task.get, and runCatching turns that
                // into a null attestation.
                val task = FutureTask { KeyAttestor.INSTANCE.attestation }
                val worker = Thread(task, "maple-fingerprint-attestation").apply { isDaemon = true }
                worker.start()
                task.get(1500L, TimeUnit.MILLISECONDS)
            }.getOrNull()
        // A failed load gives null, which later yields the undecidable status; a failed timestamp
        // read gives 0, which hides the fetch time.
        val revocationResult = runCatching { RevocationListLoader.getRevokedSerials() }.getOrNull()
        val lastFetchTime = runCatching { RevocationListLoader.lastFetchTime }.getOrDefault(0L)

        val attestionSerialLower = attestation?.leafSerialHex?.lowercase()
        // Revoked when a chain certificate matches the revoked list, or when the leaf serial,
        // lowercased, is in it. The lowercase compare assumes the list holds lowercase hex.
        val certRevoked = run {
            val chainMatch = filterChainByNames(
                attestation?.chainCertificates.orEmpty(),
                revocationResult?.revokedIds.orEmpty()
            ).isNotEmpty()
            chainMatch || attestionSerialLower != null && revocationResult?.revokedIds?.contains(attestionSerialLower) == true
        }

        // Each check counts as passed only when it is exactly true, so a null attestation reads as
        // failed for all three.
        val statusDetail = buildString {
            append("本机安全芯片已签发一次性密钥 · 挑战校验")
            append(if (attestation?.challengeVerified == true) "通过" else "未通过")
            append(" · 证书链签名")
            append(if (attestation?.chainSignaturesValid == true) "通过" else "未通过")
            append(" · 证书与密钥")
            append(if (attestation?.generatedKeyMatchesLeaf == true) "匹配" else "不匹配")
        }
        result += createItem(
            key = "key_attestation_status",
            name = "密钥认证信息",
            value = if (attestation?.available == true) "正常" else (attestation?.error ?: "不可用"),
            source = statusDetail,
            sensitive = true
        )

        // The revoked case is tested first, so a chain match still reads as revoked even when the
        // list failed to load.
        val revocationStatus = when {
            certRevoked -> "已吊销"
            revocationResult == null -> "无法判定"
            else -> "未吊销"
        }
        val revocationDetail = buildString {
            append("已比对本机内置名单 ")
            append(revocationResult?.bundledCount ?: 0)
            append(" 条（更新于 2026-10-16）")
            // A null onlineCount means no online fetch added entries, so the detail says only the
            // built-in list was used.
            val onlineCount = revocationResult?.onlineCount
            if (onlineCount != null) {
                append(" · 本次联网补充 ")
                append(onlineCount)
                append(" 条")
                // The time is added only when a fetch time is known, so the default 0 is never
                // shown as a date.
                if (lastFetchTime > 0L) {
                    append("（")
                    append(formatTimestamp(lastFetchTime))
                    append("）")
                }
            } else {
                append(" · 本次未联网，仅用内置名单")
            }
        }
        result += createItem(
            key = "key_revocation",
            name = "证书吊销状态",
            value = revocationStatus,
            source = revocationDetail,
            sensitive = true
        )

        // A missing attestation and a null flag both show as unavailable, which is kept apart from
        // an explicit false.
        val rootStatus = when (attestation?.trustedGoogleRoot) {
            true -> "已连接到官方根证书"
            false -> "未连接到官方根证书"
            null -> "不可用"
        }
        result += createItem(
            key = "key_trust_anchor",
            name = "信任根",
            value = rootStatus,
            source = "证书链 ${attestation?.chainSize ?: 0} 张 · 签名校验${if (attestation?.chainSignaturesValid == true) "通过" else "未通过"}",
            sensitive = false
        )

        result += createItem(
            key = "key_environment",
            name = "可信执行环境",
            value = describeSecurityLevel(attestation?.attestationSecurityLevel),
            source = "密钥由${describeSecurityLevel(attestation?.keyMintSecurityLevel)}提供 · 证明版本 ${attestation?.attestationVersion ?: "未知"}",
            sensitive = false
        )

        // Lock state and verified boot state go into one row: the lock state as the value and the
        // boot state in the source.
        val bootValue = when (attestation?.deviceLocked) {
            true -> "已锁定"
            false -> "未锁定"
            null -> "未知"
        }
        // Maps the numeric boot state to a name. Any other value, or a null attestation, reads as
        // unavailable.
        val bootState = when (attestation?.verifiedBootState) {
            0 -> "Verified"
            1 -> "SelfSigned"
            2 -> "Unverified"
            3 -> "Failed"
            else -> "不可用"
        }
        result += createItem(
            key = "key_boot_state",
            name = "引导加载程序",
            value = bootValue,
            source = "启动校验 $bootState",
            sensitive = false
        )

        val verifiedBootKey = attestation?.verifiedBootKeyHex
        result += createItem(
            key = "key_verified_boot_key",
            name = "VerifiedBootKey",
            value = verifiedBootKey ?: "不可用",
            source = "KeyDescription RootOfTrust · 启动链公钥摘要",
            sensitive = true
        )

        val verifiedBootHash = attestation?.verifiedBootHash
        result += createItem(
            key = "key_verified_boot_hash",
            name = "VerifiedBootHash",
            value = verifiedBootHash ?: "不可用",
            source = "KeyDescription RootOfTrust · 启动镜像摘要",
            sensitive = true
        )

        // A timestamp of zero or below counts as missing rather than being formatted as the epoch.
        val challengeTime = attestation?.collectedAtMillis
            ?.takeIf { it > 0L }
            ?.let(::formatTimestamp)
            ?: "不可用"
        result += createItem(
            key = "key_challenge_time",
            name = "认证挑战",
            value = challengeTime,
            source = "本次挑战已绑定到新生成的密钥",
            sensitive = false
        )

        // Shows at most the first five certificates in chain order. Index 0 gets the leaf label,
        // and keys run key_chain_0 to key_chain_4.
        attestation?.chainCertificates.orEmpty().take(5).forEachIndexed { index, certificate ->
            val value = buildString {
                append("序列号=")
                // Blank serials, issuers and subjects are shown as unavailable rather than as
                // empty text.
                append(certificate.serialHex.takeIf { it.isNotBlank() } ?: "不可用")
                append("\n签发者=")
                append(certificate.issuer.takeIf { it.isNotBlank() } ?: "不可用")
            }
            val source = buildString {
                append("主题=")
                append(certificate.subject.takeIf { it.isNotBlank() } ?: "不可用")
                append(" · 有效期 ")
                append(formatTimestamp(certificate.notBeforeMillis))
                append(" → ")
                append(formatTimestamp(certificate.notAfterMillis))
                append(" · ")
                append(if (certificate.currentlyValid) "有效" else "已过期")
            }
            result += createItem(
                key = "key_chain_${index}",
                name = if (index == 0) "证书链 #1（叶证书）" else "证书链 #${index + 1}",
                value = value,
                source = source,
                sensitive = true
            )
        }
    }

    /**
     * 网络相关采集
     */
    fun collectNetworkInfo(result: MutableList<FingerprintField>) {
        // Collects every shown address so a summary row can follow the per-interface rows.
        val seenMacs = mutableSetOf<String>()
        val seenIps = mutableSetOf<String>()

        // 枚举 NetworkInterface；某个网卡读取出错时停止枚举
        try {
            val interfaces = java.net.NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val nif = interfaces.nextElement()
                try {
                    // Loopback and down interfaces are skipped. Thanks to the inner try, an error
                    // here ends the whole enumeration through the break below.
                    if (nif.isLoopback || !nif.isUp) continue
                    // Turns the name into a key-safe form: "p2p-dev-wlan0" becomes
                    // "p2p_dev_wlan0", and a blank name becomes "unknown".
                    val safeNifName = nif.name.ifBlank { "unknown" }
                        .replace(Regex("[^A-Za-z0-9_]"), "_")

                    // IP
                    var ipIdx = 0
                    val addrs = nif.inetAddresses
                    while (addrs.hasMoreElements()) {
                        val addr = addrs.nextElement()
                        if (!addr.isLoopbackAddress && !addr.isAnyLocalAddress) {
                            addr.hostAddress
                                ?.replace(Regex("%.*"), "")
                                ?.takeIf { it.isNotBlank() }
                                ?.let { hostAddress ->
                                    seenIps += hostAddress
                                    result += createItem(
                                        key = "ip_${safeNifName}_$ipIdx",
                                        name = "IP(${nif.name})",
                                        value = hostAddress,
                                        source = "NetworkInterface · 动态地址",
                                        sensitive = true
                                    )
                                    ipIdx++
                                }
                        }
                    }

                    // MAC（全零或 02:00:00:00:00:00 占位地址会被跳过）
                    try {
                        // Each byte is written as two uppercase hex digits joined by colons, then
                        // checked by normalizeMac, which may reject it as a placeholder.
                        val hardwareMac = nif.hardwareAddress?.joinToString(":") { "%02X".format(it) }
                            ?.let(::normalizeMac)
                        if (hardwareMac != null) {
                            seenMacs += hardwareMac
                            result += createItem(
                                key = "mac_$safeNifName",
                                name = "MAC(${nif.name})",
                                value = hardwareMac,
                                source = "NetworkInterface",
                                sensitive = true
                            )
                        }
                    } catch (_: Exception) {}
                } catch (_: Exception) {
                    break
                }
            }
        } catch (_: Exception) {}

        // If nothing was seen, the summary row still appears with a not-connected text and is
        // marked as not sensitive.
        val observedIps = seenIps.joinToString("\n").ifBlank {
            "未连接或系统不可见"
        }
        result += createItem(
            key = "network_ip",
            name = "当前 IP",
            value = observedIps,
            source = "NetworkInterface · 会随网络/VPN/DHCP变化",
            sensitive = seenIps.isNotEmpty()
        )
        seenMacs.clear()
        seenIps.clear()
    }

    suspend fun collectOaidInfo(result: MutableList<FingerprintField>): String? {
        val brand = Build.BRAND.orEmpty()
        val manufacturer = Build.MANUFACTURER.orEmpty()
        // These property checks and the build brand feed the vendor choice; the last flag is true
        // if either the oxygen version or the region property is set.
        val hasOplusProperty = SystemPropertyReader.getProperty("ro.build.version.oplusrom", "").isNotBlank()
        val hasOppoProperty = SystemPropertyReader.getProperty("ro.build.version.opporom", "").isNotBlank()
        val hasOxygenProperty = SystemPropertyReader.getProperty("ro.oxygen.version", "").isNotBlank()
        val hasOnePlusRegion = SystemPropertyReader.getProperty("persist.sys.oppo.region", "").isNotBlank()
        val vendors = BannerParser.vendorCandidates(
            brand, manufacturer, hasOplusProperty, hasOppoProperty, hasOxygenProperty || hasOnePlusRegion
        )
        val errors = mutableListOf<String>()
        var readableVendor: VendorFamily? = null
        var oaid: String? = null
        var userDisabled = false
        // Vendors are tried in the returned order. A valid ID or a redacted (user-disabled) ID
        // ends the loop; a missing ID records the reason and moves on.
        outer@ for (vendor in vendors) {
            val attempt = querygetOaid(vendor)
            val value = attempt.value?.trim()
            when (BannerParser.classifyId(value)) {
                IdValidity.VALID -> {
                    readableVendor = vendor
                    oaid = value
                    break@outer
                }

                IdValidity.REDACTED -> {
                    errors += "${vendor.name}:用户已关闭"
                    userDisabled = true
                    break@outer
                }

                IdValidity.MISSING -> {
                    // Picks the reason: a timeout comes first, then the attempt's error, then an
                    // empty result. For example, a timeout and then an empty result give "A:超时,
                    // B:空结果".
                    val vendorError = when {
                        attempt.timedOut -> "${vendor.name}:超时"
                        attempt.error != null -> "${vendor.name}:${attempt.error}"
                        else -> "${vendor.name}:空结果"
                    }
                    errors += vendorError
                }
            }
        }
        // Priority is a readable ID first, then the user-disabled case, then the joined error
        // list.
        val oaidSource = if (oaid != null) {
            when (readableVendor) {
                VendorFamily.HEYTAP -> "OPlus HeyTap OAID接口"
                VendorFamily.OPLUS_STDID -> "OPlus stdid OAID接口"
                VendorFamily.COLOROS_LEGACY -> "OPlus旧版ColorOS OAID接口"
                VendorFamily.MSA -> "移动安全联盟OAID接口"
                else -> "厂商/MSA OAID接口"
            }
        } else if (userDisabled) {
            "用户已关闭个性化标识"
        } else {
            "不可用(${errors.joinToString(", ")})"
        }
        result += createItem(
            key = "oaid",
            name = "OAID",
            value = oaid ?: "不可用",
            source = "Android_CN_OAID 4.2.17 · $oaidSource",
            sensitive = true
        )
        // Returns the ID, or null when no vendor gave a valid one, so the caller can use it beyond
        // this row.
        return oaid
    }

    suspend fun querygetOaid(vendor: VendorFamily): OaidAttempt {
        // Each vendor gets up to 3500 ms. A timeout returns null, which becomes a failed attempt
        // with timedOut set.
        return withTimeoutOrNull(3500L) { oaidFetchCoroutine(vendor, this@HardwareInfoViewModel) }
            ?: OaidAttempt(error = "Timeout", timedOut = true)
    }

    /**
     * 内存和存储信息采集
     */
    fun collectMemoryInfo(result: MutableList<FingerprintField>) {
        // 从/proc/meminfo采集RAM相关信息
        try {
            val meminfo = try {
                java.io.File("/proc/meminfo").readLines()
            } catch (_: Exception) {
                emptyList()
            }
            // Splits "MemTotal:  7823456 kB" into "MemTotal" and 7823456. Numbers that don't parse
            // become 0, and a repeated key keeps its last value.
            val map = meminfo.associate { line ->
                val key = line.substringBefore(':')
                val value = line.substringAfter(':').trim()
                key to (value.substringBefore(' ').toLongOrNull() ?: 0L)
            }
            val memTotalKb = map["MemTotal"] ?: 0L
            if (memTotalKb > 0) {
                // Divides kilobytes by 1,048,576 to get GB, so 7823456 kB prints as "7.46 GB". A
                // zero or missing value adds no row.
                result += createItem("ram_physical_total", "物理内存总量", String.format("%.2f GB", memTotalKb / 1_048_576.0), "/proc/meminfo MemTotal")
            }
            val memAvailKb = map["MemAvailable"] ?: 0L
            if (memAvailKb > 0) {
                result += createItem("ram_physical_available", "物理可用内存", String.format("%.2f GB", memAvailKb / 1_048_576.0), "/proc/meminfo MemAvailable")
            }
        } catch (_: Exception) {}

        // 存储空间（应用数据目录所在分区）
        try {
            val context = MapleApplication.instance
            // The parent of filesDir is the app's data directory, so the sizes are those of the
            // partition holding it. A null parent reports 0.
            val dataDir = context.filesDir.parentFile
            val totalBytes = dataDir?.totalSpace ?: 0L
            val freeBytes = dataDir?.freeSpace ?: 0L
            // Divides bytes by 2^30, so 128,000,000,000 bytes prints as "119.2 GB".
            result += createItem("storage_total", "存储总量", String.format("%.1f GB", totalBytes / 1_073_741_824.0), "/data statfs")
            result += createItem("storage_free", "可用存储", String.format("%.1f GB", freeBytes / 1_073_741_824.0), "/data statfs")
        } catch (_: Exception) {}

        // JVM堆内存
        try {
            val runtime = Runtime.getRuntime()
            // These are the JVM heap figures of this process, not the device's RAM.
            result += createItem("ram_heap_total", "堆内存总量", String.format("%.1f GB", runtime.totalMemory() / 1_073_741_824.0), "Runtime.totalMemory")
            result += createItem("ram_heap_max", "堆内存上限", String.format("%.1f GB", runtime.maxMemory() / 1_073_741_824.0), "Runtime.maxMemory")
        } catch (_: Exception) {}
    }

    /**
     * Reads the same sysfs file for cpu0 up to cores-1. Unreadable or empty entries are skipped,
     * giving for example "cpu0=1800000, cpu2=2400000", or an empty string when none can be read.
     */
    fun readCpuInfo(cores: Int, file: String): String {
        val results = mutableListOf<String>()
        for (i in 0 until cores) {
            val sysfsPath = "/sys/devices/system/cpu/cpu$i/$file"
            val value = try {
                java.io.File(sysfsPath).readText().trim()
            } catch (_: Exception) { null } ?: continue
            if (value.isNotEmpty()) {
                results += "cpu$i=$value"
            }
        }
        return results.joinToString(", ")
    }

    /**
     * Every row starts unflagged with empty verification text; only markSourceMismatch sets those
     * two fields.
     */
    fun createItem(key: String, name: String, value: String, source: String, sensitive: Boolean = false): FingerprintField =
        FingerprintField(
            key = key,
            label = name,
            value = value,
            source = source,
            sensitive = sensitive,
            sourceMismatch = false,
            verification = ""
        )

    /**
     * Uses the default locale and the device time zone. A new formatter is made on each call, and
     * any failure yields "不可用".
     */
    fun formatTimestamp(timestampMillis: Long): String = runCatching {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(timestampMillis))
    }.getOrDefault("不可用")

    /**
     * The mapping covers 0 to 2; null or any other level reads as unavailable.
     */
    fun describeSecurityLevel(level: Int?): String = when (level) {
        0 -> "软件"
        1 -> "TEE（硬件）"
        2 -> "StrongBox"
        else -> "不可用"
    }

    /**
     * Keeps only letters and digits, uppercases them, and needs exactly 12 hex digits:
     * "aa-bb-cc-dd-ee-ff" becomes "AA:BB:CC:DD:EE:FF". Other lengths or non-hex letters return
     * null.
     */
    fun normalizeMac(raw: String): String? {
        val hex = raw.filter { it.isLetterOrDigit() }.uppercase()
        if (hex.length != 12 || hex.any { it !in '0'..'9' && it !in 'A'..'F' }) return null
        // The all-zero and 02:00:00:00:00:00 values are rejected after cleanup, so separators and
        // letter case don't matter.
        if (hex == "000000000000" || hex == "020000000000") return null
        return hex.chunked(2).joinToString(":")
    }
}
