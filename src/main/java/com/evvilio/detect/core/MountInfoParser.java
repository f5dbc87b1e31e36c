/*
 * Turns kernel mountinfo lines into MountInfoRecord objects and checks them. analyzeMountInfo
 * parses each line and keeps the records on the two sensitive mount points. It then checks their
 * filesystem types and groups them by device, root, type and source. isDex2oatMount parses a
 * single line and tests its mount point against the path set for the given API level. Lines that
 * fail to parse are silently dropped.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * mountinfo 行解析 + dex2oat/ART 挂载判定。
 */
public abstract class MountInfoParser {

    public static final Set<String> DEX2OAT_PATHS = w1.z.X(new String[]{
            "/apex/com.android.runtime/bin/dex2oat", "/apex/com.android.runtime/bin/dex2oatd"});
    public static final Set<String> DEX2OAT_ART_PATHS = w1.z.X(new String[]{
            "/apex/com.android.art/bin/dex2oat32", "/apex/com.android.art/bin/dex2oatd32",
            "/apex/com.android.art/bin/dex2oat64", "/apex/com.android.art/bin/dex2oatd64"});

    /** 找出 /proc/cpuinfo 与 serial_number 的挂载：文件系统类型不符的挂载点，以及同一来源挂到多个挂载点的情况。 */
    public static final SensitiveMountAssessment analyzeMountInfo(ArrayList<String> rawLines) {
        Set<String> sensitive = w1.z.X(new String[]{"/proc/cpuinfo", "/sys/devices/soc0/serial_number"});
        ArrayList<MountInfoRecord> mounts = new ArrayList<>();
        for (String line : rawLines) {
            MountInfoRecord r = parseMountInfoLine(line);
            if (r != null) mounts.add(r);
        }
        ArrayList<MountInfoRecord> sensitiveMounts = new ArrayList<>();
        for (MountInfoRecord m : mounts) {
            if (sensitive.contains(m.mountPoint)) sensitiveMounts.add(m);
        }
        LinkedHashSet<MountInfoRecord> fsIssues = new LinkedHashSet<>();
        for (MountInfoRecord it : sensitiveMounts) {
            // /proc/cpuinfo must be on proc and serial_number on sysfs; any other type, e.g.
            // cpuinfo on tmpfs, marks the record.
            if (Intrinsics.areEqual(it.mountPoint, "/proc/cpuinfo") ? !Intrinsics.areEqual(it.fileSystem, "proc")
                : (Intrinsics.areEqual(it.mountPoint, "/sys/devices/soc0/serial_number") && !Intrinsics.areEqual(it.fileSystem, "sysfs"))) {
                fsIssues.add(it);
            }
        }
        LinkedHashSet<String> fsMountPoints = new LinkedHashSet<>();
        for (MountInfoRecord r : fsIssues) fsMountPoints.add(r.mountPoint);
        LinkedHashMap<List<String>, List<MountInfoRecord>> groups = new LinkedHashMap<>();
        for (MountInfoRecord r : sensitiveMounts) {
            // Records whose device, root, filesystem type and source all agree share one bucket,
            // and groups keeps first-seen order.
            List<String> key = w1.m_2.Y(new String[]{r.device, r.root, r.fileSystem, r.source});
            List<MountInfoRecord> bucket = groups.get(key);
            if (bucket == null) {
                bucket = new ArrayList<>();
                groups.put(key, bucket);
            }
            bucket.add(r);
        }
        boolean deviceIssue = false;
        for (List<MountInfoRecord> group : groups.values()) {
            ArrayList<String> all = new ArrayList<>(w1.n_2.e0(group));
            for (MountInfoRecord mi : group) all.add(mi.mountPoint);
            // deviceIssue is set by the first group whose list has more than one element after
            // passing through w1.l_2.m0. That list is built from w1.n_2.e0 of the group plus the
            // group's mount points. The remaining groups are skipped once it is set.
            if (w1.l_2.m0(all).size() > 1) { deviceIssue = true; break; }
        }
        return new SensitiveMountAssessment(sensitiveMounts, fsMountPoints, deviceIssue);
    }

    /** 还原 mountinfo 字段里的八进制转义。 */
    public static final String unescapeMountField(String value) {
        // Pairs each octal escape the kernel writes in mountinfo with its character: 040 space,
        // 011 tab, 012 newline and, last, 134 backslash.
        value = Q1.r_2.g0(value, "\\040", " ");
        value = Q1.r_2.g0(value, "\\011", "\t");
        value = Q1.r_2.g0(value, "\\012", "\n");
        value = Q1.r_2.g0(value, "\\134", "\\");
        return value;
    }

    public static final boolean isDex2oatMount(int apiLevel, String line) {
        MountInfoRecord r = parseMountInfoLine(line);
        String mp = r != null ? r.mountPoint : null;
        if (mp == null) return false;
        // API levels below 29 always give false, as does a line that does not parse.
        if (apiLevel == 29) return DEX2OAT_PATHS.contains(mp);
        if (apiLevel >= 30) return DEX2OAT_ART_PATHS.contains(mp);
        return false;
    }

    /** 解析一行 mountinfo；格式不符时返回 null。 */
    public static final MountInfoRecord parseMountInfoLine(String line) {
        // Lines over 16384 characters are rejected before any further work.
        if (line.length() > 16384) return null;
        int sep = Q1.j_2.r0(line, " - ", 0, false, 6);
        if (sep < 0) return null;
        String head = Q1.j_2.O0(line.substring(0, sep)).toString();
        List<String> fixed = new I1.r_2("\\s+").d(0, head);
        String tail = Q1.j_2.O0(line.substring(sep + 3)).toString();
        List<String> tailParts = new I1.r_2("\\s+").d(0, tail);
        // A well-formed line such as "25 1 0:21 / /proc rw,nosuid - proc proc rw" has six fields
        // before " - ": id, parent, major:minor, root, mount point and options. It has three
        // after: type, source and super options. Fewer head or tail parts give null.
        if (fixed.size() < 6 || tailParts.size() < 3) return null;
        Integer mountId = Q1.q_2.Z(fixed.get(0));
        int mountIdValue;
        if (mountId != null) {
            // The mount id must parse and be positive, and the parent id must parse and be at
            // least 0. So an id of 0 is rejected while a parent of 0 is allowed.
            Integer positiveId = mountId > 0 ? mountId : null;
            if (positiveId == null) return null;
            mountIdValue = positiveId;
        } else {
            return null;
        }
        Integer parentIdOrNull = Q1.q_2.Z(fixed.get(1));
        int parentIdValue;
        if (parentIdOrNull != null) {
            Integer nonNegativeParent = parentIdOrNull >= 0 ? parentIdOrNull : null;
            if (nonNegativeParent == null) return null;
            parentIdValue = nonNegativeParent;
        } else {
            return null;
        }
        int parentId = parentIdValue;
        // device must be digits:digits in full, e.g. "0:21" passes and "0:x" fails.
        String device = Pattern.compile("\\d+:\\d+").matcher(fixed.get(2)).matches() ? fixed.get(2) : null;
        if (device == null) return null;
        // Only root, mount point and source are unescaped. The filesystem type and the original
        // line are stored as read, and options and optional fields are dropped.
        return new MountInfoRecord(
            mountIdValue,
            parentId,
            device,
            unescapeMountField(fixed.get(3)),
            unescapeMountField(fixed.get(4)),
            tailParts.get(0),
            unescapeMountField(tailParts.get(1)),
            line);
    }
}
