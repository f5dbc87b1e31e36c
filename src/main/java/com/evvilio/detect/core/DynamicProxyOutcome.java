/*
 * Holds the per-item result of a dynamic proxy check as two maps: one from each item to a
 * ProxyState and one from each item to a class name. proxiedNames and unavailableCount are
 * summaries derived from states alone. classNames takes part only in equality, hashing and
 * printing.
 */
package com.evvilio.detect.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** 动态代理探测结果：各项的代理状态与对应类名。 */
public final class DynamicProxyOutcome {
    /** 各项 → {@link ProxyState}。 */
    public final Map states;
    /** 各项 → 类名。 */
    public final Map classNames;

    /**
     * Takes LinkedHashMaps so that iteration follows insertion order, which proxiedNames
     * preserves; the maps are stored as given, not copied.
     */
    public DynamicProxyOutcome(LinkedHashMap states, LinkedHashMap classNames) {
        this.states = states;
        this.classNames = classNames;
    }

    /** 状态为 {@link ProxyState#PROXIED} 的各项，保持原顺序。 */
    public final List proxiedNames() {
        // Filters into a fresh LinkedHashMap and returns its keys as a new list. For states
        // {a=PROXIED, b=NOT_PROXIED, c=PROXIED} the result is [a, c].
        LinkedHashMap proxied = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.states.entrySet()) {
            if ((ProxyState) entry.getValue() == ProxyState.PROXIED) {
                proxied.put(entry.getKey(), entry.getValue());
            }
        }
        return CollectionsKt.toList((Iterable) proxied.keySet());
    }

    public final int unavailableCount() {
        Iterable values = this.states.values();
        int counter;
        if ((values instanceof Collection) && ((Collection<?>) values).isEmpty()) {
            counter = 0;
        } else {
            counter = 0;
            for (ProxyState state : (Iterable<ProxyState>) values) {
                // Counts only UNAVAILABLE values, and the overflow check throws if the count wraps
                // past Integer.MAX_VALUE. For {a=UNAVAILABLE, b=PROXIED, c=UNAVAILABLE} the result
                // is 2.
                if (state == ProxyState.UNAVAILABLE && ++counter < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }

        return counter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DynamicProxyOutcome)) return false;
        DynamicProxyOutcome that = (DynamicProxyOutcome) other;
        // Map equality ignores iteration order, so two outcomes holding the same entries in
        // different insertion orders are equal, even though their proxiedNames lists differ.
        if (!Intrinsics.areEqual(this.states, that.states)) return false;
        if (!Intrinsics.areEqual(this.classNames, that.classNames)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.states.hashCode();
        result = result * 31 + this.classNames.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DynamicProxyOutcome(states=" + this.states + ", classNames=" + this.classNames + ")";
    }
}
