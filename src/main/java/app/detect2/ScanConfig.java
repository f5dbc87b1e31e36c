package app.detect2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Settings of the residue and zero-width scan (ScanTaskRunner kind 18) and the reader of the native
 * scan's report.
 */
public final class ScanConfig {
    public static final ScanConfig INSTANCE = new ScanConfig();

    /** Shared storage root walked for .sh scripts. */
    public static final String externalRoot = "/sdcard";
    public static final List scanPaths = Collections.singletonList(externalRoot);

    /** Directories under Android/ listed from Java: name and label. */
    public static final List androidDirs = w1.m_2.Y(new v1.d_2[]{new v1.d_2("data", "Android/data"), new v1.d_2("obb", "Android/obb"), new v1.d_2("media", "Android/media")});

    /** Package names the zero-width scan looks for: the root, hook, hide and game tool lists. */
    public static final Set suspiciousNames;

    /** Ids this scan leaves out of its result; the code names none. */
    public static final Set excludedIds = Collections.emptySet();

    static {
        LinkedHashSet names = new LinkedHashSet();
        names.addAll(PackageScanner.rootPackages);
        names.addAll(PackageScanner.hookPackages);
        names.addAll(PackageScanner.hidePackages);
        names.addAll(PackageScanner.gameToolPackages);
        suspiciousNames = names;
    }

    /**
     * Reads the native report, one record a line with fields split by '|': PATH|name|state|listed|
     * entries|scripts|truncated(0/1), MODULES|state|count, MODULE|name, BLACKLIST|package,
     * ENTRY|name, TOTAL|listed|resolved, ERROR|message. Unknown records are skipped; what the report
     * leaves out stays at nothing read (ERROR states), so it never reads as clean.
     */
    public static ZeroWidthScanResult fromNative(String report) {
        Map pathStates = new LinkedHashMap();
        List modules = new ArrayList();
        List blacklist = new ArrayList();
        List entries = new ArrayList();
        PathState moduleState = PathState.ERROR;
        int moduleCount = 0, listedTotal = 0, resolvedTotal = 0;
        String error = null;
        for (String line : (report == null ? "" : report).split("\n")) {
            String[] f = line.trim().split("\\|", -1);
            try {
                switch (f[0]) {
                    case "PATH":
                        pathStates.put(f[1], new PathScanResult(PathState.valueOf(f[2]), Integer.parseInt(f[3]), Integer.parseInt(f[4]), Integer.parseInt(f[5]), f[6].equals("1")));
                        break;
                    case "MODULES":
                        moduleState = PathState.valueOf(f[1]);
                        moduleCount = Integer.parseInt(f[2]);
                        break;
                    case "MODULE":
                        modules.add(f[1]);
                        break;
                    case "BLACKLIST":
                        blacklist.add(f[1]);
                        break;
                    case "ENTRY":
                        entries.add(f[1]);
                        break;
                    case "TOTAL":
                        listedTotal = Integer.parseInt(f[1]);
                        resolvedTotal = Integer.parseInt(f[2]);
                        break;
                    case "ERROR":
                        error = f[1];
                        break;
                    default:
                        break;
                }
            } catch (RuntimeException malformed) {
                error = "协议校验失败: " + line;
            }
        }
        return new ZeroWidthScanResult(report == null || error != null, pathStates, modules, moduleCount, moduleState, blacklist, listedTotal, resolvedTotal, entries, error);
    }
}
