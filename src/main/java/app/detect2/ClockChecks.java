/*
 * Takes a short series of clock samples, summarizes them through StatsParser, reads /proc/stat,
 * and turns the three evaluations into DetectionItems in the PROCESS category. Any Throwable while
 * sampling yields an empty sample list, and an unreadable /proc/stat leaves no lines; the affected
 * items then become SKIPPED with INFO severity. An evaluated item is DETECTED only when its
 * verdict flags an anomaly; otherwise it is NOT_DETECTED with SAFE severity.
 */
package app.detect2;

import android.os.SystemClock;

import app.model.Category;
import app.model.CauseCategory;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import com.evvilio.detect.core.ClockVerdict;
import com.evvilio.detect.core.ClockWindow;
import com.evvilio.detect.core.NativeBridge;
import com.evvilio.detect.core.StatsParser;
import N1.IntRange;
import app.scan.ui.EmptyList;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Clock consistency checks: advance ratio of the time sources, direct kernel clock
 * against SystemClock, and the /proc/stat boot time against the wall clock.
 */
public final class ClockChecks {
    public static final ClockChecks INSTANCE = new ClockChecks();

    /**
     * Builds three items with fixed ids whether each check runs or is skipped:
     * clock_source_divergence, clock_kernel_cross and clock_boot_epoch, passed on in that order.
     */
    public static List collectClockChecks() {
        List samples;
        try {
            IntRange range = f0.c_2.T(0, 4);
            ArrayList arrayList = new ArrayList<>(w1.n_2.e0(range));
            N1.c_2 it2 = range.iterator();
            while (it2.k) {
                int next = it2.a();
                // Every sample after the first waits until 150 ms past the moment the wait began,
                // so consecutive windows are spaced at least that far apart.
                if (next > 0) {
                    // wait 150 ms between samples
                    long deadline = System.nanoTime() + 150000000;
                    while (System.nanoTime() < deadline) {
                        long remaining = deadline - System.nanoTime();
                        if (remaining <= 0) {
                            break;
                        }
                        // The remaining nanoseconds are split between the two Thread.sleep
                        // arguments: 1,234,567 ns left becomes sleep(1, 234567). The outer loop
                        // re-reads System.nanoTime, so the wait ends only once the deadline has
                        // really passed.
                        Thread.sleep(remaining / 1000000, (int) (remaining % 1000000));
                    }
                }
                // The three platform clocks are read back to back, so that each window holds
                // readings taken as close together as possible.
                long nanoTime = System.nanoTime();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                long uptimeMillis = SystemClock.uptimeMillis();
                NativeBridge nativeBridge = NativeBridge.INSTANCE;
                Object kernelResult;
                // Without the native bridge the kernel reading is null. A Throwable from the
                // native read is caught and passed to w1.z.y, so it does not abort the sampling
                // loop.
                if (!nativeBridge.isAvailable()) {
                    kernelResult = null;
                } else {
                    try {
                        kernelResult = StatsParser.parseClockField(nativeBridge.nativeReadKernelClockNs());
                    } catch (Throwable th) {
                        kernelResult = w1.z.y(th);
                    }
                }
                // A result of type v1.e_2 is dropped to null, so only a value reaching the Long
                // cast becomes the window's kernel clock.
                if (kernelResult instanceof v1.e_2) {
                    kernelResult = null;
                }
                Long kernelClockNs = (Long) kernelResult;
                arrayList.add(new ClockWindow(nanoTime, elapsedRealtimeNanos, uptimeMillis, kernelClockNs));
            }
            samples = arrayList;
        } catch (Throwable th2) {
            samples = null;
        }
        if (samples == null) {
            samples = EmptyList.INSTANCE;
        }
        Map emptyMap = w1.u.a;
        ClockVerdict sourceVerdict = StatsParser.summarizeSamples(samples);
        DetectionItem sourceItem;
        // At least two evaluated windows are required; with fewer, the item is SKIPPED with INFO
        // severity and carries no metadata.
        if (sourceVerdict.evaluatedWindows >= 2) {
            List details = w1.m_2.a0(new String[]{"有效窗口=" + sourceVerdict.evaluatedWindows + "，monotonic超越boottime=" + sourceVerdict.monotonicExceedsBoot + "，monotonic双源背离=" + sourceVerdict.monotonicSourcesDiverge});
            if (sourceVerdict.monotonicClockSkewed()) {
                details.add("重要: 多个窗口出现时间源推进比例失衡，符合变速/加速外挂对时间源的部分Hook特征");
            } else {
                details.add("各时间源推进比例一致");
            }
            Status status = sourceVerdict.monotonicClockSkewed() ? Status.DETECTED : Status.NOT_DETECTED;
            Severity severity = sourceVerdict.monotonicClockSkewed() ? Severity.HIGH : Severity.SAFE;
            // The clock_source_anomaly=true entry is attached only when skew is flagged; otherwise
            // the emptyMap value is used.
            Map mapSingletonMap = sourceVerdict.monotonicClockSkewed() ? F.c_2.q("clock_source_anomaly", "true") : emptyMap;
            sourceItem = new DetectionItem("clock_source_divergence", Category.PROCESS, "时钟源一致性", "比较CLOCK_MONOTONIC与CLOCK_BOOTTIME推进比例，检测变速外挂对时间源的部分Hook", status, severity, details, mapSingletonMap, CauseCategory.PROTOCOL_VIOLATION);
        } else {
            List details2 = app.detect.report.G_2.M("有效采样窗口不足(受调度抢占影响)，时钟一致性未评估");
            sourceItem = new DetectionItem("clock_source_divergence", Category.PROCESS, "时钟源一致性", "比较CLOCK_MONOTONIC与CLOCK_BOOTTIME推进比例，检测变速外挂对时间源的部分Hook", Status.SKIPPED, Severity.INFO, details2, null, CauseCategory.PROTOCOL_VIOLATION, 128);
        }
        // The same sample list is summarized again. This item uses the kernel fields and needs at
        // least two kernel-comparable windows.
        ClockVerdict kernelVerdict = StatsParser.summarizeSamples(samples);
        DetectionItem kernelItem;
        if (kernelVerdict.kernelComparable >= 2) {
            List details3 = w1.m_2.a0(new String[]{"可比较窗口=" + kernelVerdict.kernelComparable + "，背离窗口=" + kernelVerdict.kernelDiverge});
            if (kernelVerdict.kernelDiverges()) {
                details3.add("重要: 内核时钟与SystemClock推进量不一致，用户态时间源疑似被Hook");
            } else {
                details3.add("已核对直接系统调用内核时钟与SystemClock，推进量一致");
            }
            kernelItem = new DetectionItem("clock_kernel_cross", Category.PROCESS, "内核时钟交叉验证", "比较直接系统调用CLOCK_BOOTTIME与SystemClock推进量(绕过libc PLT)", kernelVerdict.kernelDiverges() ? Status.DETECTED : Status.NOT_DETECTED, kernelVerdict.kernelDiverges() ? Severity.HIGH : Severity.SAFE, details3, kernelVerdict.kernelDiverges() ? F.c_2.q("clock_kernel_anomaly", "true") : emptyMap, CauseCategory.PROTOCOL_VIOLATION);
        } else {
            List details4 = app.detect.report.G_2.M("内核时钟直接系统调用不可用或有效窗口不足，内核时钟交叉未评估");
            kernelItem = new DetectionItem("clock_kernel_cross", Category.PROCESS, "内核时钟交叉验证", "比较直接系统调用CLOCK_BOOTTIME与SystemClock推进量(绕过libc PLT)", Status.SKIPPED, Severity.INFO, details4, null, CauseCategory.PROTOCOL_VIOLATION, 128);
        }
        // Any exception while reading /proc/stat leaves this empty list, which leads to the
        // SKIPPED boot item below.
        List procStatLines = EmptyList.INSTANCE;
        try {
            procStatLines = F1.b_2.V(new File("/proc/stat"));
        } catch (Exception unused) {
        }
        // first line starting with "btime "
        Object btimeLine = null;
        Iterator it3 = procStatLines.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            if (Q1.r_2.h0((String) next2, "btime ", false)) {
                btimeLine = next2;
                break;
            }
        }
        String str = (String) btimeLine;
        Long bootEpochSeconds = null;
        if (str != null) {
            // A parsed value that is null or not positive is discarded, leaving bootEpochSeconds
            // null.
            String strTrim = Q1.j_2.O0(Q1.j_2.z0(str, "btime ")).toString();
            if (strTrim != null) {
                Long parsed = Q1.q_2.b0(strTrim);
                if (parsed == null || parsed.longValue() <= 0) {
                    parsed = null;
                }
                bootEpochSeconds = parsed;
            }
        }
        DetectionItem bootItem;
        if (bootEpochSeconds == null) {
            bootItem = new DetectionItem("clock_boot_epoch", Category.PROCESS, "开机时刻一致性", "比较/proc/stat btime与(当前墙钟-开机运行时长)推出的开机时刻", Status.SKIPPED, Severity.INFO, app.detect.report.G_2.M("/proc/stat btime不可读，开机时刻未评估"), null, CauseCategory.USER_CONFIGURATION, 128);
        } else {
            // Boot time is derived two ways and compared in milliseconds: wall clock minus elapsed
            // realtime, against btime seconds times 1000. For example, a wall clock of 5,000,000
            // ms, elapsed time of 1,000,000 ms and btime of 3,990 s give a gap of 4,000,000 -
            // 3,990,000 = 10,000 ms. That is within tolerance, so the result is NOT_DETECTED.
            long abs = Math.abs(System.currentTimeMillis() - SystemClock.elapsedRealtime() - bootEpochSeconds.longValue() * 1000L);
            // A difference of exactly 60,000 ms still counts as consistent, and only larger gaps
            // flag a mismatch. A mismatch gets only LOW severity, since the details note that time
            // sync or a manual clock change can cause it.
            boolean mismatch = abs > 60000L;
            List details5 = w1.m_2.a0(new String[]{"btime推出开机时刻与墙钟推算相差 " + abs + "ms(容差60000ms)"});
            if (mismatch) {
                details5.add("可疑: 开机时刻推算不一致，可能存在手动改表/时间源篡改");
                details5.add("提示: NTP校时或用户手动修改系统时间亦可造成该差异，需结合其它证据");
            }
            bootItem = new DetectionItem("clock_boot_epoch", Category.PROCESS, "开机时刻一致性", "比较/proc/stat btime与(当前墙钟-开机运行时长)推出的开机时刻", mismatch ? Status.DETECTED : Status.NOT_DETECTED, mismatch ? Severity.LOW : Severity.SAFE, details5, null, CauseCategory.USER_CONFIGURATION, 128);
        }
        return w1.m_2.Y(new DetectionItem[]{sourceItem, kernelItem, bootItem});
    }

    /** The clock integrity check as both scans run it. */
    public static java.util.List<app.model.DetectionItem> detect() {
        return collectClockChecks();
    }
}
