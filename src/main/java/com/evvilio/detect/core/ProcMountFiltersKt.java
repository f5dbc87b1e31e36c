package com.evvilio.detect.core;

import java.util.Arrays;
import java.util.List;

/** Field helpers for /proc/self/maps lines: the permission field, the mapped path, linker paths. */
public final class ProcMountFiltersKt {
    /** Paths the bionic linker is loaded from on a stock system. */
    public static final List<String> trustedPrefixes = Arrays.asList("/apex/com.android.runtime/", "/system/bin/",
            "/system/lib/", "/system/lib64/", "/bionic/");
    /** Kernel-provided pseudo mappings that name no file. */
    public static final List<String> ignoredMountNames = Arrays.asList("[vdso]", "[vvar]", "[vectors]", "[vsyscall]", "[stack]",
            "[heap]");

    private ProcMountFiltersKt() {
    }

    /** The second whitespace-separated field (the permissions of a maps line), or "". */
    public static String secondField(String line) {
        String[] f = line.trim().split("\\s+");
        return f.length > 1 ? f[1] : "";
    }

    /** The mapped path of a maps line: what follows address, perms, offset, device and inode; "" if none. */
    public static String stripLineFields(String line) {
        String[] f = line.trim().split("\\s+", 6);
        return f.length == 6 ? f[5].trim() : "";
    }

    /** Whether the path is the dynamic linker (linker or linker64). */
    public static boolean isLinkerPath(String path) {
        return path.endsWith("/linker") || path.endsWith("/linker64");
    }

    public static boolean isExecutableMapping(String line) {
        String perms = secondField(line);
        return perms.length() >= 3 && perms.charAt(2) == 'x';
    }
}
