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
package app.detect;

import android.os.Build;

import app.model.Category;
import app.model.CauseCategory;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;

import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.EglHookEvidence;
import com.evvilio.detect.core.EglProbeSnapshot;
import com.evvilio.detect.core.EglSymbolRecord;
import com.evvilio.detect.core.NativeBridge;
import com.evvilio.detect.core.ProbeParser;
import com.evvilio.detect.core.ProbeVerdict;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

/**
 * runProbes keeps all of its working state in local lists, so one call's hits never carry into the
 * next call.
 */
public final class HookDetector extends I1.f_2 implements H1.a_2 {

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
                                // The content check runs on every file in the directory, base
                                // files included. Each file is read whole and decoded with
                                // Q1.a_2.d before the three markers are searched. A read failure
                                // skips only that file.
                                byte[] data = F1.b_2.U(f);
                                String textContent = new String(data, Q1.a_2.d);
                                boolean containsMarker = Q1.j_2.j0(textContent, "lsposed", true) || Q1.j_2.j0(textContent, "lsplant", true) || Q1.j_2.j0(textContent, "xposedbridge", true);
                                if (containsMarker) {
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
                            // compared with a fixed four-byte array. Any difference adds an
                            // important entry naming the odex file.
                            List header = w1.k_2.i0(data, 4);
                            byte[] overWrite = w1.l_2.M0(header);
                            byte[] dexMagic = new byte[]{111, 97, 116, 10};
                            boolean headerMatch = Arrays.equals(overWrite, dexMagic);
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

}
