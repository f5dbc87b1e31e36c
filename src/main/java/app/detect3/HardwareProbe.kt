/*
 * Runs device-integrity probes; each enum constant is a zero-argument function whose invoke
 * dispatches on the constant. Some branches combine findings from ReportUtils, call native checks
 * through NativeBridge, or parse a bundled JSON list of root certificates. The two key probes
 * create a throwaway AndroidKeyStore EC key with a random 32-byte challenge and read its
 * certificate chain. They hold KeyAttestor.lock while doing so and delete their alias in finally.
 * The two timeout constants only build fixed failure results.
 */
package app.detect3

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import x1.a_2 as ReportLines
import app.detect.report.ReportUtils
import com.evvilio.detect.MapleApplication
import com.evvilio.detect.R
import com.evvilio.detect.core.NativeBridge
import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import java.util.ArrayList
import org.json.JSONArray

/**
 * 硬件密钥 / 证明 / 底层运行时探针。每个常量对应一种探针，调用时返回该探针的结果。
 */
internal enum class HardwareProbe(val mode: Int) : () -> Any {
    /**
     * Declaration order differs from the mode numbers, so ordinal and mode disagree: DEFAULT_CHECK
     * has ordinal 0 but mode 9, and STRONGBOX_TIMEOUT_CHECK has ordinal 7 but mode 0.
     */
    DEFAULT_CHECK(9),
    NATIVE_DUCK_CHECK(3),
    NATIVE_PIF_CHECK(4),
    CERT_CHAIN_CHECK(2),
    STRONGBOX_CHECK(1),
    TEE_SIMPLE_CHECK(7),
    TEE_VALIDITY_CHECK(6),
    STRONGBOX_TIMEOUT_CHECK(0),
    TEE_TIMEOUT_CHECK(5),
    ATTEST_ROOT_CHECK(8);

    /**
     * Branches return unrelated types (collector results, NativeProbeResult, StrongBoxProbe,
     * TeeKeyProbe), hence the Any return type, so callers must know which constant they invoked to
     * cast the result.
     */
    override fun invoke(): Any = when (this) {
        // Joins the three collectors' results in the order kernel, environment, props, each called
        // with false.
        DEFAULT_CHECK ->
            ReportUtils.collectKernelSuFindings(false) +
                ReportUtils.collectEnvironmentFindings(false) +
                ReportUtils.collectPropFindings(false)
        // When the native library is unavailable, no native call is made and
        // NativeProbeResult(null, true) is returned instead.
        NATIVE_DUCK_CHECK ->
            if (NativeBridge.INSTANCE.isAvailable()) {
                // The method reference lets NativeProbeUtil decide how the native call is run and
                // wrapped.
                NativeProbeUtil.runNativeProbe(NativeBridge.INSTANCE::nativeCheckDuckRuntime)
            } else {
                NativeProbeResult(null, true)
            }
        NATIVE_PIF_CHECK ->
            if (NativeBridge.INSTANCE.isAvailable()) {
                NativeProbeUtil.runNativeProbe(NativeBridge.INSTANCE::nativeReadPifProperties)
            } else {
                NativeProbeResult(null, true)
            }
        ATTEST_ROOT_CHECK -> ReportUtils.singletonListOf(PropCrossChecker.checkMultiSource())
        // Nothing here catches exceptions, so an unreadable resource or a malformed entry
        // propagates out of invoke.
        CERT_CHAIN_CHECK -> {
            val jsonText = MapleApplication.getInstance().resources
                .openRawResource(R.raw.google_roots)
                .bufferedReader(StandardCharsets.UTF_8)
                .use { reader -> reader.readText() }

            val jsonArray = JSONArray(jsonText)
            val factory = CertificateFactory.getInstance("X.509")
            val certificates = ReportLines()

            val jsonArrayLength = jsonArray.length()
            var i = 0
            while (i < jsonArrayLength) {
                val pem = jsonArray.getString(i)
                // The PEM text is passed as bytes unchanged; the X.509 CertificateFactory accepts
                // Base64 PEM with BEGIN/END markers as well as raw DER.
                val der = pem.toByteArray(StandardCharsets.UTF_8)

                // use closes each per-certificate stream even when generateCertificate throws.
                val x509 = ByteArrayInputStream(der).use { bais ->
                    factory.generateCertificate(bais) as X509Certificate
                }
                certificates.add(x509)
                i++
            }
            ReportUtils.toReportLines(certificates)
        }
        // StrongBox 密钥请求超时时使用的结果
        STRONGBOX_TIMEOUT_CHECK -> StrongBoxProbe(
            true,
            false,
            null, "StrongBox密钥请求超时", 0,
        )
        STRONGBOX_CHECK -> {
            // The lock is shared with TEE_VALIDITY_CHECK, so only one of these key probes creates
            // and deletes a keystore entry at a time.
            synchronized(KeyAttestor.lock) {
                // The nanoTime suffix gives every run a fresh alias, so the probe never reuses an
                // existing entry; finally removes it again.
                val alias = "maple_strongbox_${System.nanoTime()}"
                val challenge = ByteArray(32).apply { SecureRandom().nextBytes(this) }

                var keyStore: KeyStore? = null
                try {
                    keyStore = KeyStore.getInstance("AndroidKeyStore").also { it.load(null) }

                    var securityLevel: Int? = null
                    // setIsStrongBoxBacked(true) makes generation fail on devices without
                    // StrongBox, and that failure is reported by the catch branch below.
                    KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore").apply {
                        initialize(
                            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                                .setDigests(KeyProperties.DIGEST_SHA256)
                                .setAttestationChallenge(challenge)
                                .setIsStrongBoxBacked(true)
                                .build(),
                        )
                        generateKeyPair()
                    }

                    // A null chain becomes an empty list, which leaves attestationCert null.
                    val chain = keyStore.getCertificateChain(alias)
                    // Takes the last certificate, in chain order, that carries the extension;
                    // certificates that are not X509Certificate are skipped.
                    val attestationCert = (chain?.toList() ?: emptyList<Certificate>())
                        .filterIsInstance<X509Certificate>()
                        .lastOrNull { x509 -> x509.getExtensionValue("1.3.6.1.4.1.11129.2.1.17") != null }

                    if (attestationCert != null) {
                        val parsed = CertificateParser.parseKeyDescription(
                            attestationCert.getExtensionValue("1.3.6.1.4.1.11129.2.1.17"),
                            challenge,
                            true,
                        )
                        // securityLevel stays null when no certificate carries the extension or
                        // parsing returns null, yet the result is still built with second flag
                        // true.
                        if (parsed != null) {
                            securityLevel = parsed.attestationSecurityLevel
                        }
                    }

                    StrongBoxProbe(
                        true,
                        true,
                        securityLevel, null, 0,
                    )
                } catch (e: Exception) {
                    // The error text has the form "ClassName: message", and a null message appears
                    // as the text "null".
                    StrongBoxProbe(
                        true,
                        false,
                        null, e.javaClass.simpleName + ": " + e.message, 0,
                    )
                } finally {
                    // A failed deletion is swallowed so it cannot replace the result computed
                    // above.
                    try {
                        keyStore?.deleteEntry(alias)
                    } catch (_: Exception) {
                    }
                }
            }
        }
        // TEE 密钥生成超时时使用的结果
        TEE_TIMEOUT_CHECK -> TeeKeyProbe(
            false,
            false,
            false,
            null,
            null,
            "TimeoutException: TEE密钥生成超过4000毫秒未返回",
        )
        TEE_VALIDITY_CHECK -> {
            synchronized(KeyAttestor.lock) {
                // The alias suffix is the nanoTime value in hex, keeping aliases unique per run.
                val aliasSuffix = System.nanoTime().toString(16)
                val alias = "maple_tee_validity_$aliasSuffix"
                val challenge = ByteArray(32).apply { SecureRandom().nextBytes(this) }
                // The fixed five-byte message spelling "Maple" is signed once and verified twice
                // below.
                val msg = byteArrayOf('M'.code.toByte(), 'a'.code.toByte(), 'p'.code.toByte(), 'l'.code.toByte(), 'e'.code.toByte())

                var keyStore: KeyStore? = null
                try {
                    keyStore = KeyStore.getInstance("AndroidKeyStore").also { it.load(null) }

                    // Step 1 — EC P-256 + 证明
                    val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
                    kpg.initialize(
                        KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setAttestationChallenge(challenge)
                            .build(),
                    )
                    val kp = kpg.generateKeyPair()

                    // Step 2 — 获取完整证书链
                    val chainRef = keyStore.getCertificateChain(alias) ?: emptyArray()
                    val x509Chain = ArrayList<X509Certificate>()
                    for (cert in chainRef) if (cert is X509Certificate) x509Chain.add(cert)

                    // Step 3 — 签名
                    val signature: ByteArray? = runCatching {
                        Signature.getInstance("SHA256withECDSA").apply {
                            initSign(kp.private)
                            update(msg)
                        }.sign()
                    }.getOrNull()

                    // Step 4 — 用生成的公钥验签
                    val validityPassed = signature != null && runCatching {
                        Signature.getInstance("SHA256withECDSA").apply {
                            initVerify(kp.public)
                            update(msg)
                        }.verify(signature)
                    }.getOrDefault(false)

                    // Step 5 — 用证书链最后一张证书的公钥验签
                    val lastCert = x509Chain.lastOrNull()
                    // Verifies the same signature against the public key of the chain's last
                    // certificate; it is true only if that key validates this signature, and false
                    // for an empty chain.
                    val validityWithAospCa = signature != null && lastCert != null && runCatching {
                        Signature.getInstance("SHA256withECDSA").apply {
                            initVerify(lastCert.publicKey)
                            update(msg)
                        }.verify(signature)
                    }.getOrDefault(false)

                    // Step 6 — 实际 security level
                    val actualSecurityLevel: Int? = runCatching {
                        val keyFactory = KeyFactory.getInstance(kp.private.algorithm, "AndroidKeyStore")
                        val keyInfo = keyFactory.getKeySpec(kp.private, KeyInfo::class.java)
                        keyInfo.securityLevel
                    }.getOrNull()

                    // Step 7 — 解析证书链中的证明扩展
                    val keyAttestation = KeyAttestor.parseAttestation(x509Chain, challenge, kp.public.encoded)

                    TeeKeyProbe(
                        true,
                        validityPassed,
                        validityWithAospCa,
                        actualSecurityLevel,
                        keyAttestation,
                        null,
                    )
                } catch (e: Throwable) {
                    TeeKeyProbe(
                        false,
                        false,
                        false,
                        null,
                        null,
                        e.message?.replace('\n', ' ')?.trim()
                            ?.take(80)
                            .let { seg -> e.javaClass.simpleName + if (seg.isNullOrEmpty()) "" else ": $seg" },
                    )
                } finally {
                    // Deletion errors are discarded via runCatching so the returned probe stays
                    // unchanged.
                    runCatching { keyStore?.deleteEntry(alias) }
                }
            }
        }
        // Delegates entirely to ReportUtils, with false as its only argument.
        TEE_SIMPLE_CHECK -> ReportUtils.collectTeeFindings(false)
    }
}
