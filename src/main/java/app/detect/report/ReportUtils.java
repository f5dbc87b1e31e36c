package app.detect.report;

import app.detect3.NativeProbeResult;
import app.detect3.NativeProbeUtil;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.model.Verdict;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** List helpers of the report code, the item verdict, and the findings of the native runtime ("duck") probes. */
public final class ReportUtils {
    private ReportUtils() {
    }

    public static <T> List<T> singletonListOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static List<String> singleLine(String line) {
        return Collections.singletonList(line);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }

    /** The finished list itself: it is not changed after this point. */
    public static <T extends List> T freezeList(T list) {
        return list;
    }

    public static <T extends List> T build(T list) {
        return list;
    }

    public static <T> List<T> toReportLines(List<T> lines) {
        return Collections.unmodifiableList(new ArrayList<>(lines));
    }

    public static Verdict getVerdictOf(DetectionItem item) {
        return DetectionUtils.verdictOf(item);
    }

    public static boolean isTampered(DetectionItem item) {
        return DetectionUtils.isFinished(item);
    }

    /** Whether a thread name is one of the Frida agent's own threads. */
    public static boolean isToolThreadName(String threadName) {
        String s = threadName.trim().toLowerCase(Locale.ROOT);
        return s.equals("gum-js-loop") || s.equals("gmain") || s.equals("gdbus") || s.startsWith("pool-frida")
                || s.contains("frida") || s.contains("linjector");
    }

    public static List<DetectionItem> collectKernelSuFindings(boolean game) {
        return nativeFindings(game, NativeProbeUtil.probeLazy.getValue(), "duck_kernelsu", "KernelSU运行时特征",
                new String[]{"ksu", "kernelsu", "sukisu"}, Category.ROOT);
    }

    public static List<DetectionItem> collectEnvironmentFindings(boolean game) {
        return nativeFindings(game, NativeProbeUtil.probeLazy.getValue(), "duck_environment", "运行环境特征",
                new String[]{"env", "zygisk", "magisk", "apatch", "mount"}, Category.HOOK);
    }

    public static List<DetectionItem> collectPropFindings(boolean game) {
        return nativeFindings(game, NativeProbeUtil.parseLazy.getValue(), "duck_props", "属性伪装特征",
                new String[]{"prop", "pif", "fingerprint"}, Category.PROPERTY);
    }

    public static List<DetectionItem> collectTeeFindings(boolean game) {
        return nativeFindings(game, NativeProbeUtil.probeLazy.getValue(), "duck_tee", "TEE运行时特征",
                new String[]{"tee", "keystore", "keymint", "attest"}, Category.DRM);
    }

    /**
     * One item from the lines of a native probe that mention the topic: DETECTED when one of them
     * reports a hit, SKIPPED when the probe did not run (no native library, failure or timeout).
     */
    private static List<DetectionItem> nativeFindings(boolean game, Object probe, String id, String name, String[] topic,
            Category category) {
        String itemId = (game ? "game_" : "") + id;
        NativeProbeResult result = probe instanceof NativeProbeResult ? (NativeProbeResult) probe : null;
        if (result == null || result.failed || result.value == null) {
            return singletonList(new DetectionItem(itemId, category, name, "Native运行时探针", Status.SKIPPED, Severity.INFO,
                    singleLine("Native探针不可用或执行失败，结果未知"), null, null, 384));
        }
        ArrayList<String> lines = new ArrayList<>();
        boolean hit = false;
        for (String line : result.value.split("\n")) {
            String s = line.trim().toLowerCase(Locale.ROOT);
            for (String t : topic) {
                if (!s.isEmpty() && s.contains(t)) {
                    lines.add(line.trim());
                    hit |= s.contains("detected") || s.contains("hit") || line.trim().startsWith("重要");
                    break;
                }
            }
        }
        if (lines.isEmpty()) {
            lines.add("未发现相关特征");
        }
        return singletonList(new DetectionItem(itemId, category, name, "Native运行时探针", hit ? Status.DETECTED : Status.NOT_DETECTED,
                hit ? Severity.HIGH : Severity.SAFE, lines, null, null, 384));
    }
}
