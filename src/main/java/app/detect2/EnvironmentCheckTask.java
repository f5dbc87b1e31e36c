/*
 * Runs one of three detection branches, chosen by stage, and returns a list of DetectionItem
 * results. Every branch reads a shared native property snapshot through a kotlin.Lazy, which
 * computes it on first use. The snapshot's failed, complete and issue values decide whether a
 * clean outcome is reported as NOT_DETECTED, SKIPPED or ERROR. Stage 0 cross-checks ABI
 * translation hints, the process maps, native path and service probes, and snapshot properties for
 * emulator and cloud-phone traces. Stage 1 compares the claimed brand with vendor-specific
 * properties and compares build segments across partition fingerprints. Any other stage splits
 * ro.build.fingerprint into components and checks them against standalone properties, switching to
 * Java Build values when the native data is weaker.
 */
package app.detect2;

import android.os.Build;

import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.FingerprintUtils;
import com.evvilio.detect.core.NativeBridge;
import com.evvilio.detect.core.FingerprintParts;
import com.evvilio.detect.core.ProbeParser;
import com.evvilio.detect.core.SystemPropertyReader;
import com.evvilio.detect.core.ServiceProbeSnapshot;

import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

/**
 * 环境与交叉检查任务：模拟器特征、属性一致性与 Fingerprint 分量一致性。
 */
public final class EnvironmentCheckTask extends I1.i_2 implements H1.a_2 {

    /** 要执行的检查分支。 */
    public final int stage;

    /** 属性快照。 */
    public final kotlin.Lazy snapshotLazy;

    /**
     * Stores the stage selector and the shared snapshot holder and passes 0 to the I1.i_2
     * constructor. The constructor does not read the snapshot; getValue is first called inside
     * checkPropertyConsistency or d().
     */
    public EnvironmentCheckTask(kotlin.Lazy snapshotLazy, int stage) {
        super(0);
        this.stage = stage;
        this.snapshotLazy = snapshotLazy;
    }

    /**
     * Builds two brand-versus-vendor-property items (OPPO family first, then vivo family) and one
     * partition_fingerprint_consistency item for each entry in
     * FingerprintPropertyRules.PARTITION_SPECS. The brand checks read properties through
     * SystemPropertyReader and Build fields. Only the partition checks use the snapshot map and
     * its flags.
     */
    private final Object checkPropertyConsistency() {
        // Fetching the snapshot here forces the lazy value to be computed before the brand checks
        // run, even though only the partition section below uses it.
        NativePropSnapshot value = (NativePropSnapshot) snapshotLazy.getValue();

        // OPPO 系
        String[] deviceIdentifiers = {
            Build.BRAND != null ? Build.BRAND : "",
            Build.MANUFACTURER != null ? Build.MANUFACTURER : "",
            Build.MODEL != null ? Build.MODEL : ""
        };
        // The region mark comes from SystemPropertyReader with an empty-string default, not from
        // the snapshot map. Its result therefore does not depend on whether the snapshot
        // enumeration was complete.
        String exactPropSetValue = Q1.j_2.O0(SystemPropertyReader.getProperty("ro.vendor.oplus.regionmark", "")).toString();
        List regionMarkValues = app.detect.report.G_2.M(exactPropSetValue);
        x1.a_2 missingKeysList = new x1.a_2();
        // An empty result counts as a missing property. The missing name only reaches the evidence
        // when the device itself claims an OPPO-family identity.
        if (exactPropSetValue.length() == 0) {
            missingKeysList.add("ro.vendor.oplus.regionmark");
        }
        // missingKeys can hold at most one name, because only the regionmark key is ever added to
        // it.
        x1.a_2 missingKeys = app.detect.report.G_2.u(missingKeysList);

        boolean isOplusDevice = false;
        // Brand, manufacturer and model are each tested against the five family markers with
        // Q1.j_2.j0 and the true flag. The first hit on any identifier sets the flag and stops the
        // scan, so a match on any one of the three is enough.
        for (String deviceItem : deviceIdentifiers) {
            if (Q1.j_2.j0(deviceItem, "oppo", true) || Q1.j_2.j0(deviceItem, "oneplus", true)
                    || Q1.j_2.j0(deviceItem, "oplus", true) || Q1.j_2.j0(deviceItem, "realme", true)
                    || Q1.j_2.j0(deviceItem, "真我", true)) {
                isOplusDevice = true;
                break;
            }
        }
        // FingerprintPropertyRules.isInconsistent alone sets the verdict from the region values
        // and the family flag. The evidence lines added below never change the status.
        boolean oplusInconsistent = FingerprintPropertyRules.isInconsistent(regionMarkValues, isOplusDevice);
        Category propertyCategory = Category.PROPERTY;
        Status notDetected = Status.NOT_DETECTED;
        Status detected = Status.DETECTED;
        // An inconsistent result maps to DETECTED with MEDIUM severity, and anything else maps to
        // NOT_DETECTED with SAFE. This item cannot become SKIPPED or ERROR, even when the property
        // was not read.
        Status opStatus = oplusInconsistent ? detected : notDetected;
        Severity safe = Severity.SAFE;
        Severity medium = Severity.MEDIUM;
        Severity opSev = oplusInconsistent ? medium : safe;

        x1.a_2 opEvidenceList = new x1.a_2();
        opEvidenceList.add("品牌: " + Build.BRAND);
        opEvidenceList.add("制造商: " + Build.MANUFACTURER);
        opEvidenceList.add("型号: " + Build.MODEL);
        // When Q1.r_2.e0 returns true for the value, the line shows the "not read" text instead of
        // the value, so the property line is present in every outcome.
        opEvidenceList.add("ro.vendor.oplus.regionmark: "
                + (Q1.r_2.e0(exactPropSetValue) ? "未读取" : exactPropSetValue));
        // A missing property is only suspicious for a device claiming the family. On other
        // devices, absence is the expected state and is not listed.
        if (isOplusDevice && !missingKeys.isEmpty()) {
            opEvidenceList.add("缺少属性: ".concat(w1.l_2.x0(missingKeys, null, null, null, null, 63)));
        }
        // For a non-family device, the first non-empty region value adds one line saying
        // family-only properties are present. The break keeps this to a single line however many
        // values are non-empty.
        if (!isOplusDevice && !regionMarkValues.isEmpty()) {
            for (Object regionMark : regionMarkValues) {
                if (((String) regionMark).length() > 0) {
                    opEvidenceList.add("非OPPO/OnePlus/Realme设备存在OPPO专属属性");
                    break;
                }
            }
        }
        x1.a_2 opEvidence = app.detect.report.G_2.u(opEvidenceList);
        CauseCategory crossValidation = CauseCategory.CROSS_VALIDATION;
        // Both brand items share category, title, cause and the trailing null and 128 arguments,
        // and they differ only in id, description, status, severity and evidence.
        DetectionItem opItem = new DetectionItem(
            "oplus_property_consistency",
            propertyCategory,
            "机型伪装检测",
            "设备标识与OPPO区域属性一致性",
            opStatus,
            opSev,
            opEvidence,
            null,
            crossValidation, 128);

        // vivo 系
        String[] vivoDeviceIdentifiers = {
            Build.BRAND != null ? Build.BRAND : "",
            Build.MANUFACTURER != null ? Build.MANUFACTURER : "",
            Build.MODEL != null ? Build.MODEL : ""
        };
        // The three vivo properties are read the same live way as the OPPO one. Each one that
        // comes back empty is recorded by its key name, so the evidence can list exactly which are
        // absent.
        String vivoVal1 = Q1.j_2.O0(SystemPropertyReader.getProperty("persist.sys.identifierid.supported", "")).toString();
        String vivoVal2 = Q1.j_2.O0(SystemPropertyReader.getProperty("ro.vivo.os.version", "")).toString();
        String vivoVal3 = Q1.j_2.O0(SystemPropertyReader.getProperty("ro.vivo.os.build.display.id", "")).toString();
        // This list holds the three property values, not keys, in the order identifier,
        // os.version, build.display.id. It is what isInconsistent receives for the vivo rule.
        List vivoExactKeys = w1.m_2.Y(new String[]{vivoVal1, vivoVal2, vivoVal3});

        x1.a_2 vivoMissingList = new x1.a_2();
        if (vivoVal1.length() == 0) {
            vivoMissingList.add("persist.sys.identifierid.supported");
        }
        if (vivoVal2.length() == 0) {
            vivoMissingList.add("ro.vivo.os.version");
        }
        if (vivoVal3.length() == 0) {
            vivoMissingList.add("ro.vivo.os.build.display.id");
        }
        x1.a_2 vivoMissing = app.detect.report.G_2.u(vivoMissingList);

        // vivo identity uses only two markers and the same true flag as the OPPO scan. For
        // example, a BRAND of "iQOO" matches on the brand alone.
        boolean isVivoDevice = false;
        for (String deviceItem : vivoDeviceIdentifiers) {
            if (Q1.j_2.j0(deviceItem, "vivo", true) || Q1.j_2.j0(deviceItem, "iqoo", true)) {
                isVivoDevice = true;
                break;
            }
        }
        // The same rule function as OPPO decides the verdict. Inconsistent maps to
        // DETECTED/MEDIUM, and anything else maps to NOT_DETECTED/SAFE.
        boolean vivoInconsistent = FingerprintPropertyRules.isInconsistent(vivoExactKeys, isVivoDevice);
        Status vivoStatus = vivoInconsistent ? detected : notDetected;
        Severity vivoSev = vivoInconsistent ? medium : safe;

        x1.a_2 vivoEvidenceList = new x1.a_2();
        vivoEvidenceList.add("品牌: " + Build.BRAND);
        vivoEvidenceList.add("制造商: " + Build.MANUFACTURER);
        vivoEvidenceList.add("型号: " + Build.MODEL);
        // The three property lines are added unconditionally, so vivo evidence starts with six
        // lines before any optional missing or foreign-property line.
        vivoEvidenceList.add("persist.sys.identifierid.supported: " + (Q1.r_2.e0(vivoVal1) ? "未读取" : vivoVal1));
        vivoEvidenceList.add("ro.vivo.os.version: " + (Q1.r_2.e0(vivoVal2) ? "未读取" : vivoVal2));
        vivoEvidenceList.add("ro.vivo.os.build.display.id: " + (Q1.r_2.e0(vivoVal3) ? "未读取" : vivoVal3));
        if (isVivoDevice && !vivoMissing.isEmpty()) {
            vivoEvidenceList.add("缺少属性: ".concat(w1.l_2.x0(vivoMissing, null, null, null, null, 63)));
        }
        // This mirrors the OPPO foreign-property check: one line at most, added only when the
        // device does not claim vivo/iQOO and any vivo value is non-empty.
        if (!isVivoDevice && !vivoExactKeys.isEmpty()) {
            for (Object vivoVal : vivoExactKeys) {
                if (((String) vivoVal).length() > 0) {
                    vivoEvidenceList.add("非vivo/iQOO设备存在vivo专属属性");
                    break;
                }
            }
        }
        x1.a_2 vivoEvidence = app.detect.report.G_2.u(vivoEvidenceList);
        DetectionItem vivoItem = new DetectionItem(
            "vivo_property_consistency",
            propertyCategory,
            "机型伪装检测",
            "设备标识与vivo系统属性一致性",
            vivoStatus,
            vivoSev,
            vivoEvidence,
            null,
            crossValidation, 128);
        // The two brand items are kept in this order and lead the returned list. The partition
        // items are appended after them.
        List consistencyItems = w1.m_2.Y(new DetectionItem[]{opItem, vivoItem});

        // 分区指纹一致性
        List partitionSpecs = FingerprintPropertyRules.PARTITION_SPECS;
        ArrayList items = new ArrayList<>(w1.n_2.e0(partitionSpecs));
        // Each spec contributes exactly one item. Its groups are lists of snapshot property keys
        // whose fingerprints are expected to agree on build segments.
        for (PropertyConsistencySpec spec : (Iterable<PropertyConsistencySpec>) partitionSpecs) {
            Iterable keyGroups = spec.groups;
            ArrayList readings = new ArrayList<>(w1.n_2.e0(keyGroups));
            for (Object keyGroup : keyGroups) {
                ArrayList nonEmptyKeys = new ArrayList<>();
                for (String key : (Iterable<String>) (List) keyGroup) {
                    // Values come from the snapshot map, not from live reads. A key absent from
                    // the snapshot simply produces no reading.
                    String rawValue = (String) value.properties.get(key);
                    v1.d_2 reading = null;
                    if (rawValue != null) {
                        String trimValue = Q1.j_2.O0(rawValue).toString();
                        // Empty values and the literal "unknown" in any case are discarded. For
                        // example, keys [A, B] with B="UNKNOWN" leave a one-reading group that
                        // cannot be compared.
                        if (trimValue.length() > 0 && !trimValue.equalsIgnoreCase("unknown")) {
                            reading = new v1.d_2(key, trimValue);
                        }
                    }
                    if (reading != null) {
                        nonEmptyKeys.add(reading);
                    }
                }
                // Every group adds an entry, even an empty one, so readings stays the same size
                // and in the same order as spec.groups.
                readings.add(nonEmptyKeys);
            }

            // 逐组比较前两个指纹的构建姿态段
            ArrayList mismatches = new ArrayList<>();
            // Only the first two readings of a group are parsed and compared. Later readings still
            // appear in the evidence and in the layout-difference check, but never produce a
            // mismatch.
            for (List group : (ArrayList<List>) readings) {
                String mismatch = null;
                if (group.size() >= 2) {
                    String first = (String) ((v1.d_2) group.get(0)).b;
                    String second = (String) ((v1.d_2) group.get(1)).b;
                    // If either fingerprint fails FingerprintUtils.parseFingerprint and returns
                    // null, the group yields no mismatch rather than a finding.
                    FingerprintParts firstParsed = FingerprintUtils.parseFingerprint(first);
                    if (firstParsed != null) {
                        FingerprintParts secondParsed = FingerprintUtils.parseFingerprint(second);
                        if (secondParsed != null) {
                            // Only release, id, incremental, type and tags are compared. Brand,
                            // product and device parts are not, and the NOT_DETECTED evidence
                            // describes differences there as normal layout.
                            v1.d_2[] segments = new v1.d_2[5];
                            segments[0] = new v1.d_2("release", new v1.d_2(firstParsed.release, secondParsed.release));
                            segments[1] = new v1.d_2("id", new v1.d_2(firstParsed.id, secondParsed.id));
                            segments[2] = new v1.d_2("incremental",
                                    new v1.d_2(firstParsed.incremental, secondParsed.incremental));
                            segments[3] = new v1.d_2("type", new v1.d_2(firstParsed.type, secondParsed.type));
                            segments[4] = new v1.d_2("tags", new v1.d_2(firstParsed.tags, secondParsed.tags));
                            ArrayList diffs = new ArrayList<>();
                            for (v1.d_2 segment : (Iterable<v1.d_2>) w1.m_2.Y(segments)) {
                                String label = (String) segment.a;
                                v1.d_2 pair = (v1.d_2) segment.b;
                                String left = (String) pair.a;
                                String right = (String) pair.b;
                                // A segment counts only when both sides are non-empty and differ
                                // ignoring case. For example, release 14/14 and type
                                // user/userdebug produce the single diff "type=user/userdebug",
                                // while an empty tags value on one side is ignored.
                                if (left.length() != 0 && right.length() != 0 && !left.equalsIgnoreCase(right)) {
                                    diffs.add(label + "=" + left + "/" + right);
                                }
                            }
                            if (!diffs.isEmpty()) {
                                // All diffs of one group go through w1.l_2.x0 with the separator
                                // argument into one string. mismatches therefore holds at most one
                                // entry per group.
                                mismatch = w1.l_2.x0(diffs, "、", null, null, null, 62);
                            }
                        }
                    }
                }
                if (mismatch != null) {
                    mismatches.add(mismatch);
                }
            }

            // 无姿态段差异时，记录分区间值是否存在普通差异
            boolean layoutDifference = false;
            // This runs only when no segment mismatch was found. It sets a flag that is used
            // solely to add an explanatory evidence line and never changes the status.
            if (mismatches.isEmpty() && !readings.isEmpty()) {
                for (List group : (ArrayList<List>) readings) {
                    if (group.size() >= 2) {
                        ArrayList groupValues = new ArrayList<>(w1.n_2.e0(group));
                        for (Object reading : group) {
                            groupValues.add((String) ((v1.d_2) reading).b);
                        }
                        // All readings of a group with two or more entries are considered here,
                        // not just the first two. A result from w1.l_2.m0 with more than one
                        // element sets the flag.
                        if (w1.l_2.m0(groupValues).size() > 1) {
                            layoutDifference = true;
                            break;
                        }
                    }
                }
            }

            Status status;
            // Order of precedence: a failed snapshot is ERROR even if mismatches exist, then any
            // mismatch is DETECTED. Otherwise the item is NOT_DETECTED only when the snapshot is
            // complete and every group has at least two readings. For example, a complete snapshot
            // with group sizes 2 and 1 gives SKIPPED.
            if (value.failed) {
                status = Status.ERROR;
            } else if (!mismatches.isEmpty()) {
                status = detected;
            } else {
                boolean allComparable = value.complete;
                if (allComparable) {
                    for (List group : (ArrayList<List>) readings) {
                        if (group.size() < 2) {
                            allComparable = false;
                            break;
                        }
                    }
                }
                status = allComparable ? notDetected : Status.SKIPPED;
            }
            int ordinal = status.ordinal();
            // This depends on the declaration order of Status: ordinal 2 maps to MEDIUM, ordinal 3
            // to SAFE, and any other ordinal to INFO.
            Severity severity = ordinal != 2 ? ordinal != 3 ? Severity.INFO : safe : medium;

            x1.a_2 evidenceList = new x1.a_2();
            for (Object group : readings) {
                for (v1.d_2 reading : (List<v1.d_2>) group) {
                    // Readings are listed in every status, including groups too small to compare.
                    // Each value is passed through Q1.j_2.N0 with 256 before display.
                    evidenceList.add((String) reading.a + "=" + Q1.j_2.N0(256, (String) reading.b));
                }
            }
            // The mismatch lines and the summary warning are added only for DETECTED. SKIPPED and
            // ERROR items get neither, and NOT_DETECTED gets the segments-consistent line.
            if (status == detected) {
                for (String mismatch : (ArrayList<String>) mismatches) {
                    evidenceList.add("可疑: 构建姿态段不一致 " + mismatch);
                }
                evidenceList.add("可读属性值不一致，疑似Root/黑灰产设备/伪装机型");
            } else if (status == notDetected) {
                evidenceList.add("构建姿态段一致");
                if (layoutDifference) {
                    evidenceList.add("分区品牌/代号段差异属正常布局，未计为异常");
                }
            }

            // The snapshot's own issue text is appended to every partition item whenever it is
            // non-null, regardless of status.
            String issue = value.issue;
            if (issue != null) {
                evidenceList.add(issue);
            }
            x1.a_2 evidence = app.detect.report.G_2.u(evidenceList);
            List details = evidence;
            // When no reading, status line or issue was added, the details fall back to a single
            // "no two comparable properties read" line instead of the empty evidence.
            if (evidence.isEmpty()) {
                details = app.detect.report.G_2.M("未读取到至少两个可比较属性");
            }

            items.add(new DetectionItem(
                "partition_fingerprint_consistency",
                propertyCategory,
                "分区指纹一致性检测",
                "核对ODM与vendor构建指纹的构建姿态段",
                status,
                severity,
                details,
                null,
                crossValidation, 128));
        }

        // The result is the two brand items followed by the partition items in spec order, joined
        // through w1.l_2.D0.
        return w1.l_2.D0(consistencyItems, items);
    }

    /**
     * Dispatches on stage: 0 runs the emulator and cloud-phone checks and returns seven items, 1
     * delegates to checkPropertyConsistency, and any other value runs the fingerprint component
     * check and returns one item. All three read the same lazy snapshot.
     */
    @Override
    public final Object d() {
        kotlin.Lazy lazy = this.snapshotLazy;
        switch (stage) {
            case 0: {
                // The snapshot's flags feed the statuses below: failed leads to ERROR for
                // property-based items, and an incomplete but not failed snapshot leads to
                // SKIPPED.
                NativePropSnapshot value = (NativePropSnapshot) lazy.getValue();
                String issue = value.issue;
                boolean complete = value.complete;
                boolean unavailable = value.failed;
                // issue is normalised for this branch. It is cleared when the snapshot is
                // complete, and it gets a default "enumeration incomplete" text when the snapshot
                // is incomplete without its own text. A failed snapshot keeps whatever issue it
                // carries.
                if (!unavailable) {
                    if (complete) {
                        issue = null;
                    } else if (issue == null) {
                        issue = "Bionic可见Prop枚举不完整";
                    }
                }

                // SELF maps 行，读取失败时为 null
                Map props = value.properties;
                // A null result later stops a clean ABI outcome from counting as NOT_DETECTED. It
                // also skips both the virtualization-constant search and the libhoudini scan.
                List mapsSnapshot = DeviceProbe.readSelfMaps();
                List abis = w1.k_2.k0(Build.SUPPORTED_ABIS);
                // Missing native bridge and ISA properties become empty strings, so the string
                // tests below need no null checks.
                String nativeBridge = (String) props.get("ro.dalvik.vm.native.bridge");
                if (nativeBridge == null) {
                    nativeBridge = "";
                }
                String nativeBridgeExec = (String) props.get("ro.enable.native.bridge.exec");
                if (nativeBridgeExec == null) {
                    nativeBridgeExec = "";
                }
                String isaArm = (String) props.get("ro.dalvik.vm.isa.arm");
                if (isaArm == null) {
                    isaArm = "";
                }
                String isaArm64 = (String) props.get("ro.dalvik.vm.isa.arm64");
                if (isaArm64 == null) {
                    isaArm64 = "";
                }
                // The flag is set if any supported ABI passes Q1.r_2.d0 against "x86" or "x86_64"
                // with the true flag. Only then can bridge-exec and ISA properties count as
                // translation evidence.
                boolean hasX86Abi = false;
                for (String abi : (List<String>) abis) {
                    if (Q1.r_2.d0(abi, "x86", true) || Q1.r_2.d0(abi, "x86_64", true)) {
                        hasX86Abi = true;
                        break;
                    }
                }
                List emptyList = w1.t_2.a;
                List virtualizationMatches;
                if (mapsSnapshot == null) {
                    virtualizationMatches = emptyList;
                } else {
                    // The maps lines are joined and lowercased once. Each virtualization constant
                    // is lowercased and searched in that text, but the matches keep each
                    // constant's original spelling.
                    String mapsText = w1.l_2.x0(mapsSnapshot, "\n", null, null, null, 62).toLowerCase(Locale.ROOT);
                    ArrayList matches = new ArrayList<>();
                    for (Object constant : EmulatorDetector.VIRTUALIZATION_CONSTANTS) {
                        String lowerCase = ((String) constant).toLowerCase(Locale.ROOT);
                        if (Q1.j_2.j0(mapsText, lowerCase, false)) {
                            matches.add(constant);
                        }
                    }
                    virtualizationMatches = matches;
                }
                x1.a_2 abiEvidence = new x1.a_2();
                // A native bridge value containing houdini in any case is evidence on its own,
                // without needing an x86 ABI.
                if (Q1.j_2.j0(nativeBridge, "houdini", true)) {
                    abiEvidence.add("Native Bridge: ".concat(nativeBridge));
                }
                // A libhoudini.so hit in any maps line adds one evidence line, and the break stops
                // at the first hit.
                if (mapsSnapshot != null && !mapsSnapshot.isEmpty()) {
                    for (Object line : mapsSnapshot) {
                        if (Q1.j_2.j0((String) line, "libhoudini.so", true)) {
                            abiEvidence.add("SELF maps: libhoudini.so");
                            break;
                        }
                    }
                }
                // Translation evidence needs an x86 ABI plus either bridge exec enabled ("1", or
                // "true" in any case) or any non-empty arm or arm64 ISA property. For example,
                // ABIs [x86_64, arm64-v8a] with isa.arm64 set qualify.
                if (hasX86Abi && (nativeBridgeExec.equals("1") || nativeBridgeExec.equalsIgnoreCase("true")
                        || isaArm.length() > 0 || isaArm64.length() > 0)) {
                    abiEvidence.add("ABI转译关联: ABI=" + w1.l_2.x0(abis, null, null, null, null, 63)
                            + ", bridgeExec=" + nativeBridgeExec + ", isa.arm=" + isaArm + ", isa.arm64=" + isaArm64);
                }
                // A single matched virtualization constant is not enough; at least two must match
                // before they become evidence.
                if (virtualizationMatches.size() >= 2) {
                    abiEvidence.add("云机虚拟化常量: "
                            .concat(w1.l_2.x0(virtualizationMatches, null, null, null, null, 63)));
                }
                x1.a_2 abiEvidenceList = app.detect.report.G_2.u(abiEvidence);

                // 属性枚举完整、maps 可读且有 ABI 时，未命中才可判为未检出
                boolean houdiniAvailable = complete && mapsSnapshot != null && !abis.isEmpty();
                Category category = Category.EMULATOR;
                boolean abiDetected = !abiEvidenceList.isEmpty();
                Status skipped = Status.SKIPPED;
                Status notDetected = Status.NOT_DETECTED;
                // Any evidence line makes the item DETECTED with MEDIUM severity, even when
                // sources were incomplete. With no evidence, it is NOT_DETECTED/SAFE only if
                // houdiniAvailable holds, and SKIPPED/INFO otherwise.
                Status abiStatus = abiDetected
                    ? Status.DETECTED
                    : houdiniAvailable ? notDetected : skipped;
                Severity medium = Severity.MEDIUM;
                Severity abiSeverity = abiDetected
                    ? medium
                    : houdiniAvailable ? Severity.SAFE : Severity.INFO;
                // An empty evidence list is replaced by one explanatory line: "no translation
                // found" when all sources were usable, otherwise "sources incomplete, result
                // unknown".
                List detailsAbi = abiEvidenceList.isEmpty()
                    ? app.detect.report.G_2.M(houdiniAvailable ? "未发现ABI转译环境" : "属性、ABI或SELF maps来源不完整，结果未知")
                    : abiEvidenceList;
                CauseCategory crossValidation = CauseCategory.CROSS_VALIDATION;
                DetectionItem houdiniItem = new DetectionItem(
                    "ace_houdini_translation",
                    category,
                    "ACE ABI转译环境",
                    "交叉检查Houdini、Native Bridge、ISA属性与进程ABI",
                    abiStatus,
                    abiSeverity,
                    detailsAbi,
                    null,
                    crossValidation, 128);

                // ACE 路径探测
                NativeBridge bridge = NativeBridge.INSTANCE;
                ScanSnapshot ace;
                // Without the native library no probe call is made. A ScanSnapshot carrying a
                // "native library unavailable" message takes the place of the probe result.
                if (!bridge.isAvailable()) {
                    ace = new ScanSnapshot("Native库不可用", false, 10);
                } else {
                    // Cancellation, VirtualMachineError and ThreadDeath are rethrown so
                    // cancellation and fatal JVM conditions still propagate. Any other throwable
                    // becomes a ScanSnapshot naming the exception's simple class, so one failing
                    // probe does not abort the other items.
                    try {
                        ace = EmulatorDetector.parseReport(bridge.nativeProbeAceEnvironment());
                    } catch (CancellationException e) {
                        throw e;
                    } catch (VirtualMachineError e) {
                        throw e;
                    } catch (ThreadDeath e) {
                        throw e;
                    } catch (Throwable e) {
                        ace = new ScanSnapshot("ACE路径探测失败: " + e.getClass().getSimpleName(), true, 2);
                    }
                }

                // 系统服务探测
                NativeBridge bridge1 = NativeBridge.INSTANCE;
                ServiceProbeSnapshot serviceProbe;
                if (!bridge1.isAvailable()) {
                    serviceProbe = new ServiceProbeSnapshot(false, null, "Native库不可用", false, 10);
                } else {
                    try {
                        // The query is built from CLOUD_SYSTEM_SERVICES with ";" as the separator
                        // argument and sent in one native call. Exceptions follow the same rethrow
                        // rules as the ACE probe.
                        String query = w1.l_2.x0(EmulatorDetector.CLOUD_SYSTEM_SERVICES, ";", null, null, null, 62);
                        serviceProbe = ProbeParser.parseServiceProbe(bridge1.nativeQuerySystemServices(query));
                    } catch (CancellationException e) {
                        throw e;
                    } catch (VirtualMachineError e) {
                        throw e;
                    } catch (ThreadDeath e) {
                        throw e;
                    } catch (Throwable e) {
                        serviceProbe = new ServiceProbeSnapshot(false, null,
                                "服务探测失败: " + e.getClass().getSimpleName(), true, 2);
                    }
                }

                // Each artifact set gets its own status from EmulatorDetector.probeStatus against
                // the same ACE snapshot. Each status is later passed with the hits from that set
                // to the item or rule-family combination built from it.
                Set cloudArtifactPaths = EmulatorDetector.allPaths;
                Status cloudSt = EmulatorDetector.probeStatus(ace, cloudArtifactPaths);
                LinkedHashSet cphArtifacts = EmulatorDetector.cloudPathsCopy;
                Status cphArtifactSt = EmulatorDetector.probeStatus(ace, cphArtifacts);
                LinkedHashSet cloudAppArtifacts = EmulatorDetector.cloudAppPaths;
                Status cloudAppArtifactSt = EmulatorDetector.probeStatus(ace, cloudAppArtifacts);
                LinkedHashSet driverNodePaths = EmulatorDetector.blockedPaths;
                Status driverNodeSt = EmulatorDetector.probeStatus(ace, driverNodePaths);
                LinkedHashSet driverModuleNames = EmulatorDetector.blockedDevices;
                Status driverModuleSt = EmulatorDetector.probeStatus(ace, driverModuleNames);
                Status error = Status.ERROR;
                // This is the property-side status: ERROR if the snapshot failed, NOT_DETECTED if
                // it is complete, otherwise SKIPPED. The property item and both rule-family
                // combinations use it.
                Status propertySt = unavailable ? error : complete ? notDetected : skipped;

                Set boardGated = EmulatorDetector.rockchipProps;
                Map emptyMap = w1.u.a;

                Map runtimeProps;
                // Runtime cloud properties are keys in suspiciousProps but not in the board-gated
                // set whose value passes isCloudPropertyValue. A failed snapshot contributes the
                // empty map instead.
                if (!unavailable) {
                    runtimeProps = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) props.entrySet()) {
                        String key = (String) entry.getKey();
                        String propValue = (String) entry.getValue();
                        if (EmulatorDetector.suspiciousProps.contains(key) && !boardGated.contains(key)
                                && EmulatorDetector.isCloudPropertyValue(key, propValue)) {
                            runtimeProps.put(entry.getKey(), entry.getValue());
                        }
                    }
                } else {
                    runtimeProps = emptyMap;
                }

                Map boardGatedProps;
                // Board-gated properties are filtered separately by the same value test so they
                // can be dropped wholesale on RK boards further down.
                if (!unavailable) {
                    boardGatedProps = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) props.entrySet()) {
                        String key = (String) entry.getKey();
                        String propValue = (String) entry.getValue();
                        if (boardGated.contains(key) && EmulatorDetector.isCloudPropertyValue(key, propValue)) {
                            boardGatedProps.put(entry.getKey(), entry.getValue());
                        }
                    }
                } else {
                    boardGatedProps = emptyMap;
                }

                // 厂商云机标记属性
                Map vendorProps;
                // Vendor markers need an exact value per key: ro.cloud.rentable must be "1",
                // persist.hm.device.info must be "true", and vendor.cf.address must be one of two
                // listed strings. Any other key never matches.
                if (!unavailable) {
                    vendorProps = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) props.entrySet()) {
                        String key = (String) entry.getKey();
                        String propValue = (String) entry.getValue();
                        boolean vendorMatch;
                        if (key.equals("ro.cloud.rentable")) {
                            vendorMatch = "1".equals(propValue);
                        } else if (key.equals("persist.hm.device.info")) {
                            vendorMatch = "true".equals(propValue);
                        } else if (key.equals("vendor.cf.address")) {
                            vendorMatch = "cloudplay".equals(propValue) || "haima".equals(propValue);
                        } else {
                            vendorMatch = false;
                        }
                        if (vendorMatch) {
                            vendorProps.put(entry.getKey(), entry.getValue());
                        }
                    }
                } else {
                    vendorProps = emptyMap;
                }

                String platform = (String) props.get("ro.board.platform");
                if (platform == null) {
                    platform = "";
                }
                String hardware = (String) props.get("ro.hardware");
                if (hardware == null) {
                    hardware = "";
                }
                String socManufacturer = (String) props.get("ro.soc.manufacturer");
                if (socManufacturer == null) {
                    socManufacturer = "";
                }
                String productBoard = (String) props.get("ro.product.board");
                if (productBoard == null) {
                    productBoard = "";
                }
                // The four board identity properties, with missing ones as empty strings, are
                // combined with spaces and lowercased. The result is used only for the RK platform
                // test.
                String boardText = w1.l_2.x0(w1.m_2.Y(new String[]{platform, hardware, socManufacturer, productBoard}),
                        " ", null, null, null, 62).toLowerCase(Locale.ROOT);

                // RK 平台不计入板级属性；厂商标记至少命中两项才计入
                Pattern rkPattern = Pattern.compile("(^|[^a-z])rk\\d");
                boolean isRk = rkPattern.matcher(boardText).find();
                // For example, on a board whose text contains "rk3588" all board-gated hits are
                // replaced by the empty map. A lone vendor hit such as ro.cloud.rentable=1 also
                // contributes nothing.
                LinkedHashMap allCloudProps = w1.y_2.T(
                    w1.y_2.T(runtimeProps, isRk ? emptyMap : boardGatedProps),
                    vendorProps.size() < 2 ? emptyMap : vendorProps);

                // 云环境工件：次要工件仅在有主要工件时计入
                Iterable cloudHits = EmulatorDetector.hitsIn(ace, cloudArtifactPaths);
                Set secondaryArtifacts = EmulatorDetector.micloudPaths;
                ArrayList primaryHits = new ArrayList<>();
                for (Object hit : cloudHits) {
                    if (!secondaryArtifacts.contains((String) hit)) {
                        primaryHits.add(hit);
                    }
                }
                ArrayList secondaryHits = new ArrayList<>();
                for (Object hit : cloudHits) {
                    if (secondaryArtifacts.contains((String) hit)) {
                        secondaryHits.add(hit);
                    }
                }
                ArrayList allFiles = w1.l_2.D0(primaryHits, primaryHits.isEmpty() ? emptyList : secondaryHits);

                // 分组工件须整组命中
                ArrayList completeGroups = new ArrayList<>();
                // A path belonging to any group in pathGroups survives only if a group containing
                // it is fully present in allFiles. Paths outside all groups pass through
                // unchanged. For example, with group {A, B}, hits [A] drop A, while hits [A, B]
                // keep both.
                for (Object group : EmulatorDetector.pathGroups) {
                    boolean allPresent = true;
                    for (Object member : (Iterable) (Set) group) {
                        if (!allFiles.contains((String) member)) {
                            allPresent = false;
                            break;
                        }
                    }
                    if (allPresent) {
                        completeGroups.add(group);
                    }
                }
                Set groupedHits = w1.l_2.T0(w1.n_2.f0(completeGroups));
                ArrayList artifacts = new ArrayList<>();
                for (Object hit : allFiles) {
                    String file = (String) hit;
                    if (!EmulatorDetector.pathGroupMembers.contains(file) || groupedHits.contains(file)) {
                        artifacts.add(hit);
                    }
                }

                // 驱动节点与模块：关联项至少命中两个才计入
                Iterable nodeHits = EmulatorDetector.hitsIn(ace, driverNodePaths);
                Iterable moduleHits = EmulatorDetector.hitsIn(ace, driverModuleNames);
                ArrayList nodeMatches = new ArrayList<>();
                for (Object node : nodeHits) {
                    if (EmulatorDetector.devicePaths.contains((String) node)) {
                        nodeMatches.add(node);
                    }
                }
                ArrayList moduleMatches = new ArrayList<>();
                for (Object module : moduleHits) {
                    if (EmulatorDetector.blankEntries.contains((String) module)) {
                        moduleMatches.add(module);
                    }
                }
                ArrayList correlatedList = w1.l_2.D0(nodeMatches, moduleMatches);
                // With fewer than two correlated hits the whole list is discarded. A lone
                // devicePaths node is then reported only if it is also in pipePaths.
                if (correlatedList.size() < 2) {
                    correlatedList = null;
                }
                Set correlated = w1.l_2.T0(correlatedList != null ? correlatedList : emptyList);
                ArrayList nodes = new ArrayList<>();
                for (Object node : nodeHits) {
                    String nodeName = (String) node;
                    if (EmulatorDetector.pipePaths.contains(nodeName) || correlated.contains(nodeName)) {
                        nodes.add(node);
                    }
                }
                ArrayList modules = new ArrayList<>();
                for (Object module : moduleHits) {
                    String moduleName = (String) module;
                    if (EmulatorDetector.sysfsModules.contains(moduleName) || correlated.contains(moduleName)) {
                        modules.add(module);
                    }
                }

                // 规则族：工件与属性
                ArrayList cphHits = new ArrayList<>();
                for (Object hit : artifacts) {
                    if (cphArtifacts.contains((String) hit)) {
                        cphHits.add(hit);
                    }
                }
                ArrayList cloudAppHits = new ArrayList<>();
                for (Object hit : artifacts) {
                    if (cloudAppArtifacts.contains((String) hit)) {
                        cloudAppHits.add(hit);
                    }
                }
                LinkedHashMap cphProps = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) allCloudProps.entrySet()) {
                    if (EmulatorDetector.cloudProps.contains((String) entry.getKey())) {
                        cphProps.put(entry.getKey(), entry.getValue());
                    }
                }
                LinkedHashMap engineProps = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) allCloudProps.entrySet()) {
                    if (EmulatorDetector.cloudAppEngineProps.contains((String) entry.getKey())) {
                        engineProps.put(entry.getKey(), entry.getValue());
                    }
                }
                LinkedHashMap phoneProps = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) allCloudProps.entrySet()) {
                    if (EmulatorDetector.phoneModelProps.contains((String) entry.getKey())) {
                        phoneProps.put(entry.getKey(), entry.getValue());
                    }
                }
                x1.a_2 correlationEvidence = new x1.a_2();
                // Correlation evidence needs both halves of the same family. Artifacts from one
                // family with properties from the other add nothing. Lines carry counts only, for
                // example "artifacts=2, properties=1".
                if (!cphHits.isEmpty() && !cphProps.isEmpty()) {
                    correlationEvidence.add("CPH规则族: 工件=" + cphHits.size() + ", 属性=" + cphProps.size());
                }
                if (!cloudAppHits.isEmpty() && (!engineProps.isEmpty() || !phoneProps.isEmpty())) {
                    int size = cloudAppHits.size();
                    int engineSize = engineProps.size();
                    // The CloudApp property count is the sum of the engine and phone-model
                    // property counts.
                    correlationEvidence.add("CloudApp规则族: 工件=" + size + ", 属性="
                            + (phoneProps.size() + engineSize));
                }
                x1.a_2 correlationDetails = app.detect.report.G_2.u(correlationEvidence);

                // 规则族结论：全部未检出才为未检出，任一出错为出错，否则跳过
                Status[] familyStatuses = new Status[2];
                // The engine and phone-model properties are combined through w1.y_2.T so the
                // CloudApp family is judged on both kinds together.
                familyStatuses[0] = EmulatorDetector.combineStatus(propertySt, cphArtifactSt, cphHits, cphProps);
                familyStatuses[1] = EmulatorDetector.combineStatus(propertySt, cloudAppArtifactSt, cloudAppHits,
                        w1.y_2.T(engineProps, phoneProps));
                List familyList = w1.m_2.Y(familyStatuses);
                boolean allNotDetected = true;
                for (Status familySt : (List<Status>) familyList) {
                    if (familySt != notDetected) {
                        allNotDetected = false;
                        break;
                    }
                }
                Status correlationSt;
                // For example, [NOT_DETECTED, NOT_DETECTED] gives NOT_DETECTED, [NOT_DETECTED,
                // SKIPPED] gives SKIPPED, and [SKIPPED, ERROR] gives ERROR.
                if (allNotDetected) {
                    correlationSt = notDetected;
                } else {
                    boolean anyError = false;
                    for (Status familySt : (List<Status>) familyList) {
                        if (familySt == error) {
                            anyError = true;
                            break;
                        }
                    }
                    correlationSt = anyError ? error : skipped;
                }

                // The artifacts item uses the group-filtered list but the status computed for the
                // unfiltered full cloud path set, together with the ACE issue text.
                DetectionItem cloudArtifacts = EmulatorDetector.buildItem(
                    "ace_cloud_artifacts",
                    "ACE云环境工件",
                    "检测云运行时、虚拟通道与高唯一度厂商工件",
                    artifacts,
                    cloudSt,
                    ace.issue);

                // cloudProps 项（key=value 格式）
                ArrayList cloudPropLines = new ArrayList<>(allCloudProps.size());
                for (Map.Entry entry : (Set<Map.Entry>) allCloudProps.entrySet()) {
                    Object key = entry.getKey();
                    String shortValue = Q1.j_2.N0(160, (String) entry.getValue());
                    cloudPropLines.add(key + "=" + shortValue);
                }
                DetectionItem cloudProps = EmulatorDetector.buildItem(
                    "ace_cloud_properties",
                    "ACE云运行时属性",
                    "检测CPH、CloudAppEngine、cloudphone与高唯一度厂商属性",
                    cloudPropLines,
                    propertySt,
                    issue);

                String aceMessage = ace.issue;
                // The correlation item prefers the ACE issue and uses the normalised property
                // issue only when ACE reported none.
                DetectionItem correlation = EmulatorDetector.buildItem(
                    "ace_cloud_correlation",
                    "ACE云环境规则关联",
                    "要求同一云运行时规则族的工件与属性同时命中",
                    correlationDetails,
                    correlationSt,
                    aceMessage == null ? issue : aceMessage);

                // Both driver items use the custom builder with explicit MEDIUM severity, RESIDUE
                // category and THIRD_PARTY cause, and each pairs its hits with its own probe
                // status.
                Category residue = Category.RESIDUE;
                CauseCategory thirdParty = CauseCategory.THIRD_PARTY;
                DetectionItem driverNodes = EmulatorDetector.buildCustomItem(
                    "ace_driver_nodes",
                    "ACE作弊驱动节点",
                    "检测规则资源中的精确设备节点",
                    nodes,
                    driverNodeSt,
                    ace.issue,
                    medium,
                    residue,
                    thirdParty);

                DetectionItem driverModules = EmulatorDetector.buildCustomItem(
                    "ace_driver_modules",
                    "ACE作弊驱动模块",
                    "检测规则资源中的精确内核模块",
                    modules,
                    driverModuleSt,
                    ace.issue,
                    medium,
                    residue,
                    thirdParty);

                // 云机专属系统服务
                LinkedHashMap runningServices = new LinkedHashMap<>();
                // Only services whose probe value is true are kept. They are then restricted to
                // exact names from CLOUD_SYSTEM_SERVICES, so any other name in the native reply is
                // ignored.
                for (Map.Entry entry : (Set<Map.Entry>) serviceProbe.results.entrySet()) {
                    if ((Boolean) entry.getValue()) {
                        runningServices.put(entry.getKey(), entry.getValue());
                    }
                }
                Iterable sortedServices = w1.l_2.P0((Iterable) runningServices.keySet());
                ArrayList cloudServices = new ArrayList<>();
                for (Object service : sortedServices) {
                    if (EmulatorDetector.CLOUD_SYSTEM_SERVICES.contains((String) service)) {
                        cloudServices.add(service);
                    }
                }
                // The service status is ERROR when the probe failed, NOT_DETECTED when it was
                // complete, and SKIPPED otherwise, independent of the property snapshot.
                Status serviceSt = serviceProbe.failed ? error : serviceProbe.complete ? notDetected : skipped;
                DetectionItem cloudService = EmulatorDetector.buildItem(
                    "ace_cloud_system_service",
                    "云机专有系统服务",
                    "按全等名向ServiceManager核验云机专有系统服务",
                    cloudServices,
                    serviceSt,
                    serviceProbe.issue);

                // The returned order is artifacts, properties, correlation, driver nodes, driver
                // modules and service, then the ABI translation item even though it was built
                // first.
                return w1.m_2.Y(new DetectionItem[]{
                    cloudArtifacts,
                    cloudProps,
                    correlation,
                    driverNodes,
                    driverModules,
                    cloudService,
                    houdiniItem,
                });
            }
            case 1:
                return checkPropertyConsistency();
            default: {
                // Builds a Java-side fallback map of ten build properties and analyses both the
                // native snapshot and that fallback. It returns one item from whichever analysis
                // is chosen, or a format-invalid finding when neither fingerprint parses.
                NativePropSnapshot value = (NativePropSnapshot) lazy.getValue();

                // Java/Build 回退值
                String buildFingerprint = Build.FINGERPRINT;
                // Each fallback value comes from FingerprintFallback.readOrDefault with the
                // matching Build field as default, where a null field becomes an empty string. The
                // SDK entry defaults to SDK_INT as text.
                String fingerprint = FingerprintFallback.readOrDefault("ro.build.fingerprint",
                        buildFingerprint == null ? "" : buildFingerprint);
                v1.d_2 fingerprintPair = new v1.d_2("ro.build.fingerprint", fingerprint);
                String buildBrand = Build.BRAND;
                String brand = FingerprintFallback.readOrDefault("ro.product.brand", buildBrand == null ? "" : buildBrand);
                v1.d_2 brandPair = new v1.d_2("ro.product.brand", brand);
                String buildProduct = Build.PRODUCT;
                String product = FingerprintFallback.readOrDefault("ro.product.name",
                        buildProduct == null ? "" : buildProduct);
                v1.d_2 productPair = new v1.d_2("ro.product.name", product);
                String buildDevice = Build.DEVICE;
                String device = FingerprintFallback.readOrDefault("ro.product.device",
                        buildDevice == null ? "" : buildDevice);
                v1.d_2 devicePair = new v1.d_2("ro.product.device", device);
                String buildRelease = Build.VERSION.RELEASE;
                String release = FingerprintFallback.readOrDefault("ro.build.version.release",
                        buildRelease == null ? "" : buildRelease);
                v1.d_2 releasePair = new v1.d_2("ro.build.version.release", release);
                String sdk = FingerprintFallback.readOrDefault("ro.build.version.sdk",
                        String.valueOf(Build.VERSION.SDK_INT));
                v1.d_2 sdkPair = new v1.d_2("ro.build.version.sdk", sdk);
                String buildId = Build.ID;
                String id = FingerprintFallback.readOrDefault("ro.build.id", buildId == null ? "" : buildId);
                v1.d_2 idPair = new v1.d_2("ro.build.id", id);
                String buildIncremental = Build.VERSION.INCREMENTAL;
                String incremental = FingerprintFallback.readOrDefault("ro.build.version.incremental",
                        buildIncremental == null ? "" : buildIncremental);
                v1.d_2 incrementalPair = new v1.d_2("ro.build.version.incremental", incremental);
                String buildType = Build.TYPE;
                String type = FingerprintFallback.readOrDefault("ro.build.type", buildType == null ? "" : buildType);
                v1.d_2 typePair = new v1.d_2("ro.build.type", type);
                String buildTags = Build.TAGS;
                String tagsDefault = buildTags == null ? "" : buildTags;
                // Slot order fixes the map order. Reading tags after the array is allocated does
                // not affect the result, because tagsPair is stored in the last slot.
                v1.d_2[] fallbackPairs = new v1.d_2[10];
                fallbackPairs[0] = fingerprintPair;
                String tags = FingerprintFallback.readOrDefault("ro.build.tags", tagsDefault);
                v1.d_2 tagsPair = new v1.d_2("ro.build.tags", tags);
                fallbackPairs[1] = brandPair;
                fallbackPairs[2] = productPair;
                fallbackPairs[3] = devicePair;
                fallbackPairs[4] = releasePair;
                fallbackPairs[5] = sdkPair;
                fallbackPairs[6] = idPair;
                fallbackPairs[7] = incrementalPair;
                fallbackPairs[8] = typePair;
                fallbackPairs[9] = tagsPair;
                Map fallbackAll = w1.y_2.S(fallbackPairs);
                LinkedHashMap fallbackProps = new LinkedHashMap<>();
                // Entries for which Q1.r_2.e0 returns true are dropped, so fallbackProps lacks any
                // key with no usable fallback value.
                for (Map.Entry entry : (Set<Map.Entry>) fallbackAll.entrySet()) {
                    if (!Q1.r_2.e0((String) entry.getValue())) {
                        fallbackProps.put(entry.getKey(), entry.getValue());
                    }
                }

                Map props = value.properties;
                // The native analysis uses the snapshot fingerprint and map with no source label
                // and 12. The fallback analysis uses the fallback map, labels its source as
                // Java/Build fallback, and passes 4.
                FingerprintComponentReport nativeAnalysis = FingerprintComponentChecker.parseFingerprint(
                        (String) props.get("ro.build.fingerprint"), props, null, 12);
                FingerprintComponentReport fallbackAnalysis = FingerprintComponentChecker.parseFingerprint(
                        (String) fallbackProps.get("ro.build.fingerprint"), fallbackProps, "Java/Build回退", 4);
                String issue = value.issue;
                boolean unavailable = value.failed;
                boolean nativeParsed = nativeAnalysis.formatValid;
                boolean fallbackParsed = fallbackAnalysis.formatValid;
                List list;
                if (nativeParsed) {
                    int nativeCompared = nativeAnalysis.comparableCount;
                    // Native 结果不完整且回退结果更有说服力时改用回退结果
                    boolean useFallback;
                    // Native is kept when the snapshot is usable and native reached its expected
                    // comparable count, when native looks GSI-like, when native has mismatches, or
                    // when fallback shows no mismatch and is unparsed or compares no more keys.
                    // For example, a failed snapshot with 3 native comparisons and a parsed,
                    // mismatch-free fallback with 6 switches to fallback.
                    if (!unavailable && nativeCompared >= nativeAnalysis.expectedComparableCount || nativeAnalysis.gsiLike
                            || !nativeAnalysis.mismatches.isEmpty()
                            || fallbackAnalysis.mismatches.isEmpty() && (!fallbackAnalysis.gsiLike || nativeParsed)
                            && (!fallbackParsed || fallbackAnalysis.comparableCount <= nativeCompared)) {
                        useFallback = false;
                    } else {
                        useFallback = true;
                    }
                    FingerprintComponentReport chosen = useFallback ? fallbackAnalysis : nativeAnalysis;
                    // When fallback is chosen, the checker gets
                    // NativePropSnapshot.forFallback(value) and the snapshot's issue, or a default
                    // "native props lacked complete components" text. The native path passes null
                    // as the issue.
                    list = app.detect.report.G_2.M(FingerprintComponentChecker.checkFingerprintConsistency(
                            useFallback ? NativePropSnapshot.forFallback(value) : value, chosen,
                            useFallback
                            ? issue == null ? "Native Prop未提供完整fingerprint分量" : issue
                            : null));
                } else if (fallbackParsed) {
                    // The native fingerprint did not parse but the fallback one did, so fallback
                    // is used with the snapshot issue or a "no parsable components" default.
                    list = app.detect.report.G_2.M(FingerprintComponentChecker.checkFingerprintConsistency(NativePropSnapshot.forFallback(value),
                            fallbackAnalysis,
                            issue == null ? "Native Prop未提供可解析的fingerprint分量" : issue));
                } else {
                    // Neither fingerprint parsed. The value shown is the native fingerprint, or
                    // the fallback one when the native value is absent or e0 returns true for it.
                    String fingerprintValue = (String) props.get("ro.build.fingerprint");
                    if (fingerprintValue == null) {
                        fingerprintValue = "";
                    }
                    if (Q1.r_2.e0(fingerprintValue)) {
                        String fallbackFingerprint = (String) fallbackProps.get("ro.build.fingerprint");
                        fingerprintValue = fallbackFingerprint == null ? "" : fallbackFingerprint;
                    }
                    ArrayList references = new ArrayList<>();
                    // For each COMPONENT_KEYS key, the native value is preferred, then the
                    // fallback value. Keys with neither usable value are left out of the
                    // references.
                    for (String key : (List<String>) FingerprintFallback.COMPONENT_KEYS) {
                        String candidate = (String) props.get(key);
                        if (candidate == null || Q1.r_2.e0(candidate)) {
                            candidate = (String) fallbackProps.get(key);
                            if (candidate == null || Q1.r_2.e0(candidate)) {
                                candidate = null;
                            }
                        }
                        if (candidate != null && !Q1.r_2.e0(candidate)) {
                            references.add(new v1.d_2(key, candidate));
                        }
                    }
                    // A non-empty but unparsable fingerprint is reported directly as
                    // DETECTED/MEDIUM with a fingerprint_format_invalid flag. The references,
                    // passed through w1.l_2.L0 with 3, follow the three fixed explanation lines.
                    if (!Q1.r_2.e0(fingerprintValue)) {
                        List details = w1.m_2.a0(new String[]{
                                "重要: ro.build.fingerprint=" + fingerprintValue + " 缺少标准分量结构",
                                "正常格式: brand/product/device:version/build_id/incremental:type/tags",
                                "提示: 该属性由系统构建生成；非标准简写通常意味着被伪装工具截断或替换"});
                        for (v1.d_2 reference : (List<v1.d_2>) w1.l_2.L0(references, 3)) {
                            details.add("参考: " + (String) reference.a + "=" + (String) reference.b);
                        }
                        // This note tells the reader the verdict rests on Java/Build values
                        // because the snapshot failed; it does not change the status.
                        if (unavailable) {
                            details.add("信息: Native属性快照不可用，本结论基于Java/Build回退");
                        }
                        // This item uses the constructor form that takes an extra map and omits
                        // the trailing 128 used elsewhere in this file.
                        list = app.detect.report.G_2.M(new DetectionItem("fingerprint_component_consistency", Category.PROPERTY,
                                "Fingerprint分量一致性检测",
                                "拆解ro.build.fingerprint各分量并与独立属性逐一比对",
                                Status.DETECTED, Severity.MEDIUM, details,
                                Collections.singletonMap("fingerprint_format_invalid", "1"),
                                CauseCategory.CROSS_VALIDATION));
                    } else {
                        // With no fingerprint from either source, the native analysis is handed to
                        // the checker unchanged with the unmodified snapshot and no issue
                        // override.
                        list = app.detect.report.G_2.M(FingerprintComponentChecker.checkFingerprintConsistency(value, nativeAnalysis, null));
                    }
                }
                return list;
            }
        }
    }
}
