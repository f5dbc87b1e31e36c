/*
 * Holds fixed rule data for the scan: a set of game signal ids, plus two tables that pair group
 * keys with integers and are built once when the class loads. The two tables share many keys, such
 * as root, attestation and tee_anomaly, which are all 17 in both. unlock_free_evidence differs: it
 * is 6 in the first table and 5 in the second. Keys that appear in only one table, such as
 * mount_basic or linker, have no counterpart in the other.
 */
package app.detect2;

import java.util.Set;

import app.scan.ui.MapUtils;
import app.scan.ui.ScanUiHelpers;
import app.util.KeyValue;

public abstract class RuleCatalog {
   /**
    * Lookups against this set compare whole id strings, so a renamed detection id silently drops
    * out of the group.
    */
   public static final Set gameSignalIds = ScanUiHelpers.setOf(new String[]{"game_unlock_free_artifacts", "clock_boot_epoch", "zw_kernel_driver_modules", "game_frida_processes"});

   static {
      // First table, holding the basic group keys such as mount_basic, frida_basic and
      // duck_baseline alongside shared keys like runtime_context at 12.
      MapUtils.mapOf(new KeyValue[]{new KeyValue("root", 17), new KeyValue("packages", 2), new KeyValue("capabilities", 2), new KeyValue("mount_basic", 1), new KeyValue("process_basic", 2), new KeyValue("runtime_context", 12), new KeyValue("runtime_framework", 7), new KeyValue("frida_basic", 1), new KeyValue("endpoints_basic", 8), new KeyValue("duck_baseline", 9), new KeyValue("attestation", 17), new KeyValue("payload_integrity", 4), new KeyValue("tee_anomaly", 17), new KeyValue("key_attestation", 17), new KeyValue("device_property_cross", 1), new KeyValue("runtime_injection", 7), new KeyValue("unlock_free_evidence", 6), new KeyValue("environment_trace", 15), new KeyValue("environment_consistency", 17), new KeyValue("tee_sidechannel", 3), new KeyValue("process_baseline", 1)});
      // Second table, holding finer keys such as memory, maps and linker, the general_*_cross
      // family, and high_risk_correlation at 1.
      MapUtils.mapOf(new KeyValue[]{new KeyValue("root", 17), new KeyValue("duck", 9), new KeyValue("packages", 2), new KeyValue("memory", 6), new KeyValue("maps", 5), new KeyValue("hook", 7), new KeyValue("frida", 3), new KeyValue("endpoints", 8), new KeyValue("linker", 4), new KeyValue("process", 4), new KeyValue("runtime_context", 12), new KeyValue("signal", 1), new KeyValue("mount", 5), new KeyValue("zygisk", 4), new KeyValue("capabilities", 2), new KeyValue("accessibility", 4), new KeyValue("hardware", 10), new KeyValue("fingerprint", 4), new KeyValue("hardware_info", 2), new KeyValue("attestation", 17), new KeyValue("payload_integrity", 4), new KeyValue("general_root_cross", 24), new KeyValue("general_enhanced_cross", 2), new KeyValue("general_hook_cross", 10), new KeyValue("general_lsposed_cross", 7), new KeyValue("general_selinux_cross", 3), new KeyValue("general_emulator_cross", 4), new KeyValue("general_property_cross", 4), new KeyValue("general_property_sources_cross", 4), new KeyValue("general_process_cross", 3), new KeyValue("general_zygisk_cross", 6), new KeyValue("runtime_framework", 7), new KeyValue("runtime_injection", 7), new KeyValue("unlock_free_evidence", 5), new KeyValue("hidden_root_env", 4), new KeyValue("tee_anomaly", 17), new KeyValue("key_attestation", 17), new KeyValue("cross_source", 4), new KeyValue("prop_context", 3), new KeyValue("app_integrity", 4), new KeyValue("clock_integrity", 2), new KeyValue("process_lineage", 5), new KeyValue("art_method_hook", 3), new KeyValue("kernel_hardening", 5), new KeyValue("self_binary", 4), new KeyValue("image_artifact", 1), new KeyValue("susfs_probe", 1), new KeyValue("path_quorum", 4), new KeyValue("binder_ioctl_parity", 1), new KeyValue("oem_property_consistency", 3), new KeyValue("mt_activity", 1), new KeyValue("root_acquisition_sidechannel", 1), new KeyValue("root_policy_leak", 1), new KeyValue("lsposed_runtime_invariants", 2), new KeyValue("ace_environment", 7), new KeyValue("zero_width_scan", 1), new KeyValue("fingerprint_component_consistency", 1), new KeyValue("environment_trace", 15), new KeyValue("environment_consistency", 17), new KeyValue("tee_sidechannel", 3), new KeyValue("process_baseline", 1), new KeyValue("high_risk_correlation", 1)});
   }
}
