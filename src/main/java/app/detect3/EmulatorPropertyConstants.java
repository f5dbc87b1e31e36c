/*
 * Holds fixed lists of property_contexts file paths and emulator-related SELinux property labels,
 * plus a filter that keeps names matching any of those labels. EmulatorPropertyDetector probes
 * each label as a path, reads the path list when the context directory cannot be listed, and calls
 * the filter on whichever name list it obtained.
 */
package app.detect3;

import java.util.ArrayList;
import java.util.List;

public abstract class EmulatorPropertyConstants {
    public static final List<String> PROPERTY_CONTEXT_PATHS = w1.m_2.Y(new String[]{"/system/etc/selinux/plat_property_contexts", "/vendor/etc/selinux/vendor_property_contexts", "/system_ext/etc/selinux/system_ext_property_contexts", "/product/etc/selinux/product_property_contexts", "/odm/etc/selinux/precompiled_property_contexts"});
    public static final List<String> SELINUX_LABELS = w1.m_2.Y(new String[]{"u:object_r:qemu_hw_prop:s0", "u:object_r:qemu_sf_lcd_density_prop:s0", "u:object_r:qemu_cmdline_prop:s0", "u:object_r:goldfish_prop:s0", "u:object_r:ranchu_prop:s0"});

    /** 保留以任一模拟器 SELinux 标签开头(忽略大小写)的上下文 */
    public static final ArrayList<String> filterEmulatorContexts(List<String> names) {
        ArrayList<String> matched = new ArrayList<>();
        for (String name : names) {
            for (String label : SELINUX_LABELS) {
                if (Q1.r_2.d0(name, label, true)) {
                    matched.add(name);
                    // The break stops at the first matching label, so a name is added at most once
                    // even if it matches several labels.
                    break;
                }
            }
        }
        return matched;
    }
}
