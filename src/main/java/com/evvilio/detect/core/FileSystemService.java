package com.evvilio.detect.core;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Pair;
import java.io.FileDescriptor;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;

/** The selinuxfs interfaces the policy oracle queries: access decisions, context validity, status page. */
public final class FileSystemService {
    /** Mount point of selinuxfs. */
    public static final Path root = Paths.get("/sys/fs/selinux");
    /** Resolved class index and permission bit per "class:permission". */
    public static final HashMap<String, Pair<Integer, Integer>> cache = new HashMap<>();

    private FileSystemService() {
    }

    /**
     * Asks the kernel's access interface for the decision on (scon, tcon, tclass). The answer's
     * fields are allowed, decided, auditallow, auditdeny (hex), seqno and flags.
     */
    public static String[] lookupContext(String scon, int tclass, String tcon) throws ErrnoException {
        String reply = transact(root.resolve("access").toString(), scon + " " + tcon + " " + tclass);
        return reply.trim().split("\\s+");
    }

    /** Whether the loaded policy knows the security context (the kernel rejects unknown ones with EINVAL). */
    public static boolean hasLabel(String context) {
        try {
            transact(root.resolve("context").toString(), context);
            return true;
        } catch (ErrnoException e) {
            if (e.errno != OsConstants.EINVAL) {
                throw new IllegalStateException(e);
            }
            return false;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The five 32-bit fields of the status page (version, sequence, enforcing, policyload, deny_unknown), or null. */
    public static int[] statusPage() {
        try (RandomAccessFile file = new RandomAccessFile(root.resolve("status").toFile(), "r")) {
            byte[] bytes = new byte[20];
            file.readFully(bytes);
            int[] page = new int[5];
            for (int i = 0; i < 5; i++) {
                page[i] = (bytes[i * 4] & 0xFF) | (bytes[i * 4 + 1] & 0xFF) << 8 | (bytes[i * 4 + 2] & 0xFF) << 16 | (bytes[i * 4 + 3] & 0xFF) << 24;
            }
            return page;
        } catch (Throwable e) {
            return null;
        }
    }

    /** selinuxfs transaction file: one write of the request, then the reply is read from the same descriptor. */
    private static String transact(String path, String request) throws ErrnoException {
        FileDescriptor fd = Os.open(path, OsConstants.O_RDWR, 0);
        try {
            byte[] out = request.getBytes(StandardCharsets.UTF_8);
            Os.write(fd, out, 0, out.length);
            byte[] in = new byte[256];
            int n = Os.read(fd, in, 0, in.length);
            return new String(in, 0, Math.max(n, 0), StandardCharsets.UTF_8);
        } catch (java.io.InterruptedIOException e) {
            throw new RuntimeException(e);
        } finally {
            Os.close(fd);
        }
    }
}
