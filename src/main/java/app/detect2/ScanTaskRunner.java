/*
 * Runs one device-detection routine picked by a fixed function id and returns whatever that
 * routine yields. Most ids cast the receiver held by the superclass to the routine's type, touch
 * it, and then call a static collector. Id 18 instead builds six residue DetectionItems inline. It
 * combines a .sh file walk of external storage, a capped direct listing of Android subdirectories,
 * a native zero-width scan and PackageManager install lookups. It then drops any item whose id
 * ScanConfig excludes.
 */
package app.detect2;

import android.content.pm.PackageManager;
import android.os.Environment;

import app.detect3.AppIntegrityCheck;
import app.detect3.BinderParityCheck;
import app.detect3.CgroupProbe;
import app.detect3.DetectionRunner;
import app.detect3.EmulatorPropertyDetector;
import app.detect3.FileScanner;
import app.detect3.HardeningChecks;
import app.detect3.ImageArtifactScanner;
import app.detect3.IntegrityChecker;
import app.detect3.KernelTraitsProbe;
import app.detect3.KeyAttestationProbe;
import app.detect3.LineageDetector;
import app.detect3.PathQuorumProbe;
import app.detect3.ProbeRunner;
import app.detect3.PropCrossChecker;
import app.detect3.RootDetector;
import app.detect3.RootDetector2;
import app.detect3.RuntimeIntegrityProbe;
import app.detect3.SelfCheck;
import app.detect3.ShellScriptScanResult;
import app.detect3.SusfsUidProbe;
import app.detect3.TeeAttestationChecks;
import app.detect3.ZygiskChecks;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import com.evvilio.detect.MapleApplication;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.NativeBridge;
import com.evvilio.detect.core.NativeRootProbe;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

/**
 * An instance is tied to one functionId at construction, and every call to d() reruns the routine
 * for that id with no state kept between calls.
 */
public final class ScanTaskRunner extends I1.f_2 implements H1.a_2 {
    /**
     * Selects the branch in d(). Values 0 through 28 have their own cases, and any other value,
     * negatives included, reaches the default branch.
     */
    public final int functionId;

    /**
     * The first six arguments go to the superclass constructor in a different order: flags comes
     * before owner and receiver. Only functionId is stored here.
     */
    public ScanTaskRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        super(arity, flags, owner, receiver, name, signature);
        this.functionId = functionId;
    }

    @Override
    public final Object d() {
        // In each case the receiver is cast to the expected type, which throws ClassCastException
        // on a mismatch. The getClass() call then throws NullPointerException on null before the
        // static method runs. Cases 4, 19 and 20 call instance methods on the cast receiver
        // instead. Cases 21 and 25 run the same PackageScanner routine.
        switch (this.functionId) {
            case 0:
                ((PropCrossChecker) super.b).getClass();
                return PropCrossChecker.runCrossChecks();
            case 1:
                ((RootDetector2) super.b).getClass();
                return RootDetector2.detectAll();
            case 2:
                ((ZygiskChecks) super.b).getClass();
                return ZygiskChecks.runChecks();
            case 3:
                ((TeeAttestationChecks) super.b).getClass();
                return TeeAttestationChecks.buildChecks();
            case 4:
                return ((CgroupProbe) super.b).probeCgroups();
            case 5:
                ((IntegrityChecker) super.b).getClass();
                return IntegrityChecker.collectResults();
            case 6:
                ((EmulatorPropertyDetector) super.b).getClass();
                return EmulatorPropertyDetector.scanPropertyContexts();
            case 7:
                ((AppIntegrityCheck) super.b).getClass();
                return AppIntegrityCheck.appIntegrityChecks();
            case 8:
                ((ClockChecks) super.b).getClass();
                return ClockChecks.collectClockChecks();
            case 9:
                ((LineageDetector) super.b).getClass();
                return LineageDetector.collectResults();
            case 10:
                ((ProbeRunner) super.b).getClass();
                return ProbeRunner.runAll();
            case 11:
                ((HardeningChecks) super.b).getClass();
                return HardeningChecks.collectFindings();
            case 12:
                ((KernelSuChecks) super.b).getClass();
                return KernelSuChecks.collectUnlockFreeChecks();
            case 13:
                ((SelfCheck) super.b).getClass();
                return SelfCheck.runChecks();
            case 14:
                ((ImageArtifactScanner) super.b).getClass();
                return ImageArtifactScanner.collectArtifacts();
            case 15:
                ((SusfsUidProbe) super.b).getClass();
                return SusfsUidProbe.runProbe();
            case 16:
                ((PathQuorumProbe) super.b).getClass();
                return PathQuorumProbe.probePaths();
            case 17:
                ((BinderParityCheck) super.b).getClass();
                return BinderParityCheck.buildReport();
            case 18: {
                // The receiver is only type-checked. Every result below comes from ScanConfig, the
                // file scanner, the native bridge and PackageManager, in that order.
                Object target = super.b;
                ((ZeroWidthScanChecks) target).getClass();

                ShellScriptScanResult shellScan;

                try {
                    shellScan = FileScanner.walkDirectories(app.detect.report.G_2.M(new File(ScanConfig.externalRoot)));
                } catch (Throwable e) {
                    // Cancellation, VM errors and ThreadDeath are rethrown so the caller still
                    // sees them. Any other failure leaves shellScan null, and the sdcard item then
                    // reports SKIPPED.
                    if (e instanceof CancellationException || e instanceof VirtualMachineError || e instanceof ThreadDeath) {
                        throw e;
                    }
                    shellScan = null;
                }

                List scanPaths = ScanConfig.scanPaths;

                File storageRoot = Environment.getExternalStorageDirectory();
                Intrinsics.checkNotNullExpressionValue(storageRoot, "getExternalStorageDirectory(...)");
                // Holds the labels of the Android subdirectories whose listing succeeded. It
                // decides later whether a direct-read note is added to the fallback messages.
                ArrayList readDirs = new ArrayList();

                ArrayList listedEntries = new ArrayList();
                boolean truncatedLimit = false;
                Iterator dirIterator = ScanConfig.androidDirs.iterator();
                while (dirIterator.hasNext()) {
                    // Each element supplies the directory name used in the path (first field) and
                    // the label recorded on success (second field).
                    v1.d_2 keyValue = (v1.d_2) dirIterator.next();
                    String dirName = (String) keyValue.a;
                    String label = (String) keyValue.b;

                    String[] names;

                    try {
                        // File.list() returns null when the path is not a readable directory. Such
                        // directories are skipped without recording their label.
                        names = new File(storageRoot, "Android/" + dirName).list();
                    } catch (Throwable e) {
                        if (e instanceof CancellationException || e instanceof VirtualMachineError || e instanceof ThreadDeath) {
                            throw e;
                        }
                        names = null;
                    }

                    if (names == null) {
                        continue;
                    }
                    readDirs.add(label);
                    // at most 1500 entries are collected over all directories
                    int max = 1500;
                    // This counts how many more names still fit under the shared cap. Example:
                    // with 1400 already collected and 250 names here, remaining is 100.
                    // truncatedLimit becomes true and only the first 100 names are added.
                    int remaining = max - listedEntries.size();
                    if (!(names.length <= remaining)) {
                        truncatedLimit = true;
                    }
                    // Once the cap is reached, remaining is 0 and nothing more is added. A later
                    // non-empty directory still sets truncatedLimit.
                    if (remaining > 0) {
                        if (remaining < 0) {
                            throw new IllegalArgumentException("Requested element count " + remaining + " is less than zero.");
                        }
                        int count = 0;
                        List taken;
                        if (remaining == 0) {
                            taken = EmptyList.INSTANCE;

                        } else if (remaining >= names.length) {
                            taken = w1.k_2.k0(names);

                        } else if (remaining == 1) {
                            taken = app.detect.report.G_2.M(names[0]);
                        } else {
                            // Copies the first remaining names in the order File.list() returned
                            // them.
                            ArrayList firstNames = new ArrayList(remaining);
                            for (String entry : names) {
                                firstNames.add(entry);
                                count++;
                                if (count == remaining) {
                                    break;
                                }
                            }
                            taken = firstNames;
                        }
                        w1.r_2.h0(listedEntries, taken);
                    }
                }
                // Combines the readable labels, the collected entry names and the cap flag. Its
                // dirs and entries feed the direct-read note and the package-name candidates.
                PackageListing packageListing = new PackageListing(readDirs, w1.l_2.J0(w1.l_2.m0(listedEntries)), truncatedLimit);

                NativeBridge nativeBridge = NativeBridge.INSTANCE;
                boolean available = nativeBridge.isAvailable();

                ZeroWidthScanResult scanResult;
                // Without the native library, the scan result is replaced by one that carries only
                // an error text. That error later appears as nativeNote in the fallback messages.
                if (!available) {
                    scanResult = new ZeroWidthScanResult(true, null, null, 0, null, null, 0, 0, null, "Native库不可用", 510);
                } else {
                    try {
                        String joinedNames = w1.l_2.x0(ScanConfig.suspiciousNames, "|", null, null, null, 62);
                        scanResult = ScanConfig.fromNative(nativeBridge.nativeProbeZeroWidthScan(joinedNames));
                    } catch (Throwable e) {
                        if (e instanceof CancellationException || e instanceof VirtualMachineError || e instanceof ThreadDeath) {
                            throw e;
                        }
                        scanResult = new ZeroWidthScanResult(true, null, null, 0, null, null, 0, 0, null, "零宽扫盘探测失败: ".concat(e.getClass().getSimpleName()), 510);
                    }
                }

                MapleApplication mapleApplication = MapleApplication.instance;
                PackageManager packageManager = w1.z.D().getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                // Holds four standard paths: root, data, obb and sandbox. A key missing from the
                // native map yields a null slot here.
                PathScanResult[] arrayState = new PathScanResult[4];

                Map pathStates = scanResult.pathStates;

                // The adb path is kept apart from the standard set and feeds only the adb item.
                PathScanResult adbResult = (PathScanResult) pathStates.get("adb");
                PathScanResult rootResult = (PathScanResult) pathStates.get("android_root");
                arrayState[0] = rootResult;
                arrayState[1] = (PathScanResult) pathStates.get("android_data");
                arrayState[2] = (PathScanResult) pathStates.get("android_obb");
                arrayState[3] = (PathScanResult) pathStates.get("android_sandbox");
                ArrayList<PathScanResult> standardState = w1.m_2.Z(arrayState);

                boolean isNotEmpty = !standardState.isEmpty();
                PathState missingState = PathState.MISSING;
                PathState listedState = PathState.LISTED;

                // every standard directory was either listed or is missing
                boolean allReadable = true;
                if (isNotEmpty) {
                    for (PathScanResult pathResult : standardState) {
                        if (pathResult.state != listedState && pathResult.state != missingState) {
                            allReadable = false;
                            break;
                        }
                    }
                } else {
                    // An empty standard set counts as unreadable. This keeps the blacklist and
                    // hidden items from reporting NOT_DETECTED when nothing was actually examined.
                    allReadable = false;
                }
                // True when any standard path hit the native scan's limit. Together with
                // allReadable, it decides whether an empty blacklist means clean or unknown.
                boolean anyTruncated = false;
                for (PathScanResult pathResult : standardState) {
                    if (pathResult.truncated) {
                        anyTruncated = true;
                        break;
                    }
                }
                String nativeError = scanResult.error;
                String nativeNote = null;
                // The note exists only when the native result carries an error. It is appended to
                // the fallback messages of the blacklist, hidden and zero-width items.
                if (nativeError != null) {
                    nativeNote = "Native零宽扫盘: ".concat(nativeError);
                }
                Collection dirs = packageListing.dirs;
                // When no Android subdirectory could be listed, directReadNote stays null and no
                // direct-read line is added anywhere.
                PackageListing readListing = !dirs.isEmpty() ? packageListing : null;
                String directReadNote = null;
                if (readListing != null) {
                    String joinedDirs = w1.l_2.x0(readListing.dirs, "、", null, null, null, 62);
                    int entryCount = readListing.entries.size();
                    // Example: two readable labels and 1500 entries with the cap hit give the
                    // labels, then 列出1500个条目, then (已截断).
                    String summary = joinedDirs + "，列出" + entryCount + "个条目" + (readListing.truncated ? "(已截断)" : "");
                    directReadNote = "直读" + summary;
                }
                Category category = Category.RESIDUE;
                // A missing "adb" key gives a null state. Null is neither LISTED nor MISSING, so
                // the adb item becomes SKIPPED/INFO with the "cannot read" message.
                PathState adbState = adbResult != null ? adbResult.state : null;
                Status detected = Status.DETECTED;
                Status notDetected = Status.NOT_DETECTED;
                Status skipped = Status.SKIPPED;
                // adbResult is dereferenced only after adbState equals LISTED, which implies it is
                // non-null. Outcomes: LISTED with scripts gives DETECTED. LISTED with none gives
                // SKIPPED if truncated, otherwise NOT_DETECTED. MISSING gives NOT_DETECTED.
                // Anything else gives SKIPPED.
                Status adbStatus = adbState == listedState && adbResult.scriptCount > 0 ? detected
                        : adbState == listedState && adbResult.truncated
                        || adbState != listedState && adbState != missingState ? skipped : notDetected;
                Severity severityHigh = Severity.HIGH;
                Severity severityInfo = Severity.INFO;
                Severity severitySafe = Severity.SAFE;
                // Severity is HIGH only with scripts found. Any LISTED or MISSING state is
                // otherwise SAFE, even when truncated, and every other state is INFO.
                Severity adbSeverity = adbState == listedState && adbResult.scriptCount > 0 ? severityHigh
                        : adbState == missingState || adbState == listedState ? severitySafe : severityInfo;
                List adbMessages;
                // The message branches follow the same precedence as the status above, so status
                // and text always agree.
                if (adbState == listedState && adbResult.scriptCount > 0) {
                    x1.a_2 adbBuilder = new x1.a_2();
                    adbBuilder.add("已扫描/data/adb条目" + adbResult.entryCount + "个，发现.sh脚本" + adbResult.scriptCount + "个");
                    adbBuilder.add("疑似Root/非正常使用设备");
                    adbMessages = app.detect.report.G_2.u(adbBuilder);
                } else if (adbState == listedState && adbResult.truncated) {
                    adbMessages = app.detect.report.G_2.M("扫描达到性能上限，结果可能不完整");
                } else if (adbState == listedState) {
                    adbMessages = app.detect.report.G_2.M("/data/adb下未发现.sh脚本(条目" + adbResult.entryCount + "个)");
                } else if (adbState == missingState) {
                    adbMessages = app.detect.report.G_2.M("/data/adb不存在(正常)");
                } else {
                    adbMessages = app.detect.report.G_2.M("无法读取/data/adb(权限受限，不作为证据)");
                }
                CauseCategory causeCategory = CauseCategory.THIRD_PARTY;

                DetectionItem adbItem = new DetectionItem("zw_adb_sh_scripts", category, "data/adb脚本残留检测", "快速检测/data/adb下是否存在.sh脚本", adbStatus, adbSeverity, adbMessages, null, causeCategory, 128);

                // A null scan or zero scanned directories means storage was not examined, so the
                // item is SKIPPED. Otherwise any found path gives DETECTED.
                Status shellStatus = shellScan != null && shellScan.scannedDirectories != 0 ? (!shellScan.paths.isEmpty() ? detected : notDetected)
                        : skipped;

                Severity severityMedium = Severity.MEDIUM;
                Severity shellSeverity;
                // Severity is MEDIUM for any found path, SAFE when directories were scanned
                // without hits, and INFO otherwise.
                if (shellScan != null && shellScan.paths != null && !shellScan.paths.isEmpty()) {
                    shellSeverity = severityMedium;
                } else {
                    shellSeverity = shellScan != null && shellScan.scannedDirectories != 0 ? severitySafe : severityInfo;
                }

                List shellMessages;
                if (shellScan == null) {
                    shellMessages = app.detect.report.G_2.M("外置存储扫描不可用");
                } else {
                    int dirCount = shellScan.scannedDirectories;
                    if (dirCount == 0) {
                        // Zero scanned directories is reported as unreadable storage with an
                        // unknown result, not as clean.
                        shellMessages = app.detect.report.G_2.M("外置存储不可读(Android 10+作用域存储限制)，结果未知");
                    } else {
                        List shFiles = shellScan.paths;
                        if (!shFiles.isEmpty()) {
                            x1.a_2 shellBuilder = new x1.a_2();
                            Iterator fileIterator = shFiles.iterator();

                            while (fileIterator.hasNext()) {
                                shellBuilder.add("发现.sh文件: " + (String) fileIterator.next());
                            }
                            // The closing hint tells the reader that a .sh file alone proves
                            // nothing. It is appended after every listed path.
                            shellBuilder.add("提示: .sh扩展名本身不证明Root或恶意行为，请结合文件来源人工复核");
                            shellMessages = app.detect.report.G_2.u(shellBuilder);
                        } else {
                            // When the walk stopped at its limit without hits, the message reports
                            // the directory and entry counts so the partial coverage is visible.
                            if (shellScan.truncated) {
                                StringBuilder sb = new StringBuilder("已扫描 ");
                                sb.append(dirCount);
                                sb.append(" 个目录、");
                                sb.append(shellScan.scannedEntries);
                                sb.append(" 个条目(达到性能上限，快速扫描未覆盖全部目录)，未发现.sh文件");
                                shellMessages = app.detect.report.G_2.M(sb.toString());
                            } else {
                                shellMessages = app.detect.report.G_2.M("可访问范围内未发现.sh文件");
                            }
                        }
                    }
                }

                DetectionItem sdcardItem = new DetectionItem("zw_sdcard_sh_scripts", category, "外置存储脚本快速扫描", "在共享存储范围内快速扫描.sh脚本", shellStatus, shellSeverity, shellMessages, null, causeCategory, 128);

                List suspiciousModules = scanResult.suspiciousModules;
                PathState moduleState = scanResult.moduleState;
                // Any suspicious module gives DETECTED/HIGH whatever moduleState is. With none,
                // only a LISTED module state yields NOT_DETECTED/SAFE, and anything else gives
                // SKIPPED/INFO.
                Status moduleStatus = !suspiciousModules.isEmpty() ? detected : (moduleState == listedState ? notDetected : skipped);
                Severity moduleSeverity = !suspiciousModules.isEmpty() ? severityHigh : (moduleState == listedState ? severitySafe : severityInfo);

                List moduleMessages;
                if (suspiciousModules.isEmpty()) {
                    if (moduleState != listedState) {
                        moduleMessages = app.detect.report.G_2.M("无法读取内核模块加载信息(不作为证据)");
                    } else {
                        moduleMessages = app.detect.report.G_2.M("未发现可疑内核模块(共加载" + scanResult.moduleCount + "个)");
                    }
                } else {
                    x1.a_2 moduleBuilder = new x1.a_2();
                    Iterator moduleIterator = suspiciousModules.iterator();

                    while (moduleIterator.hasNext()) {
                        moduleBuilder.add("发现可疑内核模块: " + (String) moduleIterator.next());
                    }
                    moduleBuilder.add("疑似Root/非正常使用设备");
                    moduleMessages = app.detect.report.G_2.u(moduleBuilder);
                }

                DetectionItem kernelItem = new DetectionItem("zw_kernel_driver_modules", category, "内核外挂驱动检测", "检查已加载内核模块与驱动加载目录是否存在外挂驱动", moduleStatus, moduleSeverity, moduleMessages, null, causeCategory, 128);

                // install state of each blacklisted data dir: TRUE, FALSE, or null when the lookup failed
                List blacklistDirs = scanResult.blacklistDirs;
                // The initial map capacity is never below 16.
                int dirCapacity = w1.y_2.Q(w1.n_2.e0(blacklistDirs));
                if (dirCapacity < 16) {
                    dirCapacity = 16;
                }

                LinkedHashMap installedByDir = new LinkedHashMap(dirCapacity);
                Iterator blacklistIterator = blacklistDirs.iterator();
                while (blacklistIterator.hasNext()) {
                    Object next = blacklistIterator.next();
                    String pkg = (String) next;
                    Intrinsics.checkNotNullParameter(pkg, "pkg");
                    Boolean installed = null;
                    // A successful lookup marks TRUE and NameNotFoundException marks FALSE. Any
                    // other Exception leaves null, meaning unknown. Throwables that are not
                    // Exceptions propagate out of d().
                    try {
                        packageManager.getPackageInfo(pkg, 0);
                        installed = Boolean.TRUE;
                    } catch (PackageManager.NameNotFoundException notFound) {
                        installed = Boolean.FALSE;
                    } catch (Exception e) {
                    }

                    // The map is keyed by the name itself, so duplicate names collapse into one
                    // entry holding the last lookup.
                    installedByDir.put(next, installed);
                }

                // Keeps only the FALSE entries. These are directories present on disk whose
                // package the system reports as not installed.
                LinkedHashMap missingDirs = new LinkedHashMap();
                Iterator entryIterator = installedByDir.entrySet().iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    if (Intrinsics.areEqual((Boolean) entry.getValue(), Boolean.FALSE)) {
                        missingDirs.put(entry.getKey(), entry.getValue());
                    }
                }

                List hiddenDirs = w1.l_2.P0((Iterable) missingDirs.keySet());

                // A single unknown lookup is enough to make the hidden item SKIPPED when no hidden
                // directory was found.
                boolean dirLookupFailed = false;
                Iterator dirValueIterator = installedByDir.values().iterator();
                while (dirValueIterator.hasNext()) {
                    if ((Boolean) dirValueIterator.next() == null) {
                        dirLookupFailed = true;
                        break;
                    }
                }

                // False when the android_root result is absent, not LISTED, or truncated.
                boolean rootListed = rootResult != null && rootResult.state == listedState && !rootResult.truncated;
                int listedSum = 0;
                for (PathScanResult pathResult : standardState) {
                    // Adds up the per-path listed counts so they can be compared with the native
                    // grand total.
                    listedSum += pathResult.listedCount;
                }
                int listedTotal = scanResult.listedTotal;
                // the zero-width listing is complete and agrees with the native totals
                boolean fullyRead = allReadable && !anyTruncated && !packageListing.truncated && rootListed
                        && listedTotal == listedSum && scanResult.resolvedTotal == listedTotal;

                // Accepts two or more dot-separated segments, each starting with a letter followed
                // by up to 63 letters, digits or underscores. "com.example.app" matches, "config"
                // and "1a.b" do not.
                Pattern packagePattern = Pattern.compile("^[A-Za-z][A-Za-z0-9_]{0,63}(\\.[A-Za-z][A-Za-z0-9_]{0,63})+$");
                Intrinsics.checkNotNullExpressionValue(packagePattern, "compile(...)");
                Set fileExtensions = w1.z.X(new String[]{"so", "txt", "html", "htm", "xml", "json", "jar", "apk", "zip", "db", "sh", "log", "dat", "ini", "cfg", "conf", "bin", "tmp", "png", "jpg", "jpeg", "webp", "dex", "oat", "vdex", "odex", "properties", "prop", "md", "csv"});
                // Candidates come from both the native scan's entry names and the direct listing's
                // entries.
                List allNames = w1.l_2.m0(w1.l_2.D0(scanResult.entryNames, packageListing.entries));
                ArrayList packageNames = new ArrayList();

                for (Object item : allNames) {
                    String input = (String) item;
                    Intrinsics.checkNotNullParameter(input, "input");

                    if (packagePattern.matcher(input).matches()) {
                        // names ending in a known file extension are files, not packages
                        boolean hasFileExtension = false;
                        for (Object extension : fileExtensions) {
                            if (Q1.r_2.c0(input, "." + (String) extension, true)) {
                                hasFileExtension = true;
                                break;
                            }
                        }
                        if (!hasFileExtension) {
                            packageNames.add(item);
                        }
                    }
                }

                // Collects the package-shaped names that are on the suspicious-name list.
                ArrayList blacklistHits = new ArrayList();
                for (Object item : packageNames) {
                    if (ScanConfig.suspiciousNames.contains((String) item)) {
                        blacklistHits.add(item);
                    }
                }

                int nameCapacity = w1.y_2.Q(w1.n_2.e0(packageNames));
                if (nameCapacity < 16) {
                    nameCapacity = 16;
                }
                LinkedHashMap installedByName = new LinkedHashMap(nameCapacity);
                // Uses the same three-valued lookup as the blacklist directories. Duplicate names
                // collapse to one key.
                for (Object item : packageNames) {
                    String pkg = (String) item;
                    Intrinsics.checkNotNullParameter(pkg, "pkg");
                    Boolean installed = null;
                    try {
                        packageManager.getPackageInfo(pkg, 0);
                        installed = Boolean.TRUE;
                    } catch (PackageManager.NameNotFoundException notFound) {
                        installed = Boolean.FALSE;
                    } catch (Exception e) {
                    }
                    installedByName.put(item, installed);
                }

                LinkedHashMap missingNames = new LinkedHashMap();
                Iterator nameEntryIterator = installedByName.entrySet().iterator();
                while (nameEntryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) nameEntryIterator.next();
                    if (Intrinsics.areEqual((Boolean) entry.getValue(), Boolean.FALSE)) {
                        missingNames.put(entry.getKey(), entry.getValue());
                    }
                }

                Collection notInstalled = w1.l_2.P0((Iterable) missingNames.keySet());

                boolean nameLookupFailed = false;
                Iterator nameValueIterator = installedByName.values().iterator();
                while (nameValueIterator.hasNext()) {
                    if ((Boolean) nameValueIterator.next() == null) {
                        nameLookupFailed = true;
                        break;
                    }
                }

                if (listedTotal == 0) {
                    boolean hasDirs = !dirs.isEmpty();
                }
                // A hit is either a blacklisted name or any candidate the system reports as not
                // installed.
                boolean zeroWidthHit = !blacklistHits.isEmpty() || !notInstalled.isEmpty();

                // Example: an empty blacklist with all paths readable but one truncated gives
                // SKIPPED. Its severity is SAFE, because severity looks only at allReadable.
                Status blacklistStatus = !blacklistDirs.isEmpty() ? detected : allReadable && !anyTruncated ? notDetected : skipped;
                Severity blacklistSeverity = !blacklistDirs.isEmpty() ? severityMedium : allReadable ? severitySafe : severityInfo;
                List blacklistMessages;
                if (!blacklistDirs.isEmpty()) {
                    x1.a_2 blacklistBuilder = new x1.a_2();
                    Iterator dirNameIterator = blacklistDirs.iterator();
                    while (dirNameIterator.hasNext()) {
                        blacklistBuilder.add("发现黑名单应用数据目录: " + (String) dirNameIterator.next());
                    }
                    blacklistBuilder.add("疑似Root/非正常使用设备");
                    blacklistMessages = app.detect.report.G_2.u(blacklistBuilder);
                } else if (allReadable && !anyTruncated) {
                    blacklistMessages = app.detect.report.G_2.M("未发现黑名单应用数据目录");
                } else {
                    // Fallback messages keep a fixed order: the base line, then the direct-read
                    // note, then the native note, each added only if present.
                    x1.a_2 blacklistBuilder = new x1.a_2();
                    blacklistBuilder.add("无法读取Android/data等目录(权限受限或扫描截断，不作为证据)");
                    if (directReadNote != null) {
                        blacklistBuilder.add(directReadNote.concat("；本项仅覆盖标准data/obb/sandbox目录"));
                    }
                    if (nativeNote != null) {
                        blacklistBuilder.add(nativeNote);
                    }
                    blacklistMessages = app.detect.report.G_2.u(blacklistBuilder);
                }

                DetectionItem blacklistItem = new DetectionItem("zw_blacklist_pkg_dirs", category, "黑名单包名目录检测", "检查Android/data、obb、sandbox下是否存在黑名单应用数据目录", blacklistStatus, blacklistSeverity, blacklistMessages, null, causeCategory, 128);

                // Hidden directories give DETECTED. With none, a failed lookup, or no blacklist
                // directories while reading was incomplete, gives SKIPPED. Otherwise the result is
                // NOT_DETECTED.
                Status hiddenStatus = !hiddenDirs.isEmpty() ? detected
                        : dirLookupFailed || blacklistDirs.isEmpty() && (!allReadable || anyTruncated) ? skipped : notDetected;
                // Example: blacklist ["x"] with "x" installed gives NOT_DETECTED/SAFE and the
                // "consistent" message.
                Severity hiddenSeverity = !hiddenDirs.isEmpty() ? severityMedium : !allReadable && blacklistDirs.isEmpty() ? severityInfo : severitySafe;

                List hiddenMessages;
                if (!hiddenDirs.isEmpty()) {
                    x1.a_2 hiddenBuilder = new x1.a_2();
                    Iterator hiddenIterator = hiddenDirs.iterator();
                    while (hiddenIterator.hasNext()) {
                        hiddenBuilder.add("应用数据目录存在但未检测到安装: " + (String) hiddenIterator.next());
                    }
                    hiddenBuilder.add("提示: 可能被隐藏应用列表等工具隐藏，也可能是卸载残留，请人工复核");
                    hiddenBuilder.add("疑似Root/非正常使用设备");
                    hiddenMessages = app.detect.report.G_2.u(hiddenBuilder);
                } else if (dirLookupFailed) {
                    hiddenMessages = app.detect.report.G_2.M("PackageManager查询失败，无法确认黑名单目录对应应用的安装状态");
                } else if (!blacklistDirs.isEmpty()) {
                    hiddenMessages = app.detect.report.G_2.M("黑名单应用数据目录与安装状态一致");
                } else if (allReadable && !anyTruncated) {
                    hiddenMessages = app.detect.report.G_2.M("未发现黑名单应用数据目录");
                } else {
                    x1.a_2 hiddenBuilder = new x1.a_2();
                    hiddenBuilder.add("无法读取Android/data等目录(权限受限或扫描截断，不作为证据)");
                    if (directReadNote != null) {
                        hiddenBuilder.add(directReadNote.concat("；本项仅覆盖标准data/obb/sandbox目录"));
                    }
                    if (nativeNote != null) {
                        hiddenBuilder.add(nativeNote);
                    }
                    hiddenMessages = app.detect.report.G_2.u(hiddenBuilder);
                }

                DetectionItem hiddenItem = new DetectionItem("zw_hidden_pkg_dirs", category, "黑名单目录隐藏应用检测", "检查黑名单应用数据目录是否存在但应用未安装(可能被隐藏应用列表隐藏)", hiddenStatus, hiddenSeverity, hiddenMessages, null, causeCategory, 128);

                List notInstalledSorted = w1.l_2.J0(notInstalled);

                // Any hit gives DETECTED/CRITICAL even when the listing was incomplete. Without a
                // hit, a lookup failure or incomplete listing gives SKIPPED, otherwise
                // NOT_DETECTED. A failed lookup with a full read therefore yields SKIPPED/SAFE.
                Status zeroWidthStatus = zeroWidthHit ? detected : nameLookupFailed || !fullyRead ? skipped : notDetected;
                Severity zeroWidthSeverity = zeroWidthHit ? Severity.CRITICAL : fullyRead ? severitySafe : severityInfo;

                x1.a_2 zeroWidthBuilder = new x1.a_2();
                if (!blacklistHits.isEmpty()) {
                    zeroWidthBuilder.add("零宽目录内发现黑名单应用: ".concat(w1.l_2.x0(w1.l_2.L0(blacklistHits, 20), "、", null, null, null, 62)));
                }
                if (!notInstalledSorted.isEmpty()) {
                    Iterator notInstalledIterator = w1.l_2.L0(notInstalledSorted, 20).iterator();
                    while (notInstalledIterator.hasNext()) {
                        zeroWidthBuilder.add("系统未检测到安装: " + (String) notInstalledIterator.next());
                    }
                    // When more than 20 names are not installed, a trailing line gives the total
                    // count. Example: 23 names give …等共23个.
                    if (notInstalledSorted.size() > 20) {
                        zeroWidthBuilder.add("…等共" + notInstalledSorted.size() + "个");
                    }
                    zeroWidthBuilder.add("提示: 可能被隐藏应用列表等工具隐藏，也可能是卸载残留，请人工复核");
                }
                if (nameLookupFailed) {
                    zeroWidthBuilder.add("PackageManager查询失败，无法确认零宽目录内应用的安装状态");
                }
                // A hit on an incomplete listing keeps DETECTED but adds a line saying the
                // cross-check reached no conclusion.
                if (zeroWidthHit && !fullyRead) {
                    zeroWidthBuilder.add("零宽目录枚举不完整，安装状态交叉核对未形成结论");
                } else if (!zeroWidthHit) {
                    if (fullyRead && allNames.isEmpty()) {
                        zeroWidthBuilder.add("未发现零宽字符命名目录");
                    } else if (fullyRead) {
                        zeroWidthBuilder.add("未发现黑名单应用");
                        zeroWidthBuilder.add("零宽目录内应用与安装状态一致");
                    } else {
                        zeroWidthBuilder.add("无法完整读取零宽目录内容(权限受限或扫描截断，不作为证据)");
                    }
                }

                // The native error is shown here only when there was no hit and the read was
                // incomplete, because only then could it explain the missing result.
                if (!zeroWidthHit && !fullyRead && nativeNote != null) {
                    zeroWidthBuilder.add(nativeNote);
                }
                x1.a_2 zeroWidthMessages = app.detect.report.G_2.u(zeroWidthBuilder);

                // The six items keep a fixed order: adb, sdcard, kernel, blacklist, hidden,
                // zero-width.
                Iterable items = w1.m_2.Y(new DetectionItem[]{adbItem, sdcardItem, kernelItem, blacklistItem, hiddenItem,
                        new DetectionItem("zw_scan_app_detection", category, "检测到隐藏应用列表（零宽）", "核对零宽字符命名目录内列出的应用包名：是否命中三方工具/Root黑名单，以及是否被系统隐藏", zeroWidthStatus, zeroWidthSeverity, zeroWidthMessages, null, causeCategory, 128)});
                ArrayList result = new ArrayList();

                // Items whose id is in ScanConfig.excludedIds are dropped and the rest keep their
                // order. Excluding all six returns an empty list.
                for (Object item : items) {
                    DetectionItem detectionItem = (DetectionItem) item;
                    if (!ScanConfig.excludedIds.contains(detectionItem.id)) {
                        result.add(item);
                    }
                }
                return result;
            }
            case 19:
                return ((RootDetector) super.b).runAllDetections();
            case 20:
                return ((DetectionRunner) super.b).runAll();
            case 21:
                ((PackageScanner) super.b).getClass();
                return PackageScanner.scanSuspiciousApps();
            case 22:
                ((KeyAttestationProbe) super.b).getClass();
                return KeyAttestationProbe.runChecks();
            case 23:
                ((KernelTraitsProbe) super.b).getClass();
                return KernelTraitsProbe.collectTraits();
            case 24:
                ((GameRootSource) super.b).getClass();
                // Combines the native root-path probe items with one root-process check item, with
                // the path items first.
                return w1.l_2.D0(NativeRootProbe.probeNativeRootPaths("game_root_path"), app.detect.report.G_2.M(DeviceProbe.buildRootProcessCheck("game_root")));
            case 25:
                ((PackageScanner) super.b).getClass();
                return PackageScanner.scanSuspiciousApps();
            case 26:
                ((CapabilityAndSeccompChecks) super.b).getClass();
                return CapabilityAndSeccompChecks.runChecks();
            case 27:
                ((BindMountDetector) super.b).getClass();
                return app.detect.report.G_2.M(BindMountDetector.checkBindMounts());
            case 28:
                ((MountTable) super.b).getClass();
                // Returns the bind-mount result before the overlay-mount result.
                return w1.m_2.Y(new DetectionItem[]{MountTable.bindMountItems(), MountTable.overlayMountItems()});
            default:
                ((RuntimeIntegrityProbe) super.b).getClass();
                return RuntimeIntegrityProbe.INSTANCE.collectReport();
        }
    }
}
