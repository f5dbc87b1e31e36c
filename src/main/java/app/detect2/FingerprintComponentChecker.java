/*
 * Splits a build fingerprint string into named components, compares each one with its matching
 * system property, and turns that comparison into a single detection verdict. parseFingerprint
 * builds a FingerprintComponentReport. The report carries parse validity, a GSI-like flag,
 * comparable and expected counts, the mismatch list, an issue note and a source label.
 * checkFingerprintConsistency reads that report together with a NativePropSnapshot and picks the
 * status, severity, evidence lines and metrics. fingerprintProperties supplies both the component
 * keys and the property each key is checked against, and identityKeys sorts mismatches into
 * identity and version groups.
 */
package app.detect2;

import app.util.MessageList;
import app.detect.report.DetectionUtils;
import app.model.Category;
import app.model.CauseCategory;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import kotlin.collections.CollectionsKt;
import app.scan.ui.EmptyList;
import app.scan.ui.EmptyMaps;
import app.scan.ui.ListUtils2;
import app.scan.ui.MapUtils;
import app.scan.ui.ScanUiHelpers;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.util.KeyValue;
import app.ui.HashUtil;
import com.evvilio.detect.core.FingerprintUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class FingerprintComponentChecker {

    /**
     * Pairs each component key with the property it is compared against. Its order sets the order
     * in which mismatches are recorded. A key absent from the parsed fingerprint, such as
     * incremental in the seven-part form, is simply skipped.
     */
    public static final List<KeyValue> fingerprintProperties = ListUtils2.listOf(new KeyValue[]{
            new KeyValue("brand", "ro.product.brand"), new KeyValue("product", "ro.product.name"),
            new KeyValue("device", "ro.product.device"), new KeyValue("version", "ro.build.version.release"),
            new KeyValue("build_id", "ro.build.id"), new KeyValue("incremental", "ro.build.version.incremental"),
            new KeyValue("type", "ro.build.type"), new KeyValue("tags", "ro.build.tags")});

    /**
     * A single mismatch among these identity keys is enough for DETECTED, while the remaining keys
     * need two or more mismatches at once.
     */
    public static final Set<String> identityKeys = ScanUiHelpers.setOf(new String[]{"brand", "product", "device"});

    /**
     * 汇总fingerprint分量比对结果：brand/product/device 任一不一致，或其余分量 2 项及以上同时不一致时判为检出。
     */
    public static DetectionItem checkFingerprintConsistency(NativePropSnapshot props,
            FingerprintComponentReport fp, String gsiSkipNote) {
        // Two passes over the same list split mismatches into an identity group and an other
        // group, and each group keeps the report's order.
        List<FingerprintComponentMismatch> identityMismatches = new ArrayList<>();
        for (FingerprintComponentMismatch mismatch : fp.mismatches) {
            if (identityKeys.contains(mismatch.component)) {
                identityMismatches.add(mismatch);
            }
        }
        List<FingerprintComponentMismatch> otherMismatches = new ArrayList<>();
        for (FingerprintComponentMismatch mismatch : fp.mismatches) {
            if (!identityKeys.contains(mismatch.component)) {
                otherMismatches.add(mismatch);
            }
        }
        // Two or more version-chain mismatches together are treated as a replaced fingerprint; one
        // alone is tolerated as normal partition or OTA drift.
        boolean multiMismatch = otherMismatches.size() >= 2;
        boolean hasIdentityMismatch = !identityMismatches.isEmpty();
        // Status starts as DETECTED and is lowered only when neither trigger fired. Exactly one
        // other mismatch gives NOT_DETECTED, and a failed property read gives ERROR. Otherwise it
        // is SKIPPED, unless the fingerprint parsed, is not GSI-like, enumeration finished and
        // every expected component was comparable. Example: 8 of 8 comparable with complete
        // enumeration and no mismatches gives NOT_DETECTED, while 6 of 8 gives SKIPPED.
        Status status = Status.DETECTED;
        if (!hasIdentityMismatch && !multiMismatch) {
            if (!otherMismatches.isEmpty()) {
                status = Status.NOT_DETECTED;
            } else if (props.failed) {
                status = Status.ERROR;
            } else {
                status = Status.SKIPPED;
                if (!fp.gsiLike && fp.formatValid && props.enumerationComplete
                        && fp.comparableCount == fp.expectedComparableCount) {
                    status = Status.NOT_DETECTED;
                }
            }
        }
        Severity severity;
        if (!hasIdentityMismatch && !multiMismatch) {
            // Without a trigger, a clean result is SAFE and ERROR or SKIPPED drop to INFO; either
            // trigger makes it MEDIUM.
            severity = (status == Status.NOT_DETECTED) ? Severity.SAFE : Severity.INFO;
        } else {
            severity = Severity.MEDIUM;
        }
        List<String> evidence;
        // Evidence branches are checked in priority order, so identity mismatches outrank the
        // multi-mismatch case. The failure, GSI, clean, unparseable and incomplete notes appear
        // only when no trigger fired. In this branch, other mismatches are still listed but marked
        // as not conclusive.
        if (!identityMismatches.isEmpty()) {
            MessageList lines = new MessageList();
            lines.add("" + fp.source);
            for (FingerprintComponentMismatch mismatch : identityMismatches) {
                lines.add("重要: 分量不一致 " + mismatch.component + ": fingerprint=" + mismatch.fingerprintValue + ", " + mismatch.propertyName + "=" + mismatch.propertyValue);
            }
            for (FingerprintComponentMismatch mismatch : otherMismatches) {
                lines.add("" + mismatch.component + "" + mismatch.fingerprintValue + " / " + mismatch.propertyValue + ")，分区拆分与增量OTA期间属正常，不作为结论");
            }
            lines.add("");
            lines.add("风险原因: fingerprint内嵌身份分量与对应系统属性不一致");
            evidence = DetectionUtils.freezeList(lines);
        } else if (multiMismatch) {
            MessageList lines = new MessageList();
            lines.add("重要: 版本分量同时不一致 " + otherMismatches.size() + " 项，fingerprint 可能被整体替换");
            for (FingerprintComponentMismatch mismatch : otherMismatches) {
                lines.add("重要: 分量不一致 " + mismatch.component + ": fingerprint=" + mismatch.fingerprintValue + ", " + mismatch.propertyName + "=" + mismatch.propertyValue);
            }
            lines.add("" + otherMismatches.size() + "项同时不一致符合指纹替换特征");
            lines.add("风险原因: fingerprint内嵌版本链与对应系统属性不一致");
            evidence = DetectionUtils.freezeList(lines);
        } else if (props.failed) {
            // Falls back to a generic unavailable-source note when the snapshot carries no issue
            // text.
            evidence = DetectionUtils.singletonListOf("检测执行失败: " + (props.issue != null ? props.issue : "属性来源不可用"));
        } else if (fp.gsiLike) {
            evidence = DetectionUtils.singletonListOf("fingerprint为Android开源镜像/GSI特征，与厂商属性天然不同，不作比对结论");
        } else if (status == Status.NOT_DETECTED) {
            MessageList lines = new MessageList();
            lines.add("" + fp.comparableCount + "个分量与对应属性一致(" + fp.source + ")");
            for (FingerprintComponentMismatch mismatch : otherMismatches) {
                lines.add("" + mismatch.component + "" + mismatch.propertyName + "" + mismatch.fingerprintValue + " / " + mismatch.propertyValue + ")，分区拆分与增量OTA期间属正常，不作为结论");
            }
            evidence = DetectionUtils.freezeList(lines);
        } else if (!fp.formatValid) {
            evidence = DetectionUtils.singletonListOf(fp.issue != null ? fp.issue : "fingerprint为空或格式无法解析，不作比对");
        } else if (gsiSkipNote != null) {
            evidence = DetectionUtils.singletonListOf(fp.source + "" + fp.comparableCount + "/" + fp.expectedComparableCount + "" + gsiSkipNote + "，不作干净结论");
        } else {
            evidence = DetectionUtils.singletonListOf("属性枚举不完整，仅可比" + fp.comparableCount + "/" + fp.expectedComparableCount + "个分量，不作干净结论");
        }
        // The metric counts whichever group triggered detection; results without a trigger carry
        // an empty map.
        Map<String, String> metrics = !identityMismatches.isEmpty() ? HashUtil.singleEntryMap("fingerprint_component_mismatch", String.valueOf(identityMismatches.size()))
                : multiMismatch ? HashUtil.singleEntryMap("fingerprint_component_mismatch", String.valueOf(otherMismatches.size()))
                : EmptyMaps.INSTANCE;
        return new DetectionItem("fingerprint_component_consistency", Category.PROPERTY, "Fingerprint分量一致性检测", "拆解ro.build.fingerprint各分量并与独立属性逐一比对", status, severity, evidence, metrics, CauseCategory.CROSS_VALIDATION);
    }

    /**
     * 解析fingerprint字符串并与系统属性集做逐分量比对。
     * @param privilegeFlags 含 8 时来源记为 "Native Prop"
     */
    public static FingerprintComponentReport parseFingerprint(String fp, Map properties, String source, int privilegeFlags) {
        // A blank SDK value is normalised to null so it can never match a version component.
        String sdkRaw = (String) properties.get("ro.build.version.sdk");
        String sdk = null;
        if (sdkRaw != null && (sdk = StringUtils.trim(sdkRaw).toString()).length() <= 0) {
            sdk = null;
        }
        // Bit 8 of privilegeFlags overrides whatever source label the caller passed.
        if ((privilegeFlags & 8) != 0) {
            source = "Native Prop";
        }
        Map decomposed;
        if (fp != null && !StringUtils2.isBlank(fp)) {
            // Newlines are removed and the string is trimmed before it is split into sections.
            // Each section is then split again into trimmed segments, giving a list of segment
            // lists.
            List<String> sections = StringUtils.split(StringUtils.trim(StringUtils2.replace(fp, "\n", "")).toString(), new char[0], 0, 6);
            List<List<String>> parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (String section : sections) {
                List<String> split = StringUtils.split(section, new char[0], 0, 6);
                List<String> segments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(split, 10));
                for (String token : split) {
                    segments.add(StringUtils.trim(token).toString());
                }
                parts.add(segments);
            }
            // 任一分段为空即视为格式无法解析
            boolean hasEmptySegment = false;
            // One segment that trims to empty, for example a segment made only of spaces, rejects
            // the whole fingerprint.
            for (Object segment : CollectionsKt.flatten(parts)) {
                if (((String) segment).length() == 0) {
                    hasEmptySegment = true;
                    break;
                }
            }
            if (hasEmptySegment) {
                decomposed = null;
            } else if (parts.size() == 3 && parts.get(0).size() == 3 && parts.get(1).size() == 3 && parts.get(2).size() == 2) {
                decomposed = MapUtils.mapOfPairs(new KeyValue("brand", parts.get(0).get(0)), new KeyValue("product", parts.get(0).get(1)),
                        new KeyValue("device", parts.get(0).get(2)), new KeyValue("version", parts.get(1).get(0)),
                        new KeyValue("build_id", parts.get(1).get(1)), new KeyValue("incremental", parts.get(1).get(2)),
                        new KeyValue("type", parts.get(2).get(0)), new KeyValue("tags", parts.get(2).get(1)));
            } else if (parts.size() == 2 && parts.get(0).size() == 3 && parts.get(1).size() == 4) {
                decomposed = MapUtils.mapOfPairs(new KeyValue("brand", parts.get(0).get(0)), new KeyValue("product", parts.get(0).get(1)),
                        new KeyValue("device", parts.get(0).get(2)), new KeyValue("version", parts.get(1).get(0)),
                        new KeyValue("build_id", parts.get(1).get(1)), new KeyValue("type", parts.get(1).get(2)),
                        new KeyValue("tags", parts.get(1).get(3)));
            } else {
                decomposed = null;
            }
        } else {
            decomposed = null;
        }
        if (decomposed == null) {
            // An unparseable fingerprint yields a report with both flags false, zero counts, no
            // mismatches and the unparseable note as its issue.
            return new FingerprintComponentReport(false, false, 0, 0, EmptyList.INSTANCE, "fingerprint为空或格式无法解析，不作比对", source);
        }
        // A brand equal to Android short-circuits to a GSI-like report with zero counts, so no
        // component comparison runs.
        if (StringUtils2.equalsText((String) decomposed.get("brand"), "Android", true)) {
            return new FingerprintComponentReport(true, true, 0, 0, EmptyList.INSTANCE, "", source);
        }
        // expected is the number of parsed components, 8 or 7. Components skipped later for an
        // unknown value or a missing property still count here, so comparable can end up lower.
        int expected = decomposed.size();
        List<FingerprintComponentMismatch> mismatches = new ArrayList<>();
        int comparable = 0;
        for (KeyValue keyValue : fingerprintProperties) {
            String key = (String) keyValue.key;
            String propertyName = (String) keyValue.value;
            String component = (String) decomposed.get(key);
            // A component whose fingerprint value is unknown, in any letter case, is neither
            // compared nor counted.
            if (component == null || component.equalsIgnoreCase("unknown")) {
                continue;
            }
            String property = (String) properties.get(propertyName);
            String propertyValue;
            // A missing, blank or unknown property becomes null, which leaves the component
            // uncounted.
            if (property == null || (propertyValue = StringUtils.trim(property).toString()).length() <= 0
                    || propertyValue.equalsIgnoreCase("unknown")) {
                propertyValue = null;
            }
            // Version matches either the release property or the SDK level, and a match counts as
            // comparable. A mismatch is recorded only when both values are known; if either is
            // missing, the component is skipped uncounted. Example: version 14 against release 13
            // and SDK 33 records one mismatch that joins both property names and both values.
            if (Intrinsics.areEqual(key, "version")) {
                // 版本分量可与 release 或 sdk 任一匹配
                String sdkTrimmed;
                if (sdk == null || (sdkTrimmed = StringUtils.trim(sdk).toString()).length() <= 0
                        || sdkTrimmed.equalsIgnoreCase("unknown")) {
                    sdkTrimmed = null;
                }
                if (!Intrinsics.areEqual(propertyValue, component) && !Intrinsics.areEqual(sdkTrimmed, component)) {
                    if (propertyValue != null && sdkTrimmed != null) {
                        comparable++;
                        mismatches.add(new FingerprintComponentMismatch(key, component, propertyName + " / ro.build.version.sdk", propertyValue + " / " + sdkTrimmed));
                    }
                    continue;
                }
                comparable++;
                continue;
            }
            // Any other component counts as comparable once its property has a value. Incremental
            // is checked with FingerprintUtils.fingerprintsMatch; every other key uses exact,
            // case-sensitive equality.
            if (propertyValue != null) {
                comparable++;
                if (Intrinsics.areEqual(key, "incremental")
                        ? !FingerprintUtils.fingerprintsMatch(component, propertyValue)
                        : !propertyValue.equals(component)) {
                    mismatches.add(new FingerprintComponentMismatch(key, component, propertyName, propertyValue));
                }
            }
        }
        // The successful report is marked parseable and not GSI-like, and has a null issue.
        return new FingerprintComponentReport(true, false, comparable, expected, mismatches, null, source);
    }
}
