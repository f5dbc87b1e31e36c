/*
 * Helpers for mount records and probe text. findMountFor picks the deepest mount point covering a
 * path, isSafeFingerprintPath checks the shape of a fingerprint string, and findValueAfter reads
 * an integer from the first "key:" line. The two marker collections are public constants that none
 * of these methods use.
 */
package com.evvilio.detect.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import I1.Intrinsics;

public abstract class MountUtils {
    /**
     * Fixed-order list of lowercase marker words.
     */
    public static final List hookMarkers = w1.m_2.Y(new String[]{"spoof", "pif", "pihook", "pixelprop", "hide", "ksu", "magisk", "apatch", "lsposed", "xposed", "tricky", "fake", "resetprop"});
    /**
     * Held as a set, so its members are distinct.
     */
    public static final Set ipcMarkers = w1.z.X(new String[]{"socket", "send", "recv", "reply", "ok", "partial"});

    /** Returns the mount with the longest mount point that contains path, the last one on ties. */
    public static final MountInfoRecord findMountFor(String path, ArrayList mounts) {
        Intrinsics.f(path, "path");
        // The path and every mount point go through the same Q0 call with '/'. An empty result
        // stands for the root "/".
        String normalizedPath = Q1.j_2.Q0(path, '/');
        if (normalizedPath.length() == 0) {
            normalizedPath = "/";
        }
        ArrayList candidates = new ArrayList();
        for (Object mount : mounts) {
            String mountPoint = Q1.j_2.Q0(((MountInfoRecord) mount).mountPoint, '/');
            if (mountPoint.length() == 0) {
                mountPoint = "/";
            }
            // The root mount covers every path. Any other mount must equal the path or prefix it
            // with a trailing slash, which keeps a mount at /data from covering /database.
            if (mountPoint.equals("/") || normalizedPath.equals(mountPoint) || Q1.r_2.h0(normalizedPath, mountPoint.concat("/"), false)) {
                candidates.add(mount);
            }
        }
        Iterator it = candidates.iterator();
        Integer longest;
        if (!it.hasNext()) {
            longest = null;
        } else {
            // Lengths are measured on the Q0 result. Finding no candidates leaves longest null,
            // and the method returns null.
            longest = Integer.valueOf(Q1.j_2.Q0(((MountInfoRecord) it.next()).mountPoint, '/').length());
            while (it.hasNext()) {
                Integer length = Integer.valueOf(Q1.j_2.Q0(((MountInfoRecord) it.next()).mountPoint, '/').length());
                if (longest.compareTo(length) < 0) {
                    longest = length;
                }
            }
        }
        Object next = null;
        if (longest != null) {
            int longestLength = longest.intValue();
            // The scan runs backwards, so the last candidate of the longest length wins. Example:
            // for /data/app with mounts "/", "/data" and "/data", the second "/data" is returned.
            ListIterator listIterator = candidates.listIterator(candidates.size());
            while (listIterator.hasPrevious()) {
                Object previous = listIterator.previous();
                if (Q1.j_2.Q0(((MountInfoRecord) previous).mountPoint, '/').length() == longestLength) {
                    next = previous;
                    break;
                }
            }
        }
        return (MountInfoRecord) next;
    }

    /** True when the fingerprint is empty, has fewer than four slashes or no colon. */
    public static final boolean isSafeFingerprintPath(String str) {
        // The string checked is the value returned by F.c_2.z.
        String fingerprint = F.c_2.z(str, "fingerprint", str);
        if (fingerprint.length() == 0) {
            return true;
        }
        int slashes = 0;
        for (int index = 0; index < fingerprint.length(); index++) {
            if (fingerprint.charAt(index) == '/') {
                slashes++;
            }
        }
        // Example: "a/b/c/d:e" has 3 slashes and returns true. "a/b/c/d/e:f" has 4 slashes and a
        // colon and returns false.
        if (slashes < 4) {
            return true;
        }
        return !Q1.j_2.k0(fingerprint, ':');
    }

    /** Parses the integer after "key:" on the first matching line, or null. */
    public static final Integer findValueAfter(String text, String key) {
        // Lines are taken in order, and the search stops at the first one that starts with key
        // followed by a colon, case-sensitively. Example: the key "Pid" matches "Pid: 42" but not
        // "TracerPid: 0".
        P1.c_2 lines = Q1.j_2.v0(text);
        Iterator it = ((P1.i_2) lines.b).iterator();
        String match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            String line = (String) lines.c.m(it.next());
            if (Q1.r_2.h0(line, key.concat(":"), false)) {
                match = line;
                break;
            }
        }
        if (match != null) {
            // The value is the text after the colon, which goes through O0 before Q1.q_2.Z
            // converts it. No matching line yields null.
            String value = Q1.j_2.O0(Q1.j_2.H0(match, ':')).toString();
            if (value != null) {
                return Q1.q_2.Z(value);
            }
        }
        return null;
    }
}
