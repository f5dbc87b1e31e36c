/*
 * Builds the unlock-free device part of a scan as seven detection items: an active kernelsu
 * module, kernel and SELinux markers, leftover ksu files, exact source=KSU mounts, the magica
 * property-and-port transaction, magica processes, and installed manager apps.
 * collectUnlockFreeChecks takes one native evidence snapshot, and every item except the manager
 * item reads from it, so withNativeSnapshot stamps that snapshot's state and any failure note onto
 * each of them. Most items follow the same three-way rule: a positive signal gives DETECTED; a
 * readable, complete source with no signal gives NOT_DETECTED with SAFE severity; anything else
 * gives SKIPPED with INFO. The SELinux status page comes from a separate device probe, and the
 * manager item reads PackageManager data and the installed APK files through findLibKsudEvidence.
 */
package app.detect2;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import com.evvilio.detect.MapleApplication;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.NativeBridge;
import com.evvilio.detect.core.ProbeReportParser;
import com.evvilio.detect.core.SelinuxPolicyOracleReport;
import com.evvilio.detect.core.SelinuxStatusChannel;

import app.util.MessageList;
import app.detect.report.DetectionUtils;
import app.io.Closeables;
import app.result.Result.Failure;
import app.util.KeyValue;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.scan.ui.ArrayUtils;
import kotlin.collections.CollectionsKt;
import app.scan.ui.EmptyLists;
import app.scan.ui.EmptyMaps;
import app.scan.ui.ListFactory;
import app.scan.ui.ListUtils;
import app.scan.ui.MapUtils;
import app.scan.ui.ScanUiHelpers;
import app.text.StringMatching;
import app.text.StringTrimming;
import app.ui.HashUtil;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Holds no mutable state: all methods are static and the fields are fixed lists, so each call
 * reads the device afresh and nothing is cached between scans.
 */
public final class KernelSuChecks {

    public static final KernelSuChecks INSTANCE = new KernelSuChecks();

    /**
     * Leaves out /sys/module/kernelsu because the module item already judges that path, so a
     * present sysfs object does not also raise the artifact item.
     */
    public static final LinkedHashSet artifactPaths = ScanUiHelpers.minusElement(StatusParser.ksuPaths, "/sys/module/kernelsu");

    /**
     * Only these default package names are looked up, so a manager installed under another name is
     * not seen; the item's message says so when none is found.
     */
    public static final List managerPackages = ListFactory.listOf(new String[]{"me.weishu.kernelsu", "me.weishu.kernelsu.pr", "me.weishu.kernelsu.debug"});

    /**
     * Builds the items in a fixed order from one snapshot. evidence stays null unless the native
     * call succeeded and the report was complete, and every later read guards against null. A
     * missing library, a failed call or a malformed report therefore turns the native-backed items
     * into SKIPPED. The policy item can still be DETECTED through the SELinux probe, and the
     * manager item does not use the snapshot at all.
     */
    public static List collectUnlockFreeChecks() {
        NativeBridge nativeBridge = NativeBridge.INSTANCE;
        UnlockFreeNativeSnapshot snapshot;
        // When the native library is not loaded, the snapshot records why and carries no evidence;
        // the call itself is never made.
        if (!nativeBridge.isAvailable()) {
            snapshot = new UnlockFreeNativeSnapshot(NativeCallState.LIBRARY_UNAVAILABLE, null, "Native库未加载；可能是ABI缺失、16 KiB页不兼容或系统加载器拒绝", 2);
        } else {
            try {
                // The parsed report is used only when its complete flag is set. A partial report
                // is discarded whole, so the items never mix trusted and untrusted fields.
                NativeUnlockEvidence parsed = StatusParser.parse(nativeBridge.nativeSnapshotUnlockFreeEvidence());
                snapshot = parsed.complete ? new UnlockFreeNativeSnapshot(NativeCallState.COMPLETE, parsed, null, 4) : new UnlockFreeNativeSnapshot(NativeCallState.MALFORMED, null, "Native免解快照协议校验失败；报告缺失、重复、截断或字段关系矛盾", 2);
            } catch (Throwable th) {
                // Cancellation and fatal VM errors are passed on instead of being reported as a failed call
                if (th instanceof CancellationException || th instanceof VirtualMachineError || th instanceof ThreadDeath) {
                    throw th;
                }
                snapshot = new UnlockFreeNativeSnapshot(NativeCallState.CALL_FAILED, null, "Native免解快照调用失败: ".concat(th.getClass().getSimpleName()), 2);
            }
        }
        // From here on each lookup yields null or false when the snapshot has no evidence, which
        // downstream logic treats as "source unavailable", not as "clean".
        NativeUnlockEvidence evidence = snapshot.evidence;
        Map map;
        UnlockFreeSource modulesSource = (evidence == null || (map = evidence.sources) == null) ? null : (UnlockFreeSource) map.get("MODULES");
        UnlockFreePath sysfsPath = (evidence == null || (map = evidence.paths) == null) ? null : (UnlockFreePath) map.get("/sys/module/kernelsu");
        boolean activeModule = (evidence == null || (map = evidence.signals) == null) ? false : Objects.equals(map.get("ACTIVE_KSU_MODULE"), Boolean.TRUE);
        // Only an OK state counts as presence. DENIED, ERROR or a null entry leave sysfsPresent
        // false without proving absence.
        boolean sysfsPresent = (sysfsPath != null ? sysfsPath.state : null) == CheckState.OK;
        boolean moduleDetected = activeModule || sysfsPresent;
        boolean moduleTableClean = modulesSource != null && modulesSource.state == CheckState.OK && modulesSource.complete;
        boolean sysfsMissing = sysfsPath != null && sysfsPath.state == CheckState.MISSING && sysfsPath.complete;
        // Either a complete, readable module table or a complete MISSING answer for the sysfs path
        // is enough to clear the item. Example: sysfs MISSING and complete with /proc/modules
        // DENIED gives NOT_DETECTED and the message that the module table took no part in the
        // decision.
        boolean moduleConclusive = moduleTableClean || sysfsMissing;
        Category category = Category.UNLOCK_FREE_DEVICE;
        // Detection outranks conclusiveness, so one positive signal gives DETECTED and CRITICAL
        // even when the other sources are unreadable.
        Status moduleStatus = moduleDetected ? Status.DETECTED : moduleConclusive ? Status.NOT_DETECTED : Status.SKIPPED;
        Severity moduleSeverity = moduleDetected ? Severity.CRITICAL : moduleConclusive ? Severity.SAFE : Severity.INFO;
        MessageList moduleMessages = new MessageList();
        if (activeModule) {
            moduleMessages.add("重要: raw /proc/modules精确命中kernelsu");
        }
        if (sysfsPresent) {
            moduleMessages.add("重要: raw openat(O_PATH)确认/sys/module/kernelsu存在");
        }
        // The source details and the reason for the verdict are written only when nothing was
        // found; a hit reports just the matching signals.
        if (!moduleDetected) {
            moduleMessages.add("/proc/modules=" + describeSource(modulesSource) + ", sysfs=" + describePath(sysfsPath));
            moduleMessages.add((moduleTableClean && sysfsMissing) ? "检测成功: 可读模块表与sysfs均未命中" : sysfsMissing ? "检测成功: /sys/module/kernelsu不存在；/proc/modules在本进程域不可读，未参与判定" : moduleTableClean ? "检测成功: 可读模块表未命中kernelsu；sysfs对象状态不可用" : "来源受限，无法形成结论；该项不展示");
        }
        List moduleMessagesFrozen = DetectionUtils.freezeList(moduleMessages);
        KeyValue[] moduleMetadata = new KeyValue[3];
        moduleMetadata[0] = new KeyValue("activeKsuModule", String.valueOf(moduleDetected));
        moduleMetadata[1] = new KeyValue("moduleTableReadable", String.valueOf((modulesSource != null ? modulesSource.state : null) == CheckState.OK));
        moduleMetadata[2] = new KeyValue("moduleTableComplete", String.valueOf(modulesSource != null && modulesSource.complete));
        DetectionItem moduleItem = withNativeSnapshot(new DetectionItem("game_unlock_free_kernel_module", category, "KernelSU活动LKM", "精确检查活动模块名与KernelSU sysfs对象，不使用宽泛ksu子串", moduleStatus, moduleSeverity, moduleMessagesFrozen, MapUtils.mapOf(moduleMetadata), CauseCategory.THIRD_PARTY), snapshot);
        // Each flag is true only when the signal map holds exactly Boolean.TRUE; a missing key or
        // a null map reads as false.
        boolean lateLoadedSymbol = (evidence == null || (map = evidence.signals) == null) ? false : Objects.equals(map.get("KSU_LATE_LOADED_SYMBOL"), Boolean.TRUE);
        boolean ksuFilePolicy = (evidence == null || (map = evidence.signals) == null) ? false : Objects.equals(map.get("KSU_FILE_POLICY"), Boolean.TRUE);
        boolean selinuxPermissiveMarker = (evidence == null || (map = evidence.signals) == null) ? false : Objects.equals(map.get("SELINUX_PERMISSIVE"), Boolean.TRUE);
        boolean ksuProcessContext = (evidence == null || (map = evidence.signals) == null) ? false : Objects.equals(map.get("KSU_PROCESS_CONTEXT"), Boolean.TRUE);
        UnlockFreeSource contextSource;
        // The current process context counts as checked only when the SELINUX_CONTEXT source is
        // both OK and complete. This is one of the two conditions for a clean policy verdict.
        boolean contextReadable = evidence != null && (map = evidence.sources) != null && (contextSource = (UnlockFreeSource) map.get("SELINUX_CONTEXT")) != null && contextSource.state == CheckState.OK && contextSource.complete;
        Object probeResult;
        try {
            MapleApplication mapleApplication = MapleApplication.instance;
            // Runs independently of the native snapshot. Any Throwable is wrapped as a result
            // value, so a probe failure leaves policyReport null and cannot abort the other items.
            probeResult = ProbeReportParser.parse(DeviceProbe.readSelinuxStatus(ScanUiHelpers.getMapleApplication()));
        } catch (Throwable th) {
            probeResult = ScanUiHelpers.wrapException(th);
        }
        // A Failure result becomes null, and every later use checks for null, so a failed probe
        // can only lower conclusiveness and never add a detection.
        SelinuxPolicyOracleReport policyReport = (SelinuxPolicyOracleReport) (probeResult instanceof Failure ? null : probeResult);
        SelinuxStatusChannel statusChannel;
        int[] statusValues = (policyReport == null || (statusChannel = policyReport.statusChannel) == null) ? null : statusChannel.page;
        // Index 2 of the status page is read only when the page has at least three entries; a
        // value of 0 there is reported as Permissive alongside the native SELINUX_PERMISSIVE
        // signal.
        Integer enforceValue = (statusValues != null && 2 <= statusValues.length - 1) ? Integer.valueOf(statusValues[2]) : null;
        // The zygote policy view counts only when the report is complete. An incomplete report
        // cannot add this hit even if its evidence contains the marker.
        boolean zygotePolicyHit = policyReport != null && policyReport.complete && policyReport.evidence.contains("KERNELSU");
        boolean policyReadable = policyReport != null && policyReport.complete && statusValues != null;
        boolean policyDetected = lateLoadedSymbol || ksuFilePolicy || selinuxPermissiveMarker || ksuProcessContext || (enforceValue != null && enforceValue.intValue() == 0) || zygotePolicyHit;
        // A clean verdict needs both the process context and a complete report with a status page.
        // If either is missing, a quiet result stays SKIPPED.
        boolean policyConclusive = contextReadable && policyReadable;
        UnlockFreeSource kallsymsSource;
        // kallsyms readability does not affect the status; it only decides whether the
        // informational note below is added.
        boolean kallsymsReadable = evidence != null && (map = evidence.sources) != null && (kallsymsSource = (UnlockFreeSource) map.get("KALLSYMS")) != null && kallsymsSource.state == CheckState.OK && kallsymsSource.complete;
        Status policyStatus = policyDetected ? Status.DETECTED : policyConclusive ? Status.NOT_DETECTED : Status.SKIPPED;
        Severity policySeverity = policyDetected ? Severity.HIGH : policyConclusive ? Severity.SAFE : Severity.INFO;
        MessageList policyMessages = new MessageList();
        if (lateLoadedSymbol) {
            policyMessages.add("重要: /proc/kallsyms命中ksu_late_loaded");
        }
        if (ksuFilePolicy) {
            policyMessages.add("重要: SELinux策略命中ksu_file");
        }
        if (selinuxPermissiveMarker || (enforceValue != null && enforceValue.intValue() == 0)) {
            policyMessages.add("重要: SELinux当前为Permissive");
        }
        if (ksuProcessContext) {
            policyMessages.add("重要: 当前进程处于KernelSU SELinux域");
        }
        if (zygotePolicyHit) {
            policyMessages.add("重要: App Zygote策略视图命中KernelSU类型");
        }
        policyMessages.add(policyDetected ? "观察到KernelSU精确标记或全局Permissive" : policyConclusive ? "检测成功: 已核对当前SELinux上下文、策略状态页与策略类型，未发现KernelSU或Permissive标记" : "来源不可用；该项不展示");
        // Shown only on a conclusive result, to make clear that the late-load symbol check could
        // not run in this process's domain.
        if (policyConclusive && !kallsymsReadable) {
            policyMessages.add("信息: /proc/kallsyms在本进程域不可读，Late-load全局符号未参与判定");
        }
        List policyMessagesFrozen = DetectionUtils.freezeList(policyMessages);
        KeyValue[] policyMetadata = new KeyValue[2];
        policyMetadata[0] = new KeyValue("kernelPolicyKsuMarker", String.valueOf(lateLoadedSymbol || ksuFilePolicy || ksuProcessContext || zygotePolicyHit));
        policyMetadata[1] = new KeyValue("selinuxPermissive", String.valueOf(selinuxPermissiveMarker || (enforceValue != null && enforceValue.intValue() == 0)));
        DetectionItem policyItem = withNativeSnapshot(new DetectionItem("game_unlock_free_kernel_policy", category, "KernelSU内核与SELinux标记", "有界检查当前官方Late-load全局符号与ksu_file策略类型", policyStatus, policySeverity, policyMessagesFrozen, MapUtils.mapOf(policyMetadata), CauseCategory.THIRD_PARTY), snapshot);
        // Every artifact path gets an entry, with null when the snapshot has no state for it, so
        // the later filters see each expected path exactly once and in the set's order.
        Iterable pathNames = artifactPaths;
        int capacity;
        // The initial map capacity is never below 16.
        LinkedHashMap<String, UnlockFreePath> artifactStates = new LinkedHashMap<>((capacity = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(pathNames, 10))) < 16 ? 16 : capacity);
        for (Object pathName : pathNames) {
            artifactStates.put((String) pathName, (evidence == null || (map = evidence.paths) == null) ? null : (UnlockFreePath) map.get((String) pathName));
        }
        LinkedHashMap<String, UnlockFreePath> foundArtifacts = new LinkedHashMap<>();
        for (Map.Entry<String, UnlockFreePath> entry : artifactStates.entrySet()) {
            UnlockFreePath artifactPath = entry.getValue();
            if ((artifactPath != null ? artifactPath.state : null) == CheckState.OK) {
                foundArtifacts.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap<String, UnlockFreePath> unavailableArtifacts = new LinkedHashMap<>();
        for (Map.Entry<String, UnlockFreePath> entry : artifactStates.entrySet()) {
            UnlockFreePath artifactPath = entry.getValue();
            // A path with no reported state, or with a DENIED or ERROR state, is unavailable. Any
            // other non-OK state, such as MISSING, counts as a checked absence.
            if (artifactPath == null || ScanUiHelpers.setOf(new CheckState[]{CheckState.DENIED, CheckState.ERROR}).contains(artifactPath.state)) {
                unavailableArtifacts.put(entry.getKey(), entry.getValue());
            }
        }
        // Example: one path OK gives DETECTED and HIGH. With no OK paths, a single DENIED path
        // gives SKIPPED; when every path is reported and none is OK, DENIED or ERROR, the result
        // is NOT_DETECTED. Without evidence every entry is null, so the item is SKIPPED.
        Status artifactStatus = !foundArtifacts.isEmpty() ? Status.DETECTED : !unavailableArtifacts.isEmpty() ? Status.SKIPPED : Status.NOT_DETECTED;
        Severity artifactSeverity = !foundArtifacts.isEmpty() ? Severity.HIGH : !unavailableArtifacts.isEmpty() ? Severity.INFO : Severity.SAFE;
        List artifactMessages;
        if (!foundArtifacts.isEmpty()) {
            Iterable foundPaths = foundArtifacts.keySet();
            ArrayList foundLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(foundPaths, 10));
            for (String pathName : foundArtifacts.keySet()) {
                HashUtil.addConcat("重要: ", pathName, "=存在", foundLines);
            }
            // A found artifact always carries the caveat that files can outlive an unloaded module
            // or a failed attempt.
            artifactMessages = ListUtils.plusElement(foundLines, "工件可能在卸载LKM或失败尝试后残留，不能单独证明当前越狱模式");
        } else {
            ArrayList stateLines = new ArrayList<>(artifactStates.size());
            for (Map.Entry<String, UnlockFreePath> entry : artifactStates.entrySet()) {
                stateLines.add("信息: " + entry.getKey() + "=" + describePath(entry.getValue()));
            }
            artifactMessages = stateLines;
        }
        KeyValue[] artifactMetadata = new KeyValue[2];
        artifactMetadata[0] = new KeyValue("ksuArtifactCount", String.valueOf(foundArtifacts.size()));
        artifactMetadata[1] = new KeyValue("ksuArtifactFound", String.valueOf(!foundArtifacts.isEmpty()));
        DetectionItem artifactItem = withNativeSnapshot(new DetectionItem("game_unlock_free_artifacts", category, "KernelSU越狱持久化工件", "以openat四态检查ksud、策略、功能配置与metamodule精确路径", artifactStatus, artifactSeverity, artifactMessages, MapUtils.mapOf(artifactMetadata), CauseCategory.THIRD_PARTY), snapshot);
        // A null evidence or a null hit map is replaced by an empty map, so only the source checks
        // below decide between clean and skipped.
        Map mountHits = evidence != null ? evidence.mountHits : null;
        if (mountHits == null) {
            mountHits = EmptyMaps.INSTANCE;
        }
        LinkedHashMap mountHitCounts = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) mountHits.entrySet()) {
            // Only sources with a positive count are hits; zero-count entries neither detect nor
            // appear in messages.
            if (((Number) entry.getValue()).intValue() > 0) {
                mountHitCounts.put(entry.getKey(), entry.getValue());
            }
        }
        List mountSources = ListFactory.listOf(new String[]{"SELF_MOUNTINFO", "THREAD_MOUNTINFO", "PID_MOUNTINFO", "SELF_MOUNTS"});
        boolean mountsConclusive = true;
        // All four mount views must be OK and complete for a clean result; the first one that
        // fails ends the loop with mountsConclusive false.
        if (!mountSources.isEmpty()) {
            for (Object sourceName : mountSources) {
                UnlockFreeSource mountSource = (evidence == null || (map = evidence.sources) == null) ? null : (UnlockFreeSource) map.get((String) sourceName);
                if (mountSource == null || mountSource.state != CheckState.OK || !mountSource.complete) {
                    mountsConclusive = false;
                    break;
                }
            }
        }
        // Hits win over completeness. A hit in one view gives DETECTED even when another view was
        // unreadable.
        Status mountStatus = !mountHitCounts.isEmpty() ? Status.DETECTED : mountsConclusive ? Status.NOT_DETECTED : Status.SKIPPED;
        Severity mountSeverity = !mountHitCounts.isEmpty() ? Severity.HIGH : mountsConclusive ? Severity.SAFE : Severity.INFO;
        List mountMessages;
        if (!mountHitCounts.isEmpty()) {
            ArrayList hitLines = new ArrayList<>(mountHitCounts.size());
            for (Map.Entry entry : (Set<Map.Entry>) mountHitCounts.entrySet()) {
                hitLines.add("重要: " + (String) entry.getKey() + "精确source=KSU命中" + ((Number) entry.getValue()).intValue() + "条");
            }
            mountMessages = hitLines;
        } else {
            mountMessages = mountsConclusive ? DetectionUtils.singletonListOf("检测成功: 当前进程各挂载视图均未命中精确source=KSU") : DetectionUtils.singletonListOf("挂载来源不可用；该项不展示");
        }
        DetectionItem mountItem = withNativeSnapshot(new DetectionItem("game_unlock_free_mounts", category, "KernelSU Metamodule挂载", "按官方约定精确匹配mountinfo的source=KSU，并比较自身与init视图", mountStatus, mountSeverity, mountMessages, HashUtil.singletonMapOf("exactKsuMount", String.valueOf(!mountHitCounts.isEmpty())), CauseCategory.THIRD_PARTY), snapshot);
        // Reduces each reported property to one value for matching. A property whose two native
        // views disagree becomes the empty string and so never matches an expected value.
        Map properties = evidence != null ? evidence.properties : null;
        if (properties == null) {
            properties = EmptyMaps.INSTANCE;
        }
        LinkedHashMap propertyValues = new LinkedHashMap<>(MapUtils.mapCapacity(properties.size()));
        for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
            UnlockFreeProperty property = (UnlockFreeProperty) entry.getValue();
            String shownValue;
            // Prefers the legacy view, then the callback view, then "" when both are null.
            if (!property.mismatch) {
                shownValue = property.legacyValue;
                if (shownValue == null) {
                    shownValue = property.callbackValue;
                }
                if (shownValue == null) {
                    shownValue = "";
                }
            } else {
                shownValue = "";
            }
            propertyValues.put(entry.getKey(), shownValue);
        }
        Map ports = evidence != null ? evidence.ports : null;
        if (ports == null) {
            ports = EmptyMaps.INSTANCE;
        }
        int propertyMatches = 0;
        // Counts expected properties whose trimmed reported value equals the expected value
        // exactly. Unreported properties look up as null and never match.
        for (Map.Entry entry : (Set<Map.Entry>) KsuUnlockDetector.suspiciousProps.entrySet()) {
            String expected = (String) entry.getValue();
            String actual = (String) propertyValues.get((String) entry.getKey());
            if (Objects.equals(actual != null ? StringTrimming.trim(actual).toString() : null, expected)) {
                propertyMatches++;
            }
        }
        boolean portOpen = false;
        for (Object port : ports.values()) {
            if (Objects.equals(((UnlockFreePort) port).state, "OPEN")) {
                portOpen = true;
                break;
            }
        }
        // A full transaction needs at least three property matches together with at least one open
        // port. Example: three matches and port state "OPEN" gives true, while five matches with
        // no open port gives false.
        boolean magicaTransaction = propertyMatches >= 3 && portOpen;
        boolean anyMismatch = false;
        for (Object property : properties.values()) {
            if (((UnlockFreeProperty) property).mismatch) {
                anyMismatch = true;
                break;
            }
        }
        // The clean verdict requires exactly five reported properties and exactly two ports with
        // every port complete; any other count leaves a quiet result SKIPPED.
        boolean propertiesComplete = properties.size() == 5;
        boolean portsComplete = false;
        if (ports.size() == 2) {
            portsComplete = true;
            for (Object port : ports.values()) {
                if (!((UnlockFreePort) port).complete) {
                    portsComplete = false;
                    break;
                }
            }
        }
        Status magicaStatus;
        // A clean result needs no match, no open port and no mismatch, and all five properties and
        // both ports must be reported; otherwise the item is SKIPPED.
        if (propertyMatches <= 0 && !portOpen && !anyMismatch) {
            magicaStatus = (propertiesComplete && portsComplete) ? Status.NOT_DETECTED : Status.SKIPPED;
        } else {
            magicaStatus = Status.DETECTED;
        }
        // Partial means some signal fired, whether a match, an open port or a view mismatch,
        // without the full combination.
        boolean magicaPartial = magicaStatus == Status.DETECTED && !magicaTransaction;
        boolean magicaClean = magicaStatus == Status.NOT_DETECTED;
        // Example: two matches and no open port give DETECTED and LOW; three matches plus an open
        // port give HIGH; no signals with complete sources give SAFE; no signals with missing
        // sources give INFO.
        Severity magicaSeverity = magicaTransaction ? Severity.HIGH : magicaPartial ? Severity.LOW : magicaClean ? Severity.SAFE : Severity.INFO;
        List magicaMessages;
        if (magicaTransaction || magicaPartial) {
            MessageList suspiciousLines = new MessageList();
            // Rebuilds the same exact-match test used for counting, so every counted property is
            // listed with its expected value.
            for (Map.Entry entry : (Set<Map.Entry>) KsuUnlockDetector.suspiciousProps.entrySet()) {
                String propertyName = (String) entry.getKey();
                String expected = (String) entry.getValue();
                String actual = (String) propertyValues.get(propertyName);
                if (Objects.equals(actual != null ? StringTrimming.trim(actual).toString() : null, expected)) {
                    suspiciousLines.add("可疑: " + propertyName + "=" + expected);
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                if (((UnlockFreeProperty) entry.getValue()).mismatch) {
                    suspiciousLines.add("可疑: " + (String) entry.getKey() + "的两个Native属性视图不一致");
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) ports.entrySet()) {
                if (Objects.equals(((UnlockFreePort) entry.getValue()).state, "OPEN")) {
                    suspiciousLines.add("可疑: " + (String) entry.getKey() + "回环端口5555已开放");
                }
            }
            suspiciousLines.add(magicaTransaction ? "多个Magica临时属性与5555端点同时出现" : "观察到部分Magica启动事务信号");
            magicaMessages = DetectionUtils.freezeList(suspiciousLines);
        } else {
            magicaMessages = magicaClean ? DetectionUtils.singletonListOf("检测成功: 未观察到Magica启动事务信号") : DetectionUtils.singletonListOf("来源不可用；该项不展示");
        }
        KeyValue[] magicaMetadata = new KeyValue[4];
        magicaMetadata[0] = new KeyValue("magicaTransaction", String.valueOf(magicaTransaction));
        magicaMetadata[1] = new KeyValue("magicaPartialEvidence", String.valueOf(magicaPartial));
        magicaMetadata[2] = new KeyValue("magicaPropertyMatches", String.valueOf(propertyMatches));
        magicaMetadata[3] = new KeyValue("magicaPortOpen", String.valueOf(portOpen));
        DetectionItem magicaItem = withNativeSnapshot(new DetectionItem("game_unlock_free_magica_transaction", category, "Magica启动事务窗口", "关联官方临时ADB属性组合与回环5555端点，不以单个调试属性定性", magicaStatus, magicaSeverity, magicaMessages, MapUtils.mapOf(magicaMetadata), CauseCategory.THIRD_PARTY), snapshot);
        // processCounts starts as the shared empty list and doubles as the fallback for a missing
        // hit list, so a null evidence yields no hits and all counts shown as 0.
        List processes = evidence != null ? evidence.processHits : null;
        List processCounts = EmptyLists.INSTANCE;
        if (processes == null) {
            processes = processCounts;
        }
        List reportedCounts = evidence != null ? evidence.processStats : null;
        if (reportedCounts != null) {
            processCounts = reportedCounts;
        }
        UnlockFreeSource procSource = (evidence == null || (map = evidence.sources) == null) ? null : (UnlockFreeSource) map.get("PROC");
        // The PROC source must be OK and complete for a clean verdict; each hit is a pid and
        // command pair and always gives DETECTED.
        boolean procConclusive = procSource != null && procSource.state == CheckState.OK && procSource.complete;
        Status processStatus = !processes.isEmpty() ? Status.DETECTED : procConclusive ? Status.NOT_DETECTED : Status.SKIPPED;
        Severity processSeverity = !processes.isEmpty() ? Severity.HIGH : procConclusive ? Severity.SAFE : Severity.INFO;
        List processMessages;
        if (!processes.isEmpty()) {
            ArrayList processLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(processes, 10));
            for (Object process : processes) {
                KeyValue pidCommand = (KeyValue) process;
                processLines.add("重要: pid=" + ((Number) pidCommand.first).intValue() + " " + (String) pidCommand.second);
            }
            processMessages = processLines;
        } else {
            String procDescription = describeSource(procSource);
            // The stats list is read by position: 0 is visible, 1 is readable and 2 is denied.
            // Missing positions are shown as 0.
            Integer visible = (Integer) ListUtils.getOrNull(0, processCounts);
            Integer readable = (Integer) ListUtils.getOrNull(1, processCounts);
            Integer denied = (Integer) ListUtils.getOrNull(2, processCounts);
            processMessages = ListFactory.listOf(new String[]{"PROC来源=" + procDescription + ", visible=" + (visible != null ? visible.intValue() : 0) + ", readable=" + (readable != null ? readable.intValue() : 0) + ", denied=" + (denied != null ? denied.intValue() : 0), procConclusive ? "检测成功: 当前完整可见进程窗口未命中Magica命令" : "进程来源受限或扫描不完整；该项不展示"});
        }
        Map processMetadata = HashUtil.singletonMapOf("magicaProcess", String.valueOf(!processes.isEmpty()));
        // The manager item is appended without the snapshot stamp because it never reads the
        // native evidence.
        return ListFactory.listOf(new DetectionItem[]{moduleItem, policyItem, artifactItem, mountItem, magicaItem, withNativeSnapshot(new DetectionItem("game_unlock_free_magica_process", category, "Magica瞬时进程", "有界扫描可见ksud/libksud.so的late-load --magica/--post-magica命令", processStatus, processSeverity, processMessages, processMetadata, CauseCategory.THIRD_PARTY), snapshot), checkManagerCapability()});
    }

    public static KeyValue findLibKsudEvidence(List list) {
        if (list.isEmpty()) {
            return null;
        }
        ArrayList results = new ArrayList<>();
        for (Object item : list) {
            String path = (String) item;
            KeyValue fileEvidence = null;
            // Blank or null paths produce no evidence and are simply left out of the results.
            if (path != null && !StringMatching.isBlank(path)) {
                try {
                    ZipFile zipFile = new ZipFile(path);
                    KeyValue scanResult;
                    try {
                        Enumeration<? extends ZipEntry> entries = zipFile.entries();
                        Boolean embeddedModule = Boolean.FALSE;
                        int scannedEntries = 0;
                        int libCount = 0;
                        boolean libFound = false;
                        // Bounded scan: at most 10000 entries and 4 libksud.so copies per APK
                        while (entries.hasMoreElements() && scannedEntries < 10000 && libCount < 4) {
                            ZipEntry entry = entries.nextElement();
                            String name = entry.getName();
                            scannedEntries++;
                            // Only names up to 512 characters that start with lib/ and end with
                            // /libksud.so are read; the match is case-sensitive.
                            if (name.length() <= 512 && StringMatching.startsWith(name, "lib/", false) && StringMatching.endsWith(name, "/libksud.so", false)) {
                                libCount++;
                                InputStream inputStream = zipFile.getInputStream(entry);
                                // TRUE: marker found, FALSE: end of stream reached, null: read limit hit
                                Boolean streamResult;
                                try {
                                    // The pattern is matched byte by byte across buffer
                                    // boundaries, because matchLength carries over between reads.
                                    byte[] pattern = "_kernelsu.ko".getBytes(StandardCharsets.UTF_8);
                                    byte[] buffer = new byte[8192];
                                    int totalRead = 0;
                                    int matchLength = 0;
                                    scan:
                                    while (true) {
                                        // At the 33554432-byte cap (32 MiB), one more byte is
                                        // read. End of stream means the whole entry was searched
                                        // (FALSE), and any further data means the result is
                                        // unknown (null).
                                        if (totalRead >= 33554432) {
                                            streamResult = inputStream.read() < 0 ? Boolean.FALSE : null;
                                            break;
                                        }
                                        // Each read asks for no more than the bytes left under the
                                        // cap, so totalRead never passes 33554432.
                                        int read = inputStream.read(buffer, 0, Math.min(8192, 33554432 - totalRead));
                                        if (read < 0) {
                                            streamResult = Boolean.FALSE;
                                            break;
                                        }
                                        // A zero-length read adds nothing and the loop simply
                                        // reads again.
                                        if (read != 0) {
                                            totalRead += read;
                                            for (int i = 0; i < read; i++) {
                                                byte current = buffer[i];
                                                // On a mismatch the match restarts at 1 if the byte
                                                // equals the first pattern byte, otherwise at 0. The
                                                // first byte, '_', does not recur in this pattern,
                                                // so no partial overlap is lost.
                                                if (current == pattern[matchLength]) {
                                                    matchLength++;
                                                } else if (current == pattern[0]) {
                                                    matchLength = 1;
                                                } else {
                                                    matchLength = 0;
                                                }
                                                if (matchLength == pattern.length) {
                                                    streamResult = Boolean.TRUE;
                                                    break scan;
                                                }
                                            }
                                        }
                                    }
                                } catch (Throwable th) {
                                    Closeables.closeFinally(inputStream, th);
                                    throw th;
                                }
                                Closeables.closeFinally(inputStream, null);
                                // TRUE from any copy sticks for the file. An unknown result only
                                // replaces FALSE, so a later unknown copy cannot undo an earlier
                                // hit.
                                if (Objects.equals(streamResult, Boolean.TRUE)) {
                                    embeddedModule = Boolean.TRUE;
                                } else if (streamResult == null && !Objects.equals(embeddedModule, Boolean.TRUE)) {
                                    embeddedModule = null;
                                }
                                libFound = true;
                            }
                            // Once a copy holds the marker, no further entries are scanned.
                            if (libFound && Objects.equals(embeddedModule, Boolean.TRUE)) {
                                break;
                            }
                        }
                        // Hitting the entry or copy bound without a confirmed marker makes the
                        // file inconclusive, and it is dropped rather than reported as FALSE.
                        if ((scannedEntries >= 10000 || libCount >= 4) && !Objects.equals(embeddedModule, Boolean.TRUE)) {
                            scanResult = null;
                        } else {
                            scanResult = new KeyValue(Boolean.valueOf(libFound), embeddedModule);
                        }
                    } catch (Throwable th) {
                        Closeables.closeFinally(zipFile, th);
                        throw th;
                    }
                    Closeables.closeFinally(zipFile, null);
                    fileEvidence = scanResult;
                } catch (Exception ignored) {
                }
            }
            // Files that threw on open or read, or that stayed inconclusive, add nothing. If no
            // file contributes, the method returns null.
            if (fileEvidence != null) {
                results.add(fileEvidence);
            }
        }
        if (results.isEmpty()) {
            return null;
        }
        // libFound is true if any file had a libksud.so entry.
        boolean libFound = false;
        for (Object result : results) {
            if (((Boolean) ((KeyValue) result).first).booleanValue()) {
                libFound = true;
                break;
            }
        }
        boolean anyEmbedded = false;
        for (Object result : results) {
            if (Objects.equals(((KeyValue) result).second, Boolean.TRUE)) {
                anyEmbedded = true;
                break;
            }
        }
        Boolean embeddedModule;
        // Example: results FALSE and null combine to null, FALSE and TRUE combine to TRUE, and two
        // FALSE results stay FALSE.
        if (anyEmbedded) {
            embeddedModule = Boolean.TRUE;
        } else {
            boolean anyUnknown = false;
            for (Object result : results) {
                if (((KeyValue) result).second == null) {
                    anyUnknown = true;
                    break;
                }
            }
            embeddedModule = anyUnknown ? null : Boolean.FALSE;
        }
        return new KeyValue(Boolean.valueOf(libFound), embeddedModule);
    }

    /**
     * Looks up each default manager package and reports whether one is installed, whether any has
     * the magica service and boot receiver along with a libksud.so that embeds the marker, and
     * whether any signer digest matches the fixed one. The item is DETECTED with LOW severity on
     * an installed package or capability. With nothing found it is SKIPPED if some package could
     * not be read, and NOT_DETECTED otherwise.
     */
    public static DetectionItem checkManagerCapability() {
        MapleApplication mapleApplication = MapleApplication.instance;
        PackageManager packageManager = ScanUiHelpers.getMapleApplication().getPackageManager();
        ArrayList packageLines = new ArrayList<>();
        Iterator iterator = managerPackages.iterator();
        boolean magicaCapable = false;
        boolean managerInstalled = false;
        int unreadable = 0;
        boolean officialSigner = false;
        while (iterator.hasNext()) {
            String packageName = (String) iterator.next();
            PackageInfo packageInfo;
            try {
                // NameNotFoundException means the package is absent and is skipped without
                // counting; any other lookup error counts as unreadable.
                packageInfo = packageManager.getPackageInfo(packageName, 134218246);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            } catch (Exception e) {
                unreadable++;
                continue;
            }
            try {
                // Null component arrays are treated as empty, and unnamed components are dropped.
                ServiceInfo[] services = packageInfo.services;
                if (services == null) {
                    services = new ServiceInfo[0];
                }
                ArrayList serviceNames = new ArrayList<>();
                for (ServiceInfo service : services) {
                    String name = service.name;
                    if (name != null) {
                        serviceNames.add(name);
                    }
                }
                ActivityInfo[] receivers = packageInfo.receivers;
                if (receivers == null) {
                    receivers = new ActivityInfo[0];
                }
                ArrayList receiverNames = new ArrayList<>();
                for (ActivityInfo receiver : receivers) {
                    String name = receiver.name;
                    if (name != null) {
                        receiverNames.add(name);
                    }
                }
                ArrayList componentNames = ListUtils.plus(serviceNames, receiverNames);
                // Both the Magica service and its boot receiver have to be present
                boolean magicaComponents = false;
                // The first name ending in the service suffix triggers a search over all names for
                // the receiver suffix; either part alone leaves magicaComponents false.
                if (!componentNames.isEmpty()) {
                    for (Object componentName : componentNames) {
                        if (StringMatching.endsWith((String) componentName, ".magica.MagicaService", false)) {
                            for (Object otherName : componentNames) {
                                if (StringMatching.endsWith((String) otherName, ".magica.BootCompletedReceiver", false)) {
                                    magicaComponents = true;
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
                // The base APK and all split APKs are scanned, with duplicate paths removed before
                // the call.
                MessageList apkPaths = new MessageList();
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                if (applicationInfo != null) {
                    String sourceDir = applicationInfo.sourceDir;
                    if (sourceDir != null) {
                        apkPaths.add(sourceDir);
                    }
                }
                String[] splitSourceDirs = applicationInfo != null ? applicationInfo.splitSourceDirs : null;
                if (splitSourceDirs == null) {
                    splitSourceDirs = new String[0];
                }
                apkPaths.addAll(ArrayUtils.asList(splitSourceDirs));
                KeyValue libKsud = findLibKsudEvidence(ListUtils.distinct(DetectionUtils.freezeList(apkPaths)));
                // A null result means no file gave usable evidence. It marks the package as partly
                // unreadable, but the package still counts as installed.
                if (libKsud == null) {
                    unreadable++;
                }
                Signature[] signatures = null;
                SigningInfo signingInfo = packageInfo.signingInfo;
                if (signingInfo != null) {
                    // With several signers the current content signers are used; otherwise the
                    // certificate history is hashed, so a rotated key still shows its older
                    // certificates.
                    signatures = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
                }
                if (signatures == null) {
                    signatures = new Signature[0];
                }
                ArrayList signerDigests = new ArrayList<>(signatures.length);
                for (Signature signature : signatures) {
                    signerDigests.add(sha256Hex(signature.toByteArray()));
                }
                // Compares lowercase hex SHA-256 digests of the signer certificates against one
                // fixed digest. A digest failure throws inside this try, so it is handled like any
                // other inspection error.
                boolean officialSigned = ListUtils.toSet(signerDigests).contains("c371061b19d8c7d7d6133c6a9bafe198fa944e50c1b31c9d8daa8d7f1fc2d2d6");
                officialSigner = officialSigner || officialSigned;
                // Capability needs all three: both magica components, a libksud.so entry, and the
                // embedded marker confirmed TRUE. An unknown marker result does not count.
                boolean capable = magicaComponents && libKsud != null && ((Boolean) libKsud.first).booleanValue() && Objects.equals(libKsud.second, Boolean.TRUE);
                magicaCapable = magicaCapable || capable;
                MessageList packageMessages = new MessageList();
                packageMessages.add(packageName);
                String versionName = packageInfo.versionName;
                if (versionName != null) {
                    packageMessages.add("version=" + versionName);
                }
                packageMessages.add("官方签名=" + officialSigned);
                packageMessages.add("Magica组件=" + magicaComponents);
                if (libKsud != null) {
                    packageMessages.add("libksud=" + libKsud.first);
                    Boolean embeddedModule = (Boolean) libKsud.second;
                    if (embeddedModule != null) {
                        packageMessages.add("LKM资源=" + embeddedModule.booleanValue());
                    }
                }
                // Each package becomes one comma-separated line: name, optional version, signer
                // match, components and libksud findings.
                packageLines.add(ListUtils.joinToString(DetectionUtils.freezeList(packageMessages), ", ", null, null, null, 62));
            } catch (Exception e) {
                // The package exists but could not be inspected completely
                managerInstalled = true;
                unreadable++;
                continue;
            }
            // Reached only when inspection finished without an exception. The catch above also
            // marks the package as installed, so any package that exists counts as a manager.
            managerInstalled = true;
        }
        // Example: no package installed and one lookup failing with a non-NameNotFound error gives
        // unreadable = 1, so the item is SKIPPED with INFO. Any installed package gives DETECTED
        // with LOW.
        Status status = !magicaCapable && !managerInstalled ? unreadable > 0 ? Status.SKIPPED : Status.NOT_DETECTED : Status.DETECTED;
        Severity severity = !magicaCapable && !managerInstalled ? unreadable > 0 ? Severity.INFO : Severity.SAFE : Severity.LOW;
        // When no package line was produced, the default message notes that custom package names
        // cannot be ruled out. A capability or installed-only note is then appended when it
        // applies.
        List messages = ListUtils.plus(packageLines.isEmpty() ? DetectionUtils.singletonListOf("未发现默认包名的KernelSU越狱能力组件；自定义包名仍不可排除") : packageLines, magicaCapable ? DetectionUtils.singletonListOf("仅证明管理器具备越狱能力，安装管理器不等同KernelSU已激活") : managerInstalled ? DetectionUtils.singletonListOf("发现已知KernelSU管理器包，未确认Magica能力组件") : EmptyLists.INSTANCE);
        KeyValue[] metadata = new KeyValue[3];
        metadata[0] = new KeyValue("magicaCapableManager", String.valueOf(magicaCapable));
        metadata[1] = new KeyValue("ksuManagerInstalled", String.valueOf(managerInstalled));
        metadata[2] = new KeyValue("officialKsuManagerSigner", String.valueOf(officialSigner));
        return new DetectionItem("game_unlock_free_manager_capability", Category.UNLOCK_FREE_DEVICE, "KernelSU越狱能力组件", "检查官方默认包中的Magica组件、libksud与内嵌KMI LKM资源", status, severity, messages, MapUtils.mapOf(metadata), CauseCategory.THIRD_PARTY);
    }

    /**
     * Formats a path state as state(errno=…, complete=…). A null input, or a null result from the
     * builder helper, yields UNAVAILABLE.
     */
    public static String describePath(UnlockFreePath unlockFreePath) {
        if (unlockFreePath != null) {
            String description = HashUtil.appendAndFinish(new StringBuilder().append(unlockFreePath.state).append("(errno=").append(unlockFreePath.error).append(", complete="), unlockFreePath.complete, ")");
            if (description != null) {
                return description;
            }
        }
        return "UNAVAILABLE";
    }

    /**
     * Returns the lowercase hex of the SHA-256 digest: 64 characters, two per digest byte, high
     * nibble first.
     */
    public static String sha256Hex(byte[] bytes) throws NoSuchAlgorithmException {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        for (byte value : digest) {
            // Masking with 0xff before the shift keeps negative bytes correct. Example: byte -85
            // is 0xAB, so (171 >>> 4) = 10 gives 'a' and (171 & 0xf) = 11 gives 'b'.
            builder.append("0123456789abcdef".charAt((value & 0xff) >>> 4));
            builder.append("0123456789abcdef".charAt(value & 0xf));
        }
        return builder.toString();
    }

    /**
     * Formats a source's state, errno, byte and record counts, completeness and truncation for
     * messages. A null input, or a null result from the builder helper, yields UNAVAILABLE.
     */
    public static String describeSource(UnlockFreeSource unlockFreeSource) {
        if (unlockFreeSource != null) {
            String description = HashUtil.appendAndFinish(new StringBuilder().append(unlockFreeSource.state).append("(errno=").append(unlockFreeSource.error).append(", bytes=").append(unlockFreeSource.bytes).append(", records=").append(unlockFreeSource.records).append(", complete=").append(unlockFreeSource.complete).append(", truncated="), unlockFreeSource.truncated, ")");
            if (description != null) {
                return description;
            }
        }
        return "UNAVAILABLE";
    }

    /**
     * Returns a copy of the item carrying the snapshot outcome. The issue text, when present, is
     * placed first in the details and also added as nativeSnapshotIssue metadata.
     * nativeSnapshotState is always added, so every stamped item records whether the native
     * evidence was complete.
     */
    public static DetectionItem withNativeSnapshot(DetectionItem detectionItem, UnlockFreeNativeSnapshot unlockFreeNativeSnapshot) {
        List details = detectionItem.details;
        String issue = unlockFreeNativeSnapshot.issue;
        // Putting the issue first means a failed or malformed snapshot explains itself before the
        // item's own messages.
        List mergedDetails = issue != null ? ListUtils.plus(DetectionUtils.singletonListOf(issue), details) : details;
        Map stateMap = HashUtil.singletonMapOf("nativeSnapshotState", unlockFreeNativeSnapshot.state.name());
        LinkedHashMap mergedMetadata = MapUtils.plus(detectionItem.evidence, stateMap);
        Map issueMap;
        if (issue != null) {
            issueMap = HashUtil.singletonMapOf("nativeSnapshotIssue", issue);
        } else {
            issueMap = null;
        }
        return DetectionItem.copy(detectionItem, null, null, mergedDetails, MapUtils.plus(mergedMetadata, issueMap == null ? EmptyMaps.INSTANCE : issueMap), null, 319);
    }

    /** The game scan's unlock-free evidence check. */
    public static java.util.List<app.model.DetectionItem> detect() {
        // Runs the full collection again on every call, with no caching, and returns the same
        // seven items in the same order.
        return collectUnlockFreeChecks();
    }
}
