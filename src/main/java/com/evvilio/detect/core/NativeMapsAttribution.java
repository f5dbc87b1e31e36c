/*
 * Immutable pair of maps named counts and samples. Equality and hashing cover both maps, so two
 * attributions match only when both maps hold equal entries.
 */
package com.evvilio.detect.core;

import checks.Checks;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NativeMapsAttribution {
    public final Map counts;
    public final Map samples;

    /**
     * Keeps the caller's maps without copying them, so later changes made through those references
     * show in this object, in equals and in hashCode.
     */
    public NativeMapsAttribution(LinkedHashMap counts, LinkedHashMap samples) {
        this.counts = counts;
        this.samples = samples;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeMapsAttribution)) {
            return false;
        }
        NativeMapsAttribution nativeMapsAttribution = (NativeMapsAttribution) other;
        if (Checks.areEqual(this.counts, nativeMapsAttribution.counts) && Checks.areEqual(this.samples, nativeMapsAttribution.samples)) {
            return true;
        }
        return false;
    }

    /**
     * counts*31 + samples, built from the same two maps that equals compares.
     */
    public int hashCode() {
        return this.samples.hashCode() + (this.counts.hashCode() * 31);
    }

    public String toString() {
        return "NativeMapsAttribution(counts=" + this.counts + ", samples=" + this.samples + ")";
    }
}
