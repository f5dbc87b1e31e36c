/*
 * Pairs a system property key with a display label and a no-argument function that produces the
 * local value. SystemPropertyParser keeps a fixed list of these and uses key as the allow-list
 * when parsing property strings.
 */
package com.evvilio.detect.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 单个设备属性的描述：属性键、显示名和取值函数。
 */
public final class DevicePropertySpec {
    /**
     * Compared with plain String equality against parsed keys, so a match must be exact and
     * case-sensitive.
     */
    public final String key;
    public final String label;
    public final Function0 buildValue;

    public DevicePropertySpec(String key, String label, Function0 buildValue) {
        this.key = key;
        this.label = label;
        this.buildValue = buildValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DevicePropertySpec)) return false;
        DevicePropertySpec that = (DevicePropertySpec) other;
        if (!Intrinsics.areEqual(this.key, that.key)) return false;
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        if (!Intrinsics.areEqual(this.buildValue, that.buildValue)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // All three fields are dereferenced here, so key, label and buildValue must be non-null
        // before an instance is hashed.
        int result = this.key.hashCode();
        result = result * 31 + this.label.hashCode();
        result = result * 31 + this.buildValue.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DevicePropertySpec(key=" + this.key + ", label=" + this.label + ", buildValue=" + this.buildValue + ")";
    }
}
