/*
 * Builds two tables that map probe category names to integer counts when the class is first
 * initialized. The class keeps none of their data, and its only field is NONE.
 */
package app.detect3;

import app.scan.ui.MapUtils;
import app.util.KeyValue;

public abstract class ProbeCatalog {
    /**
     * This is a compile-time constant, so uses elsewhere get 0 inlined and do not trigger the
     * static block.
     */
    public static final int NONE = 0;

    // Category name to count tables; the built maps are not kept.
    static {
        // The locals hold keys used in one or both tables, so each of these names is spelled once;
        // root, for instance, maps to 24 in both tables.
        String str = "root";
        String str2 = "apps";
        String str3 = "enhanced";
        String str4 = "mount_basic";
        String str5 = "selinux_basic";
        String str6 = "property_basic";
        String str7 = "process_basic";
        String str8 = "runtime_context";
        String str9 = "runtime_framework";
        String str10 = "endpoints_basic";
        String str11 = "oem_context";
        String str12 = "duck_basic";
        String str13 = "device_property_cross";
        // The first table has 24 entries whose counts sum to 174, and each key occurs once, so no
        // later pair overwrites an earlier one. It uses names such as mount_basic, selinux_basic
        // and duck_basic where the second table uses mount, selinux and duck, with different
        // counts, for example mount_basic 1 against mount 3.
        MapUtils.mapOf(new KeyValue[]{new KeyValue(str, Integer.valueOf(24)), new KeyValue(str2, Integer.valueOf(2)), new KeyValue(str3, Integer.valueOf(2)), new KeyValue(str4, Integer.valueOf(1)), new KeyValue(str5, Integer.valueOf(2)), new KeyValue(str6, Integer.valueOf(3)), new KeyValue(str7, Integer.valueOf(2)), new KeyValue(str8, Integer.valueOf(12)), new KeyValue(str9, Integer.valueOf(7)), new KeyValue(str10, Integer.valueOf(8)), new KeyValue(str11, Integer.valueOf(2)), new KeyValue(str12, Integer.valueOf(6)), new KeyValue(str13, Integer.valueOf(1)), new KeyValue("attestation", Integer.valueOf(17)), new KeyValue("payload_integrity", Integer.valueOf(4)), new KeyValue("tee_anomaly", Integer.valueOf(17)), new KeyValue("key_attestation", Integer.valueOf(17)), new KeyValue("runtime_injection", Integer.valueOf(7)), new KeyValue("environment_trace", Integer.valueOf(15)), new KeyValue("environment_consistency", Integer.valueOf(17)), new KeyValue("tee_sidechannel", Integer.valueOf(3)), new KeyValue("root_manager_discovery", Integer.valueOf(2)), new KeyValue("mount_parity", Integer.valueOf(2)), new KeyValue("process_baseline", Integer.valueOf(1))});
        // The second table has 47 distinct keys. The 17 keys it shares with the first, such as
        // attestation, tee_anomaly and environment_consistency, carry the same counts in both
        // tables, so changing one of these in only one table makes the two disagree.
        MapUtils.mapOf(new KeyValue[]{new KeyValue(str, Integer.valueOf(24)), new KeyValue(str3, Integer.valueOf(2)), new KeyValue("hook", Integer.valueOf(10)), new KeyValue("lsposed", Integer.valueOf(6)), new KeyValue("zygisk", Integer.valueOf(6)), new KeyValue("selinux", Integer.valueOf(3)), new KeyValue("mount", Integer.valueOf(3)), new KeyValue("emulator", Integer.valueOf(3)), new KeyValue("property", Integer.valueOf(4)), new KeyValue("property_cross", Integer.valueOf(4)), new KeyValue("process", Integer.valueOf(3)), new KeyValue(str8, Integer.valueOf(12)), new KeyValue("endpoints", Integer.valueOf(8)), new KeyValue(str11, Integer.valueOf(2)), new KeyValue(str2, Integer.valueOf(2)), new KeyValue("attestation", Integer.valueOf(17)), new KeyValue("payload_integrity", Integer.valueOf(4)), new KeyValue("duck", Integer.valueOf(9)), new KeyValue("memory", Integer.valueOf(6)), new KeyValue("signal", Integer.valueOf(1)), new KeyValue(str9, Integer.valueOf(7)), new KeyValue("runtime_injection", Integer.valueOf(7)), new KeyValue("hidden_root_env", Integer.valueOf(5)), new KeyValue("tee_anomaly", Integer.valueOf(17)), new KeyValue("key_attestation", Integer.valueOf(17)), new KeyValue("cross_source", Integer.valueOf(4)), new KeyValue("prop_context", Integer.valueOf(3)), new KeyValue("app_integrity", Integer.valueOf(4)), new KeyValue("clock_integrity", Integer.valueOf(3)), new KeyValue("process_lineage", Integer.valueOf(5)), new KeyValue("art_method_hook", Integer.valueOf(4)), new KeyValue("kernel_hardening", Integer.valueOf(5)), new KeyValue("self_binary", Integer.valueOf(4)), new KeyValue("image_artifact", Integer.valueOf(1)), new KeyValue("susfs_probe", Integer.valueOf(1)), new KeyValue("path_quorum", Integer.valueOf(4)), new KeyValue("binder_ioctl_parity", Integer.valueOf(1)), new KeyValue("root_policy_leak", Integer.valueOf(1)), new KeyValue("root_acquisition_sidechannel", Integer.valueOf(1)), new KeyValue("lsposed_mount_sidechannel", Integer.valueOf(1)), new KeyValue("lsposed_runtime_invariants", Integer.valueOf(2)), new KeyValue("environment_trace", Integer.valueOf(15)), new KeyValue("environment_consistency", Integer.valueOf(17)), new KeyValue("tee_sidechannel", Integer.valueOf(3)), new KeyValue("root_manager_discovery", Integer.valueOf(2)), new KeyValue("mount_parity", Integer.valueOf(2)), new KeyValue("process_baseline", Integer.valueOf(1))});
    }
}
