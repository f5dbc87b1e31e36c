/*
 * Holds three constant lookup lists: system locations, su and related binary paths, and
 * per-partition build-fingerprint property keys.
 */
package app.detect3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ProbeTables {

    /**
     * Mixes directories and single files across the system, vendor, product, system_ext and odm
     * partitions, plus /apex.
     */
    public static final List systemPaths = CollectionsKt.listOf(
            "/system/bin", "/system/framework", "/system/lib64",
            "/system/etc", "/system/bin/app_process64", "/system/framework/framework.jar",
            "/vendor/etc", "/product/etc", "/system_ext/etc", "/odm/etc", "/apex"
    );

    /**
     * Covers su and related tool names on read-only partitions, under /sbin and /debug_ramdisk,
     * and under /data/local; the list order is preserved.
     */
    public static final List suBinaryPaths = CollectionsKt.listOf(
            "/system/bin/su", "/system/xbin/su", "/system/sbin/su", "/sbin/su",
            "/vendor/bin/su", "/odm/bin/su", "/su/bin/su",
            "/system/bin/.ext/su", "/system/bin/.ext/.su", "/system/bin/failsafe/su",
            "/system/bin/daemonsu", "/system/xbin/daemonsu",
            "/system/xbin/mu", "/system/bin/magisk", "/system/bin/magiskinit",
            "/system/bin/ksud", "/system/bin/apd", "/sbin/magisk", "/sbin/.magisk",
            "/debug_ramdisk/su", "/debug_ramdisk/magisk", "/debug_ramdisk/ksu",
            "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/system/usr/we-need-root/su-backup"
    );

    /**
     * One fingerprint key per partition; the plain ro.build.fingerprint key is not included.
     */
    public static final List fingerprintKeys = CollectionsKt.listOf(
            "ro.vendor.build.fingerprint", "ro.system.build.fingerprint",
            "ro.odm.build.fingerprint", "ro.product.build.fingerprint",
            "ro.bootimage.build.fingerprint", "ro.system_ext.build.fingerprint"
    );
}
