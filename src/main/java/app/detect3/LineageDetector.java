/*
 * Runs five process-lineage checks and returns them as a five-item list in fixed order: PID
 * namespace nesting, user namespace mapping, root directory redirection, identity consistency, and
 * where the data directory and APK sit. Each check reads its own source from /proc, Os, Process or
 * the application's ApplicationInfo. Read failures are swallowed, so an unreadable source yields a
 * SKIPPED/INFO item rather than an exception. A positive finding gives DETECTED/HIGH with a small
 * evidence map; otherwise the item is NOT_DETECTED/SAFE with an empty map. hasNamespace is the
 * fallback when the status or map files give no answer.
 */
package app.detect3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.system.Os;

import app.detect.report.DetectionUtils;
import app.io.FileTexts;
import app.lang.Equality;
import app.lang.TextPattern;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.scan.ui.ArrayUtils;
import app.scan.ui.EmptyMaps;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.scan.ui.ScanUiHelpers;
import app.text.MatchGroups;
import app.text.NumberParser;
import app.text.PatternMatch;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.ui.HashUtil;

import com.evvilio.detect.MapleApplication;
import com.evvilio.detect.core.StatsParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; INSTANCE is a shared handle, and both methods are static.
 */
public final class LineageDetector {

    public static final LineageDetector INSTANCE = new LineageDetector();

    /**
     * Every branch writes its slot in the five-element array, so the returned list has no null
     * entry and each check keeps a stable position.
     */
    public static List<DetectionItem> collectResults() {
        String status;
        try {
            status = FileTexts.readText(new File("/proc/self/status"));
        } catch (Exception unused) {
            // An unreadable status file becomes an empty string instead of an exception, so
            // parsing goes on with no fields to find.
            status = "";
        }
        // NSpid holds one pid per PID namespace level, so a count of 1 is the initial namespace
        // and 2 or more means nesting; NStgid has the same per-level list and is the fallback.
        Integer nsPidDepth = StatsParser.countColonItems(status, "NSpid");
        if (nsPidDepth == null) {
            nsPidDepth = StatsParser.countColonItems(status, "NStgid");
        }
        Category category = Category.PROCESS;
        DetectionItem[] detectionItemArr = new DetectionItem[5];
        EmptyMaps emptyMap = EmptyMaps.INSTANCE;
        // Without a level count, only a definite FALSE from hasNamespace proves the kernel has no
        // pid namespace and gives NOT_DETECTED; TRUE, or null from a failed lookup, leaves the
        // item SKIPPED.
        if (nsPidDepth == null) {
            detectionItemArr[0] = Equality.areEqual(hasNamespace("pid"), Boolean.FALSE) ? new DetectionItem("lineage_pid_namespace", category, "PID命名空间嵌套", "读取/proc/self/status的NSpid字段数，判断进程是否位于嵌套PID命名空间", Status.NOT_DETECTED, Severity.SAFE, ListUtils2.listOf("已核对 /proc/self/status(无NSpid字段) 与 /proc/self/ns/pid(不存在)", "本机内核未提供PID命名空间，进程不可能处于嵌套PID命名空间"), null, CauseCategory.THIRD_PARTY, 128) : new DetectionItem("lineage_pid_namespace", category, "PID命名空间嵌套", "读取/proc/self/status的NSpid字段数，判断进程是否位于嵌套PID命名空间", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("NSpid字段不存在，无法判定PID命名空间层级"), null, CauseCategory.THIRD_PARTY, 128);
        } else {
            // Example: a depth of 2 sets nested, giving DETECTED/HIGH and pid_namespace_depth="2";
            // a depth of 1 gives NOT_DETECTED/SAFE with the empty map.
            boolean nested = nsPidDepth.intValue() >= 2;
            List<String> pidLines = ListUtils2.mutableListOf("NSpid层级数=" + nsPidDepth);
            if (nested) {
                pidLines.add("重要: 进程处于嵌套PID命名空间，符合容器/云手机/虚拟化多开环境特征");
            } else {
                pidLines.add("处于初始PID命名空间(正常)");
            }
            detectionItemArr[0] = new DetectionItem("lineage_pid_namespace", category, "PID命名空间嵌套", "读取/proc/self/status的NSpid字段数，判断进程是否位于嵌套PID命名空间", nested ? Status.DETECTED : Status.NOT_DETECTED, nested ? Severity.HIGH : Severity.SAFE, pidLines, nested ? HashUtil.mapOf("pid_namespace_depth", nsPidDepth.toString()) : emptyMap, CauseCategory.THIRD_PARTY);
        }
        String uidMap;
        try {
            uidMap = FileTexts.readText(new File("/proc/self/uid_map"));
        } catch (Exception unused2) {
            // Unlike status, an unreadable map becomes null, so it can be told apart from a
            // readable but empty file.
            uidMap = null;
        }
        String gidMap;
        try {
            gidMap = FileTexts.readText(new File("/proc/self/gid_map"));
        } catch (Exception unused3) {
            gidMap = null;
        }
        Boolean uidMapFlag = uidMap != null ? StatsParser.parseBlankFlag(uidMap) : null;
        Boolean gidMapFlag = gidMap != null ? StatsParser.parseBlankFlag(gidMap) : null;
        // Neither map gave a flag, so, as in the PID check, hasNamespace("user") chooses between
        // NOT_DETECTED and SKIPPED.
        if (uidMapFlag == null && gidMapFlag == null) {
            detectionItemArr[1] = Equality.areEqual(hasNamespace("user"), Boolean.FALSE) ? new DetectionItem("lineage_user_namespace", category, "用户命名空间映射", "读取/proc/self/uid_map与gid_map，判断进程是否位于非初始用户命名空间", Status.NOT_DETECTED, Severity.SAFE, ListUtils2.listOf("已核对 /proc/self/uid_map、/proc/self/gid_map(不存在) 与 /proc/self/ns/user(不存在)", "本机内核未提供用户命名空间，进程不可能处于重映射用户命名空间"), null, CauseCategory.THIRD_PARTY, 128) : new DetectionItem("lineage_user_namespace", category, "用户命名空间映射", "读取/proc/self/uid_map与gid_map，判断进程是否位于非初始用户命名空间", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("uid_map/gid_map不可读，用户命名空间未评估"), null, CauseCategory.THIRD_PARTY, 128);
        } else {
            // One side is enough: FALSE from either uid_map or gid_map flags the process, and a
            // null flag on the other side does not block it.
            boolean remapped = Equality.areEqual(uidMapFlag, Boolean.FALSE) || Equality.areEqual(gidMapFlag, Boolean.FALSE);
            // The evidence shows at most 60 characters of each trimmed map, and an unreadable side
            // is shown with a placeholder.
            String uidMapText = uidMap != null ? StringUtils.take(60, StringUtils.trim(uidMap).toString()) : "不可读";
            String uidLine = "uid_map=".concat(uidMapText);
            String gidMapText = gidMap != null ? StringUtils.take(60, StringUtils.trim(gidMap).toString()) : "不可读";
            String gidLine = "gid_map=".concat(gidMapText);
            List<String> userLines = ListUtils2.mutableListOf(uidLine, gidLine);
            if (remapped) {
                userLines.add("重要: 存在非初始用户命名空间映射，符合容器/云手机环境特征");
            } else {
                userLines.add("处于初始用户命名空间(正常)");
            }
            detectionItemArr[1] = new DetectionItem("lineage_user_namespace", category, "用户命名空间映射", "读取/proc/self/uid_map与gid_map，判断进程是否位于非初始用户命名空间", remapped ? Status.DETECTED : Status.NOT_DETECTED, remapped ? Severity.HIGH : Severity.SAFE, userLines, remapped ? HashUtil.mapOf("user_namespace_remapped", "true") : emptyMap, CauseCategory.THIRD_PARTY);
        }
        String rootLink = null;
        try {
            // Any throwable from readlink leaves rootLink null, and the check is reported as
            // skipped.
            rootLink = Os.readlink("/proc/self/root");
        } catch (Throwable th) {
            // unreadable link is reported as skipped below
        }
        if (rootLink == null || StringUtils2.isBlank(rootLink)) {
            detectionItemArr[2] = new DetectionItem("lineage_root_pivot", category, "根目录重定向", "读取/proc/self/root符号链接，判断进程是否被chroot/pivot_root", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("/proc/self/root不可读，根目录未评估"), null, CauseCategory.THIRD_PARTY, 128);
        } else {
            I1.r_2 pattern = StatsParser.expandUserPathPattern;
            String trimmedRoot = StringUtils.trim(rootLink).toString();
            // Only an exact "/" after trimming counts as unredirected; any other target sets
            // pivoted, and the evidence map keeps at most 80 characters of the raw link.
            boolean pivoted = trimmedRoot.length() > 0 && !trimmedRoot.equals("/");
            List<String> rootLines = ListUtils2.mutableListOf("/proc/self/root -> ".concat(rootLink));
            if (pivoted) {
                rootLines.add("重要: 进程根目录已被重定向(chroot/pivot_root)，运行在受控容器内");
            } else {
                rootLines.add("根目录为/(正常)");
            }
            detectionItemArr[2] = new DetectionItem("lineage_root_pivot", category, "根目录重定向", "读取/proc/self/root符号链接，判断进程是否被chroot/pivot_root", pivoted ? Status.DETECTED : Status.NOT_DETECTED, pivoted ? Severity.HIGH : Severity.SAFE, rootLines, pivoted ? HashUtil.mapOf("chroot_root", StringUtils.take(80, rootLink)) : emptyMap, CauseCategory.THIRD_PARTY);
        }
        String statusAgain;
        try {
            // The identity check reads status again, so it does not depend on the namespace read
            // above.
            statusAgain = FileTexts.readText(new File("/proc/self/status"));
        } catch (Exception unused4) {
            statusAgain = "";
        }
        ArrayList uidFields = StatsParser.parseFourLongField(statusAgain, "Uid");
        ArrayList gidFields = StatsParser.parseFourLongField(statusAgain, "Gid");
        if (uidFields == null && gidFields == null) {
            detectionItemArr[3] = new DetectionItem("lineage_uid_tuple", category, "进程身份四元组", "核对/proc/self/status的Uid/Gid四元组是否全等(Zygote派生进程的必然特征)", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("Uid/Gid字段不可解析，未评估"), null, CauseCategory.THIRD_PARTY, 128);
        } else {
            // A tuple is mixed when its values hold more than one distinct value. For example,
            // 10123,10123,10123,10123 gives a set of size 1 and passes, while 10123,0,10123,10123
            // gives size 2 and is flagged. A null list never counts as mixed.
            boolean uidMixed = uidFields != null && ListUtils.toSet(uidFields).size() > 1;
            boolean gidMixed = gidFields != null && ListUtils.toSet(gidFields).size() > 1;
            List tupleLines = ListUtils2.mutableListOf("Uid=" + (uidFields != null ? ListUtils.joinToString(uidFields, ",", null, null, null, 62) : "不可用"), "Gid=" + (gidFields != null ? ListUtils.joinToString(gidFields, ",", null, null, null, 62) : "不可用"));
            // -1 marks a source as unreadable, and such sources are filtered out before
            // comparison.
            int statusUid = -1;
            int appInfoUid = -1;
            try {
                MapleApplication mapleApplication = MapleApplication.instance;
                appInfoUid = ScanUiHelpers.getMapleApplication().getApplicationInfo().uid;
            } catch (Throwable th2) {
                // stays -1
            }
            int processUid = -1;
            try {
                processUid = android.os.Process.myUid();
            } catch (Throwable th3) {
                // stays -1
            }
            int osUid = -1;
            try {
                osUid = Os.getuid();
            } catch (Throwable th4) {
                // stays -1
            }
            // The first Uid value is used only if it lies in 0..2147483647, so the int cast cannot
            // wrap; any other value leaves statusUid at -1.
            if (uidFields != null) {
                Long realUid = (Long) ListUtils.firstOrNull(uidFields);
                if (realUid != null) {
                    long longValue = realUid.longValue();
                    if (0L > longValue || longValue > 2147483647L) {
                        realUid = null;
                    }
                    if (realUid != null) {
                        statusUid = (int) realUid.longValue();
                    }
                }
            }
            // only sources that could be read (>= 0) are compared
            List<Integer> identitySources = ListUtils2.listOf(statusUid, appInfoUid, processUid, osUid);
            ArrayList<Integer> readableSources = new ArrayList<>();
            for (Integer source : identitySources) {
                if (source.intValue() >= 0) {
                    readableSources.add(source);
                }
            }
            // Example: status=10123, applicationInfo=10123, Process=10123 and Os=-1 leave three
            // readable values with one distinct value, so there is no mismatch; if all four are
            // -1, the empty set also means no mismatch.
            boolean sourcesDiffer = ListUtils.toSet(readableSources).size() > 1;
            tupleLines.add("身份来源: status=" + statusUid + ", applicationInfo=" + appInfoUid + ", Process=" + processUid + ", Os=" + osUid);
            if (sourcesDiffer) {
                tupleLines.add("重要: 四条独立身份来源不一致，疑似进程身份API被Hook或容器重映射");
            }
            // Any one of the three signals marks the item DETECTED, but the evidence map records
            // only uid_tuple_mixed and not which signal fired.
            boolean tupleMixed = uidMixed || gidMixed || sourcesDiffer;
            if (tupleMixed) {
                tupleLines.add("重要: 进程身份四元组不全等，非Zygote正常派生，疑似setuid/容器化运行");
            } else {
                tupleLines.add("身份四元组一致(正常)");
            }
            detectionItemArr[3] = new DetectionItem("lineage_uid_tuple", category, "进程身份四元组", "核对/proc/self/status的Uid/Gid四元组是否全等(Zygote派生进程的必然特征)", tupleMixed ? Status.DETECTED : Status.NOT_DETECTED, tupleMixed ? Severity.HIGH : Severity.SAFE, tupleLines, tupleMixed ? HashUtil.mapOf("uid_tuple_mixed", "true") : emptyMap, CauseCategory.THIRD_PARTY);
        }
        // Without a context, dataDir and packageName stay empty, and the last check is skipped.
        Context context = null;
        try {
            MapleApplication mapleApplication2 = MapleApplication.instance;
            context = ScanUiHelpers.getMapleApplication();
        } catch (Throwable unused5) {
            // context stays null
        }
        String dataDir = null;
        if (context != null) {
            try {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                dataDir = applicationInfo != null ? applicationInfo.dataDir : null;
            } catch (Throwable unused6) {
                dataDir = null;
            }
        }
        // Null results become empty strings, so the blank test below covers both failed reads and
        // missing values.
        if (dataDir == null) {
            dataDir = "";
        }
        String sourceDir = null;
        if (context != null) {
            try {
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                sourceDir = applicationInfo2 != null ? applicationInfo2.sourceDir : null;
            } catch (Throwable unused7) {
                sourceDir = null;
            }
        }
        if (sourceDir == null) {
            sourceDir = "";
        }
        String packageName = "";
        if (context != null) {
            try {
                String name = context.getPackageName();
                packageName = name == null ? "" : name;
            } catch (Throwable unused8) {
                // packageName stays empty
            }
        }
        // Only dataDir and packageName decide whether the check is skipped; an empty sourceDir
        // still goes ahead and is accepted further down.
        if (StringUtils2.isBlank(dataDir) || StringUtils2.isBlank(packageName)) {
            detectionItemArr[4] = new DetectionItem("lineage_data_dir", category, "数据目录归属一致性", "按运行时uid推算userId并核对dataDir与APK路径是否落在系统规定位置(检测虚拟化多开)", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("数据目录或包名不可读，未评估"), null, CauseCategory.THIRD_PARTY, 128);
        } else {
            // Android user id: each user owns a range of 100000 uids
            int userId = 0;
            try {
                // Example: uid 1010123 / 100000 gives userId 10; if the call fails, userId stays
                // 0.
                userId = android.os.Process.myUid() / 100000;
            } catch (Throwable unused9) {
                // userId stays 0
            }
            I1.r_2 pattern = StatsParser.expandUserPathPattern;
            // Trimming whitespace and then trailing slashes makes a path with a trailing slash
            // compare the same as one without; a dataDir of only slashes becomes empty and is
            // accepted by the else branch.
            String normalizedDataDir = StringUtils.trimEnd(StringUtils.trim(dataDir).toString(), '/');
            boolean dataDirOk;
            if (normalizedDataDir.length() != 0 && packageName.length() != 0) {
                // Three path forms are tried in order. For dataUserPathPattern and
                // expandUserPathPattern, group 2 must parse to the runtime userId and group 3 must
                // equal the package name. dataDataPathPattern has no user group, so it passes only
                // for userId 0 with group 1 equal to the package name. A path that matches none of
                // them fails.
                PatternMatch userMatch = StatsParser.dataUserPathPattern.find(0, normalizedDataDir);
                if (userMatch != null) {
                    Integer matchedUserId = NumberParser.toIntOrNull((String) ((MatchGroups) userMatch.groups()).get(2));
                    dataDirOk = matchedUserId != null && matchedUserId.intValue() == userId && Equality.areEqual(((MatchGroups) userMatch.groups()).get(3), packageName);
                } else {
                    PatternMatch expandMatch = StatsParser.expandUserPathPattern.find(0, normalizedDataDir);
                    if (expandMatch == null) {
                        PatternMatch dataDataMatch = StatsParser.dataDataPathPattern.find(0, normalizedDataDir);
                        dataDirOk = dataDataMatch != null && userId == 0 && Equality.areEqual(((MatchGroups) dataDataMatch.groups()).get(1), packageName);
                    } else {
                        Integer matchedUserId = NumberParser.toIntOrNull((String) ((MatchGroups) expandMatch.groups()).get(2));
                        dataDirOk = matchedUserId != null && matchedUserId.intValue() == userId && Equality.areEqual(((MatchGroups) expandMatch.groups()).get(3), packageName);
                    }
                }
            } else {
                dataDirOk = true;
            }
            // Everything after "!/" is dropped, so "x/base.apk!/lib" is judged as "x/base.apk"; an
            // empty path is accepted, and otherwise the first prefix in systemPathPrefixes that
            // matches ends the loop.
            String apkPath = StringUtils.substringBefore(StringUtils.trim(sourceDir).toString(), "!/");
            boolean apkPathOk = false;
            if (apkPath.length() == 0) {
                apkPathOk = true;
            } else {
                List<String> prefixes = StatsParser.systemPathPrefixes;
                for (String prefix : prefixes) {
                    if (StringUtils2.startsWith(apkPath, prefix, false)) {
                        apkPathOk = true;
                        break;
                    }
                }
            }
            // The evidence starts with userId, dataDir and codePath as read; each failed condition
            // adds its own line, and the normal line appears only when both pass.
            List<String> dataDirLines = ListUtils2.mutableListOf(HashUtil.withPrefix(userId, "userId="), "dataDir=".concat(dataDir), "codePath=".concat(sourceDir));
            boolean misplaced = !dataDirOk || !apkPathOk;
            if (!dataDirOk) {
                dataDirLines.add("重要: 数据目录不在系统规定位置，疑似运行于虚拟化多开/分身容器");
            }
            if (!apkPathOk) {
                dataDirLines.add("重要: APK路径不在系统规定位置，疑似被宿主容器加载");
            }
            if (!misplaced) {
                dataDirLines.add("数据目录与APK路径归属正常");
            }
            // The evidence map keeps at most 120 characters of dataDir, even when only the APK
            // path failed.
            detectionItemArr[4] = new DetectionItem("lineage_data_dir", category, "数据目录归属一致性", "按运行时uid推算userId并核对dataDir与APK路径是否落在系统规定位置(检测虚拟化多开)", misplaced ? Status.DETECTED : Status.NOT_DETECTED, misplaced ? Severity.HIGH : Severity.SAFE, dataDirLines, misplaced ? HashUtil.mapOf("lineage_data_dir", StringUtils.take(120, dataDir)) : emptyMap, CauseCategory.THIRD_PARTY);
        }
        return ListUtils2.listOf(detectionItemArr);
    }

    /**
     * Returns TRUE if the named entry is under /proc/self/ns, FALSE if it is not, and null if the
     * lookup throws. It lists the directory first; when list() returns null, it checks the single
     * path instead.
     */
    public static Boolean hasNamespace(String name) {
        try {
            String[] list = new File("/proc/self/ns").list();
            return list != null ? Boolean.valueOf(ArrayUtils.contains(list, name)) : Boolean.valueOf(new File("/proc/self/ns/" + name).exists());
        } catch (Throwable unused) {
            return null;
        }
    }
}
