/*
 * Turns a pipe-delimited, line-based status report into a NativeUnlockEvidence, and rejects the
 * whole report if any record or cross-check fails. parse first limits input size and line count
 * and requires a single "VERSION|1" line. It then reads each line's first field and routes the
 * record into one of six keyed maps or into the process list, summary or process statistics,
 * clearing one shared valid flag on any bad, unknown or repeated record. After the loop it checks
 * the collected data against itself, and every failure returns a NativeUnlockEvidence built with
 * no arguments.
 */
package app.detect2;

import I1.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members. Each key set acts twice: as the whitelist a record's key must belong
 * to, and in parse's final check as the exact key set the matching map must end up with.
 */
public abstract class StatusParser {
    /**
     * Allowed keys of PATH records; the summary's second number must equal this set's size and the
     * paths map must hold every entry.
     */
    public static final Set ksuPaths = w1.z.X(new String[]{"/sys/module/kernelsu", "/data/adb/ksu/bin/ksud", "/data/adb/ksu/bin/busybox", "/data/adb/ksu/bin/resetprop", "/data/adb/ksu/.allowlist", "/data/adb/ksu/.feature_config", "/data/adb/ksu/profile", "/data/adb/metamodule"});
    /**
     * Allowed keys of SOURCE records; the summary's first number must equal this set's size, and
     * signals, mounts and the PROC count are cross-checked against sources stored under these
     * keys.
     */
    public static final Set sourceKeys = w1.z.X(new String[]{"MODULES", "KALLSYMS", "SELINUX_POLICY", "SELINUX_ENFORCE", "SELINUX_CONTEXT", "SELF_MOUNTINFO", "THREAD_MOUNTINFO", "PID_MOUNTINFO", "SELF_MOUNTS", "INIT_MOUNTINFO", "PROC"});
    /**
     * Every one of these must appear in a SIGNAL record, even with value 0, because parse requires
     * the signals map's keys to equal this set.
     */
    public static final Set signalKeys = w1.z.X(new String[]{"ACTIVE_KSU_MODULE", "KSU_LATE_LOADED_SYMBOL", "KSU_FILE_POLICY", "SELINUX_PERMISSIVE", "KSU_PROCESS_CONTEXT"});
    /**
     * Each of these names is also a source key, so a non-zero MOUNT count can be checked against
     * the SOURCE record with the same key.
     */
    public static final Set mountKeys = w1.z.X(new String[]{"SELF_MOUNTINFO", "THREAD_MOUNTINFO", "PID_MOUNTINFO", "SELF_MOUNTS", "INIT_MOUNTINFO"});
    /**
     * Allowed keys of PROPERTY records; the summary's fourth number must equal this set's size.
     */
    public static final Set propertyKeys = w1.z.X(new String[]{"ro.debuggable", "", "service.adb.root", "service.adb.tcp.port", "ro.boot.selinux"});
    /**
     * Allowed keys of PORT records; the summary's fifth number must equal this set's size.
     */
    public static final Set portKeys = w1.z.X(new String[]{"IPV4", "IPV6"});

    /**
     * Returns the full evidence only when every line parses, no key repeats, every whitelist is
     * fully covered and all cross-checks hold. Otherwise it returns the no-argument
     * NativeUnlockEvidence; no exception is raised for bad content.
     */
    public static final NativeUnlockEvidence parse(String raw) {
        Intrinsics.f(raw, "raw");
        // Input that fails this test, or is longer than 524288 characters, is rejected before any
        // splitting takes place.
        if (Q1.r_2.e0(raw) || raw.length() > 524288) {
            return new NativeUnlockEvidence();
        }
        // Pieces that fail the same test applied to the whole input above are dropped, so they
        // count neither toward the line limit nor as unknown records.
        Iterable rawLines = Q1.j_2.D0(raw, new char[]{'\n'}, 0, 6);
        ArrayList nonBlankLines = new ArrayList();
        for (Object line : rawLines) {
            if (!Q1.r_2.e0((String) line)) {
                nonBlankLines.add(line);
            }
        }
        List<String> lines = nonBlankLines;
        // More than 256 remaining lines rejects the report outright.
        if (lines.size() > 256) {
            return new NativeUnlockEvidence();
        }
        ArrayList versionLines = new ArrayList();
        for (Object line : lines) {
            if (Q1.r_2.h0((String) line, "VERSION|", false)) {
                versionLines.add(line);
            }
        }
        // Exactly one version record is accepted, and it must be version 1.
        if (!Intrinsics.a(w1.l_2.I0(versionLines), "VERSION|1")) {
            return new NativeUnlockEvidence();
        }
        // A put on these maps returns the earlier value when a key repeats, so each case below
        // treats a non-null return as a duplicate record and fails.
        LinkedHashMap sources = new LinkedHashMap();
        LinkedHashMap signals = new LinkedHashMap();
        LinkedHashMap paths = new LinkedHashMap();
        LinkedHashMap mounts = new LinkedHashMap();
        LinkedHashMap properties = new LinkedHashMap();
        LinkedHashMap ports = new LinkedHashMap();
        ArrayList processes = new ArrayList();
        // add returns false for a PID already seen, so a second hit for the same process fails the
        // report.
        Set processIds = new LinkedHashSet();
        // Cleared rather than returned early, so the loop still runs over every line; the flag is
        // only acted on after summary and process statistics are known to be present.
        boolean valid = true;
        List<Integer> summary = null;
        List<Integer> processStats = null;

        for (String line : lines) {
            // Each case checks for an exact field count, so a record with missing or extra fields
            // fails even when its leading fields look valid.
            List fields = Q1.j_2.D0(line, new char[]{'|'}, 0, 6);
            // The first field names the kind of record.
            String tag = (String) w1.l_2.s0(fields);
            if (tag == null) {
                valid = false;
                continue;
            }
            switch (tag) {
                case "PROCESS_HIT": {
                    // The PID must parse and be positive; zero or a negative number is turned into
                    // null and fails the record.
                    String pidText = (String) w1.l_2.t0(1, fields);
                    Integer pid = pidText != null ? Q1.q_2.Z(pidText) : null;
                    if (pid != null && pid.intValue() <= 0) {
                        pid = null;
                    }
                    String command = (String) w1.l_2.t0(2, fields);
                    if (command != null) {
                        int length = command.length();
                        // Commands must be 1 to 512 characters, and "-" is rejected as a command
                        // even though it is within that length.
                        if (1 > length || length >= 513 || command.equals("-")) {
                            command = null;
                        }
                    }
                    // The conditions are checked in order, so a new PID is recorded in processIds
                    // before the limit of 16 stored hits is checked. A 17th hit still fails,
                    // because only 16 may be stored.
                    if (fields.size() == 3 && pid != null && command != null && KsuUnlockDetector.isLateLoadCommand(command) && processIds.add(pid) && processes.size() < 16) {
                        processes.add(new v1.d_2(pid, command));
                        break;
                    }
                    valid = false;
                    break;
                }
                case "SIGNAL": {
                    String key = (String) w1.l_2.t0(1, fields);
                    String valueText = (String) w1.l_2.t0(2, fields);
                    // Only "0" and "1" parse, so a value such as "true" fails the record.
                    Boolean value = valueText != null ? StatusParser.parseBool(valueText) : null;
                    if (fields.size() == 3 && w1.l_2.l0(signalKeys, key) && value != null) {
                        Intrinsics.c(key);
                        if (signals.put(key, value) == null) {
                            break;
                        }
                    }
                    valid = false;
                    break;
                }
                case "SOURCE": {
                    String key = (String) w1.l_2.t0(1, fields);
                    String stateText = (String) w1.l_2.t0(2, fields);
                    // An unknown state, a negative errno, a size outside 0..134217728 or a
                    // negative entry count becomes null and fails the record.
                    CheckState state = stateText != null ? StatusParser.parseState(stateText) : null;
                    String errnoText = (String) w1.l_2.t0(3, fields);
                    Integer errno = errnoText != null ? Q1.q_2.Z(errnoText) : null;
                    if (errno != null && errno.intValue() < 0) {
                        errno = null;
                    }
                    String sizeText = (String) w1.l_2.t0(4, fields);
                    Long size = sizeText != null ? Q1.q_2.b0(sizeText) : null;
                    if (size != null) {
                        long sizeValue = size.longValue();
                        if (0 > sizeValue || sizeValue >= 134217729) {
                            size = null;
                        }
                    }
                    String entryCountText = (String) w1.l_2.t0(5, fields);
                    Integer entryCount = entryCountText != null ? Q1.q_2.Z(entryCountText) : null;
                    if (entryCount != null && entryCount.intValue() < 0) {
                        entryCount = null;
                    }
                    String matchedText = (String) w1.l_2.t0(6, fields);
                    Boolean matched = matchedText != null ? StatusParser.parseBool(matchedText) : null;
                    String truncatedText = (String) w1.l_2.t0(7, fields);
                    Boolean truncated = truncatedText != null ? StatusParser.parseBool(truncatedText) : null;
                    // OK needs errno 0. Any other state except ABSENT needs a positive errno, so
                    // an ABSENT source can never pass. A matched flag needs OK and no truncation.
                    // Example: "SOURCE|KALLSYMS|OK|0|100|5|1|0" passes, but ending in "|1|1" fails
                    // because the source is matched yet truncated.
                    boolean consistent = state != null && errno != null && matched != null && truncated != null
                            && (state == CheckState.OK && errno.intValue() == 0
                                || !w1.z.X(new CheckState[]{CheckState.OK, CheckState.ABSENT}).contains(state) && errno.intValue() > 0)
                            && (!matched.booleanValue() || state == CheckState.OK && !truncated.booleanValue())
                            && (state == CheckState.OK || !matched.booleanValue());
                    // Eight fields in total: tag, key, state, errno, size, entry count, matched
                    // and truncated.
                    if (fields.size() == 8 && w1.l_2.l0(sourceKeys, key) && size != null && entryCount != null && consistent) {
                        Intrinsics.c(key);
                        Intrinsics.c(state);
                        Intrinsics.c(errno);
                        int errnoValue = errno.intValue();
                        long sizeValue = size.longValue();
                        int entryCountValue = entryCount.intValue();
                        Intrinsics.c(matched);
                        boolean matchedValue = matched.booleanValue();
                        Intrinsics.c(truncated);
                        if (sources.put(key, new UnlockFreeSource(state, errnoValue, sizeValue, entryCountValue, matchedValue, truncated.booleanValue())) == null) {
                            break;
                        }
                    }
                    valid = false;
                    break;
                }
                case "PROPERTY": {
                    String key = (String) w1.l_2.t0(1, fields);
                    String stateText = (String) w1.l_2.t0(2, fields);
                    CheckState state = stateText != null ? StatusParser.parseState(stateText) : null;
                    String errnoText = (String) w1.l_2.t0(3, fields);
                    Integer errno = errnoText != null ? Q1.q_2.Z(errnoText) : null;
                    String availableText = (String) w1.l_2.t0(4, fields);
                    Boolean available = availableText != null ? StatusParser.parseBool(availableText) : null;
                    String failedText = (String) w1.l_2.t0(5, fields);
                    Boolean failed = failedText != null ? StatusParser.parseBool(failedText) : null;
                    String firstValue = (String) w1.l_2.t0(6, fields);
                    if (firstValue != null) {
                        // "-" marks a missing value and is stored as null. That lets an ABSENT
                        // property require both values to be missing.
                        firstValue = firstValue.equals("-") ? null : firstValue;
                    }
                    String secondValue = (String) w1.l_2.t0(7, fields);
                    if (secondValue != null) {
                        secondValue = secondValue.equals("-") ? null : secondValue;
                    }
                    String differsText = (String) w1.l_2.t0(8, fields);
                    Boolean differs = differsText != null ? StatusParser.parseBool(differsText) : null;
                    // The state must be OK or ABSENT, errno exactly 0, available 1 and failed 0.
                    // ABSENT allows no values and differs 0, and differs 1 requires unequal
                    // values. Example: "PROPERTY|ro.debuggable|OK|0|1|0|1|0|1" passes, while the
                    // same record with both values "1" fails.
                    boolean consistent = w1.l_2.l0(w1.z.X(new CheckState[]{CheckState.OK, CheckState.ABSENT}), state)
                            && errno != null && errno.intValue() == 0
                            && Intrinsics.a(available, Boolean.TRUE) && Intrinsics.a(failed, Boolean.FALSE)
                            && differs != null
                            && (state != CheckState.ABSENT || firstValue == null && secondValue == null && !differs.booleanValue())
                            && (!differs.booleanValue() || !Intrinsics.a(firstValue, secondValue));
                    // Nine fields; the errno itself is not stored because consistency already
                    // forces it to 0.
                    if (fields.size() == 9 && w1.l_2.l0(propertyKeys, key) && consistent) {
                        Intrinsics.c(key);
                        Intrinsics.c(state);
                        Intrinsics.c(differs);
                        if (properties.put(key, new UnlockFreeProperty(state, firstValue, secondValue, differs.booleanValue())) == null) {
                            break;
                        }
                    }
                    valid = false;
                    break;
                }
                case "PATH": {
                    String key = (String) w1.l_2.t0(1, fields);
                    String stateText = (String) w1.l_2.t0(2, fields);
                    CheckState state = stateText != null ? StatusParser.parseState(stateText) : null;
                    String errnoText = (String) w1.l_2.t0(3, fields);
                    Integer errno = errnoText != null ? Q1.q_2.Z(errnoText) : null;
                    if (errno != null && errno.intValue() < 0) {
                        errno = null;
                    }
                    String resolvedText = (String) w1.l_2.t0(4, fields);
                    Boolean resolved = resolvedText != null ? StatusParser.parseBool(resolvedText) : null;
                    String failedText = (String) w1.l_2.t0(5, fields);
                    Boolean failed = failedText != null ? StatusParser.parseBool(failedText) : null;
                    // ABSENT always fails. OK needs errno 0, and MISSING or any other state needs
                    // a positive errno. The resolved flag must be 1 exactly for OK or MISSING, and
                    // failed must be 0. Example: "PATH|/data/adb/ksu/bin/ksud|MISSING|2|1|0"
                    // passes; the same record with resolved 0 fails.
                    boolean consistent = state != null && errno != null && resolved != null && failed != null
                            && state != CheckState.ABSENT
                            && (state == CheckState.OK && errno.intValue() == 0 || state != CheckState.OK && errno.intValue() > 0)
                            && resolved.equals(Boolean.valueOf(state == CheckState.OK || state == CheckState.MISSING))
                            && !failed.booleanValue();
                    // The key must be one of the listed paths exactly as written, with no
                    // normalisation.
                    if (fields.size() == 6 && w1.l_2.l0(ksuPaths, key) && consistent) {
                        Intrinsics.c(key);
                        Intrinsics.c(state);
                        Intrinsics.c(errno);
                        int errnoValue = errno.intValue();
                        Intrinsics.c(resolved);
                        boolean resolvedValue = resolved.booleanValue();
                        Intrinsics.c(failed);
                        if (paths.put(key, new UnlockFreePath(state, errnoValue, resolvedValue, failed.booleanValue())) == null) {
                            break;
                        }
                    }
                    valid = false;
                    break;
                }
                case "PORT": {
                    String key = (String) w1.l_2.t0(1, fields);
                    String status = (String) w1.l_2.t0(2, fields);
                    String errnoText = (String) w1.l_2.t0(3, fields);
                    Integer errno = errnoText != null ? Q1.q_2.Z(errnoText) : null;
                    if (errno != null && errno.intValue() < 0) {
                        errno = null;
                    }
                    String probedText = (String) w1.l_2.t0(4, fields);
                    Boolean probed = probedText != null ? StatusParser.parseBool(probedText) : null;
                    String failedText = (String) w1.l_2.t0(5, fields);
                    Boolean failed = failedText != null ? StatusParser.parseBool(failedText) : null;
                    // The status must be OPEN, CLOSED or UNKNOWN and failed must be 0. OPEN needs
                    // errno 0 and probed 1, and CLOSED needs a positive errno and probed 1.
                    // UNKNOWN needs probed 0 and accepts any non-negative errno.
                    boolean consistent = w1.l_2.l0(w1.z.X(new String[]{"OPEN", "CLOSED", "UNKNOWN"}), status)
                            && errno != null && probed != null && Intrinsics.a(failed, Boolean.FALSE)
                            && (Intrinsics.a(status, "OPEN") ? errno.intValue() == 0 && probed.booleanValue()
                                : Intrinsics.a(status, "CLOSED") ? errno.intValue() > 0 && probed.booleanValue()
                                : !probed.booleanValue());
                    if (fields.size() == 6 && w1.l_2.l0(portKeys, key) && consistent) {
                        Intrinsics.c(key);
                        Intrinsics.c(status);
                        Intrinsics.c(errno);
                        int errnoValue = errno.intValue();
                        Intrinsics.c(probed);
                        boolean probedValue = probed.booleanValue();
                        Intrinsics.c(failed);
                        if (ports.put(key, new UnlockFreePort(status, errnoValue, probedValue, failed.booleanValue())) == null) {
                            break;
                        }
                    }
                    valid = false;
                    break;
                }
                case "MOUNT": {
                    String key = (String) w1.l_2.t0(1, fields);
                    String countText = (String) w1.l_2.t0(2, fields);
                    Integer count = countText != null ? Q1.q_2.Z(countText) : null;
                    // Counts must be non-negative integers; a zero count is stored but needs no
                    // backing source later.
                    if (count != null && count.intValue() < 0) {
                        count = null;
                    }
                    if (fields.size() == 3 && w1.l_2.l0(mountKeys, key) && count != null) {
                        Intrinsics.c(key);
                        if (mounts.put(key, count) == null) {
                            break;
                        }
                    }
                    valid = false;
                    break;
                }
                case "VERSION":
                    // The single version line was already checked before the loop; this only keeps
                    // it from failing as an unknown tag.
                    if (fields.size() == 2 && Intrinsics.a(fields.get(1), "1")) {
                        break;
                    }
                    valid = false;
                    break;
                case "SUMMARY": {
                    // Each field after the tag becomes a non-negative integer or null; nulls are
                    // only acted on after the field count and first-occurrence checks.
                    Iterable summaryFields = w1.l_2.n0(fields, 1);
                    ArrayList numbers = new ArrayList(w1.n_2.e0(summaryFields));
                    for (String part : (Iterable<String>) summaryFields) {
                        Integer number = Q1.q_2.Z(part);
                        if (number == null || number.intValue() < 0) {
                            number = null;
                        }
                        numbers.add(number);
                    }
                    // Exactly seven numbers are required, and a second SUMMARY line fails because
                    // summary is already set.
                    if (fields.size() == 8 && summary == null) {
                        boolean allParsed = true;
                        for (Object number : numbers) {
                            if (number == null) {
                                allParsed = false;
                                break;
                            }
                        }
                        if (allParsed) {
                            summary = w1.l_2.p0(numbers);
                            break;
                        }
                    }
                    valid = false;
                    break;
                }
                case "PROCESS_STATS": {
                    // Parsed the same way as the summary, but it requires five numbers; a second
                    // PROCESS_STATS line fails.
                    Iterable statFields = w1.l_2.n0(fields, 1);
                    ArrayList numbers = new ArrayList(w1.n_2.e0(statFields));
                    for (String part : (Iterable<String>) statFields) {
                        Integer number = Q1.q_2.Z(part);
                        if (number == null || number.intValue() < 0) {
                            number = null;
                        }
                        numbers.add(number);
                    }
                    if (fields.size() == 6 && processStats == null) {
                        boolean allParsed = true;
                        for (Object number : numbers) {
                            if (number == null) {
                                allParsed = false;
                                break;
                            }
                        }
                        if (allParsed) {
                            processStats = w1.l_2.p0(numbers);
                            break;
                        }
                    }
                    valid = false;
                    break;
                }
                // Any unrecognised tag fails the report, so new record kinds need their own case.
                default:
                    valid = false;
                    break;
            }
        }
        // These two returns do not depend on the valid flag: a report that lacks either record is
        // rejected even if all other lines were fine.
        if (summary == null) {
            return new NativeUnlockEvidence();
        }
        if (processStats == null) {
            return new NativeUnlockEvidence();
        }
        // Every positive signal must be backed by a readable source.
        if (Intrinsics.a(signals.get("ACTIVE_KSU_MODULE"), Boolean.TRUE)) {
            UnlockFreeSource modulesSource = (UnlockFreeSource) sources.get("MODULES");
            if ((modulesSource != null ? modulesSource.state : null) != CheckState.OK) {
                valid = false;
            }
        }
        if (Intrinsics.a(signals.get("KSU_LATE_LOADED_SYMBOL"), Boolean.TRUE)) {
            UnlockFreeSource kallsymsSource = (UnlockFreeSource) sources.get("KALLSYMS");
            if ((kallsymsSource != null ? kallsymsSource.state : null) != CheckState.OK) {
                valid = false;
            }
        }
        if (Intrinsics.a(signals.get("KSU_FILE_POLICY"), Boolean.TRUE)) {
            UnlockFreeSource policySource = (UnlockFreeSource) sources.get("SELINUX_POLICY");
            if ((policySource != null ? policySource.state : null) != CheckState.OK) {
                valid = false;
            }
        }
        if (Intrinsics.a(signals.get("SELINUX_PERMISSIVE"), Boolean.TRUE)) {
            UnlockFreeSource enforceSource = (UnlockFreeSource) sources.get("SELINUX_ENFORCE");
            // For the SELinux signals, an OK state is not enough; the source must also report
            // complete.
            if (enforceSource == null || enforceSource.state != CheckState.OK || !enforceSource.complete) {
                valid = false;
            }
        }
        if (Intrinsics.a(signals.get("KSU_PROCESS_CONTEXT"), Boolean.TRUE)) {
            UnlockFreeSource contextSource = (UnlockFreeSource) sources.get("SELINUX_CONTEXT");
            if (contextSource == null || contextSource.state != CheckState.OK || !contextSource.complete) {
                valid = false;
            }
        }
        // Only non-zero counts are checked. The same-named source must be OK with at least one
        // record, so a count of 3 against a source with zero records fails.
        for (Map.Entry entry : (Set<Map.Entry>) mounts.entrySet()) {
            if (((Number) entry.getValue()).intValue() != 0) {
                UnlockFreeSource mountSource = (UnlockFreeSource) sources.get((String) entry.getKey());
                if (mountSource == null || mountSource.state != CheckState.OK || mountSource.records <= 0) {
                    valid = false;
                    break;
                }
            }
        }
        // Example: stats 40,3,10,5,2 with two stored hits passes. 3 ≤ 40, 3+10+5 = 18 ≤ 40, the
        // last number equals 2 hits, and 2 ≤ 3; the PROC source must then report 40 records.
        if (processStats.size() != 5 || processStats.get(1).intValue() > processStats.get(0).intValue() || processStats.get(4).intValue() != processes.size() || processStats.get(1).intValue() + processStats.get(2).intValue() + processStats.get(3).intValue() > processStats.get(0).intValue() || processes.size() > processStats.get(1).intValue()) {
            valid = false;
        } else {
            UnlockFreeSource procSource = (UnlockFreeSource) sources.get("PROC");
            if (procSource == null || procSource.records != processStats.get(0).intValue()) {
                valid = false;
            }
        }
        // Read before the range check below, which limits this number to 0 or 1.
        boolean truncationAllowed = summary.get(6).intValue() == 1;
        // Summary numbers 0 to 4 must equal the whitelist sizes, number 5 the stored hits, and
        // number 6 must be 0 or 1. Each map's keys must equal its whitelist exactly, so one
        // missing key fails even when all present records were valid.
        if (!valid || summary.get(0).intValue() != sourceKeys.size() || summary.get(1).intValue() != ksuPaths.size() || summary.get(2).intValue() != mountKeys.size() || summary.get(3).intValue() != propertyKeys.size() || summary.get(4).intValue() != portKeys.size() || summary.get(5).intValue() != processes.size() || summary.get(6).intValue() < 0 || summary.get(6).intValue() >= 2 || !Intrinsics.a(sources.keySet(), sourceKeys) || !Intrinsics.a(signals.keySet(), signalKeys) || !Intrinsics.a(paths.keySet(), ksuPaths) || !Intrinsics.a(mounts.keySet(), mountKeys) || !Intrinsics.a(properties.keySet(), propertyKeys) || !Intrinsics.a(ports.keySet(), portKeys)) {
            return new NativeUnlockEvidence();
        }
        // A truncated source is accepted only when the summary's last number is 1; otherwise the
        // whole report is rejected.
        Collection<UnlockFreeSource> sourceValues = sources.values();
        Intrinsics.e(sourceValues, "<get-values>(...)");
        boolean anyTruncated = false;
        Iterator<UnlockFreeSource> iterator = sourceValues.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().truncated) {
                anyTruncated = true;
                break;
            }
        }
        if (anyTruncated && !truncationAllowed) {
            return new NativeUnlockEvidence();
        }
        // Only this path passes true and the collected maps and lists; the maps keep the order in
        // which records arrived.
        return new NativeUnlockEvidence(true, sources, signals, paths, mounts, properties, ports, processes, processStats, truncationAllowed);
    }

    /**
     * Strict: only the exact strings "0" and "1" map to false and true, and anything else gives
     * null, which every caller treats as an invalid field.
     */
    public static final Boolean parseBool(String input) {
        if (input.equals("0")) {
            return Boolean.FALSE;
        }
        if (input.equals("1")) {
            return Boolean.TRUE;
        }
        return null;
    }

    /**
     * valueOf matches only exact constant names, so different casing such as "ok" is not accepted.
     * A thrown exception is caught instead of propagating, and the instanceof test then decides
     * whether null is returned.
     */
    public static final CheckState parseState(String input) {
        Object result;
        try {
            result = CheckState.valueOf(input);
        } catch (Throwable th) {
            result = w1.z.y(th);
        }
        return (CheckState) (result instanceof v1.e_2 ? null : result);
    }
}
