/*
 * Folds the results of separate unlock-free-device and KernelSU checks into one verdict and, when
 * a KernelSU trait item exists, merges that verdict into the trait item. buildResults reads native
 * KSU protocol evidence and attestation evidence from two fixed items, and it reads boolean
 * markers from other checks through isFlagDetected. From these it derives a status, a severity, a
 * conclusion code, display lines and an evidence map. It then wraps the verdict and the
 * manager-capability item as two component points and rewrites the trait item from them. The
 * returned list holds either the rewritten trait item or the new device item at its head.
 * isLateLoadCommand is a separate test of a single command line.
 */
package app.detect2;

import app.detect.report.DetectionUtils;
import app.detect3.KernelSuComponentPoint;
import app.detect3.MountInfo;
import app.lang.Equality;
import app.lang.TextPattern;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import kotlin.collections.CollectionsKt;
import app.scan.ui.Collections2;
import app.scan.ui.EmptyList;
import app.scan.ui.EmptyMaps;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.scan.ui.MapUtils;
import app.scan.ui.ScanUiHelpers;
import app.seq.DropSequence;
import app.seq.FilteringIterator;
import app.seq.LazySequence;
import app.seq.NonNullPredicate;
import app.seq.SequenceIterator;
import app.seq.Sequences;
import app.seq.StringList;
import app.seq.Transforms;
import app.text.NumberParser;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.util.KeyValue;
import app.util.BootParams;
import app.util.MessageList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class KsuUnlockDetector {

    /**
     * Android system property names, each paired with the value listed for it.
     */
    public static final Map suspiciousProps = MapUtils.mapOf(
            new KeyValue("ro.debuggable", "1"),
            new KeyValue("ro.adb.secure", "0"),
            new KeyValue("service.adb.root", "1"),
            new KeyValue("service.adb.tcp.port", "5555"));

    /**
     * 构建 KSU 检测结果（免解设备 + 组件特征）
     */
    public static final ArrayList buildResults(List results) {
        // Any incoming "game_unlock_free_device" item is dropped here because a fresh one is built
        // below. It must not count as its own supporting or negative evidence, and it must not
        // appear twice in the output.
        ArrayList base = new ArrayList<>();
        Iterator resultIterator = results.iterator();
        while (resultIterator.hasNext()) {
            Object element = resultIterator.next();
            if (!Equality.areEqual(((DetectionItem) element).id, "game_unlock_free_device")) {
                base.add(element);
            }
        }
        // The first item with this id wins. isFlagDetected works differently: it treats duplicate
        // ids as no match.
        DetectionItem ksuItem = null;
        for (Object element : base) {
            if (Equality.areEqual(((DetectionItem) element).id, "game_duck_ksu_native")) {
                ksuItem = (DetectionItem) element;
                break;
            }
        }
        DetectionItem attestationItem = null;
        for (Object element : base) {
            if (Equality.areEqual(((DetectionItem) element).id, "attestation_root_of_trust")) {
                attestationItem = (DetectionItem) element;
                break;
            }
        }
        Map ksu = ksuItem != null ? ksuItem.evidence : null;
        // A missing item, or an item whose evidence is null, falls back to the empty map, so every
        // later get returns null and the string defaults below apply.
        Map emptyEvidence = EmptyMaps.EMPTY;
        if (ksu == null) {
            ksu = emptyEvidence;
        }
        Map attestation = attestationItem != null ? attestationItem.evidence : null;
        if (attestation == null) {
            attestation = emptyEvidence;
        }

        String ksuProtocolState = (String) ksu.get("ksuProtocolState");
        if (ksuProtocolState == null) {
            ksuProtocolState = "UNAVAILABLE";
        }
        String ksuStatus = (String) ksu.get("ksuCurrentStatus");
        if (ksuStatus == null) {
            ksuStatus = "UNAVAILABLE";
        }
        // KSU counts as present only when the protocol state is exactly "COMPLETE" and the probe
        // status is exactly "HIT_FD". Any other pair, including the "UNAVAILABLE" defaults, leaves
        // it false.
        boolean ksuPresent = ksuProtocolState.equals("COMPLETE") && ksuStatus.equals("HIT_FD");
        String ksuFlagsText = (String) ksu.get("ksuFlags");
        Long ksuFlags = ksuFlagsText != null ? NumberParser.parseLongOrNull(ksuFlagsText) : null;
        // flags must fit into an unsigned 32-bit value
        if (ksuFlags != null && (ksuFlags < 0L || ksuFlags >= 4294967296L)) {
            ksuFlags = null;
        }

        // Late-load is bit value 4 of the flags and needs a present KSU. For example, flags "5"
        // gives 5 & 4 = 4, so lateLoad is true; flags "3" gives 0, so it is false. Flags rejected
        // above are null here, so lateLoad is false.
        boolean lateLoad = ksuPresent && ksuFlags != null && (ksuFlags & 4L) == 4L;
        boolean ksuDirect = Equality.areEqual(ksu.get("ksuDirect"), "true");
        boolean strongHardware = Equality.areEqual(attestation.get("attestationAuthenticatedHardware"), "true");
        String certRevoked = (String) attestation.get("attestationCertificateRevoked");
        if (certRevoked == null) {
            certRevoked = "UNKNOWN";
        }
        // Only the exact text "true" marks revocation. The "UNKNOWN" default matters later,
        // because that value alone keeps the field out of the evidence map.
        boolean revoked = certRevoked.equals("true");

        // Either locked-boot signal is cancelled when the certificate is known to be revoked.
        boolean attestationVerifiedLocked = Equality.areEqual(attestation.get("attestationLockedVerified"), "true") && !revoked;
        boolean attestationFullyTrustedLocked = Equality.areEqual(attestation.get("attestationFullyTrustedLockedVerified"), "true") && !revoked;
        // Each marker is true only when exactly one item has that check id, that item is DETECTED,
        // and its evidence holds "true" under the key. The two manager checks below read different
        // keys from the same item.
        boolean kernelInventory = KsuUnlockDetector.isFlagDetected("game_unlock_free_kernel_module", "activeKsuModule", base);
        boolean policyMarker = KsuUnlockDetector.isFlagDetected("game_unlock_free_kernel_policy", "kernelPolicyKsuMarker", base);
        boolean artifactInventory = KsuUnlockDetector.isFlagDetected("game_unlock_free_artifacts", "ksuArtifactFound", base);
        boolean mountMarker = KsuUnlockDetector.isFlagDetected("game_unlock_free_mounts", "exactKsuMount", base);
        boolean magicaTransaction = KsuUnlockDetector.isFlagDetected("game_unlock_free_magica_transaction", "magicaTransaction", base);
        boolean magicaProcess = KsuUnlockDetector.isFlagDetected("game_unlock_free_magica_process", "magicaProcess", base);
        boolean magicaCapabilityManager = KsuUnlockDetector.isFlagDetected("game_unlock_free_manager_capability", "magicaCapableManager", base);
        boolean ksuManagerCapabilityManager = KsuUnlockDetector.isFlagDetected("game_unlock_free_manager_capability", "ksuManagerInstalled", base);

        // single non-null snapshot state, null when none or several
        StringList snapshotStates = Transforms.map(ListUtils.asSequence(base), UnlockFreeFilter.NATIVE_STATE_VALUE);
        FilteringIterator snapshotIterator = new FilteringIterator(snapshotStates.iterator(), NonNullPredicate.INSTANCE);
        Object singleState = null;
        // For example, states [null, "COMPLETE"] yield "COMPLETE", while ["COMPLETE", "COMPLETE"]
        // yield null because a second non-null value follows.
        if (snapshotIterator.hasNext()) {
            singleState = snapshotIterator.next();
            if (snapshotIterator.hasNext()) {
                singleState = null;
            }
        }
        String nativeSnapshotState = (String) singleState;

        ArrayList detectedItems = new ArrayList<>();
        for (Object element : base) {
            DetectionItem it = (DetectionItem) element;
            // Supporting items are the unlock-free peers that reported DETECTED. The device id is
            // checked again here, although it was already removed from base.
            if (!Equality.areEqual(it.id, "game_unlock_free_device") && it.category == Category.UNLOCK_FREE_DEVICE && it.status == Status.DETECTED) {
                detectedItems.add(element);
            }
        }
        boolean anySupporting = !detectedItems.isEmpty();
        Iterator detectedIterator = detectedItems.iterator();
        Severity highestSeverity = null;
        // The greatest severity is chosen by enum compareTo, so the constant declared later wins.
        // With no supporting items, LOW is used instead.
        if (detectedIterator.hasNext()) {
            highestSeverity = ((DetectionItem) detectedIterator.next()).severity;
            while (detectedIterator.hasNext()) {
                Severity next = ((DetectionItem) detectedIterator.next()).severity;
                if (highestSeverity.compareTo(next) < 0) {
                    highestSeverity = next;
                }
            }
        }
        Severity highestDetectedSeverity = highestSeverity == null ? Severity.LOW : highestSeverity;

        int notDetectedCount = 0;
        for (Object element : base) {
            DetectionItem item = (DetectionItem) element;
            if (!Equality.areEqual(item.id, "game_unlock_free_device") && item.category == Category.UNLOCK_FREE_DEVICE && item.status == Status.NOT_DETECTED) {
                notDetectedCount++;
            }
        }
        // Absence is only claimed after at least two peer checks ran and reported NOT_DETECTED.
        // With one or none, the result falls through to SKIPPED.
        boolean enoughNegativeChecks = notDetectedCount >= 2;

        boolean ksuFootprint = kernelInventory || policyMarker;
        boolean magicaObserved = magicaTransaction && magicaProcess;
        boolean persistentKsuEvidence = ksuFootprint || mountMarker;
        // A conflict means KSU answered without the late-load bit, yet this same scan saw both a
        // Magica transaction and a Magica process.
        boolean conflictingModeEvidence = ksuPresent && !lateLoad && magicaObserved;
        boolean orphanedKsuAdoption = ksuPresent && anySupporting;
        boolean incompleteProtocol = ksuProtocolState.equals("MALFORMED");
        // The protocol is invalid when the state is "MALFORMED", or when KSU is present but its
        // flags are missing or out of range. For example, flags "4294967296" become null, so
        // protocolValid is false and the status becomes ERROR.
        boolean protocolValid = !incompleteProtocol && (!ksuPresent || ksuFlags != null);

        // The branch order is significant. A verified KSU without the late-load bit returns
        // NOT_DETECTED before the weaker Magica, direct and persistent markers are consulted. For
        // example, ksuPresent with a mount marker but no supporting items gives NOT_DETECTED.
        Status status;
        if (!protocolValid) {
            status = Status.ERROR;
        } else if (lateLoad || conflictingModeEvidence || orphanedKsuAdoption) {
            status = Status.DETECTED;
        } else if (ksuPresent) {
            status = Status.NOT_DETECTED;
        } else if (magicaObserved || ksuDirect || persistentKsuEvidence || anySupporting) {
            status = Status.DETECTED;
        } else if (enoughNegativeChecks) {
            status = Status.NOT_DETECTED;
        } else {
            status = Status.SKIPPED;
        }

        // HIGH is the default and stays for ERROR and for any strong evidence. CRITICAL requires
        // late-load together with a fully trusted, locked and verified attestation.
        Severity severity = Severity.HIGH;
        if (status != Status.ERROR) {
            if (lateLoad && attestationFullyTrustedLocked) {
                severity = Severity.CRITICAL;
            } else if (!lateLoad && !conflictingModeEvidence && !magicaObserved && !ksuDirect && !persistentKsuEvidence) {
                // This branch is reached only when no strong marker is set. For example, KSU
                // present with no late-load and no supporting items gives NOT_DETECTED, so the
                // severity is SAFE. Supporting items alone, without KSU, give DETECTED with
                // severity INFO.
                severity = orphanedKsuAdoption ? highestDetectedSeverity : status == Status.NOT_DETECTED ? Severity.SAFE : Severity.INFO;
            }
        }

        // The conclusion chain tests the same conditions in the same order as the status and
        // display branches, so the code matches the lines shown. "KSU_PRESENT_MODE_UNKNOWN" is
        // reached only through ksuDirect or persistent evidence when KSU is not present and no
        // Magica evidence was seen.
        String semanticStatus = !protocolValid ? "MALFORMED" : lateLoad && attestationFullyTrustedLocked ? "CONFIRMED_LATE_LOAD_WITH_LOCKED_VERIFIED_BOOT" : lateLoad && attestationVerifiedLocked ? "CONFIRMED_LATE_LOAD_WITH_LOCALLY_VERIFIED_LOCKED_BOOT" : lateLoad ? "CONFIRMED_LATE_LOAD_BOOT_STATE_UNCONFIRMED" : conflictingModeEvidence ? "KSU_MODE_EVIDENCE_CONFLICT" : orphanedKsuAdoption ? "KSU_MODE_WITH_SUSPICIOUS_SUPPORT" : ksuPresent ? "KSU_PRESENT_WITHOUT_LATE_LOAD" : magicaObserved ? "MAGICA_TRANSACTION_OBSERVED" : !ksuDirect && !persistentKsuEvidence ? (artifactInventory || magicaCapabilityManager || ksuManagerCapabilityManager ? "KSU_ARTIFACT_ONLY" : anySupporting ? "SUSPICIOUS_SUPPORTING_EVIDENCE" : enoughNegativeChecks ? "NO_UNLOCK_FREE_EVIDENCE_OBSERVED" : "UNKNOWN") : "KSU_PRESENT_MODE_UNKNOWN";

        List displayDetails;
        // Each branch mirrors one conclusion code above. Later branches assume that every earlier
        // condition was false.
        if (!protocolValid) {
            displayDetails = DetectionUtils.singletonListOf("Native KSU证据协议不完整或字段矛盾，不能形成免解设备结论");
        } else if (lateLoad && attestationFullyTrustedLocked) {
            displayDetails = ListUtils2.listOf(new String[]{"重要: KernelSU GET_INFO明确返回Late-load标志，官方管理器将该状态显示为越狱模式", "重要: 本次硬件Key Attestation通过本地密码学验证，并报告deviceLocked=true、verifiedBootState=Verified", "结论: 当前KernelSU越狱模式与锁定Verified Boot启动链同时存在，符合免解设备环境", "边界: 该结果不能回溯证明一定由Magica启动，也不能证明设备历史上从未解锁"});
        } else if (lateLoad && attestationVerifiedLocked) {
            displayDetails = ListUtils2.listOf(new String[]{"重要: KernelSU GET_INFO明确返回Late-load标志，官方管理器将该状态显示为越狱模式", "重要: 本地硬件Attestation报告deviceLocked=true、verifiedBootState=Verified", "在线吊销状态未形成完整可信结论，因此保持高风险而不升级为严重确认", "边界: 不能回溯证明一定由Magica启动，也不能证明设备历史上从未解锁"});
        } else if (lateLoad) {
            MessageList displayDetails2 = new MessageList();
            displayDetails2.add("重要: KernelSU GET_INFO明确返回Late-load标志，已确认当前处于官方越狱模式");
            // Revocation is tested first, so a revoked chain never prints deviceLocked or
            // verifiedBootState, even from authenticated hardware.
            if (revoked) {
                displayDetails2.add("Attestation证书链已知被吊销，不能用于确认锁定Verified Boot关联");
            } else if (strongHardware) {
                displayDetails2.add("硬件证明未报告锁定且Verified的组合，不能进一步确认免解BL");
                String deviceLocked = (String) attestation.get("deviceLocked");
                if (deviceLocked == null) {
                    deviceLocked = "UNKNOWN";
                }
                String verifiedBootState = (String) attestation.get("verifiedBootState");
                if (verifiedBootState == null) {
                    verifiedBootState = "UNKNOWN";
                }
                displayDetails2.add("deviceLocked=" + deviceLocked + ", verifiedBootState=" + verifiedBootState);
            } else {
                displayDetails2.add("未使用硬件Key Attestation提升本项风险等级");
            }
            displayDetails = DetectionUtils.freezeListWithCapacity(displayDetails2);
        } else if (conflictingModeEvidence) {
            displayDetails = ListUtils2.listOf(new String[]{"警告: GET_INFO未返回Late-load位，但同一扫描观察到精确Late-load/Magica事务证据", "可能存在时序变化、兼容实现或UAPI结果被拦截，不能采信单一模式位作为正常结论"});
        } else if (orphanedKsuAdoption) {
            // Names the detected supporting items so the user can find the matching entries.
            String joined = ListUtils.joinToString(detectedItems, null, null, null, UnlockFreeFilter.COMPLETE_CHECK, 31);
            displayDetails = ListUtils2.listOf(new String[]{"GET_INFO未返回Late-load位，但同时观察到可疑辅助证据: ".concat(joined), "已按可疑结果展示，建议检查对应证据项"});
        } else if (ksuPresent) {
            String ksuVersion = (String) ksu.get("ksuKernelVersion");
            String version = ksuVersion != null ? ksuVersion : "UNKNOWN";
            String ksuUapi = (String) ksu.get("ksuUapiVersion");
            String uapi = ksuUapi != null ? ksuUapi : "UNKNOWN";
            displayDetails = ListUtils2.listOf(new String[]{"KernelSU GET_INFO可验证，但flags未包含Late-load；当前实例不是官方越狱模式", "flags=" + ksuFlags + ", version=" + version + ", UAPI=" + uapi});
        } else if (magicaObserved) {
            displayDetails = ListUtils2.listOf(new String[]{"警告: 同时观察到Magica精确命令与临时ADB事务窗口", "已确认Magica事务正在发生，但未取得GET_INFO Late-load位，不能证明LKM最终加载成功"});
        } else if (!ksuDirect && !persistentKsuEvidence) {
            if (!artifactInventory && !magicaCapabilityManager && !ksuManagerCapabilityManager) {
                if (anySupporting) {
                    String joined = ListUtils.joinToString(detectedItems, null, null, null, UnlockFreeFilter.COMPLETE_ONLY, 31);
                    displayDetails = ListUtils2.listOf(new String[]{"观察到可疑辅助证据: ".concat(joined), "证据尚未形成Late-load确认，但已按可疑结果展示"});
                } else if (enoughNegativeChecks) {
                    displayDetails = ListUtils2.listOf(new String[]{"检测成功: 当前可执行的免解设备检查未观察到KernelSU Late-load或Magica风险证据", "已完成全部可用检测项目，未发现已知免解设备特征"});
                } else {
                    displayDetails = DetectionUtils.singletonListOf("没有可形成结论的免解设备来源；该项不展示");
                }
            } else {
                displayDetails = DetectionUtils.singletonListOf("仅观察到KernelSU管理器能力或持久化工件，不能证明内核当前活动或处于Late-load模式");
            }
        } else {
            displayDetails = ListUtils2.listOf(new String[]{"已观察到KernelSU辅助证据，但当前GET_INFO模式位不可读，无法区分内置、普通LKM与Late-load", "当前模式无法确认，已按风险结果展示"});
        }

        // The map is filled in insertion order, starting with the conclusion code. Only signals
        // that were set, or values that are known, are added after it.
        BootParams evidenceBuilder = new BootParams();
        evidenceBuilder.put("conclusion", semanticStatus);
        LazySequence selectedEvidence = Transforms.map(Transforms.transform(ListUtils.asSequence(base), UnlockFreeFilter.UNLOCK_FREE_ONLY), UnlockFreeFilter.MAP_ENTRIES);
        Sequences sequenceMarker = Sequences.INSTANCE;
        LazySequence keptEvidence = Transforms.transform(new DropSequence(selectedEvidence, 1), UnlockFreeFilter.NATIVE_SNAPSHOT_FILTER);
        SequenceIterator evidenceIterator = new SequenceIterator(keptEvidence);
        while (evidenceIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) evidenceIterator.next();
            evidenceBuilder.put((String) entry.getKey(), (String) entry.getValue());
        }
        // The raw flags text is copied even when parsing rejected it, so a malformed or
        // out-of-range value stays visible next to the MALFORMED conclusion.
        if (ksuPresent || ksuDirect || ksuProtocolState.equals("MALFORMED")) {
            evidenceBuilder.put("ksuProbeStatus", ksuStatus);
            String kernelVersion = (String) ksu.get("ksuKernelVersion");
            if (kernelVersion != null) {
                evidenceBuilder.put("ksuVersion", kernelVersion);
            }
            String uapiVersion = (String) ksu.get("ksuUapiVersion");
            if (uapiVersion != null) {
                evidenceBuilder.put("ksuUapiVersion", uapiVersion);
            }
            String flagsText = (String) ksu.get("ksuFlags");
            if (flagsText != null) {
                evidenceBuilder.put("ksuFlags", flagsText);
            }
        }
        if (lateLoad) {
            evidenceBuilder.put("lateLoad", "true");
        }
        if (conflictingModeEvidence) {
            evidenceBuilder.put("modeConflict", "true");
        }
        // A snapshot state is recorded only when exactly one non-null state was found and it is
        // "COMPLETE".
        if (Equality.areEqual(nativeSnapshotState, "COMPLETE")) {
            evidenceBuilder.put("nativeSnapshotState", nativeSnapshotState);
        }
        if (strongHardware) {
            evidenceBuilder.put("attestationAuthenticatedHardware", "true");
        }
        if (attestationFullyTrustedLocked) {
            evidenceBuilder.put("attestationFullyTrustedLockedVerified", "true");
        }
        // Any known revocation value is recorded, whether "true", "false" or another string. Only
        // the "UNKNOWN" default is left out.
        if (!certRevoked.equals("UNKNOWN")) {
            evidenceBuilder.put("attestationCertificateRevoked", certRevoked);
        }
        String deviceLocked = (String) attestation.get("deviceLocked");
        if (deviceLocked != null) {
            // A stored "UNKNOWN" is treated the same as a missing value and is not copied.
            String value = deviceLocked.equals("UNKNOWN") ? null : deviceLocked;
            if (value != null) {
                evidenceBuilder.put("deviceLocked", value);
            }
        }
        String verifiedBootState = (String) attestation.get("verifiedBootState");
        if (verifiedBootState != null) {
            String value = verifiedBootState.equals("UNKNOWN") ? null : verifiedBootState;
            if (value != null) {
                evidenceBuilder.put("verifiedBootState", value);
            }
        }
        BootParams combinedDeviceEvidence = evidenceBuilder.build();

        // The device item is built in full even when it is later left out of the result. Its
        // details, severity and evidence feed the first component point.
        DetectionItem deviceItem = new DetectionItem("game_unlock_free_device", Category.UNLOCK_FREE_DEVICE, "检测到KernelSU特征", "验证KernelSU Late-load模式，并关联Root证据与锁定Verified Boot状态", status, severity, displayDetails, combinedDeviceEvidence, CauseCategory.THIRD_PARTY);

        Boolean componentDetected;
        // Ordinal 2 maps to a hit and ordinal 3 to a miss. Any other status gives null, and a null
        // point is ignored when the trait item is rebuilt.
        switch (status.ordinal()) {
            case 2:
                componentDetected = Boolean.TRUE;
                break;
            case 3:
                componentDetected = Boolean.FALSE;
                break;
            default:
                componentDetected = null;
                break;
        }

        // The manager-capability item must be unique. Duplicates, like absence, leave the second
        // point with a null hit state.
        Iterator managerIterator = base.iterator();
        Object managerCandidate = null;
        boolean managerFound = false;
        while (managerIterator.hasNext()) {
            Object element = managerIterator.next();
            if (!Equality.areEqual(((DetectionItem) element).id, "game_unlock_free_manager_capability")) continue;
            if (!managerFound) {
                managerFound = true;
                managerCandidate = element;
                continue;
            }
            managerCandidate = null;
            break;
        }
        if (!managerFound) {
            managerCandidate = null;
        }
        DetectionItem ksuManagerCapabilityItem = (DetectionItem) managerCandidate;
        Status managerStatus = ksuManagerCapabilityItem != null ? ksuManagerCapabilityItem.status : null;
        Boolean managerComponentDetected = null;
        if (managerStatus != null) {
            switch (managerStatus) {
                case DETECTED:
                    managerComponentDetected = Boolean.TRUE;
                    break;
                case NOT_DETECTED:
                    managerComponentDetected = Boolean.FALSE;
                    break;
                default:
                    break;
            }
        }

        List emptyList = EmptyList.EMPTY;
        // Hit lines, details and evidence are forwarded only on a hit. The point's severity is
        // always the device item's, even for a miss.
        List componentHitLines = Equality.areEqual(componentDetected, Boolean.TRUE) ? DetectionUtils.singletonListOf("重要: KernelSU组件特征") : emptyList;
        List componentDetails = Equality.areEqual(componentDetected, Boolean.TRUE) ? deviceItem.details : emptyList;
        KernelSuComponentPoint componentPoint = new KernelSuComponentPoint("KernelSU组件特征", componentDetected, componentHitLines, componentDetails, deviceItem.severity, deviceItem.evidence);
        List managerHitLines = Equality.areEqual(managerComponentDetected, Boolean.TRUE) ? DetectionUtils.singletonListOf("可疑: KernelSU越狱能力组件") : emptyList;
        List managerDetails;
        if (Equality.areEqual(managerComponentDetected, Boolean.TRUE)) {
            managerDetails = ksuManagerCapabilityItem != null ? ksuManagerCapabilityItem.details : null;
            if (managerDetails == null) {
                managerDetails = emptyList;
            }
        } else {
            managerDetails = emptyList;
        }
        // INFO is used when no unique manager item exists.
        Severity managerSeverity = ksuManagerCapabilityItem != null ? ksuManagerCapabilityItem.severity : null;
        if (managerSeverity == null) {
            managerSeverity = Severity.INFO;
        }
        Map managerEvidence;
        if (Equality.areEqual(managerComponentDetected, Boolean.TRUE)) {
            managerEvidence = ksuManagerCapabilityItem != null ? ksuManagerCapabilityItem.evidence : null;
            if (managerEvidence == null) {
                managerEvidence = emptyEvidence;
            }
        } else {
            managerEvidence = emptyEvidence;
        }
        // The component point comes first, so its hit lines and details come before the manager's
        // in the merged trait details.
        Iterable points = ListUtils2.listOf(new KernelSuComponentPoint[]{componentPoint, new KernelSuComponentPoint("KernelSU越狱能力组件", managerComponentDetected, managerHitLines, managerDetails, managerSeverity, managerEvidence)});

        // Manager-capability items are always dropped from the output. Their content reaches the
        // result only through the second component point.
        ArrayList remaining = new ArrayList<>();
        for (Object element : base) {
            if (!((DetectionItem) element).id.equals("game_unlock_free_manager_capability")) {
                remaining.add(element);
            }
        }
        Set mountWhitelist = MountInfo.perms;

        // The trait item must be unique. With duplicates no rebuild happens, yet the final loop
        // still finds a trait id and returns without the device item.
        Iterator traitIterator = remaining.iterator();
        Object traitCandidate = null;
        boolean traitFound = false;
        while (traitIterator.hasNext()) {
            Object element = traitIterator.next();
            if (!Equality.areEqual(((DetectionItem) element).id, "kernelsu_traits")) continue;
            if (!traitFound) {
                traitFound = true;
                traitCandidate = element;
                continue;
            }
            traitCandidate = null;
            break;
        }
        if (!traitFound) {
            traitCandidate = null;
        }
        DetectionItem traitItem = (DetectionItem) traitCandidate;

        if (traitItem != null) {
            ArrayList kernelHits = new ArrayList<>();
            for (Object element : points) {
                if (Equality.areEqual(((KernelSuComponentPoint) element).hit, Boolean.TRUE)) {
                    kernelHits.add(element);
                }
            }
            ArrayList kernelMisses = new ArrayList<>();
            for (Object element : points) {
                if (Equality.areEqual(((KernelSuComponentPoint) element).hit, Boolean.FALSE)) {
                    kernelMisses.add(element);
                }
            }
            // When both points are null, the trait item is left exactly as it came in.
            if (!kernelHits.isEmpty() || !kernelMisses.isEmpty()) {
                List traitDetails = traitItem.details;
                // The action line is split off so that each branch can place it once, at the very
                // end of the rebuilt details.
                ArrayList baseTraitDetails = new ArrayList<>();
                for (Object line : traitDetails) {
                    if (!Equality.areEqual((String) line, "处置: 隐藏应用 + 更新最新CI版解决")) {
                        baseTraitDetails.add(line);
                    }
                }
                ArrayList actionDetails = new ArrayList<>();
                for (Object line : traitDetails) {
                    if (Equality.areEqual((String) line, "处置: 隐藏应用 + 更新最新CI版解决")) {
                        actionDetails.add(line);
                    }
                }
                boolean anyHit = !kernelHits.isEmpty();
                Map traitEvidence = traitItem.evidence;
                Severity traitSeverity = traitItem.severity;
                Map componentEvidence = emptyEvidence;
                DetectionItem rebuiltTraitItem;
                if (anyHit) {
                    Iterator hitIterator = kernelHits.iterator();
                    if (!hitIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    Severity highestHit = ((KernelSuComponentPoint) hitIterator.next()).severity;
                    while (hitIterator.hasNext()) {
                        Severity next = ((KernelSuComponentPoint) hitIterator.next()).severity;
                        if (highestHit.compareTo(next) < 0) {
                            highestHit = next;
                        }
                    }
                    // The merged severity is the greater of the trait's own severity and the
                    // highest hit severity. On a tie the trait's own severity is kept.
                    Severity mergedSeverity = traitSeverity.compareTo(highestHit) >= 0 ? traitSeverity : highestHit;
                    ArrayList hitLines = new ArrayList<>();
                    for (Object element : kernelHits) {
                        Collections2.addAll(hitLines, ((KernelSuComponentPoint) element).hitLines);
                    }
                    ArrayList withHitLines = ListUtils.plus(baseTraitDetails, hitLines);
                    ArrayList hitDetails = new ArrayList<>();
                    for (Object element : kernelHits) {
                        Collections2.addAll(hitDetails, ((KernelSuComponentPoint) element).details);
                    }
                    ArrayList withHitDetails = ListUtils.plus(withHitLines, hitDetails);
                    ArrayList missLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kernelMisses, 10));
                    Iterator missIterator = kernelMisses.iterator();
                    while (missIterator.hasNext()) {
                        missLines.add(((KernelSuComponentPoint) missIterator.next()).label + ": 未发现");
                    }
                    // The order is: the trait's own lines, then hit lines, then hit details, then
                    // one "label: 未发现" line per missed point.
                    ArrayList combined = ListUtils.plus(withHitDetails, missLines);
                    ArrayList cleaned = new ArrayList<>();
                    // The two negative or unknown trait lines are removed because a component hit
                    // contradicts them.
                    for (Object element : combined) {
                        String line = (String) element;
                        if (!Equality.areEqual(line, "未发现KernelSU特征") && !Equality.areEqual(line, "特征核验不可用，结果未知")) {
                            cleaned.add(element);
                        }
                    }
                    ArrayList finalDetails = ListUtils.plusElement(cleaned, "处置: 隐藏应用 + 更新最新CI版解决");
                    // Evidence is merged from both points, the missed one included, and then
                    // tagged with kernelsuComponentHit=true.
                    for (Object element : points) {
                        componentEvidence = MapUtils.plus(componentEvidence, ((KernelSuComponentPoint) element).evidence);
                    }
                    rebuiltTraitItem = DetectionItem.copy(traitItem, Status.DETECTED, mergedSeverity, finalDetails,
                            MapUtils.plus(MapUtils.plus(traitEvidence, componentEvidence), MapUtils.singletonMap(new KeyValue("kernelsuComponentHit", "true"))), CauseCategory.THIRD_PARTY, 15);
                } else {
                    // Reached when no point hit but at least one missed. A skipped trait check is
                    // promoted to NOT_DETECTED with SAFE, because the component result now
                    // supplies an answer.
                    Status traitStatus = traitItem.status;
                    boolean traitSkipped = traitStatus == Status.SKIPPED;
                    Status mergedStatus = traitSkipped ? Status.NOT_DETECTED : traitStatus;
                    Severity mergedSeverity = traitSkipped ? Severity.SAFE : traitSeverity;
                    ArrayList keptDetails = new ArrayList<>();
                    for (Object element : baseTraitDetails) {
                        String line = (String) element;
                        // The "unavailable, result unknown" line is dropped only for a skipped
                        // trait check, and a note is added saying the verdict rests on the
                        // components alone.
                        if (traitSkipped && Equality.areEqual(line, "特征核验不可用，结果未知")) {
                            continue;
                        }
                        keptDetails.add(element);
                    }
                    String skippedNote = traitSkipped ? "内置特征核验未取得结果，本结论仅基于KernelSU组件特征" : null;
                    ArrayList withNote = ListUtils.plus(keptDetails, skippedNote != null ? DetectionUtils.singletonListOf(skippedNote) : emptyList);
                    ArrayList missLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kernelMisses, 10));
                    Iterator missIterator = kernelMisses.iterator();
                    while (missIterator.hasNext()) {
                        missLines.add(((KernelSuComponentPoint) missIterator.next()).label + ": 未发现");
                    }
                    // Every action line taken from the original details goes to the end, after the
                    // miss lines.
                    ArrayList finalDetails = ListUtils.plus(ListUtils.plus(withNote, missLines), actionDetails);
                    // Here only missed points add evidence. A point with a null hit state adds
                    // nothing.
                    for (Object element : kernelMisses) {
                        componentEvidence = MapUtils.plus(componentEvidence, ((KernelSuComponentPoint) element).evidence);
                    }
                    rebuiltTraitItem = DetectionItem.copy(traitItem, mergedStatus, mergedSeverity, finalDetails,
                            MapUtils.plus(MapUtils.plus(traitEvidence, componentEvidence), MapUtils.singletonMap(new KeyValue("kernelsuComponentHit", "false"))), null, 271);
                }
                // The rebuilt item replaces the trait item in place, so the position of every
                // other item is unchanged.
                ArrayList replaced = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remaining, 10));
                for (Object element : remaining) {
                    DetectionItem item = (DetectionItem) element;
                    if (Equality.areEqual(item.id, "kernelsu_traits")) {
                        item = rebuiltTraitItem;
                    }
                    replaced.add(item);
                }
                remaining = replaced;
            }
        }

        // the device item is only added when no trait item carries the result
        for (Object element : remaining) {
            if (Equality.areEqual(((DetectionItem) element).id, "kernelsu_traits")) {
                return remaining;
            }
        }
        return ListUtils.plus(DetectionUtils.singletonListOf(deviceItem), remaining);
    }

    /**
     * Returns true for a command line such as "/x/ksud late-load --post-magica". The first token
     * must name ksud or libksud.so, and the tokens must include "late-load" and one of the two
     * Magica switches. The switches may appear in any order.
     */
    public static final boolean isLateLoadCommand(String command) {
        TextPattern whitespace = new TextPattern("\\s+");
        Iterable parts = whitespace.split(0, command);
        ArrayList tokens = new ArrayList<>();
        for (Object part : parts) {
            // Leading whitespace produces an empty first part, and dropping blank parts keeps the
            // executable as the first token.
            if (!StringUtils2.isBlank((String) part)) {
                tokens.add(part);
            }
        }
        String executable = (String) ListUtils.firstOrNull(tokens);
        // The text after the last '/' is used as the file name, and a token without a slash is
        // kept whole. Empty input leaves no token, and the empty string then fails the name test.
        String fileNamePart = executable != null ? StringUtils.substringAfterLast(executable, '/', executable) : null;
        return ScanUiHelpers.setOf(new String[]{"ksud", "libksud.so"}).contains(fileNamePart != null ? fileNamePart : "")
                && tokens.contains("late-load")
                && (tokens.contains("--magica") || tokens.contains("--post-magica"));
    }

    /**
     * Reads one boolean marker from the unique item with checkId. It returns false when no item
     * has that id, when more than one does, when the item is not DETECTED, when its evidence is
     * null, or when the value under evidenceKey is anything other than "true".
     */
    public static final boolean isFlagDetected(String checkId, String evidenceKey, ArrayList results) {
        Iterator iterator = results.iterator();
        Object candidate = null;
        boolean found = false;

        while (iterator.hasNext()) {
            Object element = iterator.next();
            // A second match clears the candidate and stops the scan, so duplicate ids never give
            // a positive result.
            if (!Equality.areEqual(((DetectionItem) element).id, checkId)) continue;
            if (!found) {
                found = true;
                candidate = element;
                continue;
            }
            candidate = null;
            break;
        }

        if (!found) {
            candidate = null;
        }

        DetectionItem item = (DetectionItem) candidate;
        String value = null;
        if (item != null && item.status == Status.DETECTED) {
            Map evidence = item.evidence;
            if (evidence != null) {
                value = (String) evidence.get(evidenceKey);
            }
        }
        return Equality.areEqual(value, "true");
    }
}
