/*
 * Builds one DetectionItem from several independent probes that all append prefixed strings to one
 * shared evidence list. The probes are the parsed mountinfo assessment, a per-line pass over the
 * same mountinfo lines, the dex2oat-flags property, root-marker lines in /proc/self/mounts, and an
 * optional native mount scan. Each probe catches its own failures, so later probes still run. At
 * the end, only the leading "重要" or "警告" of each evidence entry decides status and severity, so a
 * new entry must start with one of them to affect the verdict.
 */
package app.detect2;

import android.os.Build;

import com.evvilio.detect.core.SensitiveMountAssessment;
import com.evvilio.detect.core.MountInfoParser;
import com.evvilio.detect.core.MountInfoRecord;
import com.evvilio.detect.core.NativeBridge;
import com.evvilio.detect.core.SystemPropertyReader;

import kotlin.jvm.internal.Intrinsics;
import app.detect.checks.BannerParser;
import app.detect.report.DetectionUtils;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Bind Mount专项检测
 * 检测敏感系统路径独立Bind Mount、Root文件系统特征、dex2oat异常、Native确认
 */
public final class BindMountDetector {
    /**
     * Shared instance; checkBindMounts is static and reads no instance state.
     */
    public static final BindMountDetector INSTANCE = new BindMountDetector();

    /**
     * 核心Bind Mount检测
     */
    public static DetectionItem checkBindMounts() {
        // Both flags are set only at the end, from evidence prefixes; no probe writes them
        // directly.
        boolean criticalFound = false;
        boolean warningFound = false;
        List<String> evidence = new ArrayList<>();

        // Partition prefixes tested against each mount point in the per-line pass below; per line,
        // the search stops at the first prefix that matches.
        Set<String> sensitivePrefixes = w1.z.X(new String[]{"/system", "/vendor", "/product", "/system_ext", "/odm"});

        // These flags separate "nothing found" from "could not look": each becomes true only after
        // its table's read call returns without throwing.
        boolean mountinfoReadable = false;
        boolean mountsReadable = false;
        try {
            // --- /proc/self/mountinfo 解析 ---
            List<String> mountInfoLines = F1.b_2.V(new File("/proc/self/mountinfo"));
            mountinfoReadable = true;
            SensitiveMountAssessment assessment = MountInfoParser.analyzeMountInfo(new java.util.ArrayList<>(mountInfoLines));

            for (MountInfoRecord doc : assessment.records) {
                String mountPoint2 = doc.mountPoint;
                boolean shared = assessment.sharedBacking;
                boolean contains = assessment.unexpectedFileSystems.contains(mountPoint2);
                String fileSystem = doc.fileSystem;
                String root = doc.root;
                String source = doc.source;
                String mountType = "独立挂载";
                // A record is only a warning when all three signals are clear: its mount point is
                // not in unexpectedFileSystems, the assessment has no sharedBacking, and
                // BannerParser does not flag the raw line. Because sharedBacking belongs to the
                // whole assessment, when it is true every record is marked important.
                String level = (!contains && !shared && !BannerParser.isUnsafeRaw(doc.raw)) ? "警告" : "重要";

                evidence.add(level + ": 敏感硬件文件被" + mountType + ": " + mountPoint2 + ", fs=" + fileSystem + ", root=" + root + ", source=" + source);
            }
            // Added once per run, apart from the per-record lines.
            if (assessment.sharedBacking) {
                evidence.add("重要: /proc/cpuinfo与soc0 serial_number共享同一挂载来源，符合批量硬件身份覆盖");
            }


            // Reuses the lines already read, so this pass sees the same snapshot as the
            // assessment.
            List<String> entryLines = mountInfoLines;

            // --- dex2oat Bind Mount检测（按API级别） ---
            for (String line : entryLines) {
                // This catch keeps one bad line from stopping the rest, while a failure in the
                // read or the assessment skips the whole mountinfo block through the outer catch.
                try {
                    int sep = Q1.j_2.r0(line, " - ", 0, false, 6);
                    // Only the text before the separator is split into fields; lines where it is
                    // not found are skipped.
                    if (sep >= 0) {
                        String preHyphen = line.substring(0, sep);
                        List<String> preParts = new I1.r_2("\\s+").d(0, preHyphen);

                        // At least five fields are needed so that index 4 (mount point) and index
                        // 3 (source) exist.
                        if (preParts.size() >= 5) {
                            String mountPoint = preParts.get(4);
                            String source = preParts.get(3);

                            // The SDK level is passed along with the full line, so the verdict can
                            // vary by Android version.
                            if (MountInfoParser.isDex2oatMount(Build.VERSION.SDK_INT, line)) {
                                evidence.add("重要: dex2oat编译器存在独立替换挂载: " + mountPoint + " (source=" + source + ")");
                            }

                            // --- 遍历敏感系统分区前缀 ---
                            label7:
                            for (String prefix : sensitivePrefixes) {
                                // After the first matching prefix, the source is checked against
                                // the root-related markers and the loop ends, so one line adds at
                                // most one such entry.
                                if (Q1.r_2.h0(mountPoint, prefix, false)) {
                                    // 检查是否对应/data/adb的Bind Mount
                                    if (Q1.j_2.j0(source, "/data/adb", false) ||
                                            Q1.j_2.j0(source, "magisk", true) ||
                                            Q1.j_2.j0(source, "@ksu", true) ||
                                            Q1.j_2.j0(source, "@magisk", true)) {
                                        evidence.add("重要: Bind Mount /data/adb → " + mountPoint + " (source=" + source + ")");
                                    }
                                    break label7; // 匹配到第一个前缀即跳出
                                }
                            }
                        }
                    } // end if (sep >= 0)
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored2) {
        }

        // --- dex2oat配置拦截检测 ---
        String dex2oatFlags = Q1.j_2.O0(SystemPropertyReader.getProperty("dalvik.vm.dex2oat-flags", "")).toString();
        List<String> flagParts = new I1.r_2("\\s+").d(0, dex2oatFlags);
        // The flag is recorded at most once, because the loop stops at the first match.
        if (!flagParts.isEmpty()) {
            for (String part : flagParts) {
                // Compares whole tokens, so a token that only contains this flag among other text
                // does not match.
                if (Intrinsics.areEqual(part, "--inline-max-code-units=0")) {
                    // 仅记录为"警告"，不算作"重要"
                    evidence.add("警告: dalvik.vm.dex2oat-flags包含--inline-max-code-units=0");
                    break;
                }
            }
        }

        // --- /proc/self/mounts Root痕迹解析 ---
        try {
            List<String> mountLines = F1.b_2.V(new File("/proc/self/mounts"));
            // Set before scanning, so this table counts as readable even when no marker lines are
            // found.
            mountsReadable = true;
            List<String> magiskMounts = new ArrayList<>();
            for (Object element : mountLines) {
                String line = (String) element;
                if (Q1.j_2.j0(line, "magisk", true) ||
                        Q1.j_2.j0(line, "ksu", true) ||
                        Q1.j_2.j0(line, "apatch", true)) {
                    magiskMounts.add(line);
                }
            }
            if (!magiskMounts.isEmpty()) {
                for (Object m : w1.l_2.L0(magiskMounts, 5)) {
                    evidence.add("警告: 挂载条目含Root标记: " + Q1.j_2.N0(120, (String) m));
                }
            }
        } catch (Exception ignored3) {
            // 挂载表不可读时不记录为异常
        }

        // --- Native确认独立敏感文件覆盖 ---
        NativeBridge nativeBridge = NativeBridge.INSTANCE;
        // The native probe runs only when the bridge reports it is available; any Throwable from
        // the scan leaves mounts null, so nothing is added.
        if (nativeBridge.isAvailable()) {
            String mounts = null;
            try {
                mounts = nativeBridge.nativeScanMounts();
            } catch (Throwable ignored4) {
            }
            // Scan output carrying the SENSITIVE_ marker always yields an important entry.
            if (mounts != null && Q1.j_2.j0(mounts, "SENSITIVE_", false)) {
                evidence.add("重要: Native raw mountinfo确认敏感文件覆盖: " + Q1.j_2.N0(500, mounts));
            }
        }

        // ===== 评估总结果 =====
        Iterator<String> criticalIterator = evidence.iterator();
        // Stops at the first important entry. The warning search below runs separately, so both
        // flags can be true, and critical then wins.
        while (true) {
            if (!criticalIterator.hasNext()) {
                break;
            }
            if (Q1.r_2.h0(criticalIterator.next(), "重要", false)) {
                criticalFound = true;
                break;
            }
        }

        if (!evidence.isEmpty()) {
            Iterator<String> warningIterator = evidence.iterator();
            while (true) {
                if (!warningIterator.hasNext()) {
                    break;
                }
                if (Q1.r_2.h0(warningIterator.next(), "警告", false)) {
                    warningFound = true;
                    break;
                }
            }
        }

        // Example: one "警告" entry and no "重要" entry gives DETECTED with MEDIUM; empty evidence
        // with either table readable gives NOT_DETECTED, SAFE and the single no-anomaly line;
        // empty evidence with neither table readable gives SKIPPED, INFO and the unknown-result
        // line. The property and native probes never set the readable flags.
        DetectionItem detectionItem = new DetectionItem(
                "game_bind_mounts",
                Category.MOUNT,
                "Bind Mount专项检测",
                "检测系统分区及CPU/SoC身份文件的独立覆盖挂载",
                criticalFound ? Status.DETECTED : (warningFound ? Status.DETECTED : ((mountinfoReadable || mountsReadable) ? Status.NOT_DETECTED : Status.SKIPPED)),
                criticalFound ? Severity.CRITICAL : (warningFound ? Severity.MEDIUM : ((mountinfoReadable || mountsReadable) ? Severity.SAFE : Severity.INFO)),
                evidence.isEmpty() ? DetectionUtils.singletonListOf((mountinfoReadable || mountsReadable) ? "Bind Mount: 未发现异常" : "挂载表不可读，结果未知") : evidence,
                null,
                null,
                384);
        return detectionItem;
    }
}
