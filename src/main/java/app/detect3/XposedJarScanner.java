/*
 * Checks /proc/self/maps lines for a mapped XposedBridge.jar and turns the result into one
 * hook-category detection item with status, severity, detail lines and a match-count metric. It
 * also holds two constant tables: cache field names and labels keyed by device-identifier API
 * names.
 */
package app.detect3;

import app.detect.report.ReportUtils;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.ui.HashUtil;
import com.evvilio.detect.core.ProcMountFiltersKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class XposedJarScanner {
    public static final List<String> cacheNames = w1.m_2.Y(new String[]{"fieldCache", "methodCache", "constructorCache"});
    public static final LinkedHashMap<String, String> apiLabels = w1.y_2.P(new v1.d_2("getDeviceId", "IMEI"), new v1.d_2("SERIAL", "序列号"), new v1.d_2("getSSID", "SSID"), new v1.d_2("getMacAddress", "MAC"), new v1.d_2("BluetoothAdapter#getAddress", "蓝牙地址"), new v1.d_2("Secure#getString", "AndroidID"), new v1.d_2("getSubscriberId", "IMSI"), new v1.d_2("getLatitude", "纬度"), new v1.d_2("getLongitude", "经度"));

    public static final DetectionItem detectXposedJar(List<String> mapsLines) {
        CauseCategory causeCategory = CauseCategory.PROTOCOL_VIOLATION;
        Category category = Category.HOOK;
        // A null list means the maps file could not be read, so the item is SKIPPED at INFO
        // severity with no metric map, instead of being reported as not detected.
        if (mapsLines == null) {
            return new DetectionItem("xposed_jar_mapping", category, "Xposed桥接包已映射", "进程内已映射 XposedBridge.jar（按 .jar 后缀过滤，避免 odex/vdex 同名误判）", Status.SKIPPED, Severity.INFO, ReportUtils.singleLine("/proc/self/maps不可读，结果未评估"), null, causeCategory, 128);
        }
        ArrayList<String> matches = new ArrayList<>();
        Iterator<String> it = mapsLines.iterator();
        while (it.hasNext()) {
            String next = it.next();
            // Strips the leading maps fields so that only the path part is tested.
            String lineValue = ProcMountFiltersKt.stripLineFields(next);
            String path = Q1.j_2.A0(lineValue, " (deleted)");
            // Both the .jar test and the XposedBridge.jar test must pass; as the item description
            // states, this keeps odex or vdex mappings with the same name from matching.
            if (Q1.r_2.c0(path, ".jar", false) && Q1.j_2.j0(path, "XposedBridge.jar", false)) {
                // The unstripped line is kept, so the details show the full maps entry.
                matches.add(next);
            }
        }
        // A single matching line is enough to mark the item detected with HIGH severity; no match
        // gives NOT_DETECTED with SAFE.
        boolean detected = !matches.isEmpty();
        List details;
        if (!matches.isEmpty()) {
            List header = w1.m_2.Y(new String[]{"重要: 命中 XposedBridge.jar", HashUtil.labelWithCount(matches.size(), "映射条数: ")});
            // At most three matching lines, each shortened to 140 characters
            Iterable firstMatches = w1.l_2.L0(matches, 3);
            List<Object> shortened = new ArrayList<>(w1.n_2.e0(firstMatches));
            for (String line : (Iterable<String>) firstMatches) {
                shortened.add(Q1.j_2.N0(140, line));
            }
            details = w1.l_2.D0(header, shortened);
        } else {
            details = ReportUtils.singleLine("未命中");
        }
        // The metric stores the match count as a string, "0" when nothing matched.
        return new DetectionItem("xposed_jar_mapping", category, "Xposed桥接包已映射", "进程内已映射 XposedBridge.jar（按 .jar 后缀过滤，避免 odex/vdex 同名误判）", detected ? Status.DETECTED : Status.NOT_DETECTED, detected ? Severity.HIGH : Severity.SAFE, details, HashUtil.singleEntryMap("xposed_bridge_jar_mappings", String.valueOf(matches.size())), causeCategory);
    }
}
