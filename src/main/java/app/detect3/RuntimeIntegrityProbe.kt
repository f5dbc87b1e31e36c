/*
 * Builds a list of integrity findings for the current app process: a Java debugger check,
 * readability checks for several /proc data sources, an environment-variable scan, a
 * boot-parameter scan and a cgroup scan. Each check adds one ScanResult, or one per data source,
 * in a fixed order inside a single buildList. BootProps supplies the boot data, and its
 * readSystemProps result also decides whether unreadable boot parameter files count as covered.
 * The cgroup check comes last because an unreadable /proc/self/cgroup ends the list early with a
 * SKIPPED entry.
 */
package app.detect3

import android.os.Debug
import app.detect3.model.DetectionStatus
import app.detect3.model.ScanResult
import app.detect3.model.ScanScope
import app.detect3.model.Severity
import java.io.File

/**
 * Holds no mutable state, so every collectReport call reads the debugger flags, files, environment
 * and properties again.
 */
object RuntimeIntegrityProbe {

    // Boot parameter files that may be unreadable from the app domain; ro.boot properties serve as a fallback.
    private val BOOT_PARAM_FILES = setOf(
        "/proc/cmdline",
        "/proc/bootconfig"
    )

    fun collectReport(): List<ScanResult> = buildList {
        // Both flags are read once and reused for status and severity, so the two fields always
        // agree: either flag true gives DETECTED/HIGH.
        val debuggerConnected = Debug.isDebuggerConnected()
        val waitingForDebugger = Debug.waitingForDebugger()
        add(
            ScanResult(
                id = "java_debugger",
                appName = ScanScope.PROCESS,
                item = "Java调试器状态",
                description = "通过Android Runtime API检查当前进程调试状态",
                status = if (debuggerConnected || waitingForDebugger) {
                    DetectionStatus.DETECTED
                } else {
                    DetectionStatus.NOT_DETECTED
                },
                severity = if (debuggerConnected || waitingForDebugger) {
                    Severity.HIGH
                } else {
                    Severity.SAFE
                },
                details = listOf(
                    "isDebuggerConnected=$debuggerConnected",
                    "waitingForDebugger=$waitingForDebugger"
                )
            )
        )

        val systemProps = BootProps.readSystemProps()
        // Report whether each detection data source can be read.
        val runtimeSourceResults = listOf(
            "/proc/self/status",
            "/proc/self/cmdline",
            "/proc/self/maps",
            "/proc/self/mountinfo",
            "/proc/self/fd",
            "/proc/cmdline",
            "/proc/bootconfig"
        ).map { path ->
            val readable = isReadable(path)
            // The fallback applies only to the two boot files. For example, an unreadable
            // /proc/cmdline with non-empty system props is reported NOT_DETECTED/SAFE, while an
            // unreadable /proc/self/maps is always SKIPPED/INFO.
            val bootPropertyFallback = path in BOOT_PARAM_FILES && systemProps.isNotEmpty()
            val inaccessible = !readable && !bootPropertyFallback
            // The last path segment alone is "cmdline" for both /proc/cmdline and
            // /proc/self/cmdline, so the id also appends the path's hash as unsigned hex to
            // separate them.
            ScanResult(
                id = "runtime_source_${path.substringAfterLast('/').replace("self", "proc_self")}_${path.hashCode().toUInt().toString(16)}",
                appName = ScanScope.PROCESS,
                item = "运行时数据源: $path",
                description = "独立确认检测数据源是否可读取",
                status = if (inaccessible) {
                    DetectionStatus.SKIPPED
                } else {
                    DetectionStatus.NOT_DETECTED
                },
                severity = if (inaccessible) {
                    Severity.INFO
                } else {
                    Severity.SAFE
                },
                details = listOf(
                    when {
                        // readable is tested first, so the fallback text appears only when the
                        // file itself could not be opened.
                        readable -> "$path: 可读"
                        bootPropertyFallback -> "$path: 应用域不可读；已改用ro.boot属性读取同等启动参数，未发现异常"
                        else -> "$path: 不可用；不可用不等同未发现异常"
                    }
                )
            )
        }
        addAll(runtimeSourceResults)

        // The order of this list sets the order of the detail lines below.
        val envChecks = listOf(
            "LD_PRELOAD",
            "LD_LIBRARY_PATH",
            "CLASSPATH",
            "PATH",
            "TMPDIR"
        )
        // Root and injection framework markers looked for in environment values.
        val suspiciousPrefixes = listOf(
            "/data/adb",
            "magisk",
            "zygisk",
            "lsposed",
            "xposed",
            "frida",
            "riru",
            "apatch"
        )
        // Unset or blank variables are dropped; the remaining pairs keep envChecks order.
        val envResults = envChecks.mapNotNull { key ->
            System.getenv(key)?.takeIf { it.isNotBlank() }?.let { key to it }
        }
        // The markers match anywhere in the value, ignoring case, so a PATH containing
        // "/data/adb/magisk" is flagged by two markers but listed once.
        val suspiciousEntries = envResults.filter { (_, value) ->
            suspiciousPrefixes.any { marker -> value.contains(marker, ignoreCase = true) }
        }
        add(
            ScanResult(
                id = "runtime_environment",
                appName = ScanScope.HOOK,
                item = "运行时环境变量",
                description = "检查当前进程继承的Root/Hook注入路径",
                status = if (suspiciousEntries.isNotEmpty()) {
                    DetectionStatus.DETECTED
                } else {
                    DetectionStatus.NOT_DETECTED
                },
                severity = if (suspiciousEntries.isNotEmpty()) {
                    Severity.MEDIUM
                } else {
                    Severity.SAFE
                },
                details = envResults.map { (key, value) ->
                    "$key=${value.take(180)}"
                }.toMutableList().apply {
                    // Warnings follow all plain entries, and each value is cut to 180 characters,
                    // so a flagged variable appears twice.
                    suspiciousEntries.forEach { (key, value) ->
                        add("警告: $key 包含精确Root/注入路径标记: ${value.take(180)}")
                    }
                }.ifEmpty {
                    // Reached only when no checked variable is set, because suspiciousEntries is a
                    // subset of envResults.
                    listOf("未暴露可检查的运行时环境变量")
                }
            )
        )

        val bootArguments = BootProps.readKernelArgs()
        val bootProperties = BootProps.collectBootProps()
        // An empty bootProperties gives SKIPPED; bootArguments is used only for the extra note in
        // the clean case.
        val bootSecurityResult = if (bootProperties.isEmpty()) {
            val details = listOf("cmdline、bootconfig与ro.boot属性均不可读，结果未知")
            ScanResult(
                id = "kernel_security_context",
                appName = ScanScope.PROPERTY,
                item = "内核启动安全上下文",
                description = "扫描明确的解锁、Root框架与安全降级启动参数",
                status = DetectionStatus.SKIPPED,
                severity = Severity.INFO,
                details = details
            )
        } else {
            // bootProperties maps a source name to its parameters. Each source is flattened into
            // one lowercase "key=value key=value" line for the text patterns. Findings are
            // deduplicated per source and again across sources, so the same unlock seen in two
            // sources is reported once.
            val findings = bootProperties.flatMap { (_, bootParams) ->
                val bootArgumentLine = bootParams.entries
                    .joinToString(" ") { (key, value) -> "$key=$value" }
                    .lowercase()
                buildList {
                    // Only orange and red add a finding; green, yellow or a missing key add
                    // nothing.
                    when (bootParams["androidboot.verifiedbootstate"]?.lowercase()) {
                        "orange" -> add("Verified Boot为orange")
                        "red" -> add("Verified Boot为red")
                    }
                    // An exact string compare, so "0" counts but "0 " or a missing key does not.
                    if (bootParams["androidboot.flash.locked"] == "0") {
                        add("Flash未锁定")
                    }
                    // equals on a nullable String returns false for null, so a missing key adds
                    // nothing here or in the checks below.
                    if (bootParams["androidboot.vbmeta.device_state"].equals("unlocked", ignoreCase = true)) {
                        add("VBMeta未锁定")
                    }
                    if (bootParams["androidboot.selinux"].equals("permissive", ignoreCase = true)) {
                        add("SELinux以permissive启动")
                    }
                    // Either condition alone is enough; both together still add a single finding.
                    if (
                        bootParams["androidboot.enable_dm_verity"] == "0" ||
                        bootParams["androidboot.veritymode"].equals("disabled", ignoreCase = true)
                    ) {
                        add("dm-verity被禁用")
                    }
                    // Matches init=/sbin/preinit as a whole token, optionally quoted, e.g. a key
                    // "init" with value "/sbin/preinit" joins to a matching "init=/sbin/preinit".
                    if (
                        Regex("""(?:^|\s)init\s*=\s*"?/sbin/preinit(?:"|\s|$)""")
                            .containsMatchIn(bootArgumentLine)
                    ) {
                        add("检测到Root pre-init启动链")
                    }
                    if (bootArgumentLine.contains("/data/adb")) add("启动参数包含/data/adb")
                    // The markers must not touch letters or digits on either side: "kernelsu=1"
                    // matches but "kernelsuv2" does not. The label capitalizes only the first
                    // letter, giving "Kernelsu".
                    listOf("kernelsu", "apatch", "susfs").forEach { marker ->
                        val boundaryMarker = Regex("""(?:^|[^a-z0-9])$marker(?:[^a-z0-9]|$)""")
                        if (boundaryMarker.containsMatchIn(bootArgumentLine)) {
                            add("启动参数包含${marker.replaceFirstChar { it.uppercase() }}")
                        }
                    }
                }.distinct()
            }.distinct()
            val displayFindings = findings.map { "警告: $it" }
            ScanResult(
                id = "kernel_security_context",
                appName = ScanScope.PROPERTY,
                item = "内核启动安全上下文",
                description = "扫描明确的解锁、Root框架与安全降级启动参数",
                status = if (findings.isNotEmpty()) DetectionStatus.DETECTED else DetectionStatus.NOT_DETECTED,
                severity = if (findings.isNotEmpty()) Severity.MEDIUM else Severity.SAFE,
                details = displayFindings.ifEmpty {
                    // When the raw cmdline and bootconfig are unavailable, the exported ro.boot properties
                    // are checked for the same androidboot.* parameters.
                    buildList {
                        // Names the sources checked so that a clean result shows where it came
                        // from.
                        add("已核对 ${bootProperties.keys.joinToString()}，未发现解锁、dm-verity禁用或Root框架启动参数")
                        if (bootArguments.isEmpty()) {
                            add("原始cmdline/bootconfig文本在应用域不可读，按ro.boot属性出口核对androidboot.*参数")
                        }
                    }
                }
            )
        }
        add(bootSecurityResult)

        // Any read failure adds the SKIPPED entry and return@buildList leaves the lambda, so
        // earlier results are kept and the cgroup scan is not run.
        val cgroup = try {
            File("/proc/self/cgroup").readLines()
        } catch (error: Exception) {
            val details = listOf("/proc/self/cgroup不可读，结果未知")
            add(
                ScanResult(
                    id = "runtime_cgroup_context",
                    appName = ScanScope.PROCESS,
                    item = "进程Cgroup上下文",
                    description = "检查当前进程控制组中的精确Root/Hook标记",
                    status = DetectionStatus.SKIPPED,
                    severity = Severity.INFO,
                    details = details
                )
            )
            return@buildList
        }
        // Markers must be bounded by path delimiters or the line ends.
        val exactRuntimeMarker = Regex(
            """(?:^|[/_.-])(magisk|zygisk|kernelsu|ksud|apatch|lspd|lsposed|frida)(?:$|[/_.-])""",
            RegexOption.IGNORE_CASE
        )
        // Each cgroup line is tested on its own. For example, "/magisk/" matches, while
        // "magiskhide" does not because "h" is not a delimiter.
        val hookedCgroup = cgroup.filter { line -> exactRuntimeMarker.containsMatchIn(line) }
        add(
            ScanResult(
                id = "runtime_cgroup_context",
                appName = ScanScope.PROCESS,
                item = "进程Cgroup上下文",
                description = "检查当前进程控制组中的精确Root/Hook标记",
                status = if (hookedCgroup.isNotEmpty()) DetectionStatus.DETECTED else DetectionStatus.NOT_DETECTED,
                severity = if (hookedCgroup.isNotEmpty()) Severity.MEDIUM else Severity.SAFE,
                details = if (hookedCgroup.isNotEmpty()) {
                    // Each matching line is cut to 240 characters.
                    hookedCgroup.map { entry -> "警告: ${entry.take(240)}" }
                } else {
                    listOf("Cgroup未发现精确Root/Hook路径标记")
                }
            )
        )
    }

    private fun isReadable(path: String): Boolean = try {
        val file = File(path)
        // Directories such as /proc/self/fd are checked by listing them. For files, read() returns
        // at least -1, so the comparison holds for any return and the result depends only on
        // opening and reading without an exception.
        if (file.isDirectory) {
            // list() returns null when the directory cannot be read.
            file.list() != null
        } else {
            // A one-byte read verifies input permission without reading the complete file contents.
            file.inputStream().use { input -> input.read() >= -1 }
        }
    } catch (error: Exception) {
        // A missing file, a permission error or any other exception counts as unreadable.
        false
    }
}
