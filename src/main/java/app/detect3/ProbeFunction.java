/*
 * Packs many small one-argument functions into one class: each static constant is an instance
 * whose caseIndex picks a branch of m, and m casts its Object input to the type that branch
 * expects. Most branches format a value or read one field, such as two hex digits for a byte, an
 * octal escape turned into a character, or a path. Case 2 rewrites one subject-name part from hex
 * DER into text. Cases 25 to 27 run attestation and residue checks on a DetectionItem and return a
 * copy with a status, a severity, detail lines and a flag map; any index without its own case runs
 * the residue scan.
 */
package app.detect3;

import app.common.Lists;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.support.Helpers;
import com.evvilio.detect.core.MountInfoRecord;
import com.evvilio.detect.core.PathProbeObservation;
import com.evvilio.detect.core.PathQuorumRecord;
import com.evvilio.detect.core.PropertySourceMismatch;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ProbeFunction extends I1.i_2 implements H1.c_2 {
    public static final ProbeFunction HEX_BYTE_A = new ProbeFunction(1, 0);
    public static final ProbeFunction HEX_BYTE_B = new ProbeFunction(1, 1);
    public static final ProbeFunction PART_DECODE = new ProbeFunction(1, 2);
    public static final ProbeFunction HEX_BYTE_C = new ProbeFunction(1, 3);
    public static final ProbeFunction CERTIFICATE_SERIAL = new ProbeFunction(1, 4);
    public static final ProbeFunction PAIR_TO_STRING = new ProbeFunction(1, 5);
    public static final ProbeFunction OCTAL_CHAR_A = new ProbeFunction(1, 6);
    public static final ProbeFunction IS_DETECTED = new ProbeFunction(1, 7);
    public static final ProbeFunction SPACE_PAD = new ProbeFunction(1, 8);
    public static final ProbeFunction MOUNT_POINT = new ProbeFunction(1, 9);
    public static final ProbeFunction IS_NOT_BLANK = new ProbeFunction(1, 10);
    public static final ProbeFunction OCTAL_CHAR_B = new ProbeFunction(1, 11);
    public static final ProbeFunction ANGLE_PAD = new ProbeFunction(1, 12);
    public static final ProbeFunction MISMATCH_KEY = new ProbeFunction(1, 13);
    public static final ProbeFunction OBSERVATION_PATH = new ProbeFunction(1, 14);
    public static final ProbeFunction HEX_BYTE_D = new ProbeFunction(1, 15);
    public static final ProbeFunction QUORUM_PATH_A = new ProbeFunction(1, 16);
    public static final ProbeFunction QUORUM_PATH_B = new ProbeFunction(1, 17);
    public static final ProbeFunction QUORUM_PATH_C = new ProbeFunction(1, 18);
    public static final ProbeFunction CONTENT_LINE = new ProbeFunction(1, 19);
    public static final ProbeFunction SECOND_TOKEN = new ProbeFunction(1, 20);
    public static final ProbeFunction SELINUX_CONTEXT = new ProbeFunction(1, 21);
    public static final ProbeFunction ENTRY_TO_STRING = new ProbeFunction(1, 22);
    public static final ProbeFunction ENUM_NAME = new ProbeFunction(1, 23);
    public static final ProbeFunction HEX_BYTE_E = new ProbeFunction(1, 24);
    public static final ProbeFunction SIDECHANNEL_CHECK = new ProbeFunction(1, 25);
    public static final ProbeFunction SIDECHANNEL_REFRESH = new ProbeFunction(1, 26);
    public static final ProbeFunction RESIDUE_SCAN = new ProbeFunction(1, 27);
    /**
     * Set once at construction; it alone selects the switch branch in m, so two instances with the
     * same index behave alike.
     */
    public final int caseIndex;

    /**
     * Every constant passes arity 1 to the superclass, so caseIndex is what tells them apart.
     */
    public ProbeFunction(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object m(Object input) {
        // The statuses and severities are loaded once here for the attestation cases below; map is
        // the flag map passed when a result sets no flag.
        Status status = Status.DETECTED;
        Status status2 = Status.NOT_DETECTED;
        Severity severity2 = Severity.SAFE;
        Status status3 = Status.SKIPPED;
        Severity severity3 = Severity.INFO;
        Map map = w1.u.a;
        switch (this.caseIndex) {
            // Formats the byte as two lowercase hex digits. %02x on a Byte prints its unsigned
            // value, so -1 becomes ff. Cases 1, 3, 15 and 24 do the same.
            case 0: {
                Byte b = Byte.valueOf(((Number) input).byteValue());
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
                return hex;
            }
            case 1: {
                Byte b2 = Byte.valueOf(((Number) input).byteValue());
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{b2}, 1));
                return hex;
            }
            // If oidLinePattern matches at offset 0, group 1 is looked up in subjectNameOids and
            // kept as is when absent, and group 2 holds hex DER to decode. With no match the part
            // is returned unchanged.
            case 2: {
                String it = (String) input;
                String part = Helpers.checkParam(it, "part", it);
                Q1.e_2 match = CertificateParser.oidLinePattern.a(0, part);
                if (match != null) {
                    String raw = (String) ((Q1.d_2) match.a()).get(1);
                    String value = (String) CertificateParser.subjectNameOids.get(raw);
                    if (value == null) {
                        value = raw;
                    }
                    String hex2 = (String) ((Q1.d_2) match.a()).get(2);
                    Object obj = null;
                    try {
                        // Each token from Q1.j_2.i0 is parsed in base 16 and narrowed to a byte,
                        // so the token ff is stored as -1.
                        List bytes = Q1.j_2.i0(hex2);
                        ArrayList arrayList = new ArrayList<>(w1.n_2.e0(bytes));
                        for (String token : (List<String>) bytes) {
                            NumberBase.checkRadix(16);
                            arrayList.add(Byte.valueOf((byte) Integer.parseInt(token, 16)));
                        }
                        byte[] der = w1.l_2.M0(arrayList);
                        // Fewer than two bytes cannot hold both a tag and a length, so no decoding
                        // is tried and the hex form is shown.
                        if (der.length < 2) {
                            obj = null;
                        } else {
                            // DER header: tag byte, then a short-form length or a long form of 1-2 length bytes
                            int tag = der[0] & 255;
                            int start = 1 + 1;
                            int length = der[1] & 255;
                            boolean headerValid = true;
                            // In the long form the low seven bits count the length bytes. Only 1
                            // or 2 are accepted, so a length is at most 65535 and never negative;
                            // 80, or 83 and higher, mark the header invalid. Example: 0c 81 80
                            // gives one length byte, length 128 and content starting at index 3.
                            if ((length & 128) != 0) {
                                int octets = length & 127;
                                if (1 <= octets && octets < 3 && 2 + octets <= der.length) {
                                    int value2 = 0;
                                    for (int i = 0; i < octets; i++) {
                                        value2 = (value2 << 8) | (der[start] & 255);
                                        start++;
                                    }
                                    length = value2;
                                } else {
                                    headerValid = false;
                                }
                            }
                            // The content must fit inside the array, or obj stays null. Example:
                            // 0c 03 61 62 63 gives tag 12, start 2, length 3 and the content abc.
                            if (headerValid && length >= 0 && start + length <= der.length) {
                                byte[] content = w1.k_2.Z(der, start, start + length);
                                // Tags 12 and 22 (UTF8String and IA5String in ASN.1) are decoded
                                // with Q1.a_2.a. The text is kept only when it is non-empty and
                                // has no ISO control character; otherwise obj stays null.
                                if (tag == 12 || tag == 22) {
                                    String c0 = new String(content, Q1.a_2.a);
                                    if (c0.length() > 0) {
                                        int i2 = 0;
                                        while (true) {
                                            if (i2 >= c0.length()) {
                                                obj = c0;
                                                break;
                                            } else if (Character.isISOControl(c0.charAt(i2))) {
                                                break;
                                            } else {
                                                i2++;
                                            }
                                        }
                                    } else {
                                        obj = null;
                                    }
                                } else if (tag == 30) {
                                    String c02 = new String(content, Q1.a_2.b);
                                    if (c02.length() > 0) {
                                        obj = c02;
                                    } else {
                                        obj = null;
                                    }
                                } else if (tag == 19) {
                                    String c03 = new String(content, Q1.a_2.a);
                                    if (c03.length() > 0) {
                                        int i22 = 0;
                                        while (true) {
                                            if (i22 >= c03.length()) {
                                                obj = c03;
                                                break;
                                            } else if (Character.isISOControl(c03.charAt(i22))) {
                                                break;
                                            } else {
                                                i22++;
                                            }
                                        }
                                    } else {
                                        obj = null;
                                    }
                                } else if (tag == 20) {
                                    obj = w1.k_2.g0(content, "", HEX_BYTE_B);
                                } else {
                                    obj = null;
                                }
                            }
                        }
                    } catch (Throwable th) {
                        obj = w1.z.y(th);
                    }
                    String decoded = (String) (obj instanceof v1.e_2 ? null : obj);
                    // When no text was decoded, the part shows # followed by group 2 exactly as
                    // matched.
                    String shown = (decoded != null ? decoded : "#" + ((Q1.d_2) match.a()).get(2));
                    part = value + "=" + shown;
                }
                return part;
            }
            case 3: {
                Byte b3 = Byte.valueOf(((Number) input).byteValue());
                String hex22 = String.format("%02x", Arrays.copyOf(new Object[]{b3}, 1));
                return hex22;
            }
            case 4: {
                CertificateInfo it3 = (CertificateInfo) input;
                return it3.serialHex;
            }
            case 5: {
                v1.d_2 it4 = (v1.d_2) input;
                return it4.a + "=" + it4.b;
            }
            case 6: {
                // Group 1 of the match is parsed as octal and cast to a char, so 101 gives A. Case
                // 11 does the same.
                Q1.e_2 it5 = (Q1.e_2) input;
                String oct = (String) ((Q1.d_2) it5.a()).get(1);
                NumberBase.checkRadix(8);
                String decodedChar = String.valueOf((char) Integer.parseInt(oct, 8));
                return decodedChar;
            }
            case 7:
                return Boolean.valueOf(((DetectionItem) input).status == status);
            case 8: {
                String it6 = (String) input;
                return Q1.j_2.N0(32, it6);
            }
            case 9: {
                MountInfoRecord it7 = (MountInfoRecord) input;
                return it7.mountPoint;
            }
            case 10: {
                String it8 = (String) input;
                return Boolean.valueOf(!Q1.r_2.e0(it8));
            }
            case 11: {
                Q1.e_2 it9 = (Q1.e_2) input;
                String oct2 = (String) ((Q1.d_2) it9.a()).get(1);
                NumberBase.checkRadix(8);
                String decodedChar2 = String.valueOf((char) Integer.parseInt(oct2, 8));
                return decodedChar2;
            }
            case 12: {
                String it10 = (String) input;
                return Q1.j_2.N0(60, it10);
            }
            case 13: {
                PropertySourceMismatch it11 = (PropertySourceMismatch) input;
                return it11.key;
            }
            case 14: {
                PathProbeObservation it12 = (PathProbeObservation) input;
                return it12.path;
            }
            case 15: {
                Byte b4 = Byte.valueOf(((Number) input).byteValue());
                String hex3 = String.format("%02x", Arrays.copyOf(new Object[]{b4}, 1));
                return hex3;
            }
            case 16: {
                PathQuorumRecord it13 = (PathQuorumRecord) input;
                return it13.path;
            }
            case 17: {
                PathQuorumRecord it14 = (PathQuorumRecord) input;
                return it14.path;
            }
            case 18: {
                PathQuorumRecord it15 = (PathQuorumRecord) input;
                return it15.path;
            }
            case 19: {
                String it16 = (String) input;
                // Requires a non-empty line and a false result from Q1.r_2.h0 with "#"; the length
                // test comes first.
                return Boolean.valueOf(it16.length() > 0 && !Q1.r_2.h0(it16, "#", false));
            }
            case 20: {
                String line = (String) input;
                // Splits the line on runs of whitespace and hands the pieces to w1.l_2.t0 with
                // index 1.
                return (String) w1.l_2.t0(1, new I1.r_2("\\s+").d(0, line));
            }
            case 21: {
                String it17 = (String) input;
                return Boolean.valueOf(Q1.r_2.h0(it17, "u:object_r:", false));
            }
            case 22: {
                // Joins with string concatenation, so a null key or value prints as null.
                Map.Entry it18 = (Map.Entry) input;
                Object key = it18.getKey();
                Object value3 = it18.getValue();
                return key + "=" + value3;
            }
            case 23: {
                ProbeKind it19 = (ProbeKind) input;
                return it19.name();
            }
            case 24: {
                Byte b5 = Byte.valueOf(((Number) input).byteValue());
                String hex4 = String.format("%02x", Arrays.copyOf(new Object[]{b5}, 1));
                return hex4;
            }
            case 25: {
                // Builds one EC chain and one RSA chain, each under its own alias with a fresh
                // challenge. A chain counts only when it is non-null, available and has valid
                // chain signatures.
                DetectionItem item = (DetectionItem) input;
                KeyAttestationProbe keyAttestationProbe = KeyAttestationProbe.INSTANCE;
                AttestationEvidence evecEc = KeyAttestationProbe.generateChain("maple_sidechannel_ec", KeyAttestationProbe.randomChallenge(), false);
                AttestationEvidence evRsa = KeyAttestationProbe.generateChain("maple_sidechannel_rsa", KeyAttestationProbe.randomChallenge(), true);
                boolean ecValid = evecEc != null && evecEc.available && evecEc.chainSignaturesValid;
                boolean rsaValid = evRsa != null && evRsa.available && evRsa.chainSignaturesValid;
                ArrayList lines = new ArrayList();
                lines.add("EC证明链: " + KeyAttestationProbe.describeChain(evecEc, ecValid));
                Helpers.addPrefixed("RSA证明链: ", KeyAttestationProbe.describeChain(evRsa, rsaValid), lines);
                // With no valid chain there is nothing to compare, so the item is SKIPPED at INFO.
                if (!ecValid && !rsaValid) {
                    return KeyAttestationProbe.withResult(item, status3, severity3, w1.l_2.E0(lines, "两种算法都未取得有效证明链，无法比对"), map);
                } else if (ecValid != rsaValid) {
                    lines.add("可疑: 同一设备上一种算法能取得完整证明链、另一种不能，符合硬件证明失效后由模块单侧模拟的特征");
                    return DetectionItem.copy(item, status, Severity.MEDIUM, lines, w1.y_2.R(new v1.d_2("tee_algorithm_mismatch", "true")), null, 271);
                } else {
                    // Both chains are valid, so six device fields are compared pair by pair
                    // through addMismatch, which collects into mismatch. The flag carries
                    // mismatch.size(): if two entries are collected, the flag is
                    // tee_algorithm_field_mismatch=2.
                    ArrayList mismatch = new ArrayList();
                    KeyAttestationProbe.addMismatch("设备锁定状态", evecEc == null ? null : evecEc.deviceLocked, evRsa == null ? null : evRsa.deviceLocked, mismatch);
                    KeyAttestationProbe.addMismatch("启动校验状态", evecEc == null ? null : evecEc.verifiedBootState, evRsa == null ? null : evRsa.verifiedBootState, mismatch);
                    KeyAttestationProbe.addMismatch("启动摘要", evecEc == null ? null : evecEc.verifiedBootHash, evRsa == null ? null : evRsa.verifiedBootHash, mismatch);
                    KeyAttestationProbe.addMismatch("证明安全级别", evecEc == null ? null : evecEc.attestationSecurityLevel, evRsa == null ? null : evRsa.attestationSecurityLevel, mismatch);
                    KeyAttestationProbe.addMismatch("密钥安全级别", evecEc == null ? null : evecEc.keyMintSecurityLevel, evRsa == null ? null : evRsa.keyMintSecurityLevel, mismatch);
                    KeyAttestationProbe.addMismatch("证明版本", evecEc == null ? null : evecEc.attestationVersion, evRsa == null ? null : evRsa.attestationVersion, mismatch);
                    if (!mismatch.isEmpty()) {
                        lines.add("可疑: 两种算法对同一台设备给出不同描述(" + w1.l_2.x0(mismatch, "、", null, null, null, 62) + ")，符合一侧被模拟的特征");
                        return DetectionItem.copy(item, status, Severity.MEDIUM, lines, Helpers.singletonMap("tee_algorithm_field_mismatch", String.valueOf(mismatch.size())), null, 271);
                    }
                    // With nothing collected the result is NOT_DETECTED at SAFE, with the plain
                    // map.
                    lines.add("两种算法的设备状态、安全级别与证明版本一致");
                    return KeyAttestationProbe.withResult(item, status2, severity2, lines, map);
                }
            }
            case 26: {
                // Builds two chains under one alias with independent challenges. The second
                // chain's binding counts as a finding only when the first chain was bound to both
                // its challenge and its key.
                DetectionItem item2 = (DetectionItem) input;
                KeyAttestationProbe keyAttestationProbe = KeyAttestationProbe.INSTANCE;
                AttestationEvidence first = KeyAttestationProbe.generateChain("maple_sidechannel_refresh", KeyAttestationProbe.randomChallenge(), false);
                // Without a first chain there is nothing to compare, so the item is SKIPPED with a
                // single line.
                if (first == null || !first.available) {
                    return KeyAttestationProbe.withResult(item2, status3, severity3, Lists.singletonListOf("首次生成未取得证明链，刷新语义未评估"), map);
                }
                // bindA is taken before the second call but checked only after the second chain is
                // available, so the output describes both attempts.
                boolean bindA = first.challengeVerified && first.generatedKeyMatchesLeaf;
                // same alias again with a fresh challenge: a genuine TEE must bind the new certificate to it
                AttestationEvidence second = KeyAttestationProbe.generateChain("maple_sidechannel_refresh", KeyAttestationProbe.randomChallenge(), false);
                ArrayList lines = new ArrayList();
                lines.add("首次生成: 挑战绑定=" + first.challengeVerified + "，证书与密钥匹配=" + first.generatedKeyMatchesLeaf);
                if (second == null || !second.available) {
                    lines.add("重新生成未取得证明链，刷新语义未评估");
                    return KeyAttestationProbe.withResult(item2, status3, severity3, lines, map);
                }
                lines.add("重新生成: 挑战绑定=" + second.challengeVerified + "，证书与密钥匹配=" + second.generatedKeyMatchesLeaf);
                // If the first chain was unbound, the result is SKIPPED even when the second chain
                // is bound.
                if (!bindA) {
                    lines.add("首次生成即未通过绑定校验，刷新语义未作为有效结论");
                    return KeyAttestationProbe.withResult(item2, status3, severity3, lines, map);
                } else if (!second.challengeVerified || !second.generatedKeyMatchesLeaf) {
                    lines.add("可疑: 重新生成后返回的证书未对应当前挑战或当前密钥，符合服务端复用缓存证明链的特征");
                    return DetectionItem.copy(item2, status, Severity.HIGH, lines, Helpers.singletonMap("tee_chain_stale", "true"), null, 271);
                } else {
                    lines.add("重新生成后证书对应当前挑战与当前密钥");
                    return KeyAttestationProbe.withResult(item2, status2, severity2, lines, map);
                }
            }
            default: {
                // Index 27, and any index not listed above, runs this scan.
                DetectionItem item3 = (DetectionItem) input;
                KeyAttestationProbe keyAttestationProbe = KeyAttestationProbe.INSTANCE;
                ArrayList residue = new ArrayList();
                File file = new File("/data/local/tmp");
                Object wrapped;
                // Any Throwable from isDirectory is passed to w1.z.y, and a v1.e_2 result is read
                // as false, meaning the directory is not readable.
                try {
                    wrapped = Boolean.valueOf(file.isDirectory());
                } catch (Throwable th2) {
                    wrapped = w1.z.y(th2);
                }
                boolean dirReadable = (Boolean) (wrapped instanceof v1.e_2 ? Boolean.FALSE : wrapped);
                if (dirReadable) {
                    Object listed;
                    try {
                        // listFiles can return null. Both null and a thrown error leave files
                        // null, and the listing is skipped.
                        listed = file.listFiles();
                    } catch (Throwable th3) {
                        listed = w1.z.y(th3);
                    }
                    File[] files = (File[]) (listed instanceof v1.e_2 ? null : listed);
                    if (files != null) {
                        for (File child : files) {
                            String name = child.getName();
                            // Names are lowercased with Locale.ROOT, so matching does not depend
                            // on the device locale. Q1.r_2.h0 is tested with teesim and keybox,
                            // while tricky_store must match exactly.
                            String lowerName = name.toLowerCase(Locale.ROOT);
                            if (Q1.r_2.h0(lowerName, "teesim", false) || Q1.r_2.h0(lowerName, "keybox", false) || lowerName.equals("tricky_store")) {
                                Helpers.addPrefixed("发现模块残留: ", child.getAbsolutePath(), residue);
                            }
                        }
                    }
                }
                // Each path from TEE_SIM_PATHS, after w1.l_2.n0 with 1, is probed with exists; an
                // error counts as absent.
                for (String path : (List<String>) w1.l_2.n0(KeyAttestationProbe.TEE_SIM_PATHS, 1)) {
                    Object exists;
                    try {
                        exists = Boolean.valueOf(new File(path).exists());
                    } catch (Throwable th4) {
                        exists = w1.z.y(th4);
                    }
                    if ((Boolean) (exists instanceof v1.e_2 ? Boolean.FALSE : exists)) {
                        Helpers.addPrefixed("发现模块残留: ", path, residue);
                    }
                }
                // The path checks above run even when the directory is unreadable. If none of them
                // hits, the item is SKIPPED.
                if (!dirReadable && residue.isEmpty()) {
                    return KeyAttestationProbe.withResult(item3, status3, severity3, Lists.singletonListOf("残留目录不可读，结果未知"), map);
                }
                // Searches the collected lines for one that passes Q1.r_2.h0 with the finding
                // prefix, stopping at the first match.
                boolean hasResidue = false;
                Iterator<String> iterator = residue.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if (Q1.r_2.h0(iterator.next(), "发现模块", false)) {
                            hasResidue = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // With no finding, a nothing-found line is added so the detail list is not empty,
                // and the result is NOT_DETECTED at SAFE with the plain map. Otherwise it is
                // DETECTED at MEDIUM with teesim_residue.
                if (!hasResidue) {
                    residue.add("可访问范围内未发现密钥模块残留");
                }
                return DetectionItem.copy(item3, hasResidue ? status : status2, hasResidue ? Severity.MEDIUM : severity2, residue, hasResidue ? Helpers.singletonMap("teesim_residue", "true") : map, null, 271);
            }
        }
    }
}
