/*
 * Value type for one property key, its live value and the set of values recorded for it in files.
 * equals compares all three fields. hashCode mixes them with multiplier 31, and toString prints
 * them in the same order.
 */
package com.evvilio.detect.core;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import layout.Formatter;

/**
 * A property key whose live value disagrees with the values found in property files.
 */
public final class PropertySourceMismatch {
    public final String key;
    public final String liveValue;
    /**
     * Because this is a Set, the file values compare without regard to order, and duplicates
     * collapse before they reach this object.
     */
    public final Set<String> fileValues;

    public PropertySourceMismatch(String key, String liveValue, Set<String> fileValues) {
        this.key = key;
        this.liveValue = liveValue;
        this.fileValues = fileValues;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PropertySourceMismatch)) {
            return false;
        }
        PropertySourceMismatch other = (PropertySourceMismatch) o;
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(liveValue, other.liveValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(fileValues, other.fileValues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key is hashed first and liveValue is folded in by the helper. fileValues is then added
        // without a further multiply.
        int result = Formatter.hashString(key.hashCode() * 31, 31, liveValue);
        return fileValues.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PropertySourceMismatch(key=" + key + ", liveValue=" + liveValue + ", fileValues=" + fileValues + ")";
    }
}
