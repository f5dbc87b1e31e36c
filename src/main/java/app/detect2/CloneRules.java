/*
 * Holds fixed tables of Android package-name strings and package/class-name pairs, plus one helper
 * that decides whether enough listed packages are visible and at least one of them is a system
 * package. The tables are public static constants built once when the class loads.
 * findEnabledPackage reads only its arguments. It looks each candidate up in a map of visible
 * packages keyed by package name.
 */
package app.detect2;

import app.scan.ui.ListUtils2;
import app.scan.ui.ScanUiHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class CloneRules {
    /**
     * These package-name tables are public static constants built once at class load, so every
     * reader shares the same instances.
     */
    public static final Set ignoredPackages =
            ScanUiHelpers.setOf("", "com.bignox.app", "", "com.microvirt.memuime", "com.tencent.tiantian", "com.tencent.assistant", "com.bluestacks.appmart");
    public static final Set launcherPackages =
            ScanUiHelpers.setOf("com.cloud.launcher3", "com.cloud.smart.agent.service", "com.cloud.smart.sync.devices.yunji", "com.cloud.smart.sync.devices.info", "com.lanyun.launcher", "com.zcloud.launcher", "com.iotouch.launcher.yourpage", "com.cutecalculator.heart.clouds", "com.cph.networklocation", "", "", "", "ui.robot.rotatedonate");
    /**
     * Each ProcMapsChecks entry pairs a package name with a class-name string. Many entries reuse
     * the same dotted prefix, and the list keeps its written order.
     */
    public static final List cloneStubs =
            ListUtils2.listOf(new ProcMapsChecks("com.iplay.assistant", "com.lody.virtual.client.stub."), new ProcMapsChecks("", "com.lody.virtual.client.stub."), new ProcMapsChecks("com.qihoo.magicmutiple", "com.lody.virtual.client.stub."), new ProcMapsChecks("com.lbe.parallel.intl", "com.lbe.doubleagent.client.proxy.ActivityProxy"), new ProcMapsChecks("com.svm.proteinbox_multi", "com.lody.virtual.client.stub."), new ProcMapsChecks("", "com.lody.virtual.client.stub."), new ProcMapsChecks("", "com.lody.virtual.client.stub."), new ProcMapsChecks("", "com.lody.virtual.client.stub."), new ProcMapsChecks("", "com.lody.virtual.client.stub."), new ProcMapsChecks("", "com.lody.virtual.client.stub."), new ProcMapsChecks("com.excean.multi", "com.lody.virtual.client.stub."), new ProcMapsChecks("com.excean.parallel", "com.lody.virtual.client.stub."), new ProcMapsChecks("com.joke.chongya", "com.lody.virtual.client.stub."), new ProcMapsChecks("com.kongge", "com.lody.virtual.client.stub."), new ProcMapsChecks("com.sellapk.goapp", "com.lody.virtual.client.stub."), new ProcMapsChecks("com.vmos.app", "android.os.VmosForkAppManager"), new ProcMapsChecks("", "com.vmos.server.VmosManager"), new ProcMapsChecks("", "com.lody.virtual.client.stub."), new ProcMapsChecks("", "com.lody.virtual.client.stub."), new ProcMapsChecks("info.red.virtual", "com.google.virtual.client.stub.ShadowActivity"), new ProcMapsChecks("com.app.hider.master.pro.cn", "com.morgoo.droidplugin.stub.ActivityProxy"));
    public static final I1.r_2 fallbackMarker = new I1.r_2("");
    public static final Set gameAppPackages =
            ScanUiHelpers.setOf("com.bayviewtech.game.roach", "com.bdkj.LightningGameRental", "com.bige0.shadowsocksr", "", "com.cyjh.mobileanjian", "", "com.dragon.android.pandaspace", "com.excelliance.dualaid", "", "com.fobwifi.transocks", "com.github.shadowsocks", "com.gmd.speedtime", "com.google.android.gapid.arm64-v8a", "com.google.android.gapid.armeabi-v7a", "", "com.huluxia.gametools", "", "com.ijinshan.duba", "com.jbbl.handjingling", "", "", "com.kascend.chushou.lu", "com.keramidas.TitaniumBackup", "", "com.leifeng.gametools", "com.m4399.gamecenter.shell", "com.meta.box", "", "", "", "com.playgame.havefun", "com.powervr.carbon.payload", "com.proximabeta.mf.uamo", "com.pspace.vandroid", "com.quxing.fenshen", "com.ramdroid.appquarantine", "com.saitesoft.gamecheater", "", "com.speed.chick", "com.steady.autosimulate", "com.tgp.autologin", "", "", "", "com.wanhaoba520.app", "", "com.xi.quickgame.mi", "", "com.xiongmaoxia.gameassistant", "", "", "", "com.zachspong.temprootremovejb", "com.zhanghaodaren.m_wzz", "", "com.zx.a2_quickfox", "org.renderdoc.renderdoccmd.arm32", "org.renderdoc.renderdoccmd.arm64", "org.sbtools.gamespeed", "org.sbtools.master", "");

    // Returns result when at least minCount candidates are visible and one of them is a system package.
    public static final String findEnabledPackage(LinkedHashMap visiblePackages, String result, Set candidates, int minCount) {
        // Candidates are probed in the set's iteration order. Only names found in visiblePackages
        // are collected, so found never holds nulls.
        Iterable candidateNames = (Iterable) candidates;
        ArrayList found = new ArrayList();
        for (Object name : candidateNames) {
            VisiblePackage visiblePackage = (VisiblePackage) visiblePackages.get((String) name);
            if (visiblePackage != null) {
                found.add(visiblePackage);
            }
        }
        // The count threshold is checked before the system test. With minCount 2, candidates {a,
        // b, c} and only a visible, found has size 1 and the result is null even if a is a system
        // package.
        if (found.size() < minCount) return null;
        if (!found.isEmpty()) {
            Iterator iterator = found.iterator();
            while (iterator.hasNext()) {
                // Returns on the first system entry. For example, a visible but non-system and b
                // visible and system gives result once b is reached. With minCount 0 and nothing
                // visible, the loop is skipped and the method falls through to null.
                if (((VisiblePackage) iterator.next()).system) return result;
            }
        }
        return null;
    }
}
