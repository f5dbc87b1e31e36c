/*
 * Produces one SELinux-policy item reporting root and hook-framework grants seen through a device
 * probe. On Android 10 and later it reads the probe output with DeviceProbe.readSelinuxStatus and
 * parses it with ProbeReportParser. It then maps the report's evidence keys to display labels,
 * evidence lines and structured fields. Older releases and incomplete reports short-circuit to an
 * item without findings.
 */
package app.detect3;

import android.os.Build;

import com.evvilio.detect.MapleApplication;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.ProbeReportParser;
import com.evvilio.detect.core.SelinuxPolicyOracleReport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.detect.report.DetectionUtils;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import kotlin.collections.CollectionsKt;
import app.scan.ui.ListUtils;
import app.scan.ui.MapUtils;
import app.scan.ui.ScanUiHelpers;
import app.ui.HashUtil;
import app.util.KeyValue;
import kotlin.jvm.internal.Intrinsics;

public final class SelinuxRootCheck
{
    public static final SelinuxRootCheck INSTANCE = new SelinuxRootCheck();

    /**
     * Returns a single-item list whichever branch is taken.
     */
    public static List rootPolicyChecks()
    {
        int sdk = Build.VERSION.SDK_INT;
        Severity info = Severity.INFO;
        Status skipped = Status.SKIPPED;
        CauseCategory thirdParty = CauseCategory.THIRD_PARTY;
        Category selinux = Category.SELINUX;
        DetectionItem detectionItem;

        // The App Zygote policy check needs Android 10 (API 29) or newer
        if (sdk < 29) {
            List evidence = DetectionUtils.singletonListOf("当前Android版本不支持App Zygote策略检查");
            detectionItem = new DetectionItem("root_policy_leak", selinux, "设备取得Root权限/免解",
                    "检查SELinux策略中的Root与Hook框架授权侧信道",
                    skipped, info, evidence, null, thirdParty, 128);
        } else {
            MapleApplication app = MapleApplication.instance;
            SelinuxPolicyOracleReport report = ProbeReportParser.parse(
                    DeviceProbe.readSelinuxStatus(ScanUiHelpers.getMapleApplication()));
            // Only a complete report leads to a verdict; otherwise its evidence is never examined.
            if (!report.complete) {
                String error = report.error;
                // An incomplete report with error FORMAT becomes ERROR. Any other error, including
                // null, becomes SKIPPED, and a null error is shown as UNKNOWN.
                Status status = Intrinsics.areEqual(error, "FORMAT") ? Status.ERROR : skipped;
                List evidence = DetectionUtils.singletonListOf("SELinux策略检查不可用(" + (error == null ? "UNKNOWN" : error)
                        + ")");
                detectionItem = new DetectionItem("root_policy_leak", selinux, "设备取得Root权限/免解",
                        "检查SELinux策略中的Root与Hook框架授权侧信道",
                        status, info, evidence, null, thirdParty, 128);
            } else {
                List found = report.evidence;
                boolean notEmpty = !found.isEmpty();
                // Known keys get display names; a key missing from this map is shown as its raw
                // text.
                Map labels = MapUtils.mapOfPairs(new KeyValue("MAGISK", "Magisk"), new KeyValue("KERNELSU", "KernelSU"),
                        new KeyValue("KERNELPATCH", "KernelPatch"), new KeyValue("LSPOSED", "LSPosed"),
                        new KeyValue("XPOSED", "Xposed"));
                // Any evidence key at all makes the item DETECTED with CRITICAL; no keys gives
                // NOT_DETECTED with SAFE.
                Status status = notEmpty ? Status.DETECTED : Status.NOT_DETECTED;
                Severity severity = notEmpty ? Severity.CRITICAL : Severity.SAFE;
                List list;
                if (!notEmpty) {
                    list = DetectionUtils.singletonListOf("当前SELinux策略视图未发现Root授权痕迹");
                } else {
                    ArrayList findings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(found, 10));
                    for (String key : (List<String>) found) {
                        String label = (String) labels.get(key);
                        if (label != null) {
                            key = label;
                        }
                        HashUtil.addFinding("重要: SELinux策略发现", key, "痕迹", findings);
                    }
                    // The handling advice line is appended after every finding line.
                    list = ListUtils.append(findings, "处置: 尝试更新Root管理器至最新CI版解决");
                }
                int capacity = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(found, 10));
                // Adds one field per evidence key, named from the lowercased key, so KERNELSU
                // becomes selinux_kernelsu with value true. Insertion follows the evidence order,
                // duplicate keys collapse into one field, and capacity never drops below 16.
                Map extraFields = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                Iterator iterator = found.iterator();
                while (iterator.hasNext()) {
                    String lowerCase = ((String) iterator.next()).toLowerCase(Locale.ROOT);
                    extraFields.put("selinux_".concat(lowerCase), "true");
                }
                detectionItem = new DetectionItem("root_policy_leak", selinux, "设备取得Root权限/免解",
                        "检查SELinux策略中的Root与Hook框架授权侧信道",
                        status, severity, list, extraFields, thirdParty);
            }
        }
        return DetectionUtils.singletonListOf(detectionItem);
    }
}
