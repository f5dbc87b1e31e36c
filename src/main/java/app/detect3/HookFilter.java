/*
 * Judges stack-frame class names, file paths and package meta-data as signs of a hook framework
 * for the scanners. isHookClass matches package and class-name prefixes. isHookPath trims paths
 * into pieces and passes them to isHookName, which matches dot-bounded tokens. findXposedModules
 * walks installed applications for module meta-data, and formatModuleHit renders a hit. This app's
 * own package is excluded before any matching.
 */
package app.detect3;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.text.StringUtils;
import app.text.StringUtils2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class HookFilter {
    /**
     * Each prefix ends with a dot, so only classes inside these packages match, not packages that
     * merely share a leading name.
     */
    public static final List hookPackagePrefixes = ListUtils2.asList(
            "de.robv.android.xposed.",
            "org.lsposed.",
            "io.github.lsposed.",
            "io.github.libxposed.",
            "org.matrix.vector.",
            "com.swift.sandhook."
    );
    public static final List hookNameTokens = ListUtils2.asList(
            "",
            "org.lsposed",
            "com.lsposed",
            "io.github.lsposed",
            "lsposed",
            "liblspd",
            "",
            "xposed",
            "edxposed",
            "riru"
    );

    public static final boolean isHookClass(String str) {
        // This app's own classes never count as hook frames
        if (StringUtils2.startsWith(str, "com.evvilio.detect.", false)) {
            return false;
        }
        List list = hookPackagePrefixes;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (StringUtils2.startsWith(str, (String) it.next(), true)) {
                    return true;
                }
            }
        }
        return StringUtils2.startsWith(str, "Vector_", false) || StringUtils2.startsWith(str, "LSPHooker_", false) || StringUtils2.startsWith(str, "LLSPHooker_", false);
    }

    public static final boolean isHookPath(String str) {
        // Deleted files show a " (deleted)" suffix in link targets; it is removed and backslashes
        // become slashes before any check.
        String removeSuffix = StringUtils.removeSuffix(str, " (deleted)");
        String replace = removeSuffix.replace('\\', '/');
        Intrinsics.checkNotNullExpressionValue(replace, "replace(...)");
        // Paths belonging to this app itself are ignored
        if (StringUtils.contains(replace, "/com.evvilio.detect-", false) || StringUtils.contains(replace, "/com.evvilio.detect/", false)) {
            return false;
        }
        // Paths under the randomized app install directory test only two pieces: the fifth after
        // its first '-' and the last after its first '.'. A missing piece falls back to an empty
        // string.
        if (StringUtils2.startsWith(replace, "/data/app/~~", false)) {
            List split = StringUtils.split(replace, new char[0], 0, 6);
            String orNull = (String) ListUtils.getOrNull(4, split);
            String substringAfter = orNull != null ? StringUtils.substringAfter(orNull, '-') : null;
            if (substringAfter == null) {
                substringAfter = "";
            }
            String lastOrNull = (String) ListUtils.lastOrNull(split);
            String substringAfter2 = lastOrNull != null ? StringUtils.substringAfter(lastOrNull, '.') : null;
            if (substringAfter2 == null) {
                substringAfter2 = "";
            }
            return isHookName(substringAfter) || isHookName(substringAfter2);
        }
        // Other paths test every piece after its first '.', stopping at the first match.
        List split2 = StringUtils.split(replace, new char[0], 0, 6);
        if (!split2.isEmpty()) {
            Iterator it = split2.iterator();
            while (it.hasNext()) {
                if (isHookName(StringUtils.substringAfter((String) it.next(), '.'))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isHookName(String str) {
        // Lowercasing with Locale.ROOT keeps matching independent of the device language. A token
        // matches when it equals the whole string or sits between dot boundaries as a leading,
        // inner or trailing part. Example: "LSPosed" becomes "lsposed", which equals a token, so
        // the result is true.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        List<String> list = hookNameTokens;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (String str2 : list) {
                if (lowerCase.equals(str2) || StringUtils2.startsWith(lowerCase, str2 + ".", false) || StringUtils.contains((CharSequence) lowerCase, (CharSequence) ("." + str2 + "."), false) || StringUtils2.endsWith(lowerCase, "." + str2, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lists installed packages whose meta-data marks them as Xposed modules, or null on failure. */
    public static final ArrayList findXposedModules(PackageManager manager) {
        ArrayList result = null;
        try {
            Iterable installedApplications = manager.getInstalledApplications(PackageManager.GET_META_DATA);
            Intrinsics.checkNotNullExpressionValue(installedApplications, "getInstalledApplications(...)");
            ArrayList hits = new ArrayList();
            for (ApplicationInfo info : (Iterable<ApplicationInfo>) installedApplications) {
                BaseBundle metaData = info.metaData;
                XposedModuleHit hit;
                // Any one of the three meta-data keys is enough for a package to count.
                if (metaData == null || !metaData.containsKey("xposedmodule")
                        && !metaData.containsKey("xposedminversion") && !metaData.containsKey("xposeddescription")) {
                    hit = null;
                } else {
                    String packageName = info.packageName;
                    Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                    // The minimum version is read with get and toString so both string and numeric
                    // meta-data values work; an integer 82 becomes "82". A missing key gives "?".
                    Object minVersionValue = metaData.get("xposedminversion");
                    String minVersion;
                    if (minVersionValue == null || (minVersion = minVersionValue.toString()) == null) {
                        minVersion = "?";
                    }
                    // Bundle.getString gives null for a missing key or a non-string value; either
                    // becomes an empty description.
                    String description = metaData.getString("xposeddescription");
                    if (description == null) {
                        description = "";
                    }
                    hit = new XposedModuleHit(packageName, minVersion, description);
                }
                if (hit != null) {
                    hits.add(hit);
                }
            }
            result = hits;
        } catch (Exception unused) {
        }
        return result;
    }

    public static final String formatModuleHit(XposedModuleHit hit) {
        Intrinsics.checkNotNullParameter(hit, "hit");
        // Only the first 60 characters of the description are kept, bounding the length of each
        // report line.
        String description = StringUtils.take(60, hit.description);
        return "" + hit.packageName + "" + hit.minVersion + ", desc=" + description + ")";
    }
}
