package app.detect3;

import app.detect.report.ReportUtils;
import app.spec.MethodSpec;
import app.io.FileUtils;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.scan.ui.EmptyMaps;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.text.NumberParser;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.ui.HashUtil;
import com.evvilio.detect.core.StatsParser;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 加固与防护态势检测项：聚焦ASLR个性标志、信号处置procfs视图、
 * sysctl加固参数、内核配置暴露与SELinux接口姿态。
 * <p>
 * - /proc/self/personality 的 ADDR_NO_RANDOMIZE(0x40000) 位被置位即视为地址随机化被关闭。
 * - /proc/self/status 的 SigBlk/SigIgn 掩码中 SIGTRAP 或 SIGSEGV 被屏蔽/忽略视为可疑。
 * - 加固sysctl（randomize_va_space/kptr_restrict/dmesg_restrict/perf_event_paranoid）
 *   低于期望值视为被放宽；perf_event_paranoid 偏低仅作为信息记录。
 * - /proc/config.gz 可读视为内核配置接口暴露。
 * - SELinux enforce 为 "0"（permissive）或 attr/current 不属于常规应用域视为异常。
 */
public final class HardeningChecks {
    public static final HardeningChecks INSTANCE = new HardeningChecks();

    public static List collectFindings() {
        DetectionItem aslrItem;
        DetectionItem signalItem;
        DetectionItem sysctlItem;
        DetectionItem kernelConfigItem;
        DetectionItem selinuxItem;
        String personalityRaw = null;
        try {
            personalityRaw = FileUtils.readText(new File("/proc/self/personality"));
        } catch (Exception ignored) {
        }

        String personalityText = personalityRaw != null ? StringUtils.trim(personalityRaw).toString() : null;
        Long personality;
        if (personalityText != null) {
            String personalityValue = StringUtils.trim(personalityText).toString();
            if (personalityValue.length() <= 0) {
                personalityValue = null;
            }
            personality = personalityValue != null ? NumberParser.toLongOrNull(16, personalityValue) : null;
        }
        else {
            personality = null;
        }

        if (personality == null) {
            aslrItem = new DetectionItem("hardening_aslr_personality", Category.PROCESS, "ASLR个性标志", "读取/proc/self/personality，检测进程是否被关闭地址随机化(ADDR_NO_RANDOMIZE)", Status.SKIPPED, Severity.INFO, ReportUtils.singletonListOf("/proc/self/personality不可读，ASLR状态未评估"), null, CauseCategory.PROTOCOL_VIOLATION, 0x80);
        }
        else {
            // ADDR_NO_RANDOMIZE
            boolean aslrDisabled = (personality.longValue() & 0x40000L) != 0L;
            long personalityBits = personality.longValue();
            NumberBase.checkRadix(16);
            String personalityHex = Long.toString(personalityBits, 16);
            List aslrEvidence = ListUtils2.mutableListOf(new String[]{"personality=0x" + personalityHex});
            if (aslrDisabled) {
                aslrEvidence.add("重要: 进程已关闭地址随机化(ADDR_NO_RANDOMIZE)，典型为调试器/注入器以setarch启动");
            }
            else {
                aslrEvidence.add("地址随机化正常启用");
            }

            aslrItem = new DetectionItem("hardening_aslr_personality", Category.PROCESS, "ASLR个性标志", "读取/proc/self/personality，检测进程是否被关闭地址随机化(ADDR_NO_RANDOMIZE)", aslrDisabled ? Status.DETECTED : Status.NOT_DETECTED, aslrDisabled ? Severity.HIGH : Severity.SAFE, aslrEvidence, aslrDisabled ? HashUtil.mapOf("aslr_disabled", "true") : EmptyMaps.EMPTY, CauseCategory.PROTOCOL_VIOLATION);
        }

        String statusText = "";
        try {
            statusText = FileUtils.readText(new File("/proc/self/status"));
        }
        catch (Exception ignored) {
        }

        Long sigBlk = StatsParser.parseHexField(statusText, "SigBlk");
        Long sigIgn = StatsParser.parseHexField(statusText, "SigIgn");
        Long sigCgt = StatsParser.parseHexField(statusText, "SigCgt");
        if (sigBlk == null && sigIgn == null && sigCgt == null) {
            signalItem = new DetectionItem("hardening_signal_disposition", Category.PROCESS, "信号处置procfs视图", "读取/proc/self/status的SigBlk/SigIgn/SigCgt掩码，检测反调试相关信号被异常屏蔽", Status.SKIPPED, Severity.INFO, ReportUtils.singletonListOf("信号掩码不可读，未评估"), null, CauseCategory.PROTOCOL_VIOLATION, 0x80);
        }
        else {
            long blocked = sigBlk != null ? sigBlk.longValue() : 0L;
            long ignored = sigIgn != null ? sigIgn.longValue() : 0L;
            long caught = sigCgt != null ? sigCgt.longValue() : 0L;
            // Bit 0x10 is SIGTRAP (5), bit 0x400 is SIGSEGV (11)
            boolean trapMasked = ((blocked | ignored) & 0x10L) != 0L;
            boolean segvMasked = ((blocked | ignored) & 0x400L) != 0L;
            NumberBase.checkRadix(16);
            String blockedHex = Long.toString(blocked, 16);
            NumberBase.checkRadix(16);
            String ignoredHex = Long.toString(ignored, 16);
            NumberBase.checkRadix(16);
            String caughtHex = Long.toString(caught, 16);
            List signalEvidence = ListUtils2.mutableListOf(new String[]{"SigBlk=0x" + blockedHex + ", SigIgn=0x" + ignoredHex + ", SigCgt=0x" + caughtHex});
            boolean signalSuspicious = trapMasked || segvMasked;
            if (trapMasked) {
                signalEvidence.add("可疑: SIGTRAP被屏蔽或忽略，断点语义被破坏");
            }

            if (segvMasked) {
                signalEvidence.add("可疑: SIGSEGV被屏蔽或忽略，内存保护语义被破坏");
            }

            if (!signalSuspicious) {
                signalEvidence.add("关键信号处置正常");
            }

            signalItem = new DetectionItem("hardening_signal_disposition", Category.PROCESS, "信号处置procfs视图", "读取/proc/self/status的SigBlk/SigIgn/SigCgt掩码，检测反调试相关信号被异常屏蔽", signalSuspicious ? Status.DETECTED : Status.NOT_DETECTED, signalSuspicious ? Severity.MEDIUM : Severity.SAFE, signalEvidence, null, CauseCategory.PROTOCOL_VIOLATION, 0x80);
        }

        // Each entry: sysctl path, minimum expected value, display label
        List sysctlSpecs = ListUtils2.listOf(new MethodSpec[]{new MethodSpec("/proc/sys/kernel/randomize_va_space", 2, "地址随机化"), new MethodSpec("/proc/sys/kernel/kptr_restrict", 2, "内核指针隐藏"), new MethodSpec("/proc/sys/kernel/dmesg_restrict", 1, "内核日志限制"), new MethodSpec("/proc/sys/kernel/perf_event_paranoid", 3, "perf事件限制")});
        List sysctlEvidence = new ArrayList<>();
        int readableCount = 0;
        int relaxedCount = 0;
        for (Object specObj : sysctlSpecs) {
            MethodSpec spec = (MethodSpec) specObj;
            String path = (String) spec.first;
            int expected = ((Number) spec.second).intValue();
            String label = (String) spec.third;
            String sysctlRaw = null;
            try {
                sysctlRaw = FileUtils.readText(new File(path));
            }
            catch (Exception ignoredException) {
            }

            if (sysctlRaw != null) {
                String sysctlText = StringUtils.trim(sysctlRaw).toString();
                if (sysctlText != null) {
                    Integer parsed = NumberParser.toIntOrNull(sysctlText);
                    if (parsed != null) {
                        int actual = parsed.intValue();
                        ++readableCount;
                        if (StringUtils2.endsWith(path, "/perf_event_paranoid", false) && actual < expected) {
                            sysctlEvidence.add("信息: " + label + " 当前为 " + actual + " (" + path + ")，厂商量产内核可采用该配置，单独不作为异常结论");
                        }
                        else if (!StringUtils2.endsWith(path, "/perf_event_paranoid", false) && actual < expected) {
                            sysctlEvidence.add("可疑: " + label + " 被放宽 (" + path + "=" + actual + ", 期望>=" + expected + ")");
                            ++relaxedCount;
                        }
                        else {
                            sysctlEvidence.add(label + " 正常 (" + path + "=" + actual + ")");
                        }
                    }
                }
            }
        }

        if (readableCount == 0) {
            sysctlItem = new DetectionItem("hardening_sysctl_posture", Category.PROCESS, "内核加固参数", "读取randomize_va_space/kptr_restrict/dmesg_restrict/perf_event_paranoid加固参数", Status.SKIPPED, Severity.INFO, ReportUtils.singletonListOf("加固参数均不可读(Android 13+对普通应用限制)，未评估"), null, CauseCategory.ENVIRONMENT, 0x80);
        }
        else {
            if (relaxedCount > 0) {
                sysctlEvidence.add("提示: 加固参数被放宽常见于自编译/调试内核，需结合其它证据");
            }

            sysctlItem = new DetectionItem("hardening_sysctl_posture", Category.PROCESS, "内核加固参数", "读取randomize_va_space/kptr_restrict/dmesg_restrict/perf_event_paranoid加固参数", relaxedCount > 0 ? Status.DETECTED : Status.NOT_DETECTED, relaxedCount > 0 ? Severity.MEDIUM : Severity.SAFE, sysctlEvidence, null, CauseCategory.ENVIRONMENT, 0x80);
        }

        boolean configReadable = false;
        try {
            configReadable = new File("/proc/config.gz").canRead();
        }
        catch (Throwable ignoredThrowable) {
        }

        List configEvidence = ListUtils2.mutableListOf(new String[]{"/proc/config.gz可读=" + configReadable});
        if (configReadable) {
            configEvidence.add("可疑: 内核配置接口暴露，常见于自编译内核/调试内核");
        }
        else {
            configEvidence.add("内核配置接口未暴露(正常)");
        }

        kernelConfigItem = new DetectionItem("hardening_kernel_config", Category.PROCESS, "内核配置暴露", "检测/proc/config.gz是否可读(量产内核通常不暴露该接口)", configReadable ? Status.DETECTED : Status.NOT_DETECTED, configReadable ? Severity.MEDIUM : Severity.SAFE, configEvidence, null, CauseCategory.ENVIRONMENT, 0x80);
        String enforceRaw = null;
        try {
            enforceRaw = FileUtils.readText(new File("/sys/fs/selinux/enforce"));
        }
        catch (Exception ignoredException) {
        }

        String enforce = enforceRaw != null ? StringUtils.trim(enforceRaw).toString() : null;
        String contextRaw = null;
        try {
            contextRaw = FileUtils.readText(new File("/proc/self/attr/current"));
        }
        catch (Exception ignoredException) {
        }

        String contextTrimmed;
        String context;
        if (contextRaw != null && (contextTrimmed = StringUtils.trim(contextRaw).toString()) != null) {
            context = StringUtils.trimEnd(contextTrimmed, '\u0000');
        }
        else {
            context = null;
        }

        List selinuxEvidence = ListUtils2.mutableListOf(new String[]{"enforce=" + (enforce == null ? "不可读" : enforce), "attr/current=" + (context != null ? StringUtils.take(60, context) : "不可读")});
        if (enforce == null && context == null) {
            selinuxItem = new DetectionItem("hardening_selinux_interface", Category.SELINUX, "SELinux接口姿态", "核对/sys/fs/selinux/enforce与/proc/self/attr/current的可读性与内容自洽", Status.SKIPPED, Severity.INFO, ListUtils.plus(selinuxEvidence, "SELinux接口均不可读，未评估"), null, CauseCategory.ENVIRONMENT, 0x80);
        }
        else {
            boolean permissive = Objects.equals(enforce, "0");
            boolean unusualDomain = context != null && context.length() > 0 && !StringUtils.contains(context, "untrusted_app", false) && !StringUtils.contains(context, "platform_app", false) && !StringUtils.contains(context, "priv_app", false) && !StringUtils.contains(context, "system_app", false) && !StringUtils.contains(context, "ephemeral_app", false) && !StringUtils.contains(context, "isolated_app", false);
            if (permissive) {
                selinuxEvidence.add("重要: SELinux处于permissive模式");
            }

            if (unusualDomain) {
                selinuxEvidence.add("可疑: 进程安全上下文非常规应用域: " + context);
            }

            if (!permissive && !unusualDomain) {
                selinuxEvidence.add("SELinux接口姿态正常");
            }

            boolean selinuxFlagged = permissive || unusualDomain;
            selinuxItem = new DetectionItem("hardening_selinux_interface", Category.SELINUX, "SELinux接口姿态", "核对/sys/fs/selinux/enforce与/proc/self/attr/current的可读性与内容自洽", selinuxFlagged ? Status.DETECTED : Status.NOT_DETECTED, permissive ? Severity.HIGH : (unusualDomain ? Severity.MEDIUM : Severity.SAFE), selinuxEvidence, selinuxFlagged ? HashUtil.mapOf("selinux_posture", enforce == null ? "unknown" : enforce) : EmptyMaps.EMPTY, CauseCategory.ENVIRONMENT);
        }

        return ListUtils2.listOf(new DetectionItem[]{aslrItem, signalItem, sysctlItem, kernelConfigItem, selinuxItem});
    }
}
