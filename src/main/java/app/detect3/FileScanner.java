/*
 * Declares fixed lists and sets of file paths, file names, directories and boot image names,
 * together with two bounded file-system scans and two small string helpers. scanFiles checks only
 * the immediate children of each caller-supplied root against a predicate on the name and a
 * directory flag. walkDirectories descends breadth-first from its start directories and collects
 * files that isShellScript accepts. Both scans keep directory and entry counters, a result list
 * and a nanoTime budget checked before each root or entry. Reaching any limit is reported through
 * the truncated flag of the returned result rather than thrown.
 */
package app.detect3;

import app.util.KeyValue;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ranges.Constants;
import app.scan.ui.ListUtils2;
import app.scan.ui.ScanUiHelpers;
import app.text.StringUtils;
import app.text.StringUtils2;
import java.io.File;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class FileScanner {
    public static final List<String> suspiciousPaths = ListUtils2.listOf("/boot/bin/busybox", "/data/local/tmp/Config.b", "/data/system/Ladsjw_dhf_ons64", "/sdcard/km.txt", "/data/local/tmp/km.txt", "/data/local/tmp/encrypt_binary", "/sdcard/encrypt_binary", "/sdcard/encrypt_driver", "/data/local/tmp/dao.ko", "/data/local/Hyacinth/MoveAim.json", "/sdcard/52_三角洲行动.cfg", "/data/local/tmp/w8_live.bin", "/data/local/tmp/ttd_regs.bin", "/data/local/tmp/ttd_result.json.pages.bin", "/data/local/tmp/devicedata", "/data/local/tmp/logindata", "/data/system/neamsh_wnk_lien", "/data/system/Ormod", "/sdcard/.oukdtft", "/debug_ramdisk/pts/0", "/data/.propfile", "/data/.abipropfile", "/data/.bhdpropfile", "/data/local/tmp/.studio", "/data/local/tmp/start_lldb_server.sh", "/data/local/tmp/shizuku_starter", "/data/local/tmp/PerfDogServer", "/data/local/tmp/brevent", "/storage/emulated/0/.out", "/sdcard/xddkm", "/data/BBVV", "/data/local/tmp/BBVV", "/sdcard/decrypt_ffman", "/data/local/tmp/qqqqqq");
    /**
     * Held as a set, so a membership check matches only the exact, case-sensitive name with no
     * directory part.
     */
    public static final Set<String> suspiciousNames = ScanUiHelpers.setOf("finish_record_clicker", "start_record_clicker", "ano_rdp_2.dat", "dec_fpv.data", "ano_rdp.dat", "clickxy0502", "dec_fpv.sig", "dec_fpv.zip", "dfxy", "rdp6");
    public static final List<String> dataDirs = ListUtils2.listOf("/data", "/data/local/tmp", "/data/system", "/system/bin", "/system/lib", "/system/lib64");
    public static final List<String> storageDirs = ListUtils2.listOf("/storage/emulated/0", "/storage/emulated/0/Download", "/storage/emulated/0/Documents", "/storage/emulated/0/Android");
    public static final Set<String> bootImageNames = ScanUiHelpers.setOf("boot.img", "init_boot.img", "vendor_boot.img", "recovery.img", "vbmeta.img", "vbmeta_system.img", "dtbo.img", "boot_a.img", "boot_b.img");
    /**
     * Same as storageDirs without the Android folder.
     */
    public static final List<String> userStorageDirs = ListUtils2.listOf("/storage/emulated/0", "/storage/emulated/0/Download", "/storage/emulated/0/Documents");

    // Formats the permission bits of a mode as a four-digit octal string such as "0755".
    public static final String formatPermissions(int mode) {
        StreamUtils.checkRadix(8);
        // Masking with 511 (octal 777) keeps the owner, group and other bits and drops file-type,
        // setuid, setgid and sticky bits; for example mode 0100644 becomes "644".
        String octal = Integer.toString(mode & 511, 8);
        Intrinsics.checkNotNullExpressionValue(octal, "toString(...)");
        // Results shorter than three characters are padded to width three before the leading "0"
        // is added, so mode 0755 gives "755" and then "0755".
        return "0" + StringUtils.padStart(3, octal);
    }

    public static final boolean isShellScript(String name) {
        // Trimming and lowercasing with Locale.ROOT makes the check case-insensitive and
        // independent of the device locale; for example " Run.SH " becomes "run.sh".
        String lowerCase = StringUtils.trim(name).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // A name that is exactly ".sh" also matches.
        return StringUtils2.endsWith(lowerCase, ".sh", false);
    }

    // Lists the direct children of each root and keeps those whose name and directory flag match the condition,
    // stopping early once the directory, entry, match or time limits are reached.
    public static NamedFileScanResult scanFiles(ArrayList<File> roots, Function2<? super String, ? super Boolean, Boolean> condition) {
        ArrayList arrayList = new ArrayList();
        long startTime = System.nanoTime();
        // A 1200 ms budget is clamped to 0..30000 ms and converted to nanoseconds: 1200 *
        // 1,000,000 = 1,200,000,000 ns.
        long timeLimitNanos = Constants.coerceIn(1200L, 0L, 30000L) * 1000000;
        boolean truncated = false;
        int dirCount = 0;
        int entryCount = 0;
        for (File file : roots) {
            // The limits are 48 listed directories, 3000 entries, 20 matches or the time budget.
            // Once one is hit, each remaining root is skipped and marks the result truncated; the
            // loop itself does not break.
            if (dirCount >= 48 || entryCount >= 3000 || arrayList.size() >= 20 || System.nanoTime() - startTime >= timeLimitNanos) {
                truncated = true;
            } else {
                File[] children;
                try {
                    // listFiles gives null for non-directories and unreadable paths, and a thrown
                    // error is treated the same way, so such roots are not counted in dirCount.
                    children = file.listFiles();
                } catch (Throwable th) {
                    children = null;
                }
                if (children != null) {
                    dirCount++;
                    for (File child : children) {
                        // The same limits are checked per child, so after a limit is reached the
                        // rest of the children are passed over uncounted.
                        if (dirCount >= 48 || entryCount >= 3000 || arrayList.size() >= 20 || System.nanoTime() - startTime >= timeLimitNanos) {
                            truncated = true;
                        } else {
                            entryCount++;
                            Boolean isDirectory;
                            try {
                                isDirectory = child.isDirectory();
                            } catch (Throwable th) {
                                // If the directory check throws, the condition is told that the
                                // child is not a directory.
                                isDirectory = Boolean.FALSE;
                            }
                            String name = child.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            if (condition.invoke(name, isDirectory)) {
                                String absolutePath = child.getAbsolutePath();
                                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                                arrayList.add(absolutePath);
                            }
                        }
                    }
                }
            }
        }
        return new NamedFileScanResult(arrayList, dirCount, entryCount, truncated);
    }

    // Breadth-first walk up to depth 4 that collects shell scripts, skipping symlinked and already visited
    // directories and stopping once the directory, entry, match or time limits are reached.
    public static ShellScriptScanResult walkDirectories(List<? extends File> startDirs) {
        // Queue of (directory, depth) pairs. Start directories enter at depth 0 and are taken
        // first-in first-out, which gives breadth-first order.
        ArrayDeque<KeyValue> arrayDeque = new ArrayDeque<>();
        Iterator<? extends File> it = startDirs.iterator();
        boolean truncated = false;
        while (it.hasNext()) {
            arrayDeque.add(new KeyValue(it.next(), 0));
        }
        // Canonical paths resolve symlinks and "..", so a directory reached by two routes is read
        // only once.
        LinkedHashSet<String> visited = new LinkedHashSet<>();
        ArrayList arrayList = new ArrayList();
        long startTime = System.nanoTime();
        // A 1500 ms budget is clamped to 0..60000 ms, giving 1,500,000,000 ns.
        long timeLimitNanos = Constants.coerceIn(1500L, 0L, 60000L) * 1000000;
        int dirCount = 0;
        int entryCount = 0;
        while (!arrayDeque.isEmpty()) {
            // The limits are 256 directories, 4000 entries or 50 scripts. Unlike scanFiles,
            // reaching one here ends the whole walk.
            if (dirCount >= 256 || entryCount >= 4000 || arrayList.size() >= 50 || System.nanoTime() - startTime >= timeLimitNanos) {
                truncated = true;
                break;
            }
            KeyValue keyValue = arrayDeque.removeFirst();
            File file = (File) keyValue.key;
            int depth = ((Number) keyValue.value).intValue();
            String canonicalPath;
            try {
                canonicalPath = file.getCanonicalPath();
            } catch (Throwable th) {
                canonicalPath = null;
            }
            // A directory whose canonical path cannot be resolved, or was already visited, is
            // dropped without being counted.
            if (canonicalPath == null || !visited.add(canonicalPath)) {
                continue;
            }
            DirectoryStream<Path> stream;
            try {
                // Opening fails for non-directories and unreadable directories; these are skipped
                // and not counted in dirCount.
                stream = Files.newDirectoryStream(file.toPath());
            } catch (Throwable th) {
                stream = null;
            }
            if (stream == null) {
                continue;
            }
            dirCount++;
            try {
                Iterator<Path> it2 = stream.iterator();
                Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                while (it2.hasNext()) {
                    // This per-entry check stops a large directory from overrunning the limits.
                    // After the break the stream is closed, and the outer check then ends the walk
                    // because the same condition still holds.
                    if (dirCount >= 256 || entryCount >= 4000 || arrayList.size() >= 50 || System.nanoTime() - startTime >= timeLimitNanos) {
                        truncated = true;
                        break;
                    }
                    Path next = it2.next();
                    File file2 = next.toFile();
                    entryCount++;
                    // A regular file whose name passes isShellScript is collected and goes no
                    // further. Any other entry falls through to the directory test.
                    if (file2.isFile()) {
                        String name = file2.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        if (isShellScript(name)) {
                            String absolutePath = file2.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            arrayList.add(absolutePath);
                            continue;
                        }
                    }
                    // Subdirectories are queued only below depth 4, so directories at depth 4 are
                    // read but not descended into. A child that is a symbolic link is never
                    // queued, although a start directory given as a link is still opened.
                    if (depth < 4 && file2.isDirectory() && !Files.isSymbolicLink(next)) {
                        arrayDeque.add(new KeyValue(file2, depth + 1));
                    }
                }
            } catch (Exception e) {
                // a directory that fails while being read is skipped
            } catch (Throwable th) {
                // Throwables that are not Exceptions close the stream and are rethrown to the
                // caller.
                try {
                    stream.close();
                } catch (Throwable ignored) {
                }
                throw th;
            }
            try {
                // On the normal path the stream is closed here, including after a swallowed
                // Exception.
                stream.close();
            } catch (Throwable ignored) {
            }
        }
        return new ShellScriptScanResult(arrayList, dirCount, entryCount, truncated);
    }
}
