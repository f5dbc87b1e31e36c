/*
 * Produces two detection items from local system state: a developer-options item from three
 * Settings.Global flags, and a Linux capabilities item from the CapEff line of /proc/self/status.
 * Each setting read and the status file read are guarded separately, so one failure only drops its
 * own finding. Findings are collected as text lines. Each item's severity then comes from scanning
 * those lines for a marker ('已开启' for settings, '重要' for capabilities), so the messages and the
 * scans must stay in step.
 */
package app.detect3;

import android.content.Context;
import android.provider.Settings;

import com.evvilio.detect.MapleApplication;
import com.evvilio.detect.core.DeviceProbe;

import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.scan.ui.ScanUiHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SystemStateChecks {
    public static final SystemStateChecks INSTANCE = new SystemStateChecks();

    public static List<DetectionItem> collectChecks() {
        ArrayList devFindings = new ArrayList<>();
        MapleApplication application = MapleApplication.instance;
        Context context = ScanUiHelpers.getMapleApplication();
        try {
            // Value 0 adds a 'closed' line and 1 an informational line. Any other nonzero value
            // adds nothing, and a read failure is silently skipped.
            int devSettings = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0);
            if (devSettings != 0) {
                if (devSettings == 1) {
                    devFindings.add("信息: 开发者选项已开启(用户配置)");
                }
            } else {
                devFindings.add("开发者选项: 已关闭(正常)");
            }
        } catch (Exception e) {
        }
        try {
            int adbEnabled = Settings.Global.getInt(context.getContentResolver(), "adb_enabled", 0);
            if (adbEnabled != 0) {
                if (adbEnabled == 1) {
                    devFindings.add("信息: USB调试已开启(用户配置)");
                }
            } else {
                devFindings.add("USB调试: 已关闭(正常)");
            }
        } catch (Exception e) {
        }
        try {
            // For ADB over WiFi only the value 1 is reported; 0 adds no 'closed' line, unlike the
            // two settings above.
            if (Settings.Global.getInt(context.getContentResolver(), "adb_wifi_enabled", 0) == 1) {
                devFindings.add("信息: ADB over WiFi已开启(用户配置)");
            }
        } catch (Exception e) {
        }
        Category category = Category.PROPERTY;
        Status status = Status.NOT_DETECTED;
        boolean contains = false;
        if (!devFindings.isEmpty()) {
            Iterator it = devFindings.iterator();
            while (it.hasNext()) {
                // contains is set when Q1.j_2.j0 reports '已开启' in a finding; only the three
                // 'enabled' messages carry that marker.
                if (Q1.j_2.j0((String) it.next(), "已开启", false)) {
                    contains = true;
                    break;
                }
            }
        }
        // Status stays NOT_DETECTED even when an option is enabled, which only raises severity
        // from SAFE to INFO under a user-configuration cause. If every read failed, a single
        // 'normal' line is shown.
        DetectionItem detectionItem = new DetectionItem("dev_settings", category, "开发者选项检测", "检查开发者选项+USB调试+ADB WiFi状态", status, contains ? Severity.INFO : Severity.SAFE, devFindings.isEmpty() ? app.detect.report.G_2.M("开发者选项: 正常") : devFindings, null, CauseCategory.USER_CONFIGURATION, 128);
        ArrayList capFindings = new ArrayList<>();
        boolean capAvailable = false;
        String capEffLine = null;
        try {
            String statusText = null;
            try {
                // A failure to read the file leaves statusText null, which later counts as
                // capabilities being unavailable.
                statusText = F1.b_2.W(new File("/proc/self/status"));
            } catch (Exception e) {
            }
            if (statusText != null) {
                P1.c_2 lines = Q1.j_2.v0(statusText);
                Iterator lineIterator = ((P1.i_2) lines.b).iterator();
                while (lineIterator.hasNext()) {
                    Object line = lines.c.m(lineIterator.next());
                    // The scan stops at the first line that passes the 'CapEff:' check.
                    if (Q1.r_2.h0((String) line, "CapEff:", false)) {
                        capEffLine = (String) line;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            capEffLine = null;
        }
        if (capEffLine != null) {
            try {
                String capEff = Q1.j_2.O0(Q1.j_2.G0(capEffLine, ":", capEffLine)).toString();
                Long parsed = Q1.q_2.a0(16, capEff);
                // A null parse result is treated as zero, so an unparsable value is reported as
                // having no elevated capability.
                long longValue = parsed != null ? parsed : 0L;
                capFindings.add("CapEff: 0x" + capEff);
                // A nonzero mask adds the '重要' marker line plus one line per name returned by
                // DeviceProbe.decodeCapabilities.
                if (longValue != 0L) {
                    capFindings.add("重要: 进程拥有提升的Linux能力(非0)!");
                    Iterator capabilities = DeviceProbe.decodeCapabilities(longValue).iterator();
                    while (capabilities.hasNext()) {
                        capFindings.add("  能力: " + (String) capabilities.next());
                    }
                } else {
                    capFindings.add("CapEff: 0 (正常-无权限提升)");
                }
            } catch (Exception e) {
            }
            // capAvailable is set once a CapEff line is found, even if parsing threw. In that case
            // the item is NOT_DETECTED with whatever lines were added, or the 'Capabilities: 正常'
            // fallback if none were.
            capAvailable = true;
        }
        if (!capAvailable) {
            capFindings.add("Capabilities: /proc/self/status不可用或缺少CapEff");
        }
        boolean important = false;
        if (!capFindings.isEmpty()) {
            Iterator it = capFindings.iterator();
            while (it.hasNext()) {
                if (Q1.j_2.j0((String) it.next(), "重要", false)) {
                    important = true;
                    break;
                }
            }
        }
        Category category2 = Category.PROCESS;
        // Outcome order: any '重要' line gives DETECTED/CRITICAL; otherwise a missing CapEff gives
        // SKIPPED/INFO; otherwise NOT_DETECTED/SAFE. For example, CapEff 0 adds only lines without
        // '重要', giving NOT_DETECTED.
        return w1.m_2.Y(new DetectionItem[]{detectionItem,
                new DetectionItem("general_capabilities", category2, "Linux能力检测", "检查CapEff是否有提升系统能力", important ? Status.DETECTED : !capAvailable ? Status.SKIPPED : status, important ? Severity.CRITICAL : !capAvailable ? Severity.INFO : Severity.SAFE, capFindings.isEmpty() ? app.detect.report.G_2.M("Capabilities: 正常") : capFindings, null, null, 384)});
    }
}
