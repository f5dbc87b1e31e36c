/*
 * Cross-checks device build properties read through separate channels and reports each comparison
 * as a DetectionItem. runCrossChecks returns four items in a fixed order. The first is a
 * Java-versus-native comparison supplied by DeviceProbe. The others cover Build.TAGS, the security
 * patch and the fingerprint, each read from the Build field, SystemPropertyReader and a shell
 * getprop. Each of these three single-property checks drops empty readings and flags a mismatch
 * when more than one distinct value remains. It then derives status and severity by searching its
 * own evidence lines for the markers 重要 or 可疑 through anyContains.
 */
package app.detect3;

import android.os.Build;

import app.model.Category;
import app.model.CauseCategory;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.DevicePropertyComparison;
import com.evvilio.detect.core.SystemPropertyReader;
import layout.Formatter;
import text.CountFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * 多源交叉验证.
 *
 * 目的: 同一属性的多个读取通道应返回一致值. 任何矛盾都揭示了某种层面被篡改.
 *
 * 正常设备: JVM、getprop、PropertyUtil 对同一属性应一致.
 * 如果不一致: 某种服务或编码正在拦截其中一种读取方式.
 */
public final class PropCrossChecker {
    public static final PropCrossChecker INSTANCE = new PropCrossChecker();

    public static List runCrossChecks() {
        return w1.m_2.Y(new DetectionItem[]{
                checkMultiSource(),
                checkBuildTags(),
                checkSecurityPatch(),
                checkFingerprint()
        });
    }

    // ========== Build.TAGS 交叉验证 ==========

    private static DetectionItem checkBuildTags() {
        ArrayList<String> evidence = new ArrayList<>();
        String jvmValue = Build.TAGS;
        // A null Build field becomes an empty string, so it is treated as a missing reading and
        // filtered out below instead of failing in concat.
        if (jvmValue == null) {
            jvmValue = "";
        }
        String psValue = SystemPropertyReader.getProperty("ro.build.tags", "");
        String propValue = readGetprop("ro.build.tags"); // shell getprop
        String[] linkToFramework = new String[]{jvmValue, psValue, propValue};

        evidence.add("Build.TAGS: ".concat(jvmValue));
        evidence.add("PropertyUtil: ".concat(psValue));
        Formatter.addPrefixed("getprop: ", propValue, evidence);

        // 只比较非空值: 去重后多于一个即不一致
        ArrayList<String> nonEmpty = new ArrayList<>();
        for (Object value : w1.m_2.Y(linkToFramework)) {
            if (((String) value).length() > 0) {
                nonEmpty.add((String) value);
            }
        }
        boolean allSame = w1.l_2.m0(nonEmpty).size() <= 1;
        if (!allSame) evidence.add("重要: Build.TAGS与getprop不一致 - 属性被拦截/篡改!");

        // Only the Build.TAGS reading is tested for test-keys; the PropertyUtil and getprop values
        // are not examined here.
        boolean testKeys = Q1.j_2.j0(jvmValue, "test-keys", false);
        if (testKeys) evidence.add("可疑: test-keys构建签名");

        // Both markers give DETECTED. The marker only sets severity: a mismatch gives CRITICAL, a
        // test-keys hit alone gives HIGH, and otherwise the result is INFO.
        Status status;
        if (evidence.isEmpty()) {
            status = Status.NOT_DETECTED;
        } else if (anyContains(evidence, "重要")) {
            status = Status.DETECTED;
        } else if (anyContains(evidence, "可疑")) {
            status = Status.DETECTED;
        } else {
            status = Status.NOT_DETECTED;
        }
        Severity severity;
        if (anyContains(evidence, "重要")) {
            severity = Severity.CRITICAL;
        } else if (anyContains(evidence, "可疑")) {
            severity = Severity.HIGH;
        } else {
            severity = Severity.INFO;
        }

        return new DetectionItem(
                "prop_build_tags_cross",
                Category.PROPERTY,
                "Build.TAGS交叉",
                "JVM vs getprop vs PropertyUtil Build.TAGS比较",
                status,
                severity,
                evidence,
                null,
                null,
                384
        );
    }

    // ========== 安全补丁交叉验证 ==========

    private static DetectionItem checkSecurityPatch() {
        ArrayList<String> evidence = new ArrayList<>();
        String jvmValue = Build.VERSION.SECURITY_PATCH;
        if (jvmValue == null) {
            jvmValue = "";
        }
        String psValue = SystemPropertyReader.getProperty("ro.build.version.security_patch", "");
        String propValue = readGetprop("ro.build.version.security_patch");
        String[] linkToFramework = new String[]{jvmValue, psValue, propValue};

        evidence.add("Build: ".concat(jvmValue));
        evidence.add("PropertyUtil: ".concat(psValue));
        Formatter.addPrefixed("getprop: ", propValue, evidence);

        ArrayList<String> nonEmpty = new ArrayList<>();
        for (Object value : w1.m_2.Y(linkToFramework)) {
            if (((String) value).length() > 0) {
                nonEmpty.add((String) value);
            }
        }
        boolean allSame = w1.l_2.m0(nonEmpty).size() <= 1;
        if (!allSame) evidence.add("重要: 安全补丁日期不一致 - 可能被resetprop篡改!");

        // The only marker this check can add is 重要, so DETECTED with CRITICAL occurs exactly when
        // the non-empty readings disagree.
        Status status;
        if (anyContains(evidence, "重要")) {
            status = Status.DETECTED;
        } else {
            status = Status.NOT_DETECTED;
        }
        Severity severity;
        if (anyContains(evidence, "重要")) {
            severity = Severity.CRITICAL;
        } else {
            severity = Severity.INFO;
        }

        return new DetectionItem(
                "prop_security_patch_cross",
                Category.PROPERTY,
                "安全补丁交叉验证",
                "JVM vs getprop安全补丁日期比较(检测resetprop)",
                status,
                severity,
                evidence,
                null,
                null,
                384
        );
    }

    // ========== 指纹交叉验证 ==========

    private static DetectionItem checkFingerprint() {
        ArrayList<String> evidence = new ArrayList<>();
        String jvmValue = Build.FINGERPRINT;
        if (jvmValue == null) {
            jvmValue = "";
        }
        String psValue = SystemPropertyReader.getProperty("ro.build.fingerprint", "");
        String propValue = readGetprop("ro.build.fingerprint");
        String[] linkToFramework = new String[]{jvmValue, psValue, propValue};

        // 证据中每个值最多保留 80 个字符
        evidence.add("Build: ".concat(Q1.j_2.N0(80, jvmValue)));
        evidence.add("PropertyUtil: ".concat(Q1.j_2.N0(80, psValue)));
        evidence.add("getprop: ".concat(Q1.j_2.N0(80, propValue)));

        // The comparison uses the full readings from linkToFramework, not the truncated evidence
        // strings, so a difference past the 80-character cut-off still counts.
        ArrayList<String> nonEmpty = new ArrayList<>();
        for (Object value : w1.m_2.Y(linkToFramework)) {
            if (((String) value).length() > 0) {
                nonEmpty.add((String) value);
            }
        }
        boolean allSame = w1.l_2.m0(nonEmpty).size() <= 1;

        // A fingerprint mismatch is marked only 可疑, which yields DETECTED with MEDIUM severity. It
        // is the one item here tagged with CauseCategory.CROSS_VALIDATION.
        if (!allSame) {
            evidence.add("可疑: Build.FINGERPRINT与getprop不一致，需结合其他证据");
        }

        Status status;
        if (evidence.isEmpty()) {
            status = Status.NOT_DETECTED;
        } else if (anyContains(evidence, "可疑")) {
            status = Status.DETECTED;
        } else {
            status = Status.NOT_DETECTED;
        }
        Severity severity;
        if (anyContains(evidence, "可疑")) {
            severity = Severity.MEDIUM;
        } else {
            severity = Severity.INFO;
        }

        return new DetectionItem(
                "prop_fingerprint_cross",
                Category.PROPERTY,
                "Fingerprint交叉验证",
                "JVM vs getprop vs PropertyUtil fingerprint比较",
                status,
                severity,
                evidence,
                null,
                CauseCategory.CROSS_VALIDATION,
                128
        );
    }

    // ----- multi-source 交叉验证 (Java SystemProperties / Build 与 Native 属性区) -----

    public static DetectionItem checkMultiSource() {
        ArrayList<DevicePropertyComparison> comparisons = DeviceProbe.readDeviceProperties();
        ArrayList<String> evidence = new ArrayList<>();
        // observed counts the comparisons with a usable value. It is reported in the coverage line
        // only and does not affect status.
        int observed = 0;
        for (DevicePropertyComparison item : comparisons) {
            if (item.hasUsableValue()) {
                observed++;
            }
        }
        for (DevicePropertyComparison item : comparisons) {
            String key = item.key;
            // A conflict takes precedence over a usable value. Items with neither are listed as
            // not fully checked but do not change the status.
            if (item.hasConflict()) {
                evidence.add("重要: " + key + "来源不一致 :: " + item.describe());
            } else if (item.hasUsableValue()) {
                Formatter.addPrefixed("一致: ", key, evidence);
            } else {
                evidence.add("未完整核对: " + key + " :: " + item.describe());
            }
        }

        // Any single conflicting key is enough to mark the whole item DETECTED; the loop stops at
        // the first one.
        Status status = Status.NOT_DETECTED;
        for (DevicePropertyComparison item : comparisons) {
            if (item.hasConflict()) {
                status = Status.DETECTED;
                break;
            }
        }
        // A conflict yields CRITICAL, and a run with no conflict yields SAFE.
        Severity severity = status == Status.DETECTED
                ? Severity.CRITICAL
                : status == Status.SKIPPED ? Severity.INFO : Severity.SAFE;

        int observedNative = 0;
        for (DevicePropertyComparison item : comparisons) {
            if (item.nativeObserved) {
                observedNative++;
            }
        }
        // The coverage summary built from observedNative and observed is appended after all
        // per-key lines, so it is always the last evidence entry.
        List allEvidence = w1.l_2.E0(evidence,
                CountFormat.format(observedNative, observed, "Native覆盖=", "/8，可比较=", "/8"));

        return new DetectionItem(
                "prop_multi_source",
                Category.PROPERTY,
                "检测到伪装机型",
                "Java SystemProperties/Build与Native属性区回调读取交叉比较",
                status,
                severity,
                allEvidence,
                null,
                null,
                384
        );
    }

    // ----- 工具 -----

    private static boolean anyContains(List<String> evidence, String marker) {
        // Returns true at the first evidence line that matches marker, and false for an empty
        // list.
        for (String line : evidence) {
            if (Q1.j_2.j0(line, marker, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs "getprop <key>" through DeviceProbe with stderr discarded. Any exception yields an
     * empty string, which the callers treat as an absent reading rather than a mismatch.
     */
    public static String readGetprop(String key) {
        String value = "";
        try {
            value = Q1.j_2.O0(DeviceProbe.execCommand("getprop " + key + " 2>/dev/null")).toString();
        } catch (Exception ignored) {
        }
        return value;
    }
}
