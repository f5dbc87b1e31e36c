/*
 * Cross-checks a reported lock flag and verified boot state against kernel boot parameters, and
 * reports only contradictions between values that normalise cleanly. It also counts how many of
 * those parameters were comparable, and turns date codes into month indices to test whether two
 * dates are more than three months apart. Absent or unrecognised parameter values are skipped
 * silently rather than reported.
 */
package app.detect3;

import kotlin.Pair;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 启动状态一致性判定。仅报告硬性跨参数矛盾。 */
public final class BootStateChecks {

    public static final Set<Integer> KNOWN_CODES = new LinkedHashSet<>(Arrays.asList(
            1, 2, 3, 5, 6, 7, 8, 10,
            200, 203,
            303, 305, 306, 307, 320,
            400, 401, 402, 403, 405, 406,
            500, 501, 502, 503, 504, 505, 506, 507, 508, 509, 510, 511, 512, 513, 514, 515, 516,
            600, 601,
            701, 702, 703, 704, 705, 706, 707, 708, 709,
            710, 711, 712, 713, 714, 715, 716, 717, 718, 719, 720, 721, 722, 723, 724, 725, 726, 730,
            10000
    ));

    /**
     * Every code in this set and in RETRY_CODES also appears in KNOWN_CODES.
     */
    public static final Set<Integer> REBOOT_CODES = new LinkedHashSet<>(Arrays.asList(
            710, 711, 712, 713, 714, 715, 716, 717, 723
    ));

    public static final Set<Integer> RETRY_CODES = new LinkedHashSet<>(Arrays.asList(
            501, 600, 709
    ));

    private BootStateChecks() {
    }

    /**
     * 跨参数状态冲突检查。
     *
     * 只比较可规范化的取值（0/1、locked/unlocked、green/yellow/orange/red），
     * 其余取值不报告冲突。
     */
    public static List<String> bootStateViolations(
            Boolean deviceLocked,
            Integer verifiedBootState,
            Map<String, String> bootParameters) {

        // Wrapped as unmodifiable on return; an empty list means no conflict was found, not that
        // anything was verified.
        List<String> violations = new ArrayList<>();

        // 解析标准跨参数关系，无法规范化的参数不参与比较
        List<Pair<String, Boolean>> relations = new ArrayList<>();
        // Each helper returns null for a missing or unrecognised value, so relations holds zero to
        // two expected lock states; for example flash.locked=" 1 " yields (label with the raw
        // value, true).
        for (Pair<String, Boolean> rel : Arrays.asList(
                relFlashLocked(bootParameters.get("androidboot.flash.locked")),
                relVbmetaDevice(bootParameters.get("androidboot.vbmeta.device_state")))) {
            if (rel != null) {
                relations.add(rel);
            }
        }

        // 检查 deviceLocked 与可规范化的锁定相关参数
        if (deviceLocked != null) {
            // Each parameter is compared with deviceLocked on its own, so if both disagree, two
            // violations are added; the two parameters are never compared with each other, and a
            // null deviceLocked skips all lock checks.
            for (Pair<String, Boolean> rel : relations) {
                String key = rel.getFirst();
                Boolean expected = rel.getSecond();
                // For example, deviceLocked=true with device_state "unlocked" gives expected=false
                // and the entry "deviceLocked=true != androidboot.vbmeta.device_state=unlocked".
                if (!expected.equals(deviceLocked)) {
                    violations.add("deviceLocked=" + deviceLocked + " != " + key);
                }
            }
        }

        // 检查 verifiedBootState vs androidboot.verifiedbootstate
        String rawVerifiedState = bootParameters.get("androidboot.verifiedbootstate");
        Pair<String, Integer> stateRel = null;
        if (rawVerifiedState != null) {
            // Trimming and lowercasing with Locale.ROOT accept " GREEN " as green without
            // locale-specific case rules; the switch has no default, so other values leave mapped
            // null and are not compared.
            String norm = StringsKt.trim((CharSequence) rawVerifiedState).toString().toLowerCase(java.util.Locale.ROOT);
            Integer mapped = null;
            switch (norm) {
                case "green":  mapped = 0; break;
                case "yellow": mapped = 1; break;
                case "orange": mapped = 2; break;
                case "red":    mapped = 3; break;
            }
            if (mapped != null) {
                stateRel = new Pair<>("androidboot.verifiedbootstate=" + rawVerifiedState, mapped);
            }
        }

        // For example, verifiedBootState=2 with the parameter "yellow" (mapped 1) adds
        // "verifiedBootState=2 != androidboot.verifiedbootstate=yellow".
        if (verifiedBootState != null && stateRel != null) {
            Integer expected = stateRel.getSecond();
            if (!expected.equals(verifiedBootState)) {
                violations.add("verifiedBootState=" + verifiedBootState + " != " + stateRel.getFirst());
            }
        }

        return Collections.unmodifiableList(violations);
    }

    /**
     * Counts how many boot parameters hold a normalisable value (0 to 3), without checking
     * agreement. Lock parameters count only when deviceLocked is non-null, and the state parameter
     * only when verifiedBootState is non-null.
     */
    public static int countBootMatches(
            Boolean deviceLocked,
            Integer verifiedBootState,
            Map<String, String> bootParameters) {
        int count = 0;

        if (deviceLocked != null) {
            // A missing parameter becomes null, and contains(null) is simply false for this set.
            // The flash value is only trimmed, not lowercased, which accepts the same inputs as
            // relFlashLocked because "0" and "1" have no case.
            boolean flashMatch = new LinkedHashSet<>(Arrays.asList("0", "1"))
                    .contains(bootParameters.get("androidboot.flash.locked") != null
                            ? StringsKt.trim((CharSequence) bootParameters.get("androidboot.flash.locked")).toString() : null);
            boolean vbmetaMatch = new LinkedHashSet<>(Arrays.asList("locked", "unlocked"))
                    .contains(bootParameters.get("androidboot.vbmeta.device_state") != null
                            ? StringsKt.trim((CharSequence) bootParameters.get("androidboot.vbmeta.device_state")).toString().toLowerCase(java.util.Locale.ROOT) : null);
            if (flashMatch) count++;
            if (vbmetaMatch) count++;
        }

        if (verifiedBootState != null) {
            boolean stateMatch = new LinkedHashSet<>(Arrays.asList("green", "yellow", "orange", "red"))
                    .contains(bootParameters.get("androidboot.verifiedbootstate") != null
                            ? StringsKt.trim((CharSequence) bootParameters.get("androidboot.verifiedbootstate")).toString().toLowerCase(java.util.Locale.ROOT) : null);
            if (stateMatch) count++;
        }

        return count;
    }

    // ── 内部辅助 ──

    private static Pair<String, Boolean> relFlashLocked(String rawValue) {
        if (rawValue == null) return null;
        String norm = StringsKt.trim((CharSequence) rawValue).toString().toLowerCase(java.util.Locale.ROOT);
        switch (norm) {
            case "1": return new Pair<>("androidboot.flash.locked=" + rawValue, true);
            case "0": return new Pair<>("androidboot.flash.locked=" + rawValue, false);
            default: return null;
        }
    }

    private static Pair<String, Boolean> relVbmetaDevice(String rawValue) {
        if (rawValue == null) return null;
        String norm = StringsKt.trim((CharSequence) rawValue).toString().toLowerCase(java.util.Locale.ROOT);
        switch (norm) {
            case "locked":   return new Pair<>("androidboot.vbmeta.device_state=" + rawValue, true);
            case "unlocked": return new Pair<>("androidboot.vbmeta.device_state=" + rawValue, false);
            default: return null;
        }
    }

    /** 日期码转月索引。支持 YYYYMMDD 或 YYYYMM。 */
    public static Integer toMonthIndex(Integer datecode) {
        if (datecode == null) {
            return null;
        }
        // Values of 1,000,000 and up are read as YYYYMMDD and the day is dropped: 20240315 becomes
        // 202403, so year=2024, month=3 and the result is 24291. A six-digit YYYYMM is used as is.
        int normalized = datecode >= 1_000_000 ? datecode / 100 : datecode;
        int year = normalized / 100;
        int month = normalized % 100;
        // Rejects months such as 202413 and years outside 2000 to 2100; zero and negative inputs
        // fail the year test.
        if (year < 2000 || year > 2100 || month < 1 || month >= 13) {
            return null;
        }
        // year*12+month makes adjacent months differ by exactly 1 across a year boundary: 202312
        // gives 24288 and 202401 gives 24289.
        return year * 12 + month;
    }

    /** 两个日期码相差超过 3 个月时为 true；任一无法解析时为 false。 */
    public static boolean isDateMismatch(Integer a, Integer b) {
        // b is only parsed once a parses, and either being unparsable gives false. A gap of
        // exactly 3 is not a mismatch: 202401 against 202404 gives 3, so false.
        Integer monthA = toMonthIndex(a);
        if (monthA == null) {
            return false;
        }
        Integer monthB = toMonthIndex(b);
        return monthB != null && Math.abs(monthA - monthB) > 3;
    }
}
