/*
 * Turns a semicolon-separated string of PROP entries into a map of device property values, keeping
 * only keys listed in DEVICE_PROPERTY_SPECS. parseProperties walks each segment and extracts a key
 * and an encoded value. It checks the key against the spec list, decodes the value with
 * decodeSafely, and drops values flagged by a fixed marker check. Each spec also pairs its key
 * with a label and a DeviceProperty supplier for the local value.
 */
package com.evvilio.detect.core;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 解析 {@code PROP|key|value;...} 形式的属性串，value 经 URL 解码。
 */
public abstract class SystemPropertyParser {

    /** 参与解析的设备属性。 */
    public static final List<DevicePropertySpec> DEVICE_PROPERTY_SPECS = CollectionsKt.listOf(new DevicePropertySpec[]{
            new DevicePropertySpec("ro.serialno", "设备序列号", DeviceProperty.SERIAL_NUMBER),
            new DevicePropertySpec("ro.product.model", "设备型号", DeviceProperty.MODEL),
            new DevicePropertySpec("ro.product.brand", "设备品牌", DeviceProperty.BRAND),
            new DevicePropertySpec("ro.product.manufacturer", "制造商", DeviceProperty.MANUFACTURER),
            new DevicePropertySpec("ro.product.device", "设备代号", DeviceProperty.DEVICE),
            new DevicePropertySpec("ro.product.board", "主板", DeviceProperty.BOARD),
            new DevicePropertySpec("ro.hardware", "硬件平台", DeviceProperty.HARDWARE),
            new DevicePropertySpec("ro.build.fingerprint", "设备指纹", DeviceProperty.FINGERPRINT)
    });

    /**
     * @param raw {@code PROP|key|value;...} 整串，分号分隔
     * @return key→解码值；未登记的键、重复的键以及解码后含 {@code __system_property_read_callback} 的值都跳过
     */
    public static final x1.d_2 parseProperties(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        x1.d_2 properties = new x1.d_2();
        Iterable<String> segments = Q1.j_2.D0(raw, new char[]{';'}, 0, 6);
        for (String segment : segments) {
            // The prefix test is case-sensitive, so a segment starting with "prop|" is skipped, as
            // is a blank one.
            if (!StringsKt.isBlank(segment) && StringsKt.startsWith(segment, "PROP|", false)) {
                int firstDividerIndex = Q1.j_2.q0(segment, '|', 5, false, 4);
                // Requiring an index above 5 rejects both a negative result and a divider directly
                // after the prefix, which would give an empty key.
                if (firstDividerIndex > 5) {
                    // Index 5 is the length of "PROP|", so the key starts right after the prefix.
                    String key = segment.substring(5, firstDividerIndex);
                    Intrinsics.checkNotNullExpressionValue(key, "substring(...)");
                    Iterable<DevicePropertySpec> specs = DEVICE_PROPERTY_SPECS;
                    boolean any = false;
                    // Linear scan over the spec keys; an exact match on any one of them admits the
                    // key.
                    if ((specs instanceof Collection) && ((Collection) specs).isEmpty()) {
                        any = false;
                    } else {
                        Iterator iterator = specs.iterator();
                        while (iterator.hasNext()) {
                            DevicePropertySpec spec = (DevicePropertySpec) iterator.next();
                            if (Intrinsics.areEqual(spec.key, key)) {
                                any = true;
                                break;
                            }
                        }
                    }

                    if (!any) continue;
                    // The containsKey check makes the first accepted value for a key win. A
                    // rejected value is never stored, so a later duplicate of that key can still
                    // be accepted.
                    if (!properties.containsKey(key)) {
                        String encoded = segment.substring(firstDividerIndex + 1);
                        Intrinsics.checkNotNullExpressionValue(encoded, "substring(...)");
                        String decoded = decodeSafely(encoded);
                        // The marker check is applied to the decoded text, not to the encoded
                        // form.
                        if (!Q1.j_2.j0(decoded, "__system_property_read_callback", false)) {
                            properties.put(key, decoded);
                        }
                    }
                }
            }
        }

        return properties.b();
    }

    /** URL 解码；解码失败时原样返回。 */
    public static final String decodeSafely(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Object result;
        try {
            // URLDecoder also turns '+' into a space; for example "Pixel%207" becomes "Pixel 7".
            result = URLDecoder.decode(value, StandardCharsets.UTF_8.name());
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        // A malformed escape such as "%zz" makes URLDecoder throw, and the original encoded text
        // is then returned unchanged.
        String decoded = (String) (result instanceof Result.Failure ? value : result);
        return decoded;
    }
}
