/*
 * Looks through the file system for traces of an image ported from x86 hardware and builds one
 * emulator-category DetectionItem from them. collectArtifacts runs six probe families in turn.
 * Each family counts the locations it could read (probed) and could not read (skipped) and gathers
 * the paths it hit. An ABI check then decides whether x86 artifacts count as a hit. Families with
 * hits go into familySet and finding lines go into positive. Together with the probed and skipped
 * totals, they choose between DETECTED, NOT_DETECTED and SKIPPED.
 */
package app.detect3;

import android.os.Build;

import app.detect.report.ReportUtils;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Status;
import app.model.Severity;
import app.ui.HashUtil;
import layout.Formatter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/*
 * 移植镜像产物检测：按 x86 产物、native-bridge 双库、镜像标记文件、/boot 残留、
 * Intel 固件、本地化键位六族核验镜像是否被移植。
 */
public final class ImageArtifactScanner {

    /**
     * Shared instance. collectArtifacts itself is static and reads no instance state.
     */
    public static final ImageArtifactScanner INSTANCE = new ImageArtifactScanner();

    /**
     * Takes no input and keeps no state between calls, so each call reads the file system again
     * with every counter starting at zero.
     */
    public static List collectArtifacts() {
        ProbeState unknown = ProbeState.UNKNOWN;
        ArrayList<String> x86Hits = new ArrayList<>();
        int x86Probed = 0;
        int x86Skipped = 0;

        // 系统目录下名为 x86/x86_64 的产物目录
        for (String dirPath : ArtifactPaths.systemDirs) {
            File dir = new File(dirPath);
            Object listed;
            try {
                // File.list returns null for a directory that is missing or unreadable. A thrown
                // error is passed to w1.z.y, and a v1.e_2 result is also turned into null. Either
                // way hits ends up null and x86Skipped is incremented instead of x86Probed.
                listed = dir.list();
            } catch (Throwable e) {
                listed = w1.z.y(e);
            }
            if (listed instanceof v1.e_2) {
                listed = null;
            }

            String[] names = (String[]) listed;
            List<String> hits;
            if (names == null) {
                hits = null;
            } else {
                ArrayList<String> matches = new ArrayList<>();

                for (String name : names) {
                    if (I1.h_2.a(name, "x86") || I1.h_2.a(name, "x86_64")) {
                        matches.add(name);
                    }
                }

                hits = w1.l_2.J0(matches);
            }

            // Example: if two of the six system directories can't be listed and the other four
            // hold nothing that matches, x86Probed ends at 4, x86Skipped ends at 2 and x86Hits
            // stays empty.
            if (hits == null) {
                x86Skipped++;
            } else {
                x86Probed++;

                for (String h : hits) {
                    // Hits are stored as full paths, such as /system/framework/x86_64, so the
                    // report shows where each one was found.
                    x86Hits.add(dirPath + "/" + h);
                }
            }
        }

        // native-bridge 双库：同一库的 _dl.so 与 _je.so 成对存在
        ArrayList<String> bridgeHits = new ArrayList<>();
        int bridgeProbed = 0;
        int bridgeSkipped = 0;

        for (String libDir : w1.m_2.Y(new String[]{"/system/lib", "/system/lib64"})) {
            ArrayList<String> hits;
            Object listedRoot;
            try {
                listedRoot = new File(libDir).list();
            } catch (Throwable e) {
                listedRoot = w1.z.y(e);
            }
            if (listedRoot instanceof v1.e_2) {
                listedRoot = null;
            }

            String[] files = (String[]) listedRoot;
            if (files != null) {
                // A set gives fast lookups for the two suffixed names checked for each library
                // root.
                Set fileSet = w1.k_2.m0(files);
                hits = new ArrayList<>();

                for (String root : ArtifactPaths.nativeBridgeLibs) {
                    // Both halves must be present, so a lone libc_dl.so is not a hit.
                    if (fileSet.contains(root + "_dl.so") && fileSet.contains(root + "_je.so")) {
                        hits.add(root);
                    }
                }
            } else {
                hits = null;
            }

            if (hits == null) {
                bridgeSkipped++;
            } else {
                bridgeProbed++;

                for (String h : hits) {
                    // Both files are reported in one entry, for example
                    // /system/lib/libc_dl.so|_je.so.
                    bridgeHits.add(libDir + "/" + h + "_dl.so|_je.so");
                }
            }
        }

        // 移植镜像残留标记文件
        ArrayList<String> imageHits = new ArrayList<>();
        int imageProbed = 0;
        int imageSkipped = 0;

        for (String path : ArtifactPaths.imageArtifactFiles) {
            ProbeState st;
            try {
                Path p = Paths.get(path);
                // Reading the attributes tests whether the path exists without opening it.
                Files.readAttributes(p, BasicFileAttributes.class);
                st = ProbeState.PRESENT;
            } catch (NoSuchFileException e) {
                st = ProbeState.ABSENT;
            } catch (IOException | SecurityException e) {
                st = unknown;
            }

            // 序号 0：存在并记为命中；1：已探测未命中；2：无法探测
            int ordinal = st.ordinal();
            if (ordinal == 0) {
                imageProbed++;
                imageHits.add(path);
            } else if (ordinal == 1) {
                imageProbed++;
            } else if (ordinal == 2) {
                imageSkipped++;
            }
        }

        // /boot 下的常规文件残留
        Object listedBoot;
        try {
            // listFiles returns null when /boot is missing or unreadable, and that counts as one
            // skipped probe. An existing /boot that holds no regular files counts as probed and is
            // reported as clean.
            listedBoot = new File("/boot").listFiles();
        } catch (Throwable e) {
            listedBoot = w1.z.y(e);
        }

        File[] bootFiles = (File[]) (listedBoot instanceof v1.e_2 ? null : listedBoot);
        List<String> bootHits;
        if (bootFiles != null) {
            ArrayList<File> regularFiles = new ArrayList<>();

            for (File f : bootFiles) {
                // Subdirectories and other entries that are not regular files are ignored, so only
                // regular files count as leftovers.
                if (f.isFile()) {
                    regularFiles.add(f);
                }
            }

            ArrayList<String> paths = new ArrayList<>(w1.n_2.e0(regularFiles));
            for (File f : regularFiles) {
                paths.add(f.getAbsolutePath());
            }
            bootHits = paths;
        } else {
            bootHits = null;
        }

        // Intel 固件残留
        ArrayList<String> intelHits = new ArrayList<>();
        int intelProbed = 0;
        int intelSkipped = 0;

        for (String fwDir : ArtifactPaths.vendorHwDirs) {
            List<String> hits;
            Object listedFw;
            try {
                listedFw = new File(fwDir).list();
            } catch (Throwable e) {
                listedFw = w1.z.y(e);
            }
            if (listedFw instanceof v1.e_2) {
                listedFw = null;
            }

            String[] fwNames = (String[]) listedFw;
            if (fwNames == null) {
                hits = null;
            } else {
                ArrayList<String> matches = new ArrayList<>();

                for (String name : fwNames) {
                    if (Q1.j_2.j0(name, "intel", true) || Q1.r_2.h0(name, "snd-sof-", false)) {
                        matches.add(name);
                    }
                }

                hits = matches;
            }

            // Each of the three vendor directories adds to exactly one of intelProbed or
            // intelSkipped, so the two always sum to three.
            if (hits == null) {
                intelSkipped++;
            } else {
                intelProbed++;

                for (String md : hits) {
                    intelHits.add(fwDir + "/" + md);
                }
            }
        }

        // /system/usr/keychars 下 Generic_<语言>.kcm 的数量
        int keymapSkipped = 0;
        Object listedKeymap;
        try {
            listedKeymap = new File("/system/usr/keychars").list();
        } catch (Throwable e) {
            listedKeymap = w1.z.y(e);
        }

        String[] allNames = (String[]) (listedKeymap instanceof v1.e_2 ? null : listedKeymap);
        List<String> keycharNames;
        if (allNames != null) {
            keycharNames = w1.k_2.k0(allNames);
        } else {
            keycharNames = null;
        }

        Integer localized;
        if (keycharNames != null) {
            int count = 0;
            if (!keycharNames.isEmpty()) {
                for (String name : keycharNames) {
                    // The body runs only if count wraps past Integer.MAX_VALUE. For any real
                    // directory size, this loop just counts the names that match
                    // kernelKeymapPattern.
                    if (ArtifactPaths.kernelKeymapPattern.b(name) && ++count < 0) {
                        w1.m_2.c0();
                    }
                }
            }
            // localized stays null when the directory can't be listed. That later counts as one
            // skipped probe rather than a count of zero.
            localized = count;
        } else {
            localized = null;
        }

        // A device that reports an x86 ABI is expected to carry x86 directories, so onX86 keeps
        // them from marking the image as ported.
        String[] abiArray = Build.SUPPORTED_ABIS;
        List<String> abis = w1.k_2.k0(abiArray);
        boolean onX86 = false;
        for (String abi : abis) {
            if (Q1.r_2.d0(abi, "x86", true) || Q1.r_2.d0(abi, "x86_64", true)) {
                onX86 = true;
                break;
            }
        }

        ArrayList positive = new ArrayList<>();
        ArrayList familySet = new ArrayList<>();
        // No hits gives a clean line, with an x86 note when on x86. Hits on x86 only report their
        // count and add no family. Hits on any other ABI add the family and one finding per listed
        // path.
        if (x86Hits.isEmpty() && onX86) {
            positive.add("x86/x86_64产物: 未发现(本机为x86平台)");
        } else if (x86Hits.isEmpty()) {
            positive.add("x86/x86_64产物: 未发现");
        } else if (onX86) {
            Formatter.report("x86/x86_64产物: 命中", x86Hits.size(), "处，但本机为x86平台，不判异常", positive);
        } else {
            familySet.add("x86产物");

            for (String h : w1.l_2.L0(x86Hits, 12)) {
                HashUtil.addFinding("可疑: x86/x86_64预编译产物: ", h, positive);
            }
        }

        // Bridge hits add their family without the x86 exception used above.
        if (!bridgeHits.isEmpty()) {
            familySet.add("native-bridge双库");

            for (String h : bridgeHits) {
                HashUtil.addFinding("可疑: native-bridge双库成对存在: ", h, positive);
            }
        }

        if (!imageHits.isEmpty()) {
            familySet.add("镜像标记");

            for (String h : w1.l_2.L0(imageHits, 12)) {
                HashUtil.addFinding("可疑: 移植镜像标记: ", h, positive);
            }
        }

        // A null bootHits means /boot couldn't be listed. It adds no line here and is counted as
        // skipped below.
        if (bootHits != null) {
            if (bootHits.isEmpty()) {
                positive.add("/boot: 已挂载但无常规文件残留");
            } else {
                familySet.add("boot残留");

                for (String h : w1.l_2.L0(bootHits, 8)) {
                    HashUtil.addFinding("可疑: /boot下存在常规文件: ", h, positive);
                }
            }
        }

        if (!intelHits.isEmpty()) {
            familySet.add("Intel固件");

            for (String h : w1.l_2.L0(intelHits, 8)) {
                HashUtil.addFinding("可疑: Intel/Android-x86固件: ", h, positive);
            }
        }

        if (localized != null) {
            // Example: three matching .kcm files add a family, one or two give only an info line,
            // and zero is noted as normal.
            if (localized.intValue() >= 3) {
                familySet.add("本地化键位映射");
                positive.add("可疑: /system/usr/keychars 存在" + localized + "个Generic_<语言>.kcm整批本地化映射");
            } else if (localized.intValue() > 0) {
                positive.add("信息: /system/usr/keychars 存在" + localized + "个Generic_<语言>.kcm(不足3个，不判异常)");
            } else {
                positive.add("/system/usr/keychars: 无本地化映射(正常)");
            }
        }

        // Each readable location adds one, up to 6 + 2 + 15 + 3 + 1 + 1 = 28 when every path can
        // be inspected. keymapSkipped stays zero, so a readable keychars directory adds nothing to
        // the skipped total.
        int foundTotal = x86Probed + bridgeProbed + imageProbed + intelProbed + (bootHits != null ? 1 : 0) + (localized != null ? 1 : 0);
        int skippedTotal = x86Skipped + bridgeSkipped + imageSkipped + intelSkipped + (bootHits == null ? 1 : 0) + (localized == null ? 1 : keymapSkipped);
        List orderedHits = w1.l_2.m0(familySet);
        boolean hasFamilies = !orderedHits.isEmpty();
        // 有命中族 -> DETECTED；一项都未能探测 -> SKIPPED；否则 NOT_DETECTED
        Status skipped = Status.SKIPPED;
        Status status;
        // Any family with a hit wins even if most probes were skipped. A foundTotal of zero means
        // nothing could be inspected; for example, all 28 locations denied gives SKIPPED with 28
        // in the note.
        if (hasFamilies) {
            status = Status.DETECTED;
        } else if (foundTotal == 0) {
            status = skipped;
        } else {
            status = Status.NOT_DETECTED;
        }
        // The note tells readers that a lack of findings here does not mean a clean image.
        if (status == skipped && orderedHits.isEmpty()) {
            Formatter.report("镜像产物来源不可完整观测(", skippedTotal, "处受限)，该项不作干净结论", positive);
        }

        // 严重度按状态序号：2 -> MEDIUM，5 -> INFO，其余 SAFE
        int ordinal = status.ordinal();
        Severity severity = ordinal != 2 ? (ordinal != 5 ? Severity.SAFE : Severity.INFO) : Severity.MEDIUM;
        // The image_families extra is attached only when at least one family hit.
        DetectionItem item = new DetectionItem("image_artifact_paths", Category.EMULATOR, "移植镜像产物检测",
                "按x86产物/native-bridge双库/power_supply/boot残留/Intel固件/本地化键位六族核验镜像是否被移植",
                status, severity, positive,
                !orderedHits.isEmpty()
                        ? HashUtil.singleEntryMap("image_families", w1.l_2.x0(orderedHits, null, null, null, null, 63))
                        : w1.u.a,
                CauseCategory.CROSS_VALIDATION);
        return ReportUtils.singletonList(item);
    }
}
