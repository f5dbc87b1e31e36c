/*
 * Runs a native probe block on its own daemon thread with an eight-second wait. Also extracts
 * androidboot key/value pairs from a boot config string and validates single fields of a split
 * record, passing the issues list to layout.Formatter for each bad field. The two lazies compute
 * their HardwareProbe initialisers once, on first access, under a lock.
 */
package app.detect3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** 原生探针的线程执行，以及启动参数与字段解析 */
public final class NativeProbeUtil {
    private NativeProbeUtil() {
    }

    /** NATIVE_DUCK_CHECK 的同步延迟值 */
    public static final Lazy<?> probeLazy =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, HardwareProbe.NATIVE_DUCK_CHECK);

    /** NATIVE_PIF_CHECK 的同步延迟值 */
    public static final Lazy<?> parseLazy =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, HardwareProbe.NATIVE_PIF_CHECK);

    /**
     * ProbeTask kind 0 stores the block's value, sets failed if it throws, and always counts the
     * latch down. On timeout the result is (null, true); the thread is not interrupted and may
     * keep running, but as a daemon it does not hold the process open.
     */
    public static NativeProbeResult runNativeProbe(Function0<String> block) throws InterruptedException {
        AtomicReference<String> value = new AtomicReference<>();
        AtomicBoolean failed = new AtomicBoolean(false);
        CountDownLatch completed = new CountDownLatch(1);
        Thread thread = new Thread(new ProbeTask(value, block, failed, completed, 0), "maple-native-probe");
        thread.setDaemon(true);
        thread.start();
        // 8 秒内未完成视为失败
        boolean done = completed.await(8000L, java.util.concurrent.TimeUnit.MILLISECONDS);
        return done ? new NativeProbeResult(value.get(), failed.get()) : new NativeProbeResult(null, true);
    }

    public static LinkedHashMap<String, String> parseBootParams(String bootConfig) {
        // A key must start the text or follow whitespace. The value runs until a quote or
        // whitespace, with an optional opening quote: androidboot.verifiedbootstate = "green"
        // gives (androidboot.verifiedbootstate, green).
        Regex pattern = new Regex("(?:^|\\s)(androidboot\\.[A-Za-z0-9_.-]+)\\s*=\\s*\\\"?([^\\\"\\s]+)");
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        Iterator<MatchResult> matches = pattern.findAll(bootConfig, 0).iterator();
        while (matches.hasNext()) {
            MatchResult match = matches.next();
            // A repeated key overwrites the earlier value but keeps its first insertion position.
            params.put(match.getGroupValues().get(1), match.getGroupValues().get(2));
        }
        return params;
    }

    /**
     * Only exact "0" and "1" are accepted, with no trimming; an index beyond parts throws.
     */
    public static Boolean parseBoolField(List<String> parts, ArrayList<String> issues, int idx) {
        String raw = parts.get(idx);
        if (Intrinsics.areEqual(raw, "0")) {
            return false;
        }
        if (Intrinsics.areEqual(raw, "1")) {
            return true;
        }
        layout.Formatter.addIssue("\u5b57\u6bb5", idx, "\u4e0d\u662f\u5e03\u5c14\u4f4d", issues);
        return null;
    }

    public static Integer parseNonNegativeInt(List<String> parts, ArrayList<String> issues, int idx) {
        Integer v = StringsKt.toIntOrNull(parts.get(idx));
        // Negative numbers and anything toIntOrNull rejects, such as "2147483648" (above int
        // range), are rejected.
        if (v == null || v < 0) {
            v = null;
        }
        if (v == null) {
            layout.Formatter.addIssue("\u5b57\u6bb5", idx, "\u4e0d\u662f\u975e\u8d1f\u6574\u6570", issues);
        }
        return v;
    }

    public static Long parseUint32Field(List<String> parts, ArrayList<String> issues, int idx) {
        Long v = StringsKt.toLongOrNull(parts.get(idx));
        // Accepts 0 through 4294967295 inclusive; a Long is needed because the upper half of that
        // range does not fit in an int.
        if (v == null || (0 > v.longValue() || v.longValue() >= 4294967296L)) {
            v = null;
        }
        if (v == null) {
            layout.Formatter.addIssue("\u5b57\u6bb5", idx, "\u4e0d\u662fuint32", issues);
        }
        return v;
    }
}
