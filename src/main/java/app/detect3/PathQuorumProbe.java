/*
 * Runs native probes and turns their line-based reports into four findings: whether root-framework
 * paths exist, whether probes for one path disagree, whether java.io.File disagrees with the
 * native majority, and whether pseudo-terminal devices carry suspicious security labels.
 * probePaths parses the path-quorum report into PathQuorumRecord objects, adds a java.io.File
 * check to each, and then derives the first three findings from the merged list. The devpts report
 * is parsed separately into DevptsRecord objects for the fourth finding. Any missing, unparseable
 * or incomplete report turns a finding into a skipped item from skippedFinding rather than a safe
 * result.
 */
package app.detect3;

import com.evvilio.detect.core.DevptsRecord;
import com.evvilio.detect.core.DevptsReport;
import com.evvilio.detect.core.NativeBridge;
import com.evvilio.detect.core.PathQuorumRecord;
import com.evvilio.detect.core.PathQuorumReport;
import com.evvilio.detect.core.RootPathCatalog;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/** Path-level existence quorum, contradiction, Java/native divergence and devpts probes. */
public final class PathQuorumProbe {
    /**
     * Shared instance; every method in the class is static, so the instance holds no state.
     */
    public static final PathQuorumProbe INSTANCE = new PathQuorumProbe();

    /**
     * Gives each of the three tri-state values (TRUE, FALSE, unknown as null) its own label for
     * the detail text.
     */
    public static String flagLabel(Boolean v) {
        if (Intrinsics.areEqual(v, Boolean.TRUE)) {
            return "";
        }
        if (Intrinsics.areEqual(v, Boolean.FALSE)) {
            return "";
        }
        if (v == null) {
            return "";
        }
        // Not reachable for a Boolean argument, since a Boolean can only be null or equal to TRUE
        // or FALSE.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns exactly four findings in a fixed order: path existence, path contradiction,
     * Java/native divergence, devpts. The first three share one parsed path report and its merged
     * records. The fourth finding makes its own native call.
     */
    public static List<DetectionItem> probePaths() {
        NativeBridge nativeBridge = NativeBridge.INSTANCE;
        // When the native bridge is unavailable, parsed stays null, the record list stays empty,
        // and all three path findings are skipped.
        boolean available = nativeBridge.isAvailable();
        List<PathQuorumRecord> noRecords = CollectionsKt.emptyList();
        PathQuorumReport parsed = null;
        if (available) {
            String lineRaw;
            try {
                // Any Throwable from the native call is treated the same as an empty report, so a
                // probe failure gives skipped findings rather than a crash.
                lineRaw = nativeBridge.nativeProbePathQuorum();
            } catch (Throwable th) {
                lineRaw = null;
            }
            // The catalog is the reference set. Only its paths are accepted as records, and
            // completeness means every catalog path was reported exactly once.
            List<String> catalog = RootPathCatalog.ROOT_PATHS;
            if (lineRaw != null && !StringsKt.isBlank(lineRaw)) {
                List<String> lines = new ArrayList<>();
                // Blank lines are dropped before any checks, so empty or trailing separators never
                // count as malformed lines.
                for (String line : StringsKt.split(lineRaw, new char[]{}, false, 0)) {
                    if (!StringsKt.isBlank(line)) {
                        lines.add(line);
                    }
                }
                int versionCount = 0;
                for (String line : lines) {
                    if (StringsKt.startsWith(line, "VERSION|", false)) {
                        versionCount++;
                    }
                }
                // Exactly one VERSION| line is required. With none, or more than one, parsed stays
                // null here and becomes an empty incomplete report further down.
                if (versionCount == 1) {
                    // The single VERSION| line, or null when there is none or more than one
                    String versionLine = null;
                    boolean found = false;
                    for (String line : lines) {
                        if (!StringsKt.startsWith(line, "VERSION|", false)) {
                            continue;
                        }
                        // Because versionCount is 1 in this branch, this reset is never taken, and
                        // the loop ends holding the single VERSION| line.
                        if (found) {
                            versionLine = null;
                            break;
                        }
                        found = true;
                        versionLine = line;
                    }
                    // Only report version 2 is parsed. Any other version text leaves parsed null,
                    // which means incomplete.
                    if (Intrinsics.areEqual(versionLine, "VERSION|2")) {
                        int quorumCountLines = 0;
                        for (String line : lines) {
                            if (StringsKt.startsWith(line, "QUORUM_COUNT|", false)) {
                                quorumCountLines++;
                            }
                        }
                        // A second QUORUM_COUNT line would make the declared count ambiguous, so
                        // the report is accepted only with exactly one.
                        if (quorumCountLines == 1) {
                            ArrayList<PathQuorumRecord> records = new ArrayList<>();
                            // seenPaths keeps insertion order and rejects duplicates. A path that
                            // appears a second time cannot be added again, so that line becomes
                            // malformed.
                            Set<String> seenPaths = new LinkedHashSet<>();
                            boolean malformed = false;
                            Integer declaredCount = null;
                            // Each line must be a valid VERSION, QUORUM_COUNT or QUORUM line.
                            // Every other line falls through to the malformed flag below.
                            for (String line : lines) {
                                List<String> parts = StringsKt.split(line, new char[]{}, false, 0);
                                String p0 = CollectionsKt.getOrNull(parts, 0);
                                if (p0 != null) {
                                    if (p0.equals("VERSION")) {
                                        // A VERSION line is accepted only when it splits into
                                        // exactly the two fields VERSION and 2. Extra fields fall
                                        // through to the malformed flag.
                                        if (parts.equals(CollectionsKt.listOf("VERSION", "2"))) {
                                            continue;
                                        }
                                    } else if (p0.equals("QUORUM_COUNT")) {
                                        // Extra or missing fields mark the report malformed, but
                                        // the count is still read from field 1. A non-numeric
                                        // count becomes null, which also fails completeness.
                                        if (parts.size() != 2) {
                                            malformed = true;
                                        }
                                        String countText = CollectionsKt.getOrNull(parts, 1);
                                        if (countText != null) {
                                            declaredCount = StringsKt.toIntOrNull(countText);
                                            continue;
                                        }
                                        declaredCount = null;
                                        continue;
                                    } else if (p0.equals("QUORUM") && parts.size() == 6) {
                                        String candidate = parts.get(1);
                                        // The catalog check comes first, so a path outside the
                                        // catalog is never added to seenPaths. A valid path that
                                        // was already seen yields null and is rejected.
                                        String validPath = catalog.contains(candidate) && seenPaths.add(candidate)
                                                ? candidate : null;
                                        Integer statxCode = StringsKt.toIntOrNull(parts.get(2));
                                        Integer openCode = StringsKt.toIntOrNull(parts.get(3));
                                        Integer listingCode = StringsKt.toIntOrNull(parts.get(4));
                                        Integer symlinkCode = StringsKt.toIntOrNull(parts.get(5));
                                        // Every code must be numeric. When the metadata code is 1,
                                        // the symlink code must also be 0 or 1. For example, the
                                        // codes 1,1,0,2 are rejected, while 0,1,0,2 are accepted.
                                        if (validPath != null && statxCode != null && openCode != null
                                                && listingCode != null && symlinkCode != null
                                                && (statxCode.intValue() != 1
                                                || new IntRange(0, 1).contains(symlinkCode.intValue()))) {
                                            Boolean statx = RootPathCatalog.toTriState(statxCode);
                                            Boolean open = RootPathCatalog.toTriState(openCode);
                                            Boolean listing = RootPathCatalog.toTriState(listingCode);
                                            Boolean symlink = RootPathCatalog.toTriState(symlinkCode);
                                            // The Java view is left null here and filled in during
                                            // the merge step, after parsing.
                                            records.add(new PathQuorumRecord(validPath, statx, open, listing, null, symlink));
                                            continue;
                                        }
                                    }
                                }
                                // Reached by an unknown tag, a QUORUM line with the wrong field
                                // count, a QUORUM line that fails validation, or a VERSION line
                                // other than exactly version 2.
                                malformed = true;
                            }
                            // All four conditions must hold. For example, with 40 catalog paths
                            // and a declared count of 40, one duplicated path drops the records to
                            // 39 and marks a line malformed, so the report is incomplete.
                            boolean complete = !malformed
                                    && declaredCount != null
                                    && declaredCount.intValue() == catalog.size()
                                    && records.size() == catalog.size()
                                    && seenPaths.equals(CollectionsKt.toSet(catalog));
                            parsed = new PathQuorumReport(records, complete);
                        }
                    }
                }
            }
            // The native probe was available but gave nothing usable, so an empty incomplete
            // report is used. This makes the three path findings skipped rather than safe.
            if (parsed == null) {
                parsed = new PathQuorumReport(noRecords, false);
            }
        }

        // parsed is null only when native was unavailable. In that case the merge loop runs over
        // no records.
        List<PathQuorumRecord> parsedRecords = parsed != null ? parsed.records : null;
        if (parsedRecords == null) {
            parsedRecords = noRecords;
        }
        ArrayList<PathQuorumRecord> mergedRecords =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parsedRecords, 10));
        // Each record is rebuilt with java.io.File.exists() in its fifth slot, which is read back
        // as javaView. An exception leaves it null, which keeps that record out of the divergence
        // check.
        for (PathQuorumRecord r : parsedRecords) {
            Boolean artifactExists = null;
            try {
                artifactExists = new File(r.path).exists();
            } catch (Throwable th) {
            }
            mergedRecords.add(new PathQuorumRecord(r.path, r.metadata, r.open, r.listing, artifactExists, r.symlink));
        }

        // All three path findings require a complete report with at least one record. Otherwise
        // each is skipped.
        boolean pathsComplete = parsed != null && parsed.complete;
        DetectionItem f1;
        if (pathsComplete && !mergedRecords.isEmpty()) {
            ArrayList<PathQuorumRecord> present = new ArrayList<>();
            for (PathQuorumRecord record : mergedRecords) {
                // A path counts as present only when at least two independent signals report it as
                // existing.
                if (record.countTrue() >= 2) {
                    present.add(record);
                }
            }
            int multiSignal = 0;
            for (PathQuorumRecord record : mergedRecords) {
                // multiSignal counts records with at least two known signals. The verdict is
                // unanimous only when every record has them.
                if (record.signals().size() >= 2) {
                    multiSignal++;
                }
            }
            boolean unanimous = multiSignal == mergedRecords.size();
            // The first detail line shows how many records could be judged, for example 38 of 40
            // records with two or more signals gives "38/40".
            List<String> details = CollectionsKt.mutableListOf("" + multiSignal + "/" + mergedRecords.size());
            if (present.isEmpty()) {
                details.add("未有路径获得≥2条独立证据确认存在");
            } else {
                // At most 12 present paths are listed in details. The evidence below still names
                // all of them.
                for (PathQuorumRecord record : CollectionsKt.take(present, 12)) {
                    details.add("" + record.path + " 经多路确认存在(statx=" + flagLabel(record.metadata)
                            + ", open=" + flagLabel(record.open) + "" + flagLabel(record.listing) + ")");
                }
                details.add("提示: 多条独立内核路径同时确认，隐藏模块难以同时欺骗全部路径");
                details.add("");
            }
            // With no record having two signals, no path could be judged, so the finding is
            // skipped rather than reported as safe.
            if (multiSignal == 0) {
                f1 = skippedFinding("path_quorum_existence", "", "多路确认KernelSU、LSPosed、TEE模拟与Root框架路径是否存在");
            } else {
                // Adds a caveat when some records lacked enough signals and nothing was confirmed,
                // because a NOT_DETECTED result then covers only part of the catalog.
                if (!unanimous && present.isEmpty()) {
                    details.add("部分路径因权限受限无法仲裁，不形成全局安全结论");
                }
                // A limit of -1 means the joined path list is never truncated. When nothing is
                // present, the evidence map is empty.
                Map<String, String> evidence = !present.isEmpty()
                        ? MapsKt.mapOf(TuplesKt.to("path_quorum_confirmed",
                                CollectionsKt.joinToString(present, ",", "", "", -1, "...", record -> record.path)))
                        : MapsKt.emptyMap();
                // Any present path makes this DETECTED with CRITICAL severity. Otherwise the
                // result is NOT_DETECTED and SAFE.
                f1 = new DetectionItem("path_quorum_existence", Category.ROOT, "",
                        "多路确认KernelSU、LSPosed、TEE模拟与Root框架路径是否存在",
                        !present.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED,
                        !present.isEmpty() ? Severity.CRITICAL : Severity.SAFE,
                        details, evidence, CauseCategory.THIRD_PARTY);
            }
        } else {
            f1 = skippedFinding("path_quorum_existence", "", "多路确认KernelSU、LSPosed、TEE模拟与Root框架路径是否存在");
        }

        DetectionItem f2;
        if (pathsComplete && !mergedRecords.isEmpty()) {
            ArrayList<PathQuorumRecord> contradictory = new ArrayList<>();
            for (PathQuorumRecord record : mergedRecords) {
                // A record is contradictory when its signals include at least one true and at
                // least one false. For example, metadata true with open false qualifies, while all
                // true or all false does not.
                if (record.countTrue() >= 1) {
                    int negatives = 0;
                    for (Boolean signal : record.signals()) {
                        if (!signal) {
                            negatives++;
                        }
                    }
                    if (negatives >= 1) {
                        contradictory.add(record);
                    }
                }
            }
            List<String> details = new ArrayList<>();
            if (contradictory.isEmpty()) {
                details.add("各路径在不同取证方式下结论一致");
            } else {
                // Each contradictory path is listed with all of its labels, up to 12 entries.
                for (PathQuorumRecord record : CollectionsKt.take(contradictory, 12)) {
                    details.add("" + record.path + "" + flagLabel(record.metadata) + ", open=" + flagLabel(record.open)
                            + "" + flagLabel(record.listing) + ", Java=" + flagLabel(record.javaView) + ")");
                }
                details.add("提示: 三路均按目录项语义读取；分歧可能来自拦截或采样竞态，需结合其他证据复核");
            }
            Map<String, String> evidence = !contradictory.isEmpty()
                    ? MapsKt.mapOf(TuplesKt.to("path_quorum_contradiction",
                            CollectionsKt.joinToString(contradictory, ",", "", "", -1, "...", record -> record.path)))
                    : MapsKt.emptyMap();
            // The category is HOOK, with MEDIUM severity on detection, since a contradiction
            // points to an intercepted read rather than a confirmed artifact.
            f2 = new DetectionItem("path_quorum_contradiction", Category.HOOK, "",
                    "同一路径在不同内核取证方式下结论矛盾，说明其中一条读取路径被拦截",
                    !contradictory.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED,
                    !contradictory.isEmpty() ? Severity.MEDIUM : Severity.SAFE,
                    details, evidence, CauseCategory.PROTOCOL_VIOLATION);
        } else {
            f2 = skippedFinding("path_quorum_contradiction", "", "同一路径在不同内核取证方式下结论矛盾，说明其中一条读取路径被拦截");
        }

        DetectionItem f3;
        if (pathsComplete && !mergedRecords.isEmpty()) {
            ArrayList<PathQuorumRecord> divergent = new ArrayList<>();
            for (PathQuorumRecord record : mergedRecords) {
                Boolean javaView = record.javaView;
                boolean isDivergent;
                // A record is compared only when the Java view is known and at least two native
                // signals exist. Anything less gives no majority to compare against.
                if (javaView != null && record.signals().size() >= 2) {
                    boolean javaExists = javaView;
                    int positives = 0;
                    for (Boolean signal : record.signals()) {
                        if (signal) {
                            positives++;
                        }
                    }
                    // With four signals, two true and two false, both nativeExists and
                    // nativeAbsent hold. The branch below then decides from javaExists alone.
                    boolean nativeExists = positives >= 2;
                    int negatives = 0;
                    for (Boolean signal : record.signals()) {
                        if (!signal) {
                            negatives++;
                        }
                    }
                    boolean nativeAbsent = negatives >= 2;
                    // java.io.File.exists follows symbolic links, so a dangling link can look
                    // absent to Java. This direction is flagged only when the symlink flag is
                    // explicitly FALSE, so a TRUE or unknown flag is never counted here.
                    if (nativeExists && !javaExists && Intrinsics.areEqual(record.symlink, Boolean.FALSE)) {
                        isDivergent = true;
                    } else {
                        // The opposite case is Java seeing a path that at least two native signals
                        // deny. It has no symlink condition.
                        isDivergent = nativeAbsent && javaExists;
                    }
                } else {
                    isDivergent = false;
                }
                if (isDivergent) {
                    divergent.add(record);
                }
            }
            List<String> details = new ArrayList<>();
            if (divergent.isEmpty()) {
                details.add("Java层视图与Native多路结论一致");
            } else {
                for (PathQuorumRecord record : CollectionsKt.take(divergent, 12)) {
                    details.add("" + record.path + " Java=" + flagLabel(record.javaView) + " 与Native多数结论相反");
                }
                details.add("提示: 只拦截Java层文件API以隐藏Root痕迹是最常见的隐藏手法，Native多路可穿透");
            }
            Map<String, String> evidence = !divergent.isEmpty()
                    ? MapsKt.mapOf(TuplesKt.to("path_java_native_divergence",
                            CollectionsKt.joinToString(divergent, ",", "", "", -1, "...", record -> record.path)))
                    : MapsKt.emptyMap();
            // Divergence is rated HIGH, between the MEDIUM of a contradiction and the CRITICAL of
            // a confirmed path.
            f3 = new DetectionItem("path_quorum_java_native", Category.HOOK, "",
                    "比较java.io.File与native多路仲裁对同一路径的结论(检测只Hook Java层的隐藏手法)",
                    !divergent.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED,
                    !divergent.isEmpty() ? Severity.HIGH : Severity.SAFE,
                    details, evidence, CauseCategory.PROTOCOL_VIOLATION);
        } else {
            f3 = skippedFinding("path_quorum_java_native", "", "比较java.io.File与native多路仲裁对同一路径的结论(检测只Hook Java层的隐藏手法)");
        }

        // The devpts probe does not depend on the path report. It checks availability again and
        // can be evaluated even when the path findings are skipped.
        NativeBridge devptsBridge = NativeBridge.INSTANCE;
        DetectionItem f4;
        if (!devptsBridge.isAvailable()) {
            f4 = skippedFinding("path_quorum_devpts", "", "核对伪终端设备的属主与安全标签是否落在Root框架域");
        } else {
            String raw;
            try {
                // A Throwable here is treated like an empty report, which leads to the default
                // DevptsReport.
                raw = devptsBridge.nativeProbeDevptsLabels();
            } catch (Throwable th) {
                raw = null;
            }
            DevptsReport devpts = null;
            if (raw != null && !StringsKt.isBlank(raw)) {
                List<String> devptsLines = new ArrayList<>();
                for (String line : StringsKt.split(raw, new char[]{}, false, 0)) {
                    if (!StringsKt.isBlank(line)) {
                        devptsLines.add(line);
                    }
                }
                int versionCount = 0;
                for (String line : devptsLines) {
                    // This check needs an exact match on VERSION|1, not just a prefix. Exactly one
                    // such line is required.
                    if (Intrinsics.areEqual(line, "VERSION|1")) {
                        versionCount++;
                    }
                }
                if (versionCount == 1) {
                    // The single PTY_COUNT| line, or null when there is none or more than one
                    String ptyCountLine = null;
                    boolean found = false;
                    for (String line : devptsLines) {
                        if (!StringsKt.startsWith(line, "PTY_COUNT|", false)) {
                            continue;
                        }
                        if (found) {
                            ptyCountLine = null;
                            break;
                        }
                        found = true;
                        ptyCountLine = line;
                    }
                    Integer expectedPtyCount;
                    // The text after the first separator of the single PTY_COUNT line must be an
                    // integer. If the line is missing, duplicated or non-numeric, devpts stays
                    // null and the default report is used.
                    if (ptyCountLine != null
                            && (expectedPtyCount = StringsKt.toIntOrNull(
                                    StringsKt.substringAfter(ptyCountLine, '|', ptyCountLine))) != null) {
                        int expected = expectedPtyCount;
                        String diagLine = null;
                        boolean diagFound = false;
                        for (String line : devptsLines) {
                            if (!StringsKt.startsWith(line, "", false)) {
                                continue;
                            }
                            if (diagFound) {
                                diagLine = null;
                                break;
                            }
                            diagFound = true;
                            diagLine = line;
                        }
                        // The diagnostics line carries the denied, missing and error counts in
                        // fields 1 to 3.
                        List<String> diagParts = diagLine != null
                                ? StringsKt.split(diagLine, new char[]{}, false, 0) : null;
                        String deniedText;
                        Integer denied;
                        if (diagParts != null && (deniedText = CollectionsKt.getOrNull(diagParts, 1)) != null) {
                            denied = StringsKt.toIntOrNull(deniedText);
                        } else {
                            denied = null;
                        }
                        String missingText;
                        Integer missing;
                        if (diagParts != null && (missingText = CollectionsKt.getOrNull(diagParts, 2)) != null) {
                            missing = StringsKt.toIntOrNull(missingText);
                        } else {
                            missing = null;
                        }
                        boolean diagValid;
                        // When a diagnostics line exists, it must have exactly four fields with
                        // all three counts non-negative integers. When there is none, this check
                        // passes and denied and missing later default to 0.
                        if (diagParts != null) {
                            if (diagParts.size() == 4 && denied != null && denied.intValue() >= 0
                                    && missing != null && missing.intValue() >= 0) {
                                String errText = CollectionsKt.getOrNull(diagParts, 3);
                                Integer errs = errText != null ? StringsKt.toIntOrNull(errText) : null;
                                diagValid = errs != null && errs.intValue() >= 0;
                            } else {
                                diagValid = false;
                            }
                        } else {
                            diagValid = true;
                        }
                        boolean malformed;
                        if (diagValid) {
                            malformed = false;
                            // After a valid diagnostics check, any line that is not the version
                            // line, a PTY_COUNT line, or one of the two other recognised kinds
                            // marks the report malformed. Record lines must also have exactly five
                            // fields.
                            for (String line : devptsLines) {
                                if (!Intrinsics.areEqual(line, "VERSION|1")
                                        && !StringsKt.startsWith(line, "PTY_COUNT|", false)
                                        && !StringsKt.startsWith(line, "", false)
                                        && (!StringsKt.startsWith(line, "", false)
                                        || StringsKt.split(line, new char[]{}, false, 0).size() != 5)) {
                                    malformed = true;
                                    break;
                                }
                            }
                        } else {
                            malformed = true;
                        }
                        // The record lines are parsed again from raw. Lines that fail field checks
                        // are dropped silently here, so completeness is checked by comparing
                        // counts below.
                        List<DevptsRecord> devptsRecords = CollectionsKt.emptyList();
                        if (!StringsKt.isBlank(raw)) {
                            List<String> recordLines = new ArrayList<>();
                            for (String line : StringsKt.split(raw, new char[]{}, false, 0)) {
                                if (!StringsKt.isBlank(line)) {
                                    recordLines.add(line);
                                }
                            }
                            ArrayList<DevptsRecord> parsedDevpts = new ArrayList<>();
                            devptsRecords = parsedDevpts;
                            for (String line : recordLines) {
                                List<String> parts = StringsKt.split(line, new char[]{}, false, 0);
                                DevptsRecord record = null;
                                // A record needs five fields with the right tag, a non-empty name,
                                // and integer uid and mode fields. Otherwise the line yields no
                                // record.
                                if (Intrinsics.areEqual(CollectionsKt.getOrNull(parts, 0), "") && parts.size() == 5) {
                                    String name = parts.get(1);
                                    if (name.length() <= 0) {
                                        name = null;
                                    }
                                    if (name != null) {
                                        Integer parsedUid = StringsKt.toIntOrNull(parts.get(2));
                                        if (parsedUid != null) {
                                            int uid = parsedUid;
                                            Integer parsedMode = StringsKt.toIntOrNull(parts.get(3));
                                            if (parsedMode != null) {
                                                int mode = parsedMode;
                                                String label = parts.get(4);
                                                // An empty label, or one starting with ERRNO_, is
                                                // stored as null. Such records count as unlabeled
                                                // and can never be a hit.
                                                if (label.length() <= 0 || StringsKt.startsWith(label, "ERRNO_", false)) {
                                                    label = null;
                                                }
                                                record = new DevptsRecord(uid, mode, name, label);
                                            }
                                        }
                                    }
                                }
                                if (record != null) {
                                    parsedDevpts.add(record);
                                }
                            }
                        }
                        boolean complete;
                        // Complete requires no malformed line and the declared PTY count to equal
                        // both the parsed records and the record-tagged lines. For example, a
                        // count of 3 with one non-numeric uid gives 2 records, so the report is
                        // incomplete.
                        if (!malformed && expected == devptsRecords.size()) {
                            int recordLineCount = 0;
                            for (String line : devptsLines) {
                                if (StringsKt.startsWith(line, "", false)) {
                                    recordLineCount++;
                                }
                            }
                            complete = recordLineCount == devptsRecords.size();
                        } else {
                            complete = false;
                        }
                        // Without a diagnostics line, denied and missing are recorded as 0.
                        devpts = new DevptsReport(devptsRecords, complete,
                                denied != null ? denied.intValue() : 0,
                                missing != null ? missing.intValue() : 0);
                    }
                }
            }
            if (devpts == null) {
                devpts = new DevptsReport();
            }

            // An incomplete or default report is skipped, never reported as safe.
            if (!devpts.complete) {
                f4 = skippedFinding("path_quorum_devpts", "", "核对伪终端设备的属主与安全标签是否落在Root框架域");
            } else {
                List<DevptsRecord> records = devpts.records;
                if (records.isEmpty()) {
                    // With no devices, any denied probe point means absence could not be verified,
                    // so the finding is skipped. Otherwise it is safe, with the missing count
                    // shown.
                    if (devpts.denied > 0) {
                        f4 = skippedFinding("path_quorum_devpts", "", "核对伪终端设备的属主与安全标签是否落在Root框架域");
                    } else {
                        List<String> details = CollectionsKt.listOf(
                                "" + devpts.missing + "个探测点均不存在，当前无伪终端设备", "");
                        f4 = new DetectionItem("path_quorum_devpts", Category.RESIDUE, "",
                                "核对伪终端设备的属主与安全标签是否落在Root框架域",
                                Status.NOT_DETECTED, Severity.SAFE, details, null, CauseCategory.THIRD_PARTY, 128);
                    }
                } else {
                    List<DevptsRecord> hits = new ArrayList<>();
                    for (DevptsRecord record : records) {
                        String label = record.label;
                        boolean suspect = false;
                        if (label != null) {
                            // A record is a hit when its label contains any entry of the suspect
                            // list, compared case-insensitively. The first match ends the search.
                            List<String> suspectRoots = CollectionsKt.listOf("", "magisk_file", "apatch_file");
                            for (String root : suspectRoots) {
                                if (StringsKt.contains(label, root, true)) {
                                    suspect = true;
                                    break;
                                }
                            }
                        }
                        if (suspect) {
                            hits.add(record);
                        }
                    }
                    int unlabeled = 0;
                    for (DevptsRecord record : records) {
                        if (record.label == null) {
                            unlabeled++;
                        }
                    }
                    List<String> details = CollectionsKt.mutableListOf("" + records.size() + "");
                    if (hits.isEmpty()) {
                        details.add("");
                    } else {
                        // At most eight hits are listed, each with its owner uid and label.
                        for (DevptsRecord record : CollectionsKt.take(hits, 8)) {
                            details.add("" + record.uid + "" + record.label);
                        }
                    }
                    // Records without a label are reported as a count only and never raised to a
                    // detection.
                    if (unlabeled > 0) {
                        details.add("" + unlabeled + " 个(不作为证据)");
                    }
                    // The evidence holds only the number of hits, not device names or labels.
                    Map<String, String> evidence = !hits.isEmpty()
                            ? MapsKt.mapOf(TuplesKt.to("devpts_label_hits", String.valueOf(hits.size())))
                            : MapsKt.emptyMap();
                    f4 = new DetectionItem("path_quorum_devpts", Category.RESIDUE, "",
                            "核对伪终端设备的属主与安全标签是否落在Root框架域",
                            !hits.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED,
                            !hits.isEmpty() ? Severity.MEDIUM : Severity.SAFE,
                            details, evidence, CauseCategory.THIRD_PARTY);
                }
            }
        }
        return CollectionsKt.listOf(f1, f2, f3, f4);
    }

    /**
     * Every skipped finding uses the ROOT category, SKIPPED status, INFO severity, one fixed
     * detail line and no evidence, whatever category the finding has when evaluated.
     */
    public static DetectionItem skippedFinding(String id, String title, String description) {
        return new DetectionItem(id, Category.ROOT, title, description, Status.SKIPPED, Severity.INFO,
                CollectionsKt.listOf("Native路径仲裁探针不可用或报告不完整，未评估"),
                null, CauseCategory.THIRD_PARTY, 128);
    }
}
