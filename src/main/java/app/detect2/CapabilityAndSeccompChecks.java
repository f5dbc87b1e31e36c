/*
 * Builds two process-category detection items from /proc/self/status: one for the Linux capability
 * sets and one for the Seccomp field. runChecks fetches the status text twice, once for each half,
 * and each half collects readable detail strings into its own list. Each item's status and
 * severity are then chosen by testing its details for a marker word ("重要" for capabilities, "可疑"
 * for seccomp), so the wording of those strings drives the verdict. Read and parse failures are
 * caught inside runChecks and become a detail line and a SKIPPED status rather than an exception.
 * detect returns the same two-item list.
 */
package app.detect2;

import F1.b_2;
import P1.k_2;
import Q1.j_2;
import Q1.q_2;
import Q1.r_2;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import com.evvilio.detect.core.DeviceProbe;
import common.Screen;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import w1.l_2;
import w1.m_2;
import w1.t_2;

public final class CapabilityAndSeccompChecks {
    public static final CapabilityAndSeccompChecks INSTANCE = new CapabilityAndSeccompChecks();

    public static List runChecks() {
        // Used in place of the parsed lines whenever statusText is null, so the search loops below
        // still run and simply find no match.
        Iterable emptyLines = t_2.a;
        ArrayList capabilityDetails = new ArrayList();
        String statusText;
        try {
            statusText = b_2.W(new File("/proc/self/status"));
        } catch (Exception ignored) {
            // A failed read leaves statusText null; the check then goes on to report the data as
            // unavailable instead of aborting.
            statusText = null;
        }
        boolean hasCapEff = false;
        try {
            Iterable lines = statusText != null ? k_2.b0(j_2.v0(statusText)) : null;
            if (lines == null) {
                lines = emptyLines;
            }
            // Capability sets as listed in /proc/self/status, keyed by field name
            LinkedHashMap capabilities = new LinkedHashMap();
            // For each of the five field names, only the first line that matches the name plus a
            // colon is used. A field with no matching line yields an empty value and is left out
            // of the map, so later lookups treat it as absent.
            for (String capName : (List<String>) m_2.Y(new String[]{"CapInh", "CapPrm", "CapEff", "CapBnd", "CapAmb"})) {
                String capLine = null;
                Iterator it = lines.iterator();
                while (it.hasNext()) {
                    String line = (String) it.next();
                    if (r_2.h0(line, capName + ':', false)) {
                        capLine = line;
                        break;
                    }
                }
                String capValue = capLine != null ? j_2.O0(j_2.G0(capLine, ":", capLine)).toString() : "";
                if (capValue.length() > 0) {
                    capabilities.put(capName, capValue);
                }
            }
            // A missing CapEff gets a string of zeros, so the conversion below has input even when
            // the field is absent.
            String capEff = (String) capabilities.get("CapEff");
            if (capEff == null) {
                capEff = "0000000000000000";
            }
            // hasCapEff is read from the map, not from the fallback above, so a missing field ends
            // in SKIPPED rather than a clean NOT_DETECTED result.
            hasCapEff = capabilities.containsKey("CapEff");
            Long parsedCapEff = q_2.a0(16, capEff);
            // A null result from the radix-16 conversion becomes 0, so an unparsable CapEff is
            // handled like an empty effective set and takes the else branch below.
            long capEffValue = parsedCapEff != null ? parsedCapEff.longValue() : 0L;
            String capPrm = (String) capabilities.get("CapPrm");
            if (capPrm == null) {
                capPrm = "0000000000000000";
            }
            // Detail lines are written only when CapEff was found; CapInh and CapBnd are added
            // only when their own lines were present.
            if (hasCapEff) {
                capabilityDetails.add("CapEff: 0x" + capEff + " (有效能力)");
                capabilityDetails.add("CapPrm: 0x" + capPrm + " (允许能力)");
                String capInh = (String) capabilities.get("CapInh");
                if (capInh != null) {
                    capabilityDetails.add("CapInh: 0x" + capInh + " (继承)");
                }
                String capBnd = (String) capabilities.get("CapBnd");
                if (capBnd != null) {
                    capabilityDetails.add("CapBnd: 0x" + capBnd + " (边界)");
                }
                // Any nonzero effective value adds a "重要" line, which later makes the item
                // DETECTED and CRITICAL; a value that converts to 0 takes the else branch and the
                // item ends NOT_DETECTED and SAFE.
                if (capEffValue != 0) {
                    capabilityDetails.add("重要: 进程拥有提升的Linux能力!");
                    ArrayList capabilityNames = DeviceProbe.decodeCapabilities(capEffValue);
                    capabilityDetails.add("能力列表: " + l_2.x0(capabilityNames, ", ", null, null, null, 62));
                    // Holding CAP_SYS_ADMIN or CAP_SYS_PTRACE adds a second "重要" line. It does not
                    // change the verdict, which the line above has already made CRITICAL.
                    if (capabilityNames.contains("CAP_SYS_ADMIN") || capabilityNames.contains("CAP_SYS_PTRACE")) {
                        capabilityDetails.add("重要: 含系统管理员/调试能力 - Root特征");
                    }
                } else {
                    capabilityDetails.add("CapEff: 0 (正常-无权限提升)");
                }
            }
        } catch (Exception ignored) {
            // If the exception came before hasCapEff was set, the unavailable line below is added
            // as well; if it came after, only this line is added and the verdict rests on what was
            // recorded so far.
            capabilityDetails.add("Capabilities读取失败");
        }
        if (!hasCapEff) {
            capabilityDetails.add("Capabilities: /proc/self/status不可用或缺少CapEff");
        }
        // important becomes true at the first detail that passes the j_2.j0 test against "重要"; the
        // loop stops there.
        boolean important = false;
        if (!capabilityDetails.isEmpty()) {
            Iterator it2 = capabilityDetails.iterator();
            while (it2.hasNext()) {
                if (j_2.j0((String) it2.next(), "重要", false)) {
                    important = true;
                    break;
                }
            }
        }
        Category category = Category.PROCESS;
        // Precedence is DETECTED if important, then SKIPPED if CapEff was absent, otherwise
        // NOT_DETECTED. Severity follows the same order: CRITICAL, INFO, SAFE.
        DetectionItem capabilityItem = new DetectionItem("game_capabilities", category, "Linux能力检测", "CapEff/CapPrm提升检测(ECA等级实证§8.1)", important ? Status.DETECTED : !hasCapEff ? Status.SKIPPED : Status.NOT_DETECTED, important ? Severity.CRITICAL : !hasCapEff ? Severity.INFO : Severity.SAFE, capabilityDetails.isEmpty() ? Screen.listOf("Capabilities: 正常") : capabilityDetails, null, null, 384);
        ArrayList seccompDetails = new ArrayList();
        String seccompStatusText = null;
        try {
            // The status text is fetched again on its own, so the seccomp result does not depend
            // on how the capability half went.
            seccompStatusText = b_2.W(new File("/proc/self/status"));
        } catch (Exception ignored) {
        }
        boolean hasSeccomp = false;
        try {
            Iterable lines = seccompStatusText != null ? k_2.b0(j_2.v0(seccompStatusText)) : null;
            String seccompLine = null;
            Iterator it3 = (lines == null ? emptyLines : lines).iterator();
            while (it3.hasNext()) {
                String line = (String) it3.next();
                if (r_2.h0(line, "Seccomp:", false)) {
                    seccompLine = line;
                    break;
                }
            }
            // hasSeccomp only records that a Seccomp: line exists. If the value then fails to
            // convert, the inner catch adds no detail, the list stays empty, and the item shows
            // "Seccomp: 正常" with NOT_DETECTED.
            hasSeccomp = seccompLine != null;
            if (hasSeccomp) {
                try {
                    Integer parsedMode = q_2.Z(j_2.O0(j_2.G0(seccompLine, ":", seccompLine)).toString());
                    // A null conversion result becomes -1, which falls into the unknown-state
                    // branch, for example "信息: Seccomp状态未知(-1)".
                    int seccompMode = parsedMode != null ? parsedMode : -1;
                    // Mode 0 is the only value that gets the "可疑" prefix, so it is the only case
                    // that makes the item DETECTED. Modes 1, 2 and any other number are
                    // informational.
                    if (seccompMode == 0) {
                        seccompDetails.add("可疑: Seccomp已禁用(0)");
                    } else if (seccompMode == 1) {
                        seccompDetails.add("信息: Seccomp严格模式(1)");
                    } else if (seccompMode != 2) {
                        seccompDetails.add("信息: Seccomp状态未知(" + seccompMode + ")");
                    } else {
                        seccompDetails.add("正常: Seccomp过滤模式(2)");
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
            // Any outer failure counts as the field being missing, so the unavailable line is
            // added and the item becomes SKIPPED.
            hasSeccomp = false;
        }
        if (!hasSeccomp) {
            seccompDetails.add("Seccomp: /proc/self/status不可用或缺少Seccomp字段");
        }
        boolean suspicious = false;
        if (!seccompDetails.isEmpty()) {
            Iterator it4 = seccompDetails.iterator();
            while (it4.hasNext()) {
                if (j_2.j0((String) it4.next(), "可疑", false)) {
                    suspicious = true;
                    break;
                }
            }
        }
        // Severity is MEDIUM only for a suspicious result. Both the SKIPPED and NOT_DETECTED
        // outcomes keep INFO, unlike the capability item, which uses SAFE for a clean result.
        DetectionItem seccompItem = new DetectionItem("game_seccomp", category, "Seccomp状态检测", "检查seccomp沙箱是否被禁用", suspicious ? Status.DETECTED : !hasSeccomp ? Status.SKIPPED : Status.NOT_DETECTED, suspicious ? Severity.MEDIUM : Severity.INFO, seccompDetails.isEmpty() ? Screen.listOf("Seccomp: 正常") : seccompDetails, null, null, 384);
        // The order is fixed: the capability item first, then the seccomp item.
        return m_2.Y(new DetectionItem[]{capabilityItem, seccompItem});
    }

    /** The game scan's capability and seccomp check. */
    public static java.util.List<app.model.DetectionItem> detect() {
        return runChecks();
    }
}
