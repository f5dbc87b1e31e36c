/*
 * Parses mountinfo-style text and matches paths and keywords against it. parseMountEntries turns
 * raw lines into MountInfoDevice records, and findMountEntry picks from such a list the entry
 * whose mount point covers a path most specifically. matchRootKeywords scans lowercased text for
 * ROOT_KEYWORDS and a "-dirty" tag. formatDeviceId renders a numeric device id in mountinfo's
 * major:minor form, and the other lists are fixed path and property constants.
 */
package app.detect3;

import app.detect.report.ReportUtils;
import app.lang.TextRegex;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.text.StringUtils;
import app.text.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class ProcParser {
    public static final List LOGD_PROPS = ListUtils2.listOf(new String[]{
            "persist.logd.size",
            "persist.logd.size.crash",
            "persist.logd.size.system",
            "persist.logd.size.main"
    });

    public static final List ENCORE_PATHS = ListUtils2.listOf(new String[]{
            "/dev/cpuset/AppOpt",
            "/data/encore/default_cpu_gov",
            "/data/encore/custom_default_cpu_gov",
            "/system/bin/encore_profiler",
            "/data/local/tmp/encore_logo.png",
            "/data/local/tmp/yshell"
    });

    public static final List ADB_PATHS = ListUtils2.listOf(new String[]{
            "/system/bin/adb",
            "/system/bin/fastboot",
            "/system/xbin/adb",
            "/system/xbin/fastboot"
    });

    public static final List PATH_HIDE_PROP = ReportUtils.singletonListOf("persist.chunqiu.path_hide");

    public static final List SYSTEM_PATHS = ListUtils2.listOf(new String[]{
            "/system/bin",
            "/system/framework",
            "/system/lib64",
            "/system/etc",
            "/system/bin/app_process64",
            "/system/bin/app_process32",
            "/system/framework/framework.jar",
            "/system/lib64/libandroid_runtime.so",
            "/system/etc/hosts",
            "",
            "/product/etc",
            "/vendor/etc",
            "/debug_ramdisk"
    });

    public static final TextRegex MOUNT_PATH_REGEX = new TextRegex("");

    /**
     * matchRootKeywords tests these against lowercased input, so an entry with uppercase letters
     * could never match.
     */
    public static final List ROOT_KEYWORDS = ListUtils2.listOf(new String[]{
            "kernelsu",
            "sukisu",
            "ksunext",
            "",
            "susfs",
            "apatch",
            "magisk"
    });

    /**
     * Returns an entry with the longest mount point covering path, or null when nothing covers it,
     * as with an empty list; path must be non-null since path.equals is called on it.
     */
    public static final MountInfoDevice findMountEntry(String path, List list) {
        List entries = list;

        ArrayList matching = new ArrayList();
        Iterator iter = entries.iterator();
        while (iter.hasNext()) {
            Object item = iter.next();
            String mountPoint = ((MountInfoDevice) item).mountPoint;
            boolean go = false;
            // A mount covers path when it is "/", equals path, or is a directory prefix of it;
            // trimming then re-adding the slash lets "/data" and "/data/" act alike and keeps
            // "/dat" from matching "/data/x".
            if ("/".equals(mountPoint)) {
                go = true;
            } else if (path.equals(mountPoint)) {
                go = true;
            } else if (StringUtils2.startsWith(path, StringUtils.trimEnd(mountPoint, '/') + "/", false)) {
                go = true;
            }
            if (go) {
                matching.add(item);
            }
        }

        // Walk the candidates from the last one; return the first that no longer covering mount shadows
        ListIterator rev = matching.listIterator(matching.size());
        while (rev.hasPrevious()) {
            MountInfoDevice cand = (MountInfoDevice) rev.previous();
            boolean breakNow = false;
            if (!entries.isEmpty()) {
                Iterator entryIter = entries.iterator();
                while (entryIter.hasNext()) {
                    MountInfoDevice entry = (MountInfoDevice) entryIter.next();
                    if (entry != cand) {
                        String otherMount = entry.mountPoint;
                        // Only a strictly longer covering mount rejects the candidate, so for
                        // "/data/adb/x" with "/", "/data" and "/data/adb" only "/data/adb"
                        // survives; two entries on the same point don't reject each other, and the
                        // reverse walk returns the later-listed one.
                        if (otherMount.length() > cand.mountPoint.length()
                                && (path.equals(otherMount)
                                    || StringUtils2.startsWith(path, StringUtils.trimEnd(otherMount, '/') + "/", false))) {
                            breakNow = true;
                            break;
                        }
                    }
                }
            }
            if (!breakNow) {
                return cand;
            }
        }
        return null;
    }

    /**
     * Returns matched keywords in ROOT_KEYWORDS order, then "-dirty" at most once; Locale.ROOT
     * keeps the lowercasing independent of the device locale.
     */
    public static final ArrayList matchRootKeywords(String source) {
        String lower = source.toLowerCase(Locale.ROOT);

        ArrayList matched = new ArrayList();
        Iterator keywordsIter = ROOT_KEYWORDS.iterator();
        while (keywordsIter.hasNext()) {
            Object kw = keywordsIter.next();
            if (StringUtils.contains(lower, (String) kw, false)) {
                matched.add(kw);
            }
        }

        ArrayList result = ListUtils.toMutableList(matched);
        // The tag counts only when followed by a word boundary, end of text or one of - + _ . so
        // "5.10-dirty" and "5.10-dirty+" match but "-dirtyness" does not.
        Pattern pattern = Pattern.compile("-dirty(\\b|$|[-+_.])");
        java.util.regex.Matcher matcher = pattern.matcher(lower);
        if (matcher.find()) {
            result.add("-dirty");
        }
        return result;
    }

    // Splits a Linux dev_t into "major:minor"
    public static final String formatDeviceId(long dev) {
        // Example: 0xFD00 gives major (0xFD00 >>> 8) & 0xFFF = 253 and minor 0, so "253:0"; the
        // other two terms matter only beyond a 12-bit major or 8-bit minor.
        long major = ((dev >>> 32) & 4294963200L) | ((dev >>> 8) & 4095);
        long minor = ((dev >>> 12) & 4294967040L) | (dev & 255);
        return major + ":" + minor;
    }

    /**
     * Lines that cannot be parsed are dropped, so the output keeps input order but may be shorter.
     */
    public static final ArrayList parseMountEntries(ArrayList list) {
        ArrayList out = new ArrayList();
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            String line = (String) iter.next();
            // " - " ends the variable-length optional fields, so the fields after it are found
            // from the separator, not a fixed index; idx + 3 below skips the separator itself.
            int idx = StringUtils.indexOf(line, " - ", 0, false, 6);
            MountInfoDevice entry = null;
            if (idx >= 0) {
                String left = line.substring(0, idx);
                String leftStr = StringUtils.trim(left).toString();
                List leftParts = StringUtils.split(leftStr, new char[]{}, 0, 6);
                // split the rest
                int after = idx + 3;
                String right = line.substring(after);
                String rightStr = StringUtils.trim(right).toString();
                List rightParts = StringUtils.split(rightStr, new char[]{}, 0, 6);

                if (leftParts.size() >= 5 && !rightParts.isEmpty()) {
                    // Index 2 is the major:minor device and index 4 the mount point, e.g. "36 35
                    // 98:0 /mnt1 /mnt2 ..." gives "98:0" and "/mnt2"; at least five left fields
                    // and a filesystem type are required.
                    String device = (String) leftParts.get(2);
                    String rawMountPoint = (String) leftParts.get(4);
                    TextRegex re = new TextRegex("");
                    String mountPoint = re.replace(rawMountPoint, ProbeFunction.OCTAL_CHAR_A);
                    String fsType = (String) rightParts.get(0);
                    // The source field is optional; with only a type after the separator an empty
                    // source is stored.
                    String source = (String) (1 <= ListUtils2.lastIndex(rightParts) ? rightParts.get(1) : "");
                    entry = new MountInfoDevice(device, mountPoint, fsType, source);
                }
            }
            if (entry != null) {
                out.add(entry);
            }
        }
        return out;
    }
}
