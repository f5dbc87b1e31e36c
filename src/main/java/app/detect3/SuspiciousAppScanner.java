/*
 * Reads the installed package list and turns it into two report items: one for risky apps and one
 * for signatures. scanInstalledApps queries PackageManager once and builds a package-name to
 * versionName map, a low-count warning and signature digests, all carried together in a Triple. If
 * the query throws, every part except a fixed warning is null. The Xposed module lookup runs only
 * when the list was readable. buildAppsItem then checks every RiskGroup against the map, picks the
 * strongest matching group, and derives the status, severity, cause, report lines and evidence
 * counts.
 */
package app.detect3;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.detect.report.DetectionUtils;
import app.detect3.builder.ExtraMapBuilder;
import app.detect3.builder.ReportLines;
import app.detect3.tuple.MatchPair;
import app.model.Category;
import app.model.CauseCategory;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import kotlin.collections.CollectionsKt;
import app.scan.ui.EmptyList;
import app.scan.ui.EmptyMaps;
import app.scan.ui.ListUtils2;
import app.scan.ui.MapUtils;
import app.scan.ui.ScanUiHelpers;

import com.evvilio.detect.MapleApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All methods are static and the class has no instance fields, so INSTANCE carries no state.
 */
public final class SuspiciousAppScanner {
    public static final SuspiciousAppScanner INSTANCE = new SuspiciousAppScanner();
    /**
     * The order of the groups matters: report lines follow it, and among groups of equal severity
     * the earliest one supplies the item's severity and cause.
     */
    public static final List RISK_CATEGORIES = ListUtils2.asList(new RiskGroup[]{new RiskGroup("Root管理器", ScanUiHelpers.setOf(new String[]{"com.topjohnwu.magisk", "io.github.vvb2060.magisk", "me.weishu.kernelsu", "eu.chainfire.supersu", "com.koushikdutta.superuser", "com.rifsxd.ksunext", "com.sukisu.ultra", "me.bmax.apatch", "io.github.a13e300.ksuwebui", "com.zachspong.temprootremovejb", "com.zhiqupk.root.global"}), Severity.CRITICAL, CauseCategory.THIRD_PARTY), new RiskGroup("Hook框架", ScanUiHelpers.setOf(new String[]{"de.robv.android.xposed.installer", "org.lsposed.manager", "org.meowcat.edxposed.manager", "com.saurik.substrate", "re.frida.server", "org.lsposed.lspatch", "org.lsposed.lspd", "top.hookvip.pro", "me.simpleHook", "lin.xposed", "cn.kwaiching.hook", "vn.kwaiching.tao", "com.padi.hook.hookqq"}), Severity.CRITICAL, CauseCategory.PROTOCOL_VIOLATION), new RiskGroup("隐藏工具", ScanUiHelpers.setOf(new String[]{"com.tsng.hidemyapplist", "com.tsng.hidemyapplist.stub", "com.catchingnow.icebox", "me.piebridge.brevent", "cn.geektang.privacyspace", "github.tornaco.android.thanos", "nep.timeline.freezer", "cn.myflv.noactive", "cn.myflv.monitor.noactive", "com.hchen.appretention", "com.ramdroid.appquarantine"}), Severity.HIGH, CauseCategory.THIRD_PARTY), new RiskGroup("虚拟框架", ScanUiHelpers.setOf(new String[]{"com.lody.virtual", "io.va.exposed", "com.vphonegaga.titan", "com.vmos.pro", "com.vmos.alhc", "io.virtual"}), Severity.CRITICAL, CauseCategory.THIRD_PARTY), new RiskGroup("检测/改机工具", IntegrityToolPackages.TOOL_PACKAGES, Severity.CRITICAL, CauseCategory.THIRD_PARTY), new RiskGroup("ECA黑名单", ScanUiHelpers.setOf(new String[]{"com.dengshentech.dswz.rogplugin", "com.padtool.geekgamer.global", "com.geekwon.moyuplayer", "com.padtool.geekgamer", "com.baidu.thrgame", "com.hcetmwar.game", "com.rawmtech.game", "com.zjx.jyandroid", "com.rmhknd.upsw", "com.zz.a", "com.padtool.geekgamer.internal_measurement", "cn.android.x", "cn.aodlyric.xiaowine", "com.apocalua.run", "com.byyoung.setting", "com.coderstory.toolkit", "com.cshlolss.vipkill", "com.ddm.qute", "com.demo.serendipity", "com.didjdk.adbhelper", "com.dna.tools", "com.example.ourom", "com.fankes.enforcehighrefreshrate", "com.fankes.tsbattery", "com.fkzhang.wechatxposed", "com.fuck.android.rimet", "com.github.tianma8023.xposed.smscode", "com.hchen.switchfreeform", "com.houvven.impad", "com.kooritea.fcmfix", "com.lerist.fakelocation", "com.luckyzyx.luckytool", "com.modify.installer", "com.nnnen.plusne", "com.omarea.vtools", "com.qq.qcxm", "com.rkg.IAMRKG", "com.sevtinge.hyperceiler", "com.shatyuka.zhiliao", "com.silverlab.app.deviceidchanger.free", "com.suqi8.oshin", "com.syyf.quickpay", "com.tencent.JYNB", "com.tencent.jingshi", "com.termux", "com.twifucker.hachidori", "com.wei.vip", "com.wn.app.np", "com.xayah.databackup.foss", "com.yuanwofei.cardemulator.pro", "com.yxer.packageinstalles", "com.zhufucdev.motion_emulator", "dialog.box", "dknb.con", "dknb.coo8", "have.fun", "io.github.Retmon403.oppotheme", "io.github.qauxv", "kk.dk.anqu", "me.bingyue.IceCore", "me.gm.cleaner", "me.plusne", "me.teble.xposed.autodaily", "miko.client", "moe.fuqiuluo.portal", "name.monwf.customiuizer", "nep.timeline.re_telegram", "one.yufz.hmspush", "ru.maximoff.apktool", "top.bienvenido.saas.i18n", "top.sacz.timtool", "tornaco.apps.shortx.ext", "xzr.hkf", "xzr.konabess", "zako.zako.zako", "com.bayviewtech.game.roach", "com.bdkj.LightningGameRental", "com.bige0.shadowsocksr", "com.cyjh.gundam", "com.cyjh.mobileanjian", "com.daofeng.zuhaowan", "com.dragon.android.pandaspace", "com.excelliance.dualaid", "com.flamingo.xxrgplugin", "com.fobwifi.transocks", "com.github.shadowsocks", "com.gmd.speedtime", "com.google.android.gapid.arm64-v8a", "com.google.android.gapid.armeabi-v7a", "com.huang.hl", "com.huluxia.gametools", "com.ifengwoo.zyjdkj", "com.ijinshan.duba", "com.jbbl.handjingling", "com.jj.jiasu", "com.jym.mall", "com.kascend.chushou.lu", "com.keramidas.TitaniumBackup", "com.lbe.security", "com.leifeng.gametools", "com.m4399.gamecenter.shell", "com.meta.box", "com.mf.guagua.ttfwks", "com.muzhiwan.gamehelper", "com.paojiao.youxia", "com.playgame.havefun", "com.powervr.carbon.payload", "com.proximabeta.mf.uamo", "com.pspace.vandroid", "com.quxing.fenshen", "com.saitesoft.gamecheater", "com.smwl.x7market", "com.speed.chick", "com.steady.autosimulate", "com.tgp.autologin", "com.tsy.tsy", "com.uhaozu.app", "com.uhaozu.autoapp", "com.wanhaoba520.app", "com.xh.kancn", "com.xi.quickgame.mi", "com.xiaojianjian.sw.app", "com.xiongmaoxia.gameassistant", "com.xmcy.hykb", "com.yiqiang.xmaster", "com.yx.youxia", "com.zhanghaodaren.m_wzz", "com.zx.a2_quickfox", "org.renderdoc.renderdoccmd.arm32", "org.renderdoc.renderdoccmd.arm64", "org.sbtools.gamespeed", "org.sbtools.master", "pj.ishuaji.cheat"}), Severity.MEDIUM, CauseCategory.THIRD_PARTY)});

    /**
     * Always returns exactly two items, the apps item first and then the signatures item, whether
     * or not the package query succeeded.
     */
    public static List scanInstalledApps() {
        kotlin.Triple pair;
        try {
            MapleApplication context = MapleApplication.instance;
            PackageManager pm = ScanUiHelpers.getMapleApplication().getPackageManager();
            // The signing-certificate flag is requested so that each PackageInfo carries the
            // signing data that SignatureChecker.collectDigests reads from the same list.
            List installed = pm.getInstalledPackages(PackageManager.GET_SIGNING_CERTIFICATES);
            int capacity = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(installed, 10));
            // The capacity is floored at 16, so a short list still gets a default-sized table.
            // LinkedHashMap keeps the query order, and a repeated package name would keep the last
            // versionName.
            Map versions = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object element : installed) {
                PackageInfo info = (PackageInfo) element;
                versions.put(info.packageName, info.versionName);
            }
            // The threshold is strict. For example, 7 packages yields a warning containing "(7个)",
            // while 10 or more yields null.
            String warning = installed.size() < 10 ? "应用列表异常少(" + installed.size() + "个) - 可能受包可见性限制" : null;
            Map signatures = SignatureChecker.collectDigests(installed);
            pair = new kotlin.Triple(versions, warning, signatures);
        } catch (Exception e) {
            pair = new kotlin.Triple(null, "无法查询应用列表", null);
        }
        Map names = (Map) pair.component1();
        String listWarning = (String) pair.component2();
        Map digests = (Map) pair.component3();
        List xposedHits = null;
        // A null xposedHits is later reported as a failed metadata read. It stays null here when
        // the list was unreadable, and the same happens if findXposedModules returns null.
        if (names != null) {
            MapleApplication context2 = MapleApplication.instance;
            PackageManager pm2 = ScanUiHelpers.getMapleApplication().getPackageManager();
            xposedHits = HookFilter.findXposedModules(pm2);
        }
        List xposedHits2 = xposedHits;
        Severity severity = Severity.INFO;
        Status status = Status.SKIPPED;
        Category category = Category.APPS;
        // The unreadable case gets the same id, title and description as buildAppsItem, with
        // SKIPPED and INFO and a single explanatory line. listWarning is not used on this path.
        DetectionItem appsItem = names == null ? new DetectionItem("package_scan", category, "检测到可疑应用", "按风险名单核对已安装应用，展开查看命中明细", status, severity, DetectionUtils.singletonListOf("应用列表不可读，结果未知"), null, null, 384) : buildAppsItem(names, listWarning, xposedHits2);
        // Runs on both paths. On the failure path digests is null.
        DetectionItem signaturesItem = SignatureChecker.checkSignatures((LinkedHashMap) digests);
        return ListUtils2.asList(new DetectionItem[]{appsItem, signaturesItem});
    }

    // Matches the installed packages against every risk group and adds the Xposed module metadata hits.
    private static DetectionItem buildAppsItem(Map map, String screenWarning, List xposedHits) {
        Severity severity;
        RiskGroup topOf;
        Map names = map;
        List xposedHits2 = xposedHits;
        // byGroup holds one MatchPair per risk group in RISK_CATEGORIES order, even when a group
        // has no matches, so the report can list every group.
        List byGroup = new ArrayList(CollectionsKt.collectionSizeOrDefault(RISK_CATEGORIES, 10));
        for (Object item : RISK_CATEGORIES) {
            RiskGroup group = (RiskGroup) item;
            List matches = new ArrayList();
            Iterator it = group.packages.iterator();
            while (it.hasNext()) {
                String pkg = (String) it.next();
                // The lookup is an exact key check. A matched package with a null versionName gets
                // the placeholder, so "com.termux" becomes "com.termux (未知版本)".
                Map found = names.containsKey(pkg) ? names : null;
                String str = null;
                if (found != null) {
                    String version = (String) found.get(pkg);
                    if (version == null) {
                        version = "未知版本";
                    }
                    str = pkg + " (" + version + ")";
                }
                if (str != null) {
                    matches.add(str);
                }
            }
            byGroup.add(new MatchPair(group, matches));
        }
        // Only the groups with at least one match are kept in hits, and these alone drive the
        // severity, the cause and package_hits.
        List hits = new ArrayList();
        for (Object element : byGroup) {
            if (!((List) ((MatchPair) element).getSecond()).isEmpty()) {
                hits.add(element);
            }
        }
        List xposedHits3 = xposedHits2 == null ? EmptyList.INSTANCE : xposedHits2;
        // Xposed metadata hits count as findings even when no package group matched.
        boolean hasFindings = !hits.isEmpty() || !xposedHits3.isEmpty();
        // The first hit group with the highest severity wins.
        Iterator it2 = hits.iterator();
        // Picks the group with the highest severity by Severity's natural ordering. The comparison
        // is strict, so on a tie the earlier group stays. For example, if both the root-manager
        // and virtual-framework groups match at CRITICAL, the root-manager group is kept.
        if (!it2.hasNext()) {
            topOf = null;
        } else {
            MatchPair max = (MatchPair) it2.next();
            if (it2.hasNext()) {
                Severity maxSeverity = ((RiskGroup) max.getFirst()).severity;
                do {
                    MatchPair candidate = (MatchPair) it2.next();
                    Severity other = ((RiskGroup) candidate.getFirst()).severity;
                    if (maxSeverity.compareTo(other) < 0) {
                        maxSeverity = other;
                        max = candidate;
                    }
                } while (it2.hasNext());
            }
            topOf = (RiskGroup) max.getFirst();
        }
        RiskGroup topGroup = topOf;
        // Package matches alone give DETECTED even when the Xposed lookup failed. Without
        // findings, the status separates a completed lookup (NOT_DETECTED) from a skipped one
        // (SKIPPED).
        Status status = hasFindings ? Status.DETECTED : xposedHits2 != null ? Status.NOT_DETECTED : Status.SKIPPED;
        // Any Xposed module hit forces CRITICAL, overriding the top group's severity. With no
        // findings, SAFE or INFO again depends on whether the lookup ran.
        if (hasFindings && !xposedHits3.isEmpty()) {
            severity = Severity.CRITICAL;
        } else if (hasFindings && topGroup != null) {
            severity = topGroup.severity;
        } else if (hasFindings) {
            severity = Severity.MEDIUM;
        } else {
            severity = xposedHits2 != null ? Severity.SAFE : Severity.INFO;
        }
        Category category = Category.APPS;
        // The cause comes from the top group whenever one exists, even if the severity came from
        // Xposed hits. PROTOCOL_VIOLATION applies only when the Xposed hits are the sole findings.
        CauseCategory causeCategory = topGroup != null ? topGroup.causeCategory : !xposedHits3.isEmpty() ? CauseCategory.PROTOCOL_VIOLATION : CauseCategory.THIRD_PARTY;
        ReportLines lines = new ReportLines();
        // Each group contributes either one "not found" line or one line per match. The prefix is
        // "重要" for HIGH or above and "可疑" below that, so a MEDIUM group match reads "可疑: <label>:
        // pkg (version)".
        for (Object element : byGroup) {
            MatchPair matchPair2 = (MatchPair) element;
            RiskGroup group2 = (RiskGroup) matchPair2.getFirst();
            List list2 = (List) matchPair2.getSecond();
            if (list2.isEmpty()) {
                lines.add(group2.label + ": 未发现");
            } else {
                String prefix = group2.severity.compareTo(Severity.HIGH) >= 0 ? "重要" : "可疑";
                for (Object pkg2 : list2) {
                    lines.add(prefix + ": " + group2.label + ": " + pkg2);
                }
            }
        }
        // Each of the three Xposed states, failed, none and hits, always produces at least one
        // line, so the reader can tell a clean result from an unknown one.
        if (xposedHits2 == null) {
            lines.add("Xposed模块元数据: 读取失败，无法确认结果");
        } else if (xposedHits3.isEmpty()) {
            lines.add("Xposed模块元数据: 未发现(正常)");
        } else {
            for (Object hit : xposedHits3) {
                lines.add(HookFilter.formatModuleHit((XposedModuleHit) hit));
            }
        }
        // The low-count warning goes last, after all group and Xposed lines.
        String str3 = screenWarning;
        if (str3 != null) {
            lines.add(str3);
        }
        Map evidence;
        // The evidence keys are added only when their count is nonzero. For example, two
        // root-manager matches plus one blacklist match give package_hits "3", and
        // xposed_module_hits is left out when there are no module hits.
        if (hasFindings) {
            ExtraMapBuilder builder = new ExtraMapBuilder();
            if (!hits.isEmpty()) {
                int packageHits = 0;
                for (Object element : hits) {
                    packageHits += ((List) ((MatchPair) element).getSecond()).size();
                }
                builder.put("package_hits", String.valueOf(packageHits));
            }
            if (!xposedHits3.isEmpty()) {
                builder.put("xposed_module_hits", String.valueOf(xposedHits3.size()));
            }
            evidence = builder.build();
        } else {
            // With no findings the evidence is the shared empty map instead of a new builder
            // result.
            evidence = EmptyMaps.INSTANCE;
        }
        // Uses the same id, title and description as the skipped item, so both paths produce the
        // same identifiable entry and differ only in status, severity, lines, evidence and cause.
        return new DetectionItem("package_scan", category, "检测到可疑应用", "按风险名单核对已安装应用，展开查看命中明细", status, severity, DetectionUtils.freezeList(lines), evidence, causeCategory);
    }
}
