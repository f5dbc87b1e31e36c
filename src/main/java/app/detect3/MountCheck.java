/*
 * Runs one of three mount-related checks from a single invoke method, chosen by the kind fixed at
 * construction. Kind 0 probes the paths in ProcParser.ADB_PATHS. Kind 1 compares each system
 * path's stat device number with its mount table entry. Any other kind scans mount points for
 * root-framework directories. Each branch takes a DetectionItem and returns a copy carrying
 * status, severity, report lines and a THIRD_PARTY cause.
 */
package app.detect3;

import android.system.Os;
import android.system.StructStat;

import functions.BaselineInvoker;
import app.detect.report.ReportUtils;
import base.AbstractCheck;
import app.model.Status;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import kotlin.collections.CollectionsKt;
import app.scan.ui.ListUtils;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.util.KeyValue;
import app.ui.HashUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MountCheck extends AbstractCheck implements BaselineInvoker {
    /**
     * Picks the branch in invoke: 0, 1, or any other value for the mount-point scan.
     */
    public final int kind;

    public MountCheck(int id, Object target, Class type, String ruleId, String description, int status, int kind) {
        super(id, status, type, target, ruleId, description);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        // MEDIUM is the positive-finding severity for kinds 0 and 1, and SAFE the clean one; the
        // counter i is used only by kind 1.
        Severity severity2 = Severity.MEDIUM;
        int i = 0;
        Severity severity3 = Severity.SAFE;
        Status status5 = Status.NOT_DETECTED;
        Status status6 = Status.DETECTED;
        switch (this.kind) {
            case 0: {
                DetectionItem p0_0 = (DetectionItem) p0;
                List<String> adbPaths = ProcParser.ADB_PATHS;
                // The returned pair holds the list of paths found (first) and a count (second);
                // the status below needs both.
                KeyValue statExistingPaths = RootDetector.statExistingPaths(adbPaths);
                List param = (List) statExistingPaths.first;
                int iIntValue = ((Number) statExistingPaths.second).intValue();
                // Found paths mean DETECTED; otherwise a count equal to the number of probed paths
                // means SKIPPED, else NOT_DETECTED. Example: 5 probed paths, none found and a
                // count of 5 give SKIPPED, still with SAFE severity.
                Status status = !param.isEmpty() ? status6
                        : iIntValue == adbPaths.size() ? Status.SKIPPED : status5;
                if (param.isEmpty()) {
                    severity2 = severity3;
                }
                List listSingletonListOf;
                if (!param.isEmpty()) {
                    // Builds one 可疑 line per found path.
                    ArrayList suspicious = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(param, 10));
                    listSingletonListOf = suspicious;
                    Iterator it = param.iterator();
                    while (it.hasNext()) {
                        HashUtil.appendEntry("可疑: ", (String) it.next(), suspicious);
                    }
                } else {
                    listSingletonListOf = ReportUtils.singletonListOf("系统异常可执行文件: 未发现");
                }
                return DetectionItem.copy$default(p0_0, status, severity2, listSingletonListOf, null, CauseCategory.THIRD_PARTY, 143);
            }
            case 1: {
                DetectionItem p0_1 = (DetectionItem) p0;
                ArrayList<MountInfoDevice> mountInfo = RootDetector.readMountInfo();
                Severity severity4 = Severity.INFO;
                Status status7 = Status.SKIPPED;
                DetectionItem result;
                // A null mount table reports the check as SKIPPED at INFO severity, leaving the
                // item's lines unchanged.
                if (mountInfo == null) {
                    result = DetectionItem.copy$default(p0_1, status7, severity4, null, null, null, 463);
                } else {
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (String path : (List<String>) ProcParser.SYSTEM_PATHS) {
                        StructStat stat;
                        // Paths that cannot be stat'ed, such as ones absent on this device, are
                        // skipped and not counted.
                        try {
                            stat = Os.stat(path);
                        } catch (Throwable th) {
                            continue;
                        }
                        MountInfoDevice mountDevice = ProcParser.findMountEntry(path, mountInfo);
                        if (mountDevice != null) {
                            String fsType = mountDevice.fsType;
                            // overlay挂载的设备号本就与底层不同，不参与比对
                            if (!StringUtils.contains(fsType, "overlay", true)) {
                                // Only paths that actually get compared are counted, and that
                                // count decides SKIPPED below.
                                i++;
                                // The formatted stat device number is compared as a string with
                                // the entry's majorMinor value; any difference becomes a report
                                // line.
                                String formatted = ProcParser.formatDeviceId(stat.st_dev);
                                String str = mountDevice.majorMinor;
                                if (!Objects.equals(formatted, str)) {
                                    arrayList.add("可疑: " + path + " 设备号" + formatted + " 与挂载点" + mountDevice.mountPoint + "(" + str + " " + fsType + ")不一致");
                                }
                            }
                        }
                    }
                    // With no path compared the result is SKIPPED at INFO. Otherwise mismatches
                    // give DETECTED at MEDIUM with one line each, and no mismatches give
                    // NOT_DETECTED at SAFE with a summary line. Example: 4 paths compared with 1
                    // mismatch yield DETECTED, MEDIUM and a single 可疑 line.
                    result = i == 0 ? DetectionItem.copy$default(p0_1, status7, severity4, null, null, null, 463) : DetectionItem.copy$default(p0_1, !arrayList.isEmpty() ? status6 : status5, !arrayList.isEmpty() ? severity2 : severity3, arrayList.isEmpty() ? ReportUtils.singletonListOf("已比对" + i + "个系统路径，设备号与挂载表一致") : arrayList, null, CauseCategory.THIRD_PARTY, 143);
                }
                return result;
            }
            default: {
                DetectionItem p0_2 = (DetectionItem) p0;
                ArrayList<MountInfoDevice> mountInfo2 = RootDetector.readMountInfo();
                DetectionItem result;
                if (mountInfo2 == null) {
                    result = DetectionItem.copy$default(p0_2, Status.SKIPPED, Severity.INFO, null, null, null, 463);
                } else {
                    ArrayList<MountInfoDevice> arrayList2 = new ArrayList<>();
                    for (MountInfoDevice mountInfoDevice : mountInfo2) {
                        List param4 = ProcParser.LOGD_PROPS;
                        String str2 = mountInfoDevice.mountPoint;
                        // The /apex, /mnt/opex and /mnt/vendor exclusions are tested first and win
                        // over any marker. Among the remaining entries, a mount point is kept if
                        // it starts with /data/adb, /debug_ramdisk or /sbin/.magisk, or contains
                        // /ksu, magisk or apatch. Example: /data/adb/modules is kept, while
                        // /apex/foo/magisk is dropped.
                        if (!StringUtils2.startsWith(str2, "/apex", false) && !StringUtils2.startsWith(str2, "/mnt/opex", false) && !StringUtils2.startsWith(str2, "/mnt/vendor", false) && (StringUtils2.startsWith(str2, "/data/adb", false) || StringUtils2.startsWith(str2, "/debug_ramdisk", false) || StringUtils2.startsWith(str2, "/sbin/.magisk", false) || StringUtils.contains(str2, "/ksu", false) || StringUtils.contains(str2, "magisk", false) || StringUtils.contains(str2, "apatch", false))) {
                            arrayList2.add(mountInfoDevice);
                        }
                    }
                    // At most the first 8 matches are reported; any match means DETECTED at
                    // CRITICAL severity.
                    List<MountInfoDevice> listTake = ListUtils.take((List) arrayList2, 8);
                    Status status8 = !listTake.isEmpty() ? status6 : status5;
                    Severity severity5 = !listTake.isEmpty() ? Severity.CRITICAL : severity3;
                    List lines;
                    if (!listTake.isEmpty()) {
                        ArrayList<String> hooks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listTake, 10));
                        for (MountInfoDevice device : listTake) {
                            hooks.add(HashUtil.startBuilder("检测到KernelSU Hook: ", device.source, " -> ").append(device.mountPoint).toString());
                        }
                        // A remediation line is appended after the per-mount source and mount
                        // point lines.
                        lines = ListUtils.plus(hooks, "处置: 尝试更新Root管理器至最新CI版本解决");
                    } else {
                        // With no matching entry the result is NOT_DETECTED at SAFE, with a single
                        // line.
                        lines = ReportUtils.singletonListOf("挂载表中未发现Root框架痕迹");
                    }
                    result = DetectionItem.copy$default(p0_2, status8, severity5, lines, null, CauseCategory.THIRD_PARTY, 143);
                }
                return result;
            }
        }
    }
}
