/*
 * Runs key-attestation checks against the Android keystore, each on its own single-thread executor
 * with a deadline, so the caller waits no longer than that deadline for any one probe. runChecks
 * builds three pending items and passes each to runWithTimeout with a ProbeFunction, and
 * skippedResult turns any item left without a result into a SKIPPED entry. generateChain creates a
 * throwaway EC or RSA signing key bound to a challenge, reads its chain and leaf public key, and
 * passes them to KeyAttestor.parseAttestation. describeChain and addMismatch turn that evidence
 * into report text.
 */
package app.detect3;

import android.security.keystore.KeyGenParameterSpec;

import com.evvilio.detect.core.ProbeThreadFactory;

import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.detect.report.DetectionUtils;

import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyAttestationProbe {
    public static final KeyAttestationProbe INSTANCE = new KeyAttestationProbe();
    public static final List TEE_SIM_PATHS = w1.m_2.Y(new String[]{"/data/local/tmp/teesim", "/data/local/tmp/teesim-dossier", "/data/local/tmp/tricky_store", "/data/local/tmp/keybox"});

    /**
     * Copies the item with a new status, severity, evidence and details through
     * DetectionItem.copy$default.
     */
    public static DetectionItem withResult(DetectionItem detectionItem, Status status, Severity severity, List evidence, Map details) {
        return DetectionItem.copy$default(detectionItem, status, severity, evidence, details, null, 271);
    }

    /**
     * Records a mismatch only when both values are present and differ; e.g. label "level" with EC
     * 1 and RSA 0 adds "level(EC=1 / RSA=0)". A null on either side never counts as a mismatch.
     */
    public static final void addMismatch(String label, Object ecValue, Object rsaValue, ArrayList mismatches) {
        if (ecValue == null || rsaValue == null || ecValue.equals(rsaValue)) {
            return;
        }
        mismatches.add(label + "(EC=" + ecValue + " / RSA=" + rsaValue + ")");
    }

    /**
     * Any Throwable is caught and handed to w1.z.y, so callers can run this on every path without
     * their own try block.
     */
    public static final void deleteKey(String alias) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(alias);
        } catch (Throwable th) {
            w1.z.y(th);
        }
    }

    /**
     * Null evidence and unavailable evidence each give a not-obtained text, the latter with the
     * error or a no-extension fallback. Otherwise levels 0, 1 and 2 map to software, TEE and
     * StrongBox, and any other value or null maps to unknown; e.g. chain size 3, valid signature,
     * trusted root, level 1 and version 4 give 链长3、签名校验=通过、锚定正式根=是、级别=TEE、版本=4.
     */
    public static final String describeChain(AttestationEvidence attestationEvidence, boolean signatureValid) {
        if (attestationEvidence == null) {
            return "未取得(生成或解析失败)";
        }
        if (!attestationEvidence.available) {
            String error = attestationEvidence.error;
            return "未取得(" + (error == null ? "无证明扩展" : error) + ")";
        }
        String verified = signatureValid ? "通过" : "未通过";
        String trustedRoot = attestationEvidence.trustedGoogleRoot ? "是" : "否";
        Integer securityLevel = attestationEvidence.attestationSecurityLevel;
        String level = (securityLevel != null && securityLevel.intValue() == 0) ? "软件" : (securityLevel != null && securityLevel.intValue() == 1) ? "TEE" : (securityLevel != null && securityLevel.intValue() == 2) ? "StrongBox" : "未知";
        Integer version = attestationEvidence.attestationVersion;
        Object versionText = version != null ? version : "未知";
        return "链长" + attestationEvidence.chainSize + "、签名校验=" + verified + "、锚定正式根=" + trustedRoot + "、级别=" + level + "、版本=" + versionText;
    }

    /**
     * The probes run one after another as the array is built, 12000 ms for each attestation probe
     * and 5000 ms for the residue scan, so the worst-case wait is roughly their sum.
     */
    public static final List runChecks() {
        return w1.m_2.Y(new DetectionItem[]{runWithTimeout(pendingCheck("tee_algorithm_consistency", "证明能力一致性", "比较EC与RSA两条证明链的设备状态、安全级别与证明版本是否一致"), 12000L, ProbeFunction.SIDECHANNEL_CHECK), runWithTimeout(pendingCheck("tee_chain_refresh", "证明链刷新语义", "同一别名重新生成密钥后，核对返回证书是否对应当前挑战与新密钥"), 12000L, ProbeFunction.SIDECHANNEL_REFRESH), runWithTimeout(pendingCheck("teesim_module_residue", "密钥模块残留", "扫描可访问范围内的密钥模块残留文件与卷键确认进程"), 5000L, ProbeFunction.RESIDUE_SCAN)});
    }

    /**
     * Returns null when generation, chain reading or parsing throws, or when the chain holds no
     * X509 certificates.
     */
    public static final AttestationEvidence generateChain(String alias, byte[] challenge, boolean useRsa) {
        AttestationEvidence attestationEvidence = null;
        // Holding KeyAttestor.lock stops this delete, generate and delete sequence from
        // interleaving with other code that locks the same object.
        synchronized (KeyAttestor.lock) {
            // Clears any key left under the alias, so the chain read below belongs to the key
            // generated now.
            deleteKey(alias);
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                // Purpose 4 is KeyProperties.PURPOSE_SIGN. RSA uses a 2048-bit key with PKCS1
                // padding and EC uses secp256r1, and both embed the challenge in the attestation
                // certificate.
                KeyGenParameterSpec keyGenParameterSpec = useRsa ? new KeyGenParameterSpec.Builder(alias, 4).setKeySize(2048).setSignaturePaddings("PKCS1").setDigests("SHA-256").setAttestationChallenge(challenge).build() : new KeyGenParameterSpec.Builder(alias, 4).setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests("SHA-256").setAttestationChallenge(challenge).build();
                if (useRsa) {
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                    keyPairGenerator.initialize(keyGenParameterSpec);
                    keyPairGenerator.generateKeyPair();
                } else {
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
                    keyPairGenerator.initialize(keyGenParameterSpec);
                    keyPairGenerator.generateKeyPair();
                }
                Object certificateChain;
                try {
                    certificateChain = keyStore.getCertificateChain(alias);
                } catch (Throwable th) {
                    certificateChain = w1.z.y(th);
                }
                Certificate[] certificates = (Certificate[]) (certificateChain instanceof v1.e_2 ? null : certificateChain);
                List chain;
                if (certificates != null) {
                    ArrayList x509Chain = new ArrayList();
                    // Entries that are not X509 certificates are dropped, so this list can be
                    // shorter than the keystore chain.
                    for (Certificate certificate : certificates) {
                        X509Certificate x509Certificate = certificate instanceof X509Certificate ? (X509Certificate) certificate : null;
                        if (x509Certificate != null) {
                            x509Chain.add(x509Certificate);
                        }
                    }
                    chain = x509Chain;
                } else {
                    chain = null;
                }
                if (chain == null) {
                    // A missing chain is replaced by w1.t_2.a, so the isEmpty check below is never
                    // made on null.
                    chain = w1.t_2.a;
                }
                if (!chain.isEmpty()) {
                    Object encoded;
                    try {
                        Certificate leafCertificate = keyStore.getCertificate(alias);
                        if (leafCertificate != null) {
                            Key publicKey = leafCertificate.getPublicKey();
                            encoded = publicKey != null ? publicKey.getEncoded() : null;
                        } else {
                            encoded = null;
                        }
                    } catch (Throwable th) {
                        encoded = w1.z.y(th);
                    }
                    // The leaf public key bytes go to the parser together with the chain and the
                    // challenge; if the read fails, null is passed instead.
                    attestationEvidence = KeyAttestor.parseAttestation(chain, challenge, (byte[]) (encoded instanceof v1.e_2 ? null : encoded));
                }
            } catch (Throwable ignored) {
            }
            // This delete is reached on every path, because the catch above swallows all failures.
            deleteKey(alias);
            return attestationEvidence;
        }
    }

    /**
     * New items start as PENDING with INFO severity under Category.PROPERTY.
     */
    public static final DetectionItem pendingCheck(String id, String title, String description) {
        return new DetectionItem(id, Category.PROPERTY, title, description, Status.PENDING, Severity.INFO, null, null, null, 448);
    }

    public static final byte[] randomChallenge() {
        // Each call draws a fresh 32-byte SecureRandom challenge, so each generated chain can be
        // tied to its own request.
        byte[] challenge = new byte[32];
        new SecureRandom().nextBytes(challenge);
        return challenge;
    }

    /**
     * Waits at most timeoutMillis. A timeout or failure thrown by get is caught and handed to
     * w1.z.y, and then whatever the task stored in resultReference decides the result.
     */
    public static final DetectionItem runWithTimeout(DetectionItem detectionItem, long timeoutMillis, H1.c_2 probe) {
        ExecutorService executor = Executors.newSingleThreadExecutor(new ProbeThreadFactory(8));
        try {
            AtomicReference resultReference = new AtomicReference(null);
            AtomicReference failureReference = new AtomicReference(null);
            Future<?> future = executor.submit(new ProbeTask(resultReference, probe, detectionItem, failureReference, 1));
            try {
                future.get(timeoutMillis, TimeUnit.MILLISECONDS);
            } catch (Throwable th) {
                w1.z.y(th);
            }
            DetectionItem result = (DetectionItem) resultReference.get();
            // With no stored result, for example after a timeout, the item becomes SKIPPED and
            // carries the stored failure if there is one.
            return result == null ? skippedResult(detectionItem, (Throwable) failureReference.get()) : result;
        } catch (Throwable ignored) {
            return skippedResult(detectionItem, null);
        } finally {
            // Requests interruption of a task that is still running after a timeout, without
            // waiting for it to stop.
            executor.shutdownNow();
        }
    }

    /**
     * Gives one evidence line saying the probe could not finish and the result is unknown; when an
     * error is given, its simple class name, e.g. SecurityException, is inserted.
     */
    public static final DetectionItem skippedResult(DetectionItem detectionItem, Throwable error) {
        return DetectionItem.copy$default(detectionItem, Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf(error == null ? "本机未能完成该侧信道探针，结果未知" : "本机未能完成该侧信道探针(" + error.getClass().getSimpleName() + ")，结果未知"), null, null, 399);
    }
}
