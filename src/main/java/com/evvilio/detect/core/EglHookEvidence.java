/*
 * Value holder pairing a list of strong hits with a list of weak hits. Equality compares both
 * lists, and the hash combines them.
 */
package com.evvilio.detect.core;

import java.util.ArrayList;
import java.util.List;

import I1.Intrinsics;

public final class EglHookEvidence {
    public final List strongHits;
    public final List weakHits;

    /**
     * The lists are stored by reference, not copied.
     */
    public EglHookEvidence(ArrayList strongHits, ArrayList weakHits) {
        this.strongHits = strongHits;
        this.weakHits = weakHits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EglHookEvidence)) {
            return false;
        }
        EglHookEvidence eglHookEvidence = (EglHookEvidence) other;
        if (!Intrinsics.a(this.strongHits, eglHookEvidence.strongHits) || !Intrinsics.a(this.weakHits, eglHookEvidence.weakHits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as weak + 31 × strong. For example, strong hash 2 and weak hash 5 give 67.
        return this.weakHits.hashCode() + (this.strongHits.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EglHookEvidence(strongHits=" + this.strongHits + ", weakHits=" + this.weakHits + ")";
    }
}
