/*
 * Immutable pass/fail flag paired with a non-null detail string, with equality and hashing over
 * both.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ValidationResult {
    public final boolean passed;
    @NotNull
    public final String detail;

    /**
     * detail comes first in the constructor although passed is declared first; a null detail is
     * rejected before any field is set.
     */
    public ValidationResult(@NotNull String detail, boolean passed) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.passed = passed;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidationResult)) return false;
        ValidationResult that = (ValidationResult) other;
        if (this.passed != that.passed) return false;
        return Intrinsics.areEqual(this.detail, that.detail);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so passed alone changes the
        // hash by 6 * 31 = 186.
        return (Boolean.hashCode(this.passed) * 31) + this.detail.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        return "ValidationResult(passed=" + this.passed + ", detail=" + this.detail + ")";
    }
}
