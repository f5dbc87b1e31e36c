/*
 * Holds one device property as read from up to three sources (a Java-side value, a native value
 * and a build value), plus whether the native side was observed at all. normalize turns each raw
 * value into either a usable string or null. collectValues applies normalize in the fixed order
 * Java, Native, Build, and skips the native value unless nativeObserved is set. describe and
 * hasConflict both work from that list, and hasUsableValue applies normalize to the same fields.
 * Instances never change after construction and compare by all six fields.
 */
package com.evvilio.detect.core;

import java.util.ArrayList;
import java.util.List;

public final class DevicePropertyComparison {
    public final String key;
    public final String label;
    public final String javaValue;
    public final String nativeValue;
    public final String buildValue;
    /**
     * When false, nativeValue is ignored by collectValues and hasUsableValue, whatever it holds.
     */
    public final boolean nativeObserved;

    public DevicePropertyComparison(String key, String label, String javaValue, String nativeValue,
            String buildValue, boolean nativeObserved) {
        this.key = key;
        this.label = label;
        this.javaValue = javaValue;
        this.nativeValue = nativeValue;
        this.buildValue = buildValue;
        this.nativeObserved = nativeObserved;
    }

    /** 去除首尾空白；空串或 unknown 视为无值，返回 null。 */
    public static String normalize(String value) {
        String trimmed = Q1.j_2.O0(value).toString();
        // Both checks run on the helper's result, so a value that equals "unknown" in any letter
        // case, such as "UNKNOWN", yields null just like an empty one.
        return trimmed.length() <= 0 || trimmed.equalsIgnoreCase("unknown") || trimmed.equals("unknown")
                ? null : trimmed;
    }

    /** 以 "来源=值" 列出各层取值；没有可用值时返回提示文字。 */
    public final String describe() {
        // Entries come from collectValues in Java, Native, Build order and are joined with " | ".
        // Each entry is written from its two parts with "=" between them, for example "Java=SM8550
        // | Build=SM8550".
        String joined = w1.l_2.x0(collectValues(), " | ", null, null,
                entry -> ((v1.d_2) entry).a + "=" + ((v1.d_2) entry).b, 30);
        // When e0 holds for the joined text, a fixed placeholder message is returned in its place.
        return Q1.r_2.e0(joined) ? "无可比较值" : joined;
    }

    /** native 有值，且 Java 与 Build 至少一方有值时才可比较。 */
    public final boolean hasUsableValue() {
        // The native side must be both observed and non-null after normalize. Otherwise the method
        // returns false without looking at the Java or Build values. Example: nativeObserved true,
        // nativeValue "SM8550", javaValue "unknown" and buildValue "SM8550" gives true through the
        // build value.
        if (nativeObserved && normalize(nativeValue) != null) {
            List list = w1.m_2.Y(new String[]{javaValue, buildValue});
            for (Object value : list) {
                if (normalize((String) value) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 各层取值中存在两个以上不同的值时返回 true。 */
    public final boolean hasConflict() {
        List entries = collectValues();
        ArrayList values = new ArrayList<>(w1.n_2.e0(entries));
        for (Object entry : entries) {
            // Only the value part of each entry is kept, so the source labels play no role in the
            // conflict test.
            values.add((String) ((v1.d_2) entry).b);
        }
        return w1.l_2.m0(values).size() > 1;
    }

    /**
     * Returns source/value entries in the fixed order Java, Native, Build. Sources whose value
     * normalizes to null are left out, so the list holds between zero and three entries.
     */
    public final List collectValues() {
        x1.a_2 values = new x1.a_2();
        String javaNormalized = normalize(javaValue);
        if (javaNormalized != null) {
            values.add(new v1.d_2("Java", javaNormalized));
        }
        if (nativeObserved) {
            String nativeNormalized = normalize(nativeValue);
            if (nativeNormalized != null) {
                values.add(new v1.d_2("Native", nativeNormalized));
            }
        }
        String buildNormalized = normalize(buildValue);
        if (buildNormalized != null) {
            values.add(new v1.d_2("Build", buildNormalized));
        }
        return app.detect.report.G_2.u(values);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DevicePropertyComparison)) {
            return false;
        }
        DevicePropertyComparison other = (DevicePropertyComparison) o;
        if (!I1.h_2.a(key, other.key)) {
            return false;
        }
        if (!I1.h_2.a(label, other.label)) {
            return false;
        }
        if (!I1.h_2.a(javaValue, other.javaValue)) {
            return false;
        }
        if (!I1.h_2.a(nativeValue, other.nativeValue)) {
            return false;
        }
        if (!I1.h_2.a(buildValue, other.buildValue)) {
            return false;
        }
        return nativeObserved == other.nativeObserved;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them, multiplying by 31 after
        // each string, and the boolean is added last without a multiplier. Each string field is
        // dereferenced, so every field must be non-null for hashCode to return.
        int result = key.hashCode() * 31;
        result = (result + label.hashCode()) * 31;
        result = (result + javaValue.hashCode()) * 31;
        result = (result + nativeValue.hashCode()) * 31;
        result = (result + buildValue.hashCode()) * 31;
        return Boolean.hashCode(nativeObserved) + result;
    }

    @Override
    public final String toString() {
        return "DevicePropertyComparison(key=" + key + ", label=" + label + ", javaValue=" + javaValue
                + ", nativeValue=" + nativeValue + ", buildValue=" + buildValue + ", nativeObserved="
                + nativeObserved + ")";
    }
}
