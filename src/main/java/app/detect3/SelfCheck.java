/*
 * Runs four self-integrity checks on the running process and returns one DetectionItem per check:
 * the host executable behind /proc/self/exe, where libmapledetect.so is mapped from, whether this
 * package's APK mappings match sourceDir and the split APKs, and whether the mapped code of
 * libmapledetect.so still matches the same file on disk. The last three each read /proc/self/maps
 * afresh through readProcMaps and compare it with paths taken from the app's ApplicationInfo.
 * Every check that cannot read its inputs falls back to a SKIPPED item with INFO severity, so
 * runChecks returns rather than throwing on the failure paths shown. A check that finds a mismatch
 * is marked DETECTED with HIGH severity, and a clean result is NOT_DETECTED with SAFE severity.
 */
package app.detect3;

import android.system.Os;

import app.detect.report.DetectionUtils;
import app.io.Closeables;
import app.io.FileUtils;
import app.model.Category;
import app.model.CauseCategory;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.SortComparator;
import app.model.Status;
import app.scan.ui.EmptyList;
import app.scan.ui.EmptyMaps;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.scan.ui.ScanUiHelpers;
import app.text.RegexSplitter;
import app.ui.HashUtil;
import app.text.NumberParser;
import app.text.StringUtils;
import app.text.StringUtils2;

import com.evvilio.detect.MapleApplication;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import layout.Formatter;

/**
 * Holds no state: both methods are static, and the INSTANCE singleton carries no fields.
 */
public final class SelfCheck {
    public static final SelfCheck INSTANCE = new SelfCheck();

    /**
     * Builds the four items one after another and always returns them in the same order: host
     * executable, native library origin, APK mapping, module CRC.
     */
    public static List<DetectionItem> runChecks() {
        String selfExe = null;
        try {
            // Any failure, including a missing Os class or an errno, leaves selfExe null, which
            // sends the check to its SKIPPED branch.
            selfExe = Os.readlink("/proc/self/exe");
        } catch (Throwable ignored) {
        }
        DetectionItem exeHostItem;
        // Null and empty link targets are both treated as unreadable.
        if (selfExe != null && !StringUtils2.isNullOrEmpty(selfExe)) {
            // The " (deleted)" suffix is stripped before comparing, so a removed app_process still
            // counts as app_process and is reported by the deleted branch instead. For example,
            // "/system/bin/app_process64 (deleted)" gives isAppProcess true and deleted true.
            String exePath = StringUtils.removeSuffix(StringUtils.normalizePath(selfExe).toString(), " (deleted)");
            boolean isAppProcess = exePath.equals("/system/bin/app_process") || exePath.equals("/system/bin/app_process32")
                    || exePath.equals("/system/bin/app_process64");
            // Deletion is tested on the raw link text, because the normalized exePath no longer
            // carries the marker.
            boolean deleted = StringUtils.contains(selfExe, "(deleted)", false);
            List details = ListUtils2.mutableListOf("/proc/self/exe -> ".concat(selfExe));
            // A non-app_process host takes precedence over the deleted message; only one of the
            // three lines is added.
            if (!isAppProcess) {
                details.add("重要: 宿主可执行文件非系统app_process，进程可能由非标准载体启动");
            } else if (deleted) {
                details.add("重要: 宿主app_process已被删除或替换((deleted)标记)");
            } else {
                details.add("宿主为系统app_process(正常)");
            }
            // Either condition alone is enough for DETECTED/HIGH. Only then is the raw link
            // target, cut to 120 characters, attached as evidence under "self_exe".
            boolean suspicious = !isAppProcess || deleted;
            exeHostItem = new DetectionItem("self_exe_host", Category.PROCESS, "宿主可执行文件", "读取/proc/self/exe，核对承载进程的宿主是否为系统app_process", suspicious ? Status.DETECTED : Status.NOT_DETECTED, suspicious ? Severity.HIGH : Severity.SAFE, details, suspicious ? HashUtil.singletonMap("self_exe", StringUtils.truncate(120, selfExe)) : EmptyMaps.INSTANCE, CauseCategory.PROTOCOL_VIOLATION);
        } else {
            exeHostItem = new DetectionItem("self_exe_host", Category.PROCESS, "宿主可执行文件", "读取/proc/self/exe，核对承载进程的宿主是否为系统app_process", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("/proc/self/exe不可读，宿主未评估"), null, CauseCategory.PROTOCOL_VIOLATION, 128);
        }

        // Each maps-based check reads its own snapshot, so the three reads can differ if mappings
        // change during the run.
        List<String> maps = readProcMaps();
        String packageName = "";
        DetectionItem nativeLibItem;
        if (maps.isEmpty()) {
            nativeLibItem = new DetectionItem("self_native_lib_origin", Category.MEMORY, "自身native库来源", "核对libmapledetect.so的映射路径是否位于本应用的native库目录", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("/proc/self/maps不可读，native库来源未评估"), null, CauseCategory.PROTOCOL_VIOLATION, 128);
        } else {
            String nativeLibraryDir;
            try {
                MapleApplication app = MapleApplication.instance;
                // A null or unreadable nativeLibraryDir becomes "", which switches that prefix
                // test off rather than letting it match every path.
                nativeLibraryDir = ScanUiHelpers.getAppContext().getApplicationInfo().nativeLibraryDir;
                if (nativeLibraryDir == null) {
                    nativeLibraryDir = "";
                }
            } catch (Throwable ignored) {
                nativeLibraryDir = "";
            }
            String sourceDir = "";
            try {
                MapleApplication app = MapleApplication.instance;
                String dir = ScanUiHelpers.getAppContext().getApplicationInfo().sourceDir;
                // The "!/" suffix is removed so that the value can be used as a plain path prefix.
                sourceDir = StringUtils.removeSuffix(dir == null ? "" : dir, "!/");
            } catch (Throwable ignored) {
            }
            // Only the maps lines that ElfImage.findMapsByName returns for the library name are
            // judged. Other mappings are ignored.
            List<String> libMaps = ElfImage.findMapsByName("libmapledetect.so", maps);
            // The library not appearing in maps is reported as not evaluated, not as clean.
            if (libMaps.isEmpty()) {
                nativeLibItem = new DetectionItem("self_native_lib_origin", Category.MEMORY, "自身native库来源", "核对libmapledetect.so的映射路径是否位于本应用的native库目录", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("未在maps中发现libmapledetect.so映射(native层可能未加载)，未评估"), null, CauseCategory.PROTOCOL_VIOLATION, 128);
            } else {
                // Each mapping adds one detail line after this header, and a single unexpected
                // mapping is enough to mark the whole item DETECTED.
                List details = ListUtils2.mutableListOf("nativeLibraryDir=".concat(nativeLibraryDir));
                boolean suspicious = false;
                for (String mapping : libMaps) {
                    // A mapping is accepted if it lies under nativeLibraryDir, under the APK
                    // itself (libraries loaded straight from the APK), or under this app's own
                    // install directory (split APKs), and is not marked deleted. The length checks
                    // keep an empty prefix from accepting every path.
                    if ((nativeLibraryDir.length() > 0 && StringUtils2.startsWith(mapping, nativeLibraryDir, false)
                            || sourceDir.length() > 0 && StringUtils2.startsWith(mapping, sourceDir, false)
                            || sourceDir.length() > 0 && new File(sourceDir).getParent() != null
                            && StringUtils2.startsWith(mapping, new File(sourceDir).getParent() + "/", false))
                            && !StringUtils.contains(mapping, "(deleted)", false)) {
                        details.add("映射正常: ".concat(mapping));
                        continue;
                    }
                    details.add("重要: native库映射来源异常: " + mapping);
                    suspicious = true;
                }
                // The evidence map is null here; the offending paths are only listed in the
                // details.
                nativeLibItem = new DetectionItem("self_native_lib_origin", Category.MEMORY, "自身native库来源", "核对libmapledetect.so的映射路径是否位于本应用的native库目录", suspicious ? Status.DETECTED : Status.NOT_DETECTED, suspicious ? Severity.HIGH : Severity.SAFE, details, null, CauseCategory.PROTOCOL_VIOLATION, 128);
            }
        }

        List<String> maps2 = readProcMaps();
        // sourceDir is read again for this check instead of reusing the earlier value, with the
        // same "!/" trimming and the same "" fallback.
        String apkSourceDir = "";
        try {
            MapleApplication app = MapleApplication.instance;
            String dir = ScanUiHelpers.getAppContext().getApplicationInfo().sourceDir;
            apkSourceDir = StringUtils.removeSuffix(dir == null ? "" : dir, "!/");
        } catch (Throwable ignored) {
        }
        try {
            MapleApplication app = MapleApplication.instance;
            String name = ScanUiHelpers.getAppContext().getPackageName();
            if (name != null) {
                packageName = name;
            }
        } catch (Throwable ignored) {
        }
        Iterable splitDirs;
        try {
            MapleApplication app = MapleApplication.instance;
            String[] splitSourceDirs = ScanUiHelpers.getAppContext().getApplicationInfo().splitSourceDirs;
            if (splitSourceDirs == null) {
                // A null split array means the app has no splits, so the candidate set is just
                // sourceDir.
                splitSourceDirs = new String[0];
            }
            ArrayList<String> trimmedDirs = new ArrayList<>(splitSourceDirs.length);
            splitDirs = trimmedDirs;
            for (String dir : splitSourceDirs) {
                trimmedDirs.add(StringUtils.removeSuffix(dir, "!/"));
            }
        } catch (Throwable ignored) {
            // If reading the split list fails, the check goes on with sourceDir alone.
            splitDirs = EmptyList.INSTANCE;
        }
        DetectionItem apkMappingItem;
        // All three inputs are required; an empty maps list, sourceDir or package name gives
        // SKIPPED.
        if (!maps2.isEmpty() && apkSourceDir.length() != 0 && packageName.length() != 0) {
            // sourceDir is placed first and the split directories follow. Empty entries are
            // dropped, and repeated entries are removed by ListUtils.distinct.
            ArrayList<String> candidates = ListUtils.plus(DetectionUtils.singletonListOf(apkSourceDir), splitDirs);
            ArrayList<String> nonEmptyDirs = new ArrayList<>();
            for (String dir : candidates) {
                if (dir.length() > 0) {
                    nonEmptyDirs.add(dir);
                }
            }
            List<String> apkSet = ListUtils.distinct(nonEmptyDirs);
            // Only maps lines matched for the package name that also contain ".apk" are compared,
            // so the app's data files and native libraries are left out.
            List<String> packageMaps = ElfImage.findMapsByName(packageName, maps2);
            ArrayList<String> apkMaps = new ArrayList<>();
            for (String mapping : packageMaps) {
                if (StringUtils.contains(mapping, ".apk", false)) {
                    apkMaps.add(mapping);
                }
            }
            List details = ListUtils2.mutableListOf("sourceDir=".concat(apkSourceDir));
            // Everything after the first entry of the set is listed as the split APKs, but only
            // when there is at least one.
            if (apkSet.size() > 1) {
                details.add("分包: ".concat(ListUtils.joinToString(ListUtils.drop(apkSet, 1), null, null, null, null, 63)));
            }
            // mappings of this package's APKs that lie outside sourceDir and the split APKs
            ArrayList<String> foreignMaps = new ArrayList<>();
            // A mapping is foreign only if it starts with none of the known APK paths; the first
            // matching prefix skips to the next mapping.
            outer:
            for (String mapping : apkMaps) {
                for (String dir : apkSet) {
                    if (StringUtils2.startsWith(mapping, dir, false)) {
                        continue outer;
                    }
                }
                foreignMaps.add(mapping);
            }
            // No APK mapping for the package gives SKIPPED with an explanation, even though maps
            // was readable.
            if (apkMaps.isEmpty()) {
                details.add("maps中未发现本包APK映射，未做结论");
                apkMappingItem = new DetectionItem("self_apk_mapping", Category.MEMORY, "自身APK映射一致性", "核对maps中映射的本应用APK路径与sourceDir+分包集合是否一致", Status.SKIPPED, Severity.INFO, details, null, CauseCategory.PROTOCOL_VIOLATION, 128);
            } else {
                if (foreignMaps.isEmpty()) {
                    details.add("本包APK映射均来自自身APK集合(正常)");
                } else {
                    // At most six foreign paths are listed, to keep the details short. The
                    // DETECTED status still reflects all of them.
                    for (Object mapping : ListUtils.take(foreignMaps, 6)) {
                        details.add("重要: APK映射路径与sourceDir不符: " + (String) mapping);
                    }
                    details.add("提示: 宿主容器加载或APK被替换时会出现该分歧");
                }
                apkMappingItem = new DetectionItem("self_apk_mapping", Category.MEMORY, "自身APK映射一致性", "核对maps中映射的本应用APK路径与sourceDir+分包集合是否一致", !foreignMaps.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED, !foreignMaps.isEmpty() ? Severity.HIGH : Severity.SAFE, details, null, CauseCategory.PROTOCOL_VIOLATION, 128);
            }
        } else {
            apkMappingItem = new DetectionItem("self_apk_mapping", Category.MEMORY, "自身APK映射一致性", "核对maps中映射的本应用APK路径与sourceDir+分包集合是否一致", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("maps或自身APK路径不可读，未评估"), null, CauseCategory.PROTOCOL_VIOLATION, 128);
        }

        // Third independent read of /proc/self/maps, used only by the module CRC check.
        List<String> maps3 = readProcMaps();
        DetectionItem moduleCrcItem;
        if (maps3.isEmpty()) {
            moduleCrcItem = new DetectionItem("self_module_crc", Category.MEMORY, "自身模块完整性校验", "比对libmapledetect.so已映射可执行代码页与磁盘同路径文件的长度与CRC32，并核对ELF节表", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("/proc/self/maps不可读，自身模块完整性未评估"), null, CauseCategory.PROTOCOL_VIOLATION, 128);
        } else {
            ArrayList<MemoryMapSegment> segments = new ArrayList<>();
            for (String line : maps3) {
                String checkedLine = HashUtil.requireValue(line, "line", line);
                // The fields read below follow the /proc/self/maps layout: 0 is the address range,
                // 1 the permissions, 2 the file offset and 5 the path.
                List<String> fields = new RegexSplitter("\\s+").split(6, checkedLine);
                MemoryMapSegment segment = null;
                // Lines with fewer than six fields, such as anonymous mappings without a path,
                // yield no segment.
                if (fields.size() >= 6) {
                    String path = fields.get(5);
                    if (StringUtils.contains(path, "libmapledetect.so", false)) {
                        // The range must split on '-' into exactly two parts, for example
                        // "7f0000-7f4000" gives start 0x7f0000 and end 0x7f4000.
                        List<String> range = StringUtils.split(fields.get(0), new char[]{'-'}, 0, 6);
                        if (range.size() == 2) {
                            // Any part that is not valid hex drops the whole line silently instead
                            // of failing the check.
                            Long start = NumberParser.parseLongOrNull(16, range.get(0));
                            if (start != null) {
                                Long end = NumberParser.parseLongOrNull(16, range.get(1));
                                if (end != null) {
                                    Long offset = NumberParser.parseLongOrNull(16, fields.get(2));
                                    if (offset != null) {
                                        // A segment is marked readable when its permission field
                                        // contains 'r'.
                                        segment = new MemoryMapSegment(start, end, offset,
                                                StringUtils.containsChar(fields.get(1), 'r'), path);
                                    }
                                }
                            }
                        }
                    }
                }
                if (segment != null) {
                    segments.add(segment);
                }
            }
            if (segments.isEmpty()) {
                moduleCrcItem = new DetectionItem("self_module_crc", Category.MEMORY, "自身模块完整性校验", "比对libmapledetect.so已映射可执行代码页与磁盘同路径文件的长度与CRC32，并核对ELF节表", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("未在maps中发现libmapledetect.so映射，自身模块完整性未评估"), null, CauseCategory.PROTOCOL_VIOLATION, 128);
            } else {
                // The path of the first matched segment is used as the on-disk file for both ELF
                // reads below.
                String mappedPath = ((MemoryMapSegment) ListUtils.first(segments)).path;
                String diskPath = StringUtils.removeSuffix(mappedPath, " (deleted)");
                List<ElfLoadSegment> loadSegments = null;
                try {
                    File file = new File(diskPath);
                    // Files under 64 bytes or over 536870912 bytes (512 MiB) are not read. The
                    // upper bound also keeps the int cast of the length from overflowing.
                    if (file.isFile() && file.length() >= 64L && file.length() <= 536870912L) {
                        byte[] bytes = new byte[(int) file.length()];
                        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
                        try {
                            randomAccessFile.readFully(bytes);
                        } catch (Throwable t) {
                            // The file is closed with the pending throwable before rethrowing. The
                            // outer catch then leaves loadSegments null, which selects the
                            // readable-mapping fallback.
                            Closeables.closeFinally(randomAccessFile, t);
                            throw t;
                        }
                        Closeables.closeFinally(randomAccessFile, null);
                        loadSegments = ElfImage.parseSections(bytes);
                    }
                } catch (Throwable ignored) {
                }
                List selectedSegments = EmptyList.INSTANCE;
                if (loadSegments != null) {
                    // load base: the mapping at file offset 0, otherwise the lowest mapped address
                    MemoryMapSegment firstSegment = null;
                    for (MemoryMapSegment segment : segments) {
                        if (segment.offset == 0L) {
                            firstSegment = segment;
                            break;
                        }
                    }
                    Long base;
                    // With no mapping at file offset 0, the lowest start address is taken as the
                    // base instead.
                    if (firstSegment != null) {
                        base = firstSegment.start;
                    } else {
                        base = null;
                        for (MemoryMapSegment segment : segments) {
                            if (base == null || base > segment.start) {
                                base = segment.start;
                            }
                        }
                    }
                    if (base != null) {
                        // executable segments that have file content
                        ArrayList<ElfLoadSegment> executableSegments = new ArrayList<>();
                        for (ElfLoadSegment loadSegment : loadSegments) {
                            // Keeps load segments whose flags have bit 1 set, the ELF execute
                            // flag, and which occupy bytes in the file.
                            if ((loadSegment.flags & 1) != 0 && loadSegment.fileSize > 0L) {
                                executableSegments.add(loadSegment);
                            }
                        }
                        ArrayList<MemoryMapSegment> codeRanges = new ArrayList<>();
                        for (ElfLoadSegment loadSegment : executableSegments) {
                            // Worked example: base 0x70000000, vaddr 0x1000 and fileSize 0x2000
                            // give the range 0x70001000 to 0x70003000. It is kept only if it lies
                            // entirely inside one mapped segment.
                            long start = base + loadSegment.vaddr;
                            long end = start + loadSegment.fileSize;
                            MemoryMapSegment codeRange = null;
                            for (MemoryMapSegment segment : segments) {
                                if (start >= segment.start && end <= segment.end) {
                                    // The new range takes the load segment's file offset and is
                                    // marked readable, so it passes the readable filter used
                                    // later.
                                    codeRange = new MemoryMapSegment(start, end, loadSegment.offset, true, mappedPath);
                                    break;
                                }
                            }
                            if (codeRange != null) {
                                codeRanges.add(codeRange);
                            }
                        }
                        // If no executable segment fits inside a mapping, every readable mapping
                        // of the library is compared instead.
                        if (codeRanges.isEmpty()) {
                            ArrayList<MemoryMapSegment> readableSegments = new ArrayList<>();
                            for (MemoryMapSegment segment : segments) {
                                if (segment.readable) {
                                    readableSegments.add(segment);
                                }
                            }
                            selectedSegments = readableSegments;
                        } else {
                            selectedSegments = codeRanges;
                        }
                    }
                } else {
                    // When the ELF could not be parsed, all readable mappings of the library are
                    // compared.
                    ArrayList<MemoryMapSegment> readableSegments = new ArrayList<>();
                    selectedSegments = readableSegments;
                    for (MemoryMapSegment segment : segments) {
                        if (segment.readable) {
                            readableSegments.add(segment);
                        }
                    }
                }
                if (selectedSegments.isEmpty()) {
                    moduleCrcItem = new DetectionItem("self_module_crc", Category.MEMORY, "自身模块完整性校验", "比对libmapledetect.so已映射可执行代码页与磁盘同路径文件的长度与CRC32，并核对ELF节表", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("未能定位可比较的ELF段区间，自身模块完整性未评估"), null, CauseCategory.PROTOCOL_VIOLATION, 128);
                } else {
                    MappedMemoryReader mappedMemoryReader = MappedMemoryReader.READ_MAPPED_BLOCKS;
                    DiskBlockReader diskBlockReader = DiskBlockReader.INSTANCE;
                    // The file is read a second time, only to get its section names. Any failure
                    // leaves sectionNames null, which maps to UNREADABLE.
                    List<String> sectionNames = null;
                    try {
                        RandomAccessFile randomAccessFile = new RandomAccessFile(diskPath, "r");
                        List<String> names;
                        try {
                            if (randomAccessFile.length() >= 64L && randomAccessFile.length() <= 536870912L) {
                                byte[] bytes = new byte[(int) randomAccessFile.length()];
                                randomAccessFile.readFully(bytes);
                                names = ElfImage.readSectionNames(bytes);
                            } else {
                                names = null;
                            }
                        } catch (Throwable t) {
                            Closeables.closeFinally(randomAccessFile, t);
                            throw t;
                        }
                        Closeables.closeFinally(randomAccessFile, null);
                        sectionNames = names;
                    } catch (Throwable ignored) {
                    }
                    // Null means the read failed and an empty list means there is no section
                    // table. Otherwise the table must contain both .symtab and .strtab to count as
                    // PRESENT.
                    LibraryPresence presence = sectionNames == null ? LibraryPresence.UNREADABLE
                            : sectionNames.isEmpty() ? LibraryPresence.ABSENT
                            : sectionNames.contains(".symtab") && sectionNames.contains(".strtab") ? LibraryPresence.PRESENT : LibraryPresence.MISSING_SYMBOLS;
                    ArrayList<String> details = new ArrayList<>();
                    boolean suspicious = false;
                    // Only the first segment carrying the deleted marker is reported, but that
                    // alone makes the item DETECTED.
                    for (Object segment : selectedSegments) {
                        if (StringUtils.contains(((MemoryMapSegment) segment).path, "(deleted)", false)) {
                            details.add("重要: 自身模块映射带(deleted)标记，磁盘载体已被替换或移除");
                            suspicious = true;
                            break;
                        }
                    }
                    ArrayList<MemoryMapSegment> readableSegments = new ArrayList<>();
                    for (Object segment : selectedSegments) {
                        if (((MemoryMapSegment) segment).readable) {
                            readableSegments.add((MemoryMapSegment) segment);
                        }
                    }
                    // Segments are grouped by path with " (deleted)" removed, so deleted and live
                    // mappings of the same file fall into one group. LinkedHashMap keeps the
                    // groups in the order they were first seen.
                    LinkedHashMap<String, List<MemoryMapSegment>> segmentsByPath = new LinkedHashMap<>();
                    for (MemoryMapSegment segment : readableSegments) {
                        String key = StringUtils.removeSuffix(segment.path, " (deleted)");
                        List<MemoryMapSegment> group = segmentsByPath.get(key);
                        if (group == null) {
                            group = new ArrayList<>();
                            segmentsByPath.put(key, group);
                        }
                        group.add(segment);
                    }
                    int restricted = 0;
                    int compared = 0;
                    for (Map.Entry<String, List<MemoryMapSegment>> entry : segmentsByPath.entrySet()) {
                        String path = entry.getKey();
                        // Each group is sorted before reading so that the memory and disk readers
                        // walk the same segments in the same order, which the CRCs depend on.
                        List sortedSegments = ListUtils.sortedWith(entry.getValue(), new SortComparator(2));
                        List mappedBlocks = (List) mappedMemoryReader.invoke(sortedSegments);
                        List diskBlocks = (List) diskBlockReader.m(sortedSegments);
                        // A group counts as compared only when both readers return data. Otherwise
                        // it is counted as restricted.
                        if (mappedBlocks != null && diskBlocks != null) {
                            compared++;
                            int mappedBytes = 0;
                            for (Object block : mappedBlocks) {
                                mappedBytes += ((byte[]) block).length;
                            }
                            int diskBytes = 0;
                            for (Object block : diskBlocks) {
                                diskBytes += ((byte[]) block).length;
                            }
                            // Each CRC32 runs over its blocks in order, so both sides must match
                            // in content and in order to agree.
                            long mappedCrc = ElfImage.crc32(mappedBlocks);
                            long diskCrc = ElfImage.crc32(diskBlocks);
                            int size = sortedSegments.size();
                            kotlin.text.CharsKt.checkRadix(16);
                            String mappedCrcHex = Long.toString(mappedCrc, 16);
                            details.add(path + ": 映射段=" + size + ", 比对字节=" + mappedBytes + ", CRC32=" + mappedCrcHex);
                            // A mismatch in either the CRC or the total byte count marks the
                            // module as detached from its disk file.
                            if (mappedCrc != diskCrc || mappedBytes != diskBytes) {
                                kotlin.text.CharsKt.checkRadix(16);
                                String diskCrcHex = Long.toString(diskCrc, 16);
                                details.add("重要: 已映射视图与磁盘文件脱节(磁盘CRC32=" + diskCrcHex + ", 磁盘字节=" + diskBytes + ")");
                                suspicious = true;
                            }
                        } else {
                            restricted++;
                        }
                    }
                    int ordinal = presence.ordinal();
                    // The branches below depend on the declaration order of LibraryPresence,
                    // because they compare ordinals rather than constants.
                    if (ordinal == 2) {
                        details.add("无ELF节表，节表完整性无法评估");
                        // In this branch the item is SKIPPED unless a deleted marker or a mismatch
                        // was already found, even when every group compared cleanly.
                        moduleCrcItem = new DetectionItem("self_module_crc", Category.MEMORY, "自身模块完整性校验", "比对libmapledetect.so已映射可执行代码页与磁盘同路径文件的长度与CRC32，并核对ELF节表", suspicious ? Status.DETECTED : Status.SKIPPED, suspicious ? Severity.HIGH : Severity.INFO, details, null, CauseCategory.PROTOCOL_VIOLATION, 128);
                    } else {
                        if (ordinal == 0) {
                            details.add("ELF节表存在");
                        } else if (ordinal == 1) {
                            details.add("信息: ELF节表存在但缺少.symtab/.strtab(发行构建通常已strip，不单独作为证据)");
                        } else if (ordinal == 3) {
                            // An unreadable section table is counted as one more restricted
                            // source.
                            restricted++;
                            details.add("ELF节表不可读");
                        }
                        // If no group could be compared, the item stays SKIPPED unless a deleted
                        // marker or a mismatch already made it DETECTED.
                        if (compared == 0) {
                            details.add("映射视图或磁盘文件不可读(" + restricted + "处受限)，该项不作干净结论");
                            moduleCrcItem = new DetectionItem("self_module_crc", Category.MEMORY, "自身模块完整性校验", "比对libmapledetect.so已映射可执行代码页与磁盘同路径文件的长度与CRC32，并核对ELF节表", suspicious ? Status.DETECTED : Status.SKIPPED, suspicious ? Severity.HIGH : Severity.INFO, details, null, CauseCategory.PROTOCOL_VIOLATION, 128);
                        } else {
                            if (restricted > 0) {
                                Formatter.addLine("信息: ", restricted, "处来源受限", details);
                            }
                            // The "consistent" line is added only when nothing suspicious was
                            // seen, so it never appears next to a mismatch line.
                            if (!suspicious) {
                                details.add("已映射视图与磁盘文件长度与CRC32一致(正常)");
                            }
                            moduleCrcItem = new DetectionItem("self_module_crc", Category.MEMORY, "自身模块完整性校验", "比对libmapledetect.so已映射可执行代码页与磁盘同路径文件的长度与CRC32，并核对ELF节表", suspicious ? Status.DETECTED : Status.NOT_DETECTED, suspicious ? Severity.HIGH : Severity.SAFE, details, null, CauseCategory.PROTOCOL_VIOLATION, 128);
                        }
                    }
                }
            }
        }
        // Item order here is the order in which the results are returned.
        return ListUtils2.listOf(new DetectionItem[]{exeHostItem, nativeLibItem, apkMappingItem, moduleCrcItem});
    }

    /**
     * Any failure returns an empty list, and each caller treats that as "/proc/self/maps
     * unreadable" and skips its check.
     */
    public static List<String> readProcMaps() {
        List list;
        try {
            list = FileUtils.readLines(new File("/proc/self/maps"));
        } catch (Exception ignored) {
            list = EmptyList.INSTANCE;
        }
        return list;
    }
}
