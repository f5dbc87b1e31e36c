/*
 * Checks the running process for hook frameworks, injected code, foreign module APKs and vendor or
 * cloud-phone framework classes, and reports the results as a list of seven DetectionItem results.
 * detectRuntimeHooks runs the checks in a fixed order: class resolution, the ClassLoader chain
 * with thread context loaders, the owner of the default exception handler, /proc/self/maps, thread
 * stacks, dynamic proxies on key objects, and a native class probe. The thread-stack check also
 * uses the stack that captureDispatchStack returns. When a check's source cannot be read, it
 * reports SKIPPED status with INFO severity and an "unknown" evidence line. evidenceItem turns a
 * plain list of warning lines into a HOOK item.
 */
package app.detect3;

import android.content.Context;

import app.util.MessageList;
import app.collect.PathSet;
import app.detect.report.ReportUtils;
import app.detector.DispatchLambda2;
import app.io.FileUtils;
import app.lang.Regex;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.result.Result.Failure;
import app.result.FailureChecks;
import app.util.KeyValue;
import app.scan.ui.ArrayUtils;
import kotlin.collections.CollectionsKt;
import app.scan.ui.Collections2;
import app.scan.ui.EmptyIterable;
import app.scan.ui.EmptyList;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.scan.ui.MapUtils;
import app.scan.ui.ScanUiHelpers;
import app.seq.DropSequence;
import app.seq.LazySequence;
import app.seq.Sequences;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.ui.HashUtil;
import app.ui3.UncaughtExceptionLogger;
import app.io.Closeables;

import com.evvilio.detect.MapleApplication;
import com.evvilio.detect.core.ClassProbeSnapshot;
import com.evvilio.detect.core.DynamicProxyOutcome;
import com.evvilio.detect.core.NativeBridge;
import com.evvilio.detect.core.ProbeParser;
import com.evvilio.detect.core.ProbeTask;
import com.evvilio.detect.core.ProxyState;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Holds no state; all work is done by the static methods, which read process-wide data on each
 * call and build fresh DetectionItem values.
 */
public final class RuntimeHookDetector {

    /**
     * Single shared instance; nothing in the shown methods reads it.
     */
    public static final RuntimeHookDetector INSTANCE = new RuntimeHookDetector();

    // Runs the dispatch probe on its own thread and waits up to 750 ms for the captured result.
    public static List captureDispatchStack() {
        // Result slot filled from the probe thread; it is read only after the latch opens, so the
        // two threads never race on it.
        AtomicReference reference = new AtomicReference<>();
        // Count of one: a single countDown from the handler side signals that the reference holds
        // the probe's result.
        CountDownLatch latch = new CountDownLatch(1);
        Thread thread = new Thread(new ProbeTask(3), "maple-dispatch-probe");
        // The handler receives both the reference and the latch, so the result reaches this method
        // through the thread's uncaught-exception path rather than through a return value.
        thread.setUncaughtExceptionHandler(new UncaughtExceptionLogger(reference, 1, latch));
        Object result;
        try {
            thread.start();
            // A timeout yields null instead of blocking the detector; the probe thread may still
            // be running and is not joined or stopped.
            if (!latch.await(750L, TimeUnit.MILLISECONDS)) {
                result = null;
            } else {
                // Any failure while reading or casting is caught below, so callers see either a
                // List or null.
                result = (List) reference.get();
            }
        } catch (Throwable e) {
            // Exceptions are turned into a wrapped value so that the line below can map a Failure
            // to null.
            result = ScanUiHelpers.wrapException(e);
        }
        // Callers must treat null as "no dispatch stack available": it covers a timeout, an
        // exception and a Failure result.
        return (List) (result instanceof Failure ? null : result);
    }

    /**
     * Builds the seven report items in the fixed order returned at the end; each section is
     * independent except for the shared status and severity locals noted below.
     */
    public static List detectRuntimeHooks() {
        // Starts as SKIPPED and serves as the "unknown" status for every unreadable-source item;
        // it is reassigned only in the final vendor section, after all earlier uses.
        Status status = Status.SKIPPED;

        // Known hook framework classes resolvable without initialisation
        ClassLoader appClassLoader = ScanUiHelpers.getApplication().getClassLoader();
        // Maps exact class names to the label shown in evidence; each entry is tried on its own,
        // so one missing class does not stop the rest.
        LinkedHashMap hookClasses = HookFrameworks.frameworkClassLabels;
        ArrayList classHits = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) hookClasses.entrySet()) {
            String className = (String) entry.getKey();
            String label = (String) entry.getValue();
            String hit = null;
            try {
                // Passing false resolves the class without running its static initializers, so
                // probing cannot trigger framework code; LinkageError is caught because a class
                // can be found yet fail to link.
                Class.forName(className, false, appClassLoader);
                hit = "警告: " + label + " 类可由当前应用ClassLoader解析: " + className;
            } catch (ClassNotFoundException | LinkageError e) {
                // class is not resolvable: no hit
            }
            if (hit != null) {
                classHits.add(hit);
            }
        }
        // Any resolvable class makes this item DETECTED/MEDIUM; with no hits it becomes
        // NOT_DETECTED/SAFE with the fallback line.
        DetectionItem frameworkClasses = evidenceItem("runtime_framework_classes", "运行时框架类",
                "以不初始化方式解析精确Xposed/LSPosed/Hook类", classHits,
                "未解析到已知Hook框架类");

        // ClassLoader chain of the application, at most 12 levels
        ArrayList loaderLines = new ArrayList<>();
        // Insertion-ordered set shared by the chain walk and the thread scan; it removes duplicate
        // loaders, so each loader is checked once in the second pass.
        LinkedHashSet loaders = new LinkedHashSet<>();
        ClassLoader loader = ScanUiHelpers.getApplication().getClassLoader();
        // Depth is the loader's position in the chain, starting at 0 for the app loader; the cap
        // keeps a cyclic or very long parent chain from looping forever.
        int depth = 0;
        while (loader != null) {
            int nextDepth = depth + 1;
            // Stops after Loader11, so at most 12 chain levels are recorded.
            if (depth >= 12) {
                break;
            }
            loaders.add(loader);
            String identity = loader.getClass().getName() + ": " + loader;
            loaderLines.add("Loader" + depth + ": " + StringUtils.truncate(240, identity));
            // Marker matching uses the lowercase identity, so "LSPosed" and "lsposed" both match;
            // the break keeps it to one warning per loader even if several markers hit.
            String lowerIdentity = identity.toLowerCase(Locale.ROOT);
            List markers = ListUtils2.asList(new String[]{"xposed", "lsposed", "lspatch", "sandhook", "frida", "/data/adb"});
            for (Object marker : markers) {
                if (StringUtils.contains(lowerIdentity, (CharSequence) marker, false)) {
                    loaderLines.add("警告: ClassLoader链包含精确Root/Hook标记");
                    break;
                }
            }
            // Walking getParent ends at the bootstrap side, where the parent is null.
            loader = loader.getParent();
            depth = nextDepth;
        }

        // Context class loaders of all live threads
        Object threads;
        try {
            // Only the thread keys are needed here; if enumeration fails, the wrapped value is
            // swapped for an empty iterable on the loop line.
            threads = Thread.getAllStackTraces().keySet();
        } catch (Throwable e) {
            threads = ScanUiHelpers.wrapException(e);
        }
        EmptyIterable noThreads = EmptyIterable.INSTANCE;
        for (Thread thread : (Iterable<Thread>) (Iterable) (threads instanceof Failure ? noThreads : threads)) {
            Object contextClassLoader;
            try {
                contextClassLoader = thread.getContextClassLoader();
            } catch (Throwable e) {
                contextClassLoader = ScanUiHelpers.wrapException(e);
            }
            // A thread whose context loader cannot be read is skipped rather than ending the scan.
            if (contextClassLoader instanceof Failure) {
                contextClassLoader = null;
            }
            ClassLoader threadLoader = (ClassLoader) contextClassLoader;
            if (threadLoader != null) {
                loaders.add(threadLoader);
            }
        }
        // This pass covers chain loaders and thread context loaders alike, with a different marker
        // list from the chain walk, so one loader can add warnings in both passes.
        for (ClassLoader contextLoader : (LinkedHashSet<ClassLoader>) loaders) {
            String identity = contextLoader.getClass().getName() + ": " + contextLoader;
            // The in-memory DEX check is case-sensitive and uses the raw identity, while the
            // marker check below uses the lowercased identity.
            if (StringUtils.contains(identity, "InMemoryDexClassLoader", false)
                    || StringUtils.contains(identity, "InMemoryDexFile", false)) {
                loaderLines.add("警告: 线程上下文存在内存DEX加载器: "
                        .concat(StringUtils.truncate(240, identity)));
            }
            String lowerIdentity = identity.toLowerCase(Locale.ROOT);
            List markers = ListUtils2.asList(new String[]{"xposed", "lsposed", "lspd", "org.matrix.vector", "lsplant"});
            for (Object marker : markers) {
                if (StringUtils.contains(lowerIdentity, (CharSequence) marker, false)) {
                    loaderLines.add("警告: 线程上下文ClassLoader包含Hook框架标记");
                    break;
                }
            }
        }
        // Only lines starting with the warning prefix count; plain "LoaderN:" description lines
        // alone keep the item at NOT_DETECTED/INFO.
        boolean hasWarning = false;
        for (Object line : loaderLines) {
            if (StringUtils2.startsWith((String) line, "警告", false)) {
                hasWarning = true;
                break;
            }
        }
        Category hook = Category.HOOK;
        Status notDetected = Status.NOT_DETECTED;
        Status detected = Status.DETECTED;
        Status chainStatus = hasWarning ? detected : notDetected;
        Severity severity = Severity.MEDIUM;
        Severity info = Severity.INFO;
        Severity chainSeverity = hasWarning ? severity : info;
        // loaderLines is empty only when the app loader was null and no later check added a line;
        // a placeholder line then stands in so the evidence is never empty.
        List chainEvidence = loaderLines.isEmpty() ? ReportUtils.singletonListOf("ClassLoader链不可用") : loaderLines;
        DetectionItem classLoaderChain = new DetectionItem("runtime_classloader_chain", hook, "ClassLoader链上下文",
                "检查当前应用ClassLoader类型与路径标记", chainStatus, chainSeverity,
                chainEvidence, null, null, 384);

        // Owner of the default uncaught exception handler
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        String handlerName;
        if (handler != null) {
            handlerName = handler.getClass().getName();
        } else {
            handlerName = null;
        }
        // Normalising null to an empty string lets frameworkLabel and isBlank run without null
        // checks; a blank name yields the "not set" display line.
        if (handlerName == null) {
            handlerName = "";
        }
        // A non-null label means the handler's class belongs to a known framework, which drives
        // both status and severity.
        String handlerLabel = HookFrameworks.frameworkLabel(handlerName);
        Status handlerStatus = handlerLabel != null ? detected : notDetected;
        Severity handlerSeverity = handlerLabel != null ? severity : info;
        List handlerLines = ReportUtils.singletonListOf(StringUtils2.isBlank(handlerName) ? "默认Handler: 未设置"
                : "默认Handler: ".concat(handlerName));
        String handlerWarning;
        if (handlerLabel != null) {
            handlerWarning = "警告: Handler属于".concat(handlerLabel);
        } else {
            handlerWarning = null;
        }
        // Evidence is the handler line followed by a warning line only when a label was found,
        // e.g. one line for an unset handler and two for a framework-owned one.
        ArrayList exceptionDetail = ListUtils.plus(handlerLines,
                handlerWarning != null ? ReportUtils.singletonListOf(handlerWarning) : EmptyList.INSTANCE);
        DetectionItem exceptionHandler = new DetectionItem("runtime_exception_handler", hook, "异常处理器归属",
                "检查默认UncaughtExceptionHandler是否属于已知Hook框架",
                handlerStatus, handlerSeverity, exceptionDetail, null, null, 384);

        // Executable mappings and foreign APKs in /proc/self/maps
        DetectionItem frameworkMaps;
        // The labeled block lets the read-failure path assign frameworkMaps and leave early,
        // without nesting the whole scan in an else branch.
        mapsScan: {
            ArrayList mapLines;
            try {
                // An unreadable maps file gives SKIPPED/INFO with an "unknown" line instead of a
                // false clean result.
                mapLines = FileUtils.readLines(new File("/proc/self/maps"));
            } catch (Exception e) {
                frameworkMaps = new DetectionItem("runtime_framework_maps", hook, "运行时框架映射",
                        "扫描当前进程可执行映射中的精确注入框架产物",
                        status, info,
                        ReportUtils.singletonListOf("maps不可读，框架映射结果未知"), null,
                        null, 384);
                break mapsScan;
            }
            ArrayList mappingHits = new ArrayList<>();
            for (String line : (ArrayList<String>) mapLines) {
                // The argument check fails if line is null, so a null entry cannot reach the
                // split.
                String checkedLine = HashUtil.checkedArgument(line, "line", line);
                // A limit of 6 keeps any spaces inside the path in the sixth field; e.g.
                // "7000-8000 r-xp 00000000 fd:01 42 /data/adb/m/lib.so" gives perms "r-xp" and
                // path "/data/adb/m/lib.so".
                List fields = new Regex("\\s+").split(6, checkedLine);
                String framework;
                classify: {
                    // only executable mappings count
                    if (StringUtils.containsChar((CharSequence) (1 <= ListUtils2.lastIndex(fields) ? fields.get(1) : ""), 'x')) {
                        // Removing the " (deleted)" suffix lets unlinked but still mapped files
                        // match by their original name.
                        String path = StringUtils.removeSuffix((String) (5 <= ListUtils2.lastIndex(fields) ? fields.get(5) : ""), " (deleted)");
                        // With no '/' in the path, the whole path is used as the file name.
                        String fileName = StringUtils.substringAfterLast(path, '/', path);
                        Locale locale = Locale.ROOT;
                        String lowerFileName = fileName.toLowerCase(locale);
                        String lowerPath = path.toLowerCase(locale);
                        Iterable segments = StringUtils.split(lowerPath, new char[]{'/'}, 0, 6);
                        ArrayList pathSegments = new ArrayList<>();
                        for (Object segment : segments) {
                            if (!StringUtils2.isBlank((String) segment)) {
                                pathSegments.add(segment);
                            }
                        }
                        // Checks run from broadest to most specific, and the first match decides
                        // the label; this prefix test uses the original-case path.
                        if (StringUtils2.startsWith(path, "/data/adb/", false)) {
                            framework = "Root Module Mapping";
                        } else {
                            // Only whole segments count, so "/data/app/x/lspd/lib.so" matches
                            // while a segment like "myfrida" does not.
                            for (Object segment : pathSegments) {
                                if (ScanUiHelpers.setOf(new String[]{"zygisk", "riru", "lsposed", "lspd", "lspatch",
                                        "frida"}).contains(segment)) {
                                    framework = "Root/Hook Module Path";
                                    break classify;
                                }
                            }
                            // Matches names such as "libfrida-gadget.so" (optional "lib", base
                            // name "frida", then "-gadget.so" via the separator group) but not
                            // "fridaapp.so", which lacks a separator after the base name.
                            Pattern fridaPattern = Pattern.compile("^(lib)?(frida|frida-agent|frida-gadget|gum-js|gumjs)([-_.].*)?(\\.so)?$");
                            if (fridaPattern.matcher(lowerFileName).matches()) {
                                framework = "Frida/Gum";
                            } else {
                                Pattern xposedPattern = Pattern.compile("^(lib)?(lsposed|lspd|xposed|lspatch|lsplant)([-_.].*)?(\\.so|\\.jar)?$");
                                if (xposedPattern.matcher(lowerFileName).matches()) {
                                    framework = "Xposed/LSPosed";
                                } else {
                                    Pattern zygiskPattern = Pattern.compile("^(lib)?(zygisk|riru)([-_.].*)?(\\.so)?$");
                                    if (zygiskPattern.matcher(lowerFileName).matches()) {
                                        // The native engines are matched against exact lowercase
                                        // file names only, not patterns.
                                        framework = "Zygisk/Riru";
                                    } else if (ScanUiHelpers.setOf(new String[]{"libshadowhook.so", "libdobby.so", "dobby.so",
                                            "libsubstrate.so", "libsandhook.so", "libwhale.so", "libepic.so"})
                                            .contains(lowerFileName)) {
                                        framework = "Native Hook Engine";
                                    } else {
                                        framework = null;
                                    }
                                }
                            }
                        }
                    } else {
                        framework = null;
                    }
                }
                KeyValue hit;
                if (framework != null) {
                    // The stored hit keeps the original, untrimmed maps line as evidence, paired
                    // with the framework label.
                    hit = new KeyValue(framework, line);
                } else {
                    hit = null;
                }
                if (hit != null) {
                    mappingHits.add(hit);
                }
            }
            // Only the first 12 hits become evidence lines, each truncated to 220 characters;
            // later hits are dropped.
            Iterable firstHits = ListUtils.take(mappingHits, 12);
            ArrayList mapsEvidence = new ArrayList<>();
            for (KeyValue hit : (Iterable<KeyValue>) firstHits) {
                mapsEvidence.add("警告: " + (String) hit.first + ": " + StringUtils.truncate(220, (String) hit.second));
            }

            // APKs of this application are not foreign modules
            PathSet ownPaths = new PathSet();
            // sourceDir plus any split APK paths make up this app's own APKs; a null
            // splitSourceDirs is treated as empty.
            ownPaths.add(ScanUiHelpers.getApplication().getApplicationInfo().sourceDir);
            String[] splitSourceDirs = ScanUiHelpers.getApplication().getApplicationInfo().splitSourceDirs;
            ownPaths.addAll(ArrayUtils.asList(splitSourceDirs == null ? new String[0] : splitSourceDirs));
            Set ownApks = ScanUiHelpers.finishBuild(ownPaths);
            // The mapping function is given the maps lines and the own-APK set; each mapped
            // element is used as an APK path below, and at most 8 are opened.
            LazySequence mappedApks = Sequences.map(ListUtils.asSequence(mapLines), new DispatchLambda2(5, ownApks));
            for (Iterator apkIterator = Sequences.take(new DropSequence(mappedApks, 0), 8).iterator(); apkIterator.hasNext();) {
                String apkPath = (String) apkIterator.next();
                Object hasModuleEntry;
                try {
                    ZipFile zip = new ZipFile(apkPath);
                    boolean found;
                    try {
                        ArrayList entryNames = new ArrayList<>();
                        Enumeration<? extends ZipEntry> entries = zip.entries();
                        // Reading stops at 20000 entry names, which bounds the work on very large
                        // archives; entries past that limit are not checked.
                        while (entries.hasMoreElements() && entryNames.size() < 20000) {
                            entryNames.add(entries.nextElement().getName());
                        }
                        found = false;
                        // A match is any entry name in the four module-init names, compared
                        // exactly and case-sensitively.
                        for (Object entryName : entryNames) {
                            if (ScanUiHelpers.setOf(new String[]{"META-INF/xposed/java_init.list",
                                    "META-INF/xposed/native_init.list", "assets/xposed_init",
                                    "assets/native_init"}).contains(entryName)) {
                                found = true;
                                break;
                            }
                        }
                    } catch (Throwable e) {
                        // On failure the zip is closed with the pending exception and the
                        // exception is rethrown to the outer catch, so the file handle is released
                        // on both paths.
                        Closeables.closeFinally(zip, e);
                        throw e;
                    }
                    Closeables.closeFinally(zip, null);
                    hasModuleEntry = found;
                } catch (Throwable e) {
                    hasModuleEntry = ScanUiHelpers.wrapException(e);
                }
                Boolean no = Boolean.FALSE;
                // An APK that cannot be opened or read counts as having no module entry, rather
                // than failing the whole scan.
                if (hasModuleEntry instanceof Failure) {
                    hasModuleEntry = no;
                }
                if ((Boolean) hasModuleEntry) {
                    mapsEvidence.add("警告: 当前进程加载外部Xposed模块APK: "
                            .concat(StringUtils.truncate(220, apkPath)));
                }
            }
            frameworkMaps = evidenceItem("runtime_framework_maps", "运行时框架映射",
                    "扫描当前进程可执行映射中的精确注入框架产物",
                    mapsEvidence, "未发现精确Root/Hook框架映射");
        }

        // Hook framework classes on thread stacks
        DetectionItem threadStacks;
        stackScan: {
            List stackEvidence;
            try {
                // One snapshot of all threads; threads started afterwards are not seen, though the
                // dispatch probe below adds its own stack.
                Map allStackTraces = Thread.getAllStackTraces();
                ArrayList perThreadHits = new ArrayList<>();
                for (Map.Entry entry : (Set<Map.Entry>) allStackTraces.entrySet()) {
                    Thread thread = (Thread) entry.getKey();
                    StackTraceElement[] frames = (StackTraceElement[]) entry.getValue();
                    ArrayList threadHits = new ArrayList<>();
                    for (StackTraceElement element : frames) {
                        String label = HookFrameworks.frameworkLabel(element.getClassName());
                        String hit;
                        if (label != null) {
                            hit = "警告: 线程[" + thread.getName() + "]调用栈包含" + label
                                    + ": " + element.getClassName() + "." + element.getMethodName();
                        } else {
                            hit = null;
                        }
                        if (hit != null) {
                            threadHits.add(hit);
                        }
                    }
                    // Hits are flattened in thread order, so evidence lists all hits of one thread
                    // together.
                    Collections2.addAll(perThreadHits, threadHits);
                }
                ArrayList stackLines = ListUtils.toMutableList(perThreadHits);
                // This waits up to 750 ms for the probe; a null result adds no lines and does not
                // change this item's outcome.
                Iterable dispatchStack = captureDispatchStack();
                if (dispatchStack != null) {
                    for (StackTraceElement element : (Iterable<StackTraceElement>) dispatchStack) {
                        String label = HookFrameworks.frameworkLabel(element.getClassName());
                        if (label != null) {
                            stackLines.add("警告: 主动异常分发栈包含" + label + ": "
                                    + element.getClassName() + "." + element.getMethodName());
                        }
                    }
                }
                // Duplicates are removed because the same framework frame can appear on many
                // threads or in both sources.
                stackEvidence = ListUtils.distinct(stackLines);
            } catch (SecurityException e) {
                // Only SecurityException is handled here; it gives SKIPPED/INFO with an "unknown"
                // line.
                threadStacks = new DetectionItem("runtime_thread_stacks", hook, "线程调用栈框架检测",
                        "扫描当前进程线程栈中的精确Hook类", status,
                        info,
                        ReportUtils.singletonListOf("线程调用栈不可访问，结果未知"),
                        null, null, 384);
                break stackScan;
            }
            threadStacks = evidenceItem("runtime_thread_stacks", "线程调用栈框架检测",
                    "扫描当前进程线程栈中的精确Hook类", stackEvidence,
                    "线程栈未发现已知Hook框架类");
        }

        // Dynamic proxies on key objects
        Object application;
        try {
            application = ScanUiHelpers.getApplication();
        } catch (Throwable e) {
            application = ScanUiHelpers.wrapException(e);
        }
        // If the application cannot be obtained, context is null and the else branch reports
        // SKIPPED/INFO.
        Context context = (MapleApplication) (application instanceof Failure ? null : application);
        Severity safe = Severity.SAFE;
        CauseCategory protocolViolation = CauseCategory.PROTOCOL_VIOLATION;
        DetectionItem dynamicProxy;
        if (context != null) {
            KeyValue applicationEntry = new KeyValue("application", context);
            Object classLoaderResult;
            try {
                classLoaderResult = context.getClassLoader();
            } catch (Throwable e) {
                classLoaderResult = ScanUiHelpers.wrapException(e);
            }
            Object classLoader = classLoaderResult instanceof Failure ? null : classLoaderResult;
            KeyValue classLoaderEntry = new KeyValue("classLoader", classLoader);
            Object packageManagerResult;
            try {
                packageManagerResult = context.getPackageManager();
            } catch (Throwable e) {
                packageManagerResult = ScanUiHelpers.wrapException(e);
            }
            Object packageManager = packageManagerResult instanceof Failure ? null : packageManagerResult;
            // Linked map in a fixed order of application, classLoader, packageManager, so evidence
            // lines always appear in that order.
            LinkedHashMap watchedObjects = MapUtils.linkedMapOf(applicationEntry, classLoaderEntry,
                    new KeyValue("packageManager", packageManager));
            LinkedHashMap states = new LinkedHashMap<>();
            LinkedHashMap classNames = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) watchedObjects.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                ProxyState unavailable = ProxyState.UNAVAILABLE;
                // A null object cannot be tested and is recorded as UNAVAILABLE, which later keeps
                // this item from a clean SAFE result.
                if (value == null) {
                    states.put(key, unavailable);
                    continue;
                }
                Object proxyResult;
                try {
                    // isProxyClass checks only whether the object's class is a
                    // java.lang.reflect.Proxy class; other ways of wrapping an object are not
                    // detected here.
                    proxyResult = Proxy.isProxyClass(value.getClass());
                } catch (Throwable e) {
                    proxyResult = ScanUiHelpers.wrapException(e);
                }
                if (proxyResult instanceof Failure) {
                    proxyResult = null;
                }
                Boolean proxied = (Boolean) proxyResult;
                if (proxied == null) {
                    states.put(key, unavailable);
                    continue;
                }
                // Class names are stored only for objects that were tested, so UNAVAILABLE keys
                // have no name entry.
                states.put(key, proxied.booleanValue() ? ProxyState.PROXIED : ProxyState.NOT_PROXIED);
                classNames.put(key, value.getClass().getName());
            }
            DynamicProxyOutcome outcome = new DynamicProxyOutcome(states, classNames);
            // Precedence: any proxied object gives DETECTED; otherwise any unavailable object
            // gives SKIPPED; only an all-tested, none-proxied run gives NOT_DETECTED. E.g. one
            // null object and no proxies gives SKIPPED/INFO.
            Status proxyStatus = !outcome.proxiedNames().isEmpty() ? detected : outcome.unavailableCount() > 0 ? status : notDetected;
            Severity proxySeverity = !outcome.proxiedNames().isEmpty() ? severity : outcome.unavailableCount() > 0 ? info : safe;
            MessageList proxyLines = new MessageList();
            Map outcomeClassNames = outcome.classNames;
            // One line per key in map order; tested keys show their class name, with "" if the
            // name is somehow missing.
            for (Map.Entry entry : (Set<Map.Entry>) states.entrySet()) {
                String key = (String) entry.getKey();
                ProxyState value = (ProxyState) entry.getValue();
                String line;
                switch (value) {
                    case UNAVAILABLE:
                        line = key + ": 不可读";
                        break;
                    default: {
                        String className = (String) outcomeClassNames.get(key);
                        if (className == null) {
                            className = "";
                        }
                        line = key + ": " + className;
                        break;
                    }
                }
                proxyLines.add(line);
            }
            // The count line explains why a run without proxies is still not reported as clean.
            if (outcome.unavailableCount() > 0) {
                proxyLines.add("信息: " + outcome.unavailableCount()
                        + "个关键对象无法取得，该项不作干净结论");
            }
            // Warning lines come after all per-key lines, one for each proxied object named by the
            // outcome.
            for (String name : (List<String>) outcome.proxiedNames()) {
                String className = (String) outcomeClassNames.get(name);
                if (className == null) {
                    className = "";
                }
                proxyLines.add("警告: " + name + " 被动态代理: " + className);
            }
            MessageList proxyEvidence = ReportUtils.build(proxyLines);
            dynamicProxy = new DetectionItem("runtime_dynamic_proxy", hook, "动态代理类检测",
                    "对Application、ClassLoader与PackageManager三个关键对象核验是否被java.lang.reflect.Proxy代理",
                    proxyStatus, proxySeverity, proxyEvidence, null, protocolViolation, 128);
        } else {
            dynamicProxy = new DetectionItem("runtime_dynamic_proxy", hook, "动态代理类检测",
                    "对Application、ClassLoader与PackageManager三个关键对象核验是否被java.lang.reflect.Proxy代理",
                    status, info, ReportUtils.singletonListOf("Application对象不可取得，结果未知"),
                    null, protocolViolation, 128);
        }

        // Vendor and cloud phone framework classes via native FindClass
        NativeBridge bridge = NativeBridge.INSTANCE;
        // Without the native library the probe cannot run, so the item reports SKIPPED/INFO in the
        // EMULATOR category.
        boolean available = bridge.isAvailable();
        CauseCategory crossValidation = CauseCategory.CROSS_VALIDATION;
        Category emulator = Category.EMULATOR;
        DetectionItem vendorFramework;
        if (!available) {
            vendorFramework = new DetectionItem("runtime_vendor_framework", emulator, "厂商私有框架检测",
                    "以native FindClass核验云机与厂商私有框架类是否存在",
                    status, info,
                    ReportUtils.singletonListOf("Native库不可用，私有框架类结果未知"),
                    null, crossValidation, 128);
        } else {
            Object probeResult;
            try {
                // Both package lists go to the native side as a single ";"-joined string, risky
                // names first.
                probeResult = ProbeParser.parseClassProbe(bridge.nativeFindSystemClass(ListUtils.joinToString(
                        ListUtils.plus(HookFrameworks.riskyPackages, HookFrameworks.watchedPackages), ";", null, null, null, 62)));
            } catch (Throwable e) {
                probeResult = ScanUiHelpers.wrapException(e);
            }
            // Any failure of the call or of parsing is replaced by a fixed snapshot, so the code
            // below always works with a snapshot.
            ClassProbeSnapshot snapshot = (ClassProbeSnapshot) (FailureChecks.failureOf(probeResult) != null
                    ? new ClassProbeSnapshot(false, null, "类探测调用失败", true, 2)
                    : probeResult);
            LinkedHashMap foundClasses = new LinkedHashMap<>();
            // Only entries whose value is true count as found; false entries are dropped.
            for (Map.Entry entry : (Set<Map.Entry>) snapshot.results.entrySet()) {
                if ((Boolean) entry.getValue()) {
                    foundClasses.put(entry.getKey(), entry.getValue());
                }
            }
            List found = ListUtils.toList((Iterable) foundClasses.keySet());
            // Found names are split into watched names, which count as weak supporting evidence,
            // and all others, which count as suspicious.
            ArrayList knownVendor = new ArrayList<>();
            for (Object element : found) {
                if (HookFrameworks.watchedPackages.contains((String) element)) {
                    knownVendor.add(element);
                }
            }
            ArrayList unknownVendor = new ArrayList<>();
            for (Object element : found) {
                if (!HookFrameworks.watchedPackages.contains((String) element)) {
                    unknownVendor.add(element);
                }
            }
            // Status precedence: any unwatched class gives DETECTED; otherwise a failed probe
            // gives ERROR; otherwise a complete probe gives NOT_DETECTED; else status keeps its
            // SKIPPED value.
            boolean hasUnknown = !unknownVendor.isEmpty();
            boolean failed = snapshot.failed;
            boolean complete = snapshot.complete;
            if (hasUnknown) {
                status = detected;
            } else if (failed) {
                status = Status.ERROR;
            } else if (complete) {
                status = notDetected;
            }
            // With unwatched hits, severity keeps its MEDIUM value; e.g. only one watched class in
            // a complete probe gives NOT_DETECTED with LOW severity.
            if (unknownVendor.isEmpty()) {
                if (!knownVendor.isEmpty()) {
                    severity = Severity.LOW;
                } else if (complete) {
                    severity = safe;
                } else {
                    severity = info;
                }
            }
            List vendorEvidence;
            // When anything was found, each found name gets a line, hint or suspicious, and probe
            // issues are not shown.
            if (!found.isEmpty()) {
                ArrayList vendorLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(found, 10));
                vendorEvidence = vendorLines;
                for (String name : (List<String>) found) {
                    vendorLines.add(HookFrameworks.watchedPackages.contains(name)
                            ? "提示: 存在低判别力厂商类(仅作伴随证据): " + name
                            : "可疑: 存在厂商私有框架类: " + name);
                }
            } else {
                // With nothing found, the evidence line explains why: probe failure with its
                // issue, a clean complete result, or an incomplete probe.
                String issue = snapshot.issue;
                if (failed) {
                    vendorEvidence = ReportUtils.singletonListOf("类探测协议校验失败: " + issue);
                } else if (complete) {
                    vendorEvidence = ReportUtils.singletonListOf("未解析到厂商私有框架类");
                } else {
                    String message;
                    // If no issue text is available, or the concatenation returns null, the
                    // generic incomplete message is used instead.
                    if (issue == null || (message = HashUtil.concatOrNull("类探测来源不完整(", issue,
                            ")，该项不作干净结论")) == null) {
                        message = "类探测来源不完整，该项不作干净结论";
                    }
                    vendorEvidence = ReportUtils.singletonListOf(message);
                }
            }
            vendorFramework = new DetectionItem("runtime_vendor_framework", emulator, "厂商私有框架检测",
                    "以native FindClass核验云机与厂商私有框架类是否存在",
                    status, severity, vendorEvidence, null, crossValidation, 128);
        }
        // Order is fixed and matches the section order above; every path fills all seven items, so
        // none of them is null.
        return ListUtils2.asList(new DetectionItem[]{frameworkClasses, classLoaderChain, exceptionHandler,
                frameworkMaps, threadStacks, dynamicProxy, vendorFramework});
    }

    /**
     * Shared builder for HOOK-category items whose status depends only on whether any evidence
     * lines exist.
     */
    public static DetectionItem evidenceItem(String id, String name, String description, List evidence,
                                             String fallback) {
        Category category = Category.HOOK;
        // Non-empty evidence always gives DETECTED/MEDIUM and empty evidence gives
        // NOT_DETECTED/SAFE; the SKIPPED and unknown cases are built directly by the callers.
        Status status = !evidence.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED;
        Severity severity = !evidence.isEmpty() ? Severity.MEDIUM : Severity.SAFE;
        // The fallback message stands in for an empty list, so an item never carries empty
        // evidence.
        List displayEvidence = evidence.isEmpty() ? ReportUtils.singletonListOf(fallback) : evidence;
        return new DetectionItem(id, category, name, description, status, severity, displayEvidence, null, null, 384);
    }
}
