/*
 * Loads the mapledetect native library once and exposes its checks as native methods on one shared
 * instance, each returning a String built by native code. isAvailable reports whether loading
 * succeeded, and callers need to check it first, because calling any native method here without
 * the library throws UnsatisfiedLinkError.
 */
package com.evvilio.detect.core;

public final class NativeBridge {
    public static final NativeBridge INSTANCE = new NativeBridge();
    /**
     * Written only by the static initializer; it stays false unless loadLibrary returned normally.
     */
    private static boolean isAvailable;

    static {
        // Runs once at class initialization, so every caller sees the same load result; only
        // UnsatisfiedLinkError is caught, leaving the class usable with isAvailable false.
        try {
            System.loadLibrary("mapledetect");
            isAvailable = true;
        } catch (UnsatisfiedLinkError e) {
            // Library missing: the native checks stay unavailable.
        }
    }

    /**
     * Private, so INSTANCE is the only object.
     */
    private NativeBridge() {
    }

    public final boolean isAvailable() {
        return isAvailable;
    }

    public final native String nativeCheckAnonymousExec();

    public final native String nativeCheckDlIteratePhdr();

    public final native String nativeCheckDuckRuntime();

    public final native String nativeCheckFilesystems();

    public final native String nativeCheckInlineHooks();

    public final native String nativeCheckKernelModules();

    public final native String nativeCheckLdLibraryPath();

    public final native String nativeCheckMemfd();

    public final native String nativeCheckSelinuxPolicy();

    public final native String nativeCheckSelinuxState();

    public final native String nativeCheckSignalHandlers();

    public final native String nativeCheckSuPaths();

    public final native String nativeCheckTracerPid();

    public final native String nativeCheckZygiskFds();

    public final native String nativeEnumerateVulkanDevices();

    /**
     * One of only four methods here that take arguments from Java; the rest take none.
     */
    public final native String nativeFindSystemClass(String className);

    public final native String nativeParseCmdline();

    public final native String nativeProbeAceEnvironment();

    public final native String nativeProbeAvcLookup();

    public final native String nativeProbeBinderIoctlParity();

    public final native String nativeProbeDevptsLabels();

    public final native String nativeProbeEgl();

    public final native String nativeProbeHardwareBreakpoints();

    public final native String nativeProbeJniTableSource();

    public final native String nativeProbeNetlinkDiag();

    public final native String nativeProbePathQuorum();

    public final native String nativeProbeRootPaths();

    public final native String nativeProbeRootSyscallTiming();

    public final native String nativeProbeSelfGuardParity();

    public final native String nativeProbeSidtabConsistency();

    public final native String nativeProbeSusfsUidHook();

    public final native String nativeProbeZeroWidthScan(String host);

    public final native String nativeQuerySystemServices(String serviceName);

    public final native String nativeReadAllProperties();

    public final native String nativeReadAuxv();

    public final native String nativeReadCpuInfo();

    public final native String nativeReadCpuTopology();

    public final native String nativeReadDeviceProperties();

    public final native String nativeReadGpuInfo();

    public final native String nativeReadKernelClockNs();

    public final native String nativeReadPifProperties();

    public final native String nativeReadProperties();

    public final native String nativeScanCrossProcessMemory(String target, int pid);

    public final native String nativeScanMaps();

    public final native String nativeScanMountinfo();

    public final native String nativeScanMounts();

    public final native String nativeScanProcForRoot();

    public final native String nativeScanRuntimeInjection();

    public final native String nativeSnapshotSelfSockets();

    public final native String nativeSnapshotUnlockFreeEvidence();
}
