/*
 * Gathers seven independent traits and folds them into one DetectionItem with id kernelsu_traits.
 * The traits are an AVC report and a SIDTAB report from the native policy oracle, a status page
 * snapshot, a directory scan for loop-named entries, two environment variables, process group and
 * session data from /proc/self/stat, and the mount type of /data/local/tmp. Each trait yields
 * TRUE, FALSE or null, and null means no verdict. Any TRUE trait makes the item DETECTED.
 * Otherwise it is NOT_DETECTED when at least one trait gave a verdict, and SKIPPED when none did.
 * Both oracle reports are one text line whose numeric fields are range-checked, and any malformed
 * report leaves its trait null.
 */
package app.detect3;

import com.evvilio.detect.MapleApplication;
import com.evvilio.detect.core.AvcLookupReport;
import com.evvilio.detect.core.CheckSelector;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.ISelinuxPolicyOracle;
import com.evvilio.detect.core.NativeBridge;
import com.evvilio.detect.core.SelinuxStatusChannel;
import com.evvilio.detect.core.SidtabReport;
import com.evvilio.detect.core.StatusPageSnapshot;
import app.model.Status;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Category;
import app.model.Severity;
import app.detect.report.ReportUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * All working state is local to collectTraits, so each call queries every source again; INSTANCE
 * holds nothing the static methods read.
 */
public final class KernelTraitsProbe {
    public static final KernelTraitsProbe INSTANCE = new KernelTraitsProbe();

    /**
     * Template item that each outcome branch copies through copy$default with its own status,
     * severity and details; every call builds a new base rather than sharing one.
     */
    public static DetectionItem buildKernelSuResult() {
        return new DetectionItem("kernelsu_traits", Category.ROOT, "", "通过侧信道等稳定手段判定KernelSU存在", null, null, null, null, null, 496);
    }

    /**
     * Returns the final item wrapped by ReportUtils.singletonListOf. It queries the oracle twice,
     * opens the status channel once, reads /proc/self/stat twice and reads mountinfo twice through
     * findMountOption, and catches failures of those reads locally.
     */
    public static List collectTraits() {
        Set perms = MountInfo.perms;
        Boolean avcSignal;
        // Without the native bridge the oracle is never queried and the AVC trait stays null,
        // which counts as no verdict.
        if (!NativeBridge.INSTANCE.isAvailable()) {
            avcSignal = null;
        } else {
            Object response;
            try {
                MapleApplication instance = MapleApplication.instance;
                MapleApplication app = MapleApplication.getInstance();
                // When ensureOracle returns null the service is queried with selinuxPolicyA
                // instead of pollAvc; the String cast sits inside the try, so a non-String result
                // is caught like any other failure.
                ISelinuxPolicyOracle oracle = DeviceProbe.ensureOracle(app);
                if (oracle == null) {
                    response = (String) DeviceProbe.queryOracleService(app, CheckSelector.selinuxPolicyA);
                } else {
                    response = DeviceProbe.pollAvc(oracle);
                }
            } catch (Throwable th) {
                // A Throwable becomes the value from w1.z.y instead of propagating, and a v1.e_2
                // response is then treated as having no text.
                response = w1.z.y(th);
            }
            String allLines = (String) (response instanceof v1.e_2 ? null : response);
            AvcLookupReport avcLookupResultValue;
            // The labelled block lets each rejection set an unavailable report and break out, so
            // avcLookupResultValue is assigned on every path before the verdict step.
            parseAvc: {
                // Missing text, or text for which Q1.r_2.e0 holds, is reported as EMPTY; later
                // rejections use FORMAT, except a status-token mismatch, which carries its own
                // reason.
                if (allLines != null && !Q1.r_2.e0(allLines)) {
                    // Of the results of Q1.j_2.D0, only those for which Q1.r_2.e0 is false are
                    // kept, and exactly one must remain, so zero or two kept results are both
                    // FORMAT.
                    Iterable parts = Q1.j_2.D0(allLines, new char[]{}, 0, 6);
                    ArrayList tokenLines = new ArrayList<>();
                    for (Object part : parts) {
                        if (!Q1.r_2.e0((String) part)) {
                            tokenLines.add(part);
                        }
                    }
                    if (tokenLines.size() != 1) {
                        avcLookupResultValue = DeviceProbe.unavailableKernelInfo("FORMAT");
                    } else {
                        // The single kept result goes through the same call again to give the
                        // tokens.
                        List tokens = Q1.j_2.D0((CharSequence) tokenLines.get(0), new char[]{}, 0, 6);
                        // Token 0 must match the expected header. If token 1 does not match the
                        // expected status, the tokens from index 1 on are combined by w1.l_2.n0
                        // and w1.l_2.x0 with "|" into the error reason.
                        if (tokens.size() >= 2 && I1.h_2.a(tokens.get(0), "")) {
                            if (!I1.h_2.a(tokens.get(1), "")) {
                                avcLookupResultValue = DeviceProbe.unavailableKernelInfo(w1.l_2.x0(w1.l_2.n0(tokens, 1), "|", null, null, null, 62));
                            } else if (tokens.size() >= 16) {
                                Iterable sublist = w1.l_2.L0(w1.l_2.n0(tokens, 2), 14);
                                ArrayList numericFields = new ArrayList<>(w1.n_2.e0(sublist));
                                for (String item : (Iterable<String>) sublist) {
                                    // Every field must give a non-null Long from Q1.q_2.b0. The
                                    // first one that fails ends parsing with FORMAT, so a partly
                                    // filled numericFields is never read.
                                    Long parsedValue = Q1.q_2.b0(item);
                                    if (parsedValue != null) {
                                        numericFields.add(parsedValue);
                                        continue;
                                    }
                                    avcLookupResultValue = DeviceProbe.unavailableKernelInfo("FORMAT");
                                    break parseAvc;
                                }
                                // Field 1 is the verdict and is exempt from the range check below;
                                // it must be -1, 0 or 1, so a value of 2 or -2 rejects the report.
                                long verdictField = ((Number) numericFields.get(1)).longValue();
                                if (-1L <= verdictField && verdictField < 2L) {
                                    // Every field except the verdict must be within range.
                                    ArrayList rangedFields = new ArrayList<>();
                                    int index = 0;
                                    // rangedFields receives every field except index 1, the
                                    // verdict.
                                    for (Object item : numericFields) {
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            w1.m_2.d0();
                                            throw null;
                                        }
                                        ((Number) item).longValue();
                                        if (index != 1) {
                                            rangedFields.add(item);
                                        }
                                        index = nextIndex;
                                    }
                                    if (!rangedFields.isEmpty()) {
                                        for (Number number : (ArrayList<Number>) rangedFields) {
                                            long p = number.longValue();
                                            // Each of those must lie in 0 to 100,000,000
                                            // inclusive; one out-of-range value such as -5 or
                                            // 100,000,001 rejects the whole report as FORMAT.
                                            if (p >= 0L && p <= 100000000L) {
                                                continue;
                                            }
                                            avcLookupResultValue = DeviceProbe.unavailableKernelInfo("FORMAT");
                                            break parseAvc;
                                        }
                                    }
                                    // Field 0 also passed the range check, so a value like 2 is
                                    // accepted yet read as not ready; only exactly 1 means ready.
                                    boolean ready = ((Number) numericFields.get(0)).longValue() == 1L;
                                    // The int casts cannot truncate, because the non-verdict
                                    // fields are capped at 100,000,000 and the verdict lies in
                                    // -1..1. Fields map to the constructor purely by position, so
                                    // the report's field order must match this sequence.
                                    int eval = (int) ((Number) numericFields.get(1)).longValue();
                                    int samples = (int) ((Number) numericFields.get(2)).longValue();
                                    long posHits = ((Number) numericFields.get(3)).longValue();
                                    long posMiss = ((Number) numericFields.get(4)).longValue();
                                    long negHits = ((Number) numericFields.get(5)).longValue();
                                    long negMiss = ((Number) numericFields.get(6)).longValue();
                                    long cacheFill = ((Number) numericFields.get(7)).longValue();
                                    long earlyStop = ((Number) numericFields.get(8)).longValue();
                                    int maxAvcCache = (int) ((Number) numericFields.get(9)).longValue();
                                    int cacheThreshold = (int) ((Number) numericFields.get(10)).longValue();
                                    int eligible = (int) ((Number) numericFields.get(11)).longValue();
                                    int interval = (int) ((Number) numericFields.get(12)).longValue();
                                    int myError = (int) ((Number) numericFields.get(13)).longValue();
                                    avcLookupResultValue = new AvcLookupReport(ready, eval, samples, posHits, posMiss, negHits, negMiss, cacheFill, earlyStop, maxAvcCache, cacheThreshold, eligible, interval, myError, null);
                                } else {
                                    avcLookupResultValue = DeviceProbe.unavailableKernelInfo("FORMAT");
                                }
                            } else {
                                avcLookupResultValue = DeviceProbe.unavailableKernelInfo("FORMAT");
                            }
                        } else {
                            avcLookupResultValue = DeviceProbe.unavailableKernelInfo("FORMAT");
                        }
                    }
                } else {
                    avcLookupResultValue = DeviceProbe.unavailableKernelInfo("EMPTY");
                }
            }
            // Only an error-free, ready report yields a verdict. A verdict of 1 gives TRUE and 0
            // gives FALSE. A verdict of -1, an unready report or a report with an error all give
            // null.
            if (avcLookupResultValue.error == null && avcLookupResultValue.ready) {
                int verdict = avcLookupResultValue.verdict;
                if (verdict == 1) {
                    avcSignal = Boolean.TRUE;
                } else if (verdict == 0) {
                    avcSignal = Boolean.FALSE;
                } else {
                    avcSignal = null;
                }
            } else {
                avcSignal = null;
            }
        }
        // This label is what appears among the hits when the AVC verdict is TRUE.
        v1.d_2 avcPair = new v1.d_2("侧信道运行时特征", avcSignal);

        Boolean sidtabSignal;
        // The SIDTAB trait follows the same query, parse and verdict steps as the AVC trait,
        // except for the differences noted below.
        if (NativeBridge.INSTANCE.isAvailable()) {
            Object response;
            try {
                MapleApplication instance = MapleApplication.instance;
                MapleApplication app = MapleApplication.getInstance();
                ISelinuxPolicyOracle oracle = DeviceProbe.ensureOracle(app);
                if (oracle == null) {
                    // With no oracle the service is queried with selinuxPolicyB; otherwise
                    // pollSidtab supplies the text.
                    response = (String) DeviceProbe.queryOracleService(app, CheckSelector.selinuxPolicyB);
                } else {
                    response = DeviceProbe.pollSidtab(oracle);
                }
            } catch (Throwable th) {
                response = w1.z.y(th);
            }
            String allLines = (String) (response instanceof v1.e_2 ? null : response);
            SidtabReport sidtabReport;
            parseSidtab: {
                if (allLines != null && !Q1.r_2.e0(allLines)) {
                    Iterable parts = Q1.j_2.D0(allLines, new char[]{}, 0, 6);
                    ArrayList tokenLines = new ArrayList<>();
                    for (Object part : parts) {
                        if (!Q1.r_2.e0((String) part)) {
                            tokenLines.add(part);
                        }
                    }
                    if (tokenLines.size() != 1) {
                        sidtabReport = DeviceProbe.unavailableSidtabReport("FORMAT");
                    } else {
                        List tokens = Q1.j_2.D0((CharSequence) tokenLines.get(0), new char[]{}, 0, 6);
                        // The header token must be "SIDTAB". On a status mismatch, token 1 itself
                        // becomes the error reason instead of a combined tail.
                        if (tokens.size() >= 2 && I1.h_2.a(tokens.get(0), "SIDTAB")) {
                            if (!I1.h_2.a(tokens.get(1), "")) {
                                sidtabReport = DeviceProbe.unavailableSidtabReport((String) tokens.get(1));
                            } else if (tokens.size() >= 7) {
                                Iterable sublist = w1.l_2.L0(w1.l_2.n0(tokens, 2), 5);
                                ArrayList numericFields = new ArrayList<>(w1.n_2.e0(sublist));
                                for (String item : (Iterable<String>) sublist) {
                                    // Fields are parsed with Q1.q_2.Z into Integer values, not
                                    // into Long as in the AVC report.
                                    Integer parsedValue = Q1.q_2.Z(item);
                                    if (parsedValue != null) {
                                        numericFields.add(parsedValue);
                                        continue;
                                    }
                                    sidtabReport = DeviceProbe.unavailableSidtabReport("FORMAT");
                                    break parseSidtab;
                                }
                                int verdictField = ((Number) numericFields.get(1)).intValue();
                                if (-1 <= verdictField && verdictField < 2) {
                                    // Every field except the verdict must be within range.
                                    ArrayList rangedFields = new ArrayList<>();
                                    int index = 0;
                                    for (Object item : numericFields) {
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            w1.m_2.d0();
                                            throw null;
                                        }
                                        ((Number) item).intValue();
                                        if (index != 1) {
                                            rangedFields.add(item);
                                        }
                                        index = nextIndex;
                                    }
                                    if (!rangedFields.isEmpty()) {
                                        for (Number number : (ArrayList<Number>) rangedFields) {
                                            int p = number.intValue();
                                            // The non-verdict range here is 0 to 1,000,000
                                            // inclusive; for example, 1,000,001 rejects the
                                            // report.
                                            if (p >= 0 && p <= 1000000) {
                                                continue;
                                            }
                                            sidtabReport = DeviceProbe.unavailableSidtabReport("FORMAT");
                                            break parseSidtab;
                                        }
                                    }
                                    boolean ready = ((Number) numericFields.get(0)).intValue() == 1;
                                    int verdict = ((Number) numericFields.get(1)).intValue();
                                    int value2 = ((Number) numericFields.get(2)).intValue();
                                    int value3 = ((Number) numericFields.get(3)).intValue();
                                    int value4 = ((Number) numericFields.get(4)).intValue();
                                    // The tokens after the seven consumed above each go through
                                    // Q1.j_2.D0 with ',' into entries via w1.r_2.h0. Results for
                                    // which Q1.r_2.e0 holds are then dropped.
                                    Iterable remaining = w1.l_2.n0(tokens, 7);
                                    ArrayList entries = new ArrayList<>();
                                    for (String line : (Iterable<String>) remaining) {
                                        w1.r_2.h0(entries, Q1.j_2.D0(line, new char[]{','}, 0, 6));
                                    }
                                    ArrayList nonBlankEntries = new ArrayList<>();
                                    for (Object entry : entries) {
                                        if (!Q1.r_2.e0((String) entry)) {
                                            nonBlankEntries.add(entry);
                                        }
                                    }
                                    // The entries are stored in the report but take no part in the
                                    // verdict, which reads only ready and verdict.
                                    sidtabReport = new SidtabReport(ready, verdict, value2, value3, value4, nonBlankEntries, null);
                                } else {
                                    sidtabReport = DeviceProbe.unavailableSidtabReport("FORMAT");
                                }
                            } else {
                                sidtabReport = DeviceProbe.unavailableSidtabReport("FORMAT");
                            }
                        } else {
                            sidtabReport = DeviceProbe.unavailableSidtabReport("FORMAT");
                        }
                    }
                } else {
                    sidtabReport = DeviceProbe.unavailableSidtabReport("EMPTY");
                }
            }
            // The mapping is the same as for AVC: 1 gives TRUE, 0 gives FALSE, and anything else
            // gives null.
            if (sidtabReport.error == null && sidtabReport.ready) {
                int verdict = sidtabReport.verdict;
                if (verdict == 1) {
                    sidtabSignal = Boolean.TRUE;
                } else if (verdict == 0) {
                    sidtabSignal = Boolean.FALSE;
                } else {
                    sidtabSignal = null;
                }
            } else {
                sidtabSignal = null;
            }
        } else {
            sidtabSignal = null;
        }
        v1.d_2 sidtabPair = new v1.d_2("", sidtabSignal);

        Object statusValue;
        try {
            MapleApplication instance = MapleApplication.instance;
            // Opening and reading the status channel form one guarded step; any failure leaves the
            // snapshot null and the trait without a verdict.
            statusValue = StatusPageSnapshot.read(DeviceProbe.openStatusChannel(MapleApplication.getInstance()));
        } catch (Throwable th) {
            statusValue = w1.z.y(th);
        }
        StatusPageSnapshot snapshot = (StatusPageSnapshot) (statusValue instanceof v1.e_2 ? null : statusValue);
        Boolean statusSignal;
        int[] counters;
        if (snapshot != null && (counters = snapshot.counters) != null) {
            // TRUE only when counters[2] is 1 and the snapshot is not consistent. For example,
            // counters[2] = 1 with consistent false gives TRUE, and counters[2] = 0 gives FALSE
            // whatever consistent is.
            statusSignal = (counters[2] != 1 || snapshot.consistent ? null : "STATUS_PAGE_UNSTABLE") != null;
        } else {
            statusSignal = null;
        }
        v1.d_2 statusPair = new v1.d_2("", statusSignal);

        File dir = new File("");
        String[] names = null;
        try {
            // File.list returns null when the path cannot be listed; a thrown exception is
            // swallowed and also leaves names null.
            names = dir.list();
        } catch (Throwable th) {
        }
        Boolean loopSignal;
        scanLoops: {
            // An unlistable or empty directory yields null rather than FALSE, so it adds nothing
            // to the verdict count.
            if (names == null || names.length == 0) {
                loopSignal = null;
            } else {
                int length = names.length;
                for (int i = 0; i < length; i++) {
                    String name = names[i];
                    I1.h_2.c(name);
                    // Only names accepted both by Q1.j_2.j0 with "loop" and by Q1.r_2.c0 with "-8"
                    // are examined further.
                    if (Q1.j_2.j0(name, "loop", false) && Q1.r_2.c0(name, "-8", false)) {
                        // The start index is two characters from the end; clamping it to 0 stops a
                        // one-character name from giving -1.
                        int start = name.length() - 2;
                        if (start < 0) {
                            start = 0;
                        }
                        // The result of Q1.j_2.N0 is appended to a constant to form the tested
                        // path; an exception during the test counts as not existing.
                        String suffix = Q1.j_2.N0(start, name);
                        boolean exists = false;
                        try {
                            exists = new File("" + suffix).exists();
                        } catch (Throwable th) {
                        }
                        // The first existing path ends the scan with TRUE, so the remaining names
                        // are not checked.
                        if (exists) {
                            loopSignal = Boolean.TRUE;
                            break scanLoops;
                        }
                    }
                }
                // A readable listing with no existing match gives FALSE.
                loopSignal = Boolean.FALSE;
            }
        }
        v1.d_2 loopPair = new v1.d_2("运行环境特征", loopSignal);

        String lateLoad = System.getenv("KSU_LATE_LOAD");
        String runtimeMode = System.getenv("KSU_RUNTIME_MODE");
        // With both variables unset the trait is FALSE without any comparison. Otherwise it is the
        // result of I1.h_2.a on KSU_LATE_LOAD against "1" or on KSU_RUNTIME_MODE against
        // "late-load", and either value may be null there. It shares its label with the loop
        // trait.
        Boolean envSignal = lateLoad == null && runtimeMode == null ? Boolean.FALSE
                : Boolean.valueOf(I1.h_2.a(lateLoad, "1") || I1.h_2.a(runtimeMode, "late-load"));
        v1.d_2 envPair = new v1.d_2("运行环境特征", envSignal);

        // w1.t_2.a is the fallback that stands in for the file's lines when reading
        // /proc/self/stat throws an Exception.
        List statLines = w1.t_2.a;
        String statLine = null;
        try {
            List lines;
            try {
                lines = F1.b_2.V(new File("/proc/self/stat"));
            } catch (Exception e) {
                lines = statLines;
            }
            // The line is taken from the read result by w1.l_2.s0; anything thrown there leaves
            // statLine null.
            statLine = (String) w1.l_2.s0(lines);
        } catch (Throwable th) {
        }
        // Fields after the command name: state, ppid, pgrp, session.
        v1.d_2 groupAndSession;
        if (statLine != null) {
            // The command field of /proc/self/stat is in parentheses and may contain spaces, so
            // fields are read only after the ')' position given by Q1.j_2.u0.
            int closeParen = Q1.j_2.u0(statLine, ')');
            // At least two characters must follow that position before any field is read.
            if (closeParen >= 0 && closeParen + 2 < statLine.length()) {
                String tail = statLine.substring(closeParen + 1);
                I1.h_2.e(tail, "substring(...)");
                // Empty results are dropped, leaving pgrp and session at indexes 2 and 3; for
                // fields S, 612, 612, 612, both come out as 612.
                Iterable fields = Q1.j_2.D0(Q1.j_2.O0(tail).toString(), new char[]{}, 0, 6);
                ArrayList nonEmpty = new ArrayList<>();
                for (Object field : fields) {
                    if (((String) field).length() > 0) {
                        nonEmpty.add(field);
                    }
                }
                Integer pgrp;
                Integer session;
                // Both values must come back non-null from Q1.q_2.Z; otherwise the pair is null
                // and the session trait has no verdict.
                if (nonEmpty.size() >= 4 && (pgrp = Q1.q_2.Z((String) nonEmpty.get(2))) != null
                        && (session = Q1.q_2.Z((String) nonEmpty.get(3))) != null) {
                    groupAndSession = new v1.d_2(pgrp, session);
                } else {
                    groupAndSession = null;
                }
            } else {
                groupAndSession = null;
            }
        } else {
            groupAndSession = null;
        }

        String ppidLine = null;
        try {
            try {
                // The file is read again here for the parent pid. If this read throws, statLines
                // still holds the w1.t_2.a fallback, because the first read stored its result in
                // another variable.
                statLines = F1.b_2.V(new File("/proc/self/stat"));
            } catch (Exception e) {
            }
            ppidLine = (String) w1.l_2.s0(statLines);
        } catch (Throwable th) {
        }
        Integer ppid;
        if (ppidLine == null) {
            ppid = null;
        } else {
            int closeParen = Q1.j_2.u0(ppidLine, ')');
            if (closeParen >= 0 && closeParen + 2 < ppidLine.length()) {
                String tail = ppidLine.substring(closeParen + 1);
                I1.h_2.e(tail, "substring(...)");
                // Here Q1.j_2.D0 receives ' ' explicitly, unlike the earlier read; index 1 after
                // the ')' is the parent pid.
                Iterable fields = Q1.j_2.D0(Q1.j_2.O0(tail).toString(), new char[]{' '}, 0, 6);
                ArrayList nonEmpty = new ArrayList<>();
                for (Object field : fields) {
                    if (((String) field).length() > 0) {
                        nonEmpty.add(field);
                    }
                }
                if (nonEmpty.size() >= 2) {
                    ppid = Q1.q_2.Z((String) nonEmpty.get(1));
                } else {
                    ppid = null;
                }
            } else {
                ppid = null;
            }
        }
        Boolean sessionSignal;
        // A verdict needs both the group/session pair and the parent pid; if either is missing the
        // trait is null.
        if (groupAndSession != null && ppid != null) {
            int parentPid = ppid;
            int pgrp = ((Number) groupAndSession.a).intValue();
            int session = ((Number) groupAndSession.b).intValue();
            String reason;
            // With a positive ppid, a group that differs from the ppid sets a reason, and so does
            // a matching group whose session is nonzero and differs from it. For example, ppid 600
            // with pgrp 612 gives TRUE, and ppid 600, pgrp 600, session 550 gives TRUE. Session
            // 600 or 0 gives FALSE, as does a ppid of 0 or less.
            if (parentPid > 0) {
                if (pgrp != parentPid) {
                    reason = "";
                } else if (session != 0 && session != pgrp) {
                    reason = "SESSION_NOT_ZYGOTE_SESSION";
                } else {
                    reason = null;
                }
            } else {
                reason = null;
            }
            sessionSignal = reason != null;
        } else {
            sessionSignal = null;
        }
        v1.d_2 sessionPair = new v1.d_2("", sessionSignal);

        String tmpFsType = MountInfo.findMountOption("/data/local/tmp");
        String dataFsType = MountInfo.findMountOption("/data");
        // TRUE only when /data/local/tmp has a type in MountInfo.perms that differs from the type
        // of /data. Every other case, including a failed lookup or equal types, gives null and
        // never FALSE, so this trait counts as a verdict only when it hits.
        Boolean tmpSignal = (tmpFsType == null || !MountInfo.perms.contains(tmpFsType) || tmpFsType.equals(dataFsType) ? null : "LOCAL_TMP_MEMORY_BACKED") != null
                ? Boolean.TRUE : null;
        v1.d_2 tmpPair = new v1.d_2("", tmpSignal);

        // The traits are filtered in this fixed order.
        List signals = w1.m_2.Y(new v1.d_2[]{avcPair, sidtabPair, statusPair, loopPair, envPair, sessionPair, tmpPair});
        ArrayList matched = new ArrayList<>();
        Iterator iterator = signals.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // A trait is a hit only when its verdict equals Boolean.TRUE under I1.h_2.a; FALSE and
            // null verdicts are both passed over.
            if (I1.h_2.a(((v1.d_2) element).b, Boolean.TRUE)) {
                matched.add(element);
            }
        }
        ArrayList hitNames = new ArrayList<>(w1.n_2.e0(matched));
        for (v1.d_2 pair : (ArrayList<v1.d_2>) matched) {
            // The hit labels are gathered and then passed through w1.l_2.m0 to give hits.
            hitNames.add((String) pair.a);
        }
        List hits = w1.l_2.m0(hitNames);
        // Number of traits that produced a verdict at all.
        int count = 0;
        if (!signals.isEmpty()) {
            Iterator it = signals.iterator();
            while (it.hasNext()) {
                if (((v1.d_2) it.next()).b != null && ++count < 0) {
                    w1.m_2.c0();
                    throw null;
                }
            }
        }
        // A single hit decides detection, however many other traits reported FALSE.
        boolean detected = !hits.isEmpty();
        // All three outcomes carry the same THIRD_PARTY cause category.
        CauseCategory provenance = CauseCategory.THIRD_PARTY;
        DetectionItem scan;
        if (detected) {
            DetectionItem base = buildKernelSuResult();
            Status status = Status.DETECTED;
            Severity severity = Severity.CRITICAL;
            // Each hit label is added to details through F.c_2.x. The details are combined by
            // w1.l_2.E0, and hits.size() is attached under kernelsu_traits_count through F.c_2.q,
            // so two entries in hits give "2".
            ArrayList details = new ArrayList<>(w1.n_2.e0(hits));
            Iterator it = hits.iterator();
            while (it.hasNext()) {
                F.c_2.x("", (String) it.next(), details);
            }
            scan = DetectionItem.copy$default(base, status, severity, w1.l_2.E0(details, ""),
                    F.c_2.q("kernelsu_traits_count", String.valueOf(hits.size())), provenance, 15);
        } else {
            // With no hit, one or more non-null verdicts mean NOT_DETECTED with SAFE severity, and
            // zero verdicts mean SKIPPED with INFO and a message that the check was unavailable.
            // For example, an AVC verdict of FALSE with every other trait null gives NOT_DETECTED.
            scan = count > 0
                    ? DetectionItem.copy$default(buildKernelSuResult(), Status.NOT_DETECTED, Severity.SAFE,
                    ReportUtils.singletonListOf(""), null, provenance, 143)
                    : DetectionItem.copy$default(buildKernelSuResult(), Status.SKIPPED, Severity.INFO,
                    ReportUtils.singletonListOf("特征核验不可用，结果未知"), null, provenance, 143);
        }
        return ReportUtils.singletonListOf(scan);
    }
}
