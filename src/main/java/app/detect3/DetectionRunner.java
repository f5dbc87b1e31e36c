/*
 * Runs a fixed series of device-integrity checks and collects one DetectionItem per check. Each
 * check gets its own single-thread executor and time limit, so a hung check cannot hold up the
 * rest; a timeout becomes SKIPPED and a thrown error becomes ERROR. The static helpers read mount
 * ids from fdinfo, parse the mount table, test whether paths exist and build skipped items. The
 * TEE key probe result is cached in the static volatile fields under lock, so concurrent callers
 * share one expensive probe run.
 */
package app.detect3;

import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import probe.checks.DetectionProbe;

import com.evvilio.detect.core.MountInfoParser;
import com.evvilio.detect.core.MountInfoRecord;
import com.evvilio.detect.core.ProbeThreadFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DetectionRunner {

    public static final DetectionRunner instance = new DetectionRunner();

    /**
     * Serialises computing and storing the TEE probe in getTeeKeyProbe, so only one thread runs
     * the probe at a time.
     */
    public static final Object lock = new Object();

    /**
     * Volatile so the unlocked fast path in getCachedTeeKeyProbe sees a result that another thread
     * fully published.
     */
    public static volatile TeeKeyProbe cachedResult;
    /**
     * Elapsed-realtime stamp for a non-generated result, used to expire it; 0 marks a result that
     * never expires.
     */
    public static volatile long cachedAt;

    /**
     * Builds a base item from the id, title, description and category, runs detector on it in a
     * fresh executor and waits at most timeoutMs. The caller always gets an item back and never an
     * exception.
     */
    public static DetectionItem runDetection(long timeoutMs, Function1<DetectionItem, DetectionItem> detector, String id, String title, String description, Category category) {
        Severity severity = Severity.INFO;
        // Every outcome is derived from this one base item, so skipped and error results keep the
        // same id, title and category as a normal result.
        DetectionItem item = new DetectionItem(id, category, title, description, null, null, null, null, null, 496);
        // A new executor per call keeps a stuck detector thread from blocking the next check.
        ExecutorService executor = Executors.newSingleThreadExecutor(new ProbeThreadFactory(5));
        try {
            try {
                // The lambda casts the submitted item back before passing it to detector; get
                // blocks until the result arrives or the limit passes.
                Object result = executor.submit(new BlockCallable(o -> detector.invoke((DetectionItem) o), item, 0)).get(timeoutMs, TimeUnit.MILLISECONDS);
                // A null result from the detector throws here, and the catch below turns it into
                // ERROR.
                Intrinsics.checkNotNull(result);
                return (DetectionItem) result;
            } catch (TimeoutException timeout) {
                // Over the limit: reported as SKIPPED with INFO severity, not as a failure.
                return DetectionItem.copy(item, Status.SKIPPED, severity, null, null, null, 463);
            } catch (Throwable failure) {
                // Catches the ExecutionException that wraps a detector's own exception, plus
                // interruption, and any other failure.
                return DetectionItem.copy(item, Status.ERROR, severity, null, null, null, 463);
            }
        } finally {
            // Interrupts a worker that is still running after a timeout. A detector that ignores
            // interruption keeps running in the background, but its result is dropped.
            executor.shutdownNow();
        }
    }

    /**
     * Runs the checks one after another in list order, each blocking until it finishes or times
     * out. The worst case is 14 × 4000 + 5000 + 6000 + 12000 = 79000 ms for all 17 checks.
     */
    public final List runAll() {
        Category selinux = Category.SELINUX;
        // Each DetectionProbe is built from this instance plus a method name and descriptor; the
        // title and description strings become the item's user-facing text.
        DetectionItem netlinkPolicy = runDetection(4000L, new DetectionProbe(1, this, DetectionRunner.class, "detectNetlinkPolicy", "detectNetlinkPolicy(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 9), "netlink_query_policy", "Netlink查询策略检测", "向内核查询socket列表，判断网络查询策略是否被放行", selinux);
        Category mount = Category.MOUNT;
        DetectionItem mountIdConsistency = runDetection(4000L, new DetectionProbe(1, this, DetectionRunner.class, "detectMountIdConsistency", "detectMountIdConsistency(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 10), "mount_id_consistency", "挂载ID一致性检测", "比对已打开系统路径的内核挂载ID与挂载表记录", mount);
        DetectionItem fdMountVisibility = runDetection(4000L, new DetectionProbe(1, this, DetectionRunner.class, "detectFdMountVisibility", "detectFdMountVisibility(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 11), "fd_mount_visibility", "文件描述符挂载可见性", "核对进程文件描述符指向的挂载是否出现在挂载表中", mount);
        DetectionItem mapsDeviceVisibility = runDetection(4000L, new DetectionProbe(1, this, DetectionRunner.class, "detectMapsDeviceVisibility", "detectMapsDeviceVisibility(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 12), "maps_device_visibility", "映射设备可见性检测", "核对内存映射文件所属设备是否出现在挂载表中", mount);
        DetectionItem mountTableDrift = runDetection(4000L, new DetectionProbe(1, this, DetectionRunner.class, "detectMountTableDrift", "detectMountTableDrift(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 13), "mount_table_drift", "检查到挂载异常修改", "比对启动快照与运行期的挂载表视图", mount);
        DetectionItem mountNamespaceDrift = runDetection(4000L, new DetectionProbe(1, this, DetectionRunner.class, "detectMountNamespaceDrift", "detectMountNamespaceDrift(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 14), "mount_namespace_drift", "挂载命名空间漂移检测", "比对启动快照与运行期的挂载命名空间", mount);
        DetectionItem mountIdGap = runDetection(4000L, new DetectionProbe(1, this, DetectionRunner.class, "detectMountIdGap", "detectMountIdGap(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 15), "mount_id_gap", "挂载ID空洞检测", "统计挂载ID序列缺失区间，识别被隐藏的挂载记录", mount);
        DetectionItem obbViews = runDetection(4000L, new DetectionProbe(1, this, DetectionRunner.class, "detectObbViews", "detectObbViews(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 16), "obb_view_consistency", "OBB路径视图一致性", "用多种读取方式核对应用自身OBB路径", mount);
        Category apps = Category.APPS;
        DetectionItem componentVisibility = runDetection(5000L, new DetectionProbe(1, this, DetectionRunner.class, "detectComponentVisibility", "detectComponentVisibility(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 17), "component_visibility_cross", "检测到隐藏应用列表（交叉）", "交叉核对输入法与无障碍服务的系统登记与包查询结果", apps);
        Category residue = Category.RESIDUE;
        DetectionItem localTmpTimestamps = runDetection(4000L, new DetectionProbe(1, this, DetectionRunner.class, "detectLocalTmpTimestamps", "detectLocalTmpTimestamps(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 1), "local_tmp_timestamps", "临时目录时间戳检测", "检测/data/local/tmp 的修改时间与状态变更时间", residue);
        DetectionItem localTmpOwnership = runDetection(4000L, new DetectionProbe(1, this, DetectionRunner.class, "detectLocalTmpOwnership", "detectLocalTmpOwnership(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 2), "local_tmp_ownership", "临时目录归属检测", "检测/data/local/tmp 的属主与属组", residue);
        Category process = Category.PROCESS;
        DetectionItem zygoteGid = runDetection(4000L, new DetectionProbe(1, this, DetectionRunner.class, "detectZygoteGid", "detectZygoteGid(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 3), "zygote_supplementary_gid", "Zygote补充GID检测", "核对进程补充GID中的readproc组是否保留", process);
        DetectionItem pathVisibility = runDetection(6000L, new DetectionProbe(1, this, DetectionRunner.class, "detectPathVisibility", "detectPathVisibility(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 4), "path_visibility_contradiction", "隐藏路径可见性检测", "对系统只读分区的su等路径做元数据与打开结果交叉核对", residue);
        Category property = Category.PROPERTY;
        DetectionItem fingerprintIntegrity = runDetection(4000L, new DetectionProbe(1, this, DetectionRunner.class, "detectFingerprintIntegrity", "detectFingerprintIntegrity(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 5), "build_fingerprint_integrity", "构建指纹完整性检测", "核对构建指纹属性是否保持标准结构", property);
        Category root = Category.ROOT;
        // The last three checks run while listOf's arguments are evaluated left to right, so
        // execution order still matches list order. The TEE check has the longest limit, 12 s.
        return CollectionsKt.listOf(netlinkPolicy, mountIdConsistency, fdMountVisibility, mapsDeviceVisibility, mountTableDrift, mountNamespaceDrift, mountIdGap, obbViews, componentVisibility, localTmpTimestamps, localTmpOwnership, zygoteGid, pathVisibility, fingerprintIntegrity, runDetection(12000L, new DetectionProbe(1, this, DetectionRunner.class, "detectTeeKeyValidity", "detectTeeKeyValidity(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 6), "tee_key_validity", "TEE验证无效", "生成一次证明密钥，核对密钥能否签名、证明证书是否与它匹配", root), runDetection(4000L, new DetectionProbe(1, this, DetectionRunner.class, "detectSelfGuardParity", "detectSelfGuardParity(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 7), "self_guard_parity", "进程防护视图一致性", "交叉核对进程防护状态在不同读取方式下的结果", process), runDetection(4000L, new DetectionProbe(1, this, DetectionRunner.class, "detectPropertyAreaContexts", "detectPropertyAreaContexts(Lcom/evvilio/detect/core/models/DetectionItem;)Lcom/evvilio/detect/core/models/DetectionItem;", 0, 8), "property_area_contexts", "属性区上下文检测", "核对进程映射的属性区上下文是否来自外部模块", property));
    }

    // Reads the mount id of an open file descriptor from /proc/self/fdinfo.
    public static Integer readMountId(int fd) {
        String path = "/proc/self/fdinfo/" + fd;
        String content = null;
        try {
            // Any read failure, such as a closed fd or no procfs, leaves content null; the
            // empty-string fallback then makes the search find nothing and return null.
            content = FilesKt.readText(new File(path), StandardCharsets.UTF_8);
        } catch (Exception ignored) {
        }
        if (content == null) {
            content = "";
        }
        // Stops at the first line starting with "mnt_id:", matched case-sensitively.
        Iterator iterator = StringsKt.lineSequence(content).iterator();
        String line;
        while (true) {
            if (!iterator.hasNext()) {
                line = null;
                break;
            }
            line = (String) iterator.next();
            if (StringsKt.startsWith(line, "mnt_id:", false)) {
                break;
            }
        }
        if (line == null) {
            return null;
        }
        // Takes the text after the first colon, trims it and parses it, for example "mnt_id:\t27"
        // gives 27; non-numeric text gives null.
        Integer mountId = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) StringsKt.substringAfter(line, ':', line)).toString());
        // Zero or negative ids are treated as absent.
        if (mountId == null || mountId.intValue() <= 0) {
            return null;
        }
        return mountId;
    }

    /**
     * Double-checked locking: a lock-free read first, then a second check under lock, so only one
     * thread computes when the cache is empty or expired.
     */
    public static TeeKeyProbe getTeeKeyProbe() {
        TeeKeyProbe probe;
        TeeKeyProbe cached = getCachedTeeKeyProbe();
        if (cached != null) {
            return cached;
        }
        synchronized (lock) {
            probe = getCachedTeeKeyProbe();
            if (probe == null) {
                Object result;
                Throwable failure = null;
                try {
                    // Any throwable here, including a failed cast of the result, is captured in
                    // failure instead of propagating.
                    result = (TeeKeyProbe) CertificateParser.runWithTimeout(HardwareProbe.TEE_TIMEOUT_CHECK::invoke, HardwareProbe.TEE_VALIDITY_CHECK::invoke);
                } catch (Throwable th) {
                    result = null;
                    failure = th;
                }
                // Turns a failure into a probe whose summary is the class's simple name plus the
                // first 80 characters of the trimmed, single-line message. For example, a
                // TimeoutException with message "took\ntoo long" gives "TimeoutException: took too
                // long", and an empty message gives just the class name.
                if (failure != null) {
                    String message = failure.getMessage();
                    String flatMessage = (message == null ? "" : message).replace('\n', ' ');
                    String shortMessage = StringsKt.take(StringsKt.trim((CharSequence) flatMessage).toString(), 80);
                    String summary = failure.getClass().getSimpleName() + (shortMessage.length() != 0 ? ": ".concat(shortMessage) : "");
                    // Not generated, so this failed result expires and is retried later.
                    result = new TeeKeyProbe(false, false, false, null, null, summary);
                }
                probe = (TeeKeyProbe) result;
                // A successful result is kept for good, any other one is retried after a minute.
                cachedAt = probe.generated ? 0L : SystemClock.elapsedRealtime();
                // cachedAt is written before cachedResult, so a reader that sees the new volatile
                // result also sees its timestamp.
                cachedResult = probe;
            }
        }
        return probe;
    }

    /**
     * Returns the cached probe while it is still valid, or null to tell the caller to recompute.
     * Generated results never expire; others last 60000 ms, so one stored at 10000 ms is returned
     * at 69999 ms and dropped at 70000 ms.
     */
    public static TeeKeyProbe getCachedTeeKeyProbe() {
        TeeKeyProbe teeKeyProbe = cachedResult;
        if (teeKeyProbe == null) {
            return null;
        }
        if (teeKeyProbe.generated) {
            return teeKeyProbe;
        }
        long storedAt = cachedAt;
        if (storedAt == 0) {
            return teeKeyProbe;
        }
        if (SystemClock.elapsedRealtime() - storedAt < 60000) {
            return teeKeyProbe;
        }
        return null;
    }

    // Returns null unless every line of mountinfo could be parsed.
    public static ArrayList readMountTable() {
        // Also stays null when the file is empty or cannot be read.
        ArrayList result = null;
        try {
            List<String> lines = FilesKt.readLines(new File("/proc/self/mountinfo"), StandardCharsets.UTF_8);
            ArrayList records = new ArrayList();
            Iterator<String> it = lines.iterator();
            while (it.hasNext()) {
                MountInfoRecord record = MountInfoParser.parseMountInfoLine(it.next());
                if (record != null) {
                    records.add(record);
                }
            }
            // A single unparsable line rejects the whole table: 30 lines with 29 parsed yields
            // null, so callers never compare against a partial table.
            if (!records.isEmpty() && records.size() == lines.size()) {
                result = records;
            }
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * Marks the item SKIPPED with INFO severity and carries the reason as its only detail line.
     */
    public static DetectionItem skipWithReason(DetectionItem detectionItem, String reason) {
        List<String> details = CollectionsKt.listOf(reason);
        Status status = Status.SKIPPED;
        Severity severity = Severity.INFO;
        return DetectionItem.copy(detectionItem, status, severity, details, null, null, 399);
    }

    /**
     * Tri-state answer: TRUE if the stat succeeds, FALSE only when the path is clearly absent, and
     * null when existence cannot be decided. followLinks picks stat, which follows a symlink to
     * its target, over lstat, which checks the link itself; a dangling link gives FALSE with stat
     * and TRUE with lstat.
     */
    public static Boolean pathExists(String path, boolean followLinks) {
        Boolean exists = Boolean.TRUE;
        try {
            if (followLinks) {
                Os.stat(path);
            } else {
                Os.lstat(path);
            }
            return exists;
        } catch (ErrnoException e) {
            int errno = e.errno;
            // ENOENT and ENOTDIR mean the path is absent; other errors, such as permission denied,
            // say nothing about existence and return null.
            if (errno == OsConstants.ENOENT || errno == OsConstants.ENOTDIR) {
                return Boolean.FALSE;
            }
            return null;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
