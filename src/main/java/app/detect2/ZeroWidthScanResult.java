package app.detect2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The native zero-width scan: path states by name ("adb", "android_root", "android_data",
 * "android_obb", "android_sandbox"), suspicious kernel modules, blacklisted data directories,
 * entry names and totals, and the error that stopped it (null when it ran).
 */
public final class ZeroWidthScanResult {
    public final boolean failed;
    public final Map pathStates;
    public final List suspiciousModules;
    public final int moduleCount;
    public final PathState moduleState;
    public final List blacklistDirs;
    public final int listedTotal;
    public final int resolvedTotal;
    public final List entryNames;
    public final String error;

    public ZeroWidthScanResult(boolean failed, Map pathStates, List suspiciousModules, int moduleCount, PathState moduleState,
                               List blacklistDirs, int listedTotal, int resolvedTotal, List entryNames, String error) {
        this.failed = failed;
        this.pathStates = pathStates;
        this.suspiciousModules = suspiciousModules;
        this.moduleCount = moduleCount;
        this.moduleState = moduleState;
        this.blacklistDirs = blacklistDirs;
        this.listedTotal = listedTotal;
        this.resolvedTotal = resolvedTotal;
        this.entryNames = entryNames;
        this.error = error;
    }

    /** Bits 1 to 8 of defaults leave those values at nothing found (empty, 0, ERROR). */
    public ZeroWidthScanResult(boolean failed, Map pathStates, List suspiciousModules, int moduleCount, PathState moduleState,
                               List blacklistDirs, int listedTotal, int resolvedTotal, List entryNames, String error, int defaults) {
        this(failed,
                (defaults & 2) != 0 ? Collections.emptyMap() : pathStates,
                (defaults & 4) != 0 ? Collections.emptyList() : suspiciousModules,
                (defaults & 8) != 0 ? 0 : moduleCount,
                (defaults & 16) != 0 ? PathState.ERROR : moduleState,
                (defaults & 32) != 0 ? Collections.emptyList() : blacklistDirs,
                (defaults & 64) != 0 ? 0 : listedTotal,
                (defaults & 128) != 0 ? 0 : resolvedTotal,
                (defaults & 256) != 0 ? Collections.emptyList() : entryNames,
                error);
    }
}
