package app.device;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import y.U_2;

public abstract class DeviceIdentityResolver {
    public static final I1.r_2 HEX32_PATTERN = new I1.r_2("^[0-9a-f]{32}$");
    public static final I1.r_2 HEX_PATTERN = new I1.r_2("^[0-9a-f]+$");
    public static final I1.r_2 ALNUM_PATTERN = new I1.r_2("^[0-9a-z]+$");
    public static final I1.r_2 ZEROS_PATTERN = new I1.r_2("^0+$");
    // Order in which sources are tried when deriving a new canonical id
    public static final List<DeviceIdType> preferredSources = w1.m_2.Y(new DeviceIdType[]{DeviceIdType.OAID, DeviceIdType.DRM_ID, DeviceIdType.ANDROID_ID, DeviceIdType.DEVICE_MAC, DeviceIdType.BLUETOOTH_MAC});

    // Trims and lowercases a signal value, then validates it by source; null when unusable
    private static NormalizedSignal normalize(IdentitySignal identitySignal) {
        String normalizedValue;
        String valueS0 = Q1.j_2.O0(identitySignal.getValue()).toString();
        Locale locale0 = Locale.ROOT;
        I1.h_2.e(locale0, "ROOT");
        String normalized = valueS0.toLowerCase(locale0);
        I1.h_2.e(normalized, "toLowerCase(...)");
        if(Q1.r_2.e0(normalized) ||
           normalized.equals("null") ||
           normalized.equals("unknown") ||
           Q1.r_2.h0(normalized, "获取失败", false) ||
           Q1.r_2.h0(normalized, "不可用", false)) {
            normalizedValue = null;
        } else {
            switch(identitySignal.getSource().ordinal()) {
                case 0: {
                    StringBuilder clean = new StringBuilder();
                    int length = normalized.length();
                    for(int i = 0; i < length; ++i) {
                        char c = normalized.charAt(i);
                        if('0' <= c && c < ':'
                           || 'a' <= c && c < '{') {
                            clean.append(c);
                        }
                    }
                    String cleanValue = clean.toString();
                    I1.h_2.e(cleanValue, "toString(...)");
                    int len = cleanValue.length();
                    normalizedValue = (8 <= len && len < 129
                                       && ALNUM_PATTERN.b(cleanValue) &&
                                       !ZEROS_PATTERN.b(cleanValue)) ? cleanValue : null;
                    break;
                }
                case 1: {
                    StringBuilder clean = new StringBuilder();
                    int length = normalized.length();
                    for(int i = 0; i < length; ++i) {
                        char c = normalized.charAt(i);
                        if('0' <= c && c < ':' ||
                           'a' <= c && c < 'g') {
                            clean.append(c);
                        }
                    }
                    String cleanValue = clean.toString();
                    I1.h_2.e(cleanValue, "toString(...)");
                    int len = cleanValue.length();
                    normalizedValue = (16 <= len && len < 257 && HEX_PATTERN.b(cleanValue)
                                       && !ZEROS_PATTERN.b(cleanValue)) ? cleanValue : null;
                    break;
                }
                case 2: {
                    if(normalized.equals("9774d56d682e549c")) {
                        normalizedValue = null;
                    } else {
                        int len = normalized.length();
                        normalizedValue = (8 <= len && len < 65 && HEX_PATTERN.b(normalized)
                                           && !ZEROS_PATTERN.b(normalized)) ? normalized : null;
                    }
                    break;
                }
                case 3:
                case 4: {
                    StringBuilder clean = new StringBuilder();
                    int length = normalized.length();
                    for(int i = 0; i < length; ++i) {
                        char c = normalized.charAt(i);
                        if('0' <= c && c < ':' ||
                           'a' <= c && c < 'g') {
                            clean.append(c);
                        }
                    }
                    String cleanValue = clean.toString();
                    I1.h_2.e(cleanValue, "toString(...)");
                    normalizedValue = (cleanValue.length() == 12 && HEX_PATTERN.b(cleanValue) &&
                                       !cleanValue.equals("020000000000")
                                       && !ZEROS_PATTERN.b(cleanValue)) ? cleanValue : null;
                    break;
                }
                case 5: {
                    int len = normalized.length();
                    normalizedValue = (2 <= len && len < 513) ? normalized : null;
                    break;
                }
                case 6: {
                    // Drop everything from the first '%' on
                    String cleanValue = Q1.j_2.K0(normalized, '%', normalized);
                    int len = cleanValue.length();
                    if(3 <= len && len < 65) {
                        boolean valid = true;
                        for(int i = 0; i < cleanValue.length(); ++i) {
                            char c = cleanValue.charAt(i);
                            if(!Character.isDigit(c) && ('a' > c || c >= 'g')
                               && c != '.' && c != ':') {
                                valid = false;
                                break;
                            }
                        }
                        normalizedValue = valid ? cleanValue : null;
                    } else {
                        normalizedValue = null;
                    }
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        NormalizedSignal normalizedSignal = (normalizedValue != null)
            ? new NormalizedSignal(identitySignal.getSource(), normalizedValue) : null;
        return normalizedSignal;
    }

    public static DerivedDeviceIdentity resolve(List signals, StoredDeviceIdentity stored) throws IOException, NoSuchAlgorithmException {
        String storedId;
        DeviceIdType anchorSource;
        I1.h_2.f(signals, "signals");
        ArrayList normalizedSignals = new ArrayList();
        ListIterator iterator = signals.listIterator(0);
        while(iterator.hasNext()) {
            Object obj = iterator.next();
            NormalizedSignal normalized = normalize((IdentitySignal)obj);
            if(normalized != null) {
                normalizedSignals.add(normalized);
            }
        }
        final List uniqueSignals = w1.l_2.m0(normalizedSignals);
        kotlin.jvm.functions.Function1[] keys = new kotlin.jvm.functions.Function1[2];
        keys[0] = DeviceFormatter.addressSelector;
        keys[1] = DeviceFormatter.labelSelector;
        Iterable sorted = w1.l_2.K0(uniqueSignals, new U_2(1, keys));
        ArrayList hashedSignals = new ArrayList(w1.n_2.e0(sorted));
        for(Object obj : sorted) {
            NormalizedSignal normalized = (NormalizedSignal)obj;
            StringBuilder prefix = F.c_2.p("MapleDetect.DeviceIdentity.v1\u0000signal\u0000",
                                           normalized.getSource().getKey(), "\u0000");
            prefix.append(normalized.getValue());
            String token = sha256Hex(prefix.toString());
            hashedSignals.add(new HashedSignal(normalized, token));
        }
        if(!(true ^ hashedSignals.isEmpty())) {
            throw new IllegalArgumentException("At least one usable identity signal is required".toString());
        }
        LinkedHashSet signalTokens = new LinkedHashSet();
        for(Object obj : hashedSignals) {
            signalTokens.add(((HashedSignal)obj).token);
        }
        // A stored id is reused only when it is a 32-char lowercase hex string
        storedId = null;
        if(stored != null) {
            String storedIdRaw = stored.id;
            if(storedIdRaw != null) {
                Locale locale = Locale.ROOT;
                I1.h_2.e(locale, "ROOT");
                String storedIdLower = storedIdRaw.toLowerCase(locale);
                I1.h_2.e(storedIdLower, "toLowerCase(...)");
                storedId = HEX32_PATTERN.b(storedIdLower) ? storedIdLower : null;
            }
        }
        anchorSource = null;
        if(stored != null) {
            String anchorKey = stored.anchorKey;
            if(anchorKey != null) {
                DeviceIdType[] values = DeviceIdType.values();
                for(DeviceIdType v : values) {
                    if(I1.h_2.a(v.getKey(), anchorKey)) {
                        anchorSource = v;
                        break;
                    }
                }
            }
        }
        if(storedId != null) {
            return new DerivedDeviceIdentity(storedId, anchorSource, true, signalTokens,
                                             stored.anchorKey);
        }
        Object bestSignal = null;
        for(DeviceIdType source : preferredSources) {
            Object obj = null;
            for(Object o : hashedSignals) {
                if(((HashedSignal)o).getSignal().getSource() == source) {
                    obj = o;
                    break;
                }
            }
            Object signal = obj;
            if(signal != null) {
                bestSignal = signal;
                break;
            }
        }
        Object winner = bestSignal;
        if(winner == null) {
            throw new IllegalStateException("No unique canonical identity source is available".toString());
        }
        NormalizedSignal sig = ((HashedSignal)winner).getSignal();
        StringBuilder sb2 = F.c_2.p("MapleDetect.DeviceIdentity.v1\u0000canonical\u0000",
                                    sig.getSource().getKey(), "\u0000");
        sb2.append(sig.getValue());
        String derivedId = sha256Hex(sb2.toString());
        return new DerivedDeviceIdentity(derivedId, sig.getSource(), false, signalTokens,
                                         sig.getSource().getKey());
    }

    // Hex of the first 16 bytes of the SHA-256 digest
    public static String sha256Hex(String value) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        Charset charset = StandardCharsets.UTF_8;
        I1.h_2.e(charset, "UTF_8");
        byte[] bytes = value.getBytes(charset);
        I1.h_2.e(bytes, "getBytes(...)");
        byte[] hashed = digest.digest(bytes);
        I1.h_2.e(hashed, "digest(...)");
        return w1.l_2.x0(w1.k_2.i0(hashed, 16), "",
                         null, null, DeviceFormatter.byteHexFormatter, 30);
    }
}
