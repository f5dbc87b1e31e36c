package app.detect3;

import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Key attestation properties of the key itself: security level, root of trust, patch level and revocation. */
public final class CgroupProbe {
    public static final CgroupProbe INSTANCE = new CgroupProbe();

    private CgroupProbe() {
    }

    public final List<DetectionItem> probeCgroups() {
        AttestationEvidence e = KeyAttestor.INSTANCE.getAttestation();
        List<DetectionItem> items = new ArrayList<>();
        if (e == null || !e.available) {
            String reason = e != null && e.error != null ? e.error : "未知";
            for (String[] k : new String[][]{{"key_attestation_security_level", "密钥安全级别"},
                    {"key_attestation_root_of_trust", "RootOfTrust完整性"}, {"key_attestation_patch_level", "补丁级别一致性"},
                    {"key_attestation_revocation", "证书吊销状态"}}) {
                items.add(new DetectionItem(k[0], Category.DRM, k[1], "Key Attestation", Status.SKIPPED, Severity.INFO,
                        Collections.singletonList("密钥证明不可用: " + reason), null, null, 384));
            }
            return items;
        }
        Integer level = e.attestationSecurityLevel;
        items.add(level == null ? skipped("key_attestation_security_level", "密钥安全级别", "证明中缺少安全级别")
                : item("key_attestation_security_level", "密钥安全级别", "attestationSecurityLevel=" + level
                        + " keyMintSecurityLevel=" + e.keyMintSecurityLevel, level == 0 ? "重要: 密钥仅由软件生成(Software)" : null,
                        Severity.HIGH));
        String rootOfTrust = null;
        if (Boolean.FALSE.equals(e.hasRootOfTrust)) {
            rootOfTrust = "重要: 证明缺少RootOfTrust";
        } else if (Boolean.TRUE.equals(e.verifiedBootHashPlaceholder)) {
            rootOfTrust = "重要: verifiedBootHash为占位值(全零)";
        }
        items.add(item("key_attestation_root_of_trust", "RootOfTrust完整性", "verifiedBootHash=" + e.verifiedBootHash, rootOfTrust,
                Severity.HIGH));
        items.add(e.patchLevelMismatch == null ? skipped("key_attestation_patch_level", "补丁级别一致性", "证明中缺少补丁级别")
                : item("key_attestation_patch_level", "补丁级别一致性", "osPatchLevel=" + e.osPatchLevel,
                        e.patchLevelMismatch ? "重要: 证明补丁级别与系统属性不一致" : null, Severity.MEDIUM));
        items.add(!e.revocationChecked || e.certificateRevoked == null
                ? skipped("key_attestation_revocation", "证书吊销状态", "吊销列表不可用")
                : item("key_attestation_revocation", "证书吊销状态", "吊销序列号: " + e.revokedSerials,
                        e.certificateRevoked ? "重要: 证书链含已吊销证书" : null, Severity.CRITICAL));
        return items;
    }

    /** The same probe as the game scan's task runs it. */
    public final List<DetectionItem> runProbe() {
        return probeCgroups();
    }

    private static DetectionItem item(String id, String name, String info, String finding, Severity severity) {
        List<String> details = new ArrayList<>();
        details.add(info);
        if (finding != null) {
            details.add(finding);
        }
        return new DetectionItem(id, Category.DRM, name, "Key Attestation", finding != null ? Status.DETECTED : Status.NOT_DETECTED,
                finding != null ? severity : Severity.SAFE, details, null, null, 384);
    }

    private static DetectionItem skipped(String id, String name, String reason) {
        return new DetectionItem(id, Category.DRM, name, "Key Attestation", Status.SKIPPED, Severity.INFO,
                Collections.singletonList(reason), null, null, 384);
    }
}
