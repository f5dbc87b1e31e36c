/*
 * Builds three process-category detection items: one for debugger tracing, one for suspicious
 * running processes, and one for suspicious open file descriptors. detectAll runs checkTracerPid
 * first, then probes each listed process name with pidof plus a native scan, then calls
 * scanFileDescriptors, and returns the items in that order. Each check gathers evidence strings,
 * and a string containing "重要" is what raises an item to DETECTED. Probe failures are swallowed,
 * and a check reports SKIPPED when none of its data sources could be read.
 */
package app.detect3;

import app.detect.report.ReportUtils;
import app.io.FileUtils;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.regex.RegexUtils;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.text.NumberParser;
import app.text.RegexMatch;
import app.text.StringUtils;
import app.text.StringUtils2;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.NativeBridge;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RootDetector2 {
   public static final RootDetector2 INSTANCE = new RootDetector2();

   public static List<DetectionItem> detectAll() {
      DetectionItem tracer = checkTracerPid();
      ArrayList critical = new ArrayList<>();

      List criticalProcs = ListUtils2.listOf(new String[]{"magiskd", "ksud", "apd", "frida-server", "frida-helper", "xposed", "daemonsu"});
      Iterator procIterator = criticalProcs.iterator();

      while(procIterator.hasNext()) {
         String proc = (String)procIterator.next();

         try {
            // Each name is probed through a shell pidof call with stderr discarded. A thrown error
            // only skips that name, so the remaining names are still checked.
            String result = DeviceProbe.execCommand("pidof " + proc + " 2>/dev/null");
            if (!StringUtils2.isBlank(result)) {
               String trimmed = StringUtils.trim(result).toString();
               Pattern pattern = Pattern.compile("\\d+(\\s+\\d+)*");
               // The whole trimmed output must be whitespace-separated PIDs, so both "1234" and
               // "1234 5678" (several PIDs) are reported.
               if (pattern.matcher(trimmed).matches()) {
                  // The message embeds the untrimmed result, so any surrounding whitespace from
                  // the command output is kept in the evidence.
                  critical.add("重要: " + proc + " 进程运行中 (PID:" + result + ")");
               }
            }
         } catch (Throwable ignored) {
         }
      }

      try {
         String nativeResult = NativeBridge.INSTANCE.nativeScanProcForRoot();
         if (!StringUtils2.isBlank(nativeResult)) {
            // This entry carries no "重要" prefix, so on its own it appears as evidence but leaves
            // hasError false. For example, ["Native扫描: x"] gives NOT_DETECTED/SAFE, yet the list
            // replaces the placeholder evidence.
            critical.add("Native扫描: " + nativeResult);
         }
      } catch (Throwable ignored) {
      }

      boolean hasError = false;
      if (!critical.isEmpty()) {
         Iterator criticalIterator = critical.iterator();

         while(criticalIterator.hasNext()) {
            // hasError is reassigned on every pass, so the break is what keeps a true result from
            // being overwritten by a later non-matching entry.
            hasError = StringUtils.contains((String)criticalIterator.next(), "重要", false);
            if (hasError) {
               break;
            }
         }
      }

      Category category = Category.PROCESS;
      Status status = hasError ? Status.DETECTED : Status.NOT_DETECTED;
      Severity severity = hasError ? Severity.CRITICAL : Severity.SAFE;
      List evidence = (List)(critical.isEmpty() ? ReportUtils.listOf("异常进程: 未发现") : critical);

      return (List<DetectionItem>)ListUtils2.listOf(new DetectionItem[]{tracer,
            new DetectionItem("suspicious_processes", category, "异常进程检测", "扫描运行中的Root/Hook相关进程", status, severity, evidence, null, null, 384),
            scanFileDescriptors()});
   }

   public static DetectionItem scanFileDescriptors() {
      ArrayList findings = new ArrayList<>();
      int fdDirReadable = 0;

      try {
         File fdDir = new File("/proc/self/fd");
         File[] files = fdDir.listFiles();
         // The fd directory counts as readable only when listFiles returns non-null. A null result
         // leads to SKIPPED/INFO instead of NOT_DETECTED/SAFE.
         fdDirReadable = files != null ? 1 : 0;
         if (files != null) {
            for (File fd : files) {
               try {
                  // getCanonicalPath resolves the fd symlink, so the match runs on the target
                  // path. An entry that fails to resolve is skipped on its own.
                  String link = fd.getCanonicalPath();
                  if (StringUtils.contains(link, "/data/adb", false) || StringUtils.contains(link, "magisk", false) || StringUtils.contains(link, "frida", false)) {
                     findings.add("重要: 可疑FD: " + fd.getName() + " -> " + link);
                  }
               } catch (Throwable ignored) {
               }
            }
         }
      } catch (Exception ignored) {
      }

      // Status and severity are chosen as follows: any finding gives DETECTED/HIGH, an unreadable
      // directory gives SKIPPED/INFO, and otherwise NOT_DETECTED/SAFE.
      return new DetectionItem("fd_scan", Category.PROCESS, "FD扫描", "检测打开的可疑文件描述符", !findings.isEmpty() ? Status.DETECTED : (fdDirReadable == 0 ? Status.SKIPPED : Status.NOT_DETECTED), !findings.isEmpty() ? Severity.HIGH : (fdDirReadable == 0 ? Severity.INFO : Severity.SAFE), (List)(findings.isEmpty() ? ReportUtils.listOf(fdDirReadable == 0 ? "FD目录不可读，结果未知" : "FD: 未发现精确Root/注入目标") : findings), null, null, 384);
   }

   public static DetectionItem checkTracerPid() {
      ArrayList checks = new ArrayList<>();
      int dataAvailable = 0;
      int isDebug = 0;

      try {
         List lines = FileUtils.readLines(new File("/proc/self/status"));
         String tracerLine = null;
         Iterator lineIterator = lines.iterator();
         while (lineIterator.hasNext()) {
            String line = (String)lineIterator.next();
            // Only the first line starting with "TracerPid:" is used.
            if (StringUtils2.startsWith(line, "TracerPid:", false)) {
               tracerLine = line;
               break;
            }
         }

         Integer pid = null;
         if (tracerLine != null) {
            // The line is split on ":" and element 1 is taken. For example, "TracerPid:\t0" gives
            // "\t0", which trims to 0; a line with no value after the colon leaves pid null.
            String value = (String)ListUtils.getOrNull(1, StringUtils.split(tracerLine, new String[]{":"}));
            if (value != null) {
               pid = NumberParser.toIntOrNull(StringUtils.trim(value).toString());
            }
         }
         // A parsed pid marks data as available even when it is negative, although a negative pid
         // adds no check entry.
         dataAvailable = pid != null ? 1 : 0;

         if (pid != null && pid > 0) {
            checks.add("重要: TracerPid=" + pid + " - 调试器已连接!");
         } else if (pid != null && pid == 0) {
            checks.add("正常: TracerPid=0 - 无调试器");
         }
      } catch (SecurityException securityError) {
         checks.add("可疑: /proc/self/status 无法读取(SELinux限制)");
      } catch (Exception readError) {
         checks.add("TracerPid: 读取失败");
      }

      try {
         // The native source runs regardless of the file read, so either source alone can supply
         // data or raise a detection.
         String tracer = NativeBridge.INSTANCE.nativeCheckTracerPid();
         if (!StringUtils2.isBlank(tracer)) {
            // 66 = CASE_INSENSITIVE | UNICODE_CASE
            Pattern pattern = Pattern.compile("TracerPid:\\s*(\\d+)", 66);
            Matcher matcher = pattern.matcher(tracer);
            RegexMatch match = RegexUtils.find(matcher, 0, tracer);
            Integer nativePid = null;
            if (match != null) {
               String group = (String)ListUtils.getOrNull(1, match.groupValues());
               if (group != null) {
                  nativePid = NumberParser.toIntOrNull(group);
               }
            }

            if (nativePid != null && nativePid == 0) {
               dataAvailable = 1;
               checks.add("Native确认: TracerPid正常");
            } else if (nativePid != null && nativePid > 0) {
               dataAvailable = 1;
               checks.add("重要: Native TracerPid=" + nativePid + " - 调试器已连接");
            }
         }
      } catch (Throwable ignored) {
      }

      if (!checks.isEmpty()) {
         Iterator checkIterator = checks.iterator();

         while(checkIterator.hasNext()) {
            if (StringUtils.contains((String)checkIterator.next(), "重要", false)) {
               isDebug = 1;
               break;
            }
         }
      }

      Category category = Category.PROCESS;
      // With isDebug 0 and neither source giving a pid, the status falls back to SKIPPED. For
      // example, an unreadable file plus a blank native result gives SKIPPED/INFO.
      Status status = isDebug != 0 ? Status.DETECTED : (dataAvailable == 0 ? Status.SKIPPED : Status.NOT_DETECTED);
      Severity severity = isDebug != 0 ? Severity.CRITICAL : (dataAvailable == 0 ? Severity.INFO : Severity.SAFE);
      List evidence = checks.isEmpty() ? ReportUtils.listOf("TracerPid数据源不可用，结果未知") : (List)checks;
      return new DetectionItem("tracer_pid", category, "调试器检测", "检测ptrace调试器连接(TracerPid)", status, severity, evidence, null, null, 384);
   }
}
