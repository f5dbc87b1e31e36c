/*
 * Immutable value holding the outcome of an inline hook check: the hooked symbol names, owner and
 * unresolved counts, and three status flags. equals compares all six fields in declaration order.
 * hashCode and toString also carry a "failed" entry that has no field behind it.
 */
package com.evvilio.detect.core;

import app.ui.HashUtil;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import layout.Formatter;

/**
 * Result of the inline hook check.
 */
public final class InlineHookOutcome {
    public final List<String> hookedSymbols;
    /**
     * The constructor stores ownerCount and unresolvedCount as given and applies no range checks.
     */
    public final int ownerCount;
    public final int unresolvedCount;
    public final boolean unsupported;
    public final boolean tampered;
    public final boolean coverageSufficient;

    public InlineHookOutcome(List<String> hookedSymbols, int ownerCount, int unresolvedCount, boolean unsupported, boolean tampered, boolean coverageSufficient) {
        this.hookedSymbols = hookedSymbols;
        this.ownerCount = ownerCount;
        this.unresolvedCount = unresolvedCount;
        this.unsupported = unsupported;
        this.tampered = tampered;
        this.coverageSufficient = coverageSufficient;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InlineHookOutcome)) {
            return false;
        }
        InlineHookOutcome other = (InlineHookOutcome) o;
        if (!Intrinsics.areEqual(hookedSymbols, other.hookedSymbols)) {
            return false;
        }
        if (ownerCount != other.ownerCount) {
            return false;
        }
        if (unresolvedCount != other.unresolvedCount) {
            return false;
        }
        if (unsupported != other.unsupported) {
            return false;
        }
        if (tampered != other.tampered) {
            return false;
        }
        return coverageSufficient == other.coverageSufficient;
    }

    @Override
    public final int hashCode() {
        // The running hash is threaded through helper calls with 31 as the multiplier, taking the
        // fields in declaration order.
        int result = hookedSymbols.hashCode() * 31;
        int withOwners = Formatter.hashInt(ownerCount, result, 31);
        // The constant false stands for the "failed" flag, which is always false.
        int withFlags = HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashBoolean(
                Formatter.hashInt(unresolvedCount, withOwners, 31), 31, unsupported), 31, false), 31, tampered);
        // coverageSufficient is added last without a further multiply, which ends the chain.
        return Boolean.hashCode(coverageSufficient) + withFlags;
    }

    @Override
    public final String toString() {
        // The printed text shows failed=false between unsupported and tampered, matching the
        // constant used in hashCode.
        return HashUtil.appendBooleanAndClose(new StringBuilder("InlineHookOutcome(hookedSymbols=").append(hookedSymbols)
                .append(", ownerCount=").append(ownerCount)
                .append(", unresolvedCount=").append(unresolvedCount).append(", unsupported=").append(unsupported)
                .append(", failed=false, tampered=").append(tampered).append(", coverageSufficient="), coverageSufficient, ")");
    }
}
