/*
 * Runs one of many device-integrity checks, chosen by the stage field, and turns an incoming
 * DetectionItem into an updated copy carrying a Status, a Severity, detail lines, an optional
 * evidence map and a CauseCategory. invoke is the single entry point: it switches on stage,
 * handles some checks inline and hands the rest to private check methods, which use the
 * constructor's receiver only through a cast to DetectionRunner or RootDetector. Each check
 * compares two or more views of the same fact (system properties, /proc files, native results from
 * NativeBridge, the startup RuntimeSnapshot, PackageManager and other system services, stat and
 * open calls) and reports DETECTED when the views disagree or a listed marker appears. Many checks
 * turn failed or unusable reads into a skipped result, through DetectionRunner.skipWithReason or a
 * copy with Status.SKIPPED, instead of a clean verdict. Stage 0 instead reports a Throwable and
 * returns Unit.
 */
package probe.checks;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;
import android.system.StructUtsname;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.evvilio.detect.MapleApplication;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.InvisibleMapping;
import com.evvilio.detect.core.MapsFileMapping;
import com.evvilio.detect.core.MountIdContinuity;
import com.evvilio.detect.core.MountIdHoleVerdict;
import com.evvilio.detect.core.MountInfoParser;
import com.evvilio.detect.core.MountInfoRecord;
import com.evvilio.detect.core.MountTableDrift;
import com.evvilio.detect.core.MountUtils;
import com.evvilio.detect.core.NativeBridge;
import com.evvilio.detect.core.NetlinkDiagReport;
import com.evvilio.detect.core.ProbeThreadFactory;
import com.evvilio.detect.core.RuntimeSnapshot;
import com.evvilio.detect.core.SelfGuardReport;
import com.evvilio.detect.core.SystemPropertyReader;

import base.AbstractCheck;
import functions.BaselineInvoker;
import app.base.SplitPattern;
import app.util.BootParams;
import app.util.MessageList;
import app.detect.report.DetectionUtils;
import app.detect3.AcceptanceState;
import app.detect3.AttestationEvidence;
import app.detect3.DetectionRunner;
import app.detect3.DetectionStatus;
import app.detect3.ProbeFunction;
import app.detect3.ProbeTables;
import app.detect3.ProcParser;
import app.detect3.RootDetector;
import app.detect3.TeeKeyProbe;
import app.device.KeyAttestationTask;
import app.io.FileUtils;
import app.model.CauseCategory;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.result.Result.Failure;
import app.result.FailureChecks;
import app.util.KeyValue;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.scan.ui.EmptyList;
import app.scan.ui.EmptyMaps;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.scan.ui.MapUtils;
import app.scan.ui.ScanUiHelpers;
import app.text.NumberParser;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.ui.HashUtil;
import app.seq.DropSequence;
import layout.Formatter;

import java.io.File;
import java.io.FileDescriptor;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is bound at construction to one stage and one receiver, so this one class can act
 * as many distinct checks; the BaselineInvoker contract is met by invoke, which casts its Object
 * argument to the type that its stage expects.
 */
public final class DetectionProbe extends AbstractCheck implements BaselineInvoker {
    /**
     * Selects the branch of invoke: 0 reports an error, 1 to 28 pick a specific check, and any
     * other value, negatives included, falls through to the default path-existence check over
     * ProcParser.ENCORE_PATHS. Because the field is final, an instance never changes which check
     * it runs.
     */
    public final int stage;

    /**
     * Passes the first six arguments to AbstractCheck in a different order from the one they
     * arrive in (flags moves ahead of ownerClass and receiver), so callers must supply them in
     * this constructor's order; stage is stored last and the superclass never sees it.
     */
    public DetectionProbe(int arity, Object receiver, Class<?> ownerClass, String name, String signature, int flags, int stage) {
        super(arity, flags, ownerClass, receiver, name, signature);
        this.stage = stage;
    }

    /**
     * Reports a non-blank persist.debug.dalvik.vm.core_platform_api_policy property as a MEDIUM
     * finding with its value appended, and a blank or unset one as SAFE. The receiver is cast to
     * RootDetector only as a type check: a receiver of another type throws ClassCastException
     * before any property is read.
     */
    private final Object checkCorePlatformApi(Object host) {
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((RootDetector) this.receiver).getClass();
        String value = SystemPropertyReader.getProperty("persist.debug.dalvik.vm.core_platform_api_policy", "");
        boolean present = !StringUtils2.isEmptyText((CharSequence) value);
        return DetectionItem.copy$default(item, present ? Status.DETECTED : Status.NOT_DETECTED, present ? Severity.MEDIUM : Severity.SAFE,
                present ? DetectionUtils.singletonListOf("可疑: persist.debug.dalvik.vm.core_platform_api_policy=".concat(value))
                        : DetectionUtils.singletonListOf("核心平台API策略属性: 未发现"), null, CauseCategory.PROTOCOL_VIOLATION, 143);
    }

    /**
     * Reads each key in a fixed two-entry list, keeps the pairs whose value is not blank, and
     * skips with INFO when none is set. Among the set values, any non-empty one that does not
     * match ProcParser.MOUNT_PATH_REGEX is reported as unexpected with MEDIUM severity; if all of
     * them match, the set pairs are listed as key=value under SAFE.
     */
    private final Object checkAvbVersion(Object host) {
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((RootDetector) this.receiver).getClass();
        Iterable keys = ListUtils2.listOf(new String[]{"", "ro.boot.avb_version"});
        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
        for (String key : (Iterable<String>) keys) {
            String value = SystemPropertyReader.getProperty(key, "");
            entries.add(new KeyValue(key, value));
        }
        ArrayList present = new ArrayList();
        for (Object element : entries) {
            if (!StringUtils2.isEmptyText((CharSequence) ((KeyValue) element).second)) {
                present.add(element);
            }
        }
        DetectionItem result;
        if (present.isEmpty()) {
            result = DetectionItem.copy$default(item, Status.SKIPPED, Severity.INFO, null, null, null, 463);
        } else {
            ArrayList unexpected = new ArrayList();
            for (Object element : present) {
                String value = (String) ((KeyValue) element).second;
                List logdProps = ProcParser.LOGD_PROPS;
                // HashUtil.requireValue is handed the value under the label value, and its result
                // is what the regex test sees; a zero-length result is never flagged.
                String checked = HashUtil.requireValue(value, "value", value);
                if (checked.length() > 0 && !ProcParser.MOUNT_PATH_REGEX.matches(checked)) {
                    unexpected.add(element);
                }
            }
            boolean isNotEmpty = !unexpected.isEmpty();
            Status status = isNotEmpty ? Status.DETECTED : Status.NOT_DETECTED;
            Severity severity = isNotEmpty ? Severity.MEDIUM : Severity.SAFE;
            ArrayList details;
            if (isNotEmpty) {
                details = new ArrayList(CollectionsKt.collectionSizeOrDefault(unexpected, 10));
                for (KeyValue kv : (ArrayList<KeyValue>) unexpected) {
                    details.add("" + kv.first + "=" + kv.second);
                }
            } else {
                details = new ArrayList(CollectionsKt.collectionSizeOrDefault(present, 10));
                for (KeyValue kv : (ArrayList<KeyValue>) present) {
                    details.add(kv.first + "=" + kv.second);
                }
            }
            // CROSS_VALIDATION is set as the cause only on this branch; the skipped result above
            // passes nulls for details, evidence and cause and leaves them to copy$default.
            result = DetectionItem.copy$default(item, status, severity, details, null, CauseCategory.CROSS_VALIDATION, 143);
        }
        return result;
    }

    /**
     * Looks for root-related keywords in the kernel release and version strings from uname. A null
     * field is read as empty, and an empty release skips the item. Keywords from both strings are
     * merged; the -dirty marker alone gives LOW, while any other keyword gives HIGH. For instance,
     * keywords {-dirty} give DETECTED/LOW, {-dirty, X} give DETECTED/HIGH, and no keywords give
     * NOT_DETECTED/SAFE.
     */
    private final Object checkKernelRelease(Object host) {
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((RootDetector) this.receiver).getClass();
        // Os.uname is not wrapped in a try, so if it throws, the exception leaves this method
        // instead of producing a skipped item.
        StructUtsname uname = Os.uname();
        String release = uname.release;
        String version = "";
        if (release == null) {
            release = "";
        }
        String rawVersion = uname.version;
        if (rawVersion != null) {
            version = rawVersion;
        }
        DetectionItem result;
        if (StringUtils2.isEmptyText((CharSequence) release)) {
            result = DetectionItem.copy$default(item, Status.SKIPPED, Severity.INFO, null, null, null, 463);
        } else {
            // distinctList removes the duplicate produced when one keyword matches both the
            // release and the version, so each keyword yields exactly one detail line.
            List keywords = ListUtils.distinctList(
                    ListUtils.plusList(
                            ProcParser.matchRootKeywords(release),
                            ProcParser.matchRootKeywords(version)));
            ArrayList strongKeywords = new ArrayList();
            Iterator iterator = keywords.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (!Intrinsics.areEqual((String) element, "-dirty")) {
                    strongKeywords.add(element);
                }
            }
            // Status depends on all keywords, severity only on those other than -dirty; this split
            // is what lets a lone -dirty suffix be DETECTED yet only LOW.
            Status status = !keywords.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED;
            Severity severity = !strongKeywords.isEmpty() ? Severity.HIGH : !keywords.isEmpty() ? Severity.LOW : Severity.SAFE;
            MessageList details = new MessageList();
            for (String keyword : (List<String>) keywords) {
                details.add(Intrinsics.areEqual(keyword, "-dirty") ? "可疑: 内核版本带有-dirty后缀" : "重要: 内核版本包含" + keyword);
            }
            // The raw release string is appended after the keyword lines, so even a clean result
            // carries at least one detail line.
            details.add("".concat(release));
            result = DetectionItem.copy$default(item, status, severity, DetectionUtils.freezeList(details), null, CauseCategory.THIRD_PARTY, 143);
        }
        return result;
    }

    /**
     * Asks the native bridge for a one-piece NETLINK report, parses it into a NetlinkDiagReport
     * and grades how much socket data the kernel returned to this ordinary app. Without the native
     * library, or when the output cannot be parsed, the item is skipped. accepted starts true and
     * is cleared only when no foreign records came back and the query stage matches neither of the
     * two accepting values, one of which is partial; foreign records above zero always give HIGH.
     */
    private final Object checkNetlinkDiag(Object host) {
        boolean accepted = true;
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((DetectionRunner) this.receiver).getClass();
        NativeBridge bridge = NativeBridge.INSTANCE;
        DetectionItem result;
        if (!bridge.isAvailable()) {
            result = DetectionRunner.skipWithReason(item, "");
        } else {
            Object probeResult;
            try {
                // Any Throwable from the native call is wrapped into a Failure by
                // ScanUiHelpers.wrapException; the instanceof Failure test below turns that into a
                // null output, which ends in the unavailable-result skip.
                probeResult = bridge.nativeProbeNetlinkDiag();
            } catch (Throwable t) {
                probeResult = ScanUiHelpers.wrapException(t);
            }
            NetlinkDiagReport report = null;
            String output = (String) (probeResult instanceof Failure ? null : probeResult);
            Set markers = MountUtils.ipcMarkers;
            if (output != null && !StringUtils2.isEmptyText((CharSequence) output)) {
                Iterable rawLines = StringUtils.splitBy(output, new char[]{}, 0, 6);
                ArrayList lines = new ArrayList();
                for (Object line : rawLines) {
                    if (!StringUtils2.isEmptyText((CharSequence) line)) {
                        lines.add(line);
                    }
                }
                // Exactly one non-blank piece must remain after splitting; zero or several pieces
                // leave report null, which makes the whole check a skip rather than a guess.
                if (lines.size() == 1) {
                    List tokens = StringUtils.splitBy((CharSequence) lines.get(0), new char[]{}, 0, 6);
                    // The piece must split into exactly five tokens: the literal NETLINK, a stage
                    // token found in MountUtils.ipcMarkers, then three integers. Any other shape
                    // leaves report null.
                    if (tokens.size() == 5 && Intrinsics.areEqual(tokens.get(0), "NETLINK")
                            && MountUtils.ipcMarkers.contains(tokens.get(1))) {
                        Integer requests = NumberParser.parseIntOrNull((String) tokens.get(2));
                        if (requests != null) {
                            // Each of the three counts must parse and be non-negative; a negative
                            // or non-numeric token is turned into null, and parsing is abandoned
                            // at that point.
                            if (requests.intValue() < 0) {
                                requests = null;
                            }
                            if (requests != null) {
                                int requestCount = requests;
                                Integer records = NumberParser.parseIntOrNull((String) tokens.get(3));
                                if (records != null) {
                                    if (records.intValue() < 0) {
                                        records = null;
                                    }
                                    if (records != null) {
                                        int recordCount = records;
                                        Integer foreign = NumberParser.parseIntOrNull((String) tokens.get(4));
                                        if (foreign != null) {
                                            if (foreign.intValue() < 0) {
                                                foreign = null;
                                            }
                                            if (foreign != null) {
                                                int foreignCount = foreign;
                                                // A foreign count larger than the record count is
                                                // treated as malformed and discarded, so a report
                                                // exists only when 0 <= foreign <= records. Example:
                                                // counts 4 10 3 are accepted, while 4 10 12 are not;
                                                // the first count is not bounded by the others.
                                                if (foreignCount <= recordCount) {
                                                    report = new NetlinkDiagReport((String) tokens.get(1),
                                                            requestCount, recordCount, foreignCount);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (report == null) {
                result = DetectionRunner.skipWithReason(item, "查询结果不可用");
            } else {
                String queryStage = report.stage;
                int foreignCount = report.foreign;
                // Clears accepted when nothing foreign came back and the stage is neither
                // accepting value, which gives NOT_DETECTED/SAFE with the no-policy message.
                if (foreignCount <= 0 && !Intrinsics.areEqual(queryStage, "") && !Intrinsics.areEqual(queryStage, "partial")) {
                    accepted = false;
                }
                Status status = accepted ? Status.DETECTED : Status.NOT_DETECTED;
                // Severity ladder: foreign records above zero give HIGH; otherwise accepted gives
                // LOW; otherwise SAFE. So a kernel that answered the query but returned only this
                // app's own sockets is DETECTED at LOW.
                Severity severity = foreignCount > 0 ? Severity.HIGH : accepted ? Severity.LOW : Severity.SAFE;
                MessageList details = new MessageList();
                int recordCount = report.total;
                if (foreignCount > 0) {
                    details.add(Formatter.formatPair(foreignCount, recordCount, "重要: 以普通应用身份读取到",
                            " 个其它UID的socket记录(共", ""));
                } else if (!Intrinsics.areEqual(queryStage, "") && !Intrinsics.areEqual(queryStage, "partial")) {
                    details.add("Netlink查询策略: 未发现");
                } else {
                    details.add("可疑: 内核接受了socket查询(返回" + recordCount + "");
                }
                details.add(HashUtil.labelBuilder("", queryStage, "").append(report.error).toString());
                // The query stage is recorded as evidence only when accepted is still true.
                result = DetectionItem.copy$default(item, status, severity, DetectionUtils.freezeList(details),
                        accepted ? HashUtil.mapOf("netlink_query_stage", queryStage) : EmptyMaps.EMPTY,
                        CauseCategory.THIRD_PARTY, 15);
            }
        }
        return result;
    }

    /**
     * Scans /proc/self/maps for mapped property areas under /dev/__properties__/u:object_r: and
     * collects their SELinux context names. Each distinct context is lower-cased and matched
     * against MountUtils.hookMarkers, and any context containing a marker is reported as MEDIUM.
     * No mapped property area at all, which includes an unreadable maps file, skips the item
     * instead of returning a clean result.
     */
    private final Object checkPropertyAreas(Object host) {
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((DetectionRunner) this.receiver).getClass();
        Iterable list;
        try {
            list = FileUtils.readLines(new File("/proc/self/maps"));
        } catch (Exception ignored) {
            list = EmptyList.EMPTY;
        }
        Set markers = MountUtils.ipcMarkers;
        ArrayList contexts = new ArrayList();
        for (String lineRaw : (Iterable<String>) list) {
            // indexOfText finds the prefix anywhere in the maps line, so the address, permission
            // and inode columns before it do not affect the match.
            int startIndex = StringUtils.indexOfText(lineRaw, "/dev/__properties__/u:object_r:", 0, false, 6);
            String finalCtx = null;
            if (startIndex >= 0) {
                // 31 is the length of the prefix /dev/__properties__/u:object_r:, so the substring
                // starts at the context name. Example: a line ending in
                // /dev/__properties__/u:object_r:vendor_prop:s0 gives vendor_prop:s0 before the
                // trimming below.
                startIndex += 31;
                String context = lineRaw.substring(startIndex);
                Intrinsics.checkNotNullExpressionValue(context, "substring(...)");
                // afterLastOr keeps the text after the last space, or the whole string when there
                // is none, and removeAffixOr trims it further; a blank result is dropped and never
                // reaches the marker test.
                String cleaned = StringUtils.removeAffixOr(StringUtils.afterLastOr(context, ' ', context), "");
                if (!StringUtils2.isEmptyText((CharSequence) cleaned)) {
                    finalCtx = cleaned;
                }
            }
            if (finalCtx != null) {
                contexts.add(finalCtx);
            }
        }
        // Deduplicates because one property area can appear on several maps lines; the size
        // printed later is the number of distinct contexts.
        List result = ListUtils.distinctList(contexts);
        DetectionItem finalItem;
        if (result.isEmpty()) {
            finalItem = DetectionRunner.skipWithReason(item, "属性区映射不可读");
        } else {
            ArrayList aliens = new ArrayList();
            Iterator iterator = result.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                String ctx = (String) element;
                Intrinsics.checkNotNullParameter(ctx, "context");
                String lower = ctx.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                List hookMarkers = MountUtils.hookMarkers;
                // An empty marker list means no context can match, so the loop moves straight on
                // to the next context.
                if (hookMarkers instanceof Collection && hookMarkers.isEmpty()) {
                    continue;
                }
                Iterator markerIterator = hookMarkers.iterator();
                while (markerIterator.hasNext()) {
                    if (StringUtils.containsText(lower, (String) markerIterator.next(), false)) {
                        // One matching marker is enough; the break stops at the first, so a
                        // context is added to aliens at most once.
                        aliens.add(element);
                        break;
                    }
                }
            }
            boolean hasHooked = !aliens.isEmpty();
            Status status = hasHooked ? Status.DETECTED : Status.NOT_DETECTED;
            Severity severity = hasHooked ? Severity.MEDIUM : Severity.SAFE;
            MessageList finaldetails = new MessageList();
            if (hasHooked) {
                // Only the first eight suspicious contexts become detail lines, but the evidence
                // value joins every one of them with commas.
                Iterator topAliens = ListUtils.takeFirst(aliens, 8).iterator();
                while (topAliens.hasNext()) {
                    Formatter.addLine("可疑: 属性区上下文 ", (String) topAliens.next(), finaldetails);
                }
            } else {
                finaldetails.add("属性区上下文: 未发现");
            }
            // The count of distinct mapped contexts is appended on both branches.
            finaldetails.add("已映射属性区上下文 " + result.size() + "");
            finalItem = DetectionItem.copy$default(item, status, severity, DetectionUtils.freezeList(finaldetails),
                    hasHooked ? HashUtil.mapOf("property_area_context", ListUtils.joinToString(aliens, ",", null, null, null, 62))
                            : EmptyMaps.EMPTY, CauseCategory.THIRD_PARTY, 15);
        }
        return finalItem;
    }

    /**
     * For each path in ProbeTables.systemPaths, opens the file read-only, reads the mount id of
     * the open descriptor through DetectionRunner.readMountId and compares it with the mount id
     * that MountUtils.findMountFor assigns to the same path in the parsed mount table. A differing
     * pair is a mismatch and makes the item MEDIUM. A path is not counted if it cannot be opened,
     * if its descriptor id cannot be read or if it has no mount in the table; with none counted
     * the item is skipped.
     */
    private final Object checkMountIdMismatch(Object host) {
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((DetectionRunner) this.receiver).getClass();
        ArrayList mountTable = DetectionRunner.readMountTable();
        DetectionItem finalItem;
        if (mountTable == null) {
            finalItem = DetectionRunner.skipWithReason(item, "挂载表不可读");
        } else {
            ArrayList mismatches = new ArrayList();
            // checkedCount grows only for paths where both ids are known, so it is the figure
            // quoted in the clean message.
            Iterator pathIterator = ProbeTables.systemPaths.iterator();
            int checkedCount = 0;
            while (pathIterator.hasNext()) {
                String targetPath = (String) pathIterator.next();
                ParcelFileDescriptor pfd = null;
                try {
                    // Any failure of ParcelFileDescriptor.open leaves pfd null, and the path is
                    // simply skipped.
                    pfd = ParcelFileDescriptor.open(new File(targetPath), ParcelFileDescriptor.MODE_READ_ONLY);
                } catch (Throwable ignored) {
                }
                if (pfd == null) {
                    continue;
                }
                try {
                    // getFd is the raw descriptor number, which is valid only until pfd is closed
                    // below, so the mount id must be read first.
                    Integer fdMountId = DetectionRunner.readMountId(pfd.getFd());
                    if (fdMountId != null) {
                        int fdMountIdValue = fdMountId;
                        MountInfoRecord targetMount = MountUtils.findMountFor(targetPath, mountTable);
                        if (targetMount != null) {
                            checkedCount++;
                            int tableMountId = targetMount.mountId;
                            if (fdMountIdValue != tableMountId) {
                                mismatches.add("" + targetPath + "" + fdMountIdValue
                                        + "" + targetMount.mountPoint + "" + tableMountId + "");
                            }
                        }
                    }
                } catch (Throwable e) {
                    // If the comparison throws, the descriptor is closed before the exception is
                    // rethrown, so a failure does not leave the file open; an error while closing
                    // is wrapped and dropped so it cannot replace the original exception.
                    try {
                        pfd.close();
                    } catch (Throwable closeError) {
                        ScanUiHelpers.wrapException(closeError);
                    }
                    throw e;
                }
                // The normal close runs after the comparison for every path that was opened, and a
                // close error is swallowed.
                try {
                    pfd.close();
                } catch (Throwable closeError) {
                    ScanUiHelpers.wrapException(closeError);
                }
            }
            // Zero checked paths skips; otherwise the result is DETECTED/MEDIUM with the mismatch
            // lines and their count as evidence, or NOT_DETECTED/SAFE with one line quoting
            // checkedCount.
            finalItem = checkedCount == 0 ? DetectionRunner.skipWithReason(item, "系统路径挂载ID不可读")
                    : DetectionItem.copy$default(item, !mismatches.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED,
                    !mismatches.isEmpty() ? Severity.MEDIUM : Severity.SAFE,
                    mismatches.isEmpty()
                            ? DetectionUtils.singletonListOf("" + checkedCount + "个系统路径的挂载ID，与挂载表一致")
                            : mismatches,
                    !mismatches.isEmpty() ? HashUtil.mapOf("mount_id_mismatch", String.valueOf(mismatches.size())) : EmptyMaps.EMPTY,
                    CauseCategory.THIRD_PARTY, 15);
        }
        return finalItem;
    }

    /**
     * Looks through this process's open file descriptors for files that live on a mount missing
     * from the current mount table. It collects the mount ids from DetectionRunner.readMountTable
     * and the positive ids from the last token of each RuntimeSnapshot entry. It then reads the
     * mount id of every /proc/self/fd entry that points at an absolute path outside /dev. An id
     * missing from the table but known from the snapshot is reported as vanished; one missing from
     * both is only counted as inherited from before startup.
     */
    private final Object checkFdMountHidden(Object host) {
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((DetectionRunner) this.receiver).getClass();
        Iterable mountTable = DetectionRunner.readMountTable();
        DetectionItem finalItem;
        if (mountTable == null) {
            finalItem = DetectionRunner.skipWithReason(item, "挂载表不可读");
        } else {
            // A LinkedHashSet of the table's mount ids gives constant-time membership tests inside
            // the descriptor loop.
            LinkedHashSet mountIds = new LinkedHashSet();
            for (MountInfoRecord mount : (Iterable<MountInfoRecord>) mountTable) {
                mountIds.add(mount.mountId);
            }
            RuntimeSnapshot snapshot = RuntimeSnapshot.instance;
            Iterable snapshotEntries = RuntimeSnapshot.snapshotEntries;
            Set maskedIds;
            // Without a snapshot maskedIds stays null, so every untraceable descriptor is counted
            // under processBaseline and none can be reported as vanished.
            if (snapshotEntries != null) {
                Set markers = MountUtils.ipcMarkers;
                ArrayList idCollection = new ArrayList();
                for (String lineRaw : (Iterable<String>) snapshotEntries) {
                    String trimmed = StringUtils.trimText(lineRaw).toString();
                    // The token after the last space is parsed, and non-numeric or non-positive
                    // values are dropped. Example: a trimmed entry ending in " 512" contributes
                    // 512, while one ending in " 0" contributes nothing.
                    Number idToken = NumberParser.parseIntOrNull(StringUtils.afterLastOr(trimmed, ' ', trimmed));
                    if (idToken == null || idToken.intValue() <= 0) {
                        idToken = null;
                    }
                    if (idToken != null) {
                        idCollection.add(idToken);
                    }
                }
                maskedIds = ListUtils.toSet(idCollection);
            } else {
                maskedIds = null;
            }
            String[] fdNames = null;
            try {
                // A null listing, or an exception while listing, skips the item because the
                // descriptor table is unreadable.
                fdNames = new File("/proc/self/fd").list();
            } catch (Throwable ignored) {
            }
            if (fdNames == null) {
                finalItem = DetectionRunner.skipWithReason(item, "文件描述符表不可读");
            } else {
                ArrayList hiddenFindings = new ArrayList();
                int fdCount = fdNames.length;
                int activeOpens = 0;
                int processBaseline = 0;
                for (int i = 0; i < fdCount; i++) {
                    String fdName = fdNames[i];
                    Intrinsics.checkNotNull(fdName);
                    Integer fd = NumberParser.parseIntOrNull(fdName);
                    if (fd != null) {
                        int fdValue = fd;
                        String linkTarget;
                        try {
                            // A descriptor that closed between the listing and readlink, or cannot
                            // be resolved, is skipped with continue and is not counted.
                            linkTarget = Os.readlink("/proc/self/fd/" + fdValue);
                        } catch (Throwable t) {
                            continue;
                        }
                        Intrinsics.checkNotNull(linkTarget);
                        // Strips the " (deleted)" suffix that readlink reports for unlinked files,
                        // so those descriptors are still checked; socket, pipe and anonymous-inode
                        // links do not start with a slash and, like /dev nodes, are left out.
                        String path = StringUtils.trimBoth(StringUtils.removeSuffixText(linkTarget, " (deleted)")).toString();
                        if (!StringUtils2.startsWithText(path, "/", false) || StringUtils2.startsWithText(path, "/dev/", false)) {
                            path = null;
                        }
                        if (path != null) {
                            Integer mountId = DetectionRunner.readMountId(fdValue);
                            if (mountId != null) {
                                int mountIdValue = mountId;
                                // activeOpens counts every descriptor whose mount id was read,
                                // traceable or not, and is the figure in the clean message.
                                activeOpens++;
                                if (!mountIds.contains(mountId)) {
                                    // A finding needs both conditions: gone from the live table
                                    // and known from the snapshot.
                                    if (maskedIds != null && maskedIds.contains(mountId)) {
                                        hiddenFindings.add("" + path + "" + mountIdValue + " 已从挂载表中消失");
                                    } else {
                                        processBaseline++;
                                    }
                                }
                            }
                        }
                    }
                }
                // If no descriptor gave a mount id the result is a skip, even though the fd
                // directory was listed.
                if (activeOpens == 0) {
                    finalItem = DetectionRunner.skipWithReason(item, "无可用文件描述符");
                } else {
                    boolean decoySpotted = !hiddenFindings.isEmpty();
                    Status status = decoySpotted ? Status.DETECTED : Status.NOT_DETECTED;
                    Severity severity = decoySpotted ? Severity.MEDIUM : Severity.SAFE;
                    MessageList details = new MessageList();
                    // At most eight findings are listed, while the evidence value is the full
                    // count.
                    if (decoySpotted) {
                        details.addAll(ListUtils.takeFirst(hiddenFindings, 8));
                    } else {
                        details.add("" + activeOpens + "个文件描述符，挂载均可追溯");
                    }
                    // The inherited count is appended on both branches and never raises the
                    // status.
                    if (processBaseline > 0) {
                        details.add("继承自进程启动前的挂载 " + processBaseline + "");
                    }
                    finalItem = DetectionItem.copy$default(item, status, severity, DetectionUtils.freezeList(details),
                            decoySpotted ? HashUtil.mapOf("fd_mount_hidden", String.valueOf(hiddenFindings.size())) : EmptyMaps.EMPTY,
                            CauseCategory.THIRD_PARTY, 15);
                }
            }
        }
        return finalItem;
    }

    /**
     * Compares the device numbers of file-backed mappings in /proc/self/maps with the devices in
     * the mount table. Each maps line is split into six parts, and the hex major:minor device is
     * turned into decimal text. Device 0:0 is ignored, as are top-level paths, /dev and /apex
     * paths, paths whose last segment holds a colon, paths with no mount, and paths on an overlay
     * filesystem. A remaining mapping whose device is not among the mount devices is reported,
     * once per device.
     */
    private final Object checkMapsDeviceHidden(Object host) {
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((DetectionRunner) this.receiver).getClass();
        ArrayList mountTable = DetectionRunner.readMountTable();
        DetectionItem finalItem;
        if (mountTable == null) {
            finalItem = DetectionRunner.skipWithReason(item, "挂载表不可读");
        } else {
            List mapsLines;
            try {
                mapsLines = FileUtils.readLines(new File("/proc/self/maps"));
            } catch (Exception ignored) {
                mapsLines = EmptyList.EMPTY;
            }
            // An empty list, whether from a read failure or an empty file, skips the item before
            // any parsing.
            if (mapsLines.isEmpty()) {
                finalItem = DetectionRunner.skipWithReason(item, "内存映射表不可读");
            } else {
                Set markers = MountUtils.ipcMarkers;
                // Devices are compared as text, so a mapping matches only when its converted form
                // equals a MountInfoRecord.device string exactly.
                LinkedHashSet mountDevices = new LinkedHashSet();
                Iterator mountIterator = mountTable.iterator();
                while (mountIterator.hasNext()) {
                    mountDevices.add(((MountInfoRecord) mountIterator.next()).device);
                }
                ArrayList invisibleList = new ArrayList();
                AbstractCollection activeMaps = new LinkedHashSet();
                for (String mapLine : (List<String>) mapsLines) {
                    String line = HashUtil.requireValue(mapLine, "line", mapLine);
                    List parts = new SplitPattern("").split(6, line);
                    MapsFileMapping mapping;
                    if (parts.size() >= 6) {
                        String devToken = (String) parts.get(3);
                        Intrinsics.checkNotNullParameter(devToken, "raw");
                        int colonIdx = StringUtils.indexOfCharAt(devToken, ':', 0, false, 6);
                        String deviceString;
                        // The device token must hold exactly one colon and must not start with it,
                        // so tokens like :05 or fd:05:01 are rejected.
                        if (colonIdx > 0 && colonIdx == StringUtils.lastIndexOfChar(devToken, ':')) {
                            String majorStr = devToken.substring(0, colonIdx);
                            Intrinsics.checkNotNullExpressionValue(majorStr, "substring(...)");
                            // Both halves are parsed as hexadecimal, as /proc/self/maps prints
                            // them, and rebuilt in decimal. Example: fd:05 becomes 253:5 and
                            // 103:2a becomes 259:42.
                            Integer majorNum = NumberParser.parseIntRadixOrNull(16, majorStr);
                            if (majorNum != null) {
                                int major = majorNum;
                                String minorStr = devToken.substring(colonIdx + 1);
                                Intrinsics.checkNotNullExpressionValue(minorStr, "substring(...)");
                                Integer minorNum = NumberParser.parseIntRadixOrNull(16, minorStr);
                                if (minorNum != null) {
                                    int minor = minorNum;
                                    if (major >= 0 && minor >= 0) {
                                        deviceString = major + ":" + minor;
                                    } else {
                                        deviceString = null;
                                    }
                                } else {
                                    deviceString = null;
                                }
                            } else {
                                deviceString = null;
                            }
                        } else {
                            deviceString = null;
                        }
                        if (deviceString != null) {
                            String pathString = StringUtils.trimBoth((String) parts.get(5)).toString();
                            if (StringUtils2.startsWithText(pathString, "/", false)) {
                                // The mapping keeps the path with a trailing (deleted) removed and
                                // trimmed; bracketed names such as [heap] or [stack] fail the
                                // slash test and give no mapping.
                                mapping = new MapsFileMapping(deviceString,
                                        StringUtils.trimBoth(StringUtils.removeSuffixText(pathString, "(deleted)")).toString());
                            } else {
                                mapping = null;
                            }
                        } else {
                            mapping = null;
                        }
                    } else {
                        mapping = null;
                    }
                    if (mapping == null) {
                        continue;
                    }
                    String device = mapping.device;
                    // currentPath always starts with a slash here, so substring(1) safely drops it
                    // for the segment tests that follow.
                    if (!Intrinsics.areEqual(device, "0:0")) {
                        String currentPath = mapping.path;
                        Intrinsics.checkNotNullParameter(currentPath, "path");
                        String pathNoSlash = currentPath.substring(1);
                        Intrinsics.checkNotNullExpressionValue(pathNoSlash, "substring(...)");
                        // 只保留 /dev/、/apex/ 以外的多级普通文件路径
                        if (!StringUtils2.startsWithText(currentPath, "/dev/", false)
                                && !StringUtils2.startsWithText(currentPath, "/apex/", false)
                                && !StringUtils.containsChar(StringUtils.afterLastOr(pathNoSlash, '/', pathNoSlash), ':')
                                ? !StringUtils.containsChar(pathNoSlash, '/') : true) {
                            continue;
                        }
                        // Mappings whose path has no mount in the table are dropped, and so are
                        // those on a filesystem whose name contains overlay in any letter case.
                        MountInfoRecord mount = MountUtils.findMountFor(currentPath, mountTable);
                        if (mount == null || StringUtils.containsText(mount.fileSystem, "overlay", true)) {
                            continue;
                        }
                        // Every mapping that survives the filters is recorded in activeMaps, whose
                        // size is the total in the clean message and decides the skip below.
                        activeMaps.add(new KeyValue(device, currentPath));
                        // Only the first mapping seen for an unknown device is kept; the linear
                        // scan of invisibleList compares devices, so later paths on the same
                        // device add nothing.
                        if (!mountDevices.contains(device)) {
                            boolean isDuplicate = false;
                            for (Object existing : invisibleList) {
                                if (Intrinsics.areEqual(((InvisibleMapping) existing).device, device)) {
                                    isDuplicate = true;
                                    break;
                                }
                            }
                            if (!isDuplicate) {
                                invisibleList.add(new InvisibleMapping(device, currentPath));
                            }
                        }
                    }
                }
                int totalActive = activeMaps.size();
                // No surviving mapping means nothing could be judged, so the item is skipped.
                if (totalActive == 0) {
                    finalItem = DetectionRunner.skipWithReason(item, "无可用文件映射");
                } else {
                    Status status = !invisibleList.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED;
                    Severity severity = !invisibleList.isEmpty() ? Severity.MEDIUM : Severity.SAFE;
                    List details;
                    if (!invisibleList.isEmpty()) {
                        MessageList details2 = new MessageList();
                        for (InvisibleMapping invisible : (List<InvisibleMapping>) ListUtils.takeFirst(invisibleList, 8)) {
                            details2.add(HashUtil.labelBuilder("", invisible.path, "").append(invisible.device)
                                    .append(" 不在挂载表中").toString());
                        }
                        // Beyond the eighth invisible device one summary line gives how many more
                        // were merged; with eleven devices, three are summarised.
                        if (invisibleList.size() > 8) {
                            details2.add("" + (invisibleList.size() - 8) + " 项同类映射，已合并统计");
                        }
                        details = DetectionUtils.freezeList(details2);
                    } else {
                        details = DetectionUtils.singletonListOf("" + totalActive + "个文件映射，设备号均可在挂载表中追溯");
                    }
                    finalItem = DetectionItem.copy$default(item, status, severity, details,
                            !invisibleList.isEmpty() ? HashUtil.mapOf("maps_device_hidden", String.valueOf(invisibleList.size())) : EmptyMaps.EMPTY,
                            CauseCategory.THIRD_PARTY, 15);
                }
            }
        }
        return finalItem;
    }

    /**
     * Compares the mount table captured in RuntimeSnapshot at startup with the live
     * /proc/self/mountinfo. Both are parsed with MountInfoParser and keyed by mount point. Points
     * only in the live table count as added and points only in the snapshot as removed; shared
     * points whose mount id, device, filesystem, root or raw value differ count as changed. Any
     * drift is CRITICAL. A missing snapshot, an unreadable file, an empty table or any line that
     * fails to parse skips the item.
     */
    private final Object checkMountTableDrift(Object host) {
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((DetectionRunner) this.receiver).getClass();
        RuntimeSnapshot snap = RuntimeSnapshot.instance;
        List snapshotLines = RuntimeSnapshot.snapshotEntries;
        DetectionItem result;
        if (snapshotLines == null) {
            result = DetectionRunner.skipWithReason(item, "启动快照不可用");
        } else {
            MountTableDrift finalDrift = null;
            ArrayList currentLines = null;
            try {
                // A read failure leaves currentLines null, which skips with the unreadable-table
                // reason.
                currentLines = FileUtils.readLines(new File("/proc/self/mountinfo"));
            } catch (Throwable ignored) {
            }
            if (currentLines == null) {
                result = DetectionRunner.skipWithReason(item, "挂载表不可读");
            } else {
                Set markers = MountUtils.ipcMarkers;
                ArrayList snapshotList = new ArrayList();
                Iterator iterator = snapshotLines.iterator();
                while (iterator.hasNext()) {
                    MountInfoRecord parsedRecord = MountInfoParser.parseMountInfoLine((String) iterator.next());
                    if (parsedRecord != null) {
                        snapshotList.add(parsedRecord);
                    }
                }
                ArrayList liveList = new ArrayList();
                Iterator liveIterator = currentLines.iterator();
                while (liveIterator.hasNext()) {
                    MountInfoRecord parsedRecord = MountInfoParser.parseMountInfoLine((String) liveIterator.next());
                    if (parsedRecord != null) {
                        liveList.add(parsedRecord);
                    }
                }
                // Every line on both sides must parse and both lists must be non-empty; a single
                // unparsable line leaves finalDrift null and skips as an incomplete view rather
                // than risking a false drift.
                if (snapshotList.size() == snapshotLines.size() && liveList.size() == currentLines.size()
                        && !snapshotList.isEmpty() && !liveList.isEmpty()) {
                    int snapshotCapacity = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(snapshotList, 10));
                    int minCapacity = 16;
                    // The map capacity comes from MapUtils.mapCapacity and is raised to at least
                    // 16.
                    LinkedHashMap snapshotMap = new LinkedHashMap(snapshotCapacity < 16 ? 16 : snapshotCapacity);
                    for (Object record : snapshotList) {
                        // Keys are mount points, so when several records share one point the later
                        // record replaces the earlier one in each map, and only the last record
                        // per point takes part in the comparison.
                        snapshotMap.put(((MountInfoRecord) record).mountPoint, record);
                    }
                    int liveCapacity = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(liveList, 10));
                    LinkedHashMap liveMap = new LinkedHashMap(liveCapacity >= 16 ? liveCapacity : minCapacity);
                    for (Object record : liveList) {
                        liveMap.put(((MountInfoRecord) record).mountPoint, record);
                    }
                    // added and removed are the two one-sided differences of the key sets;
                    // copyToList fixes their order for the four-entry previews below.
                    List added = ListUtils.copyToList((Iterable) ScanUiHelpers.minusAll(liveMap.keySet(), (Iterable) snapshotMap.keySet()));
                    List removed = ListUtils.copyToList((Iterable) ScanUiHelpers.minusAll(snapshotMap.keySet(), (Iterable) liveMap.keySet()));
                    Iterable common = (Iterable) ListUtils.intersectElements((Iterable) snapshotMap.keySet(), (Iterable) liveMap.keySet());
                    ArrayList changed = new ArrayList();
                    for (Object key : common) {
                        String mountPoint = (String) key;
                        MountInfoRecord parentRecord = (MountInfoRecord) MapUtils.getValue(mountPoint, snapshotMap);
                        MountInfoRecord currentRecord = (MountInfoRecord) MapUtils.getValue(mountPoint, liveMap);
                        // raw is compared alongside the named fields, so a difference anywhere in
                        // the stored raw value also marks the point as changed.
                        if (parentRecord.mountId == currentRecord.mountId
                                && Intrinsics.areEqual(parentRecord.device, currentRecord.device)
                                && Intrinsics.areEqual(parentRecord.fileSystem, currentRecord.fileSystem)
                                && Intrinsics.areEqual(parentRecord.root, currentRecord.root)
                                && Intrinsics.areEqual(parentRecord.raw, currentRecord.raw)) {
                            continue;
                        }
                        changed.add(key);
                    }
                    finalDrift = new MountTableDrift(added, removed, ListUtils.copyToList(changed));
                }
                if (finalDrift == null) {
                    result = DetectionRunner.skipWithReason(item, "挂载表视图不完整");
                } else {
                    // MountTableDrift.isUnchanged decides the outcome, and status, severity,
                    // details and evidence all follow it.
                    Status status = finalDrift.isUnchanged() ? Status.NOT_DETECTED : Status.DETECTED;
                    Severity severity = finalDrift.isUnchanged() ? Severity.SAFE : Severity.CRITICAL;
                    List details;
                    if (finalDrift.isUnchanged()) {
                        details = DetectionUtils.singletonListOf("挂载表: 未发现");
                    } else {
                        MessageList ml = new MessageList();
                        int addedCount = finalDrift.added.size();
                        // The total is added + removed + changed. Example: 2 added, 1 removed and
                        // 3 changed give 6, both in the headline and in the evidence value.
                        int addedAndRemoved = finalDrift.removed.size() + addedCount;
                        ml.add("重要: 运行期挂载视图相对启动快照发生变化(" + (finalDrift.changed.size() + addedAndRemoved) + "");
                        // Up to four mount points from each of the three lists are printed, so at
                        // most twelve lines follow the headline.
                        Iterator it = ListUtils.takeFirst(finalDrift.added, 4).iterator();
                        while (it.hasNext()) {
                            Formatter.addLine("", (String) it.next(), ml);
                        }
                        it = ListUtils.takeFirst(finalDrift.removed, 4).iterator();
                        while (it.hasNext()) {
                            Formatter.addLine("", (String) it.next(), ml);
                        }
                        it = ListUtils.takeFirst(finalDrift.changed, 4).iterator();
                        while (it.hasNext()) {
                            Formatter.addLine("", (String) it.next(), ml);
                        }
                        details = DetectionUtils.freezeList(ml);
                    }
                    Map driftMap;
                    if (finalDrift.isUnchanged()) {
                        driftMap = EmptyMaps.EMPTY;
                    } else {
                        int addedCount = finalDrift.added.size();
                        int addedAndRemoved = finalDrift.removed.size() + addedCount;
                        driftMap = HashUtil.mapOf("mount_table_drift", String.valueOf(finalDrift.changed.size() + addedAndRemoved));
                    }
                    result = DetectionItem.copy$default(item, status, severity, details, driftMap, CauseCategory.THIRD_PARTY, 15);
                }
            }
        }
        return result;
    }

    /**
     * Compares the mount namespace link recorded at startup in RuntimeSnapshot.summary with a
     * fresh readlink of /proc/self/ns/mnt. Different text means the process now sits in another
     * mount namespace, which is reported as MEDIUM with both values; equal text is SAFE. A missing
     * snapshot or a failed readlink skips the item.
     */
    private final Object checkMountNamespace(Object host) {
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((DetectionRunner) this.receiver).getClass();
        RuntimeSnapshot snapshot = RuntimeSnapshot.instance;
        String nsSummary = RuntimeSnapshot.summary;
        DetectionItem result;
        if (nsSummary == null) {
            result = DetectionRunner.skipWithReason(item, "启动快照不可用");
        } else {
            Object resolved;
            try {
                resolved = Os.readlink("/proc/self/ns/mnt");
            } catch (Throwable e) {
                resolved = ScanUiHelpers.wrapException(e);
            }
            String liveNamespace = (String) (resolved instanceof Failure ? null : resolved);
            if (liveNamespace == null) {
                result = DetectionRunner.skipWithReason(item, "挂载命名空间不可读");
            } else {
                // The comparison is plain string equality on the link text, which names the
                // namespace by inode in the form mnt:[inode], so any namespace switch changes it.
                boolean isDrift = !nsSummary.equals(liveNamespace);
                result = DetectionItem.copy$default(item, isDrift ? Status.DETECTED : Status.NOT_DETECTED,
                        isDrift ? Severity.MEDIUM : Severity.SAFE,
                        isDrift
                                ? ListUtils2.listOf(new String[]{"", "".concat(nsSummary), "".concat(liveNamespace)})
                                : ListUtils2.listOf(new String[]{"", "".concat(liveNamespace)}),
                        isDrift ? HashUtil.mapOf("mount_namespace_drift", nsSummary + "->" + liveNamespace) : EmptyMaps.EMPTY,
                        CauseCategory.THIRD_PARTY, 15);
            }
        }
        return result;
    }

    /**
     * Extracts positive integers from the last space-separated token of each /proc/self/mountinfo
     * line, deduplicates them, and measures the gaps in the pairs that ListUtils.zipIndexed yields
     * from that list. The result is informational only: when at least one id is found the item is
     * always NOT_DETECTED/SAFE with the counts in its detail line. An empty or unreadable file, or
     * a file with no usable id, skips the item.
     */
    private final Object checkMountCount(Object host) {
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((DetectionRunner) this.receiver).getClass();
        EmptyList emptyList = EmptyList.EMPTY;
        List lines;
        try {
            lines = FileUtils.readLines(new File("/proc/self/mountinfo"));
        } catch (Exception ignored) {
            lines = emptyList;
        }
        Set markers = MountUtils.ipcMarkers;
        boolean empty = lines.isEmpty();
        MountIdHoleVerdict finalVerdict = null;
        if (!empty) {
            Set dex2oatPaths = MountInfoParser.DEX2OAT_PATHS;
            ArrayList target = new ArrayList();
            Iterator iterator = lines.iterator();
            while (iterator.hasNext()) {
                // Non-numeric and non-positive tokens are discarded, so only positive ids enter
                // the list.
                Number num = NumberParser.parseIntOrNull(StringUtils.afterLastOr(StringUtils.trimText((String) iterator.next()).toString(), ' ', ""));
                if (num == null || num.intValue() <= 0) {
                    num = null;
                }
                if (num != null) {
                    target.add(num);
                }
            }
            List targetList = ListUtils.copyToList(ListUtils.distinctList(target));
            MountIdContinuity finalContinuity;
            // Fewer than two distinct ids cannot contain a gap, so the gap list is set to
            // EmptyList.EMPTY without pairing.
            if (targetList.size() < 2) {
                finalContinuity = new MountIdContinuity(targetList, emptyList);
            } else {
                Iterable indexedIds = ListUtils.zipIndexed(targetList);
                ArrayList holeTargets = new ArrayList();
                for (Object element : indexedIds) {
                    KeyValue pair = (KeyValue) element;
                    int previous = ((Number) pair.first).intValue();
                    // A pair counts as a gap when its second value exceeds the first by more than
                    // one. Example: the pair (21, 24) is a gap, while (21, 22) and (24, 21) are
                    // not.
                    if (((Number) pair.second).intValue() > previous + 1) {
                        holeTargets.add(element);
                    }
                }
                finalContinuity = new MountIdContinuity(targetList, holeTargets);
            }
            List ids = finalContinuity.ids;
            if (!ids.isEmpty()) {
                int realCount = ids.size();
                List gaps = finalContinuity.gaps;
                int holeCount = gaps.size();
                Iterator gapIterator = gaps.iterator();
                int summarizedHole = 0;
                while (gapIterator.hasNext()) {
                    KeyValue gap = (KeyValue) gapIterator.next();
                    int previous = ((Number) gap.first).intValue();
                    // Each gap adds second - first - 1 missing ids; for (21, 24) that is 2, and
                    // the gaps (3, 7) and (10, 12) together give 3 + 1 = 4.
                    summarizedHole += ((Number) gap.second).intValue() - previous - 1;
                }
                finalVerdict = new MountIdHoleVerdict(realCount, holeCount, summarizedHole);
            }
        }
        // finalVerdict stays null when the file is empty or unreadable or no positive id was
        // found, and all of these skip with the unreadable-table reason.
        return finalVerdict == null ? DetectionRunner.skipWithReason(item, "挂载表不可读")
                : DetectionItem.copy$default(item, Status.NOT_DETECTED, Severity.SAFE,
                ListUtils2.listOf(new String[]{"",
                        "" + finalVerdict.mounts + "" + finalVerdict.missing
                                + "" + finalVerdict.holes}), null, CauseCategory.THIRD_PARTY, 143);
    }

    /**
     * Checks whether the app's OBB directory looks the same through four separate existence tests:
     * File.exists, DetectionRunner.pathExists with each flag value, and presence in the parent
     * directory's listing. Each test yields true, false, or null when it cannot decide. If no test
     * decides, the item is skipped; if some say present and others say absent, the view is
     * contradictory and is reported as MEDIUM.
     */
    private final Object checkObbView(Object host) {
        boolean isObbViewConflict;
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((DetectionRunner) this.receiver).getClass();
        File obbDir = null;
        try {
            MapleApplication application = MapleApplication.instance;
            // Getting the application or its OBB directory can throw or return null; either way
            // the item is skipped before any test runs.
            obbDir = ScanUiHelpers.getMapleApplication().getObbDir();
        } catch (Throwable ignored) {}

        if (obbDir == null) {
            return DetectionRunner.skipWithReason(item, "");
        }
        String path = obbDir.getAbsolutePath();
        Intrinsics.checkNotNull(path);
        if (StringUtils2.isEmptyText((CharSequence) path)) {
            return DetectionRunner.skipWithReason(item, "");
        }

        // 四种读取方式的布尔结果，null 表示无法判定
        Boolean readByFileApi = null;
        Boolean readByShell = null;
        Boolean readByStat = null;
        Boolean readByParentList = null;

        // 方式1: File.exists()
        try {
            readByFileApi = obbDir.exists();
        } catch (Throwable ignored) {}

        // The two pathExists calls differ only in their flag; their results are used as returned,
        // so a null return also counts as undecided.
        readByShell = DetectionRunner.pathExists(path, true);

        readByStat = DetectionRunner.pathExists(path, false);

        // 方式4: 列出父目录，检查是否包含 obbDir 名称
        File parent = obbDir.getParentFile();
        if (parent != null) {
            String[] parentNames = null;
            try {
                parentNames = parent.list();
            } catch (Throwable ignored) {}

            // A null or empty parent listing leaves the fourth result null rather than false,
            // since such a listing cannot show whether this directory is present.
            if (parentNames != null && parentNames.length != 0) {
                boolean found = false;
                for (String name : parentNames) {
                    if (Intrinsics.areEqual(name, obbDir.getName())) {
                        found = true;
                        break;
                    }
                }
                readByParentList = found;
            }
        }

        // 汇总四个结果列表
        List<Boolean> results = ListUtils2.listOf(
                new Boolean[]{readByFileApi, readByShell, readByStat, readByParentList});
        Set markers = MountUtils.ipcMarkers;
        int trueCount = 0, falseCount = 0, nullCount = 0;
        // Intrinsics.areEqual separates TRUE and FALSE; every other value lands in nullCount.
        for (Boolean b : results) {
            if (Intrinsics.areEqual(b, Boolean.TRUE)) {
                trueCount++;
            } else if (Intrinsics.areEqual(b, Boolean.FALSE)) {
                falseCount++;
            } else {
                nullCount++;
            }
        }

        if (trueCount + falseCount == 0) {
            // 所有读取方式均不可判定
            return DetectionRunner.skipWithReason(item, "OBB路径各读取方式均不可判定");
        }

        // A conflict needs at least one true and at least one false. Example: true, true, false,
        // null give 2 true, 1 false and 1 unknown, so DETECTED/MEDIUM with the pair 2/1 and an
        // unknown line; true, true, null, null are consistent and SAFE.
        isObbViewConflict = trueCount > 0 && falseCount > 0;
        Status finalStatus = isObbViewConflict ? Status.DETECTED : Status.NOT_DETECTED;
        Severity finalSeverity = isObbViewConflict ? Severity.MEDIUM : Severity.SAFE;

        MessageList messages = new MessageList();
        messages.add("" + path);
        if (isObbViewConflict) {
            String pairText = Formatter.formatPair(
                    trueCount,
                    falseCount,
                    "重要: 同一路径在不同读取方式下结论矛盾(存在=",
                    "",
                    ")"
            );
            messages.add(pairText);
        } else {
            messages.add("OBB路径各读取方式结论一致");
        }
        if (nullCount > 0) {
            messages.add("未知读取方式=" + nullCount);
        }

        List<String> detailList = DetectionUtils.freezeList(messages);
        Map<String, String> evidence = isObbViewConflict
                ? HashUtil.mapOf("obb_view_conflict", "true")
                : EmptyMaps.EMPTY;

        return DetectionItem.copy$default(item,
                finalStatus, finalSeverity, detailList, evidence,
                CauseCategory.PROTOCOL_VIOLATION, 15);
    }

    /**
     * Tests whether components this app can see in use are hidden from package queries. The
     * default input method setting is cut to the text after its last slash, matched against
     * InputMethodManager's list and queried with getPackageInfo; each enabled accessibility
     * service's package is queried too. A component that is in use but answered with
     * NameNotFoundException is reported. resolvedCount counts the queries that gave a definite yes
     * or no, and with none of them the item is skipped.
     */
    private final Object checkInstallerVisibility(Object host) {
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((DetectionRunner) this.receiver).getClass();
        List accEnabled = EmptyList.EMPTY;
        Context context = null;
        try {
            MapleApplication application = MapleApplication.instance;
            context = ScanUiHelpers.getMapleApplication();
        } catch (Throwable ignored) {
        }
        DetectionItem finalItem;
        if (context == null) {
            finalItem = DetectionRunner.skipWithReason(item, "上下文不可用");
        } else {
            ArrayList finalMessages = new ArrayList();
            ArrayList hiddenPrompts = new ArrayList();
            // 当前默认输入法所属包名
            String packageNamePart;
            try {
                String currentInputMethod = Settings.Secure.getString(context.getContentResolver(), "default_input_method");
                if (currentInputMethod != null) {
                    // afterLastOr keeps the text after the last slash, or the whole value when
                    // there is none; a blank remainder is treated as having no input method.
                    packageNamePart = StringUtils.afterLastOr(currentInputMethod, '/', currentInputMethod);
                    if (StringUtils2.isEmptyText((CharSequence) packageNamePart)) {
                        packageNamePart = null;
                    }
                } else {
                    packageNamePart = null;
                }
            } catch (Throwable ignored) {
                packageNamePart = null;
            }
            // 可判定的组件数
            int resolvedCount;
            if (packageNamePart != null) {
                boolean hasInputList = false;
                try {
                    // hasInputList becomes true only if some registered input method's package
                    // equals the extracted text; any failure leaves it false, which alone rules
                    // out a finding.
                    Object imeService = context.getSystemService("input_method");
                    InputMethodManager imm = imeService instanceof InputMethodManager ? (InputMethodManager) imeService : null;
                    if (imm != null) {
                        List<InputMethodInfo> inputList = imm.getInputMethodList();
                        if (inputList != null && !inputList.isEmpty()) {
                            for (InputMethodInfo info : inputList) {
                                if (Intrinsics.areEqual(info.getPackageName(), packageNamePart)) {
                                    hasInputList = true;
                                    break;
                                }
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
                Boolean imeQueryResult = null;
                try {
                    MapleApplication application = MapleApplication.instance;
                    // NameNotFoundException is a definite no and sets FALSE; any other throwable
                    // leaves null, so the query is not counted.
                    ScanUiHelpers.getMapleApplication().getPackageManager().getPackageInfo(packageNamePart, 0);
                    imeQueryResult = Boolean.TRUE;
                } catch (PackageManager.NameNotFoundException e) {
                    imeQueryResult = Boolean.FALSE;
                } catch (Throwable ignored) {
                }
                if (imeQueryResult != null) {
                    // A finding needs both: invisible to getPackageInfo and present in
                    // InputMethodManager's list.
                    if (!imeQueryResult && hasInputList) {
                        HashUtil.addEntry("可疑: 当前输入法", packageNamePart, " 在包查询中不可见", hiddenPrompts);
                    }
                    finalMessages.add("" + packageNamePart + "" + (imeQueryResult.booleanValue() ? "" : ""));
                    resolvedCount = 1;
                } else {
                    resolvedCount = 0;
                }
            } else {
                resolvedCount = 0;
            }
            try {
                Object systemService = context.getSystemService("accessibility");
                AccessibilityManager accessibilityManager = systemService instanceof AccessibilityManager ? (AccessibilityManager) systemService : null;
                // -1 is the feedback mask that asks for services of every feedback type; a null
                // manager or list falls back to the empty accEnabled.
                List serviceInfoList = accessibilityManager != null ? accessibilityManager.getEnabledAccessibilityServiceList(-1) : null;
                Iterable services = serviceInfoList == null ? accEnabled : serviceInfoList;
                ArrayList packageNames = new ArrayList();
                for (AccessibilityServiceInfo info : (Iterable<AccessibilityServiceInfo>) services) {
                    ResolveInfo resolveInfo = info.getResolveInfo();
                    ServiceInfo si;
                    String packageName;
                    if (resolveInfo != null && (si = resolveInfo.serviceInfo) != null) {
                        packageName = si.packageName;
                    } else {
                        packageName = null;
                    }
                    if (packageName != null) {
                        packageNames.add(packageName);
                    }
                }
                ArrayList safeAccList = new ArrayList();
                for (Object packageName : packageNames) {
                    if (!StringUtils2.isEmptyText((CharSequence) packageName)) {
                        safeAccList.add(packageName);
                    }
                }
                // Blank names are removed and duplicates merged, since several enabled services
                // can come from one package; any exception leaves accEnabled empty.
                accEnabled = ListUtils.distinctList(safeAccList);
            } catch (Throwable ignored) {
            }
            // 再次枚举启用的无障碍服务所属包
            for (String pkg : (List<String>) accEnabled) {
                // Uses the same three-way outcome as the input method query, and only definite
                // answers increment resolvedCount.
                Boolean pkgExists = null;
                try {
                    MapleApplication application = MapleApplication.instance;
                    ScanUiHelpers.getMapleApplication().getPackageManager().getPackageInfo(pkg, 0);
                    pkgExists = Boolean.TRUE;
                } catch (PackageManager.NameNotFoundException e) {
                    pkgExists = Boolean.FALSE;
                } catch (Throwable ignored) {
                }
                if (pkgExists != null) {
                    boolean visible = pkgExists;
                    resolvedCount++;
                    if (!visible) {
                        HashUtil.addEntry("可疑: 已启用的无障碍服务", pkg, " 在包查询中不可见", hiddenPrompts);
                    }
                }
            }
            if (!accEnabled.isEmpty()) {
                Formatter.addCount("已启用无障碍服务=", accEnabled.size(), "", finalMessages);
            }
            // If neither the input method nor any accessibility package gave a definite answer
            // there is nothing to judge, so the item is skipped.
            if (resolvedCount == 0) {
                finalItem = DetectionRunner.skipWithReason(item, "系统组件登记信息不可用");
            } else {
                if (hiddenPrompts.isEmpty()) {
                    finalMessages.add("系统组件可见性: 未发现");
                }
                // The hidden-component lines follow the normal lines, and the evidence value is
                // the number of hidden components.
                finalItem = DetectionItem.copy$default(item, !hiddenPrompts.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED,
                        !hiddenPrompts.isEmpty() ? Severity.MEDIUM : Severity.SAFE, ListUtils.plusList(finalMessages, hiddenPrompts),
                        !hiddenPrompts.isEmpty() ? HashUtil.mapOf("component_invisible", String.valueOf(hiddenPrompts.size())) : EmptyMaps.EMPTY,
                        CauseCategory.PROTOCOL_VIOLATION, 15);
            }
        }
        return finalItem;
    }

    /**
     * Reads every property named in ProcParser.LOGD_PROPS and lists the ones with a non-blank
     * value as name=value. Any such property makes the item DETECTED/LOW with cause
     * USER_CONFIGURATION, and none set gives NOT_DETECTED/SAFE. There is no skip case, so an
     * unreadable property looks the same as an unset one.
     */
    private final Object checkLogBufferProps(Object host) {
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((RootDetector) this.receiver).getClass();
        Iterable targets = ProcParser.LOGD_PROPS;
        ArrayList lines = new ArrayList();
        for (String fieldName : (Iterable<String>) targets) {
            String value = SystemPropertyReader.getProperty(fieldName, "");
            boolean present = !StringUtils2.isEmptyText((CharSequence) value);
            String line = null;
            if (!present) {
                value = null;
            }
            if (value != null) {
                line = fieldName + "=" + value;
            }
            if (line != null) {
                lines.add(line);
            }
        }

        boolean isNotEmpty = !lines.isEmpty();
        Status status = isNotEmpty ? Status.DETECTED : Status.NOT_DETECTED;
        Severity severity = isNotEmpty ? Severity.LOW : Severity.SAFE;
        List details;
        if (isNotEmpty) {
            ArrayList labelList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
            details = labelList;
            for (String line : (ArrayList<String>) lines) {
                // HashUtil.addLabel puts a labelled form of each line into the list that becomes
                // details.
                HashUtil.addLabel("", line, labelList);
            }
        } else {
            details = DetectionUtils.singletonListOf("日志缓冲区属性: 未发现");
        }
        return DetectionItem.copy$default(item, status, severity, details, null, CauseCategory.USER_CONFIGURATION, 143);
    }

    /**
     * Runs the key-attestation task only when SDK_INT is at least 31 and the device declares
     * android.hardware.keystore.app_attest_key; otherwise the item is skipped. The task runs on
     * its own single-thread executor and must finish within eight seconds. Its AcceptanceState is
     * mapped by ordinal: 0 is SAFE, 1 is LOW and 2 is HIGH, while 3, a null state, a timeout or
     * any exception are skipped.
     */
    private final Object checkKeyAttestation(Object host) {
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((RootDetector) this.receiver).getClass();
        int sdkInt = Build.VERSION.SDK_INT;
        Severity infoSeverity = Severity.INFO;
        Status skippedStatus = Status.SKIPPED;
        DetectionItem finalItem;
        if (sdkInt < 31) {
            finalItem = DetectionItem.copy$default(item, skippedStatus, infoSeverity, null, null, null, 463);
        } else {
            boolean hasAttestKeyFeature = false;
            try {
                MapleApplication application = MapleApplication.instance;
                // A failure while asking for the feature leaves it false, which skips the item
                // rather than risking a false finding.
                hasAttestKeyFeature = ScanUiHelpers.getMapleApplication().getPackageManager()
                        .hasSystemFeature("android.hardware.keystore.app_attest_key");
            } catch (Throwable ignored) {
            }
            if (!hasAttestKeyFeature) {
                finalItem = DetectionItem.copy$default(item, skippedStatus, infoSeverity, null, null, null, 463);
            } else {
                // ProbeThreadFactory(7) supplies the worker thread; a new executor is made on each
                // call and shut down in the finally block.
                ExecutorService service = Executors.newSingleThreadExecutor(new ProbeThreadFactory(7));
                try {
                    try {
                        // get(8, SECONDS) blocks the caller for up to eight seconds; a
                        // TimeoutException, an interruption or a failure inside the task is caught
                        // below and turned into a skip.
                        AcceptanceState state = (AcceptanceState) service.submit(new KeyAttestationTask(2)).get(8L, TimeUnit.SECONDS);
                        // A null state is replaced with AcceptanceState.UNAVAILABLE before its
                        // ordinal is taken, so the switch never sees null.
                        int ordinal = (state == null ? AcceptanceState.UNAVAILABLE : state).ordinal();
                        CauseCategory cause = CauseCategory.PROTOCOL_VIOLATION;
                        switch (ordinal) {
                            case 0:
                                finalItem = DetectionItem.copy$default(item, Status.NOT_DETECTED, Severity.SAFE,
                                        DetectionUtils.singletonListOf("混合用途密钥: 已被拒绝"), null, null, 399);
                                break;
                            case 1:
                                finalItem = DetectionItem.copy$default(item, Status.DETECTED, Severity.LOW,
                                        DetectionUtils.singletonListOf("可疑: 硬件密钥接受了混合用途"), null, cause, 143);
                                break;
                            case 2:
                                finalItem = DetectionItem.copy$default(item, Status.DETECTED, Severity.HIGH,
                                        DetectionUtils.singletonListOf("重要: 混合用途密钥可签名，但签发子证书失败"), null, cause, 143);
                                break;
                            case 3:
                                finalItem = DetectionItem.copy$default(item, skippedStatus, infoSeverity, null, null, null, 463);
                                break;
                            default:
                                // The default branch throws NoWhenBranchMatchedException for any
                                // other ordinal; since it sits inside the try, the catch below
                                // turns it into a skip as well.
                                throw new NoWhenBranchMatchedException();
                        }
                    } catch (Throwable e) {
                        finalItem = DetectionItem.copy$default(item, skippedStatus, infoSeverity, null, null, null, 463);
                    }
                } finally {
                    // shutdownNow runs on every path, including after a timeout, and interrupts a
                    // task that is still running.
                    service.shutdownNow();
                }
            }
        }
        return finalItem;
    }

    /**
     * Has the same shape as checkLogBufferProps but reads ProcParser.PATH_HIDE_PROP: any non-blank
     * property is DETECTED/MEDIUM with cause THIRD_PARTY, and otherwise the item is
     * NOT_DETECTED/SAFE.
     */
    private final Object checkHiddenSolutionProps(Object host) {
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((RootDetector) this.receiver).getClass();
        Iterable targets = ProcParser.PATH_HIDE_PROP;
        ArrayList lines = new ArrayList();
        for (String fieldName : (Iterable<String>) targets) {
            String value = SystemPropertyReader.getProperty(fieldName, "");
            boolean present = !StringUtils2.isEmptyText((CharSequence) value);
            String line = null;
            if (!present) {
                value = null;
            }
            if (value != null) {
                line = fieldName + "=" + value;
            }
            if (line != null) {
                lines.add(line);
            }
        }

        boolean isNotEmpty = !lines.isEmpty();
        Status status = isNotEmpty ? Status.DETECTED : Status.NOT_DETECTED;
        Severity severity = isNotEmpty ? Severity.MEDIUM : Severity.SAFE;
        List details;
        if (isNotEmpty) {
            ArrayList labelList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
            details = labelList;
            for (String line : (ArrayList<String>) lines) {
                HashUtil.addLabel("", line, labelList);
            }
        } else {
            details = DetectionUtils.singletonListOf("隐藏方案属性: 未发现");
        }
        return DetectionItem.copy$default(item, status, severity, details, null, CauseCategory.THIRD_PARTY, 143);
    }

    /**
     * Asks PackageManager for activities that answer root-manager intents: a per-package action
     * built from each installed package name, every action in RootDetector.ROOT_LAUNCH_ACTIONS,
     * and a VIEW intent for every scheme in RootDetector.ROOT_NAME_HINTS. Any answering activity
     * adds a finding and makes the item DETECTED/MEDIUM. If the installed package list cannot be
     * read, none of the three scans runs and the item is skipped.
     */
    private final Object checkRootManagerSurface(Object host) {
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((RootDetector) this.receiver).getClass();
        MapleApplication application = MapleApplication.instance;
        // getMapleApplication is called outside any try, so a failure here propagates out of the
        // check.
        PackageManager packageManager = ScanUiHelpers.getMapleApplication().getPackageManager();
        ArrayList foundGlobalActions = new ArrayList();

        // 优先获取应用列表
        Object installedResult;
        try {
            installedResult = packageManager.getInstalledPackages(0);
        } catch (Throwable t) {
            installedResult = ScanUiHelpers.wrapException(t);
        }
        // A failed getInstalledPackages is wrapped as a Failure and mapped to null, which selects
        // the skip at the end of the method.
        List installedPackages = (List) (installedResult instanceof Failure ? null : installedResult);
        CauseCategory cause = CauseCategory.THIRD_PARTY;

        if (installedPackages != null) {
            int scanBudget = 0;
            for (PackageInfo packageInfo : (List<PackageInfo>) installedPackages) {
                // The per-package scan stops after 500 named packages to bound the number of
                // queryIntentActivities calls; packages with a null name are neither counted nor
                // queried.
                if (scanBudget >= 500) {
                    break;
                }
                String packageName = packageInfo.packageName;
                if (packageName == null) continue;
                scanBudget++;

                // 对每个包名查询 packageName + ".magica.LAUNCH"
                String specificAction = packageName.concat(".magica.LAUNCH");
                // The action is the package name followed by .magica.LAUNCH, so com.example.app is
                // probed with com.example.app.magica.LAUNCH.
                Object queryResult;
                try {
                    queryResult = packageManager.queryIntentActivities(new Intent(specificAction), 0);
                } catch (Throwable t) {
                    queryResult = ScanUiHelpers.wrapException(t);
                }
                if (queryResult instanceof Failure) queryResult = null;
                Collection resolveInfos = (List) queryResult;

                // A failed or empty query adds nothing, while any non-empty result is enough,
                // whatever activity answered.
                if (resolveInfos != null && !resolveInfos.isEmpty()) {
                    foundGlobalActions.add(packageName.concat(" 响应对应管理动作"));
                }
            }

            // 已知管理动作扫描 (ROOT_LAUNCH_ACTIONS)
            for (String actionStr : (List<String>) RootDetector.ROOT_LAUNCH_ACTIONS) {
                Object result;
                try {
                    result = packageManager.queryIntentActivities(new Intent(actionStr), 0);
                } catch (Throwable t) {
                    result = ScanUiHelpers.wrapException(t);
                }
                if (result instanceof Failure) result = null;
                Collection list = (List) result;
                if (list != null && !list.isEmpty()) {
                    foundGlobalActions.add(actionStr + "");
                }
            }

            // URI scheme 扫描 (ROOT_NAME_HINTS)
            for (String scheme : (List<String>) RootDetector.ROOT_NAME_HINTS) {
                Object result;
                try {
                    result = packageManager.queryIntentActivities(new Intent("android.intent.action.VIEW",
                            Uri.parse(scheme + "://")), 0);
                } catch (Throwable t) {
                    result = ScanUiHelpers.wrapException(t);
                }
                if (result instanceof Failure) result = null;
                Collection list = (List) result;
                if (list != null && !list.isEmpty()) {
                    foundGlobalActions.add(scheme + "");
                }
            }

            // 构建消息列表
            MessageList messages = new MessageList();
            // The first line reports how many packages were probed, which is at most 500.
            messages.add("" + scanBudget + " 个应用的对应管理动作");
            for (String found : (ArrayList<String>) foundGlobalActions) {
                Formatter.addLine("", found, messages);
            }

            if (foundGlobalActions.isEmpty()) {
                messages.add("ROOT管理器界面: 未发现");
            }

            MessageList frozen = DetectionUtils.freezeList(messages);
            return DetectionItem.copy$default(item,
                    !foundGlobalActions.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED,
                    !foundGlobalActions.isEmpty() ? Severity.MEDIUM : Severity.SAFE,
                    frozen,
                    foundGlobalActions.isEmpty() ? EmptyMaps.EMPTY : HashUtil.mapOf("root_manager_surface", String.valueOf(foundGlobalActions.size())),
                    cause, 15);
        }
        // 无法获取全局包列表，跳过
        return DetectionItem.copy$default(item,
                Status.SKIPPED, Severity.INFO,
                DetectionUtils.singletonListOf("应用列表不可读，管理器界面未探测"),
                null, cause, 143);
    }

    /**
     * Cross-checks package visibility in several ways. It gathers the installed package names and
     * reports those from RootDetector.HIDING_APP_PACKAGES. Each RootDetector.ROOT_MANAGER_PACKAGES
     * entry is compared across the installed list, getPackageInfo, a launcher query and
     * getLaunchIntentForPackage. Each RootDetector.ROOT_PACKAGE_HINTS entry is compared across pm
     * list packages output, getPackageInfo and createPackageContext. Hidden tools, multi-path
     * warnings or partial three-way visibility give DETECTED/HIGH; with none, the result is CLEAN
     * only if both the installed list and the shell output were available, otherwise UNKNOWN.
     */
    private final Object checkPackageVisibility(Object host) {
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((RootDetector) this.receiver).getClass();
        MapleApplication app = MapleApplication.instance;
        Context context = ScanUiHelpers.getMapleApplication();
        PackageManager packageManager = context.getPackageManager();

        // 1. 获取所有已安装包名
        Object installedResult;
        // Names go into a HashSet for fast contains checks; any failure, including a null list
        // caught by checkNotNullExpressionValue, becomes a Failure and leaves installedPackages
        // null.
        try {
            Iterable allPackages = packageManager.getInstalledPackages(0);
            Intrinsics.checkNotNullExpressionValue(allPackages, "getInstalledPackages(...)");
            HashSet names = new HashSet();
            installedResult = names;
            for (PackageInfo pkg : (Iterable<PackageInfo>) allPackages) {
                names.add(pkg.packageName);
            }
        } catch (Throwable t) {
            installedResult = ScanUiHelpers.wrapException(t);
        }

        // 2. 检测隐藏类工具包
        List hiddenClassPackages = null;
        HashSet installedPackages = (HashSet) (installedResult instanceof Failure ? null : installedResult);
        if (installedPackages != null) {
            ArrayList hiddenResults = new ArrayList();
            hiddenClassPackages = hiddenResults;
            // Only HIDING_APP_PACKAGES entries found in the installed set are kept; without an
            // installed set this list becomes EmptyList.EMPTY.
            Iterator iterator = RootDetector.HIDING_APP_PACKAGES.iterator();
            while (iterator.hasNext()) {
                Object pkg = iterator.next();
                if (installedPackages.contains((String) pkg)) {
                    hiddenResults.add(pkg);
                }
            }
        }

        if (hiddenClassPackages == null) {
            hiddenClassPackages = EmptyList.EMPTY;
        }

        // 3. 检测已知管理包（ROOT_MANAGER_PACKAGE_HINTS）在不同查询方式下的可见性
        ArrayList multiPathWarnings = new ArrayList();

        if (installedPackages != null) {
            // This loop runs only when the installed list was read, because the installed snapshot
            // is one side of every comparison in it.
            for (String pkg : (List<String>) RootDetector.ROOT_MANAGER_PACKAGES) {
                boolean inInstalledSnapshot = installedPackages.contains(pkg);

                Object infoQueryResult;
                try {
                    // Flag 4 is PackageManager.GET_SERVICES; NameNotFoundException or any other
                    // failure counts as no info.
                    infoQueryResult = packageManager.getPackageInfo(pkg, 4) != null;
                } catch (Throwable t) {
                    infoQueryResult = ScanUiHelpers.wrapException(t);
                }
                if (infoQueryResult instanceof Failure) {
                    infoQueryResult = Boolean.FALSE;
                }
                boolean hasInfo = (Boolean) infoQueryResult;

                Object launchQueryResult;
                try {
                    Collection launchActivities = packageManager.queryIntentActivities(
                            new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").setPackage(pkg), 0
                    );
                    Intrinsics.checkNotNullExpressionValue(launchActivities, "queryIntentActivities(...)");
                    // True when a MAIN/LAUNCHER query limited to this package returns at least one
                    // activity; a failure counts as false.
                    launchQueryResult = !launchActivities.isEmpty();
                } catch (Throwable t) {
                    launchQueryResult = ScanUiHelpers.wrapException(t);
                }
                if (launchQueryResult instanceof Failure) {
                    launchQueryResult = Boolean.FALSE;
                }
                boolean hasLauncher = (Boolean) launchQueryResult;

                // A package absent from the installed list is normal when the other queries also
                // miss it, but visibility through getPackageInfo or the launcher query means the
                // list is being filtered.
                if (!inInstalledSnapshot) {
                    if (!hasInfo && !hasLauncher) {
                        continue;
                    }
                    multiPathWarnings.add(pkg + " 在部分查询方式下可见");
                    continue;
                }
                // For a package in the installed list, a getPackageInfo miss means its details are
                // being filtered.
                if (!hasInfo) {
                    multiPathWarnings.add(pkg + " 的组件信息被过滤");
                }
                // When a launcher activity exists but getLaunchIntentForPackage returns null or
                // fails, the two launch views disagree.
                if (hasLauncher) {
                    Object launchResult;
                    try {
                        launchResult = packageManager.getLaunchIntentForPackage(pkg) != null;
                    } catch (Throwable t) {
                        launchResult = ScanUiHelpers.wrapException(t);
                    }
                    if (launchResult instanceof Failure) {
                        launchResult = Boolean.FALSE;
                    }
                    if (!(Boolean) launchResult) {
                        multiPathWarnings.add(pkg + " 启动入口可见性不一致");
                    }
                }
            }
        }

        // 4. 执行 shell 命令获取所有包名，用于三路可见性核对
        String shellOutput = DeviceProbe.execCommand("pm list packages 2>/dev/null");
        // dualPathWarnings receives packages seen by all three lookups, and tripleWarnings
        // receives packages seen by some but not all of them.
        ArrayList dualPathWarnings = new ArrayList();
        ArrayList tripleWarnings = new ArrayList();
        boolean hasShellOutput = !StringUtils2.isEmptyText((CharSequence) shellOutput);
        List rootPackageHints = RootDetector.ROOT_PACKAGE_HINTS;

        if (hasShellOutput) {
            for (String packageNamePart : (List<String>) rootPackageHints) {
                // 检查 shell 输出中是否包含该包
                DropSequence lines = StringUtils.splitLines(shellOutput);
                // The whole shell output is split again for each hinted package; each line is
                // trimmed and stripped of its package: prefix before the exact comparison.
                Iterator listIterator = lines.sequence.iterator();
                boolean inShellList;
                while (true) {
                    if (!listIterator.hasNext()) {
                        inShellList = false;
                        break;
                    }
                    Object rawLine = listIterator.next();
                    String processed = StringUtils.trimBoth((String) lines.transformer.invoke(rawLine)).toString();
                    if (StringUtils.removePrefixText(processed, "package:").equals(packageNamePart)) {
                        inShellList = true;
                        break;
                    }
                }

                // Any throwable from getPackageInfo, not only NameNotFoundException, counts as not
                // visible.
                Object packageManagerResult;
                try {
                    packageManager.getPackageInfo(packageNamePart, 0);
                    packageManagerResult = Boolean.TRUE;
                } catch (Throwable t) {
                    packageManagerResult = ScanUiHelpers.wrapException(t);
                }
                if (packageManagerResult instanceof Failure) {
                    packageManagerResult = Boolean.FALSE;
                }
                Boolean inPackageManager = (Boolean) packageManagerResult;

                // createPackageContext with flags 0 is the third lookup, and any failure counts as
                // not visible.
                Object contextResult;
                try {
                    context.createPackageContext(packageNamePart, 0);
                    contextResult = Boolean.TRUE;
                } catch (Throwable t) {
                    contextResult = ScanUiHelpers.wrapException(t);
                }
                if (contextResult instanceof Failure) {
                    contextResult = Boolean.FALSE;
                }
                // The labelled pairs keep the three answers together so that the divergence line
                // can print each lookup's result.
                KeyValue[] lookups = new KeyValue[3];
                Boolean inContextLookup = (Boolean) contextResult;
                Boolean inShell = inShellList;
                lookups[0] = new KeyValue("", inShell);
                lookups[1] = new KeyValue("API", inPackageManager);
                lookups[2] = new KeyValue("Context", inContextLookup);
                List lookupResults = ListUtils2.listOf(lookups);

                ArrayList visibleInLookups = new ArrayList();
                Iterator iterator = lookupResults.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    if ((Boolean) ((KeyValue) entry).second) {
                        visibleInLookups.add(entry);
                    }
                }

                // Invisible to all three lookups is ignored. Visible to all three is recorded as
                // an installed root manager; visible to one or two means something hides it from
                // the rest. Example: shell true, API false, Context true yields a divergence line.
                if (!visibleInLookups.isEmpty()) {
                    if (visibleInLookups.size() == lookupResults.size()) {
                        // This list does not feed finalStatus, so a package seen by all three
                        // lookups adds a message but by itself leaves the status CLEAN.
                        HashUtil.addEntry("", packageNamePart, " 三路均可见(已安装Root管理器)", dualPathWarnings);
                    } else {
                        tripleWarnings.add(packageNamePart + " 三路可见性分歧 "
                                + ListUtils.joinToString(lookupResults, ", ", null, null, ProbeFunction.HEX_BYTE_E, 30)
                                + "，疑似包可见性拦截");
                    }
                }
            }
        }

        // 5. 构建消息并决定最终状态
        boolean installedSetNull = installedPackages == null;
        // The blank test on the shell output blocks a CLEAN verdict even when nothing suspicious
        // was found.
        boolean shellUnavailable = StringUtils2.isEmptyText((CharSequence) shellOutput);
        int multiPathWarningCount = multiPathWarnings.size();
        int hiddenClassCount = hiddenClassPackages.size();
        int tripleWarningCount = tripleWarnings.size();
        List logdProps = ProcParser.LOGD_PROPS;

        DetectionStatus hiddenAppStatus = DetectionStatus.DETECTED;
        DetectionStatus cleanStatus = DetectionStatus.CLEAN;
        DetectionStatus finalStatus;

        // CLEAN needs zero findings plus both the installed list and the shell output; no findings
        // with either missing gives UNKNOWN, while any finding gives DETECTED whatever else was
        // unreadable.
        if (multiPathWarningCount <= 0 && hiddenClassCount <= 0 && tripleWarningCount <= 0) {
            if (!installedSetNull && !shellUnavailable) {
                finalStatus = cleanStatus;
            } else {
                finalStatus = DetectionStatus.UNKNOWN;
            }
        } else {
            finalStatus = hiddenAppStatus;
        }

        // isRedStatus drives the HIGH severity, the extra explanation lines and the evidence map
        // below.
        boolean isRedStatus = finalStatus == hiddenAppStatus;

        MessageList messages = new MessageList();

        if (!hiddenClassPackages.isEmpty()) {
            messages.add("重要: 已安装隐藏类工具 ".concat(ListUtils.joinToString(hiddenClassPackages, "", null, null, null, 62)));
        }
        for (String warning : (ArrayList<String>) multiPathWarnings) {
            Formatter.addLine("", warning, messages);
        }
        for (String warning : (ArrayList<String>) tripleWarnings) {
            Formatter.addLine("", warning, messages);
        }
        messages.addAll(dualPathWarnings);

        if (isRedStatus) {
            messages.add("重要: 隐藏应用列表已生效，不同查询方式的应用可见性不一致");
            if (!tripleWarnings.isEmpty()) {
                messages.add("提示: 一路可见另一路不可见说明存在包列表过滤(HMA/隐藏应用类模块)");
            }
        } else {
            if (installedSetNull) {
                messages.add("应用列表不可读(包可见性交叉与组件交叉均无法判定)");
            }
            if (shellUnavailable) {
                messages.add("");
            }
            if (finalStatus == cleanStatus) {
                messages.add("隐藏应用列表: 未发现");
                messages.add("包可见性双路核对: 已核对" + rootPackageHints.size() + "个已知Root管理器包，三路可见性一致");
            }
        }

        MessageList frozenMessages = DetectionUtils.freezeList(messages);
        Status statusFromDetection;
        // Maps DetectionStatus by ordinal: 0 to DETECTED, 1 to NOT_DETECTED, 2 to SKIPPED; any
        // other ordinal throws NoWhenBranchMatchedException.
        switch (finalStatus.ordinal()) {
            case 0:
                statusFromDetection = Status.DETECTED;
                break;
            case 1:
                statusFromDetection = Status.NOT_DETECTED;
                break;
            case 2:
                statusFromDetection = Status.SKIPPED;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // HIGH for the red status, SAFE for NOT_DETECTED, and INFO otherwise.
        Severity finalSeverity = isRedStatus ? Severity.HIGH : (statusFromDetection == Status.NOT_DETECTED ? Severity.SAFE : Severity.INFO);

        Map evidenceMap;
        // hidden_app_list is set for hidden tools or multi-path warnings, and
        // package_visibility_filtered holds the number of partially visible packages; a red status
        // that comes from tripleWarnings alone carries only the second key.
        if (isRedStatus) {
            BootParams params = new BootParams();
            if (!hiddenClassPackages.isEmpty() || !multiPathWarnings.isEmpty()) {
                params.put("hidden_app_list", "true");
            }
            if (!tripleWarnings.isEmpty()) {
                params.put("package_visibility_filtered", String.valueOf(tripleWarnings.size()));
            }
            evidenceMap = params.build();
        } else {
            evidenceMap = EmptyMaps.EMPTY;
        }

        return DetectionItem.copy$default(item, statusFromDetection, finalSeverity, frozenMessages, evidenceMap,
                CauseCategory.THIRD_PARTY, 15);
    }

    /**
     * Compares the mount points listed in /proc/self/mountinfo with those in /proc/self/mounts,
     * extracted by RootDetector.extractMountPoints with true for the first file and false for the
     * second. Each point found in only one file is reported, and any such point makes the item
     * DETECTED/MEDIUM. There is no skip path: a file that cannot be read contributes an empty
     * list.
     */
    private final Object checkMountViewDivergence(Object host) {
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((RootDetector) this.receiver).getClass();

        List mountsLines = EmptyList.EMPTY;
        List mountInfoLines;
        try {
            mountInfoLines = FileUtils.readLines(new File("/proc/self/mountinfo"));
        } catch (Exception e) {
            mountInfoLines = mountsLines;
        }
        try {
            mountsLines = FileUtils.readLines(new File("/proc/self/mounts"));
        } catch (Exception ignored) {
        }

        // Both results are sets, so duplicate mount points within one file collapse before the
        // comparison.
        Set inMountInfo = RootDetector.extractMountPoints(mountInfoLines, true);
        Set inMounts = RootDetector.extractMountPoints(mountsLines, false);

        // inMountInfo 中存在但 inMounts 中不存在的条目
        Iterable difference1 = (Iterable) ScanUiHelpers.minusAll(inMountInfo, (Iterable) inMounts);
        // infoOnly and mountsOnly hold labelled lines for the two one-sided differences, and their
        // concatenation is the divergence list. Example: {/, /system, /data} from mountinfo
        // against {/, /data} from mounts give one divergent entry, /system.
        ArrayList infoOnly = new ArrayList(CollectionsKt.collectionSizeOrDefault(difference1, 10));
        for (String mountPoint : (Iterable<String>) difference1) {
            HashUtil.addLabel("", mountPoint, infoOnly);
        }

        // inMounts 中存在但 inMountInfo 中不存在的条目
        Iterable difference2 = (Iterable) ScanUiHelpers.minusAll(inMounts, (Iterable) inMountInfo);
        ArrayList mountsOnly = new ArrayList(CollectionsKt.collectionSizeOrDefault(difference2, 10));
        for (String mountPoint : (Iterable<String>) difference2) {
            HashUtil.addLabel("", mountPoint, mountsOnly);
        }

        ArrayList divergenceList = ListUtils.plusList(infoOnly, mountsOnly);
        MessageList messages = new MessageList();
        // The first detail line pairs the raw line counts of the two files.
        messages.add(Formatter.formatPair(mountInfoLines.size(), mountsLines.size(), "", "", ""));

        // Only eight divergent points are listed, but the evidence value is the full count.
        Iterator iterator = ListUtils.takeFirst(divergenceList, 8).iterator();
        while (iterator.hasNext()) {
            Formatter.addLine("", (String) iterator.next(), messages);
        }
        if (divergenceList.isEmpty()) messages.add("两条挂载出口结论一致");

        MessageList frozen = DetectionUtils.freezeList(messages);
        return DetectionItem.copy$default(
                item,
                (!divergenceList.isEmpty()) ? Status.DETECTED : Status.NOT_DETECTED,
                (!divergenceList.isEmpty()) ? Severity.MEDIUM : Severity.SAFE,
                frozen,
                divergenceList.isEmpty() ?
                        EmptyMaps.EMPTY :
                        HashUtil.mapOf("mount_view_divergence", String.valueOf(divergenceList.size())),
                CauseCategory.THIRD_PARTY,
                15
        );
    }

    /**
     * Gathers network and Bluetooth facts and reports DETECTED only when the connected Wi-Fi SSID
     * equals cloudphone_wifi. Three probes run in turn: the Wi-Fi SSID, the active network's
     * capabilities and proxy, and the default Bluetooth adapter with its bonded count.
     * availableProbes counts probes that produced data, failureCount counts probes that failed,
     * and unknownCount counts partial answers that are only noted. A missing application context
     * skips at once.
     */
    private final Object checkNetworkBluetooth(Object host) {
        DetectionItem item = (DetectionItem) host;
        Intrinsics.checkNotNullParameter(item, "");
        ((RootDetector) this.receiver).getClass();
        Unit unitValue = Unit.INSTANCE;
        Object contextValue;
        try {
            MapleApplication application = MapleApplication.instance;
            contextValue = ScanUiHelpers.getMapleApplication();
        } catch (Throwable e1) {
            contextValue = ScanUiHelpers.wrapException(e1);
        }
        // A failure to get the application is wrapped and mapped to null, so it ends in the
        // context-unavailable skip.
        Context context = (MapleApplication) (contextValue instanceof Failure ? null : contextValue);
        CauseCategory environment = CauseCategory.ENVIRONMENT;
        Severity infoSeverity = Severity.INFO;
        Status skippedStatus = Status.SKIPPED;

        DetectionItem result;
        if (context == null) {
            result = DetectionItem.copy$default(item, skippedStatus, infoSeverity,
                    DetectionUtils.singletonListOf("应用上下文不可用，网络蓝牙环境未评估"), null, environment, 143);
        } else {
            ArrayList lines = new ArrayList();
            // 成功取得结果的接口数
            int availableProbes = 0;
            int cloudMatchFlag = 0;
            // 结果不完整、不作为证据的项数
            int unknownCount;
            Object wifiProbe;
            try {
                Object wmService = context.getSystemService("wifi");
                WifiManager wm = wmService instanceof WifiManager ? (WifiManager) wmService : null;
                WifiInfo connectionInfo;
                String originalSsid;
                String ssid;
                if (wm != null && (connectionInfo = wm.getConnectionInfo()) != null
                        && (originalSsid = connectionInfo.getSSID()) != null) {
                    // getSSID returns the network name wrapped in double quotes when it is
                    // readable text, so the quotes are trimmed before comparing; "cloudphone_wifi"
                    // with quotes becomes cloudphone_wifi.
                    ssid = StringUtils.trimChar(originalSsid, '"');
                } else {
                    ssid = null;
                }
                if (ssid == null) {
                    ssid = "";
                }
                // An empty SSID is not a failure: it sets unknownCount to 1 and leaves
                // availableProbes unchanged.
                if (ssid.length() == 0) {
                    unknownCount = 1;
                } else {
                    availableProbes = 1;
                    lines.add("".concat(ssid));
                    if (ssid.equals("cloudphone_wifi")) {
                        cloudMatchFlag = 1;
                        lines.add("可疑: WiFi SSID与云机固定标识一致(cloudphone_wifi)");
                    }
                    unknownCount = 0;
                }
                wifiProbe = unitValue;
            } catch (Throwable e1) {
                wifiProbe = ScanUiHelpers.wrapException(e1);
                // On an exception unknownCount starts at 0 and is then raised by the
                // exceptionOrNull check below, so a failed Wi-Fi probe is tallied as an unknown
                // rather than a failure.
                unknownCount = 0;
            }
            if (FailureChecks.exceptionOrNull(wifiProbe) != null) {
                unknownCount++;
            }

            // 接口失败的项数
            int failureCount;
            Object networkProbe;
            try {
                Object connectivityService = context.getSystemService("connectivity");
                ConnectivityManager cm = connectivityService instanceof ConnectivityManager ? (ConnectivityManager) connectivityService : null;
                Network activeNet = cm != null ? cm.getActiveNetwork() : null;
                // Missing capabilities, whether from no manager, no active network or no
                // capabilities object, count as one failure, and that failure later prevents a
                // clean result.
                NetworkCapabilities caps = activeNet != null ? cm.getNetworkCapabilities(activeNet) : null;
                if (caps == null) {
                    failureCount = 1;
                } else {
                    availableProbes++;
                    // Transport ids 1, 0, 3 and 4 are NetworkCapabilities' Wi-Fi, cellular,
                    // Ethernet and VPN transports.
                    boolean hasWifi = caps.hasTransport(1);
                    boolean hasCellular = caps.hasTransport(0);
                    boolean hasEth = caps.hasTransport(3);
                    boolean hasVpn = caps.hasTransport(4);
                    lines.add("" + hasWifi + ", cellular=" + hasCellular + ", ethernet=" + hasEth + "" + hasVpn);

                    // The VPN and HTTP proxy lines are informational only and change no counter.
                    if (hasVpn) {
                        lines.add("信息: 当前网络为VPN传输，属用户主动配置，不作为风险证据");
                    }

                    LinkProperties linkProperties;
                    ProxyInfo httpProxy;
                    if (activeNet != null && (linkProperties = cm.getLinkProperties(activeNet)) != null) {
                        httpProxy = linkProperties.getHttpProxy();
                    } else {
                        httpProxy = null;
                    }
                    if (httpProxy != null) {
                        String proxyHost = httpProxy.getHost();
                        if (proxyHost != null && proxyHost.length() != 0) {
                            lines.add("信息: 存在HTTP代理 " + httpProxy.getHost() + ":" + httpProxy.getPort()
                                    + "，属用户主动配置，不作为风险证据");
                        }
                    }

                    // Capability 12 is NET_CAPABILITY_INTERNET; a Wi-Fi-only link without it adds
                    // a line but changes no counter.
                    if (hasWifi && !hasCellular && !hasEth && !caps.hasCapability(12)) {
                        lines.add("");
                    }
                    failureCount = 0;
                }
                networkProbe = unitValue;
            } catch (Throwable e1) {
                networkProbe = ScanUiHelpers.wrapException(e1);
                failureCount = 0;
            }
            if (FailureChecks.exceptionOrNull(networkProbe) != null) {
                failureCount++;
            }

            Object bluetoothProbe;
            try {
                // A device with no Bluetooth adapter still counts as an available probe and adds
                // its own note.
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter == null) {
                    availableProbes++;
                    lines.add("蓝牙: 无适配器(云机环境常见)");
                } else {
                    availableProbes++;
                    Object blueToothResult;
                    try {
                        Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                        if (bondedDevices != null) {
                            blueToothResult = bondedDevices.size();
                        } else {
                            blueToothResult = null;
                        }
                    } catch (Throwable e) {
                        blueToothResult = ScanUiHelpers.wrapException(e);
                    }
                    Integer boundCount = (Integer) (blueToothResult instanceof Failure ? null : blueToothResult);
                    lines.add("蓝牙: 适配器存在, 已配对=" + String.valueOf(boundCount == null ? "" : (Object) boundCount));
                    // A null or failed bonded-device count is only an unknown, not a failure.
                    if (boundCount == null) {
                        unknownCount++;
                    }
                }
                bluetoothProbe = unitValue;
            } catch (Throwable e1) {
                bluetoothProbe = ScanUiHelpers.wrapException(e1);
            }
            // Only an exception outside the inner bonded-device try reaches here, and it counts as
            // a failure.
            if (FailureChecks.exceptionOrNull(bluetoothProbe) != null) {
                failureCount++;
            }

            Status notDetected = Status.NOT_DETECTED;
            Status verdict;
            // Verdict order: no available probe skips; a cloudphone_wifi match is DETECTED even
            // when other probes failed; otherwise any failure skips; only with no failure is it
            // NOT_DETECTED. Example: SSID read, capabilities null and adapter present give 2
            // available and 1 failure, so SKIPPED.
            if (availableProbes != 0) {
                if (cloudMatchFlag != 0) {
                    verdict = Status.DETECTED;
                } else if (failureCount <= 0) {
                    verdict = notDetected;
                } else {
                    verdict = skippedStatus;
                }
            } else {
                verdict = skippedStatus;
            }

            // The trailing line explains the verdict: everything unavailable, the failure count,
            // or the clean summary with any unknown count appended.
            if (verdict == skippedStatus && availableProbes == 0) {
                lines.add("网络/蓝牙接口全部不可用，该项不作干净结论");
            } else if (verdict == skippedStatus) {
                Formatter.addCount("", failureCount, "处)，该项不作干净结论", lines);
            } else if (verdict == notDetected) {
                lines.add("已核对网络传输能力与蓝牙适配器，未发现云机固定标识");
                if (unknownCount > 0) {
                    Formatter.addCount("", unknownCount, "处)，不作为云机证据", lines);
                }
            }

            // Severity comes from the verdict's ordinal in Status: ordinal 2 gives LOW, ordinal 5
            // gives INFO, and any other gives SAFE.
            int ordinal = verdict.ordinal();
            result = DetectionItem.copy$default(item, verdict,
                    ordinal != 2 ? ordinal != 5 ? Severity.SAFE : infoSeverity : Severity.LOW, lines, null, environment, 143);
        }
        return result;
    }

    /**
     * Entry point for every stage: it dispatches on stage, running stages 0 to 7, 25 and the
     * default inline and the rest through the private check methods. The severity and status
     * constants and the empty evidence map are set up once before the switch, and statusText is
     * reused by the stages that read /proc/self/status. host is a Throwable for stage 0 and a
     * DetectionItem for every other stage.
     */
    @Override
    public final Object invoke(Object host) {
        Severity high = Severity.HIGH;
        Severity low = Severity.LOW;
        String statusText = "";
        Severity medium = Severity.MEDIUM;
        Map emptyEvidence = EmptyMaps.EMPTY;
        Severity safe = Severity.SAFE;
        Status notDetected = Status.NOT_DETECTED;
        Status detected = Status.DETECTED;
        Object target = this.receiver;
        switch (this.stage) {
            case 0: {
                // Stage 0 forwards the Throwable to the receiver's report method and returns
                // Unit.INSTANCE rather than a DetectionItem.
                Throwable t = (Throwable) host;
                ((ErrorReporter) target).report(t);
                return Unit.INSTANCE;
            }
            case 1: {
                DetectionItem item = (DetectionItem) host;
                Intrinsics.checkNotNullParameter(item, "");
                ((DetectionRunner) target).getClass();
                StructStat stat;
                try {
                    // Os.stat follows symlinks; a missing path (ENOENT or ENOTDIR) is a clean
                    // result, while any other errno or throwable skips the item.
                    stat = Os.stat("/data/local/tmp");
                } catch (ErrnoException errnoException) {
                    int errno = errnoException.errno;
                    return errno == OsConstants.ENOENT || errno == OsConstants.ENOTDIR
                            ? DetectionItem.copy$default(item, notDetected, safe,
                            DetectionUtils.singletonListOf("/data/local/tmp 不存在"), null, null, 399)
                            : DetectionRunner.skipWithReason(item, "未知: 无法读取/data/local/tmp 时间戳");
                } catch (Throwable e) {
                    return DetectionRunner.skipWithReason(item, "未知: 无法读取/data/local/tmp 时间戳");
                }
                // Wall-clock time in whole seconds, so both tests compare seconds with the seconds
                // fields of st_mtim and st_ctim.
                long now = System.currentTimeMillis() / 1000;
                long modifiedAt = stat.st_mtim.tv_sec;
                long changedAt = stat.st_ctim.tv_sec;
                // 修改时间晚于当前时间超过 60 秒
                boolean foundTimeSkew = modifiedAt - now > 60L;
                // 状态变更时间晚于修改时间超过 30 天
                boolean foundChangeAfterModify = changedAt - modifiedAt > 2592000L;
                // Example: an mtime 90 s in the future trips the first test, and a ctime 31 days
                // (2678400 s) after the mtime trips the second; either one alone gives
                // DETECTED/LOW.
                boolean suspicious = foundTimeSkew || foundChangeAfterModify;
                MessageList details = new MessageList();
                if (foundTimeSkew) {
                    details.add("可疑: /data/local/tmp 修改时间晚于当前时间");
                }
                if (foundChangeAfterModify) {
                    details.add("可疑: /data/local/tmp 状态变更时间明显晚于修改时间");
                }
                if (!suspicious) {
                    details.add("临时目录时间戳: 未发现");
                }
                // The raw timestamps are appended whether or not anything was flagged.
                details.add("" + modifiedAt + "，状态变更时间=" + changedAt);
                return DetectionItem.copy$default(item, suspicious ? detected : notDetected, suspicious ? low : safe,
                        DetectionUtils.freezeList(details),
                        suspicious ? HashUtil.mapOf("local_tmp_timestamp", "true") : emptyEvidence,
                        CauseCategory.THIRD_PARTY, 15);
            }
            case 2: {
                DetectionItem item = (DetectionItem) host;
                Intrinsics.checkNotNullParameter(item, "");
                ((DetectionRunner) target).getClass();
                StructStat stat;
                try {
                    // Uses the same stat and error handling as stage 1, but the result is judged
                    // on ownership.
                    stat = Os.stat("/data/local/tmp");
                } catch (ErrnoException errnoException) {
                    int errno = errnoException.errno;
                    return errno == OsConstants.ENOENT || errno == OsConstants.ENOTDIR
                            ? DetectionItem.copy$default(item, notDetected, safe,
                            DetectionUtils.singletonListOf("/data/local/tmp 不存在"), null, null, 399)
                            : DetectionRunner.skipWithReason(item, "未知: 无法读取/data/local/tmp 归属");
                } catch (Throwable e) {
                    return DetectionRunner.skipWithReason(item, "未知: 无法读取/data/local/tmp 归属");
                }
                // 2000 为 shell 用户/组
                boolean uidMismatch = stat.st_uid != 2000;
                boolean gidMismatch = stat.st_gid != 2000;
                // Either id differing from 2000 is enough; for example uid 0 with gid 2000 flags
                // only the uid and records the evidence 0:2000.
                boolean suspicious = uidMismatch || gidMismatch;
                MessageList details = new MessageList();
                if (suspicious) {
                    if (uidMismatch) {
                        details.add("可疑: /data/local/tmp 属主uid=" + stat.st_uid);
                    }
                    if (gidMismatch) {
                        details.add("可疑: /data/local/tmp 属组gid=" + stat.st_gid);
                    }
                } else {
                    details.add("临时目录归属: 未发现");
                }
                details.add("" + stat.st_uid + "" + stat.st_gid);
                return DetectionItem.copy$default(item, suspicious ? detected : notDetected, suspicious ? low : safe,
                        DetectionUtils.freezeList(details),
                        suspicious ? HashUtil.mapOf("local_tmp_owner", stat.st_uid + ":" + stat.st_gid) : emptyEvidence,
                        CauseCategory.THIRD_PARTY, 15);
            }
            case 3: {
                DetectionItem item = (DetectionItem) host;
                Intrinsics.checkNotNullParameter(item, "");
                ((DetectionRunner) target).getClass();
                try {
                    // A read failure is swallowed; if no Groups: line is then found, gids stays
                    // null and the item is skipped.
                    statusText = FileUtils.readText(new File("/proc/self/status"));
                } catch (Exception ignored) {
                }
                Set markers = MountUtils.ipcMarkers;
                DropSequence statusLines = StringUtils.splitLines(statusText);
                Iterator iterator = statusLines.sequence.iterator();
                Object groupsLine;
                // Walks the lazily split lines until one starts with Groups:, applying the
                // sequence's transformer to each; if none does, groupsLine ends as null.
                do {
                    if (!iterator.hasNext()) {
                        groupsLine = null;
                        break;
                    }
                    groupsLine = statusLines.transformer.invoke(iterator.next());
                } while (!StringUtils2.startsWithText((String) groupsLine, "Groups:", false));
                String groupLine = (String) groupsLine;
                String groupValues;
                ArrayList gids;
                // The text after the colon is trimmed and split; blank tokens are dropped and
                // non-numeric ones ignored, so gids holds only group ids that parsed.
                if (groupLine != null && (groupValues = StringUtils.trimBoth(StringUtils.substringAfterChar(groupLine, ':')).toString()) != null) {
                    Iterable tokens = new SplitPattern("").split(0, groupValues);
                    ArrayList candValues = new ArrayList();
                    for (Object token : tokens) {
                        if (((String) token).length() > 0) {
                            candValues.add(token);
                        }
                    }
                    gids = new ArrayList();
                    for (String entry : (ArrayList<String>) candValues) {
                        Integer value = NumberParser.parseIntOrNull(entry);
                        if (value != null) {
                            gids.add(value);
                        }
                    }
                } else {
                    gids = null;
                }
                DetectionItem modifiedItem;
                if (gids != null && !gids.isEmpty()) {
                    // appUid starts at -1 so that a failing getuid leads to the
                    // identity-unreadable skip.
                    int appUid = -1;
                    try {
                        appUid = Os.getuid();
                    } catch (Throwable ignored) {
                    }
                    if (appUid < 0) {
                        modifiedItem = DetectionRunner.skipWithReason(item, "进程身份不可读");
                    } else {
                        // uid % 100000 removes the user part, and appOffset must lie in 0..99999,
                        // so only app ids from 10000 upward are judged and lower system ids skip.
                        // Example: uid 1010123 gives appId 10123 and offset 123, while uid 1000
                        // gives offset -9000 and skips.
                        int appId = appUid % 100000;
                        int appOffset = appId - 10000;
                        if (appOffset >= 0 && appOffset < 100000) {
                            // The two required groups are appId + 10000 and appId + 40000 (written
                            // as appId - (-40000)); for appId 10123 they are 20123 and 50123, and
                            // each missing one is listed and put into the evidence.
                            Iterable requiredGids = ListUtils2.listOf(new Integer[]{appId + 10000, appId - (-40000)});
                            ArrayList missingGids = new ArrayList();
                            for (Object gid : requiredGids) {
                                if (!gids.contains(((Number) gid).intValue())) {
                                    missingGids.add(gid);
                                }
                            }
                            boolean anyMissing = !missingGids.isEmpty();
                            MessageList details = new MessageList();
                            if (anyMissing) {
                                details.add("可疑: 进程补充GID缺少应用专属组 "
                                        .concat(ListUtils.joinToString(missingGids, "", null, null, null, 62)));
                            } else {
                                details.add("");
                            }
                            details.add("".concat(ListUtils.joinToString(gids, "", null, null, null, 62)));
                            // Whether group 3009 is present is shown as a detail only and does not
                            // affect the verdict.
                            details.add("readproc组=".concat(gids.contains(Integer.valueOf(3009)) ? "" : ""));
                            modifiedItem = DetectionItem.copy$default(item, anyMissing ? detected : notDetected,
                                    anyMissing ? low : safe, DetectionUtils.freezeList(details),
                                    anyMissing
                                            ? HashUtil.mapOf("supplementary_gid_missing",
                                            ListUtils.joinToString(missingGids, ",", null, null, null, 62)) : emptyEvidence,
                                    CauseCategory.THIRD_PARTY, 15);
                        } else {
                            modifiedItem = DetectionRunner.skipWithReason(item, "进程身份不可读");
                        }
                    }
                } else {
                    modifiedItem = DetectionRunner.skipWithReason(item, "补充GID列表不可读");
                }
                return modifiedItem;
            }
            // Checks each path in ProbeTables.suBinaryPaths within a four-second budget. A path is
            // a contradiction when lstat reports a regular file but open fails with ENOENT or
            // ENOTDIR, or when it opens but is missing from its parent directory's listing; any
            // contradiction gives DETECTED/HIGH. Missing paths count as absent and other errors as
            // unreadable, while non-regular files are not counted at all.
            case 4: {
                DetectionItem item = (DetectionItem) host;
                Intrinsics.checkNotNullParameter(item, "");
                ((DetectionRunner) target).getClass();
                ArrayList details = new ArrayList();
                ArrayList hiddenPaths = new ArrayList();
                // 整体检测限时 4 秒
                long deadline = System.nanoTime() + 4000000000L;
                Iterator pathIterator = ProbeTables.suBinaryPaths.iterator();
                int presentCount = 0;
                int absentCount = 0;
                int unreadableCount = 0;
                while (pathIterator.hasNext()) {
                    String path = (String) pathIterator.next();
                    // Once the deadline passes, the remaining paths are skipped without being
                    // counted in any tally.
                    if (System.nanoTime() <= deadline) {
                        StructStat stat;
                        try {
                            // lstat does not follow symlinks, so a symlink at the path is not
                            // S_IFREG and is ignored.
                            stat = Os.lstat(path);
                        } catch (ErrnoException e) {
                            int errno = e.errno;
                            if (errno == OsConstants.ENOENT || errno == OsConstants.ENOTDIR) {
                                absentCount++;
                                continue;
                            }
                            unreadableCount++;
                            continue;
                        } catch (Throwable e) {
                            unreadableCount++;
                            continue;
                        }
                        if ((stat.st_mode & OsConstants.S_IFMT) == OsConstants.S_IFREG) {
                            presentCount++;
                            FileDescriptor descriptor;
                            try {
                                // O_NOFOLLOW keeps the open consistent with lstat, O_NONBLOCK
                                // avoids blocking on special files and O_CLOEXEC keeps the
                                // descriptor from crossing an exec; the mode 0 is unused without
                                // O_CREAT.
                                descriptor = Os.open(path,
                                        OsConstants.O_RDONLY | OsConstants.O_CLOEXEC | OsConstants.O_NOFOLLOW
                                                | OsConstants.O_NONBLOCK, 0);
                            } catch (ErrnoException e) {
                                int errno = e.errno;
                                if (errno == OsConstants.ENOENT || errno == OsConstants.ENOTDIR) {
                                    // lstat has just seen the file, so a not-found errno from open
                                    // means the two calls disagree; any other errno, EACCES
                                    // included, only counts as unreadable.
                                    hiddenPaths.add("" + path + " 元数据存在但打开返回errno=" + errno);
                                } else {
                                    if (errno != OsConstants.EACCES) {
                                        int permissionErrno = OsConstants.EPERM;
                                    }
                                    unreadableCount++;
                                }
                                descriptor = null;
                            } catch (Throwable e) {
                                unreadableCount++;
                                descriptor = null;
                            }
                            // The descriptor is closed at once, because it was needed only to
                            // prove that the open succeeded.
                            if (descriptor != null) {
                                try {
                                    Os.close(descriptor);
                                } catch (Throwable e) {
                                    ScanUiHelpers.wrapException(e);
                                }
                                // 父目录列表检查
                                File fileObj = new File(path);
                                File parentFile = fileObj.getParentFile();
                                Boolean directoryCheckResult;
                                if (parentFile != null) {
                                    String[] listResult = null;
                                    try {
                                        listResult = parentFile.list();
                                    } catch (Throwable ignored) {
                                    }
                                    // The listing is trusted only with at least eight entries; a
                                    // shorter, null or failed listing gives null and cannot
                                    // produce a finding.
                                    if (listResult != null && listResult.length >= 8) {
                                        boolean found = false;
                                        for (String name : listResult) {
                                            if (Intrinsics.areEqual(name, fileObj.getName())) {
                                                found = true;
                                                break;
                                            }
                                        }
                                        directoryCheckResult = found;
                                    } else {
                                        directoryCheckResult = null;
                                    }
                                } else {
                                    directoryCheckResult = null;
                                }
                                // Only a definite FALSE from the listing adds a contradiction.
                                if (Intrinsics.areEqual(directoryCheckResult, Boolean.FALSE)) {
                                    HashUtil.addEntry("", path,
                                            " 元数据存在但未出现在所在目录列表中", hiddenPaths);
                                }
                            }
                        }
                    }
                }

                DetectionItem result;
                // If every path was unreadable, or the deadline cut them all off, nothing was
                // judged and the item is skipped.
                if (presentCount == 0 && absentCount == 0) {
                    result = DetectionRunner.skipWithReason(item, "系统路径均不可读取状态");
                } else {
                    boolean hasHiddenPaths = !hiddenPaths.isEmpty();
                    // The clean branch lists the present count and, when non-zero, the absent and
                    // unreadable counts; the findings branch lists only the first ten
                    // contradictions, with the full count as evidence.
                    if (!hasHiddenPaths) {
                        Formatter.addCount("", presentCount,
                                "个存在的系统路径，元数据与打开结果一致", details);
                        if (absentCount > 0) {
                            Formatter.addCount("", absentCount, "", details);
                        }
                        if (unreadableCount > 0) {
                            Formatter.addCount("", unreadableCount, "", details);
                        }
                    } else {
                        details.addAll(ListUtils.takeFirst(hiddenPaths, 10));
                    }
                    result = DetectionItem.copy$default(item, hasHiddenPaths ? detected : notDetected,
                            hasHiddenPaths ? high : safe, details,
                            hasHiddenPaths ? HashUtil.mapOf("hidden_path_contradiction", String.valueOf(hiddenPaths.size())) : emptyEvidence,
                            CauseCategory.THIRD_PARTY, 15);
                }
                return result;
            }
            // Cross-checks the build fingerprint from ro.build.fingerprint, Build.FINGERPRINT and
            // the partition properties named in ProbeTables.fingerprintKeys. A main fingerprint
            // for which MountUtils.isSafeFingerprintPath returns true is flagged, and so is a
            // difference between the two main fingerprints when both are non-blank. Any flag gives
            // DETECTED, with MEDIUM severity when some partition value makes the helper return
            // false and LOW otherwise.
            case 5: {
                DetectionItem item = (DetectionItem) host;
                Intrinsics.checkNotNullParameter(item, "");
                ((DetectionRunner) target).getClass();
                String propertyFingerprint = SystemPropertyReader.getProperty("ro.build.fingerprint", "");
                String buildFingerprint;
                try {
                    buildFingerprint = Build.FINGERPRINT;
                    if (buildFingerprint == null) {
                        buildFingerprint = "";
                    }
                } catch (Throwable ignored) {
                    buildFingerprint = "";
                }
                Iterable fingerprintKeys = ProbeTables.fingerprintKeys;
                ArrayList partitionFingerprints = new ArrayList(CollectionsKt.collectionSizeOrDefault(fingerprintKeys, 10));
                for (String key : (Iterable<String>) fingerprintKeys) {
                    partitionFingerprints.add(SystemPropertyReader.getProperty(key, ""));
                }
                String partitionFingerprint = null;
                // partitionFingerprint is the first partition value for which the helper returns
                // false, and it matters only when something else was flagged.
                for (Object candidate : partitionFingerprints) {
                    if (!MountUtils.isSafeFingerprintPath((String) candidate)) {
                        partitionFingerprint = (String) candidate;
                        break;
                    }
                }
                boolean propertyFlagged = MountUtils.isSafeFingerprintPath(propertyFingerprint);
                boolean buildFlagged = MountUtils.isSafeFingerprintPath(buildFingerprint);
                // A mismatch needs both values to be non-blank, so a missing property alone never
                // counts as one.
                boolean mismatch = !StringUtils2.isEmptyText((CharSequence) propertyFingerprint)
                        && !StringUtils2.isEmptyText((CharSequence) buildFingerprint)
                        && !propertyFingerprint.equals(buildFingerprint);
                boolean flagged = propertyFlagged || buildFlagged || mismatch;
                boolean partitionDiffers = flagged && partitionFingerprint != null;
                Status status = flagged ? detected : notDetected;
                // Example: property and Build values differ, nothing else is flagged, and one
                // partition value makes the helper return false, giving DETECTED/MEDIUM with
                // evidence true; without such a partition value the result is LOW with evidence
                // false.
                Severity severity = partitionDiffers ? medium : flagged ? low : safe;
                MessageList details = new MessageList();
                if (flagged) {
                    if (propertyFlagged) {
                        // Flagged fingerprints are cut to their first 60 characters for the detail
                        // line.
                        details.add("" + StringUtils.takeChars(60, propertyFingerprint) + ")");
                    }
                    if (buildFlagged) {
                        details.add("" + StringUtils.takeChars(60, buildFingerprint) + ")");
                    }
                    if (mismatch) {
                        details.add("可疑: 构建指纹属性与常量不一致");
                    }
                    if (partitionFingerprint != null) {
                        details.add("分区构建指纹结构正常，与主构建指纹不一致");
                    }
                } else {
                    details.add("构建指纹: 未发现");
                }
                // Only the lengths of the two fingerprints are logged at the end, not their text.
                details.add("" + propertyFingerprint.length() + "" + buildFingerprint.length());
                return DetectionItem.copy$default(item, status, severity, DetectionUtils.freezeList(details),
                        flagged ? HashUtil.mapOf("fingerprint_invalid", String.valueOf(partitionDiffers)) : emptyEvidence,
                        CauseCategory.CROSS_VALIDATION, 15);
            }
            // Judges the result of DetectionRunner.getTeeKeyProbe on a device that declares a
            // hardware keystore feature. It skips when the probe is unavailable, when no such
            // feature is declared, when the key was not generated, or when the attestation
            // evidence is missing or unavailable. Otherwise it collects signing, leaf, challenge,
            // chain, public-key and security-level reports, and any report makes the item DETECTED
            // at MEDIUM or HIGH.
            case 6: {
                DetectionItem item = (DetectionItem) host;
                Intrinsics.checkNotNullParameter(item, "");
                ((DetectionRunner) target).getClass();
                boolean hasHardwareKeystore = false;
                try {
                    MapleApplication application = MapleApplication.instance;
                    PackageManager packageManager = ScanUiHelpers.getMapleApplication().getPackageManager();
                    // Either the attest-key or the StrongBox feature counts; a failed query leaves
                    // the flag false.
                    hasHardwareKeystore = packageManager.hasSystemFeature("android.hardware.keystore.app_attest_key")
                            || packageManager.hasSystemFeature("android.hardware.strongbox_keystore");
                } catch (Throwable ignored) {
                }
                Object acceptance;
                try {
                    // Any exception from the probe becomes a Failure and then null, which skips
                    // with the keystore-unavailable reason.
                    acceptance = DetectionRunner.getTeeKeyProbe();
                } catch (Throwable t) {
                    acceptance = ScanUiHelpers.wrapException(t);
                }
                TeeKeyProbe probe = (TeeKeyProbe) (acceptance instanceof Failure ? null : acceptance);
                DetectionItem modifiedItem;
                if (probe == null) {
                    modifiedItem = DetectionRunner.skipWithReason(item, "密钥库操作不可用");
                } else {
                    String failureReason = probe.failure;
                    // The probe's failure text, when present, becomes the skip reason; otherwise a
                    // fixed no-hardware-keystore reason is used.
                    if (!hasHardwareKeystore) {
                        modifiedItem = DetectionRunner.skipWithReason(item,
                                "".concat(failureReason == null ? "无硬件密钥库" : failureReason));
                    } else {
                        boolean keyGenerated = probe.generated;
                        // A key that was not generated or timed out is not evidence, so the item
                        // is skipped with the probe's failure text appended.
                        if (!keyGenerated) {
                            modifiedItem = DetectionRunner.skipWithReason(item,
                                    "TEE密钥生成失败或超时，未评估: ".concat(failureReason == null ? "" : failureReason));
                        } else {
                            AttestationEvidence evidence = probe.evidence;
                            if (evidence != null) {
                                boolean chainParsed = evidence.available;
                                if (chainParsed) {
                                    List systemPaths = ProbeTables.systemPaths;
                                    MessageList evidenceChainReports = new MessageList();
                                    boolean chainVerified = evidence.chainSignaturesValid;
                                    Integer securityLevel = probe.securityLevel;
                                    if (!keyGenerated) {
                                        evidenceChainReports.add("重要: 硬件密钥生成失败(" + failureReason + ")");
                                    } else {
                                        // A failed signature adds a report, and the leaf check
                                        // runs only when signing succeeded, so one failure does
                                        // not also produce a leaf report.
                                        boolean signatureSuccess = probe.signOk;
                                        if (!signatureSuccess) {
                                            evidenceChainReports.add("重要: 密钥无法完成签名运算");
                                        }
                                        if (signatureSuccess && !probe.leafVerifies) {
                                            evidenceChainReports.add("重要: 证书链叶证书与密钥不匹配");
                                        }
                                        if (!chainParsed) {
                                            String parseError = evidence.error;
                                            evidenceChainReports.add("可疑: 密钥证明链不可解析("
                                                    + (parseError == null ? "" : parseError) + ")");
                                        } else {
                                            if (!evidence.challengeVerified) {
                                                evidenceChainReports.add("可疑: 证明证书未绑定本次挑战");
                                            }
                                            if (!chainVerified) {
                                                evidenceChainReports.add("重要: 证书链签名校验未通过");
                                            }
                                            if (!evidence.generatedKeyMatchesLeaf) {
                                                evidenceChainReports.add("重要: 证明证书未包含本密钥公钥");
                                            }
                                            // A security level of 0 adds a report line as well.
                                            if (securityLevel != null && securityLevel.intValue() == 0) {
                                                evidenceChainReports.add("");
                                            }
                                        }
                                    }
                                    MessageList frozenChainReports = DetectionUtils.freezeList(evidenceChainReports);
                                    ArrayList details = new ArrayList();
                                    if (!keyGenerated) {
                                        details.add("说明: 本机声明了硬件密钥库，但生成签名密钥失败，说明该能力不可用");
                                    } else if (chainParsed) {
                                        // The nested ternaries label security level 2 as
                                        // StrongBox, and the attestation level below uses the same
                                        // scheme.
                                        String levelName = securityLevel == null || securityLevel.intValue() != 0
                                                ? securityLevel == null || securityLevel.intValue() != 1
                                                ? securityLevel == null || securityLevel.intValue() != 2 ? ""
                                                : "StrongBox" : "" : "";
                                        Integer attestationLevel = evidence.attestationSecurityLevel;
                                        details.add("" + levelName
                                                + "" + (attestationLevel == null
                                                || attestationLevel.intValue() != 0
                                                ? attestationLevel == null || attestationLevel.intValue() != 1
                                                ? attestationLevel == null || attestationLevel.intValue() != 2 ? ""
                                                : "StrongBox" : "" : ""));
                                        String verifiedText = chainVerified ? "" : "";
                                        String flagText = evidence.trustedGoogleRoot ? "" : "";
                                        StringBuilder builder = new StringBuilder("");
                                        HashUtil.appendParts(builder, evidence.chainSize, "", verifiedText, "");
                                        details.add(builder.append(flagText).toString());
                                    }
                                    // Any report makes the item DETECTED; with none, a no-anomaly
                                    // line is put first in details.
                                    boolean anomalous = !frozenChainReports.isEmpty();
                                    boolean critical = false;
                                    for (Object report : frozenChainReports) {
                                        if (StringUtils2.startsWithText((String) report, "", false)) {
                                            critical = true;
                                            break;
                                        }
                                    }
                                    if (!anomalous) {
                                        details.add(0, "TEE验证: 未发现异常");
                                    }
                                    Status status = anomalous ? detected : notDetected;
                                    // critical comes from the prefix test over the reports and
                                    // gives HIGH; otherwise any report gives MEDIUM. The evidence
                                    // value is the report count.
                                    Severity severity = critical ? high : anomalous ? medium : safe;
                                    ArrayList combined = ListUtils.plusList(details, frozenChainReports);
                                    Map anomalyEvidence = emptyEvidence;
                                    if (anomalous) {
                                        anomalyEvidence = HashUtil.mapOf("tee_key_anomaly", String.valueOf(frozenChainReports.size()));
                                    }
                                    return DetectionItem.copy$default(item, status, severity, combined, anomalyEvidence,
                                            CauseCategory.PROTOCOL_VIOLATION, 15);
                                }
                            }
                            String parseError;
                            // Reached when the evidence is null or not available; the evidence
                            // error, if any, is appended to the skip reason.
                            if (evidence == null || (parseError = evidence.error) == null) {
                                parseError = "";
                            }
                            modifiedItem = DetectionRunner.skipWithReason(item,
                                    "TEE证明链未取得或不可解析，未评估: ".concat(parseError));
                        }
                    }
                }
                return modifiedItem;
            }
            // Reads the Seccomp and NoNewPrivs values reported by the native self-guard probe and
            // compares them with each other and with /proc/self/status. The native output must be
            // one non-blank piece of five or six tokens, the word GUARD followed by integers;
            // anything else skips. Every disagreement adds a line and makes the item HIGH.
            case 7: {
                DetectionItem item = (DetectionItem) host;
                Intrinsics.checkNotNullParameter(item, "");
                ((DetectionRunner) target).getClass();
                NativeBridge bridge = NativeBridge.INSTANCE;
                DetectionItem modifiedItem;
                if (!bridge.isAvailable()) {
                    modifiedItem = DetectionRunner.skipWithReason(item, "");
                } else {
                    Object probeResult;
                    try {
                        probeResult = bridge.nativeProbeSelfGuardParity();
                    } catch (Throwable t) {
                        probeResult = ScanUiHelpers.wrapException(t);
                    }
                    String guardOutput = (String) (probeResult instanceof Failure ? null : probeResult);
                    Set markers = MountUtils.ipcMarkers;
                    SelfGuardReport guard = null;
                    // A null, failed or blank native result leaves guard null, which skips the
                    // item.
                    if (guardOutput != null && !StringUtils2.isEmptyText((CharSequence) guardOutput)) {
                        Iterable rawLines = StringUtils.splitBy(guardOutput, new char[]{}, 0, 6);
                        ArrayList candLines = new ArrayList();
                        for (Object line : rawLines) {
                            if (!StringUtils2.isEmptyText((CharSequence) line)) {
                                candLines.add(line);
                            }
                        }
                        if (candLines.size() == 1) {
                            List tokens = StringUtils.splitBy((CharSequence) candLines.get(0), new char[]{}, 0, 6);
                            // Five tokens give four numbers and six give five; the optional fifth
                            // is replaced by -1 when absent and is not compared below.
                            if ((tokens.size() == 5 || tokens.size() == 6) && Intrinsics.areEqual(tokens.get(0), "GUARD")) {
                                Iterable numTokens = ListUtils.drop(tokens, 1);
                                ArrayList nums = new ArrayList(CollectionsKt.collectionSizeOrDefault(numTokens, 10));
                                boolean valid = true;
                                // A single unparseable token invalidates the whole report.
                                for (String token : (Iterable<String>) numTokens) {
                                    Integer value = NumberParser.parseIntOrNull(token);
                                    if (value == null) {
                                        valid = false;
                                        break;
                                    }
                                    nums.add(value);
                                }
                                // 小于 -4095 的值不是合法的 errno 返回
                                if (valid) {
                                    for (Object num : nums) {
                                        if (((Number) num).intValue() < -4095) {
                                            valid = false;
                                            break;
                                        }
                                    }
                                }
                                if (valid) {
                                    int seccompStatus = ((Number) nums.get(0)).intValue();
                                    int seccompSyscall = ((Number) nums.get(1)).intValue();
                                    int noNewPrivsStatus = ((Number) nums.get(2)).intValue();
                                    int noNewPrivsSyscall = ((Number) nums.get(3)).intValue();
                                    int fifthValue = ((Number) (4 <= ListUtils2.lastIndex(nums) ? nums.get(4)
                                            : Integer.valueOf(-1))).intValue();
                                    guard = new SelfGuardReport(seccompStatus, seccompSyscall, noNewPrivsStatus,
                                            noNewPrivsSyscall, fifthValue);
                                }
                            }
                        }
                    }
                    if (guard == null) {
                        modifiedItem = DetectionRunner.skipWithReason(item, "防护状态探针不可用");
                    } else {
                        // statusText is read only after the native report has been found valid.
                        try {
                            statusText = FileUtils.readText(new File("/proc/self/status"));
                        } catch (Exception ignored) {
                        }
                        // A null value from MountUtils.findValueAfter skips every comparison that
                        // uses that field.
                        Integer seccompFromStatus = MountUtils.findValueAfter(statusText, "Seccomp");
                        Integer noNewPrivsFromStatus = MountUtils.findValueAfter(statusText, "NoNewPrivs");
                        ArrayList divergenceReport = new ArrayList();
                        int seccompStatus = guard.seccompStatus;
                        if (seccompFromStatus != null && seccompStatus >= 0 && seccompFromStatus.intValue() != seccompStatus) {
                            divergenceReport.add("重要: Seccomp状态在两种读取方式下不一致("
                                    + seccompFromStatus + "/" + seccompStatus + ")");
                        }
                        int seccompSyscall = guard.seccompSyscall;
                        // The native status and syscall values are also compared with each other,
                        // so two disagreeing native readings are a finding even when /proc matches
                        // one of them.
                        if (seccompStatus >= 0 && seccompSyscall >= 0 && seccompStatus != seccompSyscall) {
                            divergenceReport.add(Formatter.formatPair(seccompStatus, seccompSyscall,
                                    "重要: Seccomp状态与系统调用查询结果不一致(", "/", ")"));
                        }
                        int noNewPrivsStatus = guard.noNewPrivsStatus;
                        if (noNewPrivsFromStatus != null && noNewPrivsStatus >= 0 && noNewPrivsFromStatus.intValue() != noNewPrivsStatus) {
                            divergenceReport.add("重要: NoNewPrivs在两种读取方式下不一致("
                                    + noNewPrivsFromStatus + "/" + noNewPrivsStatus + ")");
                        }
                        int noNewPrivsSyscall = guard.noNewPrivsSyscall;
                        if (noNewPrivsStatus >= 0 && noNewPrivsSyscall >= 0 && noNewPrivsStatus != noNewPrivsSyscall) {
                            divergenceReport.add(Formatter.formatPair(noNewPrivsStatus, noNewPrivsSyscall,
                                    "重要: NoNewPrivs与系统调用查询结果不一致(", "/", ")"));
                        }
                        boolean triggered = !divergenceReport.isEmpty();
                        MessageList detailList = new MessageList();
                        if (triggered) {
                            detailList.addAll(divergenceReport);
                        } else {
                            detailList.add("");
                        }
                        detailList.add("Seccomp=" + seccompStatus + "/" + seccompSyscall
                                + "，NoNewPrivs=" + noNewPrivsStatus + "/" + noNewPrivsSyscall);
                        modifiedItem = DetectionItem.copy$default(item, triggered ? detected : notDetected,
                                triggered ? high : safe, DetectionUtils.freezeList(detailList),
                                triggered ? HashUtil.mapOf("self_guard_mismatch", String.valueOf(divergenceReport.size())) : emptyEvidence,
                                CauseCategory.PROTOCOL_VIOLATION, 15);
                    }
                }
                return modifiedItem;
            }
            // Stages 8 to 24 and 26 to 28 each delegate to one private check and pass host
            // unchanged.
            case 8:
                return checkPropertyAreas(host);
            case 9:
                return checkNetlinkDiag(host);
            case 10:
                return checkMountIdMismatch(host);
            case 11:
                return checkFdMountHidden(host);
            case 12:
                return checkMapsDeviceHidden(host);
            case 13:
                return checkMountTableDrift(host);
            case 14:
                return checkMountNamespace(host);
            case 15:
                return checkMountCount(host);
            case 16:
                return checkObbView(host);
            case 17:
                return checkInstallerVisibility(host);
            case 18:
                return checkKeyAttestation(host);
            case 19:
                return checkHiddenSolutionProps(host);
            case 20:
                return checkRootManagerSurface(host);
            case 21:
                return checkPackageVisibility(host);
            case 22:
                return checkMountViewDivergence(host);
            case 23:
                return checkNetworkBluetooth(host);
            case 24:
                return checkLogBufferProps(host);
            case 25: {
                DetectionItem item = (DetectionItem) host;
                Intrinsics.checkNotNullParameter(item, "");
                ((RootDetector) target).getClass();
                // 读取持久化 vold 应用隔离属性
                String value = SystemPropertyReader.getProperty("persist.sys.vold_app_data_isolation_enabled", "");
                // A non-blank persist.sys.vold_app_data_isolation_enabled value is DETECTED/MEDIUM
                // with the value shown, and a blank or unset one is SAFE.
                boolean present = !StringUtils2.isEmptyText((CharSequence) value);
                return DetectionItem.copy$default(item, present ? detected : notDetected, present ? medium : safe,
                        present ? DetectionUtils.singletonListOf("可疑: persist.sys.vold_app_data_isolation_enabled=".concat(value))
                                : DetectionUtils.singletonListOf("Vold隔离属性: 未发现"), null, CauseCategory.THIRD_PARTY,
                        143);
            }
            case 26:
                return checkCorePlatformApi(host);
            case 27:
                return checkAvbVersion(host);
            case 28:
                return checkKernelRelease(host);
            // Any stage not listed above, negatives included, runs this check.
            default: {
                DetectionItem item = (DetectionItem) host;
                Intrinsics.checkNotNullParameter(item, "");
                ((RootDetector) target).getClass();
                List probeTargets = ProcParser.ENCORE_PATHS;
                // statExistingPaths returns the found paths together with the number of paths that
                // could not be checked.
                KeyValue scan = RootDetector.statExistingPaths(probeTargets);
                List found = (List) scan.first;
                int unavailableCount = ((Number) scan.second).intValue();
                // DETECTED/MEDIUM when any path exists, SKIPPED when every path was unavailable,
                // and NOT_DETECTED otherwise. Example: three targets that are all unavailable
                // skip, while two unavailable and one absent give NOT_DETECTED.
                Status status = !found.isEmpty() ? detected : unavailableCount == probeTargets.size() ? Status.SKIPPED : notDetected;
                Severity severity = !found.isEmpty() ? medium : safe;
                List details;
                if (!found.isEmpty()) {
                    ArrayList labelled = new ArrayList(CollectionsKt.collectionSizeOrDefault(found, 10));
                    details = labelled;
                    Iterator iterator = found.iterator();
                    while (iterator.hasNext()) {
                        HashUtil.addLabel("", (String) iterator.next(), labelled);
                    }
                } else {
                    details = DetectionUtils.singletonListOf("");
                }
                return DetectionItem.copy$default(item, status, severity, details, null, CauseCategory.THIRD_PARTY, 143);
            }
        }
    }
}
