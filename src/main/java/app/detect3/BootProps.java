/*
 * Collects verified-boot values from three sources: the kernel command line, the kernel boot
 * configuration and the matching system properties. collectBootProps merges the per-source maps
 * from readKernelArgs with the map from readSystemProps, so each source sits under its own key. A
 * source with nothing to report is left out. Both /proc reads go through
 * NativeProbeUtil.parseBootParams. System properties are keyed by the kernel parameter name, so
 * entries from different sources line up.
 */
package app.detect3;

import app.collections.MapAssembler;
import app.io.FileUtils;
import app.util.KeyValue;
import app.scan.ui.MapUtils;
import app.text.StringUtils2;
import com.evvilio.detect.core.SystemPropertyReader;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BootProps {
    
    // kernel boot parameter -> matching system property
    public static final LinkedHashMap<String, String> bootPropMap = MapUtils.mapOf(
        new KeyValue("androidboot.verifiedbootstate", "ro.boot.verifiedbootstate"),
        new KeyValue("androidboot.flash.locked", "ro.boot.flash.locked"),
        new KeyValue("androidboot.vbmeta.device_state", "ro.boot.vbmeta.device_state"),
        new KeyValue("androidboot.veritymode", "ro.boot.veritymode"),
        new KeyValue("androidboot.selinux", "ro.boot.selinux"),
        new KeyValue("androidboot.avb_version", "ro.boot.avb_version"),
        new KeyValue("androidboot.warranty_bit", "ro.boot.warranty_bit"),
        new KeyValue("androidboot.knox.state", "ro.boot.knox.state")
    );
    
    /**
     * Looks up each mapped property, trims it and keeps only non-blank values, keyed by the kernel
     * parameter name and not the property name. For example, ro.boot.flash.locked = " 1 " becomes
     * androidboot.flash.locked -> 1. If no property is set, the map is empty.
     */
    public static final Map<String, String> readSystemProps() {
        ArrayList<KeyValue> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : bootPropMap.entrySet()) {
            String key = entry.getKey();
            String value = StringUtils2.trim(SystemPropertyReader.get(entry.getValue(), "")).toString();
            if (value.length() > 0) {
                list.add(new KeyValue(key, value));
            }
        }
        return MapUtils.toMap(list);
    }
    
    public static final MapAssembler<String, Map<String, String>> collectBootProps() {
        MapAssembler<String, Map<String, String>> result = new MapAssembler<>();
        // The kernel sources go in first; the property map is added afterwards, and only when it
        // has entries.
        result.putAll(readKernelArgs());
        Map<String, String> props = readSystemProps();
        if (!props.isEmpty()) {
            result.put("", props);
        }
        return result.build();
    }
    
    public static final MapAssembler<String, Map<String, String>> readKernelArgs() {
        MapAssembler<String, Map<String, String>> result = new MapAssembler<>();
        String cmdline = null;
        try {
            // Any read error leaves cmdline null, so a missing or unreadable file just leaves out
            // that source.
            cmdline = FileUtils.readText(new File("/proc/cmdline"));
        } catch (Exception e) {
            // unreadable: treated as absent
        }
        if (cmdline != null) {
            Map<String, String> params = NativeProbeUtil.parseBootParams(cmdline);
            // An empty parse result adds no key, the same as an unreadable file.
            if (!params.isEmpty()) {
                result.put("cmdline", params);
            }
        }
        String bootconfig = null;
        try {
            // The boot configuration is read whether or not the command line was present, and its
            // errors are handled the same way.
            bootconfig = FileUtils.readText(new File("/proc/bootconfig"));
        } catch (Exception e) {
            // unreadable: treated as absent
        }
        if (bootconfig != null) {
            LinkedHashMap<String, String> params = NativeProbeUtil.parseBootParams(bootconfig);
            if (!params.isEmpty()) {
                result.put("bootconfig", params);
            }
        }
        return result.build();
    }
}
