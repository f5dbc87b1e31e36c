/*
 * Immutable result record for a native runtime scan of one process. It carries counts and lists of
 * mapping findings, ART code chunk figures, code mismatches, per-key code coverage, and the
 * complete and truncated flags. The no-argument constructor yields the default state, and the full
 * constructor passes every reference argument through h_2.f before storing it. equals, hashCode
 * and toString all cover every field in declaration order, in the style of a data class.
 */
package app.detect2;

import I1.h_2;
import java.util.List;
import java.util.Map;
import support.Dialogs;
import tracing.CodeTracer;
import w1.t_2;
import w1.u;

public final class NativeRuntimeReport {
    /**
     * Stored exactly as passed; nothing in this class sets or checks it against the other fields.
     */
    public final boolean complete;
    public final int processId;
    /**
     * The default report uses -1 here, while processId defaults to 0.
     */
    public final int uid;
    public final Map sources;
    /**
     * Values are Long, keyed by String; the default constructor passes u.a for this and for the
     * other maps.
     */
    public final Map<String, Long> mapClasses;
    public final Map<String, Long> smapsClasses;
    public final int mapCount;
    public final List namedMappings;
    public final List anonymousElf;
    public final List attributedElf;
    public final List attributedDex;
    public final List anonymousRx;
    public final List rwxMappings;
    public final List executableMemfd;
    public final List deletedExecutable;
    public final List jniHooks;
    /**
     * Typed as ArtCodeChunk elements, unlike the other raw lists.
     */
    public final List<ArtCodeChunk> artChunks;
    /**
     * The default report sets this count and the three ART size totals below to zero.
     */
    public final int artDiskMismatchCount;
    public final long artDirtyKb;
    public final long artExpectedBytes;
    public final long artScannedBytes;
    public final List codeMismatches;
    /**
     * Keyed by String, with a NativeCodeCoverage value for each key.
     */
    public final Map<String, NativeCodeCoverage> codeCoverage;
    public final boolean truncated;

    public NativeRuntimeReport() {
        // Default report: not complete and not truncated, pid 0, uid -1, u.a for every map, t_2.a
        // for every list, and zero for all counts and sizes.
        this(false, 0, -1, u.a, u.a, u.a, 0, t_2.a, t_2.a, t_2.a, t_2.a, t_2.a, t_2.a, t_2.a, t_2.a, t_2.a, t_2.a, 0, 0L, 0L, 0L, t_2.a, u.a, false);
    }

    public NativeRuntimeReport(boolean complete, int processId, int uid, Map sources, Map mapClasses, Map smapsClasses, int mapCount, List namedMappings, List anonymousElf, List attributedElf, List attributedDex, List anonymousRx, List rwxMappings, List executableMemfd, List deletedExecutable, List jniHooks, List artChunks, int artDiskMismatchCount, long artDirtyKb, long artExpectedBytes, long artScannedBytes, List codeMismatches, Map codeCoverage, boolean truncated) {
        // Each of the fifteen reference arguments goes through h_2.f with its parameter name
        // before any field is assigned. The nine primitive arguments are not checked.
        h_2.f(sources, "sources");
        h_2.f(mapClasses, "mapClasses");
        h_2.f(smapsClasses, "smapsClasses");
        h_2.f(namedMappings, "namedMappings");
        h_2.f(anonymousElf, "anonymousElf");
        h_2.f(attributedElf, "attributedElf");
        h_2.f(attributedDex, "attributedDex");
        h_2.f(anonymousRx, "anonymousRx");
        h_2.f(rwxMappings, "rwxMappings");
        h_2.f(executableMemfd, "executableMemfd");
        h_2.f(deletedExecutable, "deletedExecutable");
        h_2.f(jniHooks, "jniHooks");
        h_2.f(artChunks, "artChunks");
        h_2.f(codeMismatches, "codeMismatches");
        h_2.f(codeCoverage, "codeCoverage");
        this.complete = complete;
        this.processId = processId;
        this.uid = uid;
        // Collections are stored as the references passed in; no copy is made here, so a caller
        // that keeps a mutable map or list can still change what this report holds.
        this.sources = sources;
        this.mapClasses = mapClasses;
        this.smapsClasses = smapsClasses;
        this.mapCount = mapCount;
        this.namedMappings = namedMappings;
        this.anonymousElf = anonymousElf;
        this.attributedElf = attributedElf;
        this.attributedDex = attributedDex;
        this.anonymousRx = anonymousRx;
        this.rwxMappings = rwxMappings;
        this.executableMemfd = executableMemfd;
        this.deletedExecutable = deletedExecutable;
        this.jniHooks = jniHooks;
        this.artChunks = artChunks;
        this.artDiskMismatchCount = artDiskMismatchCount;
        this.artDirtyKb = artDirtyKb;
        this.artExpectedBytes = artExpectedBytes;
        this.artScannedBytes = artScannedBytes;
        this.codeMismatches = codeMismatches;
        this.codeCoverage = codeCoverage;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeRuntimeReport)) {
            return false;
        }
        NativeRuntimeReport nativeRuntimeReport = (NativeRuntimeReport) other;
        // Fields are compared in declaration order, and the method returns false at the first one
        // that differs. Primitives use ==, references go through h_2.a.
        if (this.complete != nativeRuntimeReport.complete) {
            return false;
        }
        if (this.processId != nativeRuntimeReport.processId) {
            return false;
        }
        if (this.uid != nativeRuntimeReport.uid) {
            return false;
        }
        if (!h_2.a(this.sources, nativeRuntimeReport.sources)) {
            return false;
        }
        if (!h_2.a(this.mapClasses, nativeRuntimeReport.mapClasses)) {
            return false;
        }
        if (!h_2.a(this.smapsClasses, nativeRuntimeReport.smapsClasses)) {
            return false;
        }
        if (this.mapCount != nativeRuntimeReport.mapCount) {
            return false;
        }
        if (!h_2.a(this.namedMappings, nativeRuntimeReport.namedMappings)) {
            return false;
        }
        if (!h_2.a(this.anonymousElf, nativeRuntimeReport.anonymousElf)) {
            return false;
        }
        if (!h_2.a(this.attributedElf, nativeRuntimeReport.attributedElf)) {
            return false;
        }
        if (!h_2.a(this.attributedDex, nativeRuntimeReport.attributedDex)) {
            return false;
        }
        if (!h_2.a(this.anonymousRx, nativeRuntimeReport.anonymousRx)) {
            return false;
        }
        if (!h_2.a(this.rwxMappings, nativeRuntimeReport.rwxMappings)) {
            return false;
        }
        if (!h_2.a(this.executableMemfd, nativeRuntimeReport.executableMemfd)) {
            return false;
        }
        if (!h_2.a(this.deletedExecutable, nativeRuntimeReport.deletedExecutable)) {
            return false;
        }
        if (!h_2.a(this.jniHooks, nativeRuntimeReport.jniHooks)) {
            return false;
        }
        if (!h_2.a(this.artChunks, nativeRuntimeReport.artChunks)) {
            return false;
        }
        if (this.artDiskMismatchCount != nativeRuntimeReport.artDiskMismatchCount) {
            return false;
        }
        if (this.artDirtyKb != nativeRuntimeReport.artDirtyKb) {
            return false;
        }
        if (this.artExpectedBytes != nativeRuntimeReport.artExpectedBytes) {
            return false;
        }
        if (this.artScannedBytes != nativeRuntimeReport.artScannedBytes) {
            return false;
        }
        if (!h_2.a(this.codeMismatches, nativeRuntimeReport.codeMismatches)) {
            return false;
        }
        if (!h_2.a(this.codeCoverage, nativeRuntimeReport.codeCoverage)) {
            return false;
        }
        return this.truncated == nativeRuntimeReport.truncated;
    }

    @Override
    public final int hashCode() {
        // The hash is built as a chain seeded with Boolean.hashCode(complete) * 31. Each step
        // folds the next field into the running value with multiplier 31. Maps are added inline,
        // for example sourcesHash = (sources.hashCode() + uidHash) * 31. Ints go through
        // CodeTracer.combinedInt, lists through Dialogs.combinedList and longs through
        // Dialogs.combinedLong.
        int completeHash = Boolean.hashCode(this.complete) * 31;
        int processIdHash = CodeTracer.combinedInt(this.processId, completeHash, 31);
        int uidHash = CodeTracer.combinedInt(this.uid, processIdHash, 31);
        int sourcesHash = (this.sources.hashCode() + uidHash) * 31;
        int mapClassesHash = (this.mapClasses.hashCode() + sourcesHash) * 31;
        int smapsClassesHash = (this.smapsClasses.hashCode() + mapClassesHash) * 31;
        int mapCountHash = CodeTracer.combinedInt(this.mapCount, smapsClassesHash, 31);
        int namedMappingsHash = Dialogs.combinedList(this.namedMappings, mapCountHash, 31);
        int anonymousElfHash = Dialogs.combinedList(this.anonymousElf, namedMappingsHash, 31);
        int attributedElfHash = Dialogs.combinedList(this.attributedElf, anonymousElfHash, 31);
        int attributedDexHash = Dialogs.combinedList(this.attributedDex, attributedElfHash, 31);
        int anonymousRxHash = Dialogs.combinedList(this.anonymousRx, attributedDexHash, 31);
        int rwxMappingsHash = Dialogs.combinedList(this.rwxMappings, anonymousRxHash, 31);
        int executableMemfdHash = Dialogs.combinedList(this.executableMemfd, rwxMappingsHash, 31);
        int deletedExecutableHash = Dialogs.combinedList(this.deletedExecutable, executableMemfdHash, 31);
        int jniHooksHash = Dialogs.combinedList(this.jniHooks, deletedExecutableHash, 31);
        int artChunksHash = Dialogs.combinedList(this.artChunks, jniHooksHash, 31);
        int artDiskMismatchCountHash = CodeTracer.combinedInt(this.artDiskMismatchCount, artChunksHash, 31);
        int artDirtyKbHash = Dialogs.combinedLong(this.artDirtyKb, artDiskMismatchCountHash, 31);
        int artExpectedBytesHash = Dialogs.combinedLong(this.artExpectedBytes, artDirtyKbHash, 31);
        int artScannedBytesHash = Dialogs.combinedLong(this.artScannedBytes, artExpectedBytesHash, 31);
        int codeMismatchesHash = Dialogs.combinedList(this.codeMismatches, artScannedBytesHash, 31);
        int codeCoverageHash = (this.codeCoverage.hashCode() + codeMismatchesHash) * 31;
        // The last field is added without a further multiplication, so the result is the truncated
        // flag's hash (1231 for true, 1237 for false) plus the chain.
        return Boolean.hashCode(this.truncated) + codeCoverageHash;
    }

    @Override
    public final String toString() {
        // The text label is NativeRuntimeInjectionReport, not the class name, so a log search
        // should use that label.
        StringBuilder sb = new StringBuilder("NativeRuntimeInjectionReport(complete=");
        sb.append(this.complete);
        sb.append(", processId=");
        sb.append(this.processId);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", sources=");
        sb.append(this.sources);
        sb.append(", mapClasses=");
        sb.append(this.mapClasses);
        sb.append(", smapsClasses=");
        sb.append(this.smapsClasses);
        sb.append(", mapCount=");
        sb.append(this.mapCount);
        sb.append(", namedMappings=");
        sb.append(this.namedMappings);
        sb.append(", anonymousElf=");
        sb.append(this.anonymousElf);
        sb.append(", attributedElf=");
        sb.append(this.attributedElf);
        sb.append(", attributedDex=");
        sb.append(this.attributedDex);
        sb.append(", anonymousRx=");
        sb.append(this.anonymousRx);
        sb.append(", rwxMappings=");
        sb.append(this.rwxMappings);
        sb.append(", executableMemfd=");
        sb.append(this.executableMemfd);
        sb.append(", deletedExecutable=");
        sb.append(this.deletedExecutable);
        sb.append(", jniHooks=");
        sb.append(this.jniHooks);
        sb.append(", artChunks=");
        sb.append(this.artChunks);
        sb.append(", artDiskMismatchCount=");
        sb.append(this.artDiskMismatchCount);
        sb.append(", artDirtyKb=");
        sb.append(this.artDirtyKb);
        sb.append(", artExpectedBytes=");
        sb.append(this.artExpectedBytes);
        sb.append(", artScannedBytes=");
        sb.append(this.artScannedBytes);
        sb.append(", codeMismatches=");
        sb.append(this.codeMismatches);
        sb.append(", codeCoverage=");
        sb.append(this.codeCoverage);
        sb.append(", truncated=");
        // The final boolean and closing parenthesis are appended through Dialogs.appendAndBuild,
        // which produces the returned string.
        return Dialogs.appendAndBuild(sb, this.truncated, ")");
    }
}
