/*
 * Runs four cross-checks. Each one observes the same device fact through independent channels and
 * adds exactly one DetectionItem to the result list, in the fixed order build.prop, fingerprint,
 * path probe, proc read. The build.prop and fingerprint checks compare on-disk or embedded values
 * with live system properties, which are gathered by the shared buildPropertyMap helper. The path
 * and proc checks compare the java.io.File view with direct android.system.Os calls. A check that
 * cannot gather comparable data reports SKIPPED with INFO severity and null evidence instead of a
 * verdict.
 */
package app.detect3;

import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import app.detect.report.ReportUtils;
import app.model.Status;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Category;
import app.model.Severity;
import kotlin.collections.CollectionsKt;
import app.scan.ui.EmptyLists;
import app.scan.ui.EmptyMaps;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.scan.ui.MapUtils;
import app.ui.HashUtil;
import checks.ObjectChecks;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.FingerprintParts;
import com.evvilio.detect.core.FingerprintUtils;
import com.evvilio.detect.core.PathProbeObservation;
import com.evvilio.detect.core.ProcFileLines;
import com.evvilio.detect.core.PropertySourceMismatch;
import com.evvilio.detect.core.SystemPropertyReader;
import app.io.FileUtils;
import layout.Formatter;
import app.text.StringUtils;
import app.text.StringUtils2;
import tuples.Trio;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stateless holder: every shown member is static, and collectResults re-reads files, properties
 * and the filesystem on each call.
 */
public final class IntegrityChecker {

    public static final IntegrityChecker INSTANCE = new IntegrityChecker();

    /**
     * Takes no input and always returns four items, one per check, each with DETECTED/NOT_DETECTED
     * or SKIPPED status. I/O failures inside a check degrade that check to SKIPPED or to unknown
     * values rather than propagating.
     */
    public static List<DetectionItem> collectResults() {

        // Fixed identifiers and display texts; each ID is reused by both the skipped and the
        // evaluated branch of its check.
        final String ID1 = "xsrc_buildprop_props";
        final String NAME1 = "build.prop与属性区交叉验证";
        final String DESC1 = "读取各分区build.prop文件并与运行时属性区比对跨分区语义稳定的构建姿态";
        final String ID2 = "xsrc_fingerprint_decompose";
        final String NAME2 = "Fingerprint分量交叉验证";
        final String DESC2 = "将ro.build.fingerprint拆解为8个分量并与各自独立属性逐一比对";
        final String ID3 = "xsrc_path_probe";
        final String NAME3 = "路径存在性三路核对";
        final String DESC3 = "同一敏感路径经java.io.File、Os.lstat、Os.access三条独立路径观测并比较结果";
        final String ID4 = "xsrc_proc_read";
        final String NAME4 = "proc读取双路核对";
        final String DESC4 = "对稳定的proc快照分别用java.io.File与Os.open读取，排除采样期间自然变化后比较内容";

        Severity severityCritical = Severity.CRITICAL;
        Severity severityHigh = Severity.HIGH;
        Severity severityInfo = Severity.INFO;
        Severity severitySafe = Severity.SAFE;
        Status statusSkipped = Status.SKIPPED;
        Status statusDetected = Status.DETECTED;
        Status statusNotDetected = Status.NOT_DETECTED;
        Category propertyScope = Category.PROPERTY;
        Category hookScope = Category.HOOK;
        CauseCategory provenanceCross = CauseCategory.CROSS_VALIDATION;
        CauseCategory provenanceProtocolViolation = CauseCategory.PROTOCOL_VIOLATION;
        // Shared empty evidence for evaluated checks that found nothing; skipped items pass null
        // evidence instead.
        Map<String, String> emptyEvidence = EmptyMaps.INSTANCE;

        String desc;
        List<String> hits;

        // build.prop与属性交叉验证
        List<List<String>> fileLinesList = new ArrayList<List<String>>();
        // Read failures are swallowed, so an absent or unreadable partition file simply
        // contributes no lines; files read as empty are also dropped.
        for (String path: (List<String>) FingerprintUtils.buildPropPaths) {
            List<String> lines = EmptyLists.INSTANCE;
            try {
                lines = FileUtils.readLines(new File(path));
            } catch (Exception e) {
            }
            if (!lines.isEmpty()) {
                fileLinesList.add(lines);
            }
        }
        // Merged file-side properties across all readable files. Files are visited in
        // buildPropPaths order and putIfAbsent keeps the first file's value for a key shared
        // between files.
        LinkedHashMap<String, String> filePropsRaw = new LinkedHashMap<>();
        for (List<String> lines: fileLinesList) {
            // Per-file parse; putIfAbsent keeps the first occurrence of a key within one file, so
            // a later duplicate line does not override it.
            LinkedHashMap<String, String> parsed = new LinkedHashMap<>();
            for (String line0: lines) {
                String line = StringUtils.trim(line0).toString();

                // Blank lines and lines starting with '#' are comments, not properties.
                if (line.length() == 0 || StringUtils2.startsWith(line, "#", false)) continue;
                int idx = StringUtils.indexOf(line, '=', 0, false, 6);
                // Requires an '=' after at least one character. "=x" or a line without '=' is
                // skipped, while "ro.build.type = user" yields key "ro.build.type" and value
                // "user", both trimmed.
                if (idx <= 0) continue;
                String key = StringUtils.trim(line.substring(0, idx)).toString();
                String value = StringUtils.trim(line.substring(idx + 1)).toString();
                if (key.length() > 0) {
                    parsed.putIfAbsent(key, value);
                }
            }
            for (Map.Entry<String, String> kv: parsed.entrySet()) {
                filePropsRaw.putIfAbsent(kv.getKey(), kv.getValue());
            }
        }
        List<DetectionItem> results = new ArrayList<DetectionItem>();
        // The check is only evaluated when some file was read and at least one key parsed;
        // otherwise it is reported as skipped.
        if (fileLinesList.isEmpty() || filePropsRaw.isEmpty()) {
            desc = "build.prop文件不可读，属性文件侧交叉验证未执行";
            results.add(new DetectionItem(ID1,
                propertyScope, NAME1, DESC1, statusSkipped,
                severityInfo, ReportUtils.singletonListOf(desc),
                null, provenanceCross, 128
            ));
        } else {
            List<String> propKeys = FingerprintUtils.buildPropKeys;
            // Despite its name, fileProps holds live runtime property values read via
            // buildPropertyMap; the file-side values are in filePropsRaw.
            LinkedHashMap<String, String> fileProps = buildPropertyMap(propKeys);

            List<PropertySourceMismatch> mismatches = new ArrayList<PropertySourceMismatch>();
            for (String key: propKeys) {
                String value0 = fileProps.get(key);
                String value = (value0 == null) ? null : StringUtils.trim(value0).toString();
                if (value == null) {
                    value = "";
                }
                // Keys with no live value are not compared at all, so a property missing at
                // runtime can never produce a mismatch.
                if (value.length() == 0) {
                    continue;
                }

                List<String> checkKeys;
                // Product properties are also looked up under per-partition names in the files.
                // For a partition name p, "ro.product.brand" additionally checks
                // "ro.product.p.brand", because the same value may live under any of those keys.
                if (StringUtils2.startsWith(key, "ro.product.", false)) {
                    String base = key;
                    String leaf = StringUtils.substringAfter(base, "ro.product.");
                    List<String> keys = ReportUtils.singletonListOf(base);
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(FingerprintUtils.partitionNames, 10));
                    for (Object item: FingerprintUtils.partitionNames) {
                        arrayList.add("ro.product." + ((String) item) + "." + leaf);
                    }
                    checkKeys = ListUtils.plus(keys, arrayList);
                } else {
                    checkKeys = ReportUtils.singletonListOf(key);
                }

                // Collects the non-empty trimmed file-side values for every candidate key, despite
                // the variable name.
                List<String> liveAll = new ArrayList<String>();
                for (String k: checkKeys) {
                    String s0 = filePropsRaw.get(k);
                    String s1 = (s0 == null) ? null : StringUtils.trim(s0).toString();
                    if (s1 == null || s1.length() <= 0) s1 = null;
                    if (s1 != null) {
                        liveAll.add(s1);
                    }
                }
                // Duplicates collapse in the set. A mismatch needs at least one file value and
                // none equal to the live one. With live "user", files {"userdebug"} is a mismatch,
                // {"user","userdebug"} is not, and no file value means the key is skipped.
                Set<String> liveValues = ListUtils.toSet(liveAll);
                if (!liveValues.isEmpty() && !liveValues.contains(value)) {
                    mismatches.add(new PropertySourceMismatch(key, value, liveValues));
                }
            }

            List<String> allDetails = new ArrayList<String>();
            // First detail line always reports how many files were read and how many distinct keys
            // were merged.
            allDetails.add(Formatter.joinCountsWithSuffix(fileLinesList.size(), filePropsRaw.size(), "已读取build.prop文件 ", "个，解析键 ", " 项"));

            if (mismatches.isEmpty()) {
                // The count is the number of keys with a non-empty live value, which can exceed
                // the number actually matched against a file value.
                allDetails.add("已比对 " + fileProps.size() + " 项关键属性，文件侧与属性区一致");
            } else {
                for (final PropertySourceMismatch m: mismatches) {
                    // Each mismatch gets one line: the live value truncated to 60 characters
                    // against the file values joined with "|".
                    allDetails.add("重要: " + m.key + " 属性区=" + StringUtils.take(60, m.liveValue)  + " ≠ 文件=" + ListUtils.joinToString(m.fileValues,"|", null, null, ProbeFunction.ANGLE_PAD, 30));
                }
                allDetails.add("提示: 仅对构建类型、签名标签和调试姿态等跨分区稳定属性进行核对");
            }

            // Any mismatch yields DETECTED/HIGH, with the mismatching keys joined under the
            // "prop_file_mismatch" evidence key; otherwise the result is NOT_DETECTED/SAFE.
            results.add(new DetectionItem(ID1,
                        propertyScope, NAME1, DESC1, (!mismatches.isEmpty()) ? statusDetected : statusNotDetected,
                        (!mismatches.isEmpty()) ? severityHigh : severitySafe, allDetails,
                        ((!mismatches.isEmpty())) ? HashUtil.singletonMap("prop_file_mismatch", ListUtils.joinToString(mismatches, ",", null, null, ProbeFunction.MISMATCH_KEY, 30)) : emptyEvidence,
                        provenanceCross)
            );
        }

        // Fingerprint拆解交叉验证
        String fp = SystemPropertyReader.getProperty("ro.build.fingerprint", "");
        // The system property is preferred; Build.FINGERPRINT is only a fallback when the property
        // read is blank, and a null there is normalised to "".
        if (StringUtils2.isBlank(fp)) {
            fp = Build.FINGERPRINT;
            if (fp == null) {
                fp = "";
            }
        }
        // Only a fingerprint that is still blank after the fallback skips the check.
        if (StringUtils2.isBlank(fp)) {
            desc = "fingerprint不可读，未评估";
            results.add(new DetectionItem(ID2,
                propertyScope, NAME2, DESC2, statusSkipped,
                severityInfo, ReportUtils.singletonListOf(desc),
                null, provenanceCross, 128
                ));
        } else {
            List<String> mismatchHits = new ArrayList<String>();
            // These are the eight standalone properties that mirror the fingerprint's embedded
            // fields; buildPropertyMap drops the empty ones.
            List<String> propKeysFp = ListUtils2.listOf("ro.product.brand", "ro.product.name", "ro.product.device",
                    "ro.build.version.release", "ro.build.id", "ro.build.version.incremental",
                    "ro.build.type", "ro.build.tags");

            LinkedHashMap<String, String> fpProps = buildPropertyMap(propKeysFp);
            // If parsing returns null, no pair is compared, mismatchHits stays empty and the check
            // reports NOT_DETECTED rather than SKIPPED.
            FingerprintParts parts = FingerprintUtils.parseFingerprint(fp);
            if (parts != null) {
                // Each Trio pairs a property key, the value parsed from the fingerprint for that
                // field, and a short label used in the hit text.
                Trio[] pairs = new Trio[8];
                pairs[0] = new Trio("ro.product.brand", parts.brand, "brand");
                pairs[1] = new Trio("ro.product.name", parts.product, "product");
                pairs[2] = new Trio("ro.product.device", parts.device, "device");
                pairs[3] = new Trio("ro.build.version.release", parts.release, "release");
                pairs[4] = new Trio("ro.build.id", parts.id, "id");
                pairs[5] = new Trio("ro.build.version.incremental", parts.incremental, "incremental");
                pairs[6] = new Trio("ro.build.type", parts.type, "type");
                pairs[7] = new Trio("ro.build.tags", parts.tags, "tags");

                for (Trio pair: (Iterable<Trio>) ListUtils2.listOf(pairs)) {
                    String key = (String) pair.first;
                    String expected = (String) pair.second;
                    String name = (String) pair.third;
                    String live0 = fpProps.get(key);
                    String live = (live0 == null) ? null : StringUtils.trim(live0).toString();
                    if (live == null) {
                        live = "";
                    }
                    // Both sides must be non-empty; a missing property or an empty fingerprint
                    // field is silently not compared.
                    if (!live.equals("") && !expected.equals("")) {
                        Boolean ok;
                        // The incremental field is compared via
                        // FingerprintUtils.fingerprintsMatch. All other fields use
                        // case-insensitive equality, so brand "Google" against fingerprint
                        // "google" passes.
                        if (name.equals("incremental")) {
                            ok = Boolean.valueOf(FingerprintUtils.fingerprintsMatch(expected, live));
                        } else {
                            ok = Boolean.valueOf(live.equalsIgnoreCase(expected));
                        }
                        if (!ok.booleanValue()) {
                            mismatchHits.add(name + ": fingerprint=" + expected + ", " + key + "=" + live);
                        }
                    }
                }
            }
            List<String> detailsFp = new ArrayList<String>();
            detailsFp.add("fingerprint=" + StringUtils.take(100, fp));
            if (mismatchHits.isEmpty()) {
                // Reports how many live component properties were non-empty, not how many pairs
                // were actually compared.
                detailsFp.add("已比对 " + fpProps.size() + " 个分量属性，与fingerprint内嵌值一致");
            } else {
                Iterator<String> it2 = mismatchHits.iterator();
                while (it2.hasNext()) {
                    String x2 = (String) it2.next();
                    detailsFp.add("重要: 分量不一致 " + x2);
                }
                detailsFp.add("提示: 伪装工具常只改fingerprint字符串而漏改分量属性(或相反)");
            }

            hits = mismatchHits;
            // Evidence records only the number of mismatched components, as a decimal string.
            results.add(new DetectionItem(ID2,
                    propertyScope, NAME2, DESC2, (!hits.isEmpty()) ? statusDetected : statusNotDetected,
                    (!hits.isEmpty()) ? severityHigh : severitySafe, detailsFp,
                    (!hits.isEmpty()) ? HashUtil.singletonMap("fingerprint_component_mismatch", String.valueOf(hits.size())) : emptyEvidence,
                    provenanceCross
                    ));
        }

        // 敏感路径经File、lstat、access三路探测存在性
        List<PathProbeObservation> observations = new ArrayList<PathProbeObservation>(CollectionsKt.collectionSizeOrDefault(com.evvilio.detect.core.RootPathCatalog.ROOT_PATHS, 10));
            // Each path gets three tri-state answers: TRUE, FALSE, or null when that probe could
            // not decide.
            for (String path: (Iterable<String>) com.evvilio.detect.core.RootPathCatalog.ROOT_PATHS) {
                // Stays null if File.exists throws, so that probe counts as unknown rather than as
                // absent.
                Boolean bool = null;
                try {
                    File f = new File(path);
                    bool = Boolean.valueOf(f.exists());
                } catch (Throwable th) {
                }

                Boolean lstatExists = null;
                try {
                    // lstat inspects the entry itself without following a final symlink; reaching
                    // the next line means it succeeded.
                    Os.lstat(path);
                    lstatExists = Boolean.TRUE;
                } catch (ErrnoException e) {
                    int errno = e.errno;
                    // Only ENOENT and ENOTDIR mean absent; any other errno, such as a permission
                    // error, leaves the answer null because the path may still exist.
                    if (errno == OsConstants.ENOENT || errno == OsConstants.ENOTDIR) {
                        lstatExists = Boolean.FALSE;
                    }
                } catch (Throwable th) {
                }

                Boolean accessExists = null;
                try {
                    // F_OK asks only whether the path exists; despite the variable name,
                    // readability is not tested.
                    boolean readable = Os.access(path, OsConstants.F_OK);
                    accessExists = Boolean.valueOf(readable);
                } catch (ErrnoException e) {
                    int errno = e.errno;
                    if (errno == OsConstants.ENOENT || errno == OsConstants.ENOTDIR) {
                        accessExists = Boolean.FALSE;
                    }
                } catch (Throwable th) {
                }

                PathProbeObservation existence = new PathProbeObservation(path, bool, lstatExists, accessExists);
                observations.add(existence);
            }

        // 至少两路给出结果的路径才可比较
        int comparableCount = 0;
        // A path is comparable when at least two of its three probes gave a definite answer.
        for (PathProbeObservation pathObs: observations) {
            if (ListUtils2.listOfNotNull(pathObs.javaExists, pathObs.lstatExists, pathObs.accessExists).size() >= 2) {
                int next = comparableCount + 1;
                // The increment is checked for int overflow before it is stored.
                if (next < 0) {
                    ListUtils2.throwCountOverflow();
                    throw null;
                }
                comparableCount = next;
            }
        }

        // With no comparable path, nothing can disagree, so the check is skipped instead of
        // reported as clean.
        if (comparableCount == 0) {
            desc = "三路探测均不可比较(权限受限)，结果未知";
            results.add(new DetectionItem(ID3,
                hookScope, NAME3, DESC3, statusSkipped,
                severityInfo, ReportUtils.singletonListOf(desc),
                null, provenanceProtocolViolation, 128
                ));
        } else {
            List<PathProbeObservation> split = new ArrayList<PathProbeObservation>();

            for (PathProbeObservation observation: observations) {
                if (ListUtils2.listOfNotNull(observation.javaExists, observation.lstatExists, observation.accessExists).size()
                        < 2) continue;
                List<Boolean> known = ListUtils2.listOfNotNull(observation.javaExists, observation.lstatExists, observation.accessExists);

                // A split means the known answers are not all equal. File=false, lstat=true,
                // access=true is a split; File=true, lstat=null, access=true is not.
                if (ListUtils.distinct(known).size() <= 1) continue;
                split.add(observation);
            }
            List<String> hits2 = new ArrayList<String>();
            // First detail line gives comparable paths over all probed paths.
            hits2.add(Formatter.joinCounts(comparableCount, observations.size(), "可比较路径 ", "/"));

            if (split.isEmpty()) {
                hits2.add("三条独立路径对所有敏感路径的存在性判断一致");
            } else {
                for(PathProbeObservation it2: split) {
                    // Unknown probe answers are printed as the "unknown" marker so every split
                    // line shows all three channels.
                    StringBuilder append = new StringBuilder("重要: ").append(it2.path).append(" 三路结果分歧 File=");
                    Boolean bool = it2.javaExists;
                    StringBuilder append2 = append.append(bool != null ? bool : "未知").append(", lstat=");
                    Boolean bool2 = it2.lstatExists;
                    StringBuilder append3 = append2.append(bool2 != null ? bool2 : "未知").append(", access=");
                    Boolean bool3 = it2.accessExists;
                    hits2.add(append3.append(bool3 != null ? bool3 : "未知").toString());
                }
                desc = "提示: 独立路径结果分歧说明至少一条被Hook(典型为只拦截Java层以隐藏Root文件)";
                hits2.add(desc);
            }
            // Any split gives DETECTED with CRITICAL severity, the highest used in this method,
            // and the split paths are joined as evidence.
            results.add(new DetectionItem(ID3,
                hookScope, NAME3, DESC3, (true ^ split.isEmpty()) ? statusDetected : statusNotDetected,
                 (true ^ split.isEmpty()) ? severityCritical : severitySafe, hits2,
                (!split.isEmpty()) ? HashUtil.singletonMap("path_probe_disagreement", ListUtils.joinToString(split, ",", null, null, ProbeFunction.OBSERVATION_PATH, 30)) : emptyEvidence,
                provenanceProtocolViolation));
        }

        // proc文件经File与Os双路读取，前后两次File读取一致时才比较
        List<String> inlineProbeLines = new ArrayList<String>();

        int stableCount = 0;
        int mismatchedCount = 0;
        int unstableCount = 0;
        // Only these two proc files are sampled.
        for (String path: (Iterable<String>) ListUtils2.listOf("/proc/self/maps", "/proc/self/mounts")) {

            // snapshot
            ArrayList<String> fileRead0 = null;
            // Reads run in the order File, Os, File, so the Os read falls between two File
            // snapshots. Equal File snapshots mean the content did not change around the Os read.
            ArrayList<String> fileRead1 = null;
            try {
                fileRead0 = FileUtils.readLines(new File(path));
            } catch (Throwable th) {
            }
            ProcFileLines osRead = DeviceProbe.readLinesOrError(path);
            try {
                fileRead1 = FileUtils.readLines(new File(path));
            } catch (Throwable th) {
            }

            // parse
            Set<String> fileSet = FingerprintUtils.parseMapsEntries(path, fileRead0);
            // Both files go through parseMapsEntries with their path, turning raw lines into sets
            // so that line order and duplicates do not matter.
            Set<String> osSet = FingerprintUtils.parseMapsEntries(path, (ArrayList) osRead.lines);
            Set<String> laterSet = FingerprintUtils.parseMapsEntries(path, fileRead1);

            // evaluate consistency
            boolean comparable = fileSet != null && osSet != null && laterSet != null;
            // Contents are compared only when all three parses produced a set, and a difference
            // counts only inside a stable window.
            boolean stable = comparable && ObjectChecks.areEqual(fileSet, laterSet);
            boolean differs = stable && !ObjectChecks.areEqual(fileSet, osSet);

            Integer fileCount = (fileSet != null) ? fileSet.size() : null;
            Integer osCount = (osSet != null) ? osSet.size() : null;

            // Incomparable reads add a note but touch none of the three counters.
            if (!comparable) {
                StringBuilder append = new StringBuilder().append(path);
                String remark = ": 三次读取不可比较";
                inlineProbeLines.add(append.append(remark).toString());
            } else if (!stable) {
                unstableCount++;
                StringBuilder append2 = new StringBuilder().append(path);
                String remark2 = ": Java前后快照自然变化，本轮不参与Hook判定";
                inlineProbeLines.add(append2.append(remark2).toString());
            } else {
                stableCount++;
                if (differs) {
                    mismatchedCount++;
                    // Both line counts are the sizes of the parsed sets, not of the raw reads.
                    inlineProbeLines.add("重要: " + path + " 在稳定窗口中双路内容不一致 File=" + fileCount + "项, Os=" + osCount + "项");
                } else {
                    StringBuilder append3 = new StringBuilder().append(path);
                    String remark3 = ": 稳定窗口内双路一致(";
                    inlineProbeLines.add(append3.append(remark3).append(fileCount).append("项)").toString());
                }
            }
        }


        // Without a stable window, the per-path notes are kept as details but the check is
        // SKIPPED.
        if (stableCount == 0) {
            List<String> notes = (inlineProbeLines.isEmpty()) ? ReportUtils.singletonListOf("proc双路读取均不可比较，结果未知") : inlineProbeLines;
            results.add(new DetectionItem(ID4,
                hookScope, NAME4, DESC4, statusSkipped,
                severityInfo, notes,
                null, provenanceProtocolViolation, 128));
        } else {
            // The mismatch hint takes precedence; the unstable-exclusion note is only added when
            // nothing mismatched.
            if (mismatchedCount > 0) {
                inlineProbeLines.add("提示: 同一路径在Java前后稳定时，Os读取仍不同，才视为读取路径过滤证据");
            } else if (unstableCount > 0) {
                inlineProbeLines.add("动态maps变化已排除，未作为Hook证据");
            }
            // DETECTED/HIGH when any stable window differed; this check never attaches an evidence
            // map.
            results.add(new DetectionItem(ID4,
                    hookScope, NAME4, DESC4, (mismatchedCount > 0) ? statusDetected : statusNotDetected,
                     (mismatchedCount > 0) ? severityHigh : severitySafe, inlineProbeLines,
                    null, provenanceProtocolViolation, 128));
        }

        // The accumulated items are copied into a new list built from an array.
        return ListUtils2.listOf(results.toArray(new DetectionItem[0]));
    }

    // Reads the given system properties and keeps only the non-empty values.
    public static LinkedHashMap<String, String> buildPropertyMap(List<String> keys) {
        // The map is pre-sized from the key count, with a floor of 16.
        int capacity = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(keys, 10));
        LinkedHashMap<String, String> rawValues = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object key: keys) {
            // A missing property reads as "", and every requested key is inserted in list order.
            rawValues.put((String)key, SystemPropertyReader.getProperty((String)key, ""));
        }
        // Values are copied unmodified, so a whitespace-only value is kept; callers trim
        // afterwards.
        LinkedHashMap<String, String> trimmedValues = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry: rawValues.entrySet()) {
            String value = entry.getValue();
            // Only zero-length values are dropped. For example, "" is removed, while " user " is
            // kept as is.
            boolean v = value.length() > 0;
            if (v) {
                trimmedValues.put((String)entry.getKey(), (String)entry.getValue());
            }
        }
        return trimmedValues;
    }
}
