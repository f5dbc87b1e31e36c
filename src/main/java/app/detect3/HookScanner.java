/*
 * Runs the in-process hook-framework scan and returns one DetectionItem per probe, in the fixed
 * order detectDaily lists them. Each probe gathers text lines about what it finds and catches its
 * own exceptions, so a failing probe still yields an item and the others still run. The probes
 * lean on HookFilter to judge class names and file paths. Most report DETECTED at CRITICAL
 * severity as soon as any line was collected. The bridge-field and uncaught-handler probes instead
 * derive status and severity from marker text in their lines.
 */
package app.detect3;

import android.system.Os;

import app.detect.report.ReportUtils;
import app.model.Status;
import app.model.DetectionItem;
import app.model.Category;
import app.model.Severity;
import com.evvilio.detect.MapleApplication;
import app.scan.ui.ListUtils2;
import app.text.StringUtils;
import app.util.KeyValue;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HookScanner {
    public static final HookScanner INSTANCE = new HookScanner();

    /** The daily LSPosed/Xposed scan: every probe of this class, in order. */
    public static List<DetectionItem> detectDaily() {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove items from the
        // result.
        return java.util.Arrays.asList(scanAllThreadStacks(), scanBridgeFields(), scanUncaughtHandler(), scanClassLoading(),
                scanProcFds(), scanOwnStackTrace());
    }

    public static DetectionItem scanAllThreadStacks() {
        List details = new ArrayList();
        try {
            // Thread.getAllStackTraces snapshots every live thread, the calling one included;
            // stacks change right after the snapshot, so a hook frame active only briefly may be
            // missed.
            Map<Thread, StackTraceElement[]> all = Thread.getAllStackTraces();
            Intrinsics.checkNotNull(all);
            for (Map.Entry<Thread, StackTraceElement[]> e : all.entrySet()) {
                Thread thread = e.getKey();
                StackTraceElement[] stacks = e.getValue();
                Intrinsics.checkNotNull(stacks);
                for (StackTraceElement stack : stacks) {
                    String className = stack.getClassName();
                    Intrinsics.checkNotNullExpressionValue(className, "getClassName(...)");
                    // Every matching frame adds its own line, so one hooked thread can contribute
                    // several lines.
                    if (HookFilter.isHookClass(className)) {
                        details.add("" + thread.getName() + "" + stack.getClassName() + "." + stack.getMethodName());
                    }
                }
            }
        } catch (Exception unused) {
        }
        return new DetectionItem(
                "lsposed_all_thread_stack",
                Category.HOOK,
                "",
                "扫描所有线程的调用栈中Hook框架痕迹",
                details.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED,
                details.isEmpty() ? Severity.SAFE : Severity.CRITICAL,
                details.isEmpty() ? ReportUtils.singletonListOf("") : details,
                null, null, 384
        );
    }

    public static DetectionItem scanBridgeFields() {
        List details = new ArrayList();
        try {
            // Loads through Class.forName's default loader, the one of this class; if the bridge
            // class is not reachable there, only the not-loadable note line is added.
            Class clazz = Class.forName("de.robv.android.xposed.XposedBridge");
            // Each member lookup has its own try, so a missing field or method skips only that
            // check.
            try {
                Field f = clazz.getDeclaredField("disableHooks");
                // setAccessible lets a non-public field be read. get(null) reads it as a static
                // field; if it were not static, the resulting exception would end the probe
                // through the outer catch.
                f.setAccessible(true);
                details.add("重要: XposedBridge.disableHooks存在: " + f.get(null));
            } catch (NoSuchFieldException unused) {
            }
            try {
                Field f2 = clazz.getDeclaredField("sHookedMethodCallbacks");
                f2.setAccessible(true);
                // Only a non-null value counts, meaning the callback table was set up.
                if (f2.get(null) != null) {
                    details.add("重要: XposedBridge.sHookedMethodCallbacks已初始化");
                }
            } catch (NoSuchFieldException unused2) {
            }
            try {
                clazz.getDeclaredMethod("getXposedVersion", new Class[0]);
                details.add("重要: XposedBridge.getXposedVersion存在");
            } catch (NoSuchMethodException unused3) {
            }
        } catch (ClassNotFoundException unused4) {
            details.add("XposedBridge: 不可加载(正常)");
        } catch (Exception unused5) {
        }
        // Status comes from scanning the lines for a marker text rather than from the list being
        // empty, because the not-loadable branch also adds a line.
        List<String> list = details;
        boolean z = false;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (StringUtils.contains((String) it.next(), (CharSequence) "", false)) {
                        z = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // Severity is scanned separately with its own marker text, so it is set independently of
        // status.
        List<String> list2 = details;
        boolean z2 = false;
        if (!(list2 instanceof Collection) || !list2.isEmpty()) {
            Iterator it2 = list2.iterator();
            while (true) {
                if (it2.hasNext()) {
                    if (StringUtils.contains((String) it2.next(), (CharSequence) "", false)) {
                        z2 = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return new DetectionItem(
                "lsposed_bridge_fields",
                Category.HOOK,
                "",
                "反射检测XposedBridge.disableHooks/callbacks/version",
                z ? Status.DETECTED : Status.NOT_DETECTED,
                z2 ? Severity.CRITICAL : Severity.INFO,
                details.isEmpty() ? ReportUtils.singletonListOf("") : details,
                null, null, 384
        );
    }

    public static DetectionItem scanUncaughtHandler() {
        List details = new ArrayList();
        try {
            // A null default handler leaves the list empty, giving NOT_DETECTED.
            Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
            if (h != null) {
                String name = h.getClass().getName();
                // Pairs of a lowercase key searched in the handler's class name and the display
                // name written into the report line.
                List entries = ListUtils2.asList(
                        new KeyValue("xposed", "Xposed"),
                        new KeyValue("lsposed", "LSPosed"),
                        new KeyValue("", ""),
                        new KeyValue("edxp", "EdXposed")
                );
                Iterator it = entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    KeyValue e = (KeyValue) it.next();
                    String key = (String) e.first;
                    String displayName = (String) e.second;
                    // The handler name is lowercased so mixed-case class names still match the
                    // lowercase keys. A name can match more than one key and then yields one line
                    // per key.
                    String lowerCase = name.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    if (StringUtils.contains((CharSequence) lowerCase, (CharSequence) key, false)) {
                        details.add("重要: UncaughtExceptionHandler被" + displayName + "" + name);
                    }
                }
                // With no key matching, the handler's class name is still recorded as an
                // informational line.
                if (details.isEmpty()) {
                    details.add("UncaughtHandler: " + name + "");
                }
            }
        } catch (Exception unused) {
        }
        // As in scanBridgeFields, status and severity come from separate marker scans over the
        // lines.
        List<String> list = details;
        boolean z2 = false;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (true) {
                if (it2.hasNext()) {
                    if (StringUtils.contains((String) it2.next(), (CharSequence) "", false)) {
                        z2 = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        List<String> list2 = details;
        boolean z3 = false;
        if (!(list2 instanceof Collection) || !list2.isEmpty()) {
            Iterator it3 = list2.iterator();
            while (true) {
                if (it3.hasNext()) {
                    if (StringUtils.contains((String) it3.next(), (CharSequence) "", false)) {
                        z3 = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return new DetectionItem(
                "lsposed_hook_callback",
                Category.HOOK,
                "",
                "",
                z2 ? Status.DETECTED : Status.NOT_DETECTED,
                z3 ? Severity.CRITICAL : Severity.INFO,
                details.isEmpty() ? ReportUtils.singletonListOf("") : details,
                null, null, 384
        );
    }

    public static DetectionItem scanClassLoading() {
        List details = new ArrayList();
        List classNames = ListUtils2.asList(
                "de.robv.android.xposed.XposedBridge",
                "de.robv.android.xposed.XposedHelpers",
                "de.robv.android.xposed.IXposedHookLoadPackage",
                "de.robv.android.xposed.IXposedHookZygoteInit",
                "org.lsposed.lspd.core.Startup",
                "org.lsposed.lspd.nativebridge.NativeAPI",
                "org.lsposed.lspd.service.ILSPosedService",
                "org.lsposed.lspd.service.ILSPApplicationService",
                "org.lsposed.hiddenapibypass.HiddenApiBypass",
                "io.github.lsposed.lsplant.LSPHooker",
                "org.matrix.vector.impl.core.VectorStartup",
                "org.matrix.vector.nativebridge.NativeAPI",
                "org.matrix.vector.service.VectorService",
                "android.app.XposedBase"
        );
        Iterator it = classNames.iterator();
        while (it.hasNext()) {
            String cn = (String) it.next();
            try {
                // initialize=false avoids running the static initializers of a found class, and
                // the application's class loader decides which classes are visible.
                Class.forName(cn, false, MapleApplication.getInstance().getClassLoader());
                details.add("重要: LSPosed/Xposed类可加载: " + cn);
            } catch (ClassNotFoundException unused) {
            } catch (LinkageError unused2) {
            } catch (Exception unused3) {
                details.add("可疑: 类加载异常: " + cn);
            }
        }
        return new DetectionItem(
                "lsposed_class_loading",
                Category.HOOK,
                "",
                "尝试Class.forName加载Xposed/LSPosed已知类",
                details.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED,
                details.isEmpty() ? Severity.SAFE : Severity.CRITICAL,
                details.isEmpty() ? ReportUtils.singletonListOf("LSPosed Class: 不可加载(正常)") : details,
                null, null, 384
        );
    }

    public static DetectionItem scanProcFds() {
        List details = new ArrayList();
        try {
            // listFiles returns null when the directory cannot be read, which leaves the list
            // empty and the result NOT_DETECTED.
            File[] listFiles = new File("/proc/self/fd").listFiles();
            if (listFiles != null) {
                for (File fd : listFiles) {
                    // A descriptor can be closed between listing and readlink, so each failure
                    // skips only that entry.
                    try {
                        String target = Os.readlink(fd.getAbsolutePath());
                        Intrinsics.checkNotNull(target);
                        // The target is the path or pseudo-name the descriptor points to;
                        // HookFilter.isHookPath drops this app's own paths.
                        if (HookFilter.isHookPath(target)) {
                            details.add("" + target);
                        }
                    } catch (Exception unused) {
                    }
                }
            }
        } catch (Exception unused2) {
        }
        return new DetectionItem(
                "lsposed_runtime_artifacts",
                Category.HOOK,
                "",
                "",
                details.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED,
                details.isEmpty() ? Severity.SAFE : Severity.CRITICAL,
                details.isEmpty() ? ReportUtils.singletonListOf("") : details,
                null, null, 384
        );
    }

    public static DetectionItem scanOwnStackTrace() {
        List details = new ArrayList();
        try {
            // Creating the exception without throwing it captures the current thread's call chain,
            // including the callers that led here.
            StackTraceElement[] elements = new Exception("stack_probe").getStackTrace();
            Intrinsics.checkNotNullExpressionValue(elements, "getStackTrace(...)");
            for (StackTraceElement element : elements) {
                String className = element.getClassName();
                Intrinsics.checkNotNullExpressionValue(className, "getClassName(...)");
                // Unlike scanAllThreadStacks, this covers only the current thread, but its frames
                // are read at the moment of the check.
                if (HookFilter.isHookClass(className)) {
                    details.add("重要: 调用栈含Hook框架: " + element.getClassName() + "." + element.getMethodName());
                }
            }
        } catch (Exception unused) {
        }
        return new DetectionItem(
                "lsposed_stack_enhanced",
                Category.HOOK,
                "",
                "抛异常扫描调用栈中所有Hook框架",
                details.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED,
                details.isEmpty() ? Severity.SAFE : Severity.CRITICAL,
                details.isEmpty() ? ReportUtils.singletonListOf("Stack Trace: 正常(无Hook)") : details,
                null, null, 384
        );
    }
}
