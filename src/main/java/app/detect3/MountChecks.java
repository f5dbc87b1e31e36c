/*
 * Runs two mount-table checks and returns their results as a two-item list. The first compares the
 * mount points in an earlier snapshot of mountinfo lines, taken from RuntimeSnapshot, with a fresh
 * read of /proc/self/mountinfo, and reports mount points that differ between them. The second
 * stats a fixed list of system directories and compares each one's device number with the
 * major:minor that the mount table records for it. Each check falls back to a SKIPPED, INFO result
 * when its input is missing or nothing could be compared, and buildResult supplies the shared
 * fields of every result.
 */
package app.detect3;

import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;

import app.model.Status;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Category;
import app.model.Severity;
import app.ui.HashUtil;
import com.evvilio.detect.core.RuntimeSnapshot;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import layout.Formatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MountChecks {

    /**
     * Single shared instance; every method and field here is static, so it carries no state.
     */
    public static final MountChecks INSTANCE = new MountChecks();

    /** 参与设备号交叉验证的系统目录。 */
    public static final List<String> SYSTEM_PATHS =
            w1.m_2.Y(new String[]{"/system", "/system/bin", "/system/framework",
                    "/system/lib64", "/system/etc", "/vendor", "/product", "/system_ext", "/odm", "/data", "/debug_ramdisk"});

    /** 交叉验证时跳过的文件系统类型。 */
    public static final Set<String> IGNORED_FS_TYPES =
            w1.z.X(new String[]{"overlay", "fuse", "tmpfs", "fuseblk", "fuse.overlayfs"});

    /**
     * 挂载类检测：返回 [mount_view_drift, mount_statfs_mismatch]。
     */
    public static List<DetectionItem> detectMountAnomalies() {
        DetectionItem mountResult;
        List<String> early = RuntimeSnapshot.snapshotEntries;
        // The early view must already be stored in RuntimeSnapshot.snapshotEntries before this
        // call; null or an empty list makes the drift check SKIPPED instead of a clean result.
        if (early == null || early.isEmpty()) {
            mountResult = DetectionItem.copy(
                    buildResult("mount_view_drift", "挂载视图漂移检测"),
                    Status.SKIPPED, Severity.INFO,
                    app.detect.report.G_2.M("未取得进程早期挂载视图，结果未知"), null,
                    CauseCategory.THIRD_PARTY, 143);
        } else {
            List<String> late;
            try {
                late = F1.b_2.V(new File("/proc/self/mountinfo"));
            } catch (Exception ignored) {
                // A read failure is treated like an empty table, so it lands in the SKIPPED branch
                // below instead of propagating.
                late = (List) w1.t_2.a;
            }
            if (late.isEmpty()) {
                mountResult = DetectionItem.copy(
                        buildResult("mount_view_drift", "挂载视图漂移检测"),
                        Status.SKIPPED, Severity.INFO,
                        app.detect.report.G_2.M("当前挂载视图不可读，结果未知"), null,
                        CauseCategory.THIRD_PARTY, 143);
            } else {
                // Both views are reduced to sets of mount-point paths, so several mounts on one
                // path, or changes in other fields such as options, do not count as drift.
                Set<String> earlyPaths = parseMountPaths(early);
                Set<String> lastPaths = parseMountPaths(late);
                // The helper is called with the two sets in both orders, and each result becomes
                // one labelled line per path below.
                Set<String> added = w1.z.K(lastPaths, (Iterable<String>) earlyPaths);
                Set<String> removed = w1.z.K(earlyPaths, (Iterable<String>) lastPaths);
                List<String> addedLines = new ArrayList<String>(w1.n_2.e0(added));
                for (String path : added) {
                    HashUtil.addConcat("启动后新增挂载点: ", path, addedLines);
                }
                List<String> removedLines = new ArrayList<String>(w1.n_2.e0(removed));
                for (String path : removed) {
                    HashUtil.addConcat("启动后消失挂载点: ", path, removedLines);
                }
                List<String> drifted = w1.l_2.J0(w1.l_2.D0(addedLines, removedLines));

                // Evidence stays empty when nothing drifted; otherwise it holds counts as strings,
                // e.g. two added paths and one removed path give added="2" and removed="1".
                Map<String, String> evidence = drifted.isEmpty()
                        ? (Map) w1.u.a
                        : (Map) w1.y_2.S(new Pair[]{
                                new Pair<String, String>("mount_view_drift", String.valueOf(drifted.size())),
                                new Pair<String, String>("added", String.valueOf(added.size())),
                                new Pair<String, String>("removed", String.valueOf(removed.size()))});

                x1.a_2 detailBuilder = new x1.a_2();
                // These are raw line counts of the two views, not the deduplicated path counts
                // compared above.
                detailBuilder.add(Formatter.concatCounts(early.size(), late.size(), "已比对进程早期与运行期两条挂载视图（", " 条 / ", " 条）"));
                if (drifted.isEmpty()) {
                    detailBuilder.add("两次挂载视图一致");
                } else {
                    for (String string : (List<String>) w1.l_2.L0(drifted, 12)) {
                        detailBuilder.add(string);
                    }
                    detailBuilder.add("处置: 尝试更换或关闭元模块/挂载类模块后重启");
                }
                List<String> detailLines = app.detect.report.G_2.u(detailBuilder);

                // A single drifted line is enough for DETECTED with CRITICAL severity; there is no
                // threshold.
                boolean hit = !drifted.isEmpty();
                mountResult = DetectionItem.copy(
                        buildResult("mount_view_drift", "挂载视图漂移检测"),
                        hit ? Status.DETECTED : Status.NOT_DETECTED,
                        hit ? Severity.CRITICAL : Severity.SAFE,
                        detailLines, evidence, CauseCategory.THIRD_PARTY, 15);
            }
        }

        DetectionItem statfsResult;
        List<MountInfoDevice> entries;
        // The table is read again, apart from the drift check, and any Throwable, including one
        // from parsing, yields an empty list and a SKIPPED result.
        try { entries = ProcParser.parseMountEntries(F1.b_2.V(new File("/proc/self/mountinfo"))); } catch (Throwable ignored) { entries = (List) w1.t_2.a; }
        if (entries.isEmpty()) {
            statfsResult = DetectionItem.copy(
                    buildResult("mount_statfs_mismatch", "挂载设备号交叉检测"),
                    Status.SKIPPED, Severity.INFO,
                    app.detect.report.G_2.M("挂载表不可读，结果未知"), null,
                    CauseCategory.THIRD_PARTY, 143);
        } else {
            List<String> mismatches = new ArrayList<String>();
            int checkedCount = 0;
            for (String path : SYSTEM_PATHS) {
                StructStat stat;
                try { stat = Os.stat(path); } catch (Throwable ignored) { continue; }
                // Only paths that stat as directories are compared; any other file type is
                // skipped.
                if ((stat.st_mode & OsConstants.S_IFMT) != OsConstants.S_IFDIR) continue;
                // ProcParser.findMountEntry picks the mount entry for this path; without one, the
                // path is not compared.
                MountInfoDevice entry = ProcParser.findMountEntry(path, entries);
                if (entry == null) continue;
                String fs = entry.fsType.toLowerCase(Locale.ROOT);
                if (IGNORED_FS_TYPES.contains(fs)) continue;
                checkedCount++;
                // st_dev from stat is formatted to be compared with the major:minor string from
                // the mount table; a difference means the path is served by a device other than
                // the one its table entry declares.
                String actual = ProcParser.formatDeviceId(stat.st_dev);
                String expect = entry.majorMinor;
                if (!Intrinsics.areEqual(actual, expect)) {
                    mismatches.add("可疑: " + path + " 实际设备 " + actual + "，挂载表声明 " + expect + "（" + entry.fsType + "）");
                }
            }
            // If every path was skipped, the check reports SKIPPED, so a device that could not be
            // checked is not shown as clean.
            if (checkedCount == 0) {
                statfsResult = DetectionItem.copy(
                        buildResult("mount_statfs_mismatch", "挂载设备号交叉检测"),
                        Status.SKIPPED, Severity.INFO,
                        app.detect.report.G_2.M("没有可交叉验证的系统路径，结果未知"), null,
                        CauseCategory.THIRD_PARTY, 143);
            } else {
                boolean hit = !mismatches.isEmpty();
                x1.a_2 detailBuilder = new x1.a_2();
                detailBuilder.add("已交叉验证 `" + checkedCount + " 个系统路径的设备号");
                if (hit) {
                    for (String string : (List<String>) w1.l_2.L0(mismatches, 12)) {
                        detailBuilder.add(string);
                    }
                    detailBuilder.add("处置: 尝试更换或关闭元模块/挂载类模块后重启");
                } else {
                    detailBuilder.add("挂载表与实际设备号一致");
                }
                List<String> detailLines = app.detect.report.G_2.u(detailBuilder);
                Map<String, String> evidence = hit
                        ? (Map) HashUtil.mapOfEntry("mount_statfs_mismatch", String.valueOf(mismatches.size()))
                        : (Map) w1.u.a;
                // Unlike the drift result, this one is filed under CROSS_VALIDATION.
                statfsResult = DetectionItem.copy(
                        buildResult("mount_statfs_mismatch", "挂载设备号交叉检测"),
                        hit ? Status.DETECTED : Status.NOT_DETECTED,
                        hit ? Severity.CRITICAL : Severity.SAFE,
                        detailLines, evidence, CauseCategory.CROSS_VALIDATION, 15);
            }
        }
        // Both results are always built, drift first and device check second, each from its own
        // read of mountinfo.
        return w1.m_2.Y(new DetectionItem[]{mountResult, statfsResult});
    }

    /**
     * Gives each result its id, the MOUNT category, a name and a shared description, with the
     * remaining fields left null; callers then set status, severity, details and evidence through
     * DetectionItem.copy.
     */
    public static DetectionItem buildResult(String id, String name) {
        return new DetectionItem(id, Category.MOUNT, name,
                "同一份挂载事实用两条独立出口读取并交叉比对",
                null, null, null, null, null, 496);
    }

    /** 挂载路径解析——从挂载表行提取 4 号字段（挂载点），八进制转义解码后只保留绝对路径；结果去重。 */
    public static Set<String> parseMountPaths(List<String> lines) {
        List<String> paths = new ArrayList<String>();
        for (String line : lines) {
            // In mountinfo the optional fields end at " - ", which is followed by the filesystem
            // type and source; only the text before it is split, so the field at index 4 is the
            // mount point.
            int sep = Q1.j_2.r0(line, " - ", 0, false, 6);
            String pre = sep >= 0 ? line.substring(0, sep) : line;
            // Splitting on spaces, field 4 of "36 35 98:0 / /mnt/a\040b rw" is "/mnt/a\040b"; a
            // null field is skipped.
            String field = (String) w1.l_2.t0(4, Q1.j_2.D0(Q1.j_2.O0(pre).toString(), new char[]{' '}, 0, 6));
            if (field != null) {
                // Mountinfo writes characters such as spaces as a backslash and three octal
                // digits, like \040, and each such match is rewritten by
                // ProbeFunction.OCTAL_CHAR_B.
                field = new Regex("\\\\([0-7]{3})").replace(field, ProbeFunction.OCTAL_CHAR_B);
            }
            // A field that fails the "/" check is dropped, and so are null fields.
            if (field != null && Q1.r_2.h0(field, "/", false)) paths.add(field);
        }
        return w1.l_2.T0(paths);
    }

}
