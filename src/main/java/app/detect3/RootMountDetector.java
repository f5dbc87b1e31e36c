/*
 * Combines three independent sources into one MOUNT detection item: the lines of
 * /proc/self/mounts, the records and lines of /proc/self/mountinfo, and a native mount scan. Each
 * source has its own try block, so a failure in one leaves the counts from the others intact.
 * Critical hits and warnings are tallied, and at the end they set the status, the severity and the
 * fallback evidence.
 */
package app.detect3;

import app.detect.checks.BannerParser;
import com.evvilio.detect.core.MountInfoParser;
import com.evvilio.detect.core.MountInfoRecord;
import com.evvilio.detect.core.NativeBridge;
import com.evvilio.detect.core.SensitiveMountAssessment;

import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.detect.report.DetectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class RootMountDetector {
    public static final RootMountDetector INSTANCE = new RootMountDetector();

    public static DetectionItem check() {
        int criticalCount = 0;
        int warningCount = 0;
        ArrayList evidence = new ArrayList();
        // Becomes true once either proc file has been read, even if later processing throws, and
        // it alone decides between SKIPPED and NOT_DETECTED.
        boolean readable = false;
        boolean mountsScanned = false;
        try {
            ArrayList mountLines = F1.b_2.V(new File("/proc/self/mounts"));
            readable = true;
            Iterator it = mountLines.iterator();
            while (it.hasNext()) {
                String line = (String) it.next();
                if (BannerParser.containsRootMarker(line)) {
                    evidence.add("重要: Root挂载: " + Q1.j_2.N0(120, line));
                    criticalCount++;
                }
            }
            // Set only after the whole loop, so a failed read leads to the unreadable note below.
            mountsScanned = true;
        } catch (Exception unused) {
        }
        if (!mountsScanned) {
            evidence.add("无法读取 /proc/self/mounts (权限限制)");
        }
        try {
            ArrayList<String> mountInfoLines = F1.b_2.V(new File("/proc/self/mountinfo"));
            readable = true;
            SensitiveMountAssessment assessment = MountInfoParser.analyzeMountInfo(mountInfoLines);
            Iterator recordIterator = assessment.records.iterator();
            while (recordIterator.hasNext()) {
                MountInfoRecord record = (MountInfoRecord) recordIterator.next();
                // A record is critical when the assessment reports shared backing, when its mount
                // point is listed as unexpected, or when its raw line has a root marker; otherwise
                // it counts as a warning.
                boolean critical = assessment.sharedBacking || assessment.unexpectedFileSystems.contains(record.mountPoint) || BannerParser.containsRootMarker(record.raw);
                evidence.add((critical ? "重要" : "警告") + ": 敏感硬件文件被独立挂载: " + record.mountPoint + ", fs=" + record.fileSystem + ", root=" + record.root + ", source=" + record.source);
                if (critical) {
                    criticalCount++;
                } else {
                    warningCount++;
                }
            }
            // This summary line is evidence only and changes neither count.
            if (assessment.sharedBacking) {
                evidence.add("重要: /proc/cpuinfo与soc0 serial_number共享同一挂载来源，符合批量硬件身份覆盖");
            }
            for (String line : mountInfoLines) {
                List fields = new I1.r_2("\\s+").d(0, line);
                int separatorIndex = fields.indexOf("-");
                // The filesystem type follows the "-" separator, the super options come two fields later
                String fieldAfterSeparator = separatorIndex >= 0 ? (String) w1.l_2.t0(separatorIndex + 1, fields) : null;
                String fsType = fieldAfterSeparator != null ? fieldAfterSeparator.toLowerCase(Locale.ROOT) : "";
                // In mountinfo the fields after "-" are the filesystem type, the source and the
                // super options, so the options text starts at separatorIndex + 3; with no "-"
                // both values stay empty.
                String superOptions = separatorIndex >= 0 ? w1.l_2.x0(w1.l_2.n0(fields, separatorIndex + 3), " ", null, null, null, 62).toLowerCase(Locale.ROOT) : "";
                if (BannerParser.containsRootMarker(line)) {
                    evidence.add("重要: mountinfo Root: " + Q1.j_2.N0(120, line));
                    criticalCount++;
                } else if (fsType.equals("overlay") && Q1.j_2.j0(superOptions, "upperdir=", false)) {
                    evidence.add("信息: OverlayFS挂载: " + Q1.j_2.N0(120, line));
                }
            }
        } catch (Throwable unused) {
        }
        try {
            String nativeResult = NativeBridge.INSTANCE.nativeScanMounts();
            // Either marker in the native result adds one critical hit, however many entries the
            // result reports.
            if (Q1.j_2.j0(nativeResult, "SUSPICIOUS", false) || Q1.j_2.j0(nativeResult, "SENSITIVE_", false)) {
                evidence.add("Native确认: " + nativeResult);
                criticalCount++;
            }
        } catch (Throwable unused) {
        }
        // Any hit means DETECTED; with none, SKIPPED only if neither proc file was read, otherwise
        // NOT_DETECTED. E.g. 0 critical hits and 2 warnings give DETECTED here and MEDIUM severity
        // below.
        Status status = (criticalCount > 0 || warningCount > 0) ? Status.DETECTED : !readable ? Status.SKIPPED : Status.NOT_DETECTED;
        Severity severity = criticalCount > 0 ? Severity.CRITICAL : warningCount > 0 ? Severity.MEDIUM : !readable ? Severity.INFO : Severity.SAFE;
        Category category = Category.MOUNT;
        // The fallback text is used only when no source added any evidence line.
        List items = evidence.isEmpty() ? DetectionUtils.singletonListOf(!readable ? "挂载表不可读，结果未知" : "挂载: 正常") : evidence;
        return new DetectionItem("root_mounts", category, "Root挂载检测", "扫描Root挂载及CPU/SoC身份文件的独立覆盖挂载", status, severity, items, null, null, 384);
    }
}
