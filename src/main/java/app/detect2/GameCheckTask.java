/*
 * Runs one detection job chosen by the kind passed to the constructor. Most kinds call a single
 * scanner, checker or probe and return its result unchanged, some through the superclass field b
 * cast to the needed type. Two kinds compute inline. Kind 1 looks up launcher activities for the
 * packages listed in MtBinaryTargets.mtBinaries and wraps them in one DetectionItem. Kind 16 reads
 * several /proc/self sources once and builds six game-memory DetectionItems from them. A source
 * that cannot be read yields either a MapsProbe.unavailableItem or a SKIPPED status.
 */
package app.detect2;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.detect.checks.BannerParser;
import app.detect3.AttestationDetector;
import app.detect3.CgroupProbe;
import app.detect3.DetectionRunner;
import app.detect3.KeyAttestationProbe;
import app.detect3.KernelTraitsProbe;
import app.detect3.KsuSyscallTimingProbe;
import app.detect3.LoopbackPortProbe;
import app.detect3.PayloadChecks;
import app.detect3.PropCrossChecker;
import app.detect3.RomDetector;
import app.detect3.RootDetector;
import app.detect3.RootDetector2;
import app.detect3.RootScanner;
import app.detect3.RuntimeHookDetector;
import app.detect3.RuntimeIntegrityProbe;
import app.detect3.SelinuxRootCheck;
import app.detect3.SuspiciousAppScanner;
import app.detect3.TeeAttestationChecks;
import app.model.Category;
import app.model.CauseCategory;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.ui.HashUtil;
import com.evvilio.detect.MapleApplication;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.NativeBridge;
import layout.Formatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Holds only the job selector; the remaining constructor arguments are handed to the superclass,
 * which also supplies the field b used as the receiver by several kinds.
 */
public final class GameCheckTask extends I1.f_2 implements H1.a_2 {
    /**
     * Selects the branch of d(): values 0 to 28 have their own case, and any other value,
     * negatives included, falls to the default RuntimeIntegrityProbe report.
     */
    public final int kind;

    /**
     * Passes arity, flags, clazz, obj, str and str2 to the superclass in a changed order. Kinds 6,
     * 7, 9 to 12, 17, 18, 27 and 28 cast b, so b must hold a receiver of the matching type for
     * those kinds or d() throws ClassCastException.
     */
    public GameCheckTask(int arity, Object obj, Class clazz, String str, String str2, int flags, int kind) {
        super(arity, flags, clazz, obj, str, str2);
        this.kind = kind;
    }

    /**
     * Returns whatever the selected job returns, typed as Object. Some kinds repeat the call of
     * another kind: 22 matches 0, 23 matches 2, 24 matches 4, 27 matches 6 and 28 matches 7.
     */
    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                return RootScanner.scanAll();
            case 1: {
                MapleApplication mapleApplication = MapleApplication.instance;
                PackageManager packageManager = w1.z.D().getPackageManager();
                ArrayList arrayList = new ArrayList();
                // Each listed package is probed separately, so a package with no launcher activity
                // contributes nothing and does not stop the others.
                for (String next : (List<String>) MtBinaryTargets.mtBinaries) {
                    Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").setPackage(next);
                    Object obj;
                    try {
                        // Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that
                        // accept the default category are resolved. The catch keeps one failing
                        // lookup from ending the loop.
                        ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 65536);
                        if (resolveActivity != null) {
                            obj = resolveActivity.activityInfo;
                        } else {
                            obj = null;
                        }
                    } catch (Throwable th) {
                        obj = w1.z.y(th);
                    }
                    // A v1.e_2 value is reset to null, so the cast below only ever sees an
                    // ActivityInfo or null.
                    if (obj instanceof v1.e_2) {
                        obj = null;
                    }
                    ActivityInfo activityInfo = (ActivityInfo) obj;
                    // Formats the hit as package/class in the short form, where a class under the
                    // package prefix is written with a leading dot, e.g. pkg/.Main.
                    String shortString = activityInfo != null ? new ComponentName(activityInfo.packageName, activityInfo.name).flattenToShortString() : null;
                    if (shortString != null) {
                        arrayList.add(shortString);
                    }
                }
                List components = w1.l_2.m0(arrayList);
                Category category = Category.APPS;
                // Any found component gives DETECTED with MEDIUM severity. None gives NOT_DETECTED
                // and SAFE, with a single line saying no entry component was found.
                Status status2 = !components.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED;
                Severity severity4 = !components.isEmpty() ? Severity.MEDIUM : Severity.SAFE;
                List valueOf;
                if (components.isEmpty()) {
                    valueOf = app.detect.report.G_2.M("未发现MT管理器入口组件");
                } else {
                    // Evidence gets one warning line per component, in the order of components.
                    ArrayList arrayList2 = new ArrayList(w1.n_2.e0(components));
                    for (Object component : components) {
                        HashUtil.addJoined("警告: 发现入口组件 ", (String) component, arrayList2);
                    }
                    valueOf = arrayList2;
                }
                // Filed under APPS with a THIRD_PARTY cause; the status, severity and evidence
                // computed above are the only parts that vary.
                return app.detect.report.G_2.M(new DetectionItem("game_mt_activity", category, "MT管理器Activity检测", "验证MT管理器应用入口组件", status2, severity4, valueOf, null, CauseCategory.THIRD_PARTY, 128));
            }
            case 2:
                return RuntimeInjectionScanner.scan();
            case 3:
                return app.detect.report.G_2.M(SecurityContext.detect());
            case 4:
                return LoopbackPortProbe.runLoopbackScan();
            case 5:
                return KernelSuChecks.collectUnlockFreeChecks();
            case 6:
                return ((AttestationDetector) this.b).detect();
            case 7:
                return ((PayloadChecks) this.b).collectChecks();
            case 8:
                return TeeAttestationChecks.buildChecks();
            case 9:
                return ((CgroupProbe) this.b).runProbe();
            case 10:
                return ((KsuSyscallTimingProbe) this.b).probe();
            case 11:
                return ((RootDetector) this.b).runAllDetections();
            case 12:
                return ((DetectionRunner) this.b).runAll();
            case 13:
                return KeyAttestationProbe.runChecks();
            case 14:
                return KernelTraitsProbe.collectTraits();
            case 15:
                return SelinuxRootCheck.rootPolicyChecks();
            case 16: {
                // The maps lines feed both the injected-library item and the Zygisk item. A null
                // result turns both into unavailable items, while the other four items are still
                // built.
                Iterable<String> readMatchingMaps = DeviceProbe.readMatchingMaps();
                Object c;
                try {
                    // smaps, environ and both SELinux attr files are read up front, each in its
                    // own try, so one failing read leaves the rest intact.
                    c = F1.b_2.V(new File("/proc/self/smaps"));
                } catch (Throwable th) {
                    c = w1.z.y(th);
                }
                // A v1.e_2 result is treated as unreadable and becomes null.
                List<String> list = (List) (c instanceof v1.e_2 ? null : c);
                // smaps is only used when at least one mapping header line is present
                List<String> smapsLines = null;
                if (list != null && !list.isEmpty()) {
                    for (String str3 : list) {
                        // Matches a mapping header such as 7f12a000-7f12c000 r-xp, a hex address
                        // range followed by whitespace; attribute lines such as Private_Dirty do
                        // not match. A file with only attribute lines therefore leaves smapsLines
                        // null.
                        Pattern compile = Pattern.compile("^[0-9a-fA-F]+-[0-9a-fA-F]+\\s+");
                        if (compile.matcher(str3).find()) {
                            smapsLines = list;
                            break;
                        }
                    }
                }
                Object c2;
                try {
                    c2 = F1.b_2.W(new File("/proc/self/environ"));
                } catch (Throwable th) {
                    c2 = w1.z.y(th);
                }
                String str4 = (String) (c2 instanceof v1.e_2 ? null : c2);
                Object c3;
                try {
                    c3 = Q1.j_2.O0(F1.b_2.W(new File("/proc/self/attr/prev"))).toString();
                } catch (Throwable th) {
                    c3 = w1.z.y(th);
                }
                String str5 = (String) (c3 instanceof v1.e_2 ? null : c3);
                Object c4;
                try {
                    c4 = Q1.j_2.O0(F1.b_2.W(new File("/proc/self/attr/current"))).toString();
                } catch (Throwable th) {
                    c4 = w1.z.y(th);
                }
                String str6 = (String) (c4 instanceof v1.e_2 ? null : c4);
                // Shared severities: CRITICAL for hook libraries, Zygisk evidence and Magisk
                // environment markers; HIGH for repeated suspicious libraries, FD hits and SELinux
                // findings.
                Severity severity5 = Severity.HIGH;
                Severity severity6 = Severity.CRITICAL;
                CauseCategory causeCategory = CauseCategory.PROTOCOL_VIOLATION;
                Category category2 = Category.GAME_MEMORY;

                DetectionItem injectedLibsItem;
                if (readMatchingMaps == null) {
                    injectedLibsItem = MapsProbe.unavailableItem("game_injected_libs", "注入库检测(maps)", "basename+路径过滤检测恶意库注入", "/proc/self/maps");
                } else {
                    ArrayList arrayList3 = new ArrayList();
                    ArrayList<String> arrayList4 = new ArrayList<>();
                    // Only lines that pass the ".so" test go on to the name checks below.
                    for (String str7 : readMatchingMaps) {
                        if (Q1.j_2.j0(str7, ".so", false)) {
                            arrayList4.add(str7);
                        }
                    }
                    int i = 0;
                    int i2 = 0;
                    for (String str8 : arrayList4) {
                        // In the maps layout of address, perms, offset, dev, inode and path, the
                        // sixth whitespace-separated field is the pathname. A missing field
                        // becomes the empty string, so anonymous mappings match nothing.
                        String str9 = (String) w1.l_2.t0(5, new I1.r_2("\\s+").d(6, str8));
                        if (str9 == null) {
                            str9 = "";
                        }
                        // Matching uses the lowercased basename, so a hook library is flagged
                        // whatever directory it was loaded from.
                        String name = new File(Q1.j_2.A0(str9, " (deleted)")).getName();
                        String lowerCase = name.toLowerCase(Locale.ROOT);
                        boolean hookLibraryFound = false;
                        // A hit against MapsProbe.HOOK_LIBRARY_NAMES counts as confirmed in i and
                        // skips the weaker inject/hook name test for that line.
                        for (Object hookName : (Iterable) MapsProbe.HOOK_LIBRARY_NAMES) {
                            String lowerCase2 = ((String) hookName).toLowerCase(Locale.ROOT);
                            if (Q1.j_2.j0(lowerCase, lowerCase2, false)) {
                                hookLibraryFound = true;
                                break;
                            }
                        }
                        if (hookLibraryFound) {
                            arrayList3.add("重要: 恶意库注入: " + lowerCase);
                            i++;
                            continue;
                        }
                        // Names tested positive for inject or hook count in i2 only when the full
                        // path lies outside every entry of MapsProbe.SYSTEM_PATH_PREFIXES.
                        if (Q1.j_2.j0(lowerCase, "inject", false) || Q1.j_2.j0(lowerCase, "hook", false)) {
                            boolean systemPath = false;
                            for (Object prefix : (List) MapsProbe.SYSTEM_PATH_PREFIXES) {
                                if (Q1.r_2.h0(str9, (String) prefix, false)) {
                                    systemPath = true;
                                    break;
                                }
                            }
                            if (!systemPath) {
                                arrayList3.add("可疑: 非系统注入库: " + str9);
                                i2++;
                            }
                        }
                    }
                    // One confirmed library is enough: i=1 gives DETECTED and CRITICAL. Suspicious
                    // names need two: i2=1 stays NOT_DETECTED and SAFE, though its line still
                    // shows in the evidence, while i2=2 gives DETECTED and HIGH.
                    Status status = (i > 0 || i2 >= 2) ? Status.DETECTED : Status.NOT_DETECTED;
                    Severity severity = i > 0 ? severity6 : i2 >= 2 ? severity5 : Severity.SAFE;
                    List injectedEvidence = arrayList3.isEmpty() ? app.detect.report.G_2.M("maps: 未发现注入库") : arrayList3;
                    injectedLibsItem = new DetectionItem("game_injected_libs", category2, "注入库检测(maps)", "basename+路径过滤检测恶意库注入", status, severity, injectedEvidence, null, causeCategory, 128);
                }

                DetectionItem zygiskItem;
                if (readMatchingMaps == null) {
                    zygiskItem = MapsProbe.unavailableItem("game_zygisk_module_injection", "Zygisk模块注入(maps)", "检测/data/adb/modules/*/zygisk/*注入", "/proc/self/maps");
                } else {
                    ArrayList arrayList5 = new ArrayList();
                    ArrayList arrayList6 = new ArrayList();
                    for (String next2 : readMatchingMaps) {
                        // Module injection needs both the /data/adb/modules/ test and the /zygisk/
                        // test to pass on the same line.
                        if (Q1.j_2.j0(next2, "/data/adb/modules/", true) && Q1.j_2.j0(next2, "/zygisk/", true)) {
                            arrayList6.add(next2);
                        }
                    }
                    for (Object str10 : w1.l_2.L0(arrayList6, 5)) {
                        arrayList5.add("重要: Zygisk模块注入: " + Q1.j_2.N0(120, (String) str10));
                    }
                    ArrayList<String> arrayList7 = new ArrayList<>();
                    for (String next : readMatchingMaps) {
                        // A separate pass takes lines tested positive for libzygisk and adds the
                        // file name taken from the trailing part of each line as further evidence.
                        if (Q1.j_2.j0(next, "libzygisk", true)) {
                            arrayList7.add(next);
                        }
                    }
                    ArrayList arrayList8 = new ArrayList(w1.n_2.e0(arrayList7));
                    for (String mapsLine : arrayList7) {
                        arrayList8.add(new File(Q1.j_2.O0(Q1.j_2.J0(mapsLine, " ")).toString()).getName());
                    }
                    for (Object libraryName : w1.l_2.m0(arrayList8)) {
                        HashUtil.addJoined("重要: Zygisk库: ", (String) libraryName, arrayList5);
                    }
                    // Any module line or libzygisk name makes the item DETECTED and CRITICAL.
                    // Unlike suspicious libraries, there is no two-hit threshold.
                    Status status3 = !arrayList5.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED;
                    Severity severity9 = !arrayList5.isEmpty() ? severity6 : Severity.SAFE;
                    List zygiskEvidence = arrayList5.isEmpty() ? app.detect.report.G_2.M("无Zygisk模块注入") : arrayList5;
                    zygiskItem = new DetectionItem("game_zygisk_module_injection", category2, "Zygisk模块注入(maps)", "检测/data/adb/modules/*/zygisk/*注入", status3, severity9, zygiskEvidence, null, null, 384);
                }

                DetectionItem smapsItem;
                // smapsLines is null both when smaps could not be read and when it had no header
                // line; either case gives an unavailable item.
                if (smapsLines == null) {
                    smapsItem = MapsProbe.unavailableItem("game_smaps_dirty", "SMAPS页面异常", "检测系统库代码段Private_Dirty(Zygisk unhook特征)", "/proc/self/smaps");
                } else {
                    ArrayList arrayList9 = new ArrayList();
                    // Only these five runtime libraries are watched; dirty pages in any other
                    // mapping are ignored.
                    Set systemLibraries = w1.z.X(new String[]{"libandroid_runtime.so", "libart.so", "libc.so", "libbinder.so", "libnativehelper.so"});
                    // str11 keeps the permissions of the latest header and matchedLibrary keeps
                    // the watched library it maps. Both carry over to the attribute lines that
                    // follow that header.
                    String str11 = "";
                    Object matchedLibrary = null;
                    for (String str13 : smapsLines) {
                        Pattern compile = Pattern.compile("^[0-9a-fA-F]+-[0-9a-fA-F]+\\s+");
                        if (compile.matcher(str13).find()) {
                            // mapping header: remember permissions and whether it maps a watched system library
                            List d = new I1.r_2("\\s+").d(6, str13);
                            // A header that splits into fewer than two fields leaves the previous
                            // permissions and match in place.
                            if (d.size() >= 2) {
                                str11 = (String) d.get(1);
                                // The last field of the split is taken as the mapping path and
                                // tested against each watched library name; the first match wins.
                                String str14 = (String) w1.l_2.z0(d);
                                if (str14 == null) {
                                    str14 = "";
                                }
                                matchedLibrary = null;
                                for (Object library : (Iterable) systemLibraries) {
                                    if (Q1.j_2.j0(str14, (String) library, false)) {
                                        matchedLibrary = library;
                                        break;
                                    }
                                }
                            }
                            continue;
                        }
                        // Only the first Private_Dirty line after a watched library's header is
                        // evaluated. matchedLibrary is cleared after it, so later lines of the
                        // same block cannot report again.
                        if (Q1.r_2.h0(str13, "Private_Dirty:", false) && matchedLibrary != null) {
                            Long b0 = Q1.q_2.b0(Q1.r_2.g0(Q1.j_2.O0(Q1.j_2.G0(str13, ":", str13)).toString(), " kB", ""));
                            // An unparsable value counts as 0 and so is never reported.
                            long longValue = b0 != null ? b0 : 0L;
                            // Only mappings whose permissions pass the r-x test and that have a
                            // non-zero dirty count are reported. A dirty rw-p data mapping of the
                            // same library does not qualify.
                            if (Q1.r_2.h0(str11, "r-x", false) && longValue > 0L) {
                                arrayList9.add("可疑: " + matchedLibrary + " 代码段Private_Dirty=" + longValue + "kB (Zygisk unhook特征)");
                            }
                            matchedLibrary = null;
                        }
                    }
                    boolean z3 = !arrayList9.isEmpty();
                    Status status4 = z3 ? Status.DETECTED : Status.NOT_DETECTED;
                    Severity severity = z3 ? Severity.MEDIUM : Severity.SAFE;
                    // When something is reported, a note is appended saying dirty code pages also
                    // occur with relocation or profiling. The item stays at MEDIUM rather than the
                    // HIGH used for the other findings.
                    ArrayList D0 = w1.l_2.D0(arrayList9.isEmpty() ? app.detect.report.G_2.M("SMAPS: 未发现代码段脏页") : arrayList9, z3 ? app.detect.report.G_2.M("说明: 代码段Private_Dirty也可见于重定位/性能分析场景，需结合其他独立映射证据") : w1.t_2.a);
                    smapsItem = new DetectionItem("game_smaps_dirty", category2, "SMAPS页面异常", "检测系统库代码段Private_Dirty(Zygisk unhook特征)", status4, severity, D0, null, causeCategory, 128);
                }

                ArrayList arrayList10 = new ArrayList();
                // listFiles returns null when /proc/self/fd cannot be listed, which gives an
                // unavailable item.
                File[] listFiles = new File("/proc/self/fd").listFiles();
                DetectionItem fdItem;
                if (listFiles == null) {
                    fdItem = MapsProbe.unavailableItem("game_fd_scan", "文件描述符扫描", "检测指向magisk/zygisk的打开文件描述符", "/proc/self/fd");
                } else {
                    int i4 = 0;
                    for (File file : listFiles) {
                        Object c5;
                        try {
                            // Each descriptor link is resolved to a canonical path. Entries for
                            // which v1.f_2.a gives non-null are counted in i4 instead of being
                            // matched.
                            c5 = file.getCanonicalPath();
                        } catch (Throwable th) {
                            c5 = w1.z.y(th);
                        }
                        if (v1.f_2.a(c5) == null) {
                            String str = (String) c5;
                            // Resolved targets are tested against Magisk, Zygisk, KernelSU,
                            // LSPosed/Xposed, Frida and Dobby markers, and every hit is listed
                            // with its descriptor number.
                            if (Q1.j_2.j0(str, "magisk", true) || Q1.j_2.j0(str, "/dev/magisk", false) || Q1.j_2.j0(str, "/sbin/.magisk", false) || Q1.j_2.j0(str, "zygisk", true) || Q1.j_2.j0(str, "ksu", true) || Q1.j_2.j0(str, "lsposed", true) || Q1.j_2.j0(str, "lspd", true) || Q1.j_2.j0(str, "xposed", true) || Q1.j_2.j0(str, "frida", true) || Q1.j_2.j0(str, "dobby", true)) {
                                arrayList10.add("重要: 可疑FD: " + file.getName() + " -> " + str);
                            }
                        } else {
                            i4++;
                        }
                    }
                    boolean z4 = !arrayList10.isEmpty();
                    // A hit wins. Otherwise any unresolved descriptor gives SKIPPED and INFO, so a
                    // clean verdict needs every FD to resolve. Example: 10 entries, 2 unresolved
                    // and no hit give SKIPPED with evidence 已读取8/10个FD.
                    Status status5 = z4 ? Status.DETECTED : i4 > 0 ? Status.SKIPPED : Status.NOT_DETECTED;
                    Severity severity = z4 ? severity5 : i4 > 0 ? Severity.INFO : Severity.SAFE;
                    List fdEvidence = arrayList10.isEmpty() ? app.detect.report.G_2.M("已读取" + (listFiles.length - i4) + "/" + listFiles.length + "个FD") : arrayList10;
                    fdItem = new DetectionItem("game_fd_scan", category2, "文件描述符扫描", "检测指向magisk/zygisk的打开文件描述符", status5, severity, fdEvidence, null, causeCategory, 128);
                }

                DetectionItem envItem;
                if (str4 == null) {
                    envItem = MapsProbe.unavailableItem("game_env_markers", "环境变量标记", "检测MAGISK_INJ_/LD_PRELOAD等Root环境标记", "/proc/self/environ");
                } else {
                    ArrayList arrayList11 = new ArrayList();
                    // environ holds NAME=value entries separated by NUL characters, so splitting
                    // on '\0' yields one entry per piece.
                    for (String str15 : (List<String>) Q1.j_2.D0(str4, new char[]{'\0'}, 0, 6)) {
                        // Entries passing the MAGISK_INJ_, MAGISKTMP= or MAGISK_TMP= prefix tests
                        // are reported outright. All others reach the LD_PRELOAD branch.
                        if (!Q1.r_2.h0(str15, "MAGISK_INJ_", false) && !Q1.r_2.h0(str15, "MAGISKTMP=", false) && !Q1.r_2.h0(str15, "MAGISK_TMP=", false)) {
                            if (Q1.r_2.h0(str15, "LD_PRELOAD=", false)) {
                                String G0 = Q1.j_2.G0(str15, "=", str15);
                                // LD_PRELOAD is reported only when its value passes the /dev/,
                                // /data/adb/ or magisk test; any other preload path is skipped
                                // silently.
                                if (!Q1.j_2.j0(G0, "/dev/", false) && !Q1.j_2.j0(G0, "/data/adb/", false) && !Q1.j_2.j0(G0, "magisk", false)) {
                                    continue;
                                }
                                arrayList11.add("重要: 异常LD_PRELOAD: " + G0);
                            }
                        } else {
                            arrayList11.add("重要: Magisk环境标记: " + str15);
                        }
                    }
                    Status status6 = !arrayList11.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED;
                    Severity severity10 = !arrayList11.isEmpty() ? severity6 : Severity.SAFE;
                    List envEvidence = arrayList11.isEmpty() ? app.detect.report.G_2.M("环境变量: 正常") : arrayList11;
                    envItem = new DetectionItem("game_env_markers", category2, "环境变量标记", "检测MAGISK_INJ_/LD_PRELOAD等Root环境标记", status6, severity10, envEvidence, null, null, 384);
                }

                ArrayList arrayList12 = new ArrayList();
                // attr/prev is flagged only when BannerParser.isRootContext accepts it.
                if (str5 != null && BannerParser.isRootContext(str5)) {
                    HashUtil.addSurrounded("重要: /proc/self/attr/prev = ", str5, " (Root注射上下文)", arrayList12);
                }
                if (str6 != null) {
                    String obj3 = Q1.j_2.O0(str6).toString();
                    // A current context that passes the zygote test but not the untrusted_app test
                    // is suspicious, as is one longer than 512 characters; both can be reported
                    // together.
                    if (Q1.j_2.j0(obj3, "zygote", true) && !Q1.j_2.j0(obj3, "untrusted_app", true)) {
                        arrayList12.add("可疑: SELinux上下文含zygote但非untrusted_app: " + obj3);
                    }
                    if (obj3.length() > 512) {
                        Formatter.addWithNumber("可疑: /proc/self/attr/current 异常大小(", obj3.length(), "bytes)", arrayList12);
                    }
                }
                boolean z2 = !arrayList12.isEmpty();
                // Findings always win. Without findings, an unreadable prev or current gives
                // SKIPPED and INFO. With both readable and clean, the evidence lists the raw prev=
                // and current= values, and an unreadable one is shown as 不可读.
                boolean attrUnreadable = str5 == null || str6 == null;
                Status selinuxStatus = z2 ? Status.DETECTED : attrUnreadable ? Status.SKIPPED : Status.NOT_DETECTED;
                Severity selinuxSeverity = z2 ? severity5 : attrUnreadable ? Severity.INFO : Severity.SAFE;
                List selinuxEvidence = arrayList12.isEmpty() ? w1.m_2.Y(new String[]{"prev=" + (str5 == null ? "不可读" : str5), "current=" + (str6 == null ? "不可读" : str6)}) : arrayList12;
                // The six items come back in a fixed order: injected libraries, Zygisk, smaps, FD
                // scan, environment and SELinux.
                return w1.m_2.Y(new DetectionItem[]{injectedLibsItem, zygiskItem, smapsItem, fdItem, envItem, new DetectionItem("game_selinux_anomaly", category2, "SELinux上下文异常", "检测attr/prev/sockcreate中的Zygisk注射标记", selinuxStatus, selinuxSeverity, selinuxEvidence, null, causeCategory, 128)});
            }
            case 17:
                // Kinds 17 and 18 call native checks on b, which must be a NativeBridge.
                return ((NativeBridge) this.b).nativeCheckDuckRuntime();
            case 18:
                return ((NativeBridge) this.b).nativeReadPifProperties();
            case 19:
                return RuntimeHookDetector.detectRuntimeHooks();
            case 20:
                return PropCrossChecker.runCrossChecks();
            case 21:
                return RootDetector2.detectAll();
            case 22:
                return RootScanner.scanAll();
            case 23:
                return RuntimeInjectionScanner.scan();
            case 24:
                return LoopbackPortProbe.runLoopbackScan();
            case 25:
                return RomDetector.detectRom();
            case 26:
                return SuspiciousAppScanner.scanInstalledApps();
            case 27:
                return ((AttestationDetector) this.b).detect();
            case 28:
                return ((PayloadChecks) this.b).collectChecks();
            // Reached for every kind outside 0 to 28.
            default:
                return RuntimeIntegrityProbe.INSTANCE.collectReport();
        }
    }
}
