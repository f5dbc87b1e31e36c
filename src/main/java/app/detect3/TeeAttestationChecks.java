/*
 * Builds the full list of Key Attestation detection items from one `AttestationEvidence` snapshot.
 * It first derives leaf-certificate forgery signals from the chain. It then appends a fixed
 * sequence of items: seven tag and structure cross-checks, boot-state comparisons against raw boot
 * parameters, MODULE_HASH, creation-time and vendor patch checks, an availability verdict, three
 * signal panels and a challenge-length check. Every branch appends exactly one item per check id,
 * so the result always holds 17 items in the same order. A check with missing inputs produces a
 * SKIPPED/INFO item rather than being dropped.
 */
package app.detect3;

import app.detect.checks.DetectUtilsKt;
import app.model.CauseCategory;
import app.model.Status;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import com.evvilio.detect.core.SystemPropertyReader;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Key Attestation 证明扩展交叉校验检测项：基于证书链、授权列表与原始启动参数生成各 TEE 检测结果。
 */
public final class TeeAttestationChecks {
    /**
     * Shared singleton; the private constructor below prevents any other instance.
     */
    public static final TeeAttestationChecks INSTANCE = new TeeAttestationChecks();

    private TeeAttestationChecks() {}

    /**
     * Reads the evidence once and derives every item from that snapshot and a few system reads.
     * Items are appended in a fixed order, and consumers see them in this order.
     */
    public static List<DetectionItem> buildChecks() {
        Map noExtra = w1.u.a;
        Severity critical = Severity.CRITICAL;
        Status detectedStatus = Status.DETECTED;
        Status notDetected = Status.NOT_DETECTED;
        Severity safeSeverity = Severity.SAFE;
        // Every check below reads fields of this one evidence object; `chain` and `available` are
        // cached because several sections use them.
        AttestationEvidence evidence = KeyAttestor.INSTANCE.getAttestation();
        List chain = evidence.chain;
        boolean available = evidence.available;
        List<DetectionItem> out = new ArrayList<>();

        // ── 叶证书 → 伪造信号（外壳主题 / CRLDP 自指 / CA 形态）──
        Set signals;
        // With an empty chain there is no leaf to inspect, so no leaf probe runs and `signalCheck`
        // later reports these panels as skipped.
        if (chain.isEmpty()) {
            signals = w1.v_2.a;
        } else {
            x1.f_2 found = new x1.f_2();
            X509Certificate leaf = (X509Certificate) w1.l_2.s0(chain);
            // A null leaf leaves `found` empty, so all three leaf signals stay off.
            if (leaf != null) {
                String subjectName;
                // Any failure reading the subject falls back to an empty name, which yields no
                // attribute values and so no SHELL_SUBJECT signal.
                try {
                    subjectName = leaf.getSubjectX500Principal().getName();
                } catch (Throwable e) {
                    subjectName = "";
                }
                ArrayList<String> attributeValues = new ArrayList<>();
                // Each piece of the subject name is run through SUBJECT_ATTRIBUTE, and group 2 of
                // a match is kept as the attribute value; pieces without a match add nothing.
                for (Object part : (Iterable<?>) Q1.j_2.D0(subjectName, new char[]{','}, 0, 6)) {
                    String attribute = Q1.j_2.O0((String) part).toString();
                    Q1.e_2 attributeMatch = TeeCertificateSignals.SUBJECT_ATTRIBUTE.a(0, attribute);
                    String value = attributeMatch != null ? (String) ((Q1.d_2) attributeMatch.a()).get(2) : null;
                    if (value != null) {
                        attributeValues.add(value);
                    }
                }

                // 主题属性值为 TEE（明文或 #十六进制 DER 字符串）
                boolean shellSubject = false;
                // The loop stops at the first value that counts as TEE. One such attribute is
                // enough to raise SHELL_SUBJECT.
                for (String value : attributeValues) {
                    boolean teeValue;
                    // The plain-text form is tested first. The hex/DER decode below runs only when
                    // this test fails.
                    if (Q1.r_2.d0(value, "TEE", true)) {
                        teeValue = true;
                    } else {
                        teeValue = false;
                        // A value that is not plain TEE may be a `#`-prefixed hex DER string;
                        // group 1 of HEX_ENCODED_VALUE holds the hex digits. An odd digit count
                        // cannot form whole bytes, so it is ignored.
                        Q1.e_2 hexMatch = TeeCertificateSignals.HEX_ENCODED_VALUE.a(0, value);
                        String hex = hexMatch != null ? (String) ((Q1.d_2) hexMatch.a()).get(1) : null;
                        if (hex != null && hex.length() % 2 == 0) {
                            List pairs = Q1.j_2.i0(hex);
                            ArrayList<Byte> byteList = new ArrayList<>(w1.n_2.e0(pairs));
                            for (Object pair : pairs) {
                                // Each two-character pair is parsed as base-16 and narrowed to a
                                // byte, so a pair such as ff becomes -1 here and 255 again after
                                // masking with 0xff.
                                byteList.add((byte) Integer.parseInt((String) pair, 16));
                            }
                            byte[] der = w1.l_2.M0(byteList);
                            // At least a tag byte, a length byte and one content byte are needed;
                            // shorter input is left as not TEE.
                            if (der.length >= 3) {
                                int tag = der[0] & 0xff;
                                // Only tags listed in STRING_TAGS are decoded. Any other tag
                                // leaves teeValue false.
                                if (TeeCertificateSignals.STRING_TAGS.contains(tag)) {
                                    byte lengthByte = der[1];
                                    int length = lengthByte & 0xff;
                                    int offset = 2;
                                    boolean lengthOk = true;
                                    // Bit 7 of the second byte selects long-form length. Its low
                                    // seven bits give how many length bytes follow, and content
                                    // then starts after them.
                                    if ((lengthByte & 0x80) != 0) {
                                        // 长格式长度：仅接受 1~2 字节
                                        int lengthBytes = lengthByte & 0x7f;
                                        // Only one or two length bytes are accepted, and they must
                                        // lie inside the array. For example, 0x81 means one length
                                        // byte: with bytes [tag, 0x81, 0x03, c1, c2, c3], length
                                        // becomes 3 and offset 3.
                                        if (1 > lengthBytes || lengthBytes >= 3 || 2 + lengthBytes > der.length) {
                                            lengthOk = false;
                                        } else {
                                            length = 0;
                                            for (int i = 0; i < lengthBytes; i++) {
                                                // Length bytes are read big-endian, for example 0x01
                                                // 0x00 gives 256. With at most two bytes the value
                                                // stays within 65535, so it cannot overflow.
                                                length = length << 8 | der[offset] & 0xff;
                                                offset++;
                                            }
                                        }
                                    }
                                    // Zero-length content, or content running past the array end,
                                    // is rejected. In short form, [tag, 0x03, c1, c2, c3] passes
                                    // because 3 + 2 <= 5.
                                    if (lengthOk && length > 0 && length + offset <= der.length) {
                                        byte[] content = w1.k_2.Z(der, offset, length + offset);
                                        String text;
                                        // Tag 30 (BMPString in ASN.1) is decoded with a different
                                        // charset from the other string tags. Only an exact match
                                        // of the decoded text to TEE counts.
                                        if (tag == 30) {
                                            text = new String(content, Q1.a_2.b);
                                        } else {
                                            text = new String(content, Q1.a_2.a);
                                        }
                                        teeValue = text.equals("TEE");
                                    }
                                }
                            }
                        }
                    }
                    if (teeValue) {
                        shellSubject = true;
                        break;
                    }
                }
                if (shellSubject) {
                    found.add(ProbeKind.SHELL_SUBJECT);
                }

                // CRLDP 扩展内回填了叶证书自身序列号
                String serialHex;
                // An unreadable serial falls back to an empty string, which fails the 8-digit
                // minimum below and turns CRLDP_SELF off.
                try {
                    serialHex = leaf.getSerialNumber().toString(16);
                } catch (Throwable e) {
                    serialHex = "";
                }
                byte[] crldp;
                try {
                    crldp = leaf.getExtensionValue("2.5.29.31");
                } catch (Throwable e) {
                    crldp = null;
                }
                String crldpHex = crldp != null ? w1.k_2.g0(crldp, "", ProbeFunction.HEX_BYTE_E) : null;
                if (crldpHex == null) {
                    crldpHex = "";
                }
                String serialLower = serialHex.toLowerCase(Locale.ROOT);
                boolean crldpSelf;
                // The comparison needs a serial of at least 8 hex digits and a non-empty
                // extension. Both sides are lowercased with Locale.ROOT so that letter case cannot
                // affect the outcome.
                if (serialLower.length() < 8 || crldpHex.length() == 0) {
                    crldpSelf = false;
                } else {
                    crldpSelf = Q1.j_2.j0(crldpHex.toLowerCase(Locale.ROOT), serialLower, false);
                }
                if (crldpSelf) {
                    found.add(ProbeKind.CRLDP_SELF);
                }

                // 叶证书 CA=TRUE 或缺少 digitalSignature
                Boolean isCa;
                try {
                    // `getBasicConstraints` returns -1 for a non-CA certificate, so any value of 0
                    // or more marks the leaf as a CA. A failure leaves the value unknown (null).
                    isCa = leaf.getBasicConstraints() >= 0;
                } catch (Throwable e) {
                    isCa = null;
                }
                Boolean digitalSignature;
                try {
                    // A leaf without a KeyUsage extension leaves `digitalSignature` null, which
                    // does not trigger the CA-shape signal.
                    boolean[] keyUsage = leaf.getKeyUsage();
                    digitalSignature = keyUsage != null ? (Boolean) w1.k_2.e0(keyUsage) : null;
                } catch (Throwable e) {
                    digitalSignature = null;
                }
                // Unknown values (null) never fire the signal. Only an explicit CA=TRUE or an
                // explicit false digitalSignature flag fires it.
                if (Boolean.TRUE.equals(isCa) || Boolean.FALSE.equals(digitalSignature)) {
                    found.add(ProbeKind.LEAF_CA_SHAPE);
                }
            }
            signals = w1.z.u(found);
        }

        // When attestation is unavailable, each of the seven checks a–g is still emitted as
        // skipped, so the item count and order do not depend on availability.
        if (!available) {
            out.add(skippedCheck("tee_tag_expectation", "TEE授权标签对照", "枚举teeEnforced授权标签，比对预期值并标记软件专属/未知OEM标签", "Key Attestation不可用，未评估"));
            out.add(skippedCheck("tee_device_identifiers", "TEE设备标识标签", "检测未请求ID证明时attestation却携带SERIAL/IMEI/MEID等设备标识标签", "Key Attestation不可用，未评估"));
            out.add(skippedCheck("tee_app_id_challenge", "无挑战APPLICATION_ID", "检测证书未忠实回显随机挑战却携带ATTESTATION_APPLICATION_ID(709)", "Key Attestation不可用，未评估"));
            out.add(skippedCheck("tee_keyusage_purpose", "KeyUsage与KeyPurpose一致性", "比对叶证书X.509 KeyUsage与授权列表KeyPurpose(标签1)", "Key Attestation不可用，未评估"));
            out.add(skippedCheck("tee_sigalg_issuer", "签名算法与签发钥一致性", "比对叶证书签名算法与签发者公钥算法(EC/RSA)是否相符", "Key Attestation不可用，未评估"));
            out.add(skippedCheck("tee_placeholder_keymint", "KeyMint占位层级不一致", "检测attestation与KeyMint安全级别不一致(占位/伪硬件KeyMint特征)", "Key Attestation不可用，未评估"));
            out.add(skippedCheck("tee_chain_consistency", "Attestation链结构一致性", "检测声明硬件级证明但证书链长异常短(伪造链特征)", "Key Attestation不可用，未评估"));
        } else {
            // a) 授权标签 —— 软件专属标签 + 预期外/OEM 标签
            List<Integer> softwareTags = new ArrayList<>();
            // Tags in the tee-enforced list that appear in BootStateChecks.RETRY_CODES are
            // collected as software-only tags. Any such hit turns this item to DETECTED/MEDIUM.
            for (Object item : ((Iterable<?>) evidence.teeEnforcedTags)) {
                int tagId = ((Number) item).intValue();
                if (BootStateChecks.RETRY_CODES.contains(tagId)) {
                    softwareTags.add(tagId);
                }
            }
            List<Integer> newSoftwareTags = w1.l_2.m0(softwareTags);
            // Tags outside BootStateChecks.KNOWN_CODES only add an informational line and never
            // change status or severity.
            List<Integer> unknownTags = new ArrayList<>();
            for (Object item : ((Iterable<?>) evidence.teeEnforcedTags)) {
                int tagId = ((Number) item).intValue();
                if (!BootStateChecks.KNOWN_CODES.contains(tagId)) {
                    unknownTags.add(tagId);
                }
            }
            List<Integer> newUnknownOemTags = w1.l_2.m0(unknownTags);
            // The first evidence line always shows the count and tag list, or 无 when the list is
            // empty.
            int newTagCount = evidence.teeEnforcedTags.size();
            String sbTags = w1.l_2.x0(w1.l_2.J0(evidence.teeEnforcedTags), ",", null, null, null, 62);
            List<String> lines = w1.m_2.a0(new String[]{"teeEnforced标签(" + newTagCount + "): " + (sbTags.length() == 0 ? "无" : sbTags)});
            if (!newSoftwareTags.isEmpty()) {
                lines.add("重要: 软件专属标签出现在teeEnforced: " + w1.l_2.x0(newSoftwareTags, ",", null, null, null, 62) + "(如USER_ID=501)");
            }
            if (!newUnknownOemTags.isEmpty()) {
                lines.add("信息: 预期外/OEM特有标签待复核: " + w1.l_2.x0(newUnknownOemTags, ",", null, null, null, 62));
            }
            if (!newSoftwareTags.isEmpty()) {
                lines.add("处置: 卸载TEE模拟类模块(TEESimulator-RS等)后重启，或回锁引导(BL)后重试");
            }
            out.add(new DetectionItem("tee_tag_expectation", Category.PROPERTY, "TEE授权标签对照",
                    "枚举teeEnforced授权标签，比对预期值并标记软件专属/未知OEM标签",
                    !newSoftwareTags.isEmpty() ? detectedStatus : notDetected,
                    !newSoftwareTags.isEmpty() ? Severity.MEDIUM : safeSeverity, lines, null, null, 384));

            // b) 设备标识标签
            List<Integer> combinedEnforcedTags = w1.l_2.D0(evidence.teeEnforcedTags, evidence.softwareEnforcedTags);
            // Identifier tags are collected from a list built from both the tee-enforced and
            // software-enforced tags, so a tag counts whichever list it appears in.
            List<Integer> deviceTags = new ArrayList<>();
            for (Object item : ((Iterable<?>) combinedEnforcedTags)) {
                int tagId = ((Number) item).intValue();
                if (BootStateChecks.REBOOT_CODES.contains(tagId)) {
                    deviceTags.add(tagId);
                }
            }
            List<Integer> newDeviceIdTags = w1.l_2.m0(deviceTags);
            // Carrying identifier tags is suspicious only when ID attestation was not requested.
            // The same tags with `requestedDeviceIds` set produce NOT_DETECTED.
            boolean newDeviceIdTagsExposed = !newDeviceIdTags.isEmpty() && !evidence.requestedDeviceIds;

            StringBuilder sbDeviceIds = new StringBuilder();
            sbDeviceIds.append(w1.l_2.x0(newDeviceIdTags, ",", null, null, null, 62));
            // The first line takes one of three forms: no identifier tags, tags that were expected
            // because IDs were requested, or suspicious tags.
            List<String> idLines = w1.m_2.a0(new String[]{newDeviceIdTags.isEmpty() ? "未携带设备标识标签(正常)" : evidence.requestedDeviceIds ? "已请求ID证明，携带设备标识标签属预期: " + sbDeviceIds : "可疑: attestation携带设备标识标签: " + sbDeviceIds + "(本次未请求ID证明)"});
            if (newDeviceIdTagsExposed) {
                idLines.add("说明: 三星Knox/企业管控等OEM实现可能天然内嵌该类标签，需结合其他证据判断");
                idLines.add("处置: 卸载TEE模拟类模块(TEESimulator-RS等)后重启，或回锁引导(BL)后重试");
            }
            out.add(new DetectionItem("tee_device_identifiers", Category.PROPERTY, "TEE设备标识标签",
                    "检测未请求ID证明时attestation却携带SERIAL/IMEI/MEID等设备标识标签",
                    newDeviceIdTagsExposed ? detectedStatus : notDetected,
                    newDeviceIdTagsExposed ? Severity.LOW : safeSeverity, idLines, !newDeviceIdTags.isEmpty() ? Collections.singletonMap("device_identifier_tags", w1.l_2.x0(newDeviceIdTags, ",", null, null, null, 62)) : noExtra, null, 256));

            // c) APPLICATION_ID 挑战回显
            boolean appTagPresent = combinedEnforcedTags.contains(709);
            // Tag 709 alone is not flagged. The item fires only when 709 is present and the
            // challenge was not verified, for example challengeVerified=false with 709 present
            // gives DETECTED/MEDIUM.
            boolean rogueClaimUnverified = appTagPresent && !evidence.challengeVerified;
            List<String> appIdLines = w1.m_2.a0(new String[]{"challengeVerified=" + evidence.challengeVerified + ", APPLICATION_ID=" + (appTagPresent ? "存在" : "缺失")});
            if (rogueClaimUnverified) {
                appIdLines.add("重要: 携带APPLICATION_ID却未忠实回显挑战，疑似伪造/重放证明");
                appIdLines.add("处置: 卸载TEE模拟类模块(TEESimulator-RS等)后重启，或回锁引导(BL)后重试");
            }
            out.add(new DetectionItem("tee_app_id_challenge", Category.PROPERTY, "无挑战APPLICATION_ID",
                    "检测证书未忠实回显随机挑战却携带ATTESTATION_APPLICATION_ID(709)",
                    rogueClaimUnverified ? detectedStatus : notDetected,
                    rogueClaimUnverified ? Severity.MEDIUM : safeSeverity, appIdLines, null, null, 384));

            // d) KeyUsage ↔ KeyPurpose
            Boolean kpAligned;
            // A null KeyUsage reading or an empty purpose list means there is nothing to compare,
            // and the check is reported as skipped.
            Boolean leafSigning = evidence.leafKeyUsageDigitalSignature;
            if (leafSigning == null || evidence.purposes.isEmpty()) {
                kpAligned = null;
            } else {
                boolean allAllowed = true;
                if (!evidence.purposes.isEmpty()) {
                    // Only the first purpose equal to 2 or 3 is examined. With purposes [0,2] and
                    // leafSigning false, the result is false; with no 2 or 3 present, the result
                    // stays true.
                    Iterator it = evidence.purposes.iterator();
                    while (it.hasNext()) {
                        int code = ((Number) it.next()).intValue();
                        // 首个签名/验证用途决定结果
                        if (code == 2 || code == 3) {
                            if (!leafSigning) {
                                allAllowed = false;
                            }
                            break;
                        }
                    }
                }
                kpAligned = allAllowed;
            }
            // Null here means the inputs were missing, not that the values disagreed, so the item
            // is skipped instead of being marked safe.
            if (kpAligned == null) {
                out.add(skippedCheck("tee_keyusage_purpose", "KeyUsage与KeyPurpose一致性", "比对叶证书X.509 KeyUsage与授权列表KeyPurpose(标签1)", "KeyUsage或KeyPurpose缺失，未评估"));
            } else {
                boolean kpOk = kpAligned.booleanValue();
                String purposeList = w1.l_2.x0(evidence.purposes, ",", null, null, null, 62);
                List<String> kpLines = w1.m_2.a0(new String[]{"purposes=" + (purposeList.length() == 0 ? "无" : purposeList) + ", leaf.digitalSignature=" + leafSigning});
                if (!kpOk) {
                    kpLines.add("重要: 声明签名用途却缺失digitalSignature KeyUsage位，证书语义矛盾");
                    kpLines.add("处置: 卸载TEE模拟类模块(TEESimulator-RS等)后重启，或回锁引导(BL)后重试");
                }
                out.add(new DetectionItem("tee_keyusage_purpose", Category.PROPERTY, "KeyUsage与KeyPurpose一致性",
                        "比对叶证书X.509 KeyUsage与授权列表KeyPurpose(标签1)",
                        !kpOk ? detectedStatus : notDetected, !kpOk ? Severity.MEDIUM : safeSeverity, kpLines, null, null, 384));
            }

            // e) 签名算法 ↔ 签发钥
            Boolean sigForIssuer;
            // A null or blank signature algorithm or issuer key algorithm skips the comparison
            // entirely.
            if (evidence.leafSigAlgName == null || Q1.r_2.e0(evidence.leafSigAlgName) || evidence.issuerKeyAlgorithm == null || Q1.r_2.e0(evidence.issuerKeyAlgorithm)) {
                sigForIssuer = null;
            } else {
                // Both names are uppercased with Locale.ROOT before the substring tests, so
                // lowercase algorithm names are classified the same way.
                String leafAlg = evidence.leafSigAlgName.toUpperCase(Locale.ROOT);
                String issuerAlg = evidence.issuerKeyAlgorithm.toUpperCase(Locale.ROOT);
                String leafFamily;
                // The family tests run in a fixed order — ECDSA, RSA, Ed25519/EdDSA, then DSA —
                // and the first test that passes decides. An unrecognised algorithm leaves the
                // family null and the check skipped.
                if (Q1.j_2.j0(leafAlg, "ECDSA", false)) {
                    leafFamily = "EC";
                } else if (Q1.j_2.j0(leafAlg, "RSA", false)) {
                    leafFamily = "RSA";
                } else if (Q1.j_2.j0(leafAlg, "ED25519", false) || Q1.j_2.j0(leafAlg, "EDDSA", false)) {
                    leafFamily = "EDDSA";
                } else if (Q1.j_2.j0(leafAlg, "DSA", false)) {
                    leafFamily = "DSA";
                } else {
                    leafFamily = null;
                }
                // The issuer algorithm is tested in the order RSA, ED prefix, EC, DSA, and the
                // leaf family must equal the matching one. For example, an issuer key of EC with a
                // leaf algorithm of SHA256withRSA gives false and DETECTED.
                if (leafFamily == null) {
                    sigForIssuer = null;
                } else if (Q1.j_2.j0(issuerAlg, "RSA", false)) {
                    sigForIssuer = leafFamily.equals("RSA");
                } else if (Q1.r_2.h0(issuerAlg, "ED", false)) {
                    sigForIssuer = leafFamily.equals("EDDSA");
                } else if (Q1.j_2.j0(issuerAlg, "EC", false)) {
                    sigForIssuer = leafFamily.equals("EC");
                } else if (Q1.j_2.j0(issuerAlg, "DSA", false)) {
                    sigForIssuer = leafFamily.equals("DSA");
                } else {
                    sigForIssuer = null;
                }
            }
            if (sigForIssuer == null) {
                out.add(skippedCheck("tee_sigalg_issuer", "签名算法与签发钥一致性", "比对叶证书签名算法与签发者公钥算法(EC/RSA)是否相符", "签名算法或签发者密钥不可用，未评估"));
            } else {
                boolean sigOk = sigForIssuer.booleanValue();
                List<String> sigLines = w1.m_2.a0(new String[]{"leafSigAlg=" + evidence.leafSigAlgName + ", issuerKey=" + evidence.issuerKeyAlgorithm});
                if (!sigOk) {
                    sigLines.add("重要: 叶证书签名算法与签发者密钥算法不符，链结构异常");
                    sigLines.add("处置: 卸载TEE模拟类模块(TEESimulator-RS等)后重启，或回锁引导(BL)后重试");
                }
                out.add(new DetectionItem("tee_sigalg_issuer", Category.PROPERTY, "签名算法与签发钥一致性",
                        "比对叶证书签名算法与签发者公钥算法(EC/RSA)是否相符",
                        !sigOk ? detectedStatus : notDetected, !sigOk ? Severity.MEDIUM : safeSeverity, sigLines, null, null, 384));
            }

            // f) KeyMint 占位层级
            Integer declaredLevel = evidence.attestationSecurityLevel;
            Integer hwLevel = evidence.keyMintSecurityLevel;
            // A mismatch is reported only when both security levels are known and differ. If
            // either level is null, the check reads as not detected instead of skipped.
            boolean mockKeyMint = declaredLevel != null && hwLevel != null && !declaredLevel.equals(hwLevel);
            List<String> placeholderLines = w1.m_2.a0(new String[]{"attestationSecurityLevel=" + declaredLevel + ", keyMintSecurityLevel=" + hwLevel});
            if (mockKeyMint) {
                placeholderLines.add("重要: 两级安全级别不一致，疑似占位KeyMint仍输出密钥");
                placeholderLines.add("处置: 卸载TEE模拟类模块(TEESimulator-RS等)后重启，或回锁引导(BL)后重试");
            }
            out.add(new DetectionItem("tee_placeholder_keymint", Category.PROPERTY, "KeyMint占位层级不一致",
                    "检测attestation与KeyMint安全级别不一致(占位/伪硬件KeyMint特征)",
                    mockKeyMint ? detectedStatus : notDetected, mockKeyMint ? Severity.MEDIUM : safeSeverity, placeholderLines, null, null, 384));

            // g) 链结构一致性：声明 TEE/StrongBox 却只有一级证书
            boolean claimsHw = w1.l_2.l0((Iterable) w1.z.X(new Integer[]{1, 2}), declaredLevel);
            int chainSize = evidence.chainSize;
            // Only a chain of exactly one certificate is flagged. A chain of two or more passes,
            // whatever its contents.
            boolean shortChainHw = claimsHw && chainSize == 1;
            List<String> chainConsLines = w1.m_2.a0(new String[]{"chainSize=" + chainSize + ", attestationSecurityLevel=" + declaredLevel});
            if (shortChainHw) {
                chainConsLines.add("重要: 声明TEE/StrongBox级却只有" + chainSize + "级证书链（缺中间证书），链结构不可信");
                chainConsLines.add("处置: 卸载TEE模拟类模块(TEESimulator-RS等)后重启，或回锁引导(BL)后重试");
            }
            out.add(new DetectionItem("tee_chain_consistency", Category.PROPERTY, "Attestation链结构一致性",
                    "检测声明硬件级证明但证书链长异常短(伪造链特征)",
                    shortChainHw ? detectedStatus : notDetected, shortChainHw ? Severity.MEDIUM : Severity.SAFE, chainConsLines, null, null, 384));
        }

        // 可信硬件证明声明的 deviceLocked/verifiedBootState ↔ 原始启动参数
        if (!DetectUtilsKt.isEligibleAttestation(evidence)) {
            // This cross-check requires evidence that DetectUtilsKt.isEligibleAttestation accepts.
            // The later tee_secure_boot_mismatch item repeats the comparison without this gate.
            out.add(skippedCheck("tee_boot_state_cross", "TEE启动状态侧信道", "比对可信硬件证明与cmdline/bootconfig原始启动状态", "可信硬件证明不可用，未评估"));
        } else {
            // The map is keyed by source name, and each value is a map of boot fields. The source
            // name is used below to prefix each contradiction.
            Map bootProps = BootProps.collectBootProps();
            if (bootProps.isEmpty()) {
                out.add(skippedCheck("tee_boot_state_cross", "TEE启动状态侧信道", "比对可信硬件证明与cmdline/bootconfig原始启动状态", "原始启动参数与ro.boot属性均不可读，未评估"));
            } else {
                // If no source offers a comparable lock or verified-boot field, the item is
                // skipped instead of being reported as consistent.
                int bootFieldsExamined = 0;
                for (Object item : bootProps.values()) {
                    bootFieldsExamined += BootStateChecks.countBootMatches(evidence.deviceLocked, evidence.verifiedBootState, (Map) item);
                }
                if (bootFieldsExamined == 0) {
                    out.add(skippedCheck("tee_boot_state_cross", "TEE启动状态侧信道", "比对可信硬件证明与cmdline/bootconfig原始启动状态", "原始启动参数未提供可比较的锁定或Verified Boot字段"));
                } else {
                    List<String> bootContradictions = new ArrayList<>();
                    // Each contradiction is prefixed with its source key, so the same disagreement
                    // found in two sources appears as two separate lines.
                    for (Object item : bootProps.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        String src = (String) entry.getKey();
                        List diagnostics = BootStateChecks.bootStateViolations(evidence.deviceLocked, evidence.verifiedBootState, (Map) entry.getValue());
                        List<String> tmpDomain = new ArrayList<>(w1.n_2.e0(diagnostics));
                        for (Object it : diagnostics) {
                            tmpDomain.add(src + ": " + (String) it);
                        }
                        w1.r_2.h0(bootContradictions, tmpDomain);
                    }
                    List<String> bootContradictions2 = w1.l_2.m0(bootContradictions);
                    boolean bootTampered = !bootContradictions2.isEmpty();
                    List<String> bootLines;
                    if (bootTampered) {
                        List<String> prefixed = new ArrayList<>(w1.n_2.e0(bootContradictions2));
                        for (String it : bootContradictions2) {
                            prefixed.add("重要: " + it);
                        }
                        // Contradiction lines are marked 重要 and then combined with a closing
                        // conclusion line.
                        bootLines = w1.l_2.E0(prefixed, "硬件证明与原始启动状态矛盾，疑似证明模拟或启动状态伪装");
                    } else {
                        bootLines = app.detect.report.G_2.M("可信硬件证明与原始启动状态一致(已比较" + bootFieldsExamined + "项)");
                    }
                    // Any contradiction gives HIGH severity. The extras map joins all
                    // contradictions with semicolons under tee_boot_state_contradictions.
                    out.add(new DetectionItem("tee_boot_state_cross", Category.PROPERTY, "TEE启动状态侧信道",
                            "比对可信硬件证明与cmdline/bootconfig原始启动状态",
                            bootTampered ? detectedStatus : notDetected, bootTampered ? Severity.HIGH : safeSeverity, bootLines, bootTampered ? Collections.singletonMap("tee_boot_state_contradictions", w1.l_2.x0(bootContradictions2, ";", null, null, null, 62)) : noExtra, CauseCategory.CROSS_VALIDATION));
                }
            }
        }

        // MODULE_HASH 语义
        if (!available) {
            out.add(skippedCheck("tee_module_hash_semantics", "检测到TrickStore或类似模块", "核验KeyMint 4级证明中的MODULE_HASH标签", "Key Attestation不可用，未评估"));
        } else {
            // A missing attestation or KeyMint version counts as 0. Either version reaching 400
            // means MODULE_HASH is expected.
            Integer declaredVersion = evidence.attestationVersion;
            int attestVersion = declaredVersion != null ? declaredVersion.intValue() : 0;
            Integer keyMintVersion = evidence.keyMintVersion;
            int keyMintV = keyMintVersion != null ? keyMintVersion.intValue() : 0;
            boolean expectedModern = attestVersion >= 400 || keyMintV >= 400;
            String digest = evidence.moduleHash;
            // The hash is handled as a hex string of 64 characters, and any other length is
            // flagged. For example, a 40-character value is reported as 20 bytes.
            boolean rogueHash = digest != null && digest.length() != 64;
            // Absence of the hash is flagged only when a modern version is expected; older
            // versions show 当前证明版本不要求MODULE_HASH.
            boolean rogueMissing = expectedModern && digest == null;
            boolean rogue = rogueHash || rogueMissing;
            // Display priority is wrong length, then missing-but-expected, then a shortened hash
            // for a normal value, then the not-required line.
            String hashDisplay = rogueHash ? "重要: MODULE_HASH长度异常: " + (digest != null ? Integer.valueOf(digest.length() / 2) : null) + "字节" : rogueMissing ? "重要: KeyMint 4级证明缺少MODULE_HASH" : digest != null ? "MODULE_HASH=" + Q1.j_2.N0(16, digest) + "…" : "当前证明版本不要求MODULE_HASH";
            out.add(new DetectionItem("tee_module_hash_semantics", Category.PROPERTY, "检测到TrickStore或类似模块",
                    "核验KeyMint 4级证明中的MODULE_HASH标签",
                    rogue ? detectedStatus : notDetected, rogue ? Severity.MEDIUM : safeSeverity,
                    app.detect.report.G_2.M(hashDisplay), null, null, 384));
        }

        // 密钥创建时间 ↔ 证明采集时间
        if (!available) {
            out.add(skippedCheck("tee_creation_time_semantics", "TEE密钥创建时间", "核验证明中的密钥创建时间与当前扫描时刻", "密钥创建时间不可用，未评估"));
        } else {
            Long tsRaw = evidence.creationDateTime;
            // A missing creation time or collection time skips the check; the two cases give
            // different reasons.
            if (tsRaw == null) {
                out.add(skippedCheck("tee_creation_time_semantics", "TEE密钥创建时间", "核验证明中的密钥创建时间与当前扫描时刻", "密钥创建时间不可用，未评估"));
            } else {
                Long collectedAt = evidence.collectedAtMillis;
                if (collectedAt == null) {
                    out.add(skippedCheck("tee_creation_time_semantics", "TEE密钥创建时间", "核验证明中的密钥创建时间与当前扫描时刻", "证明采集时间不可用，未评估"));
                } else {
                    long collectedMs = collectedAt.longValue();
                    long creationMs = tsRaw.longValue();
                    long skew = Math.abs(collectedMs - creationMs);
                    // 允许创建时间超前 5 分钟、总偏差不超过 1 天
                    boolean misConsistent = creationMs > collectedMs + 300000 || skew > 86400000L;
                    out.add(new DetectionItem("tee_creation_time_semantics", Category.PROPERTY, "TEE密钥创建时间",
                            "核验证明中的密钥创建时间与当前扫描时刻",
                            misConsistent ? detectedStatus : notDetected,
                            misConsistent ? Severity.MEDIUM : safeSeverity,
                            app.detect.report.G_2.M(misConsistent ? "重要: 证明创建时间与本次密钥生成时刻不一致" : "证明创建时间与本次密钥生成时刻一致"), null, null, 384));
                }
            }
        }

        // vendor_patch_level ↔ ro.vendor.build.security_patch
        boolean fullyAttested = DetectUtilsKt.isFullyAttested(evidence);
        // Only the leading YYYY-MM-DD of the property is used. An empty or differently formatted
        // property gives no match and skips the check.
        Pattern isoDatePattern = Pattern.compile("^(\\d{4})-(\\d{2})-(\\d{2})");
        String prop = SystemPropertyReader.get("ro.vendor.build.security_patch", "");
        Matcher matcher = isoDatePattern.matcher(prop);
        Q1.e_2 patchMatch = K1.a_2.i(matcher, 0, prop);
        // The year, month and day groups are concatenated before conversion, so 2024-01-05 becomes
        // the digit string 20240105.
        Integer propLevel = patchMatch != null
                ? Q1.q_2.Z((String) ((Q1.d_2) patchMatch.a()).get(1) + (String) ((Q1.d_2) patchMatch.a()).get(2)
                + (String) ((Q1.d_2) patchMatch.a()).get(3)) : null;
        Integer vendorLevel;
        // `vendorLevel` is assigned inside the condition and only when `fullyAttested` is true.
        // The else branch is reached only after all three values are present.
        if (!fullyAttested || (vendorLevel = evidence.vendorPatchLevel) == null || propLevel == null) {
            out.add(skippedCheck("tee_vendor_patch_cross", "Vendor补丁级别交叉验证", "比对硬件证明Vendor补丁级别(718)与ro.vendor.build.security_patch", "前置可信硬件证明或Vendor补丁数据不可用，未评估"));
        } else {
            // The comparison is delegated to BootStateChecks.isDateMismatch; the evidence line
            // shows both values and the 3-month tolerance.
            boolean mismatch = BootStateChecks.isDateMismatch(vendorLevel, propLevel);
            List<String> vendLines = w1.m_2.a0(new String[]{"Attested Vendor=" + vendorLevel + ", Runtime=" + propLevel + "(容差3个月)"});
            if (mismatch) {
                vendLines.add("重要: 证明Vendor补丁级别与运行时属性相差超过3个月，疑似补丁级别冻结/伪造");
                vendLines.add("处置: 卸载TEE模拟类模块(TEESimulator-RS等)后重启，或回锁引导(BL)后重试");
            }
            out.add(new DetectionItem("tee_vendor_patch_cross", Category.PROPERTY, "Vendor补丁级别交叉验证",
                    "比对硬件证明Vendor补丁级别(718)与ro.vendor.build.security_patch",
                    mismatch ? detectedStatus : notDetected, mismatch ? Severity.MEDIUM : safeSeverity, vendLines, null, null, 384));
        }

        // 证明不可用或证书链为空 → 无效 TEE
        boolean readFailed = !available || chain.isEmpty();
        // A read failure means the attestation is unavailable or the chain is empty, and it is
        // reported as DETECTED/CRITICAL. Unlike the other checks, missing data here is itself the
        // finding.
        Status unavailStatus = readFailed ? detectedStatus : notDetected;
        Severity unavailSeverity = readFailed ? critical : safeSeverity;
        List<String> unavailLines;
        if (!readFailed) {
            unavailLines = app.detect.report.G_2.M("已取得证明链(" + chain.size() + "张)");
        } else {
            StringBuilder sbUnavail = new StringBuilder();
            sbUnavail.append("重要: 检测到无效TEE(");
            sbUnavail.append(evidence.error != null ? evidence.error : "未知原因");
            sbUnavail.append(")，已取得证明链");
            sbUnavail.append(chain.size());
            sbUnavail.append("张");
            // The failure lines include the evidence error text, or 未知原因 when it is null, followed
            // by the certificate count.
            unavailLines = w1.m_2.Y(new String[]{sbUnavail.toString(), "说明: 正常设备必定能返回可解析的证明链；链取不到或应答无效应与TEESimulator-RS一类模拟实现相符", "处置: 卸载TEE模拟类模块(TEESimulator-RS等)后重启，或回锁引导(BL)后重试"});
        }
        out.add(new DetectionItem("tee_certificate_unavailable", Category.PROPERTY, "TEE证明不可用（损坏/伪装）",
                "核对TEE证明链能否取得并解析：取不到或解析失败即判无效TEE，TEESimulator-RS一类模拟实现的典型表现就是链无效",
                unavailStatus, unavailSeverity, unavailLines,
                w1.y_2.S(new v1.d_2[]{new v1.d_2("available", String.valueOf(available)), new v1.d_2("chainSize", String.valueOf(chain.size()))}), null, 256));

        // 叶证书伪造信号面板项
        out.add(signalCheck(evidence, signals, ProbeKind.SHELL_SUBJECT, "tee_shell_subject",
                "TEE外壳主题标识", "核对本次生成的证明叶证书是否自称 TEE 外壳（链内 CA 的 T=TEE 属厂商/Google 命名，不参与判定）"));
        // All three signal panels share the `signals` set computed above. `signalCheck` itself
        // skips them when the chain is empty.
        out.add(signalCheck(evidence, signals, ProbeKind.CRLDP_SELF, "tee_crldp_self_reference",
                "CRLDP自指证书序列号", "核对叶证书 CRLDP 是否回填自身序列号，自签链才会出现"));
        out.add(signalCheck(evidence, signals, ProbeKind.LEAF_CA_SHAPE, "tee_leaf_ca_shape",
                "TEE叶证书为CA形态", "核对叶证书是否 CA=TRUE 或缺少 digitalSignature 用途"));

        // 证明回填的 attestationChallenge 长度 ≠ 本次请求的 32 字节
        Integer echoedLen = evidence.attestationChallengeLength;
        // A challenge echo of any length other than 32 is flagged only when attestation is
        // available and a length was recorded.
        boolean oversized = evidence.available && echoedLen != null && echoedLen.intValue() != 32;
        // A missing length or unavailable attestation gives SKIPPED. If attestation is unavailable
        // but a length exists, the status is SKIPPED while the severity stays SAFE.
        Status oversizedStatus = oversized ? detectedStatus : (!evidence.available || echoedLen == null) ? Status.SKIPPED : notDetected;
        // Severity is INFO only when the length is null, even in cases where the status is SKIPPED
        // for another reason.
        Severity oversizedSeverity = oversized ? critical : echoedLen == null ? Severity.INFO : safeSeverity;
        List<String> oversizedLines;
        if (oversized) {
            oversizedLines = w1.m_2.Y(new String[]{"重要: 证明回填挑战长度=" + echoedLen + "字节，与本次请求的32字节不符", "说明: 正常KeyMint原样回填本次挑战，长度异常说明证书是预制的或挑战被改写"});
        } else {
            oversizedLines = echoedLen == null ? app.detect.report.G_2.M("未取得带证明扩展的证书，未评估挑战长度") : app.detect.report.G_2.M("挑战长度=" + echoedLen + "字节，与本次请求一致");
        }
        out.add(new DetectionItem("tee_oversized_challenge", Category.PROPERTY, "证明挑战长度异常",
                "核对证明回填的attestationChallenge长度与本次请求是否一致(正常恒为32字节)",
                oversizedStatus, oversizedSeverity, oversizedLines, null, CauseCategory.PROTOCOL_VIOLATION, 128));

        // 证明声明（deviceLocked/verifiedBootState）↔ 原始启动命令行，不经信任前置
        if (!evidence.available) {
            // Only availability gates this check, so it can run on evidence that failed the
            // eligibility test used for tee_boot_state_cross.
            out.add(skippedCheck("tee_secure_boot_mismatch", "证明与启动命令行不符", "不经信任前置，直接比对证明声明的deviceLocked/verifiedBootState与cmdline原始状态", "Key Attestation不可用，未评估"));
        } else {
            // Boot properties are collected again here, separately from the earlier cross-check.
            Map bootProps = BootProps.collectBootProps();
            if (bootProps.isEmpty()) {
                out.add(skippedCheck("tee_secure_boot_mismatch", "证明与启动命令行不符", "不经信任前置，直接比对证明声明的deviceLocked/verifiedBootState与cmdline原始状态", "启动命令行与ro.boot属性均不可读，未评估"));
            } else {
                // Same counting as before: zero comparable fields across all sources means the
                // check is skipped rather than reported as consistent.
                int pointsCompared = 0;
                for (Object item : bootProps.values()) {
                    pointsCompared += BootStateChecks.countBootMatches(evidence.deviceLocked, evidence.verifiedBootState, (Map) item);
                }
                if (pointsCompared == 0) {
                    out.add(skippedCheck("tee_secure_boot_mismatch", "证明与启动命令行不符", "不经信任前置，直接比对证明声明的deviceLocked/verifiedBootState与cmdline原始状态", "启动命令行未提供可比较的锁定或Verified Boot字段"));
                } else {
                    List<String> contradictions = new ArrayList<>();
                    for (Object item : bootProps.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        String src = (String) entry.getKey();
                        List diagnostics = BootStateChecks.bootStateViolations(evidence.deviceLocked, evidence.verifiedBootState, (Map) entry.getValue());
                        List<String> tmpDomain = new ArrayList<>(w1.n_2.e0(diagnostics));
                        for (Object it : diagnostics) {
                            tmpDomain.add(src + ": " + (String) it);
                        }
                        w1.r_2.h0(contradictions, tmpDomain);
                    }
                    List<String> newContradictions = w1.l_2.m0(contradictions);
                    boolean attestationRewritten = !newContradictions.isEmpty();
                    List<String> chipLines;
                    if (attestationRewritten) {
                        List<String> prefixed = new ArrayList<>(w1.n_2.e0(newContradictions));
                        for (String it : newContradictions) {
                            prefixed.add("重要: " + it);
                        }
                        // Contradiction lines get an explanatory line and a remediation line
                        // appended after them. Severity here is CRITICAL, compared with HIGH for
                        // the eligibility-gated version.
                        chipLines = w1.l_2.E0(w1.l_2.E0(prefixed, "说明: 证明链可被整体替换，但启动命令行由内核透传，两者对立即说明证明被伪造"), "处置: 卸载TEE模拟类模块(TEESimulator-RS等)后重启，或回锁引导(BL)后重试");
                    } else {
                        chipLines = app.detect.report.G_2.M("证明声明与启动命令行一致(已比较" + pointsCompared + "项)");
                    }
                    out.add(new DetectionItem("tee_secure_boot_mismatch", Category.PROPERTY, "证明与启动命令行不符",
                            "不经信任前置，直接比对证明声明的deviceLocked/verifiedBootState与cmdline原始状态",
                            attestationRewritten ? detectedStatus : notDetected, attestationRewritten ? critical : safeSeverity, chipLines,
                            attestationRewritten ? Collections.singletonMap("tee_secure_boot_contradictions", w1.l_2.x0(newContradictions, ";", null, null, null, 62)) : noExtra, CauseCategory.CROSS_VALIDATION));
                }
            }
        }

        return w1.m_2.Y(out.toArray(new DetectionItem[0]));
    }

    /**
     * Shared shape for every check that cannot be evaluated: PROPERTY category, SKIPPED status,
     * INFO severity, and the reason as the single evidence line.
     */
    public static DetectionItem skippedCheck(String id, String name, String description, String evidence) {
        return new DetectionItem(id, Category.PROPERTY, name, description, Status.SKIPPED, Severity.INFO, app.detect.report.G_2.M(evidence), null, null, 384);
    }

    /**
     * Reports one forgery signal from the precomputed set. The set and the chain must come from
     * the same evidence, or the reported chain size and signals will not correspond.
     */
    public static DetectionItem signalCheck(AttestationEvidence evidence, Set signals, ProbeKind kind, String id, String name, String hit) {
        Severity critical = Severity.CRITICAL;
        List chain = evidence.chain;
        // An empty chain means no signal could be computed, so the panel is skipped and points to
        // the availability item instead of reporting safe.
        if (chain.isEmpty()) {
            return skippedCheck(id, name, hit, "未取得证书链，无法评估该信号(见 TEE证明不可用（损坏/伪装）)");
        }
        // Only membership of this kind in the set matters. A hit is DETECTED/CRITICAL, and a miss
        // reports the chain length and how many other signals fired.
        boolean fired = signals.contains(kind);
        Status status = fired ? Status.DETECTED : Status.NOT_DETECTED;
        Severity sev = fired ? critical : Severity.SAFE;
        List<String> lines = fired ? w1.m_2.Y(new String[]{"重要: 命中" + name, "说明: 该形态只在自签或伪造的证明链上出现，真机 Google/OEM 链不会命中", "处置: 卸载TEE模拟类模块(TEESimulator-RS等)后重启，或回锁引导(BL)后重试"}) : app.detect.report.G_2.M("未命中" + name + "(链长" + chain.size() + "，已命中信号" + signals.size() + "项)");
        // The extras always list every fired signal, not just this one, so each panel shows the
        // whole set.
        String signalCodes = w1.l_2.x0((Iterable) signals, ",", null, null, ProbeFunction.ENUM_NAME, 30);
        return new DetectionItem(id, Category.PROPERTY, name, hit, status, sev, lines, w1.y_2.S(new v1.d_2[]{new v1.d_2("chainSize", String.valueOf(chain.size())), new v1.d_2("tee_forgery_signals", signalCodes)}), null, 256);
    }
}
