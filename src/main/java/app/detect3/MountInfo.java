/*
 * Reads the current process's mount table and returns, lowercased with Locale.ROOT, the filesystem
 * type of the entry ProcParser.findMountEntry picks for a path. KernelTraitsProbe compares such
 * types and tests them against perms.
 */
package app.detect3;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

public abstract class MountInfo {
    /**
     * Set of types that /data/local/tmp must belong to for the memory-backed trait to be TRUE.
     */
    public static final Set perms = w1.z.X(new String[]{"", "", ""});

    /**
     * Re-reads mountinfo on each call and returns null when reading or parsing throws, when no
     * entry matches, or when the entry has no type.
     */
    public static final String findMountOption(String path) {
        String fsType = null;
        ArrayList entries;
        try {
            entries = ProcParser.parseMountEntries(F1.b_2.V(new File("/proc/self/mountinfo")));
        } catch (Throwable th) {
            return fsType;
        }
        MountInfoDevice entry = ProcParser.findMountEntry(path, entries);
        if (entry != null) {
            String type = entry.fsType;
            if (type != null) {
                fsType = type.toLowerCase(Locale.ROOT);
                I1.h_2.e(fsType, "toLowerCase(...)");
            }
        }
        return fsType;
    }
}
