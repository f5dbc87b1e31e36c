/*
 * Provides a static list of 32 filesystem paths under /data/adb, /data/local, /sbin, /su and
 * /sys/module, plus a helper that maps an integer sample to a three-state Boolean.
 */
package com.evvilio.detect.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Root 框架相关的常见文件路径。
 */
public abstract class RootPathCatalog {

    /**
     * Some entries lie inside others, such as /data/adb/modules and
     * /data/adb/modules/tricky_store, so a check over the list can report both a parent and its
     * child.
     */
    public static final List<String> ROOT_PATHS = CollectionsKt.listOf(new String[]{
            "/data/adb/ksu",
            "/data/adb/ksu/bin",
            "/data/adb/ksu/modules",
            "/data/adb/apd",
            "/data/adb/ap",
            "/data/adb/ap/bin",
            "/data/adb/apatch",
            "/data/adb/magisk",
            "/data/adb/magisk/magiskd",
            "/data/adb/modules",
            "/data/adb/modules/zygisk_lsposed",
            "/data/adb/lspd",
            "/data/adb/modules/tricky_store",
            "/data/adb/tricky_store",
            "/data/adb/service.d",
            "/data/adb/post-fs-data.d",
            "/sbin/.magisk",
            "/data/local/tmp/resetprop",
            "/data/local/tmp/mount_mask",
            "/data/local/tmp/mount_mark",
            "/data/local/tmp/simpleHook",
            "/data/local/tmp/luckys",
            "/data/local/tmp/scriptTMP",
            "/data/local/bin",
            "/data/local/xbin",
            "/su/bin",
            "/sys/module/kernelsu",
            "/sys/module/apatch",
            "/sys/module/kpatch",
            "/sys/module/sukisu",
            "/sys/module/sukisu_ultra",
            "/sys/module/susfs"
    });

    /** 0 → false，1 → true，其余 → null。 */
    public static final Boolean toTriState(int sample) {
        // Only exactly 0 and 1 map to a Boolean. For example, 2 or -1 return null, so any other
        // sample stays distinct from false.
        if (sample != 0) {
            return sample != 1 ? null : Boolean.valueOf(true);
        } else {
            return Boolean.valueOf(false);
        }
    }
}
