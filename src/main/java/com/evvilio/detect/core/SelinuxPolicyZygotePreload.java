package com.evvilio.detect.core;

import android.app.ZygotePreload;
import android.content.pm.ApplicationInfo;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs the SELinux policy probes from the app zygote's doPreload and caches
 * the results for SelinuxPolicyOracleService.
 */
public final class SelinuxPolicyZygotePreload implements ZygotePreload {
    private static volatile String avcResult;
    private static volatile String sidtabResult;

    /**
     * Either an {@code ERROR|...} marker or
     * {@code verdict|statusPage|pageEqual|sidMatch} ({@code "?"} for a part
     * that could not be determined).
     */
    static String result = "ERROR|PRELOAD";

    static {
        try {
            Log.i("MapleProbe", "preload: class loaded");
        } catch (Throwable ignored) {
        }
    }

    /**
     * Result of the native AVC lookup probe run in the zygote. Empty until
     * the preload ran.
     */
    public static String avcProbe() {
        String service = avcResult;
        return service == null ? "" : service;
    }

    /**
     * Result of the native sidtab consistency probe run in the zygote. Empty
     * until the preload ran.
     */
    public static String sidtabProbe() {
        String service = sidtabResult;
        return service == null ? "" : service;
    }

    @Override
    public void doPreload(ApplicationInfo appInfo) {
        // Probes run only when the zygote's uid matches the app's. On a mismatch the native probes
        // are skipped as well.
        if (appInfo == null || Os.getuid() != appInfo.uid) {
            result = "ERROR|UID";
            return;
        }
        // Any RuntimeException from inspect becomes ERROR|ORACLE, including wrapped IO and errno
        // failures and malformed numbers. The native probes still run afterwards.
        try {
            result = inspect();
        } catch (RuntimeException e) {
            result = "ERROR|ORACLE";
        }
        runAvcProbeInZygote();
    }

    /**
     * Runs the native AVC and sidtab probes, recording the exception type
     * when one fails.
     */
    private static void runAvcProbeInZygote() {
        // Each native probe is guarded separately, so a failing AVC probe does not stop the sidtab
        // probe.
        try {
            avcResult = NativeBridge.INSTANCE.nativeProbeAvcLookup();
        } catch (Throwable throwable) {
            avcResult = "AVC|ERROR|" + throwable.getClass().getSimpleName();
        }
        try {
            sidtabResult = NativeBridge.INSTANCE.nativeProbeSidtabConsistency();
        } catch (Throwable throwable) {
            sidtabResult = "SIDTAB|ERROR|" + throwable.getClass().getSimpleName();
        }
    }

    /**
     * Formats the five-field status page as a comma-separated list, or "?"
     * when it is unavailable.
     */
    private static String statusPageFields(int[] page) {
        // Example: {1,0,2,3,4} becomes "1,0,2,3,4". Null or any other length gives "?".
        if (page == null || page.length != 5) {
            return "?";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < page.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(page[i]);
        }
        return sb.toString();
    }
    private static String inspect() {
        Path root = FileSystemService.root;
        /* Only proceed when running in the app zygote context. */
        String ctx = "";
        try {
            // Reads this thread's SELinux context. A read failure leaves it empty, which fails the
            // prefix check below and returns ERROR|CONTEXT|.
            ctx = new String(Files.readAllBytes(Paths.get("/proc/self/task/" + Os.gettid() + "/attr/current"))).trim();
        } catch (IOException e) {
            ctx = "";
        }
        if (!ctx.startsWith("u:r:app_zygote:s0")) {
            return "ERROR|CONTEXT|" + ctx;
        }

        /*
         * Resolve and cache the process class index and the bit of its
         * setcurrent permission: 1 << (permission index - 1).
         */
        java.util.HashMap<String, android.util.Pair<Integer, Integer>> cache =
            FileSystemService.cache;
        // Cached under one key per process, so the class and permission files are parsed only
        // once.
        android.util.Pair<Integer, Integer> permPair = cache.get("process:setcurrent");
        if (permPair == null) {
            try {
                Path classPath = FileSystemService.root.resolve("class");
                Path processClass = classPath.resolve("process");
                int clazz = Integer.parseInt(new String(Files.readAllBytes(processClass.resolve("index"))).trim());

                Path permsDir = processClass.resolve("perms");
                int perm = Integer.parseInt(new String(Files.readAllBytes(permsDir.resolve("setcurrent"))).trim());
                // Permission indices count from 1: perm 5 gives mask 1 << 4 = 16. The subtraction
                // binds before the shift.
                permPair = android.util.Pair.create(clazz, 1 << perm - 1);
                cache.put("process:setcurrent", permPair);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        try {
            // Parsed as unsigned hex, so values with the top bit set, such as ffffffff, do not
            // overflow.
            int access = Integer.parseUnsignedInt(
                FileSystemService.lookupContext(
                    "u:r:app_zygote:s0",
                    permPair.first,
                    "u:r:app_zygote:s0")[0],
                16);
            // Every bit of the mask must be granted. A partial grant counts as no access.
            if ((access & permPair.second) != permPair.second) {
                return "ERROR|ACCESS";
            }
        } catch (ErrnoException e) {
            // EINVAL maps to ERROR|ACCESS. Any other errno escapes as a RuntimeException and ends
            // as ERROR|ORACLE.
            if (e.errno != OsConstants.EINVAL) {
                throw new RuntimeException(e);
            }
            return "ERROR|ACCESS";
        }

        /* Look up the labels of known root and hook frameworks. */
        List<String> out = new ArrayList<>();
        if (FileSystemService.hasLabel("u:r:magisk:s0")
            || FileSystemService.hasLabel("u:object_r:magisk_file:s0")) {
            out.add("MAGISK");
        }
        if (FileSystemService.hasLabel("u:r:ksu:s0")
            || FileSystemService.hasLabel("u:object_r:ksu_file:s0")) {
            out.add("KERNELSU");
        }
        if (FileSystemService.hasLabel("u:r:kp:s0")) {
            out.add("KERNELPATCH");
        }
        if (FileSystemService.hasLabel("u:object_r:xposed_data:s0")
            || FileSystemService.hasLabel("u:object_r:xposed_file:s0")) {
            out.add("XPOSED");
        }

        // Names appear in the fixed order tested above, e.g. DETECTED|MAGISK,XPOSED when both
        // labels exist.
        String verdict = out.isEmpty() ? "OK" : "DETECTED|" + String.join(",", out);

        /* Read the status page twice and compare the two reads. */
        int[] page = FileSystemService.statusPage();
        // A null first read gives "?". A null second read differs from a non-null first read and
        // gives "0".
        String pageEqual = page == null ? "?" : Arrays.equals(page, FileSystemService.statusPage()) ? "1" : "0";

        /* sidMatch: field 4 of the context lookup for the process class; "?" when it cannot be resolved. */
        int processClassIndex = -1;
        // The class index is read again rather than taken from the cache. Any failure keeps it at
        // -1, which leaves sidMatch at "?".
        try {
            Path classPath = FileSystemService.root.resolve("class");
            Path processClassDir = classPath.resolve("process");
            processClassIndex = Integer.parseInt(new String(Files.readAllBytes(processClassDir.resolve("index"))).trim());
        } catch (Throwable ignored) {
        }
        String sidMatch = "?";
        if (processClassIndex >= 0) {
            String[] line = null;
            try {
                line = FileSystemService.lookupContext(
                    "u:r:app_zygote:s0",
                    processClassIndex,
                    "u:r:app_zygote:s0");
            } catch (Throwable ignored) {
            }
            if (line != null) {
                // A lookup result with fewer than five fields throws out of inspect and ends as
                // ERROR|ORACLE.
                sidMatch = line[4];
            }
        }

        // Example with no labels found, no status page and no readable index: OK|?|?|?.
        return verdict + "|" + statusPageFields(page) + "|" + pageEqual + "|" + sidMatch;
    }
}
