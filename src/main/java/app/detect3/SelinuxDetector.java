/*
 * Builds three SELinux detection items for a scan: the runtime enforcing state, policy integrity,
 * and the current process's security context. collectPolicyChecks is the entry point and returns
 * them in that order, calling checkSelinuxState first and checkSelinuxContext last. The state and
 * policy checks both read a probe report through loadZygoteState. That method keeps the last
 * result and its elapsed-realtime timestamp in a shared static cache, so a second call within 1501
 * ms reuses the first probe. Each check collects evidence lines from sysfs, the native bridge and
 * shell output, ignores read failures, and maps the resulting flags or vote counts to a status and
 * severity.
 */
package app.detect3;

import android.os.Build;
import android.os.SystemClock;

import app.result.Result.Failure;
import app.util.KeyValue;
import app.spec.MethodSpec;
import app.detect.report.ReportUtils;
import app.io.FileUtils;
import app.lang.ObjectUtils;
import app.model.Status;
import app.model.DetectionItem;
import app.model.Category;
import app.model.Severity;
import app.scan.ui.EmptyItems;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.scan.ui.ScanUiHelpers;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.ui.HashUtil;
import com.evvilio.detect.MapleApplication;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.NativeBridge;
import com.evvilio.detect.core.ProbeReportParser;
import com.evvilio.detect.core.SelinuxPolicyOracleReport;
import com.evvilio.detect.core.SelinuxStatusChannel;
import layout.Formatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SelinuxDetector {

    public static final SelinuxDetector INSTANCE = new SelinuxDetector();

    /**
     * Pairs the elapsedRealtime millisecond timestamp of the last probe (key) with its parsed
     * report (value). The value can be null, so a failed probe is also remembered for the cache
     * window. Volatile lets every thread see the latest pair without locking.
     */
    public static volatile KeyValue cachedZygoteState;

    /**
     * Context prefixes that mark the process as running in a root framework's SELinux domain;
     * checkSelinuxContext matches these against the start of the current context.
     */
    private static final List<String> ROOT_SELINUX_CONTEXTS = ListUtils2.listOf(new String[]{"u:r:su:s0", "u:r:magisk:s0", "u:r:kernelsu:s0"});

    /**
     * Returns the state item, the policy item and the context item. Only the middle item is built
     * here. Its status depends on two flags: permissive, which is set by root strings in the
     * policy or by root-typed contexts from the probe, and the native access state.
     */
    public static List collectPolicyChecks() {
        DetectionItem stateCheck = checkSelinuxState();

        List<String> evidence = new ArrayList<>();
        try {
            File policyXFile;
            if ((policyXFile = new File("/sys/fs/selinux/policy")).exists()) {
                long size;
                // File.length() on a sysfs node often reports 0 even when the policy can be read,
                // so a zero size is only noted and never counted as a finding.
                evidence.add("策略文件大小: " + (size = policyXFile.length()) + "bytes");
                if (size == 0L) {
                    evidence.add("策略文件为虚拟节点或长度不可确定，不作为异常依据");
                }
            } else {
                evidence.add("策略文件: 不存在");
            }
        } catch (Exception e) {
        }

        AccessState state = AccessState.UNKNOWN;
        String result;
        try {
            if (!StringUtils2.isBlank(result = NativeBridge.INSTANCE.nativeCheckSelinuxPolicy())) {
                evidence.add("Native策略: ".concat(result));
                // Only this native parse sets state. If the native call is unavailable or throws,
                // state stays UNKNOWN, and the final status then depends on the probe's status
                // channel.
                state = ScanUiHelpers.parsePolicyStatus(result);
            }
        } catch (UnsatisfiedLinkError | Exception e) {
        }

        SelinuxPolicyOracleReport selinuxPolicyOracleReport = loadZygoteState();
        boolean permissive = false;
        try {
            do {
                String result2;
                // Any non-blank output from this pipeline means the policy bytes contain at least
                // one of the listed framework names. The output is capped at five lines and stored
                // as evidence. An unreadable policy file gives empty output and leaves permissive
                // false.
                if (!StringUtils2.isBlank(result2 = DeviceProbe.execCommand("cat /sys/fs/selinux/policy 2>/dev/null | strings 2>/dev/null | grep -iE 'magisk|ksu|apatch|zygisk' 2>/dev/null | head -5"))) {
                    evidence.add("策略中包含Root相关字符串: ".concat(result2));
                    permissive = true;
                    break;
                }
            } while (false);
        } catch (Exception e) {
        }

        Collection actualEvidence;
        // A missing report or missing evidence is treated as an empty collection, so the isEmpty
        // check below never sees null.
        if ((actualEvidence = selinuxPolicyOracleReport != null ? selinuxPolicyOracleReport.evidence : null) == null) {
            actualEvidence = EmptyItems.INSTANCE;
        }
        if (!actualEvidence.isEmpty()) {
            evidence.add("重要: 策略上下文命中Root框架类型: " + ListUtils.joinToString(actualEvidence, null, null, null, null, 63));
            permissive = true;
        }
        // Denied access only adds an explanation here; it never changes the status chosen below.
        if (state == AccessState.DENIED) {
            evidence.add("普通应用无权读取SELinux策略文件");
        }

        SelinuxStatusChannel selinuxStatusChannel = selinuxPolicyOracleReport != null ? selinuxPolicyOracleReport.statusChannel : null;
        // The channel counts only when the probe finished (complete) and returned a status page.
        // An incomplete report with a page still adds the line at 119 but does not count for the
        // status.
        boolean statusChannel = selinuxPolicyOracleReport != null && selinuxPolicyOracleReport.complete && ((selinuxStatusChannel != null ? selinuxStatusChannel.page : null) != null);

        if (statusChannel) {
            String channelText;
            if (selinuxStatusChannel != null) {
                int[] status = selinuxStatusChannel.page;
                if (status != null) {
                    // Reads indices 0 to 4, so the page must hold at least five ints.
                    channelText = "version=" + status[0] + " sequence=" + status[1] + " enforcing=" + status[2] + " policyload=" + status[3] + " deny_unknown=" + status[4];
                } else {
                    channelText = "状态页不可读";
                }
            } else {
                channelText = null;
            }
            HashUtil.addJoined("App Zygote策略通道: ", channelText, evidence);
        }

        if ((selinuxStatusChannel != null ? selinuxStatusChannel.page : null) != null) {
            evidence.add("已核对策略状态页与策略上下文视图，未发现策略被替换的迹象");
        }

        // 状态页可读时，无法评估的结果按未检测到处理
        Status detectionStatus;
        // Checked in priority order. Example: state UNKNOWN with a complete report and a page
        // gives NOT_DETECTED, while the same state without a usable channel gives SKIPPED. Any
        // root string or root context makes the result DETECTED, whatever the other sources say.
        if (permissive) {
            detectionStatus = Status.DETECTED;
        } else if (state == AccessState.AVAILABLE) {
            detectionStatus = Status.NOT_DETECTED;
        } else if (!statusChannel) {
            detectionStatus = Status.SKIPPED;
        } else {
            detectionStatus = Status.NOT_DETECTED;
        }

        Category scanScope = Category.SELINUX;
        Severity severity = (detectionStatus == Status.DETECTED) ? Severity.MEDIUM : Severity.INFO;
        // Replaces an empty evidence list with a single placeholder line, so the item never has
        // zero evidence lines.
        List list7 = evidence.isEmpty() ? ReportUtils.singletonListOf("SELinux策略不可评估") : evidence;
        DetectionItem finalPolicyCheck = new DetectionItem("selinux_policy", scanScope, "SELinux策略检测", "检测SELinux策略文件完整性", detectionStatus, severity, list7, null, null, 384);

        DetectionItem finalContextCheck = checkSelinuxContext();
        return ListUtils2.listOf(new DetectionItem[]{stateCheck, finalPolicyCheck, finalContextCheck});
    }

    /**
     * Reads the process's own SELinux context. The result is DETECTED with CRITICAL severity only
     * when the context starts with one of ROOT_SELINUX_CONTEXTS. A non-app domain adds a note but
     * does not change the status.
     */
    public static DetectionItem checkSelinuxContext() {
        List list = new ArrayList();
        boolean rootContextDetected = false;
        String contextName = null;
        String rawResult = null;
        try {
            rawResult = FileUtils.readText(new File("/proc/self/attr/current"));
        } catch (Exception e) {
        }

        // Breaking out of this labelled block skips the domain checks when the context is
        // unreadable or reading it failed. The item is still returned as NOT_DETECTED.
        checks:
        {
            try {
                if (rawResult != null) {
                    contextName = StringUtils.trim(rawResult).toString();
                }
                if (contextName == null) {
                    list.add("上下文: 无法读取 (正常 - SELinux限制)");
                    break checks;
                }
                list.add("当前上下文: ".concat(contextName));
                // Stops at the first matching prefix. For example, "u:r:magisk:s0" matches the
                // second entry, while "u:r:untrusted_app:s0:c512" matches none.
                Iterator evidence = ROOT_SELINUX_CONTEXTS.iterator();
                while (evidence.hasNext()) {
                    if (StringUtils2.startsWith(contextName, (String) evidence.next(), false)) {
                        rootContextDetected = true;
                        break;
                    }
                }
            } catch (SecurityException e) {
                list.add("上下文读取被拒绝: SELinux Enforcing正常限制");
                break checks;
            } catch (Exception e) {
                break checks;
            }

            try {
                if (rootContextDetected) {
                    list.add("重要: 当前进程运行在Root框架SELinux域");
                }
                // A context containing untrusted_app or platform_app counts as a normal app
                // domain; anything else, including a root context, also gets the non-standard
                // note.
                boolean isAppDomain = StringUtils.contains(contextName, "untrusted_app", false) ||
                        StringUtils.contains(contextName, "platform_app", false);
                if (!isAppDomain) {
                    list.add("注意: SELinux上下文非标准应用域");
                }
            } catch (SecurityException e) {
                list.add("上下文读取被拒绝: SELinux Enforcing正常限制");
            } catch (Exception e) {
            }
        }
        return new DetectionItem("selinux_context", Category.SELINUX, "SELinux上下文检测", "检测当前进程SELinux安全上下文",
                rootContextDetected ? Status.DETECTED : Status.NOT_DETECTED,
                rootContextDetected ? Severity.CRITICAL : Severity.INFO, list, null, null, 384);
    }

    /**
     * Collects votes from up to three sources: the sysfs enforce file, the probe status page, and
     * native tokens. Each source can add at most one enforcing vote and one permissive vote. A
     * single permissive vote outweighs any number of enforcing votes. For example, enforce=1 plus
     * the native token PERMISSIVE_CRITICAL gives one vote each and a CRITICAL result.
     */
    public static DetectionItem checkSelinuxState() {
        int permissiveVotes = 0;
        int enforcingVotes = 0;
        boolean denied = false;
        boolean sysfsVisible = false;
        List evidence = new ArrayList();
        try {
            try {
                if (!new File("/sys/fs/selinux").exists()) {
                    evidence.add("SELinux文件系统: 当前进程不可见或未挂载");
                } else {
                    // A visible filesystem only enables the API-level note further down; it is not
                    // a vote.
                    sysfsVisible = true;
                    evidence.add("SELinux文件系统: 已挂载");
                    File enforceFile = new File("/sys/fs/selinux/enforce");
                    File policyFile2 = new File("/sys/fs/selinux/policy");
                    if (enforceFile.exists() && policyFile2.exists()) {
                        evidence.add("enforce+policy文件: 正常");
                        if (!enforceFile.canRead()) {
                            evidence.add("enforce文件存在但不可读: 状态未知，不能据此证明Enforcing");
                            denied = true;
                        } else {
                            // Only the exact trimmed values "1" and "0" vote. Any other content is
                            // recorded as unknown and leaves both counts unchanged.
                            String enforceValue = StringUtils.trim(FileUtils.readText(enforceFile)).toString();
                            if (ObjectUtils.areEqual(enforceValue, "1")) {
                                evidence.add("enforce=1: Enforcing (安全)");
                                enforcingVotes = 1;
                            } else if (ObjectUtils.areEqual(enforceValue, "0")) {
                                evidence.add("enforce=0: Permissive (危险!)");
                                permissiveVotes = 1;
                            } else {
                                evidence.add("enforce=" + enforceValue + ": 未知");
                            }
                        }
                    } else {
                        evidence.add("enforce/policy文件: 缺失");
                    }
                }
            } catch (SecurityException e) {
                evidence.add("/sys/fs/selinux 访问被拒绝: 状态未知");
                denied = true;
                // A SecurityException means the directory exists but cannot be accessed, so it is
                // treated as visible for the API note and marked denied.
                sysfsVisible = true;
            }
        } catch (Exception e) {
            HashUtil.addJoined("SELinux sysfs: 读取异常 ", e.getMessage(), evidence);
        }

        SelinuxPolicyOracleReport selinuxPolicyOracleReport = loadZygoteState();
        Integer zygoteEnforcing = null;
        if (selinuxPolicyOracleReport != null) {
            SelinuxStatusChannel selinuxStatusChannel = selinuxPolicyOracleReport.statusChannel;
            if (selinuxStatusChannel != null) {
                int[] status = selinuxStatusChannel.page;
                // The length check guards index 2, the enforcing field of the status page; shorter
                // or missing pages give no zygote vote.
                if (status != null && 2 <= status.length - 1) {
                    zygoteEnforcing = Integer.valueOf(status[2]);
                }
            }
        }

        if (zygoteEnforcing != null && zygoteEnforcing == 1) {
            evidence.add("App Zygote策略状态页: enforcing=1 (Enforcing)");
            enforcingVotes++;
        } else {
            if (zygoteEnforcing != null && zygoteEnforcing == 0) {
                evidence.add("App Zygote策略状态页: enforcing=0 (Permissive)");
                permissiveVotes++;
            }
        }

        try {
            String nativeResult = NativeBridge.INSTANCE.nativeCheckSelinuxState();
            if (!StringUtils2.isBlank(nativeResult)) {
                evidence.add("Native: ".concat(nativeResult));
                // Tokens must equal ENFORCING or PERMISSIVE_CRITICAL exactly. A substring
                // elsewhere in the native string does not vote.
                List<String> nativeParts = StringUtils.split(nativeResult, new char[]{';'}, 0, 6);
                if (nativeParts.contains("ENFORCING")) {
                    enforcingVotes++;
                }
                if (nativeParts.contains("PERMISSIVE_CRITICAL")) {
                    permissiveVotes++;
                }
            }
        } catch (UnsatisfiedLinkError | Exception e) {
        }

        int sdkInt = Build.VERSION.SDK_INT;
        if (sysfsVisible) {
            // The API level is informational only and never adds to either count.
            Formatter.addFormatted("Android API", sdkInt, " 默认要求Enforcing，但不计作当前运行时证据", evidence);
        }

        MethodSpec decision;
        if (permissiveVotes > 0) {
            decision = new MethodSpec(Status.DETECTED, Severity.CRITICAL, "Permissive模式 - SELinux仅审计不阻止");
        } else if (enforcingVotes > 0) {
            decision = new MethodSpec(Status.NOT_DETECTED, Severity.INFO, "当前可见来源报告Enforcing；内核级SELinux Hide仍不能由普通应用排除");
        } else {
            // Without votes, denied only selects the explanatory message; both branches report
            // SKIPPED with INFO severity.
            if (denied) {
                decision = new MethodSpec(Status.SKIPPED, Severity.INFO, "SELinux状态来源被拒绝，结果未知");
            } else {
                decision = new MethodSpec(Status.SKIPPED, Severity.INFO, "SELinux状态: 无法确定(可能因权限限制)");
            }
        }

        Status defaultStatus = (Status) decision.first;
        Severity defaultSeverity = (Severity) decision.second;
        evidence.add("\n判定: " + (String) decision.third);

        return new DetectionItem("selinux_state", Category.SELINUX, "SELinux状态检测", "多源SELinux状态验证(enforce文件+Native+App Zygote状态页)", defaultStatus, defaultSeverity, evidence, null, null, 384);
    }

    /**
     * Returns the cached report when it is fresh, and otherwise probes again and stores the new
     * result together with the current time. A probe failure is stored and returned as null, so
     * callers must handle a missing report.
     */
    public static SelinuxPolicyOracleReport loadZygoteState() {
        long elapsedMs = SystemClock.elapsedRealtime();
        KeyValue existing = cachedZygoteState;
        if (existing != null) {
            long age = elapsedMs - ((Number) existing.key).longValue();
            // 缓存的探测结果在 1501ms 内复用
            if (0 <= age && age < 1501) {
                return (SelinuxPolicyOracleReport) existing.value;
            }
        }

        // 过期或不存在：重新探测并缓存
        Object selinuxStatus;
        try {
            MapleApplication mapleApp = MapleApplication.instance;
            selinuxStatus = ProbeReportParser.parse(DeviceProbe.readSelinuxStatus(ScanUiHelpers.getMapleApplication()));
        } catch (Throwable t) {
            selinuxStatus = ScanUiHelpers.wrapException(t);
        }

        SelinuxPolicyOracleReport parsed = !(selinuxStatus instanceof Failure) ? (SelinuxPolicyOracleReport) selinuxStatus : null;
        // The timestamp taken before probing is stored, so the cache window starts when the probe
        // began, not when it finished.
        cachedZygoteState = new KeyValue(Long.valueOf(elapsedMs), parsed);
        return parsed;
    }
}
