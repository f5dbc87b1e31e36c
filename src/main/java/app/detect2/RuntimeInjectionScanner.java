/*
 * Checks the current process for injected or modified code by reading a native probe report and
 * cross-checking it against an early startup snapshot and a report from a separate baseline
 * process. scan validates and merges the reports, then builds six DetectionItem results in a fixed
 * order: native images, anonymous code, ART disk check, baseline diff, critical native code and
 * ART dirty pages. It then passes them to summarize, which appends a seventh verdict. Any early
 * failure returns the same seven ids through buildUniformFindings, so callers always get seven
 * items.
 */
package app.detect2;

import com.evvilio.detect.core.CheckSelector;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.NativeBridge;
import com.evvilio.detect.core.RuntimeSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import app.detect.report.DetectionUtils;
import app.model.Status;
import app.model.Category;
import app.model.Severity;
import app.model.CauseCategory;
import app.model.DetectionItem;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import kotlin.collections.CollectionsKt;
import app.scan.ui.ScanUiHelpers;
import app.util.KeyValue;
import app.result.Result.Failure;
import app.spec.MethodSpec;

/**
 * 当前进程运行时内存注入检测器。
 *
 * <p>汇总Native探针报告中的注入映像、匿名执行映射、ART代码页与关键Native代码页，
 * 并与启动早期快照和隔离进程基线交叉比较。</p>
 */
public final class RuntimeInjectionScanner {
    /**
     * Shared singleton; every method shown is static, so scanning needs no instance.
     */
    public static final RuntimeInjectionScanner INSTANCE = new RuntimeInjectionScanner();

    /**
     * Returns seven items, either from the full pipeline or, on any precondition failure, from
     * buildUniformFindings with one status for all. The primary report must be complete and scoped
     * to this process before the snapshot and baseline are consulted.
     */
    public static ArrayList<DetectionItem> scan() {
        // Without the native bridge nothing can be measured, so every item is SKIPPED rather than
        // reported as clean.
        if (!NativeBridge.INSTANCE.isAvailable()) {
            return buildUniformFindings(Status.SKIPPED, "Native运行时探针不可用");
        }
        Object raw;
        try {
            // The native call may throw; the throwable is wrapped so a failure takes the same path
            // as a Failure result.
            raw = NativeBridge.INSTANCE.nativeScanRuntimeInjection();
        } catch (Throwable throwable) {
            raw = ScanUiHelpers.wrapException(throwable);
        }
        // A Failure result becomes null here, so both a thrown error and a reported failure end in
        // the ERROR findings below.
        String report = raw instanceof Failure ? null : (String) raw;
        if (report == null) {
            return buildUniformFindings(Status.ERROR, "Native运行时探针执行失败");
        }
        NativeRuntimeReport primaryParsed = ScanUiHelpers.parseMemoryReport(report);
        // An incomplete protocol means fields may be missing, so no partial conclusions are drawn.
        if (!primaryParsed.complete) {
            return buildUniformFindings(Status.ERROR, "Native运行时报告协议不完整");
        }
        // The report must describe this exact process: both pid and uid have to match
        // android.os.Process, or every item becomes ERROR.
        if (primaryParsed.processId != android.os.Process.myPid()
                || primaryParsed.uid != android.os.Process.myUid()) {
            return buildUniformFindings(Status.ERROR, "Native运行时报告作用域与当前进程不一致");
        }
        // Waits for the early startup snapshot with a timeout argument of 250; a null result means
        // no snapshot, and scanning continues without it.
        String selfReportText = RuntimeSnapshot.instance.awaitSnapshot(250L);
        NativeRuntimeReport selfParsed = null;
        if (selfReportText != null) {
            NativeRuntimeReport candidate = ScanUiHelpers.parseMemoryReport(selfReportText);
            // The snapshot is used only if it is complete and carries the same pid and uid as the
            // primary report; otherwise selfParsed stays null and every later step behaves as if
            // no snapshot existed.
            if (candidate.complete
                    && candidate.processId == primaryParsed.processId
                    && candidate.uid == primaryParsed.uid) {
                selfParsed = candidate;
            }
        }
        NativeRuntimeReport parsed = primaryParsed;
        // These conditions repeat the acceptance test above, so the merge happens exactly when
        // selfParsed is non-null.
        if (primaryParsed.complete
                && selfParsed != null
                && selfParsed.complete
                && primaryParsed.processId == selfParsed.processId
                && primaryParsed.uid == selfParsed.uid) {
            // Merges the snapshot into the primary report. mapCount takes the larger value. Each
            // evidence list is concatenated, made distinct and capped at 24; for example, 20
            // primary and 10 snapshot entries with 4 shared give 26 distinct entries, cut to 24.
            // ART chunks, dirty size, byte counts and code fields come only from the primary. The
            // result is marked truncated if either report was.
            parsed = new NativeRuntimeReport(primaryParsed.complete,
                    primaryParsed.processId,
                    primaryParsed.uid,
                    primaryParsed.sources,
                    primaryParsed.mapClasses,
                    primaryParsed.smapsClasses,
                    Math.max(primaryParsed.mapCount, selfParsed.mapCount),
                    ListUtils.take(ListUtils.distinct(ListUtils.plus(primaryParsed.namedMappings, selfParsed.namedMappings)), 24),
                    ListUtils.take(ListUtils.distinct(ListUtils.plus(primaryParsed.anonymousElf, selfParsed.anonymousElf)), 24),
                    ListUtils.take(ListUtils.distinct(ListUtils.plus(primaryParsed.attributedElf, selfParsed.attributedElf)), 24),
                    ListUtils.take(ListUtils.distinct(ListUtils.plus(primaryParsed.attributedDex, selfParsed.attributedDex)), 24),
                    ListUtils.take(ListUtils.distinct(ListUtils.plus(primaryParsed.anonymousRx, selfParsed.anonymousRx)), 24),
                    ListUtils.take(ListUtils.distinct(ListUtils.plus(primaryParsed.rwxMappings, selfParsed.rwxMappings)), 24),
                    ListUtils.take(ListUtils.distinct(ListUtils.plus(primaryParsed.executableMemfd, selfParsed.executableMemfd)), 24),
                    ListUtils.take(ListUtils.distinct(ListUtils.plus(primaryParsed.deletedExecutable, selfParsed.deletedExecutable)), 24),
                    ListUtils.take(ListUtils.distinct(ListUtils.plus(primaryParsed.jniHooks, selfParsed.jniHooks)), 24),
                    primaryParsed.artChunks,
                    primaryParsed.artDiskMismatchCount,
                    primaryParsed.artDirtyKb,
                    primaryParsed.artExpectedBytes,
                    primaryParsed.artScannedBytes,
                    primaryParsed.codeMismatches,
                    primaryParsed.codeCoverage,
                    primaryParsed.truncated || selfParsed.truncated);
        }
        NativeRuntimeReport result = parsed;
        // Asks a separate baseline service for its report, passing the application and
        // CheckSelector.mountSnapshot; null means no baseline is available.
        String baselineReportText = DeviceProbe.queryBaselineService(
                ScanUiHelpers.getApplication(),
                CheckSelector.mountSnapshot);
        NativeRuntimeReport baselineReport = null;
        if (baselineReportText != null) {
            NativeRuntimeReport candidate = ScanUiHelpers.parseMemoryReport(baselineReportText);
            // The baseline is accepted only if it is complete and both its pid and its uid differ
            // from this process, so it must come from a separately identified process.
            if (candidate.complete
                    && candidate.processId != result.processId
                    && candidate.uid != result.uid) {
                baselineReport = candidate;
            }
        }
        // Chooses what to compare the primary report with: the baseline if it was accepted,
        // otherwise the startup snapshot, otherwise an empty comparison. The primary report, not
        // the merged one, is always the left side.
        ArtRuntimeComparison comparison = baselineReport != null
                ? ScanUiHelpers.diffReports(primaryParsed, baselineReport)
                : (selfParsed != null
                ? ScanUiHelpers.diffReports(primaryParsed, selfParsed)
                : new ArtRuntimeComparison());

        ArrayList<DetectionItem> items = new ArrayList<>();
        // Any named mapping counts as evidence here, even though it is not attributed.
        boolean namedUnknown = !result.namedMappings.isEmpty();
        // identifiedHostile reads the merged lists but takes the disk mismatch count from the
        // primary report alone.
        boolean identifiedHostile = !result.attributedElf.isEmpty()
                || !result.attributedDex.isEmpty()
                || !result.jniHooks.isEmpty()
                || !result.rwxMappings.isEmpty()
                || primaryParsed.artDiskMismatchCount > 0;
        // A missing snapshot does not make selfArtClean false; only a snapshot that reports ART
        // disk mismatches does.
        boolean selfArtClean = selfParsed == null
                || selfParsed.artDiskMismatchCount <= 0;
        // codeClean also requires the chosen comparison to have no mismatched chunks, so a
        // baseline or snapshot diff alone is enough to block the dirty-page exemption.
        boolean codeClean = primaryParsed.codeMismatches.isEmpty()
                && (selfParsed == null || selfParsed.codeMismatches.isEmpty())
                && comparison.mismatchedChunks.isEmpty();
        // 其他来源均无注入证据时，ART脏页差异不能单独判定为检出。
        boolean trustedRegionsClean = !(namedUnknown || identifiedHostile)
                && selfArtClean
                && codeClean;

        // 具名注入映像、已归因匿名ELF、内存DEX与JNI Hook合并为可归因证据。
        List<String> attributedMappings = ListUtils.plus(
                ListUtils.plus(
                        ListUtils.plus(result.namedMappings, result.attributedElf),
                        result.attributedDex),
                result.jniHooks);
        // An absent MAPS entry and a false one are treated the same way, because
        // Boolean.TRUE.equals is false for null. Without MAPS the item is SKIPPED, not
        // NOT_DETECTED.
        Status nativeStatus = !attributedMappings.isEmpty()
                ? Status.DETECTED
                : (Boolean.TRUE.equals(result.sources.get("MAPS"))
                ? Status.NOT_DETECTED
                : Status.SKIPPED);
        Severity nativeSeverity = !attributedMappings.isEmpty()
                ? Severity.CRITICAL
                : (Boolean.TRUE.equals(result.sources.get("MAPS")) ? Severity.SAFE : Severity.INFO);
        // With evidence, the details are a count header plus at most 12 entries. For 15 entries
        // the header says 15 and 12 lines follow.
        List<String> nativeDetails = attributedMappings.isEmpty()
                ? DetectionUtils.singletonListOf("未发现可归因的LSPosed/Vector/Frida映像或内存DEX")
                : ListUtils.plus(
                DetectionUtils.singletonListOf("重要: 当前进程发现" + attributedMappings.size() + "条可归因注入证据"),
                ListUtils.take(attributedMappings, 12));
        items.add(new DetectionItem(
                "runtime_injection_native_images",
                Category.GAME_MEMORY,
                "Native注入映像归因",
                "检测具名、匿名隐藏ELF与JNI函数表Hook",
                nativeStatus,
                nativeSeverity,
                nativeDetails,
                null,
                CauseCategory.PROTOCOL_VIOLATION,
                128));

        // 匿名可执行映射按类别分别给出证据，等级取最强的一类。
        List<String> attributedAnonymous = ListUtils.plus(result.attributedElf, result.rwxMappings);
        // Unattributed anonymous ELF and RX mappings raise the status to DETECTED but give at most
        // MEDIUM severity.
        List<String> unknownAnonymous = ListUtils.plus(result.anonymousElf, result.anonymousRx);
        // memfd and deleted executable mappings never set DETECTED. They only add info lines and
        // keep the severity at INFO instead of SAFE.
        List<String> pendingMemfdDeleted = ListUtils.plus(result.executableMemfd, result.deletedExecutable);
        // Only attributed and unknown anonymous lists count as evidence; pendingMemfdDeleted is
        // left out on purpose.
        boolean hasAnonymousEvidence = !attributedAnonymous.isEmpty()
                || !unknownAnonymous.isEmpty();
        // Count lines are added from strongest to weakest, so the first detail shows the most
        // serious class present.
        List<String> anonymousDetails = new ArrayList<>();
        if (!result.attributedElf.isEmpty()) {
            anonymousDetails.add("重要: 已归因匿名ELF " + result.attributedElf.size() + "个");
        }
        if (!result.rwxMappings.isEmpty()) {
            anonymousDetails.add("重要: 非JIT RWX映射 " + result.rwxMappings.size() + "条");
        }
        if (!result.anonymousRx.isEmpty()) {
            anonymousDetails.add("警告: 未分类匿名RX映射 " + result.anonymousRx.size() + "条");
        }
        if (!result.anonymousElf.isEmpty()) {
            anonymousDetails.add("警告: 未归因匿名ELF " + result.anonymousElf.size() + "个");
        }
        if (!result.executableMemfd.isEmpty()) {
            anonymousDetails.add("信息: 非JIT可执行memfd " + result.executableMemfd.size() + "条，等待关联");
        }
        if (!result.deletedExecutable.isEmpty()) {
            anonymousDetails.add("信息: 非JIT deleted执行映射 " + result.deletedExecutable.size() + "条，等待关联");
        }
        // After the counts come at most 10 distinct raw entries, attributed first, then unknown,
        // then memfd and deleted.
        anonymousDetails.addAll(ListUtils.take(ListUtils.distinct(ListUtils.plus(
                ListUtils.plus(attributedAnonymous, unknownAnonymous),
                pendingMemfdDeleted)), 10));
        // Class counts default to 0 when the probe did not report a key. They feed only the
        // diagnostic line below, never the status.
        long noAccess = result.mapClasses.getOrDefault("NO_ACCESS_PRIVATE", 0L);
        long artJit = result.mapClasses.getOrDefault("ART_JIT", 0L);
        long deleted = result.mapClasses.getOrDefault("DELETED", 0L);
        long allocatorMalloc = result.mapClasses.getOrDefault("LIBC_MALLOC", 0L);
        long allocatorScudo = result.mapClasses.getOrDefault("SCUDO_PRIMARY", 0L);
        long allocatorVma = result.mapClasses.getOrDefault("OBJECTS_EXTERNAL", 0L);
        anonymousDetails.add("映射分类: ---p=" + noAccess
                + ", ART JIT=" + artJit
                + ", deleted=" + deleted
                + ", libc_malloc=" + allocatorMalloc
                + ", scudo=" + allocatorScudo
                + ", objects_external=" + allocatorVma);
        // NOT_DETECTED needs both the MAPS and MEM sources; if either is missing, a clean result
        // is only SKIPPED.
        Status anonymousStatus = hasAnonymousEvidence ? Status.DETECTED
                : (Boolean.TRUE.equals(result.sources.get("MAPS")) && Boolean.TRUE.equals(result.sources.get("MEM"))
                ? Status.NOT_DETECTED
                : Status.SKIPPED);
        // Severity ladder: attributed ELF gives CRITICAL. RWX mappings alone give HIGH, because
        // attributedAnonymous is non-empty without ELF. Unknown mappings give MEDIUM. Otherwise
        // the result is SAFE only with both sources read and no pending memfd or deleted mappings,
        // else INFO.
        Severity anonymousSeverity;
        if (!result.attributedElf.isEmpty()) {
            anonymousSeverity = Severity.CRITICAL;
        } else if (!attributedAnonymous.isEmpty()) {
            anonymousSeverity = Severity.HIGH;
        } else if (!unknownAnonymous.isEmpty()) {
            anonymousSeverity = Severity.MEDIUM;
        } else {
            anonymousSeverity = Boolean.TRUE.equals(result.sources.get("MAPS"))
                    && Boolean.TRUE.equals(result.sources.get("MEM"))
                    && pendingMemfdDeleted.isEmpty()
                    ? Severity.SAFE
                    : Severity.INFO;
        }
        items.add(new DetectionItem(
                "runtime_injection_anonymous_code",
                Category.GAME_MEMORY,
                "匿名执行代码检测",
                "验证匿名ELF、RWX、memfd与deleted执行映射",
                anonymousStatus,
                anonymousSeverity,
                anonymousDetails.isEmpty() ? DetectionUtils.singletonListOf("未发现非JIT匿名执行代码") : anonymousDetails,
                null,
                CauseCategory.PROTOCOL_VIOLATION,
                128));

        // ART代码块按(image, offset, length)去重；与完整隔离基线内存内容相同的差异视为平台级修改。
        List<ArtCodeChunk> selfArtChunks = selfParsed != null
                ? selfParsed.artChunks
                : Collections.<ArtCodeChunk>emptyList();
        // Combines primary and snapshot ART chunks. result.artChunks equals the primary list,
        // because the merge does not combine chunks.
        List<ArtCodeChunk> allArtChunks = ListUtils.plus(result.artChunks, selfArtChunks);
        List<ArtCodeChunk> diskComparableChunks = new ArrayList<>();
        for (ArtCodeChunk candidate : allArtChunks) {
            // Only chunks with a disk hash that did not match the disk are kept; chunks that could
            // not be compared with the disk are ignored.
            if (candidate.diskHash != null && !candidate.diskMatch) {
                diskComparableChunks.add(candidate);
            }
        }
        List<ArtCodeChunk> distinctDiskChunks = new ArrayList<>();
        HashSet<MethodSpec> seenChunkKeys = new HashSet<>();
        for (ArtCodeChunk candidate : diskComparableChunks) {
            // Removes duplicates by (imageId, offset, length) through MethodSpec equality.
            // HashSet.add returns false on a repeat, so the first occurrence is kept, and primary
            // chunks come before snapshot chunks.
            if (seenChunkKeys.add(new MethodSpec(candidate.imageId, candidate.offset, candidate.length))) {
                distinctDiskChunks.add(candidate);
            }
        }
        Map<MethodSpec, ArtCodeChunk> configBaseline = null;
        if (baselineReport != null) {
            // Baseline chunks are indexed by the same key; if a key repeats, the later chunk
            // replaces the earlier one.
            configBaseline = new LinkedHashMap<>();
            for (ArtCodeChunk candidate : baselineReport.artChunks) {
                configBaseline.put(new MethodSpec(
                        candidate.imageId,
                        candidate.offset,
                        candidate.length), candidate);
            }
        }
        if (configBaseline == null) {
            configBaseline = Collections.emptyMap();
        }
        // A baseline difference can only be excused if the baseline is complete, untruncated, read
        // its DISK source and scanned every expected ART byte.
        boolean baselineDiskComplete = baselineReport != null
                && baselineReport.complete
                && !baselineReport.truncated
                && Boolean.TRUE.equals(baselineReport.sources.get("DISK"))
                && baselineReport.artExpectedBytes == baselineReport.artScannedBytes;
        List<ArtCodeChunk> platformDiffChunks = new ArrayList<>();
        // Despite its name, platformDiffChunks collects the chunks the baseline does not account
        // for. A chunk is excused only when the baseline is disk-complete and holds the same
        // memory hash at the same key.
        for (ArtCodeChunk chunk : distinctDiskChunks) {
            boolean samePlatformDifference = false;
            if (baselineDiskComplete) {
                ArtCodeChunk baselineChunk = configBaseline.get(new MethodSpec(
                        chunk.imageId,
                        chunk.offset,
                        chunk.length));
                samePlatformDifference = Objects.equals(
                        baselineChunk != null ? baselineChunk.memoryHash : null, chunk.memoryHash);
            }
            if (!samePlatformDifference) {
                platformDiffChunks.add(chunk);
            }
        }
        // diskMismatched holds the remaining chunks, which the baseline shows with identical
        // memory content.
        List<ArtCodeChunk> diskMismatched = ListUtils.minus(distinctDiskChunks, ListUtils.toSet(platformDiffChunks));
        // Coverage is complete only with the DISK source, at least one primary chunk, no
        // truncation and expected bytes equal to scanned bytes.
        boolean diskCoverageComplete = Boolean.TRUE.equals(result.sources.get("DISK"))
                && !result.artChunks.isEmpty()
                && !primaryParsed.truncated
                && primaryParsed.artExpectedBytes == primaryParsed.artScannedBytes;
        // 磁盘覆盖完整时才给出未检出结论。
        Status diskStatus = !distinctDiskChunks.isEmpty() ? Status.DETECTED
                : diskCoverageComplete ? Status.NOT_DETECTED : Status.SKIPPED;
        // Unexcused chunks give CRITICAL and excused ones give MEDIUM. Example: 3 distinct
        // mismatching chunks, 2 of them matched by the baseline, leave one in platformDiffChunks,
        // giving DETECTED and CRITICAL.
        Severity diskSeverity = !platformDiffChunks.isEmpty() ? Severity.CRITICAL
                : !diskMismatched.isEmpty() ? Severity.MEDIUM
                : diskCoverageComplete ? Severity.SAFE : Severity.INFO;
        List<String> diskDetails;
        if (!platformDiffChunks.isEmpty()) {
            diskDetails = ListUtils.plus(
                    DetectionUtils.singletonListOf("重要: " + platformDiffChunks.size() + "/" + result.artChunks.size()
                            + "个ART代码块与磁盘不一致"),
                    ListUtils.take(platformDiffChunks, 8).stream()
                            .map(chunk -> "offset=0x" + Long.toString(chunk.offset, 16) + ", size=" + chunk.length)
                            .collect(Collectors.toList()));
        } else if (!diskCoverageComplete) {
            diskDetails = DetectionUtils.singletonListOf("libart.so代码页或系统文件不可读，磁盘完整性未知");
        } else if (!diskMismatched.isEmpty()) {
            diskDetails = DetectionUtils.singletonListOf("警告: " + diskMismatched.size()
                    + "个ART磁盘差异在完整隔离基线中相同，属于平台级代码修改");
        } else {
            diskDetails = DetectionUtils.singletonListOf(result.artChunks.size() + "个ART代码块与磁盘一致");
        }
        items.add(new DetectionItem(
                "runtime_injection_art_disk",
                Category.GAME_MEMORY,
                "ART代码页磁盘校验",
                "逐块比较libart.so内存代码页与只读系统文件",
                diskStatus,
                diskSeverity,
                diskDetails,
                null,
                CauseCategory.PROTOCOL_VIOLATION,
                128));

        // 主进程与隔离进程基线的ART代码块差分。
        Status baselineStatus = !comparison.mismatchedChunks.isEmpty() ? Status.DETECTED
                : (comparison.available ? Status.NOT_DETECTED : Status.SKIPPED);
        Severity baselineSeverity = !comparison.mismatchedChunks.isEmpty() ? Severity.CRITICAL
                : (comparison.available ? Severity.SAFE : Severity.INFO);
        items.add(new DetectionItem(
                "runtime_injection_art_baseline",
                Category.GAME_MEMORY,
                "隔离进程ART差分",
                "与通常不进入应用级Hook作用域的isolatedProcess比较ART代码页",
                baselineStatus,
                baselineSeverity,
                !comparison.mismatchedChunks.isEmpty()
                        ? ListUtils.plus(
                        ListUtils2.listOf("重要: 主进程与隔离基线有"
                                + comparison.mismatchedChunks.size()
                                + "/" + comparison.comparedChunks
                                + "个ART代码块不同",
                                "该差异强烈表明主进程存在进程局部ART代码修改"),
                        ListUtils.take(comparison.mismatchedChunks, 8).stream()
                                .map(chunk -> "offset=0x" + Long.toString(chunk.offset, 16) + ", size=" + chunk.length)
                                .collect(Collectors.toList()))
                        : (comparison.available
                        ? DetectionUtils.singletonListOf("主进程与隔离进程的" + comparison.comparedChunks + "个ART代码块一致")
                        : DetectionUtils.singletonListOf("隔离进程未启动或ART代码页不可比较，结果未知")),
                null,
                CauseCategory.CROSS_VALIDATION,
                128));

        // 关键Native代码页差异按区域去重；隔离基线覆盖完整且磁盘哈希相同的差异视为平台级修改。
        Map<List<String>, NativeCodeMismatch> baselineMismatches = new LinkedHashMap<>();
        Iterable<NativeCodeMismatch> baselineSource = baselineReport != null
                ? baselineReport.codeMismatches
                : Collections.<NativeCodeMismatch>emptyList();
        for (NativeCodeMismatch baselineMismatch : baselineSource) {
            baselineMismatches.put(describeRegion(baselineMismatch), baselineMismatch);
        }
        // Primary mismatches come first, so deduplication below keeps the primary entry for a
        // region.
        List<NativeCodeMismatch> codeDiffSource = new ArrayList<>(result.codeMismatches);
        if (selfParsed != null) {
            codeDiffSource.addAll(selfParsed.codeMismatches);
        }
        List<NativeCodeMismatch> codeDiff = new ArrayList<>();
        HashSet<List<String>> seenCodeRegions = new HashSet<>();
        for (NativeCodeMismatch candidate : codeDiffSource) {
            if (seenCodeRegions.add(describeRegion(candidate))) {
                codeDiff.add(candidate);
            }
        }
        List<NativeCodeMismatch> configDiff = new ArrayList<>();
        // A region is excused only when the baseline exists, is untruncated, fully covers that
        // label, and records the same disk hash for the same region.
        for (NativeCodeMismatch candidate : codeDiff) {
            if (baselineReport == null) continue;
            NativeCodeCoverage coverage = baselineReport.codeCoverage.get(candidate.label);
            if (coverage == null || !coverage.complete || baselineReport.truncated) continue;
            NativeCodeMismatch baselineCandidate = baselineMismatches.get(describeRegion(candidate));
            if (Objects.equals(baselineCandidate != null ? baselineCandidate.diskHash : null, candidate.diskHash)) {
                configDiff.add(candidate);
            }
        }
        List<NativeCodeMismatch> codeMismatched = ListUtils.minus(codeDiff, ListUtils.toSet(configDiff));
        // Completeness requires exactly four coverage entries, all marked complete, and an
        // untruncated primary report.
        boolean codeComplete = !primaryParsed.truncated
                && result.codeCoverage.size() == 4
                && result.codeCoverage.values().stream().allMatch(coverage -> coverage.complete);
        // Any difference, excused or not, sets DETECTED; the excuse lowers only the severity, from
        // CRITICAL to MEDIUM.
        Status codeStatus = !codeDiff.isEmpty() ? Status.DETECTED
                : (codeComplete ? Status.NOT_DETECTED : Status.SKIPPED);
        Severity codeSeverity = !codeMismatched.isEmpty() ? Severity.CRITICAL
                : !configDiff.isEmpty() ? Severity.MEDIUM
                : codeComplete ? Severity.SAFE : Severity.INFO;
        List<String> codeDetails;
        if (!codeMismatched.isEmpty()) {
            codeDetails = ListUtils.plus(
                    DetectionUtils.singletonListOf("重要: " + codeMismatched.size() + "个关键Native代码块与磁盘不一致"),
                    ListUtils.take(codeMismatched, 8).stream()
                            .map(diff -> diff.label + ": offset=0x" + Long.toString(diff.offset, 16)
                                    + ", size=" + diff.length)
                            .collect(Collectors.toList()));
        } else if (!configDiff.isEmpty()) {
            codeDetails = DetectionUtils.singletonListOf("警告: " + configDiff.size()
                    + "个代码页差异同时存在于隔离基线，属于平台级修改");
        } else if (!codeComplete) {
            // When coverage is partial, each coverage entry adds a scanned/expected byte line, for
            // example 2048/4096 bytes.
            List<String> coverageDetails = DetectionUtils.singletonListOf(
                    "关键Native代码页覆盖不完整，结果未知");
            coverageDetails = ListUtils.plus(coverageDetails,
                    result.codeCoverage.values().stream()
                            .map(coverage -> coverage.label + ": "
                                    + coverage.scannedBytes + "/"
                                    + coverage.expectedBytes + " bytes")
                            .collect(Collectors.toList()));
            codeDetails = coverageDetails;
        } else {
            codeDetails = DetectionUtils.singletonListOf("linker/libc/android_runtime/检测器自身代码页均与磁盘一致");
        }
        items.add(new DetectionItem(
                "runtime_injection_critical_code",
                Category.GAME_MEMORY,
                "关键Native代码页完整性",
                "校验linker/libc/android_runtime与检测器自身可执行代码页",
                codeStatus,
                codeSeverity,
                codeDetails,
                null,
                CauseCategory.PROTOCOL_VIOLATION,
                128));

        // ART私有脏页与隔离进程基线差分；只有同时存在其他注入证据时才判定为检出。
        DetectionItem artDirtyItem;
        // Without the SMAPS source no dirty-page figure exists, so this item is SKIPPED with INFO.
        if (!Boolean.TRUE.equals(result.sources.get("SMAPS"))) {
            artDirtyItem = new DetectionItem(
                    "runtime_injection_art_dirty",
                    Category.GAME_MEMORY,
                    "ART私有脏页",
                    "检测libart.so可执行段Copy-on-Write修改",
                    Status.SKIPPED,
                    Severity.INFO,
                    DetectionUtils.singletonListOf("/proc/self/smaps不可读，ART私有脏页未知"),
                    null,
                    null,
                    384);
        } else {
            Status artDirtyStatus;
            Severity artDirtySeverity;
            List<String> artDirtyDetails;
            // Despite its name, selfArtDirty is the baseline report's dirty size, used only when
            // the baseline read its own SMAPS source.
            Long selfArtDirty = baselineReport != null
                    && Boolean.TRUE.equals(baselineReport.sources.get("SMAPS"))
                    ? baselineReport.artDirtyKb
                    : null;
            long vmFlags = result.smapsClasses.getOrDefault("VM_FLAGS", 0L);
            long privateClean = result.smapsClasses.getOrDefault("PRIVATE_CLEAN_KB", 0L);
            long privateDirty = result.smapsClasses.getOrDefault("PRIVATE_DIRTY_KB", 0L);
            String smapsDiagnostic = "可执行段Smaps: VmFlags=" + vmFlags
                    + ", Private_Clean=" + privateClean + "kB"
                    + ", Private_Dirty=" + privateDirty + "kB";
            // Example: 120 kB here and 100 kB in the baseline give an extra 20 kB, so
            // hasArtDirtyExtra is true. Without a baseline, any positive dirty size counts.
            Long artDirtyExtra = selfArtDirty != null
                    ? result.artDirtyKb - selfArtDirty
                    : null;
            boolean hasArtDirtyExtra = selfArtDirty != null
                    ? artDirtyExtra > 0L
                    : result.artDirtyKb > 0L;
            // Extra dirty pages are confirmed only when other evidence exists, meaning
            // trustedRegionsClean is false. Alone they are reported as SKIPPED, not DETECTED.
            boolean dirtyConfirmed = hasArtDirtyExtra && !trustedRegionsClean;
            if (dirtyConfirmed) {
                artDirtyStatus = Status.DETECTED;
                // A baseline-backed excess is rated HIGH; an excess without a baseline is only
                // MEDIUM.
                artDirtySeverity = selfArtDirty != null ? Severity.HIGH : Severity.MEDIUM;
            } else if (hasArtDirtyExtra) {
                artDirtyStatus = Status.SKIPPED;
                artDirtySeverity = Severity.INFO;
            } else {
                artDirtyStatus = Status.NOT_DETECTED;
                artDirtySeverity = Severity.SAFE;
            }
            // The text branches follow the same cases as the status, split further by whether a
            // baseline figure was available.
            if (selfArtDirty != null && dirtyConfirmed) {
                artDirtyDetails = ListUtils2.listOf(
                        "警告: 主进程ART Private_Dirty=" + result.artDirtyKb + "kB",
                        "隔离基线=" + selfArtDirty + "kB，额外私有脏页=" + artDirtyExtra + "kB",
                        smapsDiagnostic);
            } else if (selfArtDirty != null && hasArtDirtyExtra) {
                artDirtyDetails = ListUtils2.listOf(
                        "信息: 主进程ART Private_Dirty=" + result.artDirtyKb
                                + "kB，隔离基线=" + selfArtDirty + "kB",
                        "缺少独立Hook证据，仅保留为未确认关联信息",
                        smapsDiagnostic);
            } else if (selfArtDirty != null) {
                artDirtyDetails = ListUtils2.listOf(
                        "主进程=" + result.artDirtyKb
                                + "kB，隔离基线=" + selfArtDirty + "kB，未发现额外ART脏页",
                        smapsDiagnostic);
            } else if (hasArtDirtyExtra) {
                artDirtyDetails = ListUtils2.listOf(
                        "警告: ART可执行段Private_Dirty=" + result.artDirtyKb + "kB",
                        "隔离基线不可用，该证据可由调试/性能工具造成，需与其他来源关联",
                        smapsDiagnostic);
            } else {
                artDirtyDetails = ListUtils2.listOf("ART可执行段Private_Dirty=0kB", smapsDiagnostic);
            }
            artDirtyItem = new DetectionItem(
                    "runtime_injection_art_dirty",
                    Category.GAME_MEMORY,
                    "ART私有脏页",
                    "检测libart.so可执行段Copy-on-Write修改",
                    artDirtyStatus,
                    artDirtySeverity,
                    artDirtyDetails,
                    null,
                    CauseCategory.CROSS_VALIDATION,
                    128);
        }
        items.add(artDirtyItem);

        // 启动早期快照需各来源可读、未截断且关键代码页覆盖完整。
        boolean snapshotComplete = selfParsed != null
                && selfParsed.complete
                && !selfParsed.truncated
                && Boolean.TRUE.equals(selfParsed.sources.get("MAPS"))
                && Boolean.TRUE.equals(selfParsed.sources.get("MEM"))
                && Boolean.TRUE.equals(selfParsed.sources.get("SMAPS"))
                && Boolean.TRUE.equals(selfParsed.sources.get("DISK"))
                && selfParsed.artExpectedBytes == selfParsed.artScannedBytes
                && selfParsed.codeCoverage.size() == 4
                && selfParsed.codeCoverage.values().stream().allMatch(coverage -> coverage.complete);

        // summarize sees only the six items built so far, because its own item is appended after
        // it returns.
        items.add(summarize(result, items, comparison, snapshotComplete));
        return items;
    }

    /**
     * Builds one item per check id, all with the same status, INFO severity, the given message and
     * no cause category. The ids and names match the ones scan produces, so callers see the same
     * seven entries on failure.
     */
    public static ArrayList<DetectionItem> buildUniformFindings(Status status, String message) {
        List<KeyValue<String, String>> definitions = ListUtils2.listOf(
                new KeyValue<>("runtime_injection_native_images", "Native注入映像归因"),
                new KeyValue<>("runtime_injection_anonymous_code", "匿名执行代码检测"),
                new KeyValue<>("runtime_injection_art_disk", "ART代码页磁盘校验"),
                new KeyValue<>("runtime_injection_art_baseline", "隔离进程ART差分"),
                new KeyValue<>("runtime_injection_critical_code", "关键Native代码页完整性"),
                new KeyValue<>("runtime_injection_art_dirty", "ART私有脏页"),
                new KeyValue<>("runtime_injection_summary", "当前进程内存注入结论"));
        // Capacity comes from the definitions' size, which is seven here; the Kotlin helper uses
        // 10 only for non-collection iterables.
        ArrayList<DetectionItem> output = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(definitions, 10));
        for (KeyValue<String, String> definition : definitions) {
            output.add(new DetectionItem(
                    (String) definition.key,
                    Category.GAME_MEMORY,
                    (String) definition.value,
                    "当前进程内存注入检测",
                    status,
                    Severity.INFO,
                    DetectionUtils.singletonListOf(message),
                    null,
                    null,
                    384));
        }
        return output;
    }

    /**
     * Builds a comparison key from label, image id, and decimal offset and length. Lists compare
     * element by element, so two mismatches with equal fields map to the same HashSet or map
     * entry.
     */
    public static List<String> describeRegion(NativeCodeMismatch mismatch) {
        return ListUtils2.listOf(
                mismatch.label,
                mismatch.imageId,
                String.valueOf(mismatch.offset),
                String.valueOf(mismatch.length));
    }

    /**
     * Derives the verdict from the items built so far. Any DETECTED item makes the summary
     * DETECTED. NOT_DETECTED needs every source, a complete snapshot and a clean status from four
     * specific checks; anything else is SKIPPED.
     */
    public static DetectionItem summarize(
            NativeRuntimeReport result,
            List<DetectionItem> items,
            ArtRuntimeComparison comparison,
            boolean snapshotComplete) {
        // Every DETECTED item counts, including the native-image and anonymous-code items, which
        // the completeness test below does not check.
        List<DetectionItem> detected = new ArrayList<>();
        for (DetectionItem item : items) {
            if (item.status == Status.DETECTED) {
                detected.add(item);
            }
        }
        // 每个检查项需恰好出现一次，重复出现时视为缺失。
        DetectionItem disk = null;
        // If the id appears a second time, the reference is reset to null, so the check reads as
        // not clean and the verdict cannot be NOT_DETECTED.
        boolean diskFound = false;
        for (DetectionItem item : items) {
            if ("runtime_injection_art_disk".equals(item.id)) {
                if (diskFound) {
                    disk = null;
                    break;
                }
                disk = item;
                diskFound = true;
            }
        }
        boolean diskNotDetected = disk != null && disk.status == Status.NOT_DETECTED;
        DetectionItem code = null;
        boolean codeFound = false;
        for (DetectionItem item : items) {
            if ("runtime_injection_critical_code".equals(item.id)) {
                if (codeFound) {
                    code = null;
                    break;
                }
                code = item;
                codeFound = true;
            }
        }
        boolean codeNotDetected = code != null && code.status == Status.NOT_DETECTED;
        DetectionItem baseline = null;
        boolean baselineFound = false;
        for (DetectionItem item : items) {
            if ("runtime_injection_art_baseline".equals(item.id)) {
                if (baselineFound) {
                    baseline = null;
                    break;
                }
                baseline = item;
                baselineFound = true;
            }
        }
        boolean baselineNotDetected = baseline != null && baseline.status == Status.NOT_DETECTED;
        DetectionItem dirty = null;
        boolean dirtyFound = false;
        for (DetectionItem item : items) {
            if ("runtime_injection_art_dirty".equals(item.id)) {
                if (dirtyFound) {
                    dirty = null;
                    break;
                }
                dirty = item;
                dirtyFound = true;
            }
        }
        boolean dirtyNotDetected = dirty != null && dirty.status == Status.NOT_DETECTED;
        // This needs the ART source as well as the four sources other checks use. All four
        // looked-up checks must be NOT_DETECTED; a SKIPPED check blocks the verdict.
        boolean complete = result.complete
                && !result.truncated
                && Boolean.TRUE.equals(result.sources.get("MAPS"))
                && Boolean.TRUE.equals(result.sources.get("MEM"))
                && Boolean.TRUE.equals(result.sources.get("SMAPS"))
                && Boolean.TRUE.equals(result.sources.get("ART"))
                && Boolean.TRUE.equals(result.sources.get("DISK"))
                && snapshotComplete
                && diskNotDetected
                && codeNotDetected
                && baselineNotDetected
                && dirtyNotDetected;
        Status status = !detected.isEmpty()
                ? Status.DETECTED
                : (complete ? Status.NOT_DETECTED : Status.SKIPPED);
        // Takes the largest severity under the enum's natural order, that is, the constant
        // declared last. It falls back to SAFE or INFO only when nothing was detected.
        Severity severity = detected.stream()
                .map(item -> item.severity)
                .max(Comparator.naturalOrder())
                .orElse(complete ? Severity.SAFE : Severity.INFO);
        List<String> details;
        if (!detected.isEmpty()) {
            List<String> detectedDetails = new ArrayList<>();
            for (DetectionItem item : detected) {
                // Each detected item contributes its name and its first detail line, or an empty
                // string if it has none.
                String firstDetail = ListUtils.firstOrNull(item.details);
                if (firstDetail == null) {
                    firstDetail = "";
                }
                detectedDetails.add(item.name + ": " + firstDetail);
            }
            details = ListUtils.plus(
                    DetectionUtils.singletonListOf("检测到" + detected.size() + "类当前进程内存异常"),
                    detectedDetails);
        } else if (complete) {
            // mapCount is the larger of the primary and snapshot counts; the chunk count covers
            // only the primary report.
            details = ListUtils2.listOf(
                    "SELF pid=" + result.processId + " uid=" + result.uid
                            + "；已检查" + result.mapCount + "条映射与" + result.artChunks.size() + "个ART代码块",
                    "未发现当前进程内存注入证据");
        } else {
            // Lists which inputs were missing so an inconclusive result can be traced to the
            // snapshot, the comparison, SMAPS or DISK.
            details = ListUtils2.listOf(
                    "核心ART完整性来源不完整，不能确认当前进程未被注入",
                    "SELF pid=" + result.processId + " uid=" + result.uid
                            + "；启动早期快照完整=" + snapshotComplete
                            + "，隔离差分可用=" + comparison.available
                            + "，Smaps可用=" + Boolean.TRUE.equals(result.sources.get("SMAPS"))
                            + "，磁盘校验可用=" + Boolean.TRUE.equals(result.sources.get("DISK")));
        }
        return new DetectionItem(
                "runtime_injection_summary",
                Category.GAME_MEMORY,
                "当前进程内存注入结论",
                "关联映像、匿名代码、ART磁盘与隔离进程差分",
                status,
                severity,
                details,
                null,
                CauseCategory.CROSS_VALIDATION,
                128);
    }

    /** The runtime injection check as both scans run it. */
    public static java.util.List<app.model.DetectionItem> detect() {
        // Returns scan's ArrayList unchanged, typed as a List.
        return scan();
    }
}
