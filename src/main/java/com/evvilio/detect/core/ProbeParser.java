/*
 * Turns the text replies of the helper probes for classes, services, EGL symbols and the auxiliary
 * vector into snapshots, and grades EGL results into a verdict. Each parser runs the text through
 * validateLines, treats the lines between the first and the last as records, and hands the last
 * line to parseSummary. A snapshot is accepted only when the summary counts agree with the parsed
 * records, and any malformed record, repeated key or count mismatch rejects the whole reply. For
 * EGL, splitEntries sorts resolved symbols by owner through isSystemLibrary, and verdictOf
 * combines that split with the snapshot's failed and complete state.
 */
package com.evvilio.detect.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/** Parsers for the line-based helper probe protocol and the classifier for EGL hook evidence. */
public abstract class ProbeParser {
    /**
     * Matches lower-cased library file names for the EGL, GLES v1/v2/v3, Vulkan, hwui, gui, ui and
     * utils libraries, optionally followed by a suffix starting with '-', '_' or '.'. For example,
     * libglesv2_x.so and libvulkan.so match, but libfoo.so does not.
     */
    public static final I1.r_2 libPattern = new I1.r_2("^lib(egl|glesv1_cm|glesv2|glesv3|vulkan|hwui|gui|ui|utils)([-_.].*)?\\.so$");

    /**
     * Checks in a fixed order: FAILED wins over everything, and any strong or weak hit gives HIT
     * even when the probe is incomplete. Only a hit-free snapshot is split into INCOMPLETE (not
     * complete, or some symbol unresolved) or CLEAN.
     */
    public static final ProbeVerdict verdictOf(EglProbeSnapshot snapshot) {
        ProbeVerdict probeVerdict;
        if (snapshot.failed) {
            probeVerdict = ProbeVerdict.FAILED;
        } else {
            EglHookEvidence evidence = splitEntries(snapshot);
            probeVerdict = !w1.l_2.D0(evidence.strongHits, evidence.weakHits).isEmpty() ? ProbeVerdict.HIT : (!snapshot.complete || snapshot.countUnresolved() != 0) ? ProbeVerdict.INCOMPLETE : ProbeVerdict.CLEAN;
        }
        return probeVerdict;
    }

    /**
     * Strong hits are resolved symbols whose owner is outside the recognised system libraries, and
     * weak hits are resolved symbols inside them whose jump field is JUMP. Unresolved symbols, and
     * system symbols marked NO_JUMP or UNKNOWN, land in neither list. Each hit is a string built
     * from the symbol name and its owner, in record order. For example, a symbol resolved to
     * /data/local/tmp/libegl.so is a strong hit, because its name matches but its path fails the
     * location check.
     */
    public static final EglHookEvidence splitEntries(EglProbeSnapshot eglProbeSnapshot) {
        Iterable records = eglProbeSnapshot.records;
        ArrayList foreignRecords = new ArrayList<>();
        for (Object obj : records) {
            EglSymbolRecord record = (EglSymbolRecord) obj;
            if (record.resolved && !isSystemLibrary(record.owner)) {
                foreignRecords.add(obj);
            }
        }
        ArrayList strongHits = new ArrayList<>(w1.n_2.e0(foreignRecords));
        for (EglSymbolRecord record : (ArrayList<EglSymbolRecord>) foreignRecords) {
            strongHits.add(record.name + "" + record.owner);
        }
        ArrayList jumpingRecords = new ArrayList<>();
        for (Object obj : records) {
            EglSymbolRecord record = (EglSymbolRecord) obj;
            if (record.resolved && isSystemLibrary(record.owner) && Intrinsics.areEqual(record.jump, "JUMP")) {
                jumpingRecords.add(obj);
            }
        }
        ArrayList weakHits = new ArrayList<>(w1.n_2.e0(jumpingRecords));
        for (EglSymbolRecord record : (ArrayList<EglSymbolRecord>) jumpingRecords) {
            weakHits.add(record.name + "" + record.owner);
        }
        return new EglHookEvidence(strongHits, weakHits);
    }

    /**
     * Returns true only when the lower-cased name cut from the path at '/' is non-empty and
     * matches libPattern, and the path also passes the check against /apex/, /system/, /vendor/,
     * /product/ or /system_ext/.
     */
    public static final boolean isSystemLibrary(String str) {
        I1.r_2 regex = libPattern;
        String fileName = Q1.j_2.I0(str, '/', str);
        // Locale.ROOT keeps the case mapping independent of the device language, so a locale with
        // special casing rules cannot change whether a name matches.
        String lowerName = fileName.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
        if (lowerName.length() == 0) {
            return false;
        }
        if (!regex.b(lowerName)) {
            return false;
        }
        // The location test runs on the original, un-lowered path string, so both the name and its
        // directory must pass for a library to count as system.
        if (!Q1.r_2.h0(str, "/apex/", false)) {
            if (!Q1.r_2.h0(str, "/system/", false) && !Q1.r_2.h0(str, "/vendor/", false) && !Q1.r_2.h0(str, "/product/", false) && !Q1.r_2.h0(str, "/system_ext/", false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses the class-presence reply into a map from class name to true (FOUND) or false
     * (MISSING), kept in reply order. An error reply is recognised before line validation and
     * yields a rejection carrying its code. The DESCRIPTOR_FORM code is the exception: it builds
     * the snapshot with different flag arguments.
     */
    public static final ClassProbeSnapshot parseClassProbe(String str) {
        Intrinsics.checkNotNullParameter(str, "raw");
        if (Q1.r_2.h0(str, "VERSION|1;ERROR|", false)) {
            String error = Q1.j_2.z0(str, "VERSION|1;ERROR|");
            String code = Q1.j_2.K0(error, '|', error);
            if (code.equals("DESCRIPTOR_FORM")) {
                return new ClassProbeSnapshot(false, null, "", false, 10);
            }
            return new ClassProbeSnapshot(false, null, "".concat(code), true, 2);
        }
        List list = validateLines(str);
        if (list == null) {
            return new ClassProbeSnapshot(false, null, "类探测协议无效", true, 2);
        }
        LinkedHashMap classes = new LinkedHashMap<>();
        int last = list.size() - 1;
        // Index 0 is the version line and the last index is the summary, so only the lines between
        // them are records.
        for (int i = 1; i < last; i++) {
            List fields = Q1.j_2.D0((CharSequence) list.get(i), new char[]{}, 0, 6);
            String name = (String) w1.l_2.t0(1, fields);
            if (name == null) {
                name = "";
            }
            if (!Intrinsics.areEqual(w1.l_2.s0(fields), "CLASS") || name.length() == 0) {
                return new ClassProbeSnapshot(false, null, "类探测记录无效", true, 2);
            }
            String state = (String) w1.l_2.t0(2, fields);
            boolean verdict;
            if (Intrinsics.areEqual(state, "FOUND")) {
                // A FOUND record must have exactly three fields, and a MISSING one needs a fourth
                // that parses as an integer. Any other state rejects the reply.
                if (fields.size() != 3) {
                    return new ClassProbeSnapshot(false, null, "类探测记录无效", true, 2);
                }
                verdict = true;
            } else {
                if (!Intrinsics.areEqual(state, "MISSING")) {
                    return new ClassProbeSnapshot(false, null, "类探测记录无效", true, 2);
                }
                if (fields.size() != 4 || Q1.q_2.Z((String) fields.get(3)) == null) {
                    return new ClassProbeSnapshot(false, null, "类探测记录无效", true, 2);
                }
                verdict = false;
            }
            // A class name seen twice rejects the whole reply instead of letting the later record
            // overwrite the earlier one.
            if (classes.put(name, verdict) != null) {
                return new ClassProbeSnapshot(false, null, "", true, 2);
            }
        }
        // The summary counts are read in order as expected, requested and found.
        List summary = parseSummary((String) w1.l_2.y0(list));
        if (summary == null) {
            return new ClassProbeSnapshot(false, null, "类探测汇总无效", true, 2);
        }
        int expected = ((Number) summary.get(0)).intValue();
        int requested = ((Number) summary.get(1)).intValue();
        int found = ((Number) summary.get(2)).intValue();
        Collection values = classes.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        int foundCount = 0;
        if (!values.isEmpty()) {
            for (Boolean present : (Iterable<Boolean>) values) {
                Intrinsics.checkNotNull(present);
                // Counts the FOUND entries, and the negative test trips only if the int count
                // wraps past its maximum.
                if (present && ++foundCount < 0) {
                    w1.m_2.c0();
                    throw null;
                }
            }
        }
        // Accepts only when all counts agree with the parsed map. For three records with two
        // FOUND, the summary must read 3, 3 and 2, and an expected count of zero is never
        // accepted.
        if (expected > 0 && expected == classes.size() && requested == classes.size() && found == foundCount) {
            return new ClassProbeSnapshot(true, classes, null, false, 12);
        }
        return new ClassProbeSnapshot(false, null, "", true, 2);
    }

    /**
     * Uses the same record, duplicate and summary rules as parseClassProbe, with SERVICE records.
     * Blank input or text over 262144 characters is rejected here before any other check. Any
     * error reply maps to one fixed message, whatever its code.
     */
    public static final ServiceProbeSnapshot parseServiceProbe(String str) {
        Intrinsics.checkNotNullParameter(str, "raw");
        if (!Q1.r_2.e0(str)) {
            if (str.length() <= 262144) {
                if (Q1.r_2.h0(str, "VERSION|1;ERROR|", false)) {
                    return new ServiceProbeSnapshot(false, null, "服务查询不可用", true, 2);
                }
                List list = validateLines(str);
                if (list != null) {
                    LinkedHashMap services = new LinkedHashMap<>();
                    int last = list.size() - 1;
                    for (int i = 1; i < last; i++) {
                        List fields = Q1.j_2.D0((CharSequence) list.get(i), new char[]{}, 0, 6);
                        String name = (String) w1.l_2.t0(1, fields);
                        if (name == null) {
                            name = "";
                        }
                        // Unlike class records, a MISSING service record carries no extra number,
                        // so both states need exactly three fields.
                        if (!Intrinsics.areEqual(w1.l_2.s0(fields), "SERVICE") || name.length() == 0 || fields.size() != 3) {
                            return new ServiceProbeSnapshot(false, null, "服务探测记录无效", true, 2);
                        }
                        String str2 = (String) fields.get(2);
                        boolean verdict;
                        if (Intrinsics.areEqual(str2, "FOUND")) {
                            verdict = true;
                        } else {
                            if (!Intrinsics.areEqual(str2, "MISSING")) {
                                return new ServiceProbeSnapshot(false, null, "服务探测记录无效", true, 2);
                            }
                            verdict = false;
                        }
                        if (services.put(name, verdict) != null) {
                            return new ServiceProbeSnapshot(false, null, "", true, 2);
                        }
                    }
                    List summary = parseSummary((String) w1.l_2.y0(list));
                    if (summary == null) {
                        return new ServiceProbeSnapshot(false, null, "服务探测汇总无效", true, 2);
                    }
                    int expected = ((Number) summary.get(0)).intValue();
                    int requested = ((Number) summary.get(1)).intValue();
                    int found = ((Number) summary.get(2)).intValue();
                    Collection values = services.values();
                    Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                    int foundCount = 0;
                    if (!values.isEmpty()) {
                        for (Boolean present : (Iterable<Boolean>) values) {
                            Intrinsics.checkNotNull(present);
                            if (present && ++foundCount < 0) {
                                w1.m_2.c0();
                                throw null;
                            }
                        }
                    }
                    // Accepts only under the same count agreement as classes. For example, two
                    // services that are both MISSING need a summary of 2, 2 and 0.
                    if (expected > 0 && expected == services.size() && requested == services.size() && found == foundCount) {
                        return new ServiceProbeSnapshot(true, services, null, false, 12);
                    }
                    return new ServiceProbeSnapshot(false, null, "", true, 2);
                }
                return new ServiceProbeSnapshot(false, null, "服务探测协议无效", true, 2);
            }
        }
        return new ServiceProbeSnapshot(false, null, "服务探测协议无效", true, 2);
    }

    /**
     * Parses SYMBOL records into an ordered list of EglSymbolRecord rather than a map, so a
     * repeated symbol name is kept rather than rejected. MISSING records become unresolved entries
     * with an empty owner and an UNKNOWN jump, while RESOLVED records keep their owner and jump
     * value.
     */
    public static final EglProbeSnapshot parseEglProbe(String str) {
        Intrinsics.checkNotNullParameter(str, "raw");
        List list = validateLines(str);
        if (list != null) {
            ArrayList<EglSymbolRecord> records = new ArrayList<>();
            int last = list.size() - 1;
            for (int i = 1; i < last; i++) {
                List fields = Q1.j_2.D0((CharSequence) list.get(i), new char[]{}, 0, 6);
                String name = (String) w1.l_2.t0(1, fields);
                if (name == null) {
                    name = "";
                }
                if (!Intrinsics.areEqual(w1.l_2.s0(fields), "SYMBOL") || name.length() == 0) {
                    return new EglProbeSnapshot(false, null, "EGL探测记录无效", true, 2);
                }
                String state = (String) w1.l_2.t0(2, fields);
                if (Intrinsics.areEqual(state, "MISSING")) {
                    if (fields.size() != 4 || Q1.q_2.Z((String) fields.get(3)) == null) {
                        return new EglProbeSnapshot(false, null, "EGL探测记录无效", true, 2);
                    }
                    records.add(new EglSymbolRecord(name, false, "", "UNKNOWN"));
                } else if (Intrinsics.areEqual(state, "RESOLVED")) {
                    String owner = (String) w1.l_2.t0(3, fields);
                    if (owner == null) {
                        owner = "";
                    }
                    String jump = (String) w1.l_2.t0(4, fields);
                    if (jump == null) {
                        jump = "";
                    }
                    // A RESOLVED record needs exactly five fields, a non-empty owner and a jump
                    // value of JUMP, NO_JUMP or UNKNOWN; anything else rejects the reply.
                    if (fields.size() != 5 || owner.length() == 0 || !w1.z.X(new String[]{"JUMP", "NO_JUMP", "UNKNOWN"}).contains(jump)) {
                        return new EglProbeSnapshot(false, null, "EGL探测记录无效", true, 2);
                    }
                    records.add(new EglSymbolRecord(name, true, owner, jump));
                } else {
                    return new EglProbeSnapshot(false, null, "EGL探测记录无效", true, 2);
                }
            }
            List summary = parseSummary((String) w1.l_2.y0(list));
            if (summary == null) {
                return new EglProbeSnapshot(false, null, "EGL探测汇总无效", true, 2);
            }
            int expected = ((Number) summary.get(0)).intValue();
            int requested = ((Number) summary.get(1)).intValue();
            int found = ((Number) summary.get(2)).intValue();
            int resolvedCount = 0;
            if (!records.isEmpty()) {
                for (EglSymbolRecord record : records) {
                    if (record.resolved && ++resolvedCount < 0) {
                        w1.m_2.c0();
                        throw null;
                    }
                }
            }
            // The requested count must equal the expected one, except that zero requested is
            // accepted when no symbol resolved. For example, four MISSING records with summary 4,
            // 0, 0 pass, while 4, 0, 1 fails because found must equal the resolved count.
            boolean consistent = requested == expected || (requested == 0 && resolvedCount == 0);
            if (expected > 0 && expected == records.size() && found == resolvedCount && consistent) {
                if (records.isEmpty()) {
                    return new EglProbeSnapshot(false, null, "", true, 2);
                }
                return new EglProbeSnapshot(true, records, null, false, 12);
            }
            return new EglProbeSnapshot(false, null, "", true, 2);
        }
        return new EglProbeSnapshot(false, null, "EGL探测协议无效", true, 2);
    }

    /**
     * Parses the auxiliary-vector reply into an ordered map from entry type to its raw value
     * string. Each record needs exactly three fields, and no type may repeat.
     */
    public static final AuxvSnapshot parseAuxVector(String str) {
        Intrinsics.checkNotNullParameter(str, "raw");
        List list = validateLines(str);
        if (list != null) {
            LinkedHashMap auxEntries = new LinkedHashMap<>();
            int last = list.size() - 1;
            for (int i = 1; i < last; i++) {
                List fields = Q1.j_2.D0((CharSequence) list.get(i), new char[]{}, 0, 6);
                String type = (String) w1.l_2.t0(1, fields);
                if (type == null) {
                    type = "";
                }
                if (!Intrinsics.areEqual(w1.l_2.s0(fields), "") || type.length() == 0 || fields.size() != 3) {
                    return new AuxvSnapshot(false, null, "辅助向量记录无效", true, 2);
                }
                if (auxEntries.put(type, fields.get(2)) != null) {
                    return new AuxvSnapshot(false, null, "", true, 2);
                }
            }
            List summary = parseSummary((String) w1.l_2.y0(list));
            if (summary == null) {
                return new AuxvSnapshot(false, null, "辅助向量汇总无效", true, 2);
            }
            int expected = ((Number) summary.get(0)).intValue();
            int requested = ((Number) summary.get(1)).intValue();
            int representable = ((Number) summary.get(2)).intValue();
            // All three summary counts must equal the number of entries. Unlike the other parsers
            // there is no positive-count rule, so an empty vector with summary 0, 0 and 0 is
            // accepted.
            if (expected != auxEntries.size() || requested != auxEntries.size() || representable != auxEntries.size()) {
                return new AuxvSnapshot(false, null, "", true, 2);
            }
            return new AuxvSnapshot(true, auxEntries, null, false, 12);
        }
        return new AuxvSnapshot(false, null, "辅助向量协议无效", true, 2);
    }

    /** Returns the protocol lines without the trailing empty entry, or null unless they start with VERSION|1 and none is blank. */
    public static final List validateLines(String str) {
        // Rejects blank input and anything longer than 262144 characters before splitting, so
        // oversized replies are never split.
        if (!Q1.r_2.e0(str)) {
            if (str.length() <= 262144) {
                List lines = Q1.j_2.D0(str, new char[]{}, 0, 6);
                // The final split piece must be empty, and every other line must be non-blank.
                if (Intrinsics.areEqual(w1.l_2.z0(lines), "")) {
                    List lines2 = w1.l_2.o0(lines);
                    if (!lines2.isEmpty()) {
                        for (Object line : lines2) {
                            if (Q1.r_2.e0((String) line)) {
                                return null;
                            }
                        }
                    }
                    List lines3 = w1.l_2.o0(lines);
                    // At least two lines are required: the version line plus one more, which
                    // callers treat as the summary.
                    if (lines3.size() >= 2 && Intrinsics.areEqual(w1.l_2.r0(lines3), "VERSION|1")) {
                        return lines3;
                    }
                    return null;
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the three counts after the SUMMARY field as integers, or null when there are not
     * exactly four fields or any count fails to parse. A single bad count discards all of them.
     */
    public static final ArrayList parseSummary(String str) {
        List fields = Q1.j_2.D0(str, new char[]{}, 0, 6);
        boolean isSummary = Intrinsics.areEqual(w1.l_2.s0(fields), "SUMMARY");
        ArrayList result = null;
        if (isSummary && fields.size() == 4) {
            Iterable counts = w1.l_2.n0(fields, 1);
            ArrayList values = new ArrayList<>(w1.n_2.e0(counts));
            for (String count : (Iterable<String>) counts) {
                values.add(Q1.q_2.Z(count));
            }
            if (!values.isEmpty()) {
                for (Integer value : (ArrayList<Integer>) values) {
                    if (value != null) {
                        continue;
                    }
                    values = null;
                    break;
                }
            }
            if (values != null) {
                result = w1.l_2.p0(values);
            }
        }
        return result;
    }
}
