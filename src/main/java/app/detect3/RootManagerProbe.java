/*
 * Builds two DetectionItems in the APPS category from PackageManager activity queries. The first
 * item comes from installed packages: each package except this app, up to 1500, gets an activity
 * lookup for the action formed as its name plus ".magica.LAUNCH". A package counts only when every
 * resolved handler is that same package. The second item comes from ROOT_MANAGER_KEYWORDS: each
 * keyword is tried as a URI scheme with a VIEW intent, and any keyword that resolves is counted.
 * Each item is DETECTED with CRITICAL severity, listing its findings and REMEDY_ADVICE, or
 * NOT_DETECTED with SAFE severity and a checked count. The package item becomes SKIPPED when the
 * package list cannot be read.
 */
package app.detect3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.detect.report.G_2;
import app.model.Category;
import app.model.CauseCategory;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import com.evvilio.detect.MapleApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RootManagerProbe {
    public static final RootManagerProbe INSTANCE = new RootManagerProbe();
    public static final List ROOT_MANAGER_KEYWORDS;
    public static final String REMEDY_ADVICE;

    public static List probeManagers() {
        MapleApplication app = MapleApplication.instance;
        Context appContext = MapleApplication.getInstance();
        PackageManager pm = appContext.getPackageManager();
        Object installed;
        try {
            Iterable installedPackages = pm.getInstalledPackages(0);
            I1.h_2.e(installedPackages, "getInstalledPackages(...)");
            ArrayList arrayList = new ArrayList<>();
            for (PackageInfo info : (Iterable<PackageInfo>) installedPackages) {
                String declaredManagerPkg = info.packageName;
                if (declaredManagerPkg != null) {
                    arrayList.add(declaredManagerPkg);
                }
            }
            installed = w1.l_2.m0(arrayList);
        } catch (Throwable th2) {
            installed = w1.z.y(th2);
        }
        List<String> packageNames = (List) (installed instanceof v1.e_2 ? null : installed);
        w1.u emptyMap = w1.u.a;
        Severity safe = Severity.SAFE;
        Severity critical = Severity.CRITICAL;
        Status notDetected = Status.NOT_DETECTED;
        Status detected = Status.DETECTED;
        CauseCategory source = CauseCategory.THIRD_PARTY;
        String remedyAdvice = REMEDY_ADVICE;
        DetectionItem derivedResult;
        if (packageNames != null) {
            ArrayList found = new ArrayList<>();
            int inspected = 0;
            for (String pkg : packageNames) {
                // inspected counts only packages that were actually queried. On a device with 2000
                // other packages, only the first 1500 in list order are checked.
                if (inspected >= 1500) {
                    break;
                }
                // This app's own package is neither queried nor counted.
                if (!I1.h_2.a(pkg, appContext.getPackageName())) {
                    inspected++;
                    Object queried;
                    try {
                        // For a package "com.example.app", the action queried is
                        // "com.example.app.magica.LAUNCH".
                        String str2 = pkg + ".magica.LAUNCH";
                        queried = pm.queryIntentActivities(new Intent(str2), 0);
                    } catch (Throwable th) {
                        queried = w1.z.y(th);
                    }
                    if (queried instanceof v1.e_2) {
                        queried = null;
                    }
                    List<ResolveInfo> matches = (List) queried;
                    // A failed query, which becomes null, and an empty result are treated alike,
                    // and the package is not counted.
                    if (matches != null && !matches.isEmpty()) {
                        ArrayList localMagicPackages = new ArrayList<>();
                        for (ResolveInfo item : matches) {
                            ActivityInfo activityInfo = item.activityInfo;
                            String declaredManagerPkg;
                            // A ResolveInfo without activityInfo adds no name, so matches of only
                            // that kind leave handledPackages empty and the package is not
                            // counted.
                            if (activityInfo != null) {
                                declaredManagerPkg = activityInfo.packageName;
                            } else {
                                declaredManagerPkg = null;
                            }
                            if (declaredManagerPkg != null) {
                                localMagicPackages.add(declaredManagerPkg);
                            }
                        }
                        List<String> handledPackages = w1.l_2.m0(localMagicPackages);
                        if (!handledPackages.isEmpty()) {
                            // only counted when the action is answered by the package itself
                            boolean actionFound = true;
                            // A single handler from another package clears the flag. Handlers
                            // [pkg] count, but [pkg, other] do not.
                            for (String externalPkg : handledPackages) {
                                if (!I1.h_2.a(externalPkg, pkg)) {
                                    actionFound = false;
                                    break;
                                }
                            }
                            if (actionFound) {
                                found.add("发现可响应对应管理入口的应用: " + pkg);
                            }
                        }
                    }
                }
            }
            // One qualifying package is enough for DETECTED.
            boolean actionChecked = !found.isEmpty();
            DetectionItem result = baseItem("root_manager_derived_action", "管理器派生入口探测");
            Status status = actionChecked ? detected : notDetected;
            Severity severity = actionChecked ? critical : safe;
            x1.a_2 evidence = new x1.a_2();
            if (actionChecked) {
                Iterator it = w1.l_2.L0(found, 16).iterator();
                while (it.hasNext()) {
                    evidence.add((String) it.next());
                }
                // The remedy line always comes after the listed findings.
                evidence.add(remedyAdvice);
            } else {
                evidence.add("\u5df2\u68c0\u67e5 " + inspected + " \u4e2a\u5e94\u7528\uff0c\u672a\u53d1\u73b0\u5f02\u5e38\u7ba1\u7406\u5165\u53e3");
            }
            // On detection the map stores the number of qualifying packages as a string, for
            // example "2".
            derivedResult = DetectionItem.copy$default(result, status, severity, G_2.u(evidence),
                    actionChecked ? F.c_2.q("root_manager_derived_action", String.valueOf(found.size())) : emptyMap, source, 15);
        } else {
            // The SKIPPED item has a null map and a single message line.
            derivedResult = DetectionItem.copy$default(baseItem("root_manager_derived_action", "管理器派生入口探测"),
                    Status.SKIPPED, Severity.INFO,
                    G_2.M("\u5e94\u7528\u5217\u8868\u4e0d\u53ef\u8bfb\uff0c\u7ed3\u679c\u672a\u77e5"), null, source, 143);
        }
        // The scheme pass runs even when the package list was unreadable, so the second item never
        // depends on the first.
        MapleApplication app2 = MapleApplication.instance;
        PackageManager schemePm = MapleApplication.getInstance().getPackageManager();
        ArrayList schemeFound = new ArrayList<>();
        Iterator keywordIter = ROOT_MANAGER_KEYWORDS.iterator();
        int schemeChecked = 0;
        while (keywordIter.hasNext()) {
            String keyword = (String) keywordIter.next();
            // The count goes up before the query, so failed lookups also count, and the checked
            // total always equals the keyword list size, which is 7.
            schemeChecked++;
            Object schemeQueried;
            try {
                Uri uri = Uri.parse(keyword + "://");
                schemeQueried = schemePm.queryIntentActivities(new Intent("android.intent.action.VIEW", uri), 0);
            } catch (Throwable schemeError) {
                schemeQueried = w1.z.y(schemeError);
            }
            if (schemeQueried instanceof v1.e_2) {
                schemeQueried = null;
            }
            List schemeMatches = (List) schemeQueried;
            // A keyword with no resolving activity is left out of the findings entirely.
            if (schemeMatches == null || schemeMatches.isEmpty()) {
                continue;
            }
            ArrayList packages = new ArrayList<>();
            ResolveInfo schemeResolved;
            for (Iterator it2 = schemeMatches.iterator(); it2.hasNext();) {
                schemeResolved = (ResolveInfo) it2.next();
                String scheme;
                if (schemeResolved.activityInfo != null) {
                    scheme = schemeResolved.activityInfo.packageName;
                } else {
                    scheme = null;
                }
                if (scheme != null) {
                    packages.add(scheme);
                }
            }
            List schemeHandlers = w1.l_2.m0(packages);
            StringBuilder msg = new StringBuilder();
            msg.append("\u53d1\u73b0\u54cd\u5e94 ");
            msg.append(keyword);
            msg.append(":// \u7684\u5e94\u7528");
            // A keyword whose matches all lack activityInfo is still recorded, just without
            // handler names after the colon.
            if (!schemeHandlers.isEmpty()) {
                msg.append(": ");
                msg.append(w1.l_2.x0(schemeHandlers, "\u3001", null, null, null, 62));
            }
            schemeFound.add(msg.toString());
        }
        boolean schemeDetected = !schemeFound.isEmpty();
        DetectionItem schemeResult = baseItem("root_manager_scheme", "管理器链接入口探测");
        Status schemeStatus = schemeDetected ? detected : notDetected;
        Severity schemeSeverity = schemeDetected ? critical : safe;
        x1.a_2 schemeEvidence = new x1.a_2();
        // The loop adds every scheme message first and REMEDY_ADVICE last.
        if (schemeDetected) {
            Iterator iter = schemeFound.iterator();
            while (true) {
                if (!iter.hasNext()) {
                    schemeEvidence.add(remedyAdvice);
                    break;
                }
                schemeEvidence.add((String) iter.next());
            }
        } else {
            schemeEvidence.add("\u5df2\u68c0\u67e5 " + schemeChecked + " \u4e2a\u94fe\u63a5\u65b9\u6848\uff0c\u672a\u53d1\u73b0\u54cd\u5e94\u65b9");
        }
        // The derived-action item always comes first and the scheme item second.
        return w1.m_2.Y(new DetectionItem[]{derivedResult,
                DetectionItem.copy$default(schemeResult, schemeStatus, schemeSeverity, G_2.u(schemeEvidence),
                        schemeDetected ? F.c_2.q("root_manager_scheme", String.valueOf(schemeFound.size())) : emptyMap, source, 15)});
    }

    /**
     * Fills in the id, the APPS category, the title and a fixed description. Status, severity and
     * the later fields stay null until a caller fills them through DetectionItem.copy$default, as
     * both pass builders do.
     */
    public static DetectionItem baseItem(String id, String title) {
        return new DetectionItem(id, Category.APPS, title,
                "\u6309\u5e94\u7528\u81ea\u8eab\u58f0\u660e\u7684\u7ba1\u7406\u5165\u53e3\u4e0e\u94fe\u63a5\u65b9\u6848\u63a2\u6d4b\uff0c\u4e0d\u4f9d\u8d56\u5305\u540d\u540d\u5355",
                null, null, null, null, null, 496);
    }

    static {
        ROOT_MANAGER_KEYWORDS = w1.m_2.Y(new String[]{"ksu", "kernelsu", "ksun", "sukisu", "apatch", "magica", "susfs"});
        REMEDY_ADVICE = "处置: 尝试更新Root管理器至最新CI版解决";
    }
}
