package app.detect3;

import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Key attestation of a fresh AndroidKeyStore key: certificate chain, challenge binding and boot state. */
public final class AttestationDetector {
    public static final AttestationDetector INSTANCE = new AttestationDetector();

    private AttestationDetector() {
    }

    public static List<DetectionItem> detect() {
        AttestationEvidence e = KeyAttestor.INSTANCE.getAttestation();
        List<DetectionItem> items = new ArrayList<>();
        if (e == null || !e.available) {
            String reason = e != null && e.error != null ? e.error : "未知";
            items.add(skipped("attestation_chain", "证明证书链", reason));
            items.add(skipped("attestation_challenge", "证明挑战绑定", reason));
            items.add(skipped("attestation_boot_state", "证明启动状态", reason));
            return items;
        }

        List<String> chain = new ArrayList<>();
        chain.add("证书链长度: " + e.chainSize);
        Severity chainSeverity = null;
        if (!e.chainSignaturesValid) {
            chain.add("重要: 证书链签名无效");
            chainSeverity = Severity.CRITICAL;
        }
        if (!e.chainAnchored || !e.trustedGoogleRoot) {
            chain.add("重要: 证书链未锚定到Google根证书");
            chainSeverity = chainSeverity != null ? chainSeverity : Severity.HIGH;
        }
        items.add(item("attestation_chain", "证明证书链", "校验证书链签名与根证书", chain, chainSeverity));

        List<String> challenge = new ArrayList<>();
        Severity challengeSeverity = null;
        if (!e.challengeVerified) {
            challenge.add("重要: 证明中的挑战值与请求不一致");
            challengeSeverity = Severity.CRITICAL;
        }
        if (!e.generatedKeyMatchesLeaf) {
            challenge.add("重要: 叶证书公钥与新生成密钥不一致");
            challengeSeverity = Severity.CRITICAL;
        }
        if (challenge.isEmpty()) {
            challenge.add("挑战值与公钥均匹配");
        }
        items.add(item("attestation_challenge", "证明挑战绑定", "核对挑战值与叶证书公钥", challenge, challengeSeverity));

        if (e.deviceLocked == null && e.verifiedBootState == null) {
            items.add(skipped("attestation_boot_state", "证明启动状态", "证明中缺少RootOfTrust"));
        } else {
            List<String> boot = new ArrayList<>();
            boot.add("deviceLocked=" + e.deviceLocked + " verifiedBootState=" + e.verifiedBootState);
            Severity bootSeverity = null;
            if (Boolean.FALSE.equals(e.deviceLocked)) {
                boot.add("重要: Bootloader未锁定");
                bootSeverity = Severity.HIGH;
            }
            if (e.verifiedBootState != null && e.verifiedBootState != 0) {
                boot.add("重要: 验证启动状态不是Verified");
                bootSeverity = Severity.HIGH;
            }
            items.add(item("attestation_boot_state", "证明启动状态", "RootOfTrust中的锁定与验证启动状态", boot, bootSeverity));
        }
        return items;
    }

    private static DetectionItem item(String id, String name, String description, List<String> details, Severity severity) {
        return new DetectionItem(id, Category.DRM, name, description, severity != null ? Status.DETECTED : Status.NOT_DETECTED,
                severity != null ? severity : Severity.SAFE, details, null, null, 384);
    }

    private static DetectionItem skipped(String id, String name, String reason) {
        return new DetectionItem(id, Category.DRM, name, "Key Attestation", Status.SKIPPED, Severity.INFO,
                Collections.singletonList("密钥证明不可用: " + reason), null, null, 384);
    }
}
