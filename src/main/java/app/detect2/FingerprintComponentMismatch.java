/*
 * Immutable value record of one fingerprint component that disagrees with its system property: the
 * component key, the value taken from the fingerprint, and the property name and value it was
 * checked against. Equality covers all four fields, and toString prints them in declaration order.
 */
package app.detect2;

import layout.Formatter;
import app.ui.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintComponentMismatch {
    public final String component;
    public final String fingerprintValue;
    public final String propertyName;
    public final String propertyValue;

    public FingerprintComponentMismatch(String component, String fingerprintValue, String propertyName, String propertyValue) {
        // fingerprintValue is the one field not checked for null; the other three are rejected at
        // construction if null.
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(propertyName, "propertyName");
        Intrinsics.checkNotNullParameter(propertyValue, "propertyValue");
        this.component = component;
        this.fingerprintValue = fingerprintValue;
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FingerprintComponentMismatch)) {
            return false;
        }
        FingerprintComponentMismatch other = (FingerprintComponentMismatch) o;
        // Intrinsics.areEqual compares null-safely, so two records that both have a null
        // fingerprintValue are equal when the other fields agree.
        if (!Intrinsics.areEqual(this.component, other.component)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fingerprintValue, other.fingerprintValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.propertyName, other.propertyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.propertyValue, other.propertyValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with multiplier 31, passing fingerprintValue and propertyName
        // through Formatter.hashStep. Calling hashCode directly on component and propertyValue
        // relies on the constructor's null checks.
        return this.propertyValue.hashCode() + Formatter.hashStep(Formatter.hashStep(this.component.hashCode() * 31, 31, this.fingerprintValue), 31, this.propertyName);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FingerprintComponentMismatch(component=");
        sb.append(this.component);
        sb.append(", fingerprintValue=");
        sb.append(this.fingerprintValue);
        sb.append(", propertyName=");
        sb.append(this.propertyName);
        sb.append(", propertyValue=");
        return HashUtil.appendTail(sb, this.propertyValue, ")");
    }
}
