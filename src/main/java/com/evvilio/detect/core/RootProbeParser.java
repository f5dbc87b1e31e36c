/*
 * Parses line-based root probe output into a NativeRootProbeReport by checking it against a fixed
 * set of expected paths. Entries the e0 filter rejects are skipped. Each remaining entry is read
 * as status, path and detail fields, and becomes either a record or a "malformed:" message. After
 * the loop, any expected path never named is reported in one "missing:" message, and the report is
 * complete only when no message was added.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class RootProbeParser {
    public static final List suPaths = w1.m_2.Y(new String[]{"/data/lost+found", "/system/bin/su", "/system/xbin/su", "/system/sbin/su", "/sbin/su", "/vendor/bin/su", "/su/bin/su", "/system/bin/.ext/su", "", "/data/local/xbin/su", "/system/zygisk_magic", "/system/xbin/daemonsu", "/system/xbin/conbb", "", "/dev/com.koushikdutta.superuser.daemon"});
    /**
     * Set form of suPaths, used both for the membership test on each entry and for the final
     * missing-path check.
     */
    public static final Set suPathSet = w1.l_2.T0(RootProbeParser.suPaths);

    public static final NativeRootProbeReport parseRootProbeOutput(String str) {
        Intrinsics.checkNotNullParameter(str, "raw");
        Set set;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Set<String> linkedHashSet = new LinkedHashSet<>();
        Iterable obj = Q1.j_2.D0(str, new char[]{}, 0, 6);
        ArrayList arrayList3 = new ArrayList();
        for (Object obj2 : obj) {
            if (!Q1.r_2.e0((String) obj2)) {
                arrayList3.add(obj2);
            }
        }
        Iterator iterator = arrayList3.iterator();
        while (true) {
            set = suPathSet;
            if (!iterator.hasNext()) {
                break;
            }
            String str2 = (String) iterator.next();
            List D0 = Q1.j_2.D0(str2, new char[]{}, 0, 6);
            // Absent fields default to empty strings, so a short entry still reaches the checks
            // below and fails them instead of throwing.
            String str3 = (String) w1.l_2.t0(0, D0);
            if (str3 == null) {
                str3 = "";
            }
            String str4 = (String) w1.l_2.t0(1, D0);
            if (str4 == null) {
                str4 = "";
            }
            String str5 = (String) w1.l_2.t0(2, D0);
            if (str5 == null) {
                str5 = "";
            }
            // A record counts only for a known path reported once, with the field count its status expects.
            boolean z = false;
            // add returns false for a second entry naming the same path, so only the first can
            // become a record. A path also counts as seen even when its first entry turns out
            // malformed, which keeps it out of the "missing:" message.
            if (set.contains(str4) && linkedHashSet.add(str4)) {
                if (Intrinsics.areEqual(str3, "FOUND")) {
                    // FOUND needs exactly three fields and a detail from the five listed kinds.
                    // MISSING needs exactly two fields. DENIED needs three fields and a detail
                    // matching code 1 or 13. ERROR needs three fields and a numeric detail outside
                    // those two codes, so "ERROR" with detail 13 is logged as malformed.
                    if (D0.size() == 3 && w1.z.X(new String[]{"DIRECTORY", "EXECUTABLE", "REGULAR", "SYMLINK", "OTHER"}).contains(str5)) {
                        z = true;
                    }
                } else if (Intrinsics.areEqual(str3, "MISSING")) {
                    if (D0.size() == 2) {
                        z = true;
                    }
                } else if (Intrinsics.areEqual(str3, "DENIED")) {
                    if (D0.size() == 3 && w1.l_2.l0((Iterable) w1.z.X(new Integer[]{1, 13}), Q1.q_2.Z(str5))) {
                        z = true;
                    }
                } else if (Intrinsics.areEqual(str3, "ERROR") && D0.size() == 3 && Q1.q_2.Z(str5) != null && !w1.l_2.l0((Iterable) w1.z.X(new Integer[]{1, 13}), Q1.q_2.Z(str5))) {
                    z = true;
                }
            }
            if (z) {
                arrayList.add(new NativeRootProbeRecord(str3, str4, str5));
            } else {
                StringBuilder sb = new StringBuilder("malformed:");
                sb.append(str2);
                arrayList2.add(sb.toString());
            }
        }
        // Expected paths that never reached linkedHashSet are gathered into a single "missing:"
        // message.
        Set subtract = w1.z.K(set, linkedHashSet);
        if (subtract.isEmpty()) {
            return new NativeRootProbeReport(arrayList, arrayList2.isEmpty(), arrayList2);
        }
        StringBuilder sb2 = new StringBuilder("missing:");
        sb2.append(w1.l_2.x0((Iterable) subtract, null, null, null, null, 63));
        arrayList2.add(sb2.toString());
        return new NativeRootProbeReport(arrayList, arrayList2.isEmpty(), arrayList2);
    }
}
