/*
 * Builds the mount-category detection results: a bind-mount item from BindMountDetector, then
 * overlay, cacerts, read-write partition and mount-namespace items taken from this process's own
 * /proc mount tables and namespace links. The overlay, cacerts and read-write checks each reread
 * their /proc file on their own. An unreadable file turns that check into a SKIPPED item.
 * Otherwise the check collects text lines, and only a line starting with "重要" makes the item
 * DETECTED with CRITICAL severity. A parsing error partway through is swallowed, so the item keeps
 * whatever lines were gathered before it.
 */
package app.detect;

import app.detect2.BindMountDetector;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Detector whose collectMountResults always returns the same five mount items in a fixed order.
 */
public final class HookDetector extends I1.f_2 implements H1.a_2 {

    /**
     * Returns a list of DetectionItem values: bind mounts, overlay, cacerts, read-write
     * partitions, then mount namespace.
     */
    private final Object collectMountResults() {
        DetectionItem itemCheckBindMounts = BindMountDetector.checkBindMounts();

        ArrayList<String> overlayLines = new ArrayList<>();
        DetectionItem overlayItem;
        // The labeled block lets the read-failure path assign a SKIPPED item and break out, so
        // overlayItem is definitely assigned on both paths before use.
        collectOverlayResult:
        {
            ArrayList mountInfo;
            try {
                mountInfo = F1.b_2.V(new File("/proc/self/mountinfo"));
            } catch (Exception unused) {
                overlayItem = new DetectionItem("game_overlay_mounts", Category.MOUNT, "Overlay挂载检测",
                        "检测系统分区上的overlay文件系统(隐藏root特征)", Status.SKIPPED, Severity.INFO,
                        app.detect.report.G_2.M("mountinfo不可读，Overlay结果未知"), null, null, 384);
                break collectOverlayResult;
            }
            try {
                for (Object item : mountInfo) {
                    String str = (String) item;
                    String lowerCase = str.toLowerCase(Locale.ROOT);
                    // Matching runs on the lowercased copy, so case does not matter, while the
                    // stored detail text is built from the original line.
                    if (Q1.j_2.j0(lowerCase, "overlay", false) && (Q1.j_2.j0(lowerCase, "/system", false)
                            || Q1.j_2.j0(lowerCase, "/vendor", false) || Q1.j_2.j0(lowerCase, "/product", false)
                            || Q1.j_2.j0(lowerCase, "/system_ext", false))) {
                        // Only lines also carrying a root marker (/data/adb, magisk, @ksu,
                        // /sbin/.core) get the "重要" prefix; any other system-partition overlay
                        // stays informational.
                        if (Q1.j_2.j0(lowerCase, "/data/adb", false) || Q1.j_2.j0(lowerCase, "magisk", false)
                                || Q1.j_2.j0(lowerCase, "@ksu", false) || Q1.j_2.j0(lowerCase, "/sbin/.core", false)) {
                            overlayLines.add("重要: Root Overlay: " + Q1.j_2.N0(150, str));
                        } else {
                            overlayLines.add("信息: 系统分区overlay挂载: " + Q1.j_2.N0(120, str));
                        }
                    }
                }
            } catch (Exception unused) {
            }
            // Informational overlay lines alone still give NOT_DETECTED, though they are shown as
            // the item's details.
            boolean overlayImportant = false;
            for (String line : overlayLines) {
                if (Q1.j_2.j0(line, "重要", false)) {
                    overlayImportant = true;
                    break;
                }
            }
            // With no matching lines, the details hold a single "normal" entry instead of an empty
            // list.
            List overlayDetails = overlayLines.isEmpty() ? app.detect.report.G_2.M("Overlay挂载: 正常") : overlayLines;
            overlayItem = new DetectionItem("game_overlay_mounts", Category.MOUNT, "Overlay挂载检测",
                    "检测系统分区上的overlay文件系统(隐藏root特征)",
                    overlayImportant ? Status.DETECTED : Status.NOT_DETECTED,
                    overlayImportant ? Severity.CRITICAL : Severity.INFO, overlayDetails, null, null, 384);
        }

        ArrayList<String> cacertsLines = new ArrayList<>();
        DetectionItem cacertsItem;
        collectCacertsResult:
        {
            ArrayList mountInfo;
            try {
                mountInfo = F1.b_2.V(new File("/proc/self/mountinfo"));
            } catch (Exception unused) {
                cacertsItem = new DetectionItem("game_cacerts", Category.MOUNT, "Cacerts挂载检测",
                        "检测cacerts重复挂载(证书劫持特征)(Launch方法)", Status.SKIPPED, Severity.INFO,
                        app.detect.report.G_2.M("mountinfo不可读，Cacerts挂载结果未知"), null, null, 384);
                break collectCacertsResult;
            }
            try {
                ArrayList<v1.i_2> cacertsMounts = new ArrayList<>();
                for (Object item : mountInfo) {
                    String line = (String) item;
                    // mountinfo: field 4 is the mount point; the mount source follows the "-" separator and the fs type
                    List fields = new I1.r_2("\\s+").d(0, line);
                    // A line without the "-" separator gets index -1 and is ignored by the check
                    // below.
                    int separatorIndex = fields.indexOf("-");
                    // In mountinfo, the fields before the mount point (index 4) are mount id,
                    // parent id, major:minor and root, so a line with fewer than five fields
                    // yields null and is skipped.
                    String mountPoint = (String) w1.l_2.t0(4, fields);
                    if (mountPoint != null && separatorIndex >= 0 && Q1.j_2.j0(mountPoint, "cacerts", true)) {
                        // After "-" comes the filesystem type, then the mount source, hence
                        // separatorIndex + 2; a missing source is stored as an empty string.
                        String source = (String) w1.l_2.t0(separatorIndex + 2, fields);
                        cacertsMounts.add(new v1.i_2(mountPoint, source == null ? "" : source, line));
                    }
                }
                // LinkedHashMap keeps mount points in first-seen mountinfo order, so the detail
                // lines follow the file's order.
                LinkedHashMap<String, List<v1.i_2>> byMountPoint = new LinkedHashMap<>();
                for (v1.i_2 mount : cacertsMounts) {
                    String mountPoint = (String) mount.a;
                    List<v1.i_2> group = byMountPoint.get(mountPoint);
                    if (group == null) {
                        group = new ArrayList<>();
                        byMountPoint.put(mountPoint, group);
                    }
                    group.add(mount);
                }
                for (Map.Entry<String, List<v1.i_2>> entry : byMountPoint.entrySet()) {
                    String key = entry.getKey();
                    List<v1.i_2> value = entry.getValue();
                    boolean rootSource = false;
                    for (v1.i_2 mount : value) {
                        // The root markers are searched in the lowercased text fields of each
                        // record, so a marker in either field counts.
                        String description = ((String) mount.b + " " + (String) mount.k).toLowerCase(Locale.ROOT);
                        if (Q1.j_2.j0(description, "/data/adb", false) || Q1.j_2.j0(description, "magisk", false)
                                || Q1.j_2.j0(description, "kernelsu", false) || Q1.j_2.j0(description, "apatch", false)) {
                            rootSource = true;
                            break;
                        }
                    }
                    // Both conditions are required. Two entries for the same cacerts path with one
                    // containing /data/adb gives "重要". A single magisk-sourced entry, or
                    // duplicates with no marker, only produce an informational count line such as
                    // "挂载记录 1 条".
                    if (value.size() > 1 && rootSource) {
                        cacertsLines.add("重要: " + key + " 被异常Root来源重复挂载");
                    } else {
                        cacertsLines.add("信息: " + key + " 挂载记录 " + value.size() + " 条");
                    }
                }
            } catch (Exception unused) {
            }
            // Same rule as the overlay check: only a "重要" line raises DETECTED and CRITICAL.
            boolean cacertsImportant = false;
            for (String line : cacertsLines) {
                if (Q1.j_2.j0(line, "重要", false)) {
                    cacertsImportant = true;
                    break;
                }
            }
            List cacertsDetails = cacertsLines.isEmpty() ? app.detect.report.G_2.M("Cacerts: 正常") : cacertsLines;
            cacertsItem = new DetectionItem("game_cacerts", Category.MOUNT, "Cacerts挂载检测",
                    "检测cacerts重复挂载(证书劫持特征)(Launch方法)",
                    cacertsImportant ? Status.DETECTED : Status.NOT_DETECTED,
                    cacertsImportant ? Severity.CRITICAL : Severity.INFO, cacertsDetails, null, null, 384);
        }

        ArrayList<String> rwLines = new ArrayList<>();
        DetectionItem rwItem;
        collectRwResult:
        {
            ArrayList mounts;
            try {
                mounts = F1.b_2.V(new File("/proc/self/mounts"));
            } catch (Exception unused) {
                rwItem = new DetectionItem("game_rw_system", Category.MOUNT, "系统分区RW检测",
                        "检测系统分区是否被以读写模式挂载", Status.SKIPPED, Severity.INFO,
                        app.detect.report.G_2.M("mounts不可读，系统分区读写状态未知"), null, null, 384);
                break collectRwResult;
            }
            try {
                // Mount points must equal one of these paths exactly, so nested mounts such as
                // /system/etc are not considered here.
                List partitions = w1.m_2.Y(new String[]{"/system", "/vendor", "/product", "/system_ext"});
                for (Object item : mounts) {
                    String line = (String) item;
                    List fields = new I1.r_2("\\s+").d(0, line);
                    // /proc/self/mounts lines are device, mount point, filesystem type, options,
                    // …; shorter lines are skipped to keep the get(1) and get(3) calls in range.
                    if (fields.size() >= 4) {
                        String mountPoint = (String) fields.get(1);
                        for (Object partition : partitions) {
                            if (Intrinsics.areEqual(mountPoint, partition)) {
                                // The options field is checked for "rw,", as in "rw,relatime".
                                // Only writable mounts add a line, so read-only partitions leave
                                // rwLines empty.
                                if (Q1.j_2.j0((String) fields.get(3), "rw,", false)) {
                                    rwLines.add("重要: " + mountPoint + " 分区以读写(rw)挂载!");
                                }
                                // Stops comparing once the mount point has matched a partition,
                                // since it can equal only one of them.
                                break;
                            }
                        }
                    }
                }
            } catch (Exception unused) {
            }
            // Unlike the overlay and cacerts items, a clean result here is reported as SAFE rather
            // than INFO.
            List rwDetails = rwLines.isEmpty() ? app.detect.report.G_2.M("系统分区: 只读挂载(正常)") : rwLines;
            rwItem = new DetectionItem("game_rw_system", Category.MOUNT, "系统分区RW检测",
                    "检测系统分区是否被以读写模式挂载",
                    !rwLines.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED,
                    !rwLines.isEmpty() ? Severity.CRITICAL : Severity.SAFE, rwDetails, null, null, 384);
        }

        ArrayList<String> namespaceLines = new ArrayList<>();
        // Starts empty so that a failure to read init's link falls through to the third branch
        // below.
        String initNamespace = "";
        try {
            // Canonical paths resolve the namespace symlinks to their identifiers, so equal
            // strings mean this process and init share a mount namespace. If this read throws, the
            // outer catch leaves namespaceLines empty.
            String selfNamespace = new File("/proc/self/ns/mnt").getCanonicalPath();
            try {
                initNamespace = new File("/proc/1/ns/mnt").getCanonicalPath();
            } catch (Exception unused) {
            }
            // Sharing init's namespace is recorded only as information, never as a detection.
            if (Intrinsics.areEqual(selfNamespace, initNamespace) && !Q1.r_2.e0(initNamespace)) {
                namespaceLines.add("信息: Mount命名空间与init共享；不能脱离OEM/Android上下文判定Root");
            } else if (!Q1.r_2.e0(initNamespace)) {
                namespaceLines.add("正常: Mount命名空间与init隔离");
            } else {
                namespaceLines.add("正常: 无法读取init命名空间(SELinux安全保护)");
            }
        } catch (Exception unused) {
        }

        // The namespace item is always NOT_DETECTED with INFO severity; its lines serve only as
        // details.
        return w1.m_2.Y(new DetectionItem[]{itemCheckBindMounts, overlayItem, cacertsItem, rwItem,
                new DetectionItem("game_mount_ns", Category.MOUNT, "Mount命名空间",
                        "self vs init命名空间比较(Launch方法)", Status.NOT_DETECTED, Severity.INFO, namespaceLines,
                        null, null, 384)});
    }
}
