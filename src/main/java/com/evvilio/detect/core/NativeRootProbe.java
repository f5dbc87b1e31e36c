/*
 * Turns the output of a native root-path probe into one DetectionItem per su path, and reconciles
 * permission-denied results with confirmed root hits. probeNativeRootPaths reads the probe through
 * NativeBridge when it is available, parses the output with RootProbeParser and indexes the
 * records by path. It then walks RootProbeParser.suPaths in order, choosing status, severity,
 * details and evidence for each path. filterRootVerdicts takes such a list and, once any
 * non-denied ROOT item is DETECTED, appends to each denied item a note naming that confirmed item.
 */
package com.evvilio.detect.core;

import checks.Checks;
import kotlin.collections.CollectionsKt;
import collections.EmptyListHolder;
import collections.EmptyMapHolder;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.scan.ui.MapUtils;
import app.scan.ui.ScanUiHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.detect.report.DetectionUtils;
import app.ui.HashUtil;
import app.text.StringUtils2;
import app.result.Result.Failure;
import app.util.KeyValue;

public abstract class NativeRootProbe {
    /**
     * Maps each probed path to the short name that probeNativeRootPaths looks up through
     * MapUtils.keyFor to build an item id.
     */
    public static final Map rootPathNames;

    static {
        rootPathNames = MapUtils.mapOfEntries(new KeyValue[]{new KeyValue("/data/lost+found", "data_lost_found"), new KeyValue("/system/bin/su", "system_bin_su"), new KeyValue("/system/xbin/su", "system_xbin_su"), new KeyValue("/system/sbin/su", "system_sbin_su"), new KeyValue("/sbin/su", "sbin_su"), new KeyValue("/vendor/bin/su", "vendor_bin_su"), new KeyValue("/su/bin/su", "su_bin_su"), new KeyValue("/system/bin/.ext/su", "system_ext_su"), new KeyValue("/odm/bin/su", "odm_bin_su"), new KeyValue("/data/local/xbin/su", "data_local_xbin_su"), new KeyValue("/system/zygisk_magic", "zygisk_magic"), new KeyValue("/system/xbin/daemonsu", "daemonsu"), new KeyValue("/system/xbin/conbb", "conbb"), new KeyValue("/system/xbin/cufsmgr", "cufsmgr"), new KeyValue("/dev/com.koushikdutta.superuser.daemon", "superuser_daemon")});
    }

    /**
     * Returns the input list itself when no item is a DETECTED ROOT item lacking
     * root_path_denied=true. Otherwise it returns a new list in the same order, where every denied
     * item gets one extra detail line naming the first such confirmed item; all other items pass
     * through unchanged.
     */
    public static final List filterRootVerdicts(List items) {
        DetectionItem detectionItem = null;
        Iterator iterator = items.iterator();
        while (true) {
            if (iterator.hasNext()) {
                DetectionItem candidate = (DetectionItem) iterator.next();
                // A denied item never counts as the confirmation, even when it is marked DETECTED.
                if (candidate.status == Status.DETECTED && candidate.category == Category.ROOT && !Checks.areEqual(candidate.evidence.get("root_path_denied"), "true")) {
                    detectionItem = candidate;
                    break;
                }
            } else {
                break;
            }
        }
        DetectionItem confirmedItem = detectionItem;
        if (confirmedItem == null) {
            return items;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (DetectionItem item : (List<DetectionItem>) items) {
            if (Checks.areEqual(item.evidence.get("root_path_denied"), "true")) {
                String note = HashUtil.appendString(new StringBuilder("交叉验证: 已另行命中“"), confirmedItem.name, "”；权限拒绝仅作为支持上下文，不增加Root结论");
                // Replaces the element with a copy whose details have the note appended; the input
                // list and its items are left as they were.
                item = DetectionItem.copy$default(item, null, null, ListUtils.appendItem(item.details, note), null, null, 447);
            }
            arrayList.add(item);
        }
        return arrayList;
    }

    /**
     * Builds one item per entry of RootProbeParser.suPaths, in that order, with id suffix + "_" +
     * the path's short name. An unavailable bridge, a throw from the native call or the parser, or
     * a Failure result all leave the report null, which makes every path SKIPPED at INFO severity.
     */
    public static final ArrayList probeNativeRootPaths(String suffix) {
        NativeBridge bridge = NativeBridge.INSTANCE;
        NativeRootProbeReport nativeRootProbeReport;
        if (bridge.isAvailable()) {
            Object parseResult;
            try {
                parseResult = RootProbeParser.parseRootProbeOutput(bridge.nativeProbeRootPaths());
            } catch (Throwable th) {
                parseResult = ScanUiHelpers.wrapException(th);
            }
            nativeRootProbeReport = (NativeRootProbeReport) (parseResult instanceof Failure ? null : parseResult);
        } else {
            nativeRootProbeReport = null;
        }
        Iterable records = nativeRootProbeReport != null ? nativeRootProbeReport.records : null;
        if (records == null) {
            records = EmptyListHolder.EMPTY;
        }
        int capacity = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(records, 10));
        // Capacity is at least 16. If the native output lists a path twice, the later record wins.
        LinkedHashMap recordsByPath = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object record : records) {
            recordsByPath.put(((NativeRootProbeRecord) record).path, record);
        }
        Iterable iterable = RootProbeParser.suPaths;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            NativeRootProbeRecord nativeRootProbeRecord = (NativeRootProbeRecord) recordsByPath.get(str);
            Checks.checkNotNullParameter(str, "path");
            // A generic directory never counts as found; su paths must also be executable.
            boolean pathFound = nativeRootProbeReport != null && nativeRootProbeReport.complete && Checks.areEqual(nativeRootProbeRecord != null ? nativeRootProbeRecord.status : null, "FOUND") && !str.equals("/data/lost+found") && (!StringUtils2.containsText(str, "/su", false) || Checks.areEqual(nativeRootProbeRecord.detail, "EXECUTABLE"));
            // Example: "/system/xbin/su" reported FOUND with a detail other than EXECUTABLE is not
            // counted, while a path without "/su" in it, such as "/system/xbin/daemonsu", needs
            // only FOUND in a complete report.
            boolean accessDenied = Checks.areEqual(nativeRootProbeRecord != null ? nativeRootProbeRecord.status : null, "DENIED");
            // Denied and unknown are independent flags. A DENIED record in an incomplete report is
            // both, so it becomes SKIPPED/INFO yet still carries denied evidence. A DENIED record
            // in a complete report becomes NOT_DETECTED/INFO.
            boolean resultUnknown = nativeRootProbeReport == null || !nativeRootProbeReport.complete || nativeRootProbeRecord == null || Checks.areEqual(nativeRootProbeRecord.status, "ERROR");
            // Detail text is chosen in this priority: no report; an incomplete report or a missing
            // record (listing the parser errors); denied (the errno plus a note that denial alone
            // is not root evidence); a counted find; FOUND but not counted; MISSING; otherwise a
            // probe error with its errno.
            List details = nativeRootProbeReport == null ? DetectionUtils.singletonListOf("Native Root路径探针不可用，无法确认该路径") : !nativeRootProbeReport.complete || nativeRootProbeRecord == null ? DetectionUtils.singletonListOf("Native报告缺失或格式异常: ".concat(ListUtils.joinToString(nativeRootProbeReport.errors, null, null, null, null, 63))) : accessDenied ? ListUtils2.listOf(new String[]{HashUtil.concat3("errno=", nativeRootProbeRecord.detail, ": 当前进程被权限/SELinux拒绝继续访问，无法确认最终对象"), "说明: 拒绝访问不能单独作为Root证据，也不能据此判异常"}) : (Checks.areEqual(nativeRootProbeRecord.status, "FOUND") && pathFound) ? DetectionUtils.singletonListOf("重要: Native lstat确认" + str + " 存在(" + nativeRootProbeRecord.detail + ")") : Checks.areEqual(nativeRootProbeRecord.status, "FOUND") ? ListUtils2.listOf(new String[]{"信息: Native lstat确认" + str + " 存在(" + nativeRootProbeRecord.detail + ")", "该通用目录本身不能单独作为Root证据"}) : Checks.areEqual(nativeRootProbeRecord.status, "MISSING") ? DetectionUtils.singletonListOf("Native lstat: " + str + " 未发现") : DetectionUtils.singletonListOf("Native探测失败(errno=" + nativeRootProbeRecord.detail + ")，结果未知");
            Map evidence;
            // Denied items carry root_path_denied=true, the flag filterRootVerdicts looks for.
            // accessDenied implies the record is non-null. Found items carry their path under
            // root_path_found, and all other items carry no evidence.
            if (accessDenied) {
                Checks.checkNotNull(nativeRootProbeRecord);
                evidence = MapUtils.mapOfEntries(new KeyValue[]{new KeyValue("root_path_denied", "true"), new KeyValue("errno", nativeRootProbeRecord.detail)});
            } else {
                evidence = pathFound ? HashUtil.singletonMap("root_path_found", str) : EmptyMapHolder.EMPTY;
            }
            // Status is DETECTED if the path was found, else SKIPPED if the result is unknown,
            // else NOT_DETECTED. Severity is CRITICAL if found; SAFE only for a complete report
            // whose record is not DENIED, ERROR or FOUND (for example MISSING); INFO otherwise.
            DetectionItem detectionItem = new DetectionItem(suffix + "_" + MapUtils.keyFor(str, rootPathNames), Category.ROOT, "Root路径: ".concat(str), "Native lstat区分存在、缺失、权限拒绝与探测错误", pathFound ? Status.DETECTED : resultUnknown ? Status.SKIPPED : Status.NOT_DETECTED, pathFound ? Severity.CRITICAL : (!accessDenied && !resultUnknown && !Checks.areEqual(nativeRootProbeRecord != null ? nativeRootProbeRecord.status : null, "FOUND")) ? Severity.SAFE : Severity.INFO, details, evidence, CauseCategory.THIRD_PARTY);
            arrayList.add(detectionItem);
        }
        return arrayList;
    }
}
