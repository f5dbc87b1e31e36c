/*
 * Builds a check whose lookup settings all go to AbstractCheck, keeping only an extra flags value
 * here.
 */
/*
 * Runs seven independent hook-framework probes in one pass and turns each into a DetectionItem,
 * appended in fixed order to one list that is returned at the end. Each probe gathers text hits in
 * its own list: an empty list becomes NOT_DETECTED with SAFE severity and a single placeholder
 * detail from app.detect.report.G_2.M, while any hit becomes DETECTED with the hits as details.
 * Probes 01 to 06 inspect the process from Java: the call stack, the ClassLoader parent chain,
 * reflective class and system property lookups, file paths and a pidof command, dex elements and
 * /proc/self/maps, and the app's oat directory. Probe 07 leaves EGL symbol analysis to
 * NativeBridge and ProbeParser. Nearly every step catches its own exceptions, so a failing check
 * yields fewer hits rather than aborting the run.
 */
/*
 * Gathers four hook and debugging results and returns them in a fixed order: a base item from
 * SecurityContext, a Frida process scan of ps output, a ShadowHook/Dobby scan of the filtered
 * maps, and a tracer and injected-library check. Each probe collects readable text lines. Any line
 * containing the 重要 marker counts as a positive finding, which sets the status to DETECTED and the
 * severity to CRITICAL. Read failures are swallowed, so a probe whose source cannot be read
 * reports SKIPPED with INFO instead of aborting the whole method.
 */
/*
 * Builds four hook-related detection results for the HOOK category, in a fixed order: environment
 * variables that steer the dynamic loader, where the dynamic linker is mapped from, the native
 * bridge system property, and a native dl_iterate_phdr scan that may be extended with
 * auxiliary-vector checks. Each check collects text lines, and a line carrying the 重要 marker is
 * what moves a result to DETECTED. Exceptions inside a check are contained so the later checks
 * still run. Apart from rethrown cancellation and VM errors, both return paths yield the items in
 * the same order.
 */
/*
 * Builds the mount-category detection results: a bind-mount item from BindMountDetector, then
 * overlay, cacerts, read-write partition and mount-namespace items taken from this process's own
 * /proc mount tables and namespace links. The overlay, cacerts and read-write checks each reread
 * their /proc file on their own. An unreadable file turns that check into a SKIPPED item.
 * Otherwise the check collects text lines, and only a line starting with "重要" makes the item
 * DETECTED with CRITICAL severity. A parsing error partway through is swallowed, so the item keeps
 * whatever lines were gathered before it.
 */
/*
 * Collects signs of Zygisk and Magisk in the running process and returns them as four detection
 * items. Four independent blocks each fill their own evidence list from one source: the
 * environment and getprop, /proc/self/environ, ps output, and /proc/self/attr/prev. Every failure
 * is swallowed, so an unreadable source only leaves its list short and never stops the later
 * blocks. A non-empty list makes an item DETECTED with CRITICAL severity, while an empty one shows
 * a single placeholder line. The SELinux block always adds an informational line, so only lines
 * containing "重要" decide its status.
 */
/*
 * Builds four DetectionItem results about how trustworthy the device's build identity looks: a
 * fingerprint segment check, a Build-property cross check, an OEM-unlock check and a native-bridge
 * check. They are returned together in one collection. Each section gathers readable findings into
 * its own list and turns them into a Status and a Severity, without touching another section's
 * lists. Most property reads go through SystemPropertyReader with an empty default. Several reads
 * sit in try blocks with empty catches, so a failing read only drops that finding and the
 * remaining checks still run.
 */
/*
 * Gathers device-integrity findings into lists of DetectionItem for the hook, emulator, memory and
 * storage categories. Each private check builds its own items on its own. It probes fixed
 * filesystem paths, /proc files, system properties and a shell command. It catches failures per
 * probe, so an unreadable source yields a SKIPPED item or an absent entry instead of aborting the
 * whole check. The hook and emulator checks merge items computed here with items from HookScanner
 * and EmulatorDetector, appended in a fixed order.
 */
package app.detect;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.hardware.input.InputManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.provider.Settings;
import android.system.Os;
import android.view.InputDevice;
import android.view.accessibility.AccessibilityManager;

import app.util.MessageList;
import app.base.SplitPattern;
import app.detect.checks.BannerParser;
import app.detect.checks.DetectUtilsKt;
import app.detect.report.DetectionUtils;
import app.detect2.BindMountDetector;
import app.detect2.HookArtifacts;
import app.detect2.HookFrameworkDetector;
import app.detect2.IterateReport;
import app.detect2.ProcFdChecker;
import app.detect2.SecurityContext;
import app.detect3.EmulatorDetector;
import app.device.HardwareInfoViewModel;
import app.detect3.HookScanner;
import app.model.Category;
import app.model.CauseCategory;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.scan.ui.ListUtils2;
import app.scan.ui.ListUtils;
import app.text.TextConcat;
import app.ui.HashUtil;
import app.util.ListAppender;
import com.evvilio.detect.MapleApplication;
import com.evvilio.detect.core.AuxvSnapshot;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.EglHookEvidence;
import com.evvilio.detect.core.EglProbeSnapshot;
import com.evvilio.detect.core.EglSymbolRecord;
import com.evvilio.detect.core.InlineHookOutcome;
import com.evvilio.detect.core.NativeBridge;
import com.evvilio.detect.core.ProbeParser;
import com.evvilio.detect.core.ProbeVerdict;
import com.evvilio.detect.core.ProcMountFiltersKt;
import com.evvilio.detect.core.SystemPropertyReader;
import app.io.FileUtils;
import layout.Formatter;
import messages.MessageUtil;
import probes.WindowManager;
import app.seq.Sequences;
import app.text.NumberParser;
import app.text.StringUtils2;
import app.text.StringUtils;
import app.util.KeyValue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * runProbes keeps all of its working state in local lists, so one call's hits never carry into the
 * next call.
 */
/**
 * Runs all hook checks from buildReport, which keeps no state between calls; every value it reads
 * is fetched fresh on each call.
 */
/**
 * Detector whose collectMountResults always returns the same five mount items in a fixed order.
 */
/**
 * 注入框架检测器
 *
 * 检测维度:
 *   1. Zygisk 环境变量与系统属性
 *   2. /proc/self/environ 中的 Magisk 残留 / LD_PRELOAD / LD_LIBRARY_PATH
 *   3. Zygisk 守护进程
 *   4. /proc/self/attr/prev SELinux上下文
 */
public final class HookDetector extends I1.f_2 implements H1.a_2 {
    public final int flags;

    public HookDetector(int kind, Object id, Class<?> clazz, String findMethodName, String findMethodSignature, int hierarchyLimit, int flags) {
        // The superclass takes hierarchyLimit second and id fourth, unlike this constructor's
        // parameter order.
        super(kind, hierarchyLimit, clazz, id, findMethodName, findMethodSignature);
        this.flags = flags;
    }

    /**
     * Runs what flags picks: the check methods below for kinds 0, 1 and 3 to 12, and the hardware
     * page's refresh (HardwareInfoViewModel.refresh on the bound receiver) for kind 2.
     */
    @Override
    public final Object d() {
        switch (this.flags) {
            case 0:
                return runProbes();
            case 1:
                return collectDetections();
            case 2:
                ((HardwareInfoViewModel) b).refresh();
                return kotlin.Unit.INSTANCE;
            case 3:
                return buildReport();
            case 4:
                return runMemoryAndInlineHookChecks();
            case 5:
                return runSignalHandlerCheck();
            case 6:
                return collectMountResults();
            case 7:
                return collectDetections2();
            case 8:
                return collectChecks();
            case 9:
                return collectChecks2();
            case 10:
                return checkXposedDetailed();
            case 11:
                return checkMemoryAndStorage();
            default:
                return checkEmulatorPaths();
        }
    }

    /**
     * The order of the items.add calls fixes the order of items in the result. Every item passes
     * CauseCategory.PROTOCOL_VIOLATION and 128 in its last two arguments except the OAT item,
     * which passes null and 384.
     */
    private final Object runProbes() {
        List items = new java.util.ArrayList();

        // 01. Stack Trace
        List stackHits = new java.util.ArrayList();
        try {
            // A fresh exception records the current call stack without being thrown. Frames from
            // any hooking layer that wraps this call appear in that stack.
            StackTraceElement[] trace = new Exception("stack_probe").getStackTrace();
            String[] keywords = {"xposedbridge", "xposed", "lsposed", "lspd", "edxposed", "lsplant", "handleloadpackage", "xc_methodhook", "de.robv.android.xposed"};
            for (StackTraceElement el : trace) {
                String cls = el.getClassName();
                // Lowercasing with Locale.ROOT makes matching against the all-lowercase keywords
                // case-insensitive and unaffected by locale-specific case rules.
                String clsLow = cls.toLowerCase(Locale.ROOT);
                for (String kw : (Iterable<String>) w1.m_2.Y(keywords)) {
                    if (Q1.j_2.j0(clsLow, kw, false)) {
                        // When several keywords match one frame, each adds its own entry, so one
                        // frame can produce more than one line.
                        stackHits.add("重要: 调用栈含Hook框架: " + el.getClassName() + "." + el.getMethodName());
                    }
                }
            }
        } catch (Exception e) {
            // ignored
        }
        // Any stack hit makes this item CRITICAL. The stack probe has no intermediate severity.
        items.add(new DetectionItem(
                "game_stack_probe", Category.HOOK, "Stack Trace检测",
                "抛出异常扫描调用栈中的Hook框架",
                stackHits.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED,
                stackHits.isEmpty() ? Severity.SAFE : Severity.CRITICAL,
                stackHits.isEmpty() ? app.detect.report.G_2.M("调用栈: 正常") : stackHits,
                null, CauseCategory.PROTOCOL_VIOLATION, 128));

        // 02. ClassLoader Chain
        List loaderHits = new java.util.ArrayList();
        try {
            // The walk starts at the class loader of the object returned by w1.z.D() and climbs
            // through getParent.
            ClassLoader cl = w1.z.D().getClassLoader();
            String[] suspiciousLoaders = {"lsposed", "lspd", "edxposed", "edxp", "xposed", "riru", "zygisk"};
            int depth = 0;
            // The cap of 20 bounds the walk even if a chain never reaches null. A normal chain
            // ends earlier, when getParent returns null.
            while (cl != null && depth < 20) {
                String cname = cl.getClass().getName().toLowerCase(Locale.ROOT);
                // The loader's toString is checked as well as its class name because a dex
                // loader's toString usually lists its dex paths. An injected path can therefore
                // match even when the loader class itself is a stock one.
                String ctoString = cl.toString().toLowerCase(Locale.ROOT);
                for (String susp : (Iterable<String>) w1.m_2.Y(suspiciousLoaders)) {
                    if (Q1.j_2.j0(cname, susp, false) || Q1.j_2.j0(ctoString, susp, false)) {
                        loaderHits.add("重要: ClassLoader链含" + susp + ": " + cl.getClass().getName());
                    }
                }
                cl = cl.getParent();
                depth++;
            }
        } catch (Exception e) {
            // ignored
        }
        items.add(new DetectionItem(
                "game_classloader_chain", Category.HOOK, "ClassLoader链检测",
                "遍历ClassLoader parent链搜索Hook注入",
                loaderHits.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED,
                loaderHits.isEmpty() ? Severity.SAFE : Severity.CRITICAL,
                loaderHits.isEmpty() ? app.detect.report.G_2.M("ClassLoader链: 正常") : loaderHits,
                null, CauseCategory.PROTOCOL_VIOLATION, 128));

        // 03. Xposed Class
        List xpHits = new java.util.ArrayList();
        try {
            // Class.forName resolves through this class's own loader, so a hit needs the class to
            // be visible to that loader. ClassNotFoundException only means that there is no hit.
            Class.forName("de.robv.android.xposed.XposedBridge");
            xpHits.add("重要: XposedBridge class已加载");
        } catch (Exception e) {
            // ignored
        }
        // Each LSPosed class name is tried in its own try block, so a missing name never stops the
        // check on the remaining names.
        String[] lsposedClasses = {"org.lsposed.lspd.core.Startup", "org.lsposed.lspd.nativebridge.NativeAPI", "io.github.lsposed.lspd.core.Startup"};
        for (String cn : (Iterable<String>) w1.m_2.Y(lsposedClasses)) {
            try {
                Class.forName(cn);
                xpHits.add("重要: LSPosed class加载: " + cn);
            } catch (Exception e) {
                // ignored
            }
        }
        try {
            // SystemProperties is a hidden platform class reached by reflection. If either the
            // class or its get(String, String) method cannot be found, the whole property check is
            // skipped.
            Class<?> sysProps = Class.forName("android.os.SystemProperties");
            Method getMethod = sysProps.getMethod("get", String.class, String.class);
            String[] props = {"xposed.bridge.version", "de.robv.android.xposed.version", "org.lsposed.version"};
            for (String p : (Iterable<String>) w1.m_2.Y(props)) {
                try {
                    // The method is static, so the receiver is null. The empty default is returned
                    // for a property that is not set.
                    Object result = getMethod.invoke(null, p, "");
                    String v = result instanceof String ? (String) result : null;
                    String vStr = v != null ? v : "";
                    // A property is reported when Q1.r_2.e0 rejects its value. A null or
                    // non-String result is first replaced by the empty string.
                    if (!Q1.r_2.e0(vStr)) {
                        xpHits.add("重要: " + p + " = " + vStr);
                    }
                } catch (Exception e) {
                    // ignored
                }
            }
        } catch (Exception e) {
            // ignored
        }
        items.add(new DetectionItem(
                "game_xposed_class", Category.HOOK, "Xposed Class加载检测",
                "Class.forName + HookedMethod反射",
                xpHits.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED,
                xpHits.isEmpty() ? Severity.SAFE : Severity.CRITICAL,
                xpHits.isEmpty() ? app.detect.report.G_2.M("Xposed class: 未加载") : xpHits,
                null, CauseCategory.PROTOCOL_VIOLATION, 128));

        // 04. Parasite LSPosed
        List parasiteHits = new java.util.ArrayList();
        // Each path is only tested for existence. File.exists returns false both when a path is
        // absent and when it cannot be accessed, so an unreadable location gives no hit.
        String[] lspdPaths = {"/data/system/lspd", "/data/system/lspd/config", "/data/local/tmp/lspd", "/data/local/tmp/lspd.dex", "/data/local/tmp/lspd.apk"};
        for (String path : (Iterable<String>) w1.m_2.Y(lspdPaths)) {
            try {
                File f = new File(path);
                if (f.exists()) {
                    parasiteHits.add("重要: Parasite LSPosed: " + path);
                }
            } catch (Exception e) {
                // ignored
            }
        }
        try {
            // Stderr is discarded so that an error message from the shell cannot reach the PID
            // test as output.
            String pid = DeviceProbe.execCommand("pidof lspd 2>/dev/null");
            String pidTrim = Q1.j_2.O0(pid).toString();
            Pattern pidPattern = Pattern.compile("\\d+");
            // matches() requires the entire string to be digits. For example, "1234" is a hit, but
            // an empty string or "12 34" (two processes) is not.
            boolean isPid = pidPattern.matcher(pidTrim).matches();
            if (isPid) {
                parasiteHits.add("重要: lspd进程运行(PID=" + pidTrim + ")");
            }
        } catch (Exception e) {
            // ignored
        }
        items.add(new DetectionItem(
                "game_parasite_lsposed", Category.HOOK, "LSPosed Parasite模式",
                "检测非Magisk的LSPosed寄生模式(/data/system/lspd/)",
                parasiteHits.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED,
                parasiteHits.isEmpty() ? Severity.SAFE : Severity.CRITICAL,
                parasiteHits.isEmpty() ? app.detect.report.G_2.M("LSPosed Parasite: 未发现") : parasiteHits,
                null, CauseCategory.PROTOCOL_VIOLATION, 128));

        // 05. InMemory DEX
        List memoryDexHits = new java.util.ArrayList();
        // The loader chain is walked again here, independently of probe 02 and without a depth
        // cap. The walk stops only when getParent returns null or throws.
        ClassLoader cl;
        try {
            cl = w1.z.D().getClassLoader();
        } catch (Exception e) {
            cl = null;
        }
        while (cl != null) {
            // a failure on one loader only skips that loader
            try {
                Class<?> loaderClass = cl.getClass();
                Field pathListField = null;
                Class<?> searchClass = loaderClass;
                // getDeclaredField sees only fields declared on the exact class, so each
                // superclass is tried in turn. For a PathClassLoader, for example, pathList is
                // declared on BaseDexClassLoader.
                while (searchClass != null) {
                    try {
                        pathListField = searchClass.getDeclaredField("pathList");
                        break;
                    } catch (Exception e) {
                        searchClass = searchClass.getSuperclass();
                    }
                }
                if (pathListField != null) {
                    pathListField.setAccessible(true);
                    Object pathList = pathListField.get(cl);
                    // A null pathList makes getClass throw NullPointerException. The per-loader
                    // catch absorbs it and skips only this loader.
                    Class<?> pathListClass = pathList.getClass();
                    Field dexElementsField = null;
                    Class<?> searchPathList = pathListClass;
                    // dexElements is searched up the hierarchy of the pathList object in the same
                    // way as pathList was.
                    while (searchPathList != null) {
                        try {
                            dexElementsField = searchPathList.getDeclaredField("dexElements");
                            break;
                        } catch (Exception e) {
                            searchPathList = searchPathList.getSuperclass();
                        }
                    }
                    if (dexElementsField != null) {
                        dexElementsField.setAccessible(true);
                        Object dexElements = dexElementsField.get(pathList);
                        // Anything other than an object array, including null, leaves elements
                        // null, and this loader contributes nothing.
                        Object[] elements = dexElements instanceof Object[] ? (Object[]) dexElements : null;
                        if (elements != null) {
                            for (Object el : elements) {
                                if (el == null) continue;
                                // Each element has its own try, so one unreadable element does not
                                // hide the rest.
                                try {
                                    Class<?> elClass = el.getClass();
                                    Field dexFileField = null;
                                    Class<?> searchEl = elClass;
                                    while (searchEl != null) {
                                        try {
                                            dexFileField = searchEl.getDeclaredField("dexFile");
                                            break;
                                        } catch (Exception e) {
                                            searchEl = searchEl.getSuperclass();
                                        }
                                    }
                                    // If no dexFile field exists anywhere in the hierarchy,
                                    // dexFile stays null and the element is skipped.
                                    if (dexFileField != null) dexFileField.setAccessible(true);
                                    Object dexFile = dexFileField != null ? dexFileField.get(el) : null;
                                    if (dexFile != null) {
                                        Class<?> dexFileClass = dexFile.getClass();
                                        // getName is looked up on the runtime class by reflection
                                        // rather than through a compile-time type.
                                        Method getName = dexFileClass.getMethod("getName");
                                        Object name = getName.invoke(dexFile);
                                        String nameStr = name instanceof String ? (String) name : null;
                                        String safeName = nameStr != null ? nameStr : "";
                                        // An element is reported when the j0 test for "/" fails on
                                        // its dex file name. A null name is first turned into the
                                        // empty string and goes through the same test.
                                        if (!Q1.j_2.j0(safeName, "/", false)) {
                                            memoryDexHits.add("重要: InMemoryDEX: className=" + el.getClass().getName());
                                        }
                                    }
                                } catch (Exception e) {
                                    // ignored
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // ignored
            }
            try {
                // Moving to the parent sits outside the per-loader try, so the walk advances even
                // when inspecting the current loader failed.
                cl = cl.getParent();
                if (cl == null) break;
            } catch (Exception e) {
                break;
            }
        }

        // Check maps for InMemoryDexClassLoader
        try {
            // The process's own memory map is also searched for the loader class name,
            // independently of the reflective walk.
            File mapsFile = new File("/proc/self/maps");
            List maps = Collections.emptyList();
            try { maps = F1.b_2.V(mapsFile); } catch (Exception e) {
                // ignored
            }
            if (!maps.isEmpty()) {
                for (Object line : maps) {
                    String lineStr = line instanceof String ? (String) line : null;
                    boolean contains = lineStr != null && Q1.j_2.j0(lineStr, "InMemoryDexClassLoader", true);
                    if (contains) {
                        memoryDexHits.add("可疑: maps中发现InMemoryDexClassLoader");
                        // The break caps this source at one entry, however many map lines match.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // ignored
        }
        // This item reaches at most HIGH severity, where probes 01 to 04 use CRITICAL.
        items.add(new DetectionItem(
                "game_inmemory_dex", Category.HOOK, "InMemoryDEX检测",
                "反射BaseDexClassLoader检测内存中的DEX注入",
                memoryDexHits.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED,
                memoryDexHits.isEmpty() ? Severity.SAFE : Severity.HIGH,
                memoryDexHits.isEmpty() ? app.detect.report.G_2.M("InMemoryDEX: 未发现") : memoryDexHits,
                null, CauseCategory.PROTOCOL_VIOLATION, 128));

        // 06. OAT/ODEX
        List oatHits = new java.util.ArrayList();
        File oatDir = null;
        boolean oatListed = false;
        try {
            String apkPath = w1.z.D().getApplicationInfo().sourceDir;
            String[] abis = Build.SUPPORTED_ABIS;
            // Only the first, preferred ABI is used. For example, with arm64-v8a listed first, the
            // directory is built from the APK's parent directory and "oat/arm64-v8a".
            String arch = abis.length == 0 ? null : abis[0];
            if (arch != null) {
                File apkFile = new File(apkPath);
                File parentDir = apkFile.getParentFile();
                oatDir = parentDir != null ? F1.b_2.X(parentDir, "oat/" + arch) : null;
                if (oatDir != null) {
                    File[] files = oatDir.listFiles();
                    if (files != null) {
                        for (File f : files) {
                            String name = f.getName();
                            // A file gets the suspicious name entry unless h0 accepts its name
                            // against "base" or its I0 extension is exactly "prof".
                            boolean notBase = !Q1.r_2.h0(name, "base", false);
                            if (notBase) {
                                String fName = f.getName();
                                String ext = Q1.j_2.I0(fName, '.', "");
                                boolean isProf = ext.equals("prof");
                                if (!isProf) {
                                    oatHits.add("可疑: OAT目录异常文件: " + f.getName());
                                }
                            }
                            try {
                                // Every file in the directory is read, but only files whose
                                // names are not base artifacts can add a marker entry, since the
                                // app's own base artifacts hold this class's keyword literals.
                                // Each file is read whole and decoded with
                                // Q1.a_2.d before the three markers are searched. A read failure
                                // skips only that file.
                                byte[] data = F1.b_2.U(f);
                                String textContent = new String(data, Q1.a_2.d);
                                boolean containsMarker = Q1.j_2.j0(textContent, "lsposed", true) || Q1.j_2.j0(textContent, "lsplant", true) || Q1.j_2.j0(textContent, "xposedbridge", true);
                                if (notBase && containsMarker) {
                                    oatHits.add("重要: OAT含Hook标记: " + f.getName());
                                }
                            } catch (Exception e) {
                                // ignored
                            }
                        }
                    }
                }
                // oatListed becomes true only when an ABI was found and nothing above threw. This
                // holds even if the directory listing came back null.
                oatListed = true;
            }
        } catch (Exception e) {
            // ignored
        }
        // ODEX headers are only checked when the OAT directory scan finished without error
        if (oatListed && oatDir != null) {
            try {
                // The directory is listed a second time, so files added or removed since the first
                // listing are reflected here.
                File[] oatFiles = oatDir.listFiles();
                if (oatFiles != null) {
                    List odexFiles = new java.util.ArrayList();
                    for (File f : oatFiles) {
                        String fName = f.getName();
                        String ext = Q1.j_2.I0(fName, '.', "");
                        if (ext.equals("odex")) {
                            odexFiles.add(f);
                        }
                    }
                    for (File odex : (Iterable<File>) odexFiles) {
                        try {
                            byte[] data = F1.b_2.U(odex);
                            // The first four bytes, obtained through w1.k_2.i0 and w1.l_2.M0, are
                            // compared with the oat and ELF four-byte magics. Matching neither
                            // adds an important entry naming the odex file.
                            List header = w1.k_2.i0(data, 4);
                            byte[] overWrite = w1.l_2.M0(header);
                            byte[] oatMagic = new byte[]{111, 97, 116, 10};
                            byte[] elfMagic = new byte[]{127, 69, 76, 70};
                            boolean headerMatch = Arrays.equals(overWrite, oatMagic) || Arrays.equals(overWrite, elfMagic);
                            if (!headerMatch) {
                                oatHits.add("重要: ODEX魔数异常: " + odex.getName());
                            }
                        } catch (Exception e) {
                            // ignored
                        }
                    }
                }
            } catch (Exception e) {
                // ignored
            }
        }
        Status oatStatus = oatHits.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED;
        // Only entries containing the 重要 marker raise the severity. For example, hits that are all
        // 可疑 name entries give DETECTED status but still SAFE severity, while any header or marker
        // hit gives CRITICAL.
        boolean anyImportant = false;
        for (Object h : oatHits) {
            if (Q1.j_2.j0((String) h, "重要", false)) {
                anyImportant = true;
                break;
            }
        }
        Severity oatSeverity = oatHits.isEmpty()
                ? Severity.SAFE
                : anyImportant ? Severity.CRITICAL : Severity.SAFE;
        List oatDetails = oatHits.isEmpty() ? app.detect.report.G_2.M("OAT/ODEX: 正常") : oatHits;
        items.add(new DetectionItem(
                "game_oat_artifacts", Category.HOOK, "OAT/ODEX工件检测",
                "检测Dalvik编译工件中的Hook修改痕迹",
                oatStatus, oatSeverity, oatDetails,
                null, null, 384));

        // 07. EGL Draw Hook
        NativeBridge bridge = NativeBridge.INSTANCE;
        DetectionItem eglItem;
        // Without the native library, the item is SKIPPED with INFO severity, and none of the
        // parsing below runs.
        if (!bridge.isAvailable()) {
            eglItem = new DetectionItem(
                    "game_egl_draw_hook", Category.RENDER, "EGL绘制层注入检测",
                    "解析libEGL的eglSwapBuffers/eglGetCurrentContext归属模块与入口序言，识别绘制层注入",
                    Status.SKIPPED, Severity.INFO,
                    app.detect.report.G_2.M("Native库不可用，EGL绘制层结果未知"),
                    null, CauseCategory.PROTOCOL_VIOLATION, 128);
        } else {
            EglProbeSnapshot snapshot;
            try {
                snapshot = ProbeParser.parseEglProbe(bridge.nativeProbeEgl());
            } catch (Throwable ex) {
                snapshot = new EglProbeSnapshot(false, null, "EGL探测调用失败", true, 2);
            }
            // The snapshot's findings are split into strong and weak hits. Each hit gets a 警告
            // prefix in its own list below.
            EglHookEvidence evidence = ProbeParser.splitEntries(snapshot);
            List strongWarnings = new java.util.ArrayList();
            for (String s : (Iterable<String>) evidence.strongHits) {
                strongWarnings.add("警告: " + s);
            }
            List weakWarnings = new java.util.ArrayList();
            for (String s : (Iterable<String>) evidence.weakHits) {
                weakWarnings.add("警告: " + s);
            }
            // Strong warnings come first in the merged list. The strong list alone decides whether
            // severity is HIGH.
            List warnings = w1.l_2.D0(strongWarnings, weakWarnings);
            int unresolved = snapshot.countUnresolved();
            List details = new java.util.ArrayList();
            // Each symbol record yields one detail line before any warnings: either name -> owner
            // (jump) for a resolved symbol, or a not-resolvable note.
            for (EglSymbolRecord r : (List<EglSymbolRecord>) snapshot.records) {
                details.add(r.resolved
                        ? r.name + " -> " + r.owner + " (" + r.jump + ")"
                        : r.name + ": 不可解析");
            }
            for (Object w : warnings) {
                details.add((String) w);
            }
            Status eglStatus;
            // the verdict is mapped to a status by its declaration order
            switch (ProbeParser.verdictOf(snapshot).ordinal()) {
                case 0:
                    eglStatus = Status.DETECTED;
                    break;
                case 1:
                    eglStatus = Status.NOT_DETECTED;
                    break;
                case 2:
                    eglStatus = Status.SKIPPED;
                    break;
                case 3:
                    eglStatus = Status.ERROR;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // For example, one strong hit gives HIGH, and weak hits alone give MEDIUM. With no
            // hits, severity is SAFE only for a CLEAN verdict and INFO otherwise, so a SKIPPED or
            // ERROR verdict is never SAFE.
            Severity eglSeverity = !strongWarnings.isEmpty()
                    ? Severity.HIGH
                    : !warnings.isEmpty()
                    ? Severity.MEDIUM
                    : ProbeParser.verdictOf(snapshot) == ProbeVerdict.CLEAN ? Severity.SAFE : Severity.INFO;
            // A failed snapshot with no detail lines reports only the failure with snapshot.issue.
            // Otherwise, a count note is appended only when symbols are unresolved and there are
            // no warnings. For example, 2 unresolved symbols and no warnings adds a line saying 2
            // symbols could not be resolved and that no clean conclusion is drawn.
            List details2 = (details.isEmpty() && snapshot.failed)
                    ? app.detect.report.G_2.M("EGL探测协议校验失败: " + snapshot.issue)
                    : w1.l_2.D0(
                    details,
                    (unresolved > 0 && warnings.isEmpty())
                            ? app.detect.report.G_2.M(unresolved + " 个EGL符号不可解析，该项不作干净结论")
                            : Collections.emptyList());
            eglItem = new DetectionItem(
                    "game_egl_draw_hook", Category.RENDER, "EGL绘制层注入检测",
                    "解析libEGL的eglSwapBuffers/eglGetCurrentContext归属模块与入口序言，识别绘制层注入",
                    eglStatus, eglSeverity, details2,
                    null, CauseCategory.PROTOCOL_VIOLATION, 128);
        }
        // Both branches set eglItem, so exactly one EGL item is always the last entry in the list.
        items.add(eglItem);

        // The items are copied into a DetectionItem array and passed to w1.m_2.Y. Its result is
        // what runProbes returns as an Object.
        return w1.m_2.Y(items.toArray(new DetectionItem[0]));
    }

    /**
     * readMatchingMaps is called once for the ShadowHook/Dobby item and again for the anti-debug
     * item, so the two items may reflect different snapshots of the mappings.
     */
    private final Object collectDetections() {
        DetectionItem baseItem = SecurityContext.detect();

        // Visible Frida processes in the ps output
        ArrayList<String> processLines = new ArrayList<>();
        try {
            // If ps -A fails, the shell falls back to plain ps. Any exception leaves processLines
            // empty. An empty list yields SKIPPED rather than NOT_DETECTED, because a miss cannot
            // rule out hidden processes.
            String psOutput = DeviceProbe.execCommand("ps -A 2>/dev/null || ps 2>/dev/null");
            for (String processName : (List<String>) ListUtils2.listOf(new String[]{"frida-server", "frida-helper",
                    "frida-gadget", "gum-js-loop", "frida-portal", "frida-agent"})) {
                if (StringUtils.contains(psOutput, processName, true)) {
                    processLines.add("重要: Frida进程: " + processName);
                }
            }
        } catch (Exception unused) {
        }
        DetectionItem detectionItem = new DetectionItem("game_frida_processes", Category.HOOK, "Frida进程检测",
                "ps扫描frida-server/gadget/helper进程",
                processLines.isEmpty() ? Status.SKIPPED : Status.DETECTED,
                processLines.isEmpty() ? Severity.INFO : Severity.CRITICAL,
                processLines.isEmpty()
                        ? DetectionUtils.singletonListOf("ps未命中可见Frida进程；Android进程可见性受限，不能排除隐藏进程")
                        : processLines,
                null, null, 384);

        // ShadowHook / Dobby libraries mapped into the process
        ArrayList<String> mapHooks = new ArrayList<>();
        List<String> matchingMaps = DeviceProbe.readMatchingMaps();
        DetectionItem detectionItem2;
        // A null list means the maps could not be read, so the item is reported as unevaluated
        // without scanning.
        if (matchingMaps == null) {
            detectionItem2 = new DetectionItem("game_shadowhook_dobby", Category.HOOK, "ShadowHook/Dobby检测",
                    "maps扫描ShadowHook/Dobby内联钩子框架(ECA实证)", Status.SKIPPED, Severity.INFO,
                    DetectionUtils.singletonListOf("/proc/self/maps不可读，结果未评估"), null, null, 384);
        } else {
            try {
                ArrayList<String> shadowhook = new ArrayList<>();
                for (String line : matchingMaps) {
                    if (StringUtils.contains(line, "shadowhook", true)
                            || StringUtils.contains(line, "libshadowhook", true)) {
                        shadowhook.add(line);
                    }
                }
                // A hit adds a marker header followed by each matching maps line, indented, so the
                // details show which mapping matched. Dobby adds no line when absent, while
                // ShadowHook adds an explicit "not found" line.
                if (!shadowhook.isEmpty()) {
                    mapHooks.add("重要: ShadowHook检测到!");
                    for (String library : shadowhook) {
                        mapHooks.add("  " + library);
                    }
                } else {
                    mapHooks.add("ShadowHook: 未发现(正常)");
                }
                ArrayList<String> dobby = new ArrayList<>();
                for (String line : matchingMaps) {
                    if (StringUtils.contains(line, "dobby", true) || StringUtils.contains(line, "libdobby", true)) {
                        dobby.add(line);
                    }
                }
                if (!dobby.isEmpty()) {
                    mapHooks.add("重要: Dobby Hook框架检测到!");
                    for (String library : dobby) {
                        mapHooks.add("  " + library);
                    }
                }
            } catch (Exception unused) {
            }
            // A line containing this marker is a positive finding
            boolean hooksFound = false;
            for (String line : mapHooks) {
                if (StringUtils.contains(line, "重要", false)) {
                    hooksFound = true;
                    break;
                }
            }
            detectionItem2 = new DetectionItem("game_shadowhook_dobby", Category.HOOK, "ShadowHook/Dobby检测",
                    "maps扫描ShadowHook/Dobby内联钩子框架(ECA实证)",
                    hooksFound ? Status.DETECTED : Status.NOT_DETECTED,
                    hooksFound ? Severity.CRITICAL : Severity.SAFE,
                    mapHooks, null, null, 384);
        }

        // Debugger attachment and injected debugging libraries
        ArrayList<String> debugLines = new ArrayList<>();
        String statusText = null;
        try {
            statusText = FileUtils.readText(new File("/proc/self/status"));
        } catch (Exception unused) {
        }
        Iterable<String> statusLines = statusText != null
                ? Sequences.toList(StringUtils.lines(statusText))
                : null;
        List<String> mapLines = DeviceProbe.readMatchingMaps();
        if (statusLines != null) {
            String tracerLine = null;
            for (String line : statusLines) {
                if (StringUtils2.startsWith(line, "TracerPid:", false)) {
                    tracerLine = line;
                    break;
                }
            }
            // If no TracerPid line exists, nothing is added here. With readable maps and no
            // library hits, this can leave debugLines empty.
            if (tracerLine != null) {
                // Example: "TracerPid:\t1234" becomes "\t1234" after the colon, then "1234" after
                // trimming, then 1234. A line without a colon falls back to the whole line, and
                // text that does not parse becomes null, which is treated as 0.
                Integer tracerPid = NumberParser.toIntOrNull(
                        StringUtils.trim(StringUtils.substringAfter(tracerLine, ":", tracerLine)).toString());
                int pid = tracerPid != null ? tracerPid : 0;
                if (pid > 0) {
                    debugLines.add("重要: 调试器附加中! TracerPid=" + pid);
                } else {
                    debugLines.add("TracerPid: 0 (正常)");
                }
            }
        }
        if (mapLines != null) {
            for (String library : (List<String>) ListUtils2.listOf(new String[]{"libfrida", "frida-agent",
                    "libgadget", "libprocinject", "libinjector", "libsubstrate", "libxposed"})) {
                // An empty maps list checks no library, so this part adds no lines.
                if (mapLines.isEmpty()) {
                    continue;
                }
                for (String line : mapLines) {
                    // File name of the mapping, without a trailing " (deleted)"
                    String fileName = StringUtils.removeSuffix(StringUtils.substringAfterLast(line, '/', line),
                            " (deleted)");
                    if (StringUtils.contains(fileName, library, true)) {
                        debugLines.add("重要: 调试注入库: ".concat(library));
                        break;
                    }
                }
            }
        }
        // These unknown lines carry no marker, so they never count as findings, but they do make
        // debugLines non-empty.
        if (statusLines == null) {
            debugLines.add("未知: /proc/self/status不可读");
        }
        if (mapLines == null) {
            debugLines.add("未知: /proc/self/maps不可读");
        }
        boolean debugFound = false;
        for (String line : debugLines) {
            if (StringUtils.contains(line, "重要", false)) {
                debugFound = true;
                break;
            }
        }
        boolean sourceUnreadable = statusLines == null || mapLines == null;
        // A finding outranks an unreadable source. For example, TracerPid=1234 with unreadable
        // maps still gives DETECTED and CRITICAL, not SKIPPED.
        Status debugStatus = debugFound ? Status.DETECTED : sourceUnreadable ? Status.SKIPPED : Status.NOT_DETECTED;
        Severity debugSeverity = debugFound ? Severity.CRITICAL : sourceUnreadable ? Severity.INFO : Severity.SAFE;
        // An empty debugLines only occurs when both sources were readable, so the fallback detail
        // then reports both as readable.
        List debugDetails = debugLines.isEmpty()
                ? DetectionUtils.singletonListOf("status=" + (statusLines == null ? "不可读" : "可读") + "，maps="
                + (mapLines == null ? "不可读" : "可读"))
                : debugLines;
        return ListUtils2.listOf(new DetectionItem[]{baseItem, detectionItem, detectionItem2,
                new DetectionItem("game_anti_debug", Category.PROCESS, "反调试/信号检测",
                        "检查TracerPid+调试注入库(ECA S1-S8实证)", debugStatus, debugSeverity, debugDetails, null,
                        null, 384)});
    }

    /**
     * Returns the four DetectionItem values in the order env-path, linker mappings, native bridge,
     * hook libraries. The only early return happens when the native dl_iterate_phdr call throws,
     * and it keeps that same order.
     */
    private final Object buildReport() {
        // Kept in a local because both the dl_iterate_phdr failure path and the protocol-check
        // failure path report ERROR.
        Status errorStatus = Status.ERROR;
        ArrayList allLines = new ArrayList<>();
        try {
            // An unset or empty LD_LIBRARY_PATH still produces a line, so this list is never empty
            // when getenv succeeds.
            String envVal = System.getenv("LD_LIBRARY_PATH");
            if (envVal == null || envVal.length() == 0) {
                allLines.add("LD_LIBRARY_PATH: 未设置(正常)");
            } else {
                allLines.add("信息: LD_LIBRARY_PATH已设置: ".concat(envVal));
                // Only a value that HookFrameworkDetector.isHookFrameworkName accepts gets the 重要
                // prefix; any other non-empty value stays informational and cannot raise the
                // status.
                if (HookFrameworkDetector.isHookFrameworkName(envVal)) {
                    allLines.add("重要: LD_LIBRARY_PATH指向Hook框架库");
                }
            }
            // Unlike LD_LIBRARY_PATH, an unset LD_PRELOAD adds no line at all.
            String envValP = System.getenv("LD_PRELOAD");
            if (envValP != null && envValP.length() != 0) {
                if (HookFrameworkDetector.isHookFrameworkName(envValP)) {
                    allLines.add("重要: 异常LD_PRELOAD: ".concat(envValP));
                } else {
                    allLines.add("信息: LD_PRELOAD已设置: ".concat(envValP));
                }
            }
        } catch (Exception unused1) {
        }
        // Cross-check the raw process environment; only report variables not already listed above
        try {
            Iterable lines;
            try {
                // If the environ file cannot be read, w1.t_2.a is used instead, so the later joins
                // and pattern checks still run on that value rather than aborting the block.
                lines = F1.b_2.V(new File("/proc/self/environ"));
            } catch (Exception ignored) {
                lines = w1.t_2.a;
            }
            String joined = w1.l_2.x0(lines, "\n", null, null, null, 62);
            if (Q1.j_2.j0(joined, "LD_LIBRARY_PATH=", true)) {
                // The group captures everything after the name up to the next NUL character, so
                // the value ends at the variable's own terminator if one is present in the joined
                // text.
                Matcher matcher2 = Pattern.compile("LD_LIBRARY_PATH=([^\0]+)").matcher(joined);
                Q1.e_2 match = K1.a_2.i(matcher2, 0, joined);
                if (match != null) {
                    boolean alreadyListed = false;
                    for (Object line : allLines) {
                        // The raw-environ entry is skipped when any earlier line is matched by
                        // Q1.j_2.j0 against the variable name, which avoids reporting the same
                        // variable twice.
                        if (Q1.j_2.j0((String) line, "LD_LIBRARY_PATH", false)) {
                            alreadyListed = true;
                            break;
                        }
                    }
                    if (!alreadyListed) {
                        String value = (String) ((Q1.d_2) match.a()).get(1);
                        // The environ-derived value is classified with the same
                        // isHookFrameworkName rule as the getenv value, so it can independently
                        // raise the result to DETECTED.
                        allLines.add((HookFrameworkDetector.isHookFrameworkName(value) ? "重要" : "信息")
                                + ": /proc/self/environ中LD_LIBRARY_PATH=" + value);
                    }
                }
            }
            // Same cross-check as above, repeated for LD_PRELOAD with its own dedupe scan over the
            // lines collected so far.
            if (Q1.j_2.j0(joined, "LD_PRELOAD=", true)) {
                Matcher matcher1 = Pattern.compile("LD_PRELOAD=([^\0]+)").matcher(joined);
                Q1.e_2 match = K1.a_2.i(matcher1, 0, joined);
                if (match != null) {
                    boolean alreadyListed = false;
                    for (Object line : allLines) {
                        if (Q1.j_2.j0((String) line, "LD_PRELOAD", false)) {
                            alreadyListed = true;
                            break;
                        }
                    }
                    if (!alreadyListed) {
                        String environ_val = (String) ((Q1.d_2) match.a()).get(1);
                        allLines.add((HookFrameworkDetector.isHookFrameworkName(environ_val) ? "重要" : "信息")
                                + ": /proc/self/environ中LD_PRELOAD=" + environ_val);
                    }
                }
            }
        } catch (Exception unused) {
        }
        Category hook = Category.HOOK;
        Status detected = Status.DETECTED;
        Status notDetected = Status.NOT_DETECTED;
        Severity critical = Severity.CRITICAL;
        Severity safe = Severity.SAFE;
        boolean important = false;
        // Only the 重要 marker matters here; 信息 lines are listed but never change the status. For
        // example, LD_PRELOAD set to a name the framework check accepts gives a 重要 line, which
        // leads to DETECTED with CRITICAL.
        for (Object line : allLines) {
            if (Q1.j_2.j0((String) line, "重要", false)) {
                important = true;
                break;
            }
        }
        Status status = important ? detected : notDetected;
        Severity severity = important ? critical : safe;
        // When both try blocks added nothing, for example because getenv threw, the item still
        // carries one line built by app.detect.report.G_2.M with the normal-path message.
        List list = allLines.isEmpty() ? app.detect.report.G_2.M("动态库路径: 正常") : allLines;
        DetectionItem dt1 = new DetectionItem("game_ld_library_path", hook, "动态库路径检测",
                "LD_LIBRARY_PATH/LD_PRELOAD篡改(ECA实证J1-J3)", status, severity, list, null, null, 384);
        // A null result means the maps file could not be read, and the linker item is then
        // reported as SKIPPED with INFO severity instead of as clean.
        ArrayList mapsLines = DeviceProbe.readMatchingMaps();
        Severity info = Severity.INFO;
        Status skipped = Status.SKIPPED;
        DetectionItem linkerItem;
        if (mapsLines == null) {
            linkerItem = new DetectionItem("game_linker_symbols", hook, "Linker符号检测",
                    "dl_iterate_phdr/loader_shared_globals(ECA实证J4-J5)", skipped, info,
                    app.detect.report.G_2.M("/proc/self/maps不可读，Linker来源未评估"), null, null, 384);
        } else {
            ArrayList paths = new ArrayList<>(w1.n_2.e0(mapsLines));
            for (Object line : mapsLines) {
                // Each maps line is reduced through stripLineFields before the linker-path test,
                // so isLinkerPath sees the stripped form and not the raw line.
                paths.add(ProcMountFiltersKt.stripLineFields((String) line));
            }
            ArrayList linkerPaths = new ArrayList<>();
            for (Object path : paths) {
                if (ProcMountFiltersKt.isLinkerPath((String) path)) {
                    linkerPaths.add(path);
                }
            }
            HashSet seen = new HashSet<>();
            ArrayList mappings = new ArrayList<>();
            for (Object path : linkerPaths) {
                // HashSet.add returns false for a key it has already seen. Keying on Q1.j_2.A0 of
                // the path with " (deleted)" keeps only the first mapping for each key and
                // preserves the order of first appearance.
                if (seen.add(Q1.j_2.A0((String) path, " (deleted)"))) {
                    mappings.add(path);
                }
            }
            // Having no linker mapping at all is treated as "not evaluated" (SKIPPED), not as
            // clean.
            if (mappings.isEmpty()) {
                linkerItem = new DetectionItem("game_linker_symbols", hook, "Linker符号检测",
                        "dl_iterate_phdr/loader_shared_globals(ECA实证J4-J5)", skipped, info,
                        app.detect.report.G_2.M("maps中未观察到动态链接器映射，Linker来源未评估"), null, null, 384);
            } else {
                // A linker mapping counts as suspicious unless it lies under a trusted system prefix
                ArrayList suspicious = new ArrayList<>();
                for (Object path : mappings) {
                    String trimmed = Q1.j_2.O0(Q1.j_2.A0((String) path, " (deleted)")).toString();
                    boolean trusted = false;
                    // An empty path, or one for which Q1.r_2.h0 holds with "[", skips the prefix
                    // scan and therefore always lands in suspicious.
                    if (trimmed.length() != 0 && !Q1.r_2.h0(trimmed, "[", false)) {
                        for (Object prefix : ProcMountFiltersKt.trustedPrefixes) {
                            if (Q1.r_2.h0(trimmed, (String) prefix, false)) {
                                trusted = true;
                                break;
                            }
                        }
                    }
                    if (!trusted) {
                        suspicious.add(path);
                    }
                }
                // The report starts with the count of deduplicated mappings followed by each
                // mapping indented, so the count matches the listed entries.
                ArrayList report = w1.m_2.a0(new String[]{"Linker映射: " + mappings.size() + " 条"});
                ArrayList indented = new ArrayList<>(w1.n_2.e0(mappings));
                for (Object path : mappings) {
                    indented.add("  " + path);
                }
                w1.r_2.h0(report, indented);
                String vdsoState = "未检测到";
                // The vdso/vvar presence is scanned over the raw maps lines and is informational
                // only; it never affects status or severity.
                for (Object line : mapsLines) {
                    if (Q1.j_2.j0((String) line, "[vdso]", false) || Q1.j_2.j0((String) line, "[vvar]", false)) {
                        vdsoState = "存在";
                        break;
                    }
                }
                report.add("AUXV/VDSO: ".concat(vdsoState));
                if (suspicious.isEmpty()) {
                    report.add("Linker来源: 均由系统镜像提供(正常)");
                } else {
                    report.add("重要: 动态链接器出现在非系统路径 " + suspicious.size() + " 条");
                    ArrayList suspiciousLines = new ArrayList<>(w1.n_2.e0(suspicious));
                    for (Object path : suspicious) {
                        suspiciousLines.add("  可疑: " + path);
                    }
                    w1.r_2.h0(report, suspiciousLines);
                }
                // Any suspicious mapping gives DETECTED with HIGH severity, one step below the
                // CRITICAL used by the other checks. The extra map records the mapping count as a
                // string.
                linkerItem = new DetectionItem("game_linker_symbols", hook, "Linker符号检测",
                        "dl_iterate_phdr/loader_shared_globals(ECA实证J4-J5)",
                        suspicious.isEmpty() ? notDetected : detected,
                        suspicious.isEmpty() ? safe : Severity.HIGH, report,
                        Collections.singletonMap("linker_mappings", String.valueOf(mappings.size())), null, 256);
            }
        }
        ArrayList allLines1 = new ArrayList<>();
        try {
            // Empty output, or the literal "0", is treated as no bridge configured.
            String ro_native_bridge = Q1.j_2.O0(DeviceProbe.execCommand("getprop ro.dalvik.vm.native.bridge")).toString();
            if (ro_native_bridge.length() > 0 && !ro_native_bridge.equals("0")) {
                // The checks run in order and the first match wins, so a value containing both
                // libriru and libnb is reported as Riru.
                if (Q1.j_2.j0(ro_native_bridge, "libriru", true)) {
                    allLines1.add("重要: Riru Zygote注入框架: " + ro_native_bridge);
                } else if (Q1.j_2.j0(ro_native_bridge, "libzygisk_loader", true)) {
                    allLines1.add("重要: Zygisk Loader注入: " + ro_native_bridge);
                } else if (Q1.j_2.j0(ro_native_bridge, "libnb", true)) {
                    allLines1.add("信息: 标准Native Bridge: " + ro_native_bridge);
                } else if (Q1.j_2.j0(ro_native_bridge, "libhoudini", true)) {
                    allLines1.add("信息: Intel Houdini(x86→ARM转译): " + ro_native_bridge);
                } else {
                    // An unknown bridge is tagged 可疑, not 重要, so it is listed without changing the
                    // status.
                    allLines1.add("可疑: 未知Native Bridge: " + ro_native_bridge);
                }
            } else {
                allLines1.add("Native Bridge: 未设置(正常)");
            }
        } catch (Exception unused2) {
        }
        // If execCommand throws, allLines1 stays empty, the flag stays false, and the item falls
        // back to the normal default line with NOT_DETECTED and SAFE.
        boolean bridgeImportant = false;
        for (Object line : allLines1) {
            if (Q1.j_2.j0((String) line, "重要", false)) {
                bridgeImportant = true;
                break;
            }
        }
        Status status3 = bridgeImportant
                ? detected
                : notDetected;
        Severity severity2 = bridgeImportant
                ? critical
                : safe;
        DetectionItem hookLibs1 = new DetectionItem(
                "game_native_bridge_linker",
                hook,
                "Native Bridge检测",
                "ro.dalvik.vm.native.bridge注入(Zygisk/Riru)",
                status3, severity2,
                allLines1.isEmpty()
                        ? app.detect.report.G_2.M("Native Bridge: 正常")
                        : allLines1,
                null, null, 384);
        NativeBridge bridge = NativeBridge.INSTANCE;
        DetectionItem hookLibs;
        // Without the native library there is no module enumeration, so the item is SKIPPED and
        // the auxv step is never reached.
        if (!bridge.isAvailable()) {
            hookLibs = HookFrameworkDetector.hookLibsItem(skipped, "Native模块枚举不可用");
        } else {
            IterateReport iterateReport;
            try {
                iterateReport = app.scan.ui.ScanUiHelpers.parseBridgeReport(bridge.nativeCheckDlIteratePhdr());
            } catch (Throwable throwable) {
                // Cancellation, VM errors and ThreadDeath are rethrown so they are not turned into
                // an ERROR result. Any other failure ends the whole method early with the three
                // items already built.
                if (throwable instanceof CancellationException || throwable instanceof VirtualMachineError
                        || throwable instanceof ThreadDeath) {
                    throw throwable;
                }
                hookLibs = HookFrameworkDetector.hookLibsItem(errorStatus, "dl_iterate_phdr执行失败");
                return w1.m_2.Y(new DetectionItem[]{dt1, linkerItem, hookLibs1, hookLibs});
            }
            boolean complete = iterateReport.complete;
            // An incomplete report from the native side means its output failed validation. It is
            // reported as ERROR, and its lists are not read.
            if (!complete) {
                hookLibs = HookFrameworkDetector.hookLibsItem(errorStatus, "dl_iterate_phdr协议校验失败");
            } else {
                List out = iterateReport.bridgeSymbols;
                List sources = iterateReport.suspicious;
                // Either a suspicious source or a bridge symbol is enough. For example, one bridge
                // symbol with no sources gives found true, which leads to DETECTED and CRITICAL.
                boolean found = complete && (!sources.isEmpty() || !out.isEmpty());
                Status hookLibStatus = !complete ? errorStatus : found ? detected : notDetected;
                Severity hookSeverity = found ? critical : !complete ? info : safe;
                x1.a_2 hookDetails = new x1.a_2();
                for (Object source : sources) {
                    hookDetails.add("重要: " + source);
                }
                for (Object symbol : out) {
                    hookDetails.add("重要: Hook桥接符号: " + symbol);
                }
                // The module count is optional, and its line is added only when the native report
                // supplies it.
                Number num = iterateReport.moduleCount;
                if (num != null) {
                    hookDetails.add("dl_iterate_phdr模块数: " + num.intValue());
                }
                if (!complete) {
                    hookDetails.add("dl_iterate_phdr协议校验失败");
                }
                hookLibs = new DetectionItem(
                        "game_hook_libs_linker", hook,
                        "Hook库枚举检测",
                        "dl_iterate_phdr范围检测已知Hook库(Dobby/ShadowHook/Pine等)",
                        hookLibStatus, hookSeverity,
                        app.detect.report.G_2.u(hookDetails),
                        null, null, 384);
                // Append the aux vector and its consistency with the process ABI to the hook library result
                auxv:
                if (bridge.isAvailable()) {
                    AuxvSnapshot snapshot;
                    try {
                        // A native failure while reading or parsing the aux vector leaves the hook
                        // library item exactly as built above. Fatal throwables are still
                        // rethrown, as in the earlier catch.
                        snapshot = ProbeParser.parseAuxVector(bridge.nativeReadAuxv());
                    } catch (Throwable throwable1) {
                        if (throwable1 instanceof CancellationException || throwable1 instanceof VirtualMachineError
                                || throwable1 instanceof ThreadDeath) {
                            throw throwable1;
                        }
                        break auxv;
                    }
                    boolean valid = snapshot.complete;
                    // An invalid snapshot is ignored the same way, with no extra lines and no
                    // status change.
                    if (valid) {
                        String[] abis = Build.SUPPORTED_ABIS;
                        List expectedPlatformTags = w1.k_2.k0(abis);
                        Map fileKey1 = snapshot.values;
                        Collection mismatches = w1.t_2.a;
                        if (valid) {
                            String platform = (String) fileKey1.get("AT_PLATFORM");
                            // A missing AT_PLATFORM becomes the empty string and is lowercased
                            // with Locale.ROOT, so the substring tests do not depend on the device
                            // locale.
                            String currentPlatform1 = (platform == null ? "" : platform).toLowerCase(Locale.ROOT);
                            String execFn = (String) fileKey1.get("AT_EXECFN");
                            if (execFn == null) {
                                execFn = "";
                            }
                            boolean x86Abi = false;
                            // Decides whether the process ABI list has an x86 entry, judged by
                            // Q1.r_2.d0 against "x86" or "x86_64". The two platform rules below
                            // apply only when no entry passes.
                            for (Object abi : expectedPlatformTags) {
                                if (Q1.r_2.d0((String) abi, "x86", true) || Q1.r_2.d0((String) abi, "x86_64", true)) {
                                    x86Abi = true;
                                    break;
                                }
                            }
                            ArrayList hostPlatforms = new ArrayList<>();
                            mismatches = hostPlatforms;
                            // An x86 or i686 platform string on a device whose ABIs are not x86 is
                            // recorded as a mismatch, for example AT_PLATFORM=i686 with ABIs
                            // arm64-v8a.
                            if (currentPlatform1.length() > 0 && !x86Abi
                                    && (Q1.j_2.j0(currentPlatform1, "x86", false) || Q1.j_2.j0(currentPlatform1, "i686", false))) {
                                hostPlatforms.add("AT_PLATFORM=" + currentPlatform1 + " 与进程ABI("
                                        + w1.l_2.x0(expectedPlatformTags, null, null, null, null, 63) + ")不一致");
                            }
                            if (currentPlatform1.length() == 0 && !x86Abi) {
                                hostPlatforms.add("AT_PLATFORM为空，内核未提供平台串");
                            }
                            // AT_EXECFN is accepted when h0 holds for the app_process path, /apex/
                            // or /system/. An empty value is never flagged, while something like
                            // /data/local/tmp/x adds one mismatch.
                            if (execFn.length() > 0 && !Q1.r_2.h0(execFn, "/system/bin/app_process", false)
                                    && !Q1.r_2.h0(execFn, "/apex/", false) && !Q1.r_2.h0(execFn, "/system/", false)) {
                                hostPlatforms.add("AT_EXECFN=" + execFn + " 非系统app_process载体");
                            }
                        }
                        // Every aux vector key is echoed as key=value. allDetails is built by
                        // w1.l_2.D0 from the earlier hook details together with these lines and
                        // the mismatch notes.
                        ArrayList auxvLines = new ArrayList<>(fileKey1.size());
                        for (Map.Entry entry : (Set<Map.Entry>) fileKey1.entrySet()) {
                            auxvLines.add((String) entry.getKey() + "=" + (String) entry.getValue());
                        }
                        ArrayList auxvDetails = w1.l_2.D0(auxvLines, mismatches);
                        ArrayList allDetails = w1.l_2.D0(hookLibs.details, auxvDetails);
                        boolean warningCountNear = !mismatches.isEmpty();
                        Status previousStatus = hookLibs.status;
                        // Mismatches can only upgrade a clean result, moving NOT_DETECTED to
                        // DETECTED with MEDIUM. A result that is already DETECTED keeps its status
                        // and CRITICAL severity but still gains the extra lines.
                        Status mergedStatus = warningCountNear && previousStatus == notDetected
                                ? detected
                                : previousStatus;
                        hookLibs = DetectionItem.copy$default(hookLibs, mergedStatus,
                                warningCountNear && previousStatus == notDetected ? Severity.MEDIUM : hookLibs.severity,
                                allDetails, null, null, 399);
                    }
                }
            }
        }
        // Normal exit, returning the same four-item order as the early return.
        return w1.m_2.Y(new DetectionItem[]{dt1, linkerItem, hookLibs1, hookLibs});
    }

    private final Object runMemoryAndInlineHookChecks() {
        ((ProcFdChecker) b).getClass();
        DetectionItem memfdItem = ProcFdChecker.memfdExecItem();
        DetectionItem mappingItem = ProcFdChecker.executableMappingItem();
        Iterable readMatchingMaps = DeviceProbe.readMatchingMaps();
        Severity severity = Severity.INFO;
        Severity severity2 = Severity.CRITICAL;
        Status status = Status.NOT_DETECTED;
        Status status2 = Status.DETECTED;
        DetectionItem errorItem;
        if (readMatchingMaps == null) {
            errorItem = ProcFdChecker.errorItem("/proc/self/maps\u4e0d\u53ef\u8bfb\u6216\u65e0\u6709\u6548\u8bb0\u5f55");
        } else {
            File[] listFiles = new File("/proc/self/fd").listFiles();
            if (listFiles == null) {
                errorItem = ProcFdChecker.errorItem("/proc/self/fd\u4e0d\u53ef\u8bfb");
            } else {
                // Executable mappings backed by memfd or by deleted files
                ArrayList arrayList = new ArrayList();
                for (Object obj : readMatchingMaps) {
                    String str = (String) obj;
                    List fields = new I1.r_2("").d(6, HashUtil.sanitize(str, "line", str));
                    boolean unknownExecutable = false;
                    if (fields.size() >= 2 && Q1.j_2.k0((CharSequence) fields.get(1), 'x')) {
                        String str2 = (String) (5 <= w1.m_2.X(fields) ? fields.get(5) : "");
                        if (Q1.j_2.j0(str2, "memfd:", true)) {
                            unknownExecutable = DetectUtilsKt.isSuspiciousMemfd(str);
                        } else if (Q1.j_2.j0(str2, "(deleted)", true)) {
                            String path = Q1.j_2.L0(str2, " (deleted)");
                            for (Object suffix : w1.m_2.Y(new String[]{"", ".dex", ".jar", ".apk"})) {
                                if (Q1.r_2.c0(path, (String) suffix, true)) {
                                    unknownExecutable = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (unknownExecutable) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                for (File file : listFiles) {
                    String str3;
                    try {
                        str3 = file.getName() + " -> " + Os.readlink(file.getPath());
                    } catch (Exception unused) {
                        str3 = null;
                    }
                    if (str3 != null) {
                        arrayList2.add(str3);
                    }
                }
                if (arrayList2.isEmpty()) {
                    errorItem = ProcFdChecker.errorItem("/proc/self/fd\u672a\u8fd4\u56de\u53ef\u89e3\u6790\u76ee\u6807");
                } else {
                    // File descriptors whose target belongs to one of the suspicious mappings
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj : arrayList2) {
                        String str4 = (String) obj;
                        String removeSuffix = Q1.j_2.L0(Q1.j_2.G0(str4, " -> ", str4), " (deleted)");
                        boolean linked = false;
                        for (Object mapping : arrayList) {
                            String str5 = (String) mapping;
                            if (Q1.j_2.j0(str5, removeSuffix, false) || (Q1.j_2.j0(removeSuffix, "memfd:", true)
                                    && Q1.j_2.j0(str5, Q1.j_2.G0(removeSuffix, "memfd:", removeSuffix), true))) {
                                linked = true;
                                break;
                            }
                        }
                        if (linked) {
                            arrayList3.add(obj);
                        }
                    }
                    List mutableListOf = w1.m_2.a0(new String[]{HashUtil.countLabel(arrayList.size(),
                            "\u672a\u77e5\u53ef\u6267\u884c\u6620\u5c04: "),
                            HashUtil.countLabel(arrayList2.size(), "")});
                    Iterator it = w1.l_2.L0(arrayList3, 10).iterator();
                    while (it.hasNext()) {
                        mutableListOf.add("\u91cd\u8981: \u53ef\u6267\u884c\u6620\u5c04\u5173\u8054FD: "
                                + (String) it.next());
                    }
                    errorItem = new DetectionItem("game_ace_fd_exec", Category.GAME_MEMORY,
                            "",
                            "",
                            !arrayList3.isEmpty() ? status2 : status, !arrayList3.isEmpty() ? severity2 : severity, mutableListOf, null, null, 384);
                }
            }
        }
        ArrayList arrayList4 = new ArrayList();
        List list = w1.t_2.a;
        NativeBridge nativeBridge = NativeBridge.INSTANCE;
        boolean z;
        if (nativeBridge.isAvailable()) {
            try {
                List split = Q1.j_2.D0(nativeBridge.nativeCheckInlineHooks(), new char[]{}, 0, 6);
                ArrayList arrayList5 = new ArrayList();
                for (Object obj2 : split) {
                    if (!Q1.r_2.e0((String) obj2)) {
                        arrayList5.add(obj2);
                    }
                }
                list = arrayList5;
                for (Object obj3 : arrayList5) {
                    String str5 = (String) obj3;
                    List parts = Q1.j_2.D0(str5, new char[]{}, 0, 6);
                    String str6 = (String) w1.l_2.s0(parts);
                    if (str6 != null) {
                        Object field1 = "";
                        switch (str6.hashCode()) {
                            case -2093369835:
                                if (!str6.equals("UNSUPPORTED")) {
                                    break;
                                } else {
                                    arrayList4.add("");
                                    break;
                                }
                            case 2223395:
                                if (!str6.equals("HOOK")) {
                                    break;
                                } else {
                                    if (1 <= w1.m_2.X(parts)) {
                                        field1 = parts.get(1);
                                    }
                                    Object field2 = 2 <= w1.m_2.X(parts) ? parts.get(2) : "?";
                                    Object field3 = 3 <= w1.m_2.X(parts) ? parts.get(3) : "anonymous";
                                    arrayList4.add("" + field1 + "" + field2
                                            + " -> " + field3);
                                    break;
                                }
                            case 75627155:
                                if (!str6.equals("OWNER")) {
                                    break;
                                } else {
                                    arrayList4.add(str5);
                                    break;
                                }
                            case 1669991825:
                                if (!str6.equals("UNRESOLVED")) {
                                    break;
                                } else {
                                    if (1 <= w1.m_2.X(parts)) {
                                        field1 = parts.get(1);
                                    }
                                    arrayList4.add("" + field1 + "");
                                    break;
                                }
                        }
                    }
                }
                z = false;
            } catch (Throwable unused2) {
                arrayList4.add("");
                z = true;
            }
        } else {
            arrayList4.add("Native\u4ee3\u7801\u5b8c\u6574\u6027\u68c0\u67e5\u4e0d\u53ef\u7528");
            z = false;
        }
        InlineHookOutcome summarizeHookState = DeviceProbe.summarizeHookState(list);
        boolean hasHookedSymbols = !summarizeHookState.hookedSymbols.isEmpty();
        boolean z2 = summarizeHookState.tampered;
        if (hasHookedSymbols && !z2) {
            HashUtil.addJoined("",
                    w1.l_2.x0(summarizeHookState.hookedSymbols, null, null, null, null, 63),
                    ")\uff0c\u7b26\u53f7\u8868\u5df2\u6269\u5145\uff0c\u5355\u547d\u4e2d\u4e0d\u5347\u7ea7", arrayList4);
        }
        boolean unavailable = summarizeHookState.unsupported || !NativeBridge.INSTANCE.isAvailable();
        boolean z5 = summarizeHookState.coverageSufficient;
        if (!z2 && z5) {
            int unresolvedCount = summarizeHookState.unresolvedCount;
            if (unresolvedCount > 0) {
                MessageUtil.addCountMessage("", unresolvedCount,
                        "\u4e2a\u7b26\u53f7\u5728\u672c\u7cfb\u7edf\u7248\u672c\u4e0d\u5b58\u5728\u6216\u65e0\u5bfc\u51fa\uff0c\u672a\u53c2\u4e0e\u5165\u53e3\u6821\u9a8c",
                        arrayList4);
            }
        }
        Category category = Category.HOOK;
        int i = summarizeHookState.ownerCount;
        Status status3 = status2;
        if (!z2) {
            if (z) {
                status3 = Status.ERROR;
            } else if (unavailable || i == 0 || !z5) {
                status3 = Status.SKIPPED;
            } else {
                status3 = status;
            }
        }
        Severity severity3 = z2 ? severity2 : !unavailable && i != 0 && z5 ? Severity.SAFE : severity;
        List listOf = arrayList4.isEmpty() ? DetectionUtils.singletonListOf("") : arrayList4;
        return w1.m_2.Y(new DetectionItem[]{memfdItem, mappingItem, errorItem,
                new DetectionItem("game_ace_inline_opcode", category, "ECA H3: inline_hook_opcode_dismatch",
                "",
                status3, severity3, listOf, null, null, 384)});
    }

    private final Object runSignalHandlerCheck() {
        ((WindowManager) b).getClass();
        NativeBridge nativeBridge = NativeBridge.INSTANCE;
        boolean isAvailable = nativeBridge.isAvailable();
        List arrayList = w1.t_2.a;
        boolean z;
        if (isAvailable) {
            z = true;
            try {
                List split = Q1.j_2.D0(nativeBridge.nativeCheckSignalHandlers(), new char[]{}, 0, 6);
                ArrayList records = new ArrayList();
                for (Object obj : split) {
                    if (!Q1.r_2.e0((String) obj)) {
                        records.add(obj);
                    }
                }
                z = false;
                arrayList = records;
            } catch (Throwable unused) {
            }
        } else {
            z = false;
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            String str = (String) obj2;
            I1.h_2.f(str, "record");
            if (Q1.r_2.h0(str, "SUSPICIOUS|", false)) {
                arrayList2.add(obj2);
            }
        }
        Category category = Category.GAME_MEMORY;
        Status status = arrayList2.isEmpty() ^ true ? Status.DETECTED : z ? Status.ERROR : !NativeBridge.INSTANCE.isAvailable() ? Status.SKIPPED : Status.NOT_DETECTED;
        Severity severity = arrayList2.isEmpty() ^ true ? Severity.CRITICAL : (z || !NativeBridge.INSTANCE.isAvailable()) ? Severity.INFO : Severity.SAFE;
        List singletonListOf = !arrayList2.isEmpty() ? arrayList2 : arrayList.isEmpty() ? DetectionUtils.singletonListOf(z ? "" : NativeBridge.INSTANCE.isAvailable() ? "" : "") : arrayList;
        return DetectionUtils.singletonListOf(new DetectionItem("game_signal_handler_integrity", category,
                "",
                "\u68c0\u67e5\u5f53\u524d\u6e38\u620f\u5f0f\u8fdb\u7a0b\u73af\u5883\u7684\u5f02\u5e38\u4fe1\u53f7Hook\u4e0e\u6ce8\u5165\u5904\u7406\u5668",
                status, severity, singletonListOf, null, null, 384));
    }

    /**
     * Returns a list of DetectionItem values: bind mounts, overlay, cacerts, read-write
     * partitions, then mount namespace.
     */
    private final Object collectMountResults() {
        DetectionItem itemCheckBindMounts = BindMountDetector.checkBindMounts();

        ArrayList<String> overlayLines = new ArrayList<>();
        DetectionItem overlayItem;
        // The labeled block lets the read-failure path assign a SKIPPED item and break out, so
        // overlayItem is definitely assigned on both paths before use.
        collectOverlayResult:
        {
            ArrayList mountInfo;
            try {
                mountInfo = F1.b_2.V(new File("/proc/self/mountinfo"));
            } catch (Exception unused) {
                overlayItem = new DetectionItem("game_overlay_mounts", Category.MOUNT, "Overlay挂载检测",
                        "检测系统分区上的overlay文件系统(隐藏root特征)", Status.SKIPPED, Severity.INFO,
                        app.detect.report.G_2.M("mountinfo不可读，Overlay结果未知"), null, null, 384);
                break collectOverlayResult;
            }
            try {
                for (Object item : mountInfo) {
                    String str = (String) item;
                    String lowerCase = str.toLowerCase(Locale.ROOT);
                    // Matching runs on the lowercased copy, so case does not matter, while the
                    // stored detail text is built from the original line.
                    if (Q1.j_2.j0(lowerCase, "overlay", false) && (Q1.j_2.j0(lowerCase, "/system", false)
                            || Q1.j_2.j0(lowerCase, "/vendor", false) || Q1.j_2.j0(lowerCase, "/product", false)
                            || Q1.j_2.j0(lowerCase, "/system_ext", false))) {
                        // Only lines also carrying a root marker (/data/adb, magisk, @ksu,
                        // /sbin/.core) get the "重要" prefix; any other system-partition overlay
                        // stays informational.
                        if (Q1.j_2.j0(lowerCase, "/data/adb", false) || Q1.j_2.j0(lowerCase, "magisk", false)
                                || Q1.j_2.j0(lowerCase, "@ksu", false) || Q1.j_2.j0(lowerCase, "/sbin/.core", false)) {
                            overlayLines.add("重要: Root Overlay: " + Q1.j_2.N0(150, str));
                        } else {
                            overlayLines.add("信息: 系统分区overlay挂载: " + Q1.j_2.N0(120, str));
                        }
                    }
                }
            } catch (Exception unused) {
            }
            // Informational overlay lines alone still give NOT_DETECTED, though they are shown as
            // the item's details.
            boolean overlayImportant = false;
            for (String line : overlayLines) {
                if (Q1.j_2.j0(line, "重要", false)) {
                    overlayImportant = true;
                    break;
                }
            }
            // With no matching lines, the details hold a single "normal" entry instead of an empty
            // list.
            List overlayDetails = overlayLines.isEmpty() ? app.detect.report.G_2.M("Overlay挂载: 正常") : overlayLines;
            overlayItem = new DetectionItem("game_overlay_mounts", Category.MOUNT, "Overlay挂载检测",
                    "检测系统分区上的overlay文件系统(隐藏root特征)",
                    overlayImportant ? Status.DETECTED : Status.NOT_DETECTED,
                    overlayImportant ? Severity.CRITICAL : Severity.INFO, overlayDetails, null, null, 384);
        }

        ArrayList<String> cacertsLines = new ArrayList<>();
        DetectionItem cacertsItem;
        collectCacertsResult:
        {
            ArrayList mountInfo;
            try {
                mountInfo = F1.b_2.V(new File("/proc/self/mountinfo"));
            } catch (Exception unused) {
                cacertsItem = new DetectionItem("game_cacerts", Category.MOUNT, "Cacerts挂载检测",
                        "检测cacerts重复挂载(证书劫持特征)(Launch方法)", Status.SKIPPED, Severity.INFO,
                        app.detect.report.G_2.M("mountinfo不可读，Cacerts挂载结果未知"), null, null, 384);
                break collectCacertsResult;
            }
            try {
                ArrayList<v1.i_2> cacertsMounts = new ArrayList<>();
                for (Object item : mountInfo) {
                    String line = (String) item;
                    // mountinfo: field 4 is the mount point; the mount source follows the "-" separator and the fs type
                    List fields = new I1.r_2("\\s+").d(0, line);
                    // A line without the "-" separator gets index -1 and is ignored by the check
                    // below.
                    int separatorIndex = fields.indexOf("-");
                    // In mountinfo, the fields before the mount point (index 4) are mount id,
                    // parent id, major:minor and root, so a line with fewer than five fields
                    // yields null and is skipped.
                    String mountPoint = (String) w1.l_2.t0(4, fields);
                    if (mountPoint != null && separatorIndex >= 0 && Q1.j_2.j0(mountPoint, "cacerts", true)) {
                        // After "-" comes the filesystem type, then the mount source, hence
                        // separatorIndex + 2; a missing source is stored as an empty string.
                        String source = (String) w1.l_2.t0(separatorIndex + 2, fields);
                        cacertsMounts.add(new v1.i_2(mountPoint, source == null ? "" : source, line));
                    }
                }
                // LinkedHashMap keeps mount points in first-seen mountinfo order, so the detail
                // lines follow the file's order.
                LinkedHashMap<String, List<v1.i_2>> byMountPoint = new LinkedHashMap<>();
                for (v1.i_2 mount : cacertsMounts) {
                    String mountPoint = (String) mount.a;
                    List<v1.i_2> group = byMountPoint.get(mountPoint);
                    if (group == null) {
                        group = new ArrayList<>();
                        byMountPoint.put(mountPoint, group);
                    }
                    group.add(mount);
                }
                for (Map.Entry<String, List<v1.i_2>> entry : byMountPoint.entrySet()) {
                    String key = entry.getKey();
                    List<v1.i_2> value = entry.getValue();
                    boolean rootSource = false;
                    for (v1.i_2 mount : value) {
                        // The root markers are searched in the lowercased text fields of each
                        // record, so a marker in either field counts.
                        String description = ((String) mount.b + " " + (String) mount.k).toLowerCase(Locale.ROOT);
                        if (Q1.j_2.j0(description, "/data/adb", false) || Q1.j_2.j0(description, "magisk", false)
                                || Q1.j_2.j0(description, "kernelsu", false) || Q1.j_2.j0(description, "apatch", false)) {
                            rootSource = true;
                            break;
                        }
                    }
                    // Both conditions are required. Two entries for the same cacerts path with one
                    // containing /data/adb gives "重要". A single magisk-sourced entry, or
                    // duplicates with no marker, only produce an informational count line such as
                    // "挂载记录 1 条".
                    if (value.size() > 1 && rootSource) {
                        cacertsLines.add("重要: " + key + " 被异常Root来源重复挂载");
                    } else {
                        cacertsLines.add("信息: " + key + " 挂载记录 " + value.size() + " 条");
                    }
                }
            } catch (Exception unused) {
            }
            // Same rule as the overlay check: only a "重要" line raises DETECTED and CRITICAL.
            boolean cacertsImportant = false;
            for (String line : cacertsLines) {
                if (Q1.j_2.j0(line, "重要", false)) {
                    cacertsImportant = true;
                    break;
                }
            }
            List cacertsDetails = cacertsLines.isEmpty() ? app.detect.report.G_2.M("Cacerts: 正常") : cacertsLines;
            cacertsItem = new DetectionItem("game_cacerts", Category.MOUNT, "Cacerts挂载检测",
                    "检测cacerts重复挂载(证书劫持特征)(Launch方法)",
                    cacertsImportant ? Status.DETECTED : Status.NOT_DETECTED,
                    cacertsImportant ? Severity.CRITICAL : Severity.INFO, cacertsDetails, null, null, 384);
        }

        ArrayList<String> rwLines = new ArrayList<>();
        DetectionItem rwItem;
        collectRwResult:
        {
            ArrayList mounts;
            try {
                mounts = F1.b_2.V(new File("/proc/self/mounts"));
            } catch (Exception unused) {
                rwItem = new DetectionItem("game_rw_system", Category.MOUNT, "系统分区RW检测",
                        "检测系统分区是否被以读写模式挂载", Status.SKIPPED, Severity.INFO,
                        app.detect.report.G_2.M("mounts不可读，系统分区读写状态未知"), null, null, 384);
                break collectRwResult;
            }
            try {
                // Mount points must equal one of these paths exactly, so nested mounts such as
                // /system/etc are not considered here.
                List partitions = w1.m_2.Y(new String[]{"/system", "/vendor", "/product", "/system_ext"});
                for (Object item : mounts) {
                    String line = (String) item;
                    List fields = new I1.r_2("\\s+").d(0, line);
                    // /proc/self/mounts lines are device, mount point, filesystem type, options,
                    // …; shorter lines are skipped to keep the get(1) and get(3) calls in range.
                    if (fields.size() >= 4) {
                        String mountPoint = (String) fields.get(1);
                        for (Object partition : partitions) {
                            if (Intrinsics.areEqual(mountPoint, partition)) {
                                // The options field is checked for "rw,", as in "rw,relatime".
                                // Only writable mounts add a line, so read-only partitions leave
                                // rwLines empty.
                                if (Q1.j_2.j0((String) fields.get(3), "rw,", false)) {
                                    rwLines.add("重要: " + mountPoint + " 分区以读写(rw)挂载!");
                                }
                                // Stops comparing once the mount point has matched a partition,
                                // since it can equal only one of them.
                                break;
                            }
                        }
                    }
                }
            } catch (Exception unused) {
            }
            // Unlike the overlay and cacerts items, a clean result here is reported as SAFE rather
            // than INFO.
            List rwDetails = rwLines.isEmpty() ? app.detect.report.G_2.M("系统分区: 只读挂载(正常)") : rwLines;
            rwItem = new DetectionItem("game_rw_system", Category.MOUNT, "系统分区RW检测",
                    "检测系统分区是否被以读写模式挂载",
                    !rwLines.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED,
                    !rwLines.isEmpty() ? Severity.CRITICAL : Severity.SAFE, rwDetails, null, null, 384);
        }

        ArrayList<String> namespaceLines = new ArrayList<>();
        // Starts empty so that a failure to read init's link falls through to the third branch
        // below.
        String initNamespace = "";
        try {
            // Canonical paths resolve the namespace symlinks to their identifiers, so equal
            // strings mean this process and init share a mount namespace. If this read throws, the
            // outer catch leaves namespaceLines empty.
            String selfNamespace = new File("/proc/self/ns/mnt").getCanonicalPath();
            try {
                initNamespace = new File("/proc/1/ns/mnt").getCanonicalPath();
            } catch (Exception unused) {
            }
            // Sharing init's namespace is recorded only as information, never as a detection.
            if (Intrinsics.areEqual(selfNamespace, initNamespace) && !Q1.r_2.e0(initNamespace)) {
                namespaceLines.add("信息: Mount命名空间与init共享；不能脱离OEM/Android上下文判定Root");
            } else if (!Q1.r_2.e0(initNamespace)) {
                namespaceLines.add("正常: Mount命名空间与init隔离");
            } else {
                namespaceLines.add("正常: 无法读取init命名空间(SELinux安全保护)");
            }
        } catch (Exception unused) {
        }

        // The namespace item is always NOT_DETECTED with INFO severity; its lines serve only as
        // details.
        return w1.m_2.Y(new DetectionItem[]{itemCheckBindMounts, overlayItem, cacertsItem, rwItem,
                new DetectionItem("game_mount_ns", Category.MOUNT, "Mount命名空间",
                        "self vs init命名空间比较(Launch方法)", Status.NOT_DETECTED, Severity.INFO, namespaceLines,
                        null, null, 384)});
    }

    /**
     * 依次执行 Zygisk 环境、Magisk 环境残留、Zygisk 进程与 prev SELinux 上下文检测,
     * 返回四个检测项
     */
    private final Object collectDetections2() {
        // 1. ZYGISK_ENABLED 环境变量与 Zygisk 系统属性
        final List<String> zygiskEvidence = new ArrayList<>();
        // An exception here keeps whatever evidence was already added and moves on to the next
        // block.
        try {
            final String zygiskEnabled = System.getenv("ZYGISK_ENABLED");
            // getenv returns null for an unset variable, and an empty value is treated the same
            // way, so only a non-empty value counts.
            if (zygiskEnabled != null && zygiskEnabled.length() != 0) {
                zygiskEvidence.add("重要: ZYGISK_ENABLED环境变量: ".concat(zygiskEnabled));
            }
            // Each pair holds the property name first and its display label second.
            for (KeyValue prop : (List<KeyValue>) ListUtils2.listOf(new KeyValue[]{
                    new KeyValue("ro.zygisk.denylists", "Zygisk DenyList"),
                    new KeyValue("persist.sys.zygisk.enable", "Zygisk持久启用"),
                    new KeyValue("ro.zygisk.version", "Zygisk版本"),
                    new KeyValue("init.svc.zygisk", "Zygisk守护服务"),
                    new KeyValue("init.svc.zygiskd", "Zygiskd守护")})) {
                final String propName = (String) prop.first;
                final String label = (String) prop.second;
                // Because each property has its own try, a failing getprop skips only that
                // property and the loop continues.
                try {
                    final String value = StringUtils.trim(
                            DeviceProbe.execCommand("getprop " + propName + " 2>/dev/null")).toString();
                    // The output is trimmed first, so a property that prints only a newline counts
                    // as unset.
                    if (value.length() > 0) {
                        zygiskEvidence.add("重要: " + label + ": " + propName + "=" + value);
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        }
        // These status and severity values are shared by all four items built below.
        final boolean zygiskClean = zygiskEvidence.isEmpty();
        final Category rootCategory = Category.ROOT;
        final Status notDetected = Status.NOT_DETECTED;
        final Status detected = Status.DETECTED;
        final Severity safe = Severity.SAFE;
        final Severity critical = Severity.CRITICAL;
        // A clean block carries a one-line placeholder rather than an empty list.
        final List<String> zygiskView = zygiskClean
                ? DetectionUtils.singletonListOf("Zygisk环境: 无检测(正常)") : zygiskEvidence;
        final DetectionItem zygiskEnvItem = new DetectionItem("game_zygisk_env", rootCategory, "Zygisk环境检测",
                "检查Zygisk环境变量与系统属性(ECA+AnyCheck实证)",
                zygiskClean ? notDetected : detected, zygiskClean ? safe : critical, zygiskView, null, null, 384);

        // 2. /proc/self/environ 中的 Magisk 残留与动态链接注入
        final List<String> magiskEvidence = new ArrayList<>();
        // Starting from an empty string means a failed read gives no entries and no keyword hits,
        // so the item stays clean.
        String environ = "";
        try {
            try {
                environ = FileUtils.readText(new File("/proc/self/environ"));
            } catch (Exception ignored) {
            }
            // environ 中各条目以 \0 分隔
            final Iterable<String> environEntries = StringUtils.split(environ, new String[]{"\0"});
            for (KeyValue trace : (List<KeyValue>) ListUtils2.listOf(new KeyValue[]{
                    new KeyValue("MAGISK_INJ_", "Magisk注入标记"),
                    new KeyValue("MAGISKTMP", "Magisk临时目录"),
                    new KeyValue("MAGISK_TMP", "Magisk临时变量"),
                    new KeyValue("MAGISK_VER", "Magisk版本"),
                    new KeyValue("ZYGISK_ENABLED", "Zygisk启用"),
                    new KeyValue("REZYGISK", "ReZygisk重定向")})) {
                final String keyword = (String) trace.first;
                final String label = (String) trace.second;
                // The keyword is first tested case-insensitively against the whole text, and only
                // on a hit are the entries scanned. The match can fall in a value as well as a
                // name; for example, the entry MAGISK_VER=26 gives one line, "重要: Magisk版本:
                // MAGISK_VER=26".
                if (StringUtils.contains(environ, keyword, true)) {
                    final List<String> matches = new ArrayList<>();
                    for (String entry : environEntries) {
                        if (StringUtils.contains(entry, keyword, true)) {
                            matches.add(entry);
                        }
                    }
                    // All entries matching one keyword are joined into a single line, so each
                    // keyword adds at most one line.
                    magiskEvidence.add("重要: " + label + ": "
                            + ListUtils.joinToString(matches, ", ", null, null, null, 62));
                }
            }
            // This is a case-insensitive prefix match on the entry, so LD_PRELOAD inside another
            // variable's value does not count, and each match adds its own line.
            final List<String> preloadEntries = new ArrayList<>();
            for (String entry : environEntries) {
                if (StringUtils2.startsWith(entry, "LD_PRELOAD=", true)) {
                    preloadEntries.add(entry);
                }
            }
            for (String entry : preloadEntries) {
                magiskEvidence.add("重要: LD_PRELOAD注入: " + entry);
            }
            // Any LD_LIBRARY_PATH entry is recorded whatever its value.
            final List<String> libraryPathEntries = new ArrayList<>();
            for (String entry : environEntries) {
                if (StringUtils2.startsWith(entry, "LD_LIBRARY_PATH=", true)) {
                    libraryPathEntries.add(entry);
                }
            }
            for (String entry : libraryPathEntries) {
                magiskEvidence.add("重要: LD_LIBRARY_PATH: " + entry);
            }
        } catch (Exception ignored) {
        }
        final boolean magiskClean = magiskEvidence.isEmpty();
        final List<String> magiskView = magiskClean
                ? DetectionUtils.singletonListOf("Magisk环境: 正常") : magiskEvidence;
        final DetectionItem magiskEnvItem = new DetectionItem("game_magisk_env", rootCategory, "Magisk环境残留",
                "检查/proc/self/environ中MAGISK_INJ_/MAGISKTMP(ECA实证)",
                magiskClean ? notDetected : detected, magiskClean ? safe : critical, magiskView, null, null, 384);

        // 3. ps 输出中的 Zygisk 守护进程
        final List<String> processEvidence = new ArrayList<>();
        try {
            // The shell runs plain ps only when ps -A exits with an error, so one of the two
            // listings is searched.
            final String psOutput = DeviceProbe.execCommand("ps -A 2>/dev/null || ps 2>/dev/null");
            for (String processName : (List<String>) ListUtils2.listOf(new String[]{"zygiskd", "zygisk_daemon",
                    "zygisk_next", "zygisk_gadget", "rezygisk", "zn-daemon", "zn-nsdaemon"})) {
                // This is a case-insensitive substring search over the whole output, and each name
                // adds at most one line however many processes match.
                if (StringUtils.contains(psOutput, processName, true)) {
                    processEvidence.add("重要: Zygisk进程: " + processName);
                }
            }
        } catch (Exception ignored) {
        }
        final boolean processClean = processEvidence.isEmpty();
        final List<String> processView = processClean
                ? DetectionUtils.singletonListOf("Zygisk进程: 未发现") : processEvidence;
        final DetectionItem processItem = new DetectionItem("game_zygisk_processes", rootCategory, "Zygisk进程检测",
                "ps扫描zygiskd/zn-daemon/zygisk_gadget进程",
                processClean ? notDetected : detected, processClean ? safe : critical, processView, null, null, 384);

        // 4. /proc/self/attr/prev SELinux上下文
        final List<String> selinuxEvidence = new ArrayList<>();
        // If the read fails this stays null and falls into the "empty or unreadable" branch.
        String prevContext = null;
        try {
            try {
                prevContext = FileUtils.readText(new File("/proc/self/attr/prev"));
            } catch (Exception ignored) {
            }
            if (prevContext != null && prevContext.length() != 0) {
                selinuxEvidence.add("prev SELinux: " + prevContext);
                if (BannerParser.isRootContext(prevContext)) {
                    selinuxEvidence.add("重要: prev上下文含明确Root域 - Zygisk注入特征");
                }
                // The size check is independent of the domain check, so one context can add two
                // flagged lines.
                if (prevContext.length() > 512) {
                    selinuxEvidence.add("重要: prev上下文异常大小(" + prevContext.length() + "B) - 注入特征");
                }
            } else {
                // This line has no "重要", so an empty or unreadable context ends as NOT_DETECTED.
                selinuxEvidence.add("prev SELinux: 空或不可读(正常-非root)");
            }
        } catch (Exception ignored) {
        }
        // 仅以 "重要" 开头的条目视为命中
        boolean prevSuspicious = false;
        // The test is a case-sensitive substring match, and the loop stops at the first hit.
        for (String line : selinuxEvidence) {
            if (StringUtils.contains(line, "重要", false)) {
                prevSuspicious = true;
                break;
            }
        }
        final Category selinuxCategory = Category.SELINUX;
        final Status prevStatus = prevSuspicious ? detected : notDetected;
        // A clean prev context gets INFO rather than SAFE, unlike the other three items.
        final Severity prevSeverity = prevSuspicious ? critical : Severity.INFO;
        // Both branches above add a line before any other step, so this placeholder appears only
        // if an exception escapes before the first add.
        final List<String> selinuxView = selinuxEvidence.isEmpty()
                ? DetectionUtils.singletonListOf("SELinux prev: 正常") : selinuxEvidence;
        // The item order is fixed: Zygisk environment, Magisk environment, processes, then the
        // SELinux prev context.
        return ListUtils2.listOf(new DetectionItem[]{zygiskEnvItem, magiskEnvItem, processItem,
                new DetectionItem("game_zygisk_prev_selinux", selinuxCategory, "Zygisk SELinux上下文",
                        "检查/proc/self/attr/prev中Zygisk注入痕迹(AnyCheck实证)", prevStatus, prevSeverity,
                        selinuxView, null, null, 384)});
    }

    private final Object collectChecks() {
        // 无障碍服务：按关键字匹配自动化类服务
        List list = new ArrayList();
        MapleApplication application = MapleApplication.instance;
        Context c = w1.z.D();
        try {
            Object systemService = c.getSystemService("accessibility");
            AccessibilityManager manager = systemService instanceof AccessibilityManager ? (AccessibilityManager) systemService : null;
            if (manager != null) {
                List<AccessibilityServiceInfo> enabledServices = manager.getEnabledAccessibilityServiceList(-1);
                String[] suspiciousKeywords = new String[]{
                        "autojs", "autox", "script", "automator", "tasker", "macrodroid", "hamibot",
                        "click", "touch", "gesture", "scene", "macro", "trigger", "assistant"
                };
                Iterable suspiciousPatterns = w1.m_2.Y(suspiciousKeywords);
                Iterable iterable$iv = enabledServices;
                int suspiciousCnt = 0;
                for (Object element$iv : iterable$iv) {
                    AccessibilityServiceInfo info = (AccessibilityServiceInfo) element$iv;
                    String serviceId = info.getId();
                    if (serviceId == null) serviceId = "";
                    ResolveInfo resolveInfo = info.getResolveInfo();
                    ServiceInfo serviceInfo = resolveInfo != null ? resolveInfo.serviceInfo : null;
                    String packageName = serviceInfo != null ? serviceInfo.packageName : null;
                    if (packageName == null) packageName = "";
                    Iterable iterable$iv2 = suspiciousPatterns;
                    for (Object element$iv2 : iterable$iv2) {
                        String pattern = (String) element$iv2;
                        boolean match = false;
                        if (Q1.j_2.j0(serviceId, pattern, true)) {
                            match = true;
                        } else {
                            if (Q1.j_2.j0(packageName, pattern, true))
                                match = true;
                        }
                        // 每命中一个关键字记录一条
                        if (match) {
                            list.add("重要: 自动化无障碍服务: " + serviceId);
                            suspiciousCnt += 1;
                        }
                    }
                }
                int totalCount = enabledServices.size();
                StringBuilder tailAppended = new StringBuilder().append(totalCount);
                tailAppended.append("");
                list.add(tailAppended.toString());
                if (suspiciousCnt > 0) {
                    StringBuilder bailAppended = new StringBuilder();
                    bailAppended.append("可疑自动化为: ").append(suspiciousCnt).append("");
                    list.add(bailAppended.toString());
                }
            }
        } catch (Exception ignored) {}
        try {
            String raw = Settings.Secure.getString(c.getContentResolver(), "enabled_accessibility_services");
            if (raw != null) {
                if (raw.length() != 0) {
                    List segments = Q1.j_2.E0(raw, new String[]{":"});
                    int segCount = segments.size();
                    if (segCount > 5) {
                        StringBuilder appended2 = new StringBuilder().append(segCount).append("");
                        StringBuilder wrapped = new StringBuilder();
                        wrapped.append("重要: 无障碍服务总数异常: ").append(appended2).append("");
                        list.add(wrapped.toString());
                    }
                }
            }
        } catch (Exception ignored) {}
        Category catInput = Category.INPUT;
        boolean noFindings = list.isEmpty();
        Status statusA = Status.DETECTED;
        Status statusNone = Status.NOT_DETECTED;
        Status resultStatus;
        if (noFindings) {
            resultStatus = statusNone;
        } else {
            boolean anyMatch = false;
            Iterable iterable$iv3 = list;
            for (Object element$iv3 : iterable$iv3) {
                String elem = (String) element$iv3;
                if (Q1.j_2.j0(elem, "", false)) {
                    anyMatch = true;
                }
            }
            if (anyMatch) {
                resultStatus = statusA;
            } else {
                resultStatus = statusNone;
            }
        }
        boolean isEmpty = list.isEmpty();
        Severity sevHigh = Severity.HIGH;
        Severity sevInfo = Severity.INFO;
        Severity resultSev;
        if (isEmpty) {
            resultSev = sevInfo;
        } else {
            boolean hasMatched = false;
            Iterable iterable$iv4 = list;
            for (Object element$iv4 : iterable$iv4) {
                String entry = (String) element$iv4;
                if (Q1.j_2.j0(entry, "", false)) {
                    hasMatched = true;
                }
            }
            if (hasMatched) {
                resultSev = sevHigh;
            } else {
                resultSev = sevInfo;
            }
        }
        List detailsList;
        if (list.isEmpty()) {
            detailsList = app.detect.report.G_2.M("无障碍服务: 正常");
        } else {
            detailsList = list;
        }
        DetectionItem accessibilityItem = new DetectionItem(
                "game_accessibility", catInput,
                "无障碍服务检测", "",
                resultStatus, resultSev,
                detailsList, null,
                null, 384);
        // 开发者选项开关
        List detailsList2 = new ArrayList();
        MapleApplication app2 = MapleApplication.instance;
        Context c2 = w1.z.D();
        try {
            int devOpt = Settings.Global.getInt(c2.getContentResolver(), "development_settings_enabled", 0);
            if (devOpt != 0) {
                if (devOpt != 1) {
                    detailsList2.add("开发者选项: 未知(" + devOpt + ")");
                } else {
                    detailsList2.add("信息: 开发者选项已开启(用户配置)");
                }
            } else {
                detailsList2.add("开发者选项: 已关闭(正常)");
            }
        } catch (Exception ignored) {}
        Category catProp2 = Category.PROPERTY;
        Severity sev3 = detailsList2.isEmpty()
                            ? Severity.SAFE
                            : sevInfo;
        CauseCategory causeUser = CauseCategory.USER_CONFIGURATION;
        List detailsList3;
        if (detailsList2.isEmpty()) {
            detailsList3 = app.detect.report.G_2.M("开发者选项: 正常");
        } else {
            detailsList3 = detailsList2;
        }
        DetectionItem item2 = new DetectionItem(
                "game_developer_options",
                catProp2, "开发者选项检测",
                "检查开发者选项开关状态",
                statusNone, sev3,
                detailsList3,
                null, causeUser, 128);
        // USB 调试与无线调试
        List chainList = new ArrayList();
        MapleApplication app3 = MapleApplication.instance;
        Context cur = w1.z.D();
        boolean chainAdb = false;
        try {
            int adb = Settings.Global.getInt(cur.getContentResolver(), "adb_enabled", 0);
            if (adb != 0) {
                if (adb == 1) {
                    chainAdb = true;
                    chainList.add("可疑: USB调试已开启(用户配置)");
                }
            } else {
                chainList.add("USB调试: 已关闭(正常)");
            }
        } catch (Exception ignored) {}
        boolean chainWifi = false;
        try {
            int w = Settings.Global.getInt(cur.getContentResolver(), "adb_wifi_enabled", 0);
            if (w == 1) {
                chainWifi = true;
                StringBuilder chainTail = new StringBuilder();
                chainTail.append("").append("");
                chainList.add(chainTail.toString());
            }
        } catch (Exception ignored) {}
        boolean chainPower = chainAdb || chainWifi;
        Category catProc2 = Category.PROCESS;
        Status statusChain = chainPower ? statusA : statusNone;
        Severity sevChain = chainPower ? Severity.LOW : Severity.SAFE;
        List detailsList5;
        if (chainList.isEmpty()) {
            detailsList5 = app.detect.report.G_2.M("");
        } else {
            detailsList5 = chainList;
        }
        CauseCategory causeUser2 = CauseCategory.USER_CONFIGURATION;
        DetectionItem item3 = new DetectionItem(
                "game_adb_debugging",
                catProc2, "", "",
                statusChain, sevChain,
                detailsList5, null, causeUser2, 128);
        // 输入注入：可疑文件、Native 符号、外接触摸设备、外设数量
        ArrayList detailsList6 = new ArrayList();
        MapleApplication app4 = MapleApplication.instance;
        Context origin = w1.z.D();
        Iterable iterable$iv5 = HookArtifacts.suspiciousPaths;
        List result$v5 = new ArrayList();
        for (Object elem$iv5 : iterable$iv5) {
            String filePath = (String) elem$iv5;
            boolean fileExists = false;
            try {
                Object obj_007 = new File(filePath).exists();
                fileExists = obj_007 instanceof v1.e_2 ? false : (boolean) obj_007;
            } catch (Throwable t40) {
            	Object obj_007 = w1.z.y(t40);
            	fileExists = obj_007 instanceof v1.e_2 ? false : (boolean) obj_007;
            }
            if (fileExists) {
                result$v5.add(elem$iv5);
            }
        }
        List fileMatches = result$v5;
        Iterable iterable$iv6 = fileMatches;
        for (Object elem$iv6 : iterable$iv6) {
            String badPath = (String) elem$iv6;
            TextConcat.addConcat("", badPath, detailsList6);
        }
        if (fileMatches.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            StringBuilder safeFiles = new StringBuilder();
            safeFiles.append("").append("");
            arrayList.add(safeFiles.toString());
            detailsList6.addAll(arrayList);
        }
        List nativeSymbols = new ArrayList();
        Object nativeRaw = null;
        boolean bridgeOk = NativeBridge.INSTANCE.isAvailable();
        if (bridgeOk) {
            try {
                Object ret = NativeBridge.INSTANCE.nativeCheckDlIteratePhdr();
                nativeRaw = ret instanceof v1.e_2 ? "" : (Object) ret;
            } catch (Throwable t41) {
            	Object ret = w1.z.y(t41);
            	nativeRaw = ret instanceof v1.e_2 ? "" : (Object) ret;
            }
            CharSequence rawThird = (CharSequence) nativeRaw;
            List lines = Q1.j_2.D0(rawThird, new char[]{}, 0, 6);
            Iterable iterable$iv7 = lines;
            List result$v7 = new ArrayList();
            for (Object elem$iv7 : iterable$iv7) {
                String ln = (String) elem$iv7;
                boolean isEmpty7 = Q1.r_2.e0(ln);
                if (!isEmpty7) result$v7.add(elem$iv7);
            }
            List filled = result$v7;
            for (String line : (List<String>)filled) {
                List parts = Q1.j_2.D0(line, new char[]{}, 0, 6);
                Object head = w1.l_2.s0(parts);
                if (Objects.equals(head, "BRIDGE_SYMBOL")) {
                    Object suspect = w1.l_2.t0(1, parts);
                    boolean isSusp = w1.l_2.l0((Iterable) HookArtifacts.suspiciousNames, suspect);
                    if (isSusp) {
                        nativeSymbols.add(parts.get(1));
                    }
                }
            }
            try {
                Object inlineRet = NativeBridge.INSTANCE.nativeCheckInlineHooks();
                nativeRaw = inlineRet instanceof v1.e_2 ? "" : (Object) inlineRet;
            } catch (Throwable t42) {
            	Object inlineRet = w1.z.y(t42);
            	nativeRaw = inlineRet instanceof v1.e_2 ? "" : (Object) inlineRet;
            }
            CharSequence inlineRaw = (CharSequence) nativeRaw;
            List inlineLines = Q1.j_2.D0(inlineRaw, new char[]{}, 0, 6);
            Iterable iterable$iv8 = inlineLines;
            List result$v8 = new ArrayList();
            for (Object elem$iv8 : iterable$iv8) {
                String inln = (String) elem$iv8;
                boolean isEmpty8 = Q1.r_2.e0(inln);
                if (!isEmpty8) result$v8.add(elem$iv8);
            }
            List inlineFiltered = result$v8;
            for (String lineAny : (List<String>)inlineFiltered) {
                List infoParts = Q1.j_2.D0(lineAny, new char[]{}, 0, 6);
                Object lab = w1.l_2.s0(infoParts);
                if (Objects.equals(lab, "HOOK")) {
                    Object sym = w1.l_2.t0(1, infoParts);
                    boolean isHookSus = w1.l_2.l0((Iterable) HookArtifacts.suspiciousNames, sym);
                    if (isHookSus) {
                        nativeSymbols.add(infoParts.get(1));
                    }
                }
            }
        }
        Iterable iterable$iv9 = w1.l_2.m0(nativeSymbols);
        for (Object nativeSym : iterable$iv9) {
            TextConcat.addConcat("",
                    (String) nativeSym, detailsList6);
        }
        if (nativeSymbols.isEmpty()) {
            StringBuilder symChk = new StringBuilder();
            boolean nativeAlive = NativeBridge.INSTANCE.isAvailable();
            if (nativeAlive) {
                symChk.append("");
            } else {
                symChk.append("触摸注入符号: Native库不可用，未评估");
            }
            detailsList6.add(symChk.toString());
        }
        List inputDetails = new ArrayList();
        boolean inputEnumerated = false;
        try {
            Object inputService = origin.getSystemService("input");
            InputManager im = inputService instanceof InputManager ? (InputManager) inputService : null;
            if (im != null) {
                int[] ids = im.getInputDeviceIds();
                if (ids != null) {
                    for (int devId : ids) {
                        InputDevice device = im.getInputDevice(devId);
                        if (device != null) {
                            boolean chainExternal = false;
                            try {
                                Object obj_0019 = device.isExternal();
                                chainExternal = obj_0019 instanceof v1.e_2 ? false : (boolean) obj_0019;
                            } catch (Throwable t43) {
                            	Object obj_0019 = w1.z.y(t43);
                            	chainExternal = obj_0019 instanceof v1.e_2 ? false : (boolean) obj_0019;
                            }
                            int sourceFlags = 0;
                            try {
                                Object obj_22 = device.getSources();
                                sourceFlags = obj_22 instanceof v1.e_2 ? 0 : ((Number) obj_22).intValue();
                            } catch (Throwable t44) {
                            	Object obj_22 = w1.z.y(t44);
                            	sourceFlags = obj_22 instanceof v1.e_2 ? 0 : ((Number) obj_22).intValue();
                            }
                            String devName = "";
                            try {
                            	Object obj_25 = device.getName();
                            	devName = (obj_25 instanceof v1.e_2 ? "" : (String) obj_25);
                            } catch (Throwable t45) {
                            	Object obj_25 = w1.z.y(t45);
                            	devName = (obj_25 instanceof v1.e_2 ? "" : (String) obj_25);
                            }
                            boolean isTouchscreen = (sourceFlags & 0x1002) == 0x1002;
                            if (chainExternal) {
                                if (isTouchscreen) {
                                    String hexSrc = Integer.toString(sourceFlags, 16);
                                    inputDetails.add(devName + "(sources=0x" + hexSrc + ")");
                                }
                            }
                            // 仅当处理过至少一个输入设备时才视为已枚举
                            inputEnumerated = true;
                        }
                    }
                }
            }
        } catch (Throwable t47) {
            w1.z.y(t47);
        }
        Iterable iterable$iv10 = inputDetails;
        for (Object elem$iv10 : iterable$iv10) {
            String inputDetail = (String) elem$iv10;
            TextConcat.addConcat("", inputDetail, detailsList6);
        }
        if (inputDetails.isEmpty()) {
            if (inputEnumerated) {
                StringBuilder extTag = new StringBuilder();
                extTag.append("");
                detailsList6.add(extTag.toString());
            }
        }
        if (!inputEnumerated) {
            StringBuilder unreadable = new StringBuilder();
            unreadable.append("输入设备枚举: 不可读，未评估");
            detailsList6.add(unreadable.toString());
        }
        boolean extAttached = false;
        int externalCount = 0;
        try {
            Object usbManager = origin.getSystemService("usb");
            UsbManager usbManagerRef = usbManager instanceof UsbManager ? (UsbManager) usbManager : null;
            if (usbManagerRef != null) {
                HashMap<String, UsbDevice> deviceMap = usbManagerRef.getDeviceList();
                if (deviceMap != null) {
                    extAttached = true;
                    externalCount += deviceMap.size();
                }
            }
        } catch (Throwable t48) {
            w1.z.y(t48);
        }
        try {
            BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
            Set<BluetoothDevice> bonded = btAdapter != null ? btAdapter.getBondedDevices() : null;
            if (bonded != null) {
                extAttached = true;
                externalCount += bonded.size();
            }
        } catch (Throwable t49) {
            w1.z.y(t49);
        }
        if (extAttached) {
            String extStr = TextConcat.concat("", externalCount, "");
            detailsList6.add(extStr);
        } else {
            detailsList6.add("外设枚举: 不可读，未评估");
        }
        boolean hasFileEvidence = !fileMatches.isEmpty() && !nativeSymbols.isEmpty();
        boolean detected = !inputDetails.isEmpty() || hasFileEvidence;
        boolean filesEmpty = fileMatches.isEmpty();
        boolean symEmpty = nativeSymbols.isEmpty();
        boolean evalAny = !symEmpty || !filesEmpty || inputEnumerated || extAttached;
        Status resolvedStatus = detected ? statusA
                                         : evalAny ? statusNone : Status.SKIPPED;
        Severity resolvedSev = detected ? Severity.MEDIUM
                                : evalAny ? Severity.SAFE : sevInfo;
        List detailsFinal;
        if (evalAny) {
            detailsFinal = detailsList6;
        } else {
            List temp = detailsList6;
            List note = app.detect.report.G_2.M("四路证据均不可观测，该项不作干净结论");
            detailsFinal = w1.l_2.D0(temp, note);
        }
        CauseCategory causeSpoof = CauseCategory.PROTOCOL_VIOLATION;
        DetectionItem inputItem = new DetectionItem(
                "game_input_device_injection",
                catInput, "",
                "",
                resolvedStatus, resolvedSev,
                detailsFinal, null, causeSpoof, 128);
        return w1.m_2.Y(new DetectionItem[]{accessibilityItem, item2, item3, inputItem});
    }

    /** Fingerprint分段、Build属性交叉、OEM解锁与Native Bridge检测项 */
    private final Object collectChecks2() {
        List<String> findings = new ArrayList<>();
        List<String> anomalies = new ArrayList<>();
        String propFingerprint = SystemPropertyReader.getProperty("ro.build.fingerprint", "");
        String buildFingerprint = Build.FINGERPRINT;
        if (buildFingerprint == null) {
            buildFingerprint = "";
        }
        String fingerprint;
        // The getprop value is preferred. Build.FINGERPRINT is used only when the property value
        // meets the Q1.r_2.e0 test, so either source can cover for the other.
        if (!Q1.r_2.e0(propFingerprint)) {
            fingerprint = propFingerprint;
        } else {
            fingerprint = buildFingerprint;
        }
        boolean fingerprintBlank = Q1.r_2.e0(fingerprint);
        CauseCategory crossValidation = CauseCategory.CROSS_VALIDATION;
        Severity medium = Severity.MEDIUM;
        Severity high = Severity.HIGH;
        Severity info = Severity.INFO;
        Status detected = Status.DETECTED;
        Status notDetected = Status.NOT_DETECTED;
        Category cpu = Category.CPU;
        DetectionItem fpItem;
        // An unusable fingerprint yields NOT_DETECTED at INFO with only the skip note, so it never
        // raises suspicion by itself.
        if (fingerprintBlank) {
            findings.add("Fingerprint无法读取，跳过分段验证");
            fpItem = new DetectionItem("game_fp_segments", cpu, "Fingerprint 分段分析",
                    "fingerprint不可用", notDetected, info, findings, null, null, 384);
        } else {
            findings.add("Fingerprint: ".concat(fingerprint));
            boolean hasTestKeys = false;
            try {
                // brand/product/device:release/id/incremental:type/tags
                Pattern pattern = Pattern.compile("^([^/]+)/([^/]+)/([^:]+):([^/]+)/([^/]+)/([^:]+):([^/]+)/(.+)$");
                Matcher matcher = pattern.matcher(fingerprint);
                // Only a full match counts. For example,
                // "acme/prod1/dev1:13/ID1/42:user/release-keys" puts "prod1" in group 2, "dev1" in
                // group 3 and "release-keys" in group 8, which are the indices read below.
                Q1.e_2 match = matcher.matches() ? new Q1.e_2(matcher, fingerprint) : null;
                if (match != null) {
                    String fpProduct = (String) ((Q1.d_2) match.a()).get(2);
                    String fpDevice = (String) ((Q1.d_2) match.a()).get(3);
                    String fpTags = (String) ((Q1.d_2) match.a()).get(8);
                    findings.add("Fingerprint Tags: " + fpTags);
                    String currentProduct = Build.PRODUCT;
                    // A mismatch is recorded only when Build.PRODUCT itself passes the Q1.r_2.e0
                    // test, so a missing live value is never counted as a disagreement.
                    if (!Q1.r_2.e0(currentProduct) && !Q1.r_2.d0(fpProduct, currentProduct, true)) {
                        anomalies.add("Product字段与Build.PRODUCT不一致");
                    }
                    String currentDevice = Build.DEVICE;
                    if (!Q1.r_2.e0(currentDevice) && !Q1.r_2.d0(fpDevice, currentDevice, true)) {
                        anomalies.add("Device字段与Build.DEVICE不一致");
                    }
                    if (Q1.j_2.j0(fpTags, "test-keys", true)) {
                        anomalies.add("Fingerprint含test-keys(非正式签名)");
                        hasTestKeys = true;
                    }
                } else {
                    findings.add("信息: Fingerprint格式非标准，未进行字段强判定");
                }
            } catch (Throwable t) {
            }
            // The comparison needs both sources present, and each value is passed through
            // Q1.j_2.O0 before the strings are compared.
            if (!Q1.r_2.e0(propFingerprint) && !Q1.r_2.e0(buildFingerprint)
                    && !Intrinsics.areEqual(Q1.j_2.O0(propFingerprint).toString(), Q1.j_2.O0(buildFingerprint).toString())) {
                anomalies.add("getprop与Build.FINGERPRINT读取值不一致");
            }
            if (!anomalies.isEmpty()) {
                findings.addAll(anomalies);
            }
            // test-keys alone gives DETECTED at HIGH. Otherwise it takes two anomalies, such as a
            // product mismatch plus a getprop/Build disagreement, to reach DETECTED at MEDIUM. A
            // single anomaly is still listed in findings but leaves the item NOT_DETECTED at INFO.
            boolean suspicious = hasTestKeys || anomalies.size() >= 2;
            Status fpStatus = suspicious ? detected : notDetected;
            Severity fpSeverity = hasTestKeys ? high : suspicious ? medium : info;
            fpItem = new DetectionItem("game_fp_segments", cpu, "Fingerprint分段分析", "解析Build Fingerprint各段交叉验证", fpStatus, fpSeverity, findings, null, crossValidation, 128);
        }

        ArrayList<String> buildFindings = new ArrayList<>();
        String model = Build.MODEL;
        if (model == null) {
            // Null Build fields become "未知" so the missing-property scan below can flag them.
            model = "未知";
        }
        String brand = Build.BRAND;
        if (brand == null) {
            brand = "未知";
        }
        String device = Build.DEVICE;
        if (device == null) {
            device = "未知";
        }
        String product = Build.PRODUCT;
        if (product == null) {
            product = "未知";
        }
        String hardware = Build.HARDWARE;
        if (hardware == null) {
            hardware = "未知";
        }
        String board = Build.BOARD;
        String boardName = board == null ? "未知" : board;
        String socModel = SystemPropertyReader.getProperty("ro.soc.model", "");
        String platform = SystemPropertyReader.getProperty("ro.board.platform", "");
        buildFindings.add("Model: " + model + " | Brand: " + brand);
        buildFindings.add("Device: " + device + " | Product: " + product);
        buildFindings.add("Hardware: " + hardware + " | Board: " + boardName);
        buildFindings.add("SoC: " + socModel + " | Platform: " + platform);

        // Only MODEL, BRAND, DEVICE and HARDWARE are scored. PRODUCT, BOARD, SoC and platform are
        // reported but never affect the status.
        ArrayList keyProps = w1.m_2.Z(new v1.d_2[]{new v1.d_2("MODEL", model), new v1.d_2("BRAND", brand), new v1.d_2("DEVICE", device), new v1.d_2("HARDWARE", hardware)});

        // 值为"未知"或空白的关键属性
        ArrayList<v1.d_2> missingProps = new ArrayList<>();
        Iterator it = keyProps.iterator();
        while (it.hasNext()) {
            v1.d_2 next = (v1.d_2) it.next();
            if (Intrinsics.areEqual(next.b, "未知") || Q1.r_2.e0((CharSequence) next.b)) {
                missingProps.add(next);
            }
        }
        ArrayList<String> missingNameList = new ArrayList<>(w1.n_2.e0(missingProps));
        for (v1.d_2 keyValue : missingProps) {
            missingNameList.add((String) keyValue.a);
        }
        // One missing key property is tolerated. Two or more, for example a null MODEL and a null
        // HARDWARE, add a suspicious line that names them.
        if (missingNameList.size() >= 2) {
            buildFindings.add("可疑: 多个关键Build属性为空: ".concat(w1.l_2.x0(missingNameList, null, null, null, null, 63)));
        }
        String buildTags = Build.TAGS;
        if (buildTags == null) {
            buildTags = "";
        }
        String buildType = Build.TYPE;
        if (buildType == null) {
            buildType = "";
        }
        buildFindings.add("Tags: " + buildTags + " | Type: " + buildType);
        if (Q1.j_2.j0(buildTags, "test-keys", false)) {
            buildFindings.add("可疑: test-keys构建签名");
        }
        // eng and userdebug builds only add a finding here and do not change the status or
        // severity below.
        if (buildType.equals("eng") || buildType.equals("userdebug")) {
            HashUtil.addConcat("可疑: ", buildType, " 构建类型", buildFindings);
        }
        // The item is DETECTED when two or more key properties are missing or the tags hit on
        // test-keys. Severity is HIGH only when properties are missing, so test-keys on its own
        // gives MEDIUM.
        DetectionItem buildItem = new DetectionItem("game_build_cross", cpu, "Build属性交叉", "设备Build完整属性验证",
                missingNameList.size() < 2 && !Q1.j_2.j0(buildTags, "test-keys", false) ? notDetected : detected,
                missingNameList.size() >= 2 ? high : Q1.j_2.j0(buildTags, "test-keys", false) ? medium : Severity.SAFE, buildFindings, null, null, 384);

        ArrayList<String> oemFindings = new ArrayList<>();
        // Only sys.oem_unlock_allowed equal to "1" sets this flag, which alone decides the status.
        // The FRP and unlock-supported lines are informational, and the severity stays INFO either
        // way.
        boolean isOemUnlockAllowed = false;
        try {
            if (SystemPropertyReader.getProperty("sys.oem_unlock_allowed", "").equals("1")) {
                oemFindings.add("重要: OEM解锁已允许");
                isOemUnlockAllowed = true;
            }
        } catch (Throwable th) {
        }
        try {
            String frp = SystemPropertyReader.getProperty("ro.frp.pst", "");
            if (!Q1.r_2.e0(frp)) {
                oemFindings.add("FRP: " + frp);
            }
        } catch (Throwable th2) {
        }
        try {
            if (SystemPropertyReader.getProperty("ro.oem_unlock_supported", "").equals("1")) {
                oemFindings.add("OEM解锁支持: 是");
            }
        } catch (Throwable th3) {
        }
        // An empty list is replaced with a single placeholder, so the item always carries at least
        // one finding.
        List oemDetails = oemFindings.isEmpty() ? DetectionUtils.singletonListOf("OEM解锁: 未检测到") : oemFindings;
        DetectionItem oemItem = new DetectionItem("game_oem_unlock", cpu, "OEM解锁检测", "检测sys.oem_unlock_allowed OEM解锁状态",
                isOemUnlockAllowed ? detected : notDetected, info, oemDetails, null, crossValidation, 128);

        ArrayList<String> bridgeFindings = new ArrayList<>();
        // Names of loader libraries; each one found in the bridge value adds its own "重要" line.
        Iterable hookLibs = w1.m_2.Y(new String[]{"libriru", "libzygisk_loader", "libriruloader"});
        try {
            String bridge = SystemPropertyReader.getProperty("ro.dalvik.vm.native.bridge", "");
            // An unset value or "0" is treated as normal and produces no hook check.
            if (Q1.r_2.e0(bridge) || bridge.equals("0")) {
                bridgeFindings.add("Native Bridge: 未设置(正常)");
            } else {
                bridgeFindings.add("Native Bridge: ".concat(bridge));
                for (String hook : (Iterable<String>) hookLibs) {
                    if (Q1.j_2.j0(bridge, hook, true)) {
                        bridgeFindings.add("重要: Native Bridge为Hook加载器: " + bridge);
                    }
                }
            }
        } catch (Throwable th) {
        }
        // The status is derived by scanning the findings for the "重要" marker rather than from a
        // flag. Only the hook-loader line adds that word, so any new finding containing it would
        // also raise CRITICAL.
        boolean nativeBridgeCritical = false;
        for (String element : bridgeFindings) {
            if (Q1.j_2.j0(element, "重要", false)) {
                nativeBridgeCritical = true;
                break;
            }
        }
        Status bridgeStatus = nativeBridgeCritical ? detected : notDetected;
        Severity bridgeSeverity = nativeBridgeCritical ? Severity.CRITICAL : Severity.SAFE;

        // Items are returned in a fixed order: fingerprint, build, OEM, then native bridge.
        return w1.m_2.Y(new DetectionItem[]{fpItem, buildItem, oemItem,
                new DetectionItem("game_native_bridge", cpu, "Native Bridge检测", "检测ro.dalvik.vm.native.bridge(libriru注入标识)", bridgeStatus, bridgeSeverity, bridgeFindings, null, null, 384)
        });
    }

    /** Hook扫描 + LSPosed数据目录综合 */
    private Object checkXposedDetailed() {
        // Items are appended in a fixed order: four scanner results, then the data directory item,
        // then the descriptor scan and the all-thread stack scan.
        MessageList results = new MessageList();
        results.add(HookScanner.scanClassLoading());
        results.add(HookScanner.scanBridgeFields());
        results.add(HookScanner.scanOwnStackTrace());
        results.add(HookScanner.scanUncaughtHandler());
        List<String> dataIssues = new ArrayList<>();
        // Each path is probed separately and any exception is ignored, so one inaccessible path
        // does not stop the remaining paths from being checked.
        for (String path : (List<String>)ListUtils2.listOf(new String[]{ "/data/misc/lspd", "/data/misc/lspd/config.json", "/data/misc/lspd/modules.json", "/data/system/lspd", "/data/misc/lsposed", "/data/data/org.lsposed.manager", "/data/user/0/org.lsposed.manager" })) {
            try {
                if (new File(path).exists()) dataIssues.add("重要: LSPosed数据: " + path);
            } catch (Exception ignored) {}
        }
        // A single existing path marks the item DETECTED with CRITICAL severity. With none, the
        // detail list holds one "not found" line.
        results.add(new DetectionItem("lsposed_data_dirs", Category.HOOK, "LSPosed数据目录", "扫描LSPosed config/module/manager数据目录", !dataIssues.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED, !dataIssues.isEmpty() ? Severity.CRITICAL : Severity.SAFE, dataIssues.isEmpty() ? DetectionUtils.singletonListOf("LSPosed数据目录: 未发现(正常)") : dataIssues));
        results.add(HookScanner.scanProcFds());
        results.add(HookScanner.scanAllThreadStacks());
        return DetectionUtils.freezeList(results);
    }

    /** 内存/存储检测 */
    private Object checkMemoryAndStorage() {
        // === 内存检测 ===
        DetectionItem memItem;
        try {
            List<String> meminfo = FileUtils.readLines(new java.io.File("/proc/meminfo"));
            // 各字段只取第一条匹配行
            String totalLine = null, availLine = null;
            // Only the first line matching each key is kept, so a later matching line cannot
            // overwrite it.
            for (String line : meminfo) {
                if (totalLine == null && StringUtils2.startsWith(line, "MemTotal:", false)) totalLine = line;
                if (availLine == null && StringUtils2.startsWith(line, "MemAvailable:", false)) availLine = line;
            }
            Long totalKb = null, availKb = null;
            if (totalLine != null) {
                // Takes the text after the colon, trims it, strips the kB unit and trims again.
                // For "MemTotal:  3907180 kB" this yields 3907180, or null if the remainder is not
                // a number.
                String val = StringUtils.trim(StringUtils.substringAfter(totalLine, ":", totalLine)).toString();
                totalKb = NumberParser.parseLongOrNull(StringUtils.trim(StringUtils2.replace(val, "kB", "")).toString());
            }
            if (availLine != null) {
                String val = StringUtils.trim(StringUtils.substringAfter(availLine, ":", availLine)).toString();
                availKb = NumberParser.parseLongOrNull(StringUtils.trim(StringUtils2.replace(val, "kB", "")).toString());
            }
            if (totalKb != null) {
                // Example: 3907180 kB gives 3907180/1048576 ≈ 3.7 GB for display, and the integer
                // division 3907180/1024 gives 3815 MB.
                double totalGb = totalKb / (1024.0 * 1024.0);
                java.util.List<String> memDetail = ListUtils2.mutableListOf(new String[]{"总内存: " + String.format("%.1f", totalGb) + "GB (" + (totalKb / 1024) + "MB)", "可用内存: " + (availKb != null ? String.format("%.1f", availKb / (1024.0 * 1024.0)) + "GB" : "未知")});
                // 可疑信号: 内存极低(<1GB) 或 异常大(>32GB)
                if (totalKb < 1000000) memDetail.add("信息: 低内存设备(<1GB) - 可能老旧/虚拟设备");
                if (totalKb > 32000000) memDetail.add("信息: 超大内存(>32GB) - 可能PC/模拟器");
                memItem = new DetectionItem("game_mem_info", Category.CPU, "内存总量检测", "MemTotal/MemAvailable机型指纹(ECA C1-C2实证)", Status.NOT_DETECTED, Severity.INFO, memDetail);
            } else {
                // A missing or unparsable MemTotal yields SKIPPED, while a missing MemAvailable
                // only shows up as unknown in the detail.
                memItem = new DetectionItem("game_mem_info", Category.CPU, "内存总量检测", "MemTotal/MemAvailable机型指纹(ECA C1-C2实证)", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("MemTotal字段缺失或格式异常"));
            }
        } catch (Exception e) {
            memItem = new DetectionItem("game_mem_info", Category.CPU, "内存总量检测", "MemTotal/MemAvailable机型指纹(ECA C1-C2实证)", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("/proc/meminfo不可读，结果未知"));
        }

        // === 存储空间检测 ===
        DetectionItem storageItem;
        try {
            java.io.File dataDir = new java.io.File("/data");
            long total = dataDir.getTotalSpace();
            long free = dataDir.getFreeSpace();
            // A non-positive total is turned into an exception so that it reaches the SKIPPED
            // branch and the divisions below never divide by zero.
            if (total <= 0) throw new IllegalStateException("存储容量不可用");
            double totalGb = total / (1024.0 * 1024 * 1024);
            double freeGb = free / (1024.0 * 1024 * 1024);
            // Integer percentage, rounded down. Example: 64 GB total with 16 GB free gives
            // 48*100/64 = 75.
            long usedPct = (total - free) * 100 / total;

            java.util.List<String> storDetail = new java.util.ArrayList<>();
            storDetail.add("总存储: " + String.format("%.1f", totalGb) + "GB");
            storDetail.add("可用存储: " + String.format("%.1f", freeGb) + "GB");
            storDetail.add("使用率: " + usedPct + "%");
            // df补充: 从系统工具获取存储信息
            try {
                // The df line is supplementary. Any failure here is ignored, and the item still
                // reports the File-based figures.
                String dfOut = DeviceProbe.execCommand("df -k /data 2>/dev/null | tail -1");
                if (!StringUtils2.isBlank(dfOut)) {
                    List<String> parts = new SplitPattern("\\s+").split(0, dfOut);
                    // Standard df -k output has six columns: filesystem, blocks, used, available,
                    // use% and mount point. Indices 1 and 3 are therefore the total and available
                    // KB.
                    if (parts.size() >= 6) {
                        String totalK = parts.get(1);
                        String availK = parts.get(3);
                        storDetail.add("DF: " + totalK + "KB总 / " + availK + "KB可用");
                    }
                }
            } catch (Exception ignored) {}

            storageItem = new DetectionItem("game_storage_info", Category.CPU, "存储空间检测", "TotalMem/FreeSpace设备画像(ECA C3实证)", Status.NOT_DETECTED, Severity.INFO, storDetail);
        } catch (Exception e) {
            storageItem = new DetectionItem("game_storage_info", Category.CPU, "存储空间检测", "TotalMem/FreeSpace设备画像(ECA C3实证)", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("/data存储容量不可读，结果未知"));
        }
        return ListUtils2.listOf(new DetectionItem[]{memItem, storageItem});
    }

    /** 模拟器特征路径 + 厂商属性检测 */
    private Object checkEmulatorPaths() {
        List<String> issues = new ArrayList<>();
        List<String> readablePaths = new ArrayList<>();
        List<String> restrictedPaths = new ArrayList<>();
        List<String> emulatorPaths = EmulatorDetector.EMULATOR_PATHS;
        int normalCount = 0;
        int suspiciousCount = 0;
        int criticalCount = 0;
        // Each path increments exactly one counter: absent (normal), present but restricted
        // (suspicious), or readable (critical).
        for (String path : emulatorPaths) {
            // 0 = 不存在, 1 = 存在但受限, 2 = 存在且可读
            int state;
            try {
                File file = new File(path);
                if (!file.exists()) {
                    normalCount++;
                    state = 0;
                } else if (file.canRead()) {
                    readablePaths.add(path);
                    criticalCount++;
                    state = 2;
                } else {
                    restrictedPaths.add(path);
                    suspiciousCount++;
                    state = 1;
                }
            } catch (SecurityException e) {
                restrictedPaths.add(path);
                suspiciousCount++;
                state = 1;
            } catch (Exception e) {
                normalCount++;
                state = 0;
            }
            // Absent paths add no detail line. Readable paths add an important entry and
            // restricted paths add an informational entry.
            if (state != 1) {
                if (state != 2) {
                    continue;
                }
                ListAppender.addPrefixed("重要: 发现模拟器文件: ", path, issues);
                continue;
            }
            ListAppender.addPrefixed("信息: 路径探测受限: ", path, issues);
        }
        List<String> propertyHits = new ArrayList<>();
        List<String> vendorProperties = EmulatorDetector.VENDOR_PROPERTIES;
        for (String property : vendorProperties) {
            String value = "";
            try {
                // A read failure leaves the value empty, and a blank value counts as no hit.
                value = SystemPropertyReader.getProperty(property, "");
            } catch (Exception ignored) {}
            String entry;
            if (!StringUtils2.isBlank(value)) {
                entry = property + "=" + value;
            } else {
                entry = null;
            }
            if (entry != null) {
                propertyHits.add(entry);
            }
        }
        for (String hit : propertyHits) {
            issues.add("重要: 模拟器厂商属性: " + hit);
            // Every property hit counts as critical, so one vendor property alone sets DETECTED
            // even when no emulator path exists.
            criticalCount++;
        }
        // The counter summary is always appended after all path and property entries.
        issues.add("\n统计: 正常" + normalCount + " | 可疑" + suspiciousCount + " | 重要" + criticalCount);
        Status status = criticalCount > 0 ? Status.DETECTED : Status.NOT_DETECTED;
        // Example: one readable path gives DETECTED/CRITICAL; only two restricted paths give
        // NOT_DETECTED/INFO; nothing found gives NOT_DETECTED/SAFE.
        Severity severity = criticalCount > 0 ? Severity.CRITICAL : suspiciousCount > 0 ? Severity.INFO : Severity.SAFE;
        String description = Formatter.formatCounts(emulatorPaths.size(), vendorProperties.size(), "检测",
                "个模拟器特征路径与", "个厂商属性(ACE P1-P15/J族)");
        List<String> details = issues.isEmpty()
                ? DetectionUtils.singletonListOf("全部" + emulatorPaths.size() + "个模拟器路径: ENOENT(正常)")
                : issues;
        // The path-and-property item comes first, followed by EmulatorDetector's feature, hardware
        // and runtime items in that order.
        return ListUtils2.listOf(new DetectionItem[]{new DetectionItem("emulator_paths", Category.EMULATOR, "模拟器路径检测", description,
                status, severity, details, null, CauseCategory.CROSS_VALIDATION, 128), EmulatorDetector.checkEmulatorFeatures(), EmulatorDetector.checkEmulatorHardware(), EmulatorDetector.checkEmulatorRuntime()});
    }
}
