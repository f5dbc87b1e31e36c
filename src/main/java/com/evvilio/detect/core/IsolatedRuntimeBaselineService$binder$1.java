/*
 * Implements the runtime injection baseline Binder inside an isolated process.
 * inspectPrivisolatedMounts walks the numeric entries under /proc, asks SocGpuAnalyzer for a
 * kernel root type per process and a root manager per mount, and hashes each readable mountinfo
 * into a SHA-256 whose distinct values are collected. It also counts each kind of failed read,
 * then hands the counts, the marker and the digest totals to SocGpuAnalyzer.buildSummaryLine.
 * snapshot returns the native runtime snapshot, or an empty string when the native bridge is
 * unavailable or returns nothing.
 */
package com.evvilio.detect.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IsolatedRuntimeBaselineService$binder$1 extends IRuntimeInjectionBaseline.Stub {
    @Override
    public String inspectPrivisolatedMounts() {
        try {
            MountScanStatus error = MountScanStatus.ERROR;
            // Refuses to scan outside an isolated process, reporting ERROR with marker
            // NOT_ISOLATED, zero counts, one expected digest and no digests.
            if (!android.os.Process.isIsolated()) {
                return SocGpuAnalyzer.buildSummaryLine(error, "NOT_ISOLATED", 0, 0, 0, 0, 0, 0, false, 1, 0);
            }

            long start = System.nanoTime();
            MountScanStatus clean = MountScanStatus.CLEAN;
            MountScanStatus mountMarker = MountScanStatus.MOUNT_MARKER;
            MountScanStatus selinuxContext = MountScanStatus.SELINUX_CONTEXT;
            // Distinct per-process mount digests; a set means processes with identical mount
            // tables add only one entry.
            HashSet digests = new HashSet();
            String marker = "NONE";
            MountScanStatus status = clean;
            int count = 0;
            int readableCount = 0;
            int selinuxHits = 0;
            int markerCount = 0;
            int portHits = 0;
            int pathHits = 0;
            // Starts from a baseline of one distinct mount view and is raised to 2 below when a
            // readable process passes the shared check.
            int expectedDigests = 1;
            boolean truncated = false;

            try {
                DirectoryStream<Path> stream = Files.newDirectoryStream(Paths.get("/proc"), new DirectoryFilter());
                Throwable failure = null;
                try {
                    // Names that are empty or contain any non-digit are skipped, so only
                    // process-id entries count toward the 4096 limit.
                    for (Path path : stream) {
                        String processId = path.getFileName().toString();
                        if (processId.length() == 0) {
                            continue;
                        }
                        boolean numeric = true;
                        for (int index = 0; index < processId.length(); index++) {
                            if (!Character.isDigit(processId.charAt(index))) {
                                numeric = false;
                                break;
                            }
                        }
                        if (!numeric) {
                            continue;
                        }

                        // Stop once 4096 processes were scanned or 3 seconds have passed.
                        if (count >= 4096 || System.nanoTime() - start >= 3000000000L) {
                            truncated = true;
                            break;
                        }
                        ++count;

                        // Once a kernel root type is found, no later process is checked for one; a
                        // find here also overrides an earlier mount marker. Example: one process
                        // yields a mount marker and a later process yields a kernel root type,
                        // leaving status SELINUX_CONTEXT with that type as the marker.
                        if (status != selinuxContext) {
                            String rootType = SocGpuAnalyzer.detectKernelRootType(path);
                            if (rootType != null) {
                                marker = rootType;
                                status = selinuxContext;
                            }
                        }

                        Path mountInfoPath = path.resolve("mountinfo");
                        Intrinsics.checkNotNullExpressionValue(mountInfoPath, "resolve(...)");
                        // start is passed along, the same origin the 3-second limit is measured
                        // from.
                        MountInfoResult result = SocGpuAnalyzer.readRecordsWithTimeout(mountInfoPath, start);
                        if (result instanceof Readable) {
                            ++readableCount;
                            // When this check against shared succeeds for a readable process, the
                            // expected number of distinct digests becomes 2 for the rest of the
                            // scan.
                            if (Q1.r_2.h0(((MountInfo) w1.l_2.r0(((Readable) result).mounts)).optional, "shared", false)) {
                                expectedDigests = 2;
                            }

                            // A fresh digest per process: each mount line is hashed as UTF-8
                            // followed by a newline byte (10), so identical mount tables give
                            // identical hashes.
                            MessageDigest digest = MessageDigest.getInstance("SHA-256");
                            for (MountInfo mount : (List<MountInfo>) w1.l_2.J0(((Readable) result).mounts)) {
                                String line = mount.describe();
                                // Root-manager detection runs only while status is neither
                                // mountMarker nor selinuxContext, so a later mount cannot replace
                                // a marker already found.
                                if (!w1.z.X(new MountScanStatus[]{mountMarker, selinuxContext}).contains(status)) {
                                    String magicMarker = SocGpuAnalyzer.detectRootManager(mount);
                                    if (magicMarker != null) {
                                        marker = magicMarker;
                                        status = mountMarker;
                                    }
                                }
                                Charset charset = StandardCharsets.UTF_8;
                                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                                byte[] bytes = line.getBytes(charset);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                digest.update(bytes);
                                digest.update((byte) 10);
                            }
                            byte[] hash = digest.digest();
                            Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
                            digests.add(w1.k_2.g0(hash, "", CheckSelector.hexByte));
                        } else if (result.equals(PermissionDenied.INSTANCE)) {
                            ++selinuxHits;
                        } else if (result.equals(PropertyEntry.INSTANCE)) {
                            ++markerCount;
                        } else if (result.equals(ReadError.INSTANCE)) {
                            ++portHits;
                        } else if (result.equals(InvalidData.INSTANCE)) {
                            ++pathHits;
                        } else if (result.equals(PortEntry.INSTANCE)) {
                            ++portHits;
                            truncated = true;
                            break;
                        }
                    }
                } catch (Throwable t) {
                    failure = t;
                    throw t;
                } finally {
                    // The stream and any recorded failure are handed to this call on both normal
                    // and failing exit.
                    a.a_2.l(stream, failure);
                }
            } catch (Exception e) {
                return SocGpuAnalyzer.buildSummaryLine(error, "PROC_IO", 0, 0, 0, 0, 0, 0, false, 1, 0);
            }

            // The final status is derived only when no marker was found. Example: a complete scan
            // with 5 readable processes and expectedDigests 1 gives CLEAN for 1 distinct digest
            // and HIDDEN_MOUNTS for 2; expectedDigests 2 with 1 digest, or any denied read, gives
            // INCOMPLETE.
            if (!w1.z.X(new MountScanStatus[]{mountMarker, selinuxContext}).contains(status)) {
                boolean complete = selinuxHits == 0 && portHits == 0 && pathHits == 0 && !truncated;
                // More distinct mountinfo digests than expected point to hidden mounts.
                status = complete && readableCount > 0 && digests.size() > expectedDigests ? MountScanStatus.HIDDEN_MOUNTS
                        : complete && readableCount > 0 && digests.size() == expectedDigests ? clean : MountScanStatus.INCOMPLETE;
            }
            return SocGpuAnalyzer.buildSummaryLine(status, marker, count, readableCount, selinuxHits, markerCount, portHits, pathHits, truncated, expectedDigests, digests.size());
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String snapshot() {
        String var1;
        if (NativeBridge.INSTANCE.isAvailable()) {
            // A null snapshot is mapped to an empty string, so this method never returns null.
            String result = RuntimeSnapshot.instance.awaitSnapshot(4_000L);
            var1 = result != null ? result : "";
        } else {
            var1 = "";
        }
        return var1;
    }

    // Rethrows checked exceptions that the interface does not declare.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
