/*
 * Builds two report items from system properties, partition paths and /proc/self/mountinfo. Brand,
 * manufacturer, OEM version properties and the existing OEM partitions decide a ROM label for an
 * informational item. The mountinfo lines are then counted for root markers and for overlay, APEX,
 * EROFS and dm mounts. Only the root-marker hits change the second item's status. The ROM item is
 * always first in the returned list, even when mountinfo is unreadable.
 */
package app.detect3;

import app.detect.checks.BannerParser;
import app.detect.report.ReportUtils;
import app.io.FileUtils;
import app.model.Status;
import app.model.DetectionItem;
import app.model.Category;
import app.model.Severity;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.ui.HashUtil;
import com.evvilio.detect.core.SystemPropertyReader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class RomDetector {

    /**
     * Singleton instance; detectRom is static and does not use it.
     */
    public static final RomDetector INSTANCE = new RomDetector();

    /**
     * 识别OEM运行环境，并统计动态分区/APEX/EROFS/dm挂载基线。
     * 这些基线本身不判定为Root。
     */
    public static List<DetectionItem> detectRom() {

        String brand = SystemPropertyReader.getProperty("ro.product.brand", "");
        String manufacturer = SystemPropertyReader.getProperty("ro.product.manufacturer", "");

        String oplusRom = SystemPropertyReader.getProperty("ro.build.version.oplusrom", "");

        String oxygenVersion = SystemPropertyReader.getProperty("ro.oxygen.version", "");

        String miuiVersion = SystemPropertyReader.getProperty("ro.miui.ui.version.name", "");
        String hyperOsVersion = SystemPropertyReader.getProperty("ro.mi.os.version.name", "");

        // 仅保留实际存在的OEM分区
        List<String> oemPartitions = new ArrayList<>();
        for (String part : PartitionPaths.systemPaths) {
            if (new File(part).exists()) {
                oemPartitions.add(part);
            }
        }

        // True when any existing partition is also in overlayPaths; for example, an existing
        // /my_heytap gives true, while only /product gives false.
        boolean overlay = oemPartitions.stream().anyMatch(part -> PartitionPaths.overlayPaths.contains(part));

        String systemType = "其他Android环境";

        // The first matching rule wins, so explicit OxygenOS, MIUI/HyperOS and Oplus version
        // properties are checked before brand names, and the overlay hint comes last. Example:
        // with both ro.oxygen.version and ro.build.version.oplusrom set, the label is
        // OxygenOS/OnePlus.
        if (!StringUtils2.isEmptyOrBlank(oxygenVersion)) {
            systemType = "OxygenOS/OnePlus";
        } else if (!StringUtils2.isEmptyOrBlank(miuiVersion) || !StringUtils2.isEmptyOrBlank(hyperOsVersion)) {
            systemType = "MIUI/HyperOS";
        } else if (!StringUtils2.isEmptyOrBlank(oplusRom)) {
            systemType = "ColorOS/Oplus";
        } else if (StringUtils.contains(brand, "oneplus", true) || StringUtils.contains(manufacturer, "oneplus", true)) {
            systemType = "OxygenOS/OnePlus";
        } else if (ListUtils2.asList(new String[]{"xiaomi", "redmi", "poco"}).stream().anyMatch(item -> StringUtils.contains(brand, item, true) || StringUtils.contains(manufacturer, item, true))) {
            systemType = "MIUI/HyperOS";
        } else if (StringUtils.contains(brand, "oppo", true) || StringUtils.contains(manufacturer, "oppo", true) || overlay) {
            systemType = "ColorOS/Oplus";
        }

        boolean isOplus = StringUtils2.isEmptyOrBlank(oplusRom);
        // Blank versions are shown as a dash, and a blank brand or manufacturer as 未知, so every
        // line has a value.
        String oplusDisplay = isOplus ? "-" : oplusRom;
        String oxygenDisplay = StringUtils2.isEmptyOrBlank(oxygenVersion) ? "-" : oxygenVersion;
        boolean isMiui = StringUtils2.isEmptyOrBlank(miuiVersion);
        String miuiDisplay = isMiui ? "-" : miuiVersion;

        String hyperOsDisplay = StringUtils2.isEmptyOrBlank(hyperOsVersion) ? "-" : hyperOsVersion;
        String brandDisplay = StringUtils2.isEmptyOrBlank(brand) ? "未知" : brand;
        String manufacturerDisplay = StringUtils2.isEmptyOrBlank(manufacturer) ? "未知" : manufacturer;
        List<String> romLines = ListUtils2.asList(new String[]{
                "环境: " + systemType,
                "Brand: " + brandDisplay,
                "Manufacturer: " + manufacturerDisplay,
                "OplusROM: " + oplusDisplay + " | OxygenOS: " + oxygenDisplay,
                "MIUI: " + miuiDisplay + " | HyperOS: " + hyperOsDisplay,
                "OEM分区: " + (oemPartitions.isEmpty() ? "未发现" : ListUtils.join(oemPartitions, null, null, null, null, 63))
        });

        // This item is always NOT_DETECTED at INFO severity, whatever label was chosen.
        DetectionItem oem_rom_context = new DetectionItem(
                "oem_rom_context",
                Category.PROPERTY,
                "OEM运行环境",
                "识别Oplus/一加/小米ROM上下文以校准挂载判断",
                Status.NOT_DETECTED,
                Severity.INFO,
                romLines,
                null, null, 384
        );

        List<String> collection;
        try {
            // If mountinfo cannot be read, the partition item is returned as SKIPPED at INFO and
            // no counts are made.
            collection = FileUtils.readLines(new File("/proc/self/mountinfo"));
        } catch (Exception e) {
            DetectionItem partition_baseline = new DetectionItem("oem_partition_context",
                    Category.MOUNT,
                    "动态分区环境",
                    "识别OEM Overlay/APEX/EROFS/dm动态分区基线",
                    Status.SKIPPED,
                    Severity.INFO,
                    ReportUtils.singletonListOf("mountinfo不可读，无法建立OEM挂载基线"),
                    null, null, 384
            );
            return ListUtils2.asList(new DetectionItem[]{oem_rom_context, partition_baseline});
        }
        boolean empty = collection.isEmpty();
        int rootMarkerHits = 0;
        boolean rootMarkerFound;

        if (empty) {
            rootMarkerHits = 0;
        } else {
            int i = 0;
            for (String mountLine : (ArrayList<String>) collection) {
                // Only lines accepted by hasRootMarker reach the increment; if the counter wraps
                // negative, throwIndexOverflow is called.
                if (BannerParser.hasRootMarker(mountLine) && (i = i + 1) < 0) {
                    ListUtils2.throwIndexOverflow();
                    throw null;
                }
            }
            rootMarkerHits = i;
        }
        rootMarkerFound = rootMarkerHits > 0;

        // One or more marker hits give DETECTED at MEDIUM, and none give NOT_DETECTED at INFO.
        // Example: 2 marker lines yield DETECTED with a marker count of 2.
        Status rootMarkerStatus = rootMarkerFound ? Status.DETECTED : Status.NOT_DETECTED;
        Severity rootMarkerSeverity = rootMarkerFound ? Severity.MEDIUM : Severity.INFO;
        int overlayMounts = 0;
        if (!collection.isEmpty()) {
            int i = 0;
            for (String mountLine : collection) {
                // Matches the filesystem type that follows the " - " separator in mountinfo lines.
                if (StringUtils.contains(mountLine, " - overlay ", false) && (i = i + 1) < 0) {
                    ListUtils2.throwIndexOverflow();
                    throw null;
                }
                // The count is copied after every line, so it ends equal to the total; the APEX,
                // EROFS and dm counts work the same way.
                overlayMounts = i;
            }
        }

        String overlayBaseline = HashUtil.formatCount(overlayMounts, "Overlay: ");
        int apexMounts = 0;
        if (!collection.isEmpty()) {
            int i = 0;
            for (String string : collection) {
                // 第5列为挂载点
                List splitToSequence = new I1.r_2("\\s+").d(0, string);
                // A line counts only if the element at index 4 is a String starting with /apex/.
                // Example: in "20 1 253:5 / /apex/com.android.runtime ro - ext4", index 4 is
                // /apex/com.android.runtime.
                if (ListUtils.getOrNull(4, splitToSequence) instanceof String && StringUtils2.startsWith((String) splitToSequence.get(4), "/apex/", false) && (i = i + 1) < 0) {
                    ListUtils2.throwIndexOverflow();
                    throw null;
                }
                apexMounts = i;
            }
        }
        String apexBaseline = HashUtil.formatCount(apexMounts, "APEX: ");
        int erofsMounts = 0;
        if (!collection.isEmpty()) {
            int i = 0;
            for (String string : collection) {
                if (StringUtils.contains(string, " - erofs ", false) && (i = i + 1) < 0) {
                    ListUtils2.throwIndexOverflow();
                    throw null;
                }
                erofsMounts = i;
            }
        }
        String erofsBaseline = HashUtil.formatCount(erofsMounts, "EROFS: ");
        int dmDevices = 0;
        if (!collection.isEmpty()) {
            int i = 0;
            for (String string : collection) {
                // Any line containing /dev/block/dm- counts, wherever that text appears.
                if (StringUtils.contains(string, "/dev/block/dm-", false) && (i = i + 1) < 0) {
                    ListUtils2.throwIndexOverflow();
                    throw null;
                }
                dmDevices = i;
            }
        }

        // Four baseline counts, the root-marker count, and a note that the baselines are not
        // treated as root.
        List<String> limit = ListUtils2.asList(new String[]{
                overlayBaseline,
                apexBaseline,
                erofsBaseline,
                HashUtil.formatCount(dmDevices, "dm设备来源: "),
                HashUtil.formatCount(rootMarkerHits, "明确Root来源标记: "),
                "说明: OEM Overlay/APEX/EROFS/dm-*本身均不判定为Root"
        });

        DetectionItem partition_baseline = new DetectionItem("oem_partition_context",
                Category.MOUNT,
                "动态分区环境",
                "识别OEM Overlay/APEX/EROFS/dm动态分区基线",
                rootMarkerStatus,
                rootMarkerSeverity,
                limit,
                null, null, 384
        );

        return ListUtils2.asList(new DetectionItem[]{oem_rom_context,partition_baseline});
    }
}
