package com.evvilio.detect.core;

import java.util.HashMap;
import java.util.Map;

/** Parsers of the native probes' reports. */
public final class ProbeParsers {
    private ProbeParsers() {
    }

    /**
     * Parses "key=value" fields separated by '|' or whitespace; a missing, malformed or
     * incomplete report gives an invalid result.
     */
    public static SyscallTimingResult parseSyscallTiming(String raw) {
        Map<String, String> f = new HashMap<>();
        if (raw != null) {
            for (String part : raw.trim().split("[|\\s;]+")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    f.put(part.substring(0, eq), part.substring(eq + 1));
                }
            }
        }
        try {
            return new SyscallTimingResult("1".equals(f.get("valid")), num(f, "batches"), "1".equals(f.get("stat_signal")),
                    num(f, "stat_elev"), num(f, "stat_spread"), num(f, "stat_stable"), "1".equals(f.get("access_signal")),
                    num(f, "access_elev"), num(f, "access_stable"), num(f, "missing_elev"), num(f, "missing_spread"),
                    num(f, "missing_stable"), num(f, "missing_nf"), num(f, "missing_sx"));
        } catch (NumberFormatException e) {
            return new SyscallTimingResult(false, 0, false, 0, 0, 0, false, 0, 0, 0, 0, 0, 0, 0);
        }
    }

    private static int num(Map<String, String> f, String key) {
        String v = f.get(key);
        if (v == null) {
            throw new NumberFormatException(key);
        }
        return Integer.parseInt(v.trim());
    }
}
