/*
 * Builds the suspicious-app report for the game scan. It enumerates installed packages once and
 * keeps that result only if the list includes this app, then checks the visible package names
 * against fixed name lists and against rules shared from CloneRules. Group hits, tool hits,
 * emulator and cloud-runtime package families, clone host/proxy pairs, synthetic clone names and
 * module metadata from HookFilter are folded into one count, a status, a severity and a list of
 * finding lines. The same enumeration also feeds SignatureChecker, so each return gives two items:
 * the package item and the signature item.
 */
package app.detect2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.detect.report.DetectionUtils;
import app.detect3.HookFilter;
import app.detect3.IntegrityToolPackages;
import app.detect3.SignatureChecker;
import app.detect3.XposedModuleHit;
import app.util.BootParams;
import app.util.MessageList;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import kotlin.collections.CollectionsKt;
import app.scan.ui.EmptyList;
import app.scan.ui.EmptyMaps;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.scan.ui.MapUtils;
import app.scan.ui.ScanUiHelpers;
import app.result.Result.Failure;
import app.spec.MethodSpec;
import app.text.StringUtils;
import app.text.StringUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import layout.Formatter;

/**
 * Holds the fixed package lists as static fields; the scan itself is static and keeps no state
 * between calls.
 */
public final class PackageScanner {

    public static final PackageScanner instance = new PackageScanner();

    /**
     * Exact package names for the hook group, which is reported at MEDIUM severity; matching is by
     * full name only.
     */
    public static final List hookPackages = ListUtils2.listOf(
            "de.robv.android.xposed.installer",
            "org.lsposed.manager",
            "io.github.lsposed.manager",
            "com.lsposed.manager",
            "org.meowcat.edxposed.manager",
            "com.solohsu.android.edxp.manager",
            "io.github.vvb2060.xposeddaemon",
            "io.github.luckyzyx.lsplantmod",
            "io.github.qauxv",
            "com.sevtinge.hyperceiler",
            "com.zachspong.modxposed",
            "io.github.libxposed",
            "com.saurik.substrate",
            "re.frida.server"
    );
    /**
     * Exact names for the hide-tool group, the only group built at HIGH severity.
     */
    public static final List hidePackages = ListUtils2.listOf(
            "com.tsng.hidemyapplist",
            "com.tsng.hidemyapplist.stub",
            "com.amphoras.hidemyrootadfree",
            "com.formyhm.hiderootPremium",
            "com.devadvance.rootcloak",
            "com.devadvance.rootcloakplus",
            "com.amphoras.hidemyroot"
    );
    /**
     * Merged with the virtual, game-tool and two externally defined lists into one tool list; hits
     * from that list carry no group severity.
     */
    public static final List terminalPackages = ListUtils2.listOf(
            "com.termux",
            "com.termux.api",
            "com.termux.boot",
            "com.termux.widget",
            "com.termux.tasker",
            "com.termux.styling",
            "com.termux.x11",
            "moe.shizuku.privileged.api",
            "moe.shizuku.manager",
            "bin.mt.plus",
            "bin.mt.plus.canary",
            "com.omarea.vtools",
            "com.omarea.scene",
            "com.omarea.vtools.pro",
            "com.catchingnow.icebox"
    );
    public static final List virtualPackages = ListUtils2.listOf(
            "com.lody.virtual",
            "io.va.exposed",
            "com.vphonegaga.titan",
            "com.vphonegaga.faqweb",
            "com.vmos.pro",
            "com.vmos.alhc",
            "io.virtual",
            "com.lbe.parallel.intl",
            "com.excelliance.multiaccounts",
            "com.qihoo.magicmutiple",
            "com.xunrui.duokai_box",
            "com.svm.proteinbox_multi"
    );
    /**
     * Also part of the combined tool list; an exact name match adds one line and one count.
     */
    public static final List gameToolPackages = ListUtils2.listOf(
            "com.dengshentech.dswz.rogplugin",
            "com.padtool.geekgamer.global",
            "com.geekwon.moyuplayer",
            "com.padtool.geekgamer",
            "com.baidu.thrgame",
            "com.hcetmwar.game",
            "com.rawmtech.game",
            "com.zjx.jyandroid",
            "com.rmhknd.upsw",
            "com.zz.a",
            "com.padtool.geekgamer.internal_measurement",
            "com.dimonvideo.luckypatcher",
            "com.chelpus.lackypatch",
            "org.sbtools.gamehack",
            "com.cih.game_cih",
            "com.speedsoftware.rootexplorer",
            "stericson.busybox.donate",
            "com.www.gamespeeder",
            "com.scriptelf.oneclickplay",
            "com.dr.nr"
    );
    /**
     * Matched exactly against installed names and merged with the ignored-prefix hits into the
     * emulator family list; this is a different list from CloneRules.launcherPackages used in the
     * cloud check.
     */
    public static final List launcherPackages = ListUtils2.listOf(
            "cn.acooo.onecenter.server",
            "cn.acooo.oneplay",
            "cn.itools.vm.launcher",
            "cn.yzz.app.launcher",
            "com.anddoes.launcher",
            "com.android.flysilkworm",
            "com.asus.ims.rogproxy",
            "com.chaozhuo.filemanager.phoenixos",
            "com.chaozhuo.gameassistant",
            "com.chaozhuo.gameguaid",
            "com.chaozhuo.phoenixonelauncher",
            "com.ddzs.mkt",
            "com.droidbox.market",
            "com.duowan.coreserver",
            "com.electric.appstore",
            "com.emulator.app.market",
            "com.flydigi.qiji",
            "com.game.motionelf",
            "com.handjoy.goplay",
            "com.handjoy.utman",
            "com.handjoy.xiaoy",
            "com.handjoy147",
            "com.kapou.launcher",
            "com.linux.permissionmanager",
            "com.microsoft.windows.systemapp",
            "com.microvirt.installer",
            "com.microvirt.launcher",
            "com.microvirt.market",
            "com.nenly.agent",
            "com.netease.nemu_android_launcher.nemu",
            "com.pk.peak.launcher3",
            "com.pop.store",
            "com.qx.joymap",
            "com.shouyoudao.launcher2",
            "com.starlight.helper.task",
            "com.tencent.gamestick",
            "com.tencent.tinput",
            "com.vphone.helper",
            "com.vphone.launcher",
            "com.wisega.padtool",
            "com.xcplay.xclauncher",
            "com.xiaoji.padtool",
            "com.xiaoji.virtualtouchutil",
            "com.xiaopi.appplant",
            "com.zuoyou.center",
            "me.haima.androidassist",
            "org.adwfreak.launcher"
    );

    /**
     * Exact names for the root-manager group, reported at MEDIUM severity.
     */
    public static final List rootPackages = ListUtils2.listOf(
            "com.topjohnwu.magisk",
            "io.github.vvb2060.magisk",
            "io.github.huskydg.magisk",
            "com.topjohnwu.magisk.alpha",
            "com.topjohnwu.magisk.delta",
            "io.github.l3gacy.b105e7",
            "com.fox2code.mmm",
            "com.fox2code.mmm.debug",
            "com.fox2code.mmm.canary",
            "me.weishu.kernelsu",
            "me.weishu.kernelsu.debug",
            "com.rifsxd.ksunext",
            "io.github.tiann.ksunext",
            "com.rsuntk.ksunext",
            "me.bmax.apatch",
            "me.bmax.apatch.debug",
            "me.garfieldhan.apatch.next",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.kingroot.kinguser",
            "com.kingo.root",
            "me.phh.superuser",
            "com.sukisu.ultra",
            "org.sukisu.manager",
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "com.thirdparty.superuser",
            "com.yellowes.su"
    );

    public static List scanSuspiciousApps() {
        GamePackageSnapshot snapshot;
        try {
            // Any exception from the lookup or from the loop below falls into the catch and is
            // reported the same way as an enumeration that lacks this app.
            List<PackageInfo> installedPackages = ScanUiHelpers.getMapleApplication().getPackageManager().getInstalledPackages(134217728);
            List<VisiblePackage> visiblePackages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(installedPackages, 10));
            for (PackageInfo packageInfo : installedPackages) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // A package without ApplicationInfo gets flags 0, so it is recorded as non-system.
                int flags = applicationInfo != null ? applicationInfo.flags : 0;
                String packageName = packageInfo.packageName;
                // A package counts as system when either bit is set; a preinstalled app that was
                // later updated may carry only the updated-system bit and is still marked system.
                visiblePackages.add(new VisiblePackage(packageName, (flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0));
            }
            // An enumeration that does not even contain this app is treated as unusable
            boolean containsSelf = false;
            if (!visiblePackages.isEmpty()) {
                for (VisiblePackage visiblePackage : visiblePackages) {
                    if (Intrinsics.areEqual(visiblePackage.packageName, ScanUiHelpers.getMapleApplication().getPackageName())) {
                        containsSelf = true;
                        break;
                    }
                }
            }
            if (!containsSelf) {
                visiblePackages = null;
            }
            if (visiblePackages != null) {
                // Digests are collected from the full PackageInfo list, and only after the self
                // check passes; they travel in the snapshot to the signature item at the end.
                LinkedHashMap linkedHashMap = SignatureChecker.collectDigests(installedPackages);
                snapshot = new GamePackageSnapshot(visiblePackages, linkedHashMap);
            } else {
                snapshot = null;
            }
        } catch (Exception e) {
            snapshot = null;
        }
        Severity severity = Severity.INFO;
        Status status = Status.SKIPPED;
        Category category = Category.APPS;
        // Without a snapshot the package item is SKIPPED at INFO severity, and the signature check
        // still runs with null so the caller gets the same two-item shape.
        if (snapshot == null) {
            return ListUtils2.listOf(
                    new DetectionItem("game_package_scan", category, "检测到可疑应用", "枚举当前用户可见安装包并匹配精确风险包族", status, severity, DetectionUtils.singletonListOf("PackageManager枚举不可用，结果未知"), null, null, 384),
                    SignatureChecker.checkSignatures(null)
            );
        }
        // This name set serves all exact lookups below. Iterating it gives hash order, so hit
        // lines within a group do not follow install order.
        HashSet<String> hashSet = new HashSet<>();
        for (VisiblePackage visiblePackage : (Iterable<VisiblePackage>) snapshot.packages) {
            hashSet.add(visiblePackage.packageName);
        }
        // Only the hide-tool group is HIGH, so it alone can raise the overall severity above
        // MEDIUM when there is no module hit.
        List<MethodSpec> installedAll = ListUtils2.listOf(new MethodSpec("Root管理器", PackageScanner.rootPackages, Severity.MEDIUM),
                new MethodSpec("Hook框架", PackageScanner.hookPackages, Severity.MEDIUM),
                new MethodSpec("隐藏/防检测工具", hidePackages, Severity.HIGH));
        List<MethodSpec> specs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(installedAll, 10));
        for (MethodSpec sourceSpec : installedAll) {
            String label = (String) sourceSpec.name;
            List names = (List) sourceSpec.names;
            Severity specSeverity = (Severity) sourceSpec.severity;

            // Each group is rebuilt with only its installed names, keeping its label and severity.
            // A group with no installs stays in the list with an empty name list, so it still
            // prints a not-found line.
            List<String> delta = new ArrayList<>();
            for (String name : (List<String>) names) {
                if (hashSet.contains(name)) {
                    delta.add(name);
                }
            }
            specs.add(new MethodSpec(label, ListUtils.toList(delta), specSeverity));
        }
        // The five lists are flattened into one. Membership uses List.contains, which is a linear
        // search for each installed package.
        List<String> combined = ListUtils.plus(ListUtils.plus(ListUtils.plus(ListUtils.plus(terminalPackages, virtualPackages), gameToolPackages), (Iterable) CloneRules.gameAppPackages), (Iterable) IntegrityToolPackages.TOOL_PACKAGES);
        List<String> toolHits = new ArrayList<>();
        for (String installed : hashSet) {
            if (combined.contains(installed)) {
                toolHits.add(installed);
            }
        }
        List merged = ListUtils.toList(toolHits);
        List<String> prefixHits = new ArrayList<>();
        for (String installed : hashSet) {
            boolean matchesIgnored = false;
            for (String prefix : (Iterable<String>) CloneRules.ignoredPackages) {
                // A package matches an ignored prefix when it equals the prefix or continues it
                // after a dot. With the prefix com.example, com.example.app matches but
                // com.examples does not.
                if (Intrinsics.areEqual(installed, prefix) || StringUtils2.startsWith(installed, prefix + ".", false)) {
                    matchesIgnored = true;
                    break;
                }
            }
            if (matchesIgnored) {
                prefixHits.add(installed);
            }
        }
        List ignoredPackages = ListUtils.toList(prefixHits);
        List<String> launcherHits = new ArrayList<>();
        for (String installed : hashSet) {
            if (launcherPackages.contains(installed)) {
                launcherHits.add(installed);
            }
        }
        // A name found both by prefix and in launcherPackages appears once after distinct, so it
        // adds one to the count, not two.
        List emulatorPackages = ListUtils.toList(ListUtils.distinct(ListUtils.plus(ignoredPackages, launcherHits)));
        // Capacity is sized from the package count with a floor of 16. A repeated package name
        // keeps the last VisiblePackage put under it.
        int mapCapacity = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(snapshot.packages, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap packagesByName = new LinkedHashMap(mapCapacity);
        for (VisiblePackage visiblePackage : (Iterable<VisiblePackage>) snapshot.packages) {
            packagesByName.put(visiblePackage.packageName, visiblePackage);
        }
        // Nine family checks run over the name-to-package map, each given a label, its package set
        // and a number. The results are counted by list size and printed as cloud-runtime lines.
        ArrayList cloudRuntimeHits = ListUtils2.arrayListOf(
                CloneRules.findEnabledPackage(packagesByName, "DuoDuoYun", ScanUiHelpers.setOf("com.cyjh.ddy", "com.cyjh.ddy.screenshot", "com.ddyun.ddyforcetiptool", "com.cyjh.appmarket", "com.cyjh.filemanager", "com.cyjh.gps", "com.cyjh.config.apps", "com.lbd.ddyime"), 2),
                CloneRules.findEnabledPackage(packagesByName, "XiaoDiYun", ScanUiHelpers.setOf("com.xd.xdyunassistant", "com.xd.xdyunstore"), 2),
                CloneRules.findEnabledPackage(packagesByName, "LeiDianYun", ScanUiHelpers.setOf("com.ld.yunservice", "com.ld.yunstore", "com.ld.cloudserver", "com.ld.wtlmy.edit"), 2),
                CloneRules.findEnabledPackage(packagesByName, "VMOSYun", ScanUiHelpers.setOf("com.vmos.cvmcoreapp", "com.vmos.cvmassistant", "com.vmos2", "com.vmos.xbrowser"), 2),
                CloneRules.findEnabledPackage(packagesByName, "AiTuYun", ScanUiHelpers.setOf("com.haima.cloudphone.partner", "com.cloudphone.proxy"), 2),
                CloneRules.findEnabledPackage(packagesByName, "TaoXinYun", ScanUiHelpers.setOf("com.cloudecalc.control", "com.cloudecalc.toolservice", "com.cloudecalc.ime", "com.cloudecalc.install.js.tool", "com.ecalc.nlp"), 2),
                CloneRules.findEnabledPackage(packagesByName, "HeMaYun", ScanUiHelpers.setOf("com.longene.deamon", "com.longene.virtualscene", "com.longene.browser", "com.longene.contacts", "com.longene.updateservice3399", "longene.com.cn.hippoime"), 2),
                CloneRules.findEnabledPackage(packagesByName, "ChuanChuanYun", ScanUiHelpers.setOf("com.chuanchuanyun.control"), 1),
                CloneRules.findEnabledPackage(packagesByName, "云机通用包族", CloneRules.launcherPackages, 2));
        // Lookup used to read the classes for a host package; it is invoked only for proxy names
        // that pass the name test below.
        UnlockFreeFilter buildFingerprint = UnlockFreeFilter.ACTIVITY_LOOKUP;
        Set installedSet = ListUtils.toSet(hashSet);
        List<String> cloneStubHits = new ArrayList<>();
        for (ProcMapsChecks checks : (List<ProcMapsChecks>) CloneRules.cloneStubs) {
            String stubHit;
            // A stub entry only matters when its host package is installed.
            if (!installedSet.contains(checks.packageName)) {
                stubHit = null;
            } else {
                String proxyClass = checks.proxyClass;
                String hostPackage = checks.packageName;
                // A proxy name that neither contains .stub. nor ends in ActivityProxy is reported
                // from the host's presence alone, marked (framework), and no class read is made.
                if (!StringUtils.contains(proxyClass, ".stub.", false) && !StringUtils2.endsWith(proxyClass, "ActivityProxy", false)) {
                    stubHit = hostPackage + " + " + proxyClass + "(framework)";
                } else {
                    // Classes seen in the host's memory maps; a failed read counts as none
                    Object readMaps;
                    try {
                        readMaps = (Collection) buildFingerprint.invoke(hostPackage);
                    } catch (Throwable e) {
                        // The lookup result is either a Collection or the Failure built here from
                        // any Throwable.
                        readMaps = ScanUiHelpers.wrapException(e);
                    }
                    // The Failure is replaced by the empty list, so a failed read yields no hit
                    // rather than an error.
                    if (readMaps instanceof Failure) {
                        readMaps = EmptyList.instance;
                    }
                    Collection loadedClasses = (Collection) readMaps;
                    boolean loaded = false;
                    if (!loadedClasses.isEmpty()) {
                        for (Object entry : loadedClasses) {
                            String className = (String) entry;
                            // A proxy name ending in a dot is a package prefix and matches any
                            // class under it. Otherwise a class must equal the name or be one of
                            // its nested classes: Foo matches Foo and Foo$1 but not FooBar.
                            if (StringUtils2.endsWith(proxyClass, ".", false)
                                    ? StringUtils2.startsWith(className, proxyClass, false)
                                    : Intrinsics.areEqual(className, proxyClass) || StringUtils2.startsWith(className, proxyClass.concat("$"), false)) {
                                loaded = true;
                                break;
                            }
                        }
                    }
                    if (loaded) {
                        stubHit = hostPackage + " + " + proxyClass;
                    } else {
                        stubHit = null;
                    }
                }
            }
            // Entries that did not match yield null and are left out.
            if (stubHit != null) {
                cloneStubHits.add(stubHit);
            }
        }
        // Synthetic clone package names are only checked when a known clone host is installed
        boolean hostInstalled = false;
        // Only the presence of some host matters here; the inner break and the outer check stop at
        // the first installed host.
        for (String installed : hashSet) {
            for (ProcMapsChecks checks : (List<ProcMapsChecks>) CloneRules.cloneStubs) {
                if (Intrinsics.areEqual(checks.packageName, installed)) {
                    hostInstalled = true;
                    break;
                }
            }
            if (hostInstalled) {
                break;
            }
        }
        List syntheticClones;
        if (!hostInstalled) {
            syntheticClones = EmptyList.instance;
        } else {
            List<String> candidates = new ArrayList<>();
            for (String installed : hashSet) {
                // Names shorter than 13 characters are skipped. The rest are lowercased with
                // Locale.ROOT so the marker test does not depend on the device locale, while the
                // original name is kept for reporting.
                if (installed.length() >= 13) {
                    String lowerCase = installed.toLowerCase(Locale.ROOT);
                    if (CloneRules.fallbackMarker.isHookPath(lowerCase)) {
                        candidates.add(installed);
                    }
                }
            }
            syntheticClones = ListUtils.toList(candidates);
        }
        PackageManager packageManager = ScanUiHelpers.getMapleApplication().getPackageManager();
        // A null result means the metadata read failed, and it is kept apart from an empty result:
        // null leads to an unknown status, empty to a normal one.
        ArrayList xposed = HookFilter.findXposedModules(packageManager);
        List moduleHits;
        if (xposed == null) {
            moduleHits = EmptyList.instance;
        } else {
            moduleHits = xposed;
        }
        // Group hits are counted by name, and every list below adds its full size, so a package
        // found in two groups counts twice.
        int total = 0;
        for (MethodSpec spec : specs) {
            total += ((List) spec.names).size();
        }

        int count = merged.size() + total;
        count = emulatorPackages.size() + count;
        count = cloudRuntimeHits.size() + count;
        count = cloneStubHits.size() + count;
        count = syntheticClones.size() + count;
        // Module hits make the item detected even when the package count is zero, but they are
        // never added to count.
        boolean hasHits = count > 0 || !moduleHits.isEmpty();
        Severity overallSeverity;
        // Module hits give CRITICAL and no package hit gives SAFE. Otherwise the result is HIGH if
        // the hide-tool group has a name, else MEDIUM; for example, one root manager plus one
        // terminal package with no module hit gives a count of 2 and MEDIUM.
        if (!moduleHits.isEmpty()) {
            overallSeverity = Severity.CRITICAL;
        } else if (count == 0) {
            overallSeverity = Severity.SAFE;
        } else {
            boolean highHit = false;
            for (MethodSpec spec : specs) {
                if (!((Collection) spec.names).isEmpty() && spec.severity == Severity.HIGH) {
                    highHit = true;
                    break;
                }
            }
            overallSeverity = highHit ? Severity.HIGH : Severity.MEDIUM;
        }

        // With no hits, a failed module read keeps the SKIPPED status and the INFO severity set at
        // the start. So count 0 with xposed null gives SKIPPED/INFO even though overallSeverity
        // was SAFE, while count 0 with an empty module list gives NOT_DETECTED/SAFE.
        Status detectionStatus = hasHits ? Status.DETECTED : xposed == null ? status : Status.NOT_DETECTED;
        Severity finalSeverity = (hasHits || xposed != null) ? overallSeverity : severity;

        MessageList messageList = new MessageList();
        for (MethodSpec spec : specs) {
            String label = (String) spec.name;
            List found = (List) spec.names;
            Severity specSeverity = (Severity) spec.severity;
            // Each of the three groups writes either one not-found line or one line per installed
            // name.
            if (found.isEmpty()) {
                messageList.add(label + ": 未发现");
            } else {
                // Groups at HIGH or above get the stronger prefix, so here only hide-tool names
                // use it.
                String level = specSeverity.compareTo(Severity.HIGH) >= 0 ? "重要" : "可疑";
                for (Object item : found) {
                    messageList.add(level + ": " + label + ": " + (String) item + " 已安装");
                }
            }
        }
        for (Object item : merged) {
            messageList.add("可疑: 三方环境工具: " + (String) item + " 已安装");
        }
        for (Object item : emulatorPackages) {
            // The emulator, cloud, clone-pair and synthetic-clone lists each write through
            // Formatter.addEntry with their own fixed prefix.
            Formatter.addEntry("可疑: 模拟器包族: ", (String) item, messageList);
        }
        for (Object item : cloudRuntimeHits) {
            Formatter.addEntry("可疑: 云运行时系统包关联: ", (String) item, messageList);
        }
        for (String item : cloneStubHits) {
            Formatter.addEntry("可疑: 多开宿主与代理Activity成对命中: ", item, messageList);
        }
        for (Object item : syntheticClones) {
            Formatter.addEntry("可疑: 多开合成包名(与宿主成对): ", (String) item, messageList);
        }
        // One of three outcomes is written for module metadata: a read failure, none found, or one
        // line per hit.
        if (xposed == null) {
            messageList.add("Xposed模块元数据: 读取失败，无法确认结果");
        } else if (moduleHits.isEmpty()) {
            messageList.add("Xposed模块元数据: 未发现(正常)");
        } else {
            for (Object hit : moduleHits) {
                messageList.add(HookFilter.formatModuleHit((XposedModuleHit) hit));
            }
        }
        if (messageList.isEmpty()) {
            messageList.add("包名: 未发现");
        }
        MessageList findings = DetectionUtils.freezeList(messageList);
        Map evidence;
        // Evidence holds only the nonzero counters, as strings; without hits it is the shared
        // empty map.
        if (hasHits) {
            BootParams bootParams = new BootParams();
            if (count > 0) {
                bootParams.put("package_hits", String.valueOf(count));
            }
            if (!moduleHits.isEmpty()) {
                bootParams.put("xposed_module_hits", String.valueOf(moduleHits.size()));
            }
            evidence = bootParams.build();
        } else {
            evidence = EmptyMaps.instance;
        }
        // The second item receives the digests collected from the same enumeration as the package
        // names.
        return ListUtils2.listOf(
                new DetectionItem("game_package_scan", category, "检测到可疑应用", "按风险名单核对已安装应用，展开查看命中明细", detectionStatus, finalSeverity, findings, evidence, CauseCategory.THIRD_PARTY),
                SignatureChecker.checkSignatures(snapshot.signatures)
        );
    }

    /** The game scan's package check. */
    public static java.util.List<app.model.DetectionItem> detect() {
        // Delegates directly, so both returned items come from a single enumeration.
        return scanSuspiciousApps();
    }
}
