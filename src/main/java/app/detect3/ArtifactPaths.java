/*
 * Holds the fixed path lists and the file-name pattern that ImageArtifactScanner reads:
 * directories to list, marker paths to inspect, library roots to pair and vendor hardware
 * directories.
 */
package app.detect3;

import java.util.List;

/**
 * Abstract and holding only static fields, so it serves as a namespace and is never created as an
 * object.
 */
public abstract class ArtifactPaths {

    /**
     * The scanner lists each directory here and compares its entries with x86 and x86_64. A
     * directory that can't be listed adds one to the skipped count and does not end the scan.
     */
    public static final List<String> systemDirs = w1.m_2.Y(new String[]{"/system/app", "/system/priv-app", "/system/framework", "/system/framework/oat", "/product/framework/oat", "/apex/com.android.art@319999900/javalib"});

    /**
     * Each path is inspected through its attributes, so directories such as power_supply are
     * checked the same way as files. All fifteen count as separate probes.
     */
    public static final List<String> imageArtifactFiles = w1.m_2.Y(new String[]{"/system/lib/power_supply", "/system/lib/power_supply/battery/uevent", "/apex/com.android.vndk.v31@1/lib64/libclang_rt.ubsan_standalone-x86_64-android.so", "/apex/com.android.vndk.v31@1/lib64/libclang_rt.scudo-x86_64-android.so", "/apex/com.android.media@319999900/etc/seccomp_policy/code_dump.x86_64.policy", "/apex/com.android.media@319999900/etc/seccomp_policy/crash_dump.x86_64.policy", "/init.android_x86.rc", "/init.android_x86_64.rc", "/init.intel.rc", "/fstab.intel", "/ueventd.intel.rc", "/fstab.android_x86_64", "/ueventd.android_x86_64.rc", "/vendor/etc/intel_prop.cfg", "/system/lib/firmware/intel/ipts/intel_desc.bin"});

    /**
     * These are bare library roots. The scanner appends _dl.so and _je.so and needs both files in
     * the same lib directory, for example libc_dl.so together with libc_je.so.
     */
    public static final List<String> nativeBridgeLibs = w1.m_2.Y(new String[]{"libaudioflinger", "libc", "libcameraservice", "libmedia", "libmediaplayerservice", "libstdc++"});

    public static final List<String> vendorHwDirs = w1.m_2.Y(new String[]{"/vendor/lib/hw", "/vendor/lib64/hw", "/vendor/lib/modules"});

    // 本地化按键字符映射文件名：Generic_<语言>.kcm
    public static final I1.r_2 kernelKeymapPattern = new I1.r_2("^Generic_.+\\.kcm$");
}
