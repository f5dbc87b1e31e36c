/*
 * Ranks navigation match candidates so that a greater result means a better match. compareWith
 * checks, in order, exact match, match count, presence of arguments, argument count and the
 * preferred flag. It returns at the first difference and returns 0 only if all of these tie.
 * compareTo casts its argument, so comparing with anything other than a NavCandidate throws
 * ClassCastException.
 */
package app.detect.report;

import android.os.Bundle;

import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

public final class NavCandidate implements Comparable {
    public final NavDestination destination;
    public final Bundle arguments;
    public final boolean isExact;
    public final int matchCount;
    public final boolean isPreferred;

    public NavCandidate(NavDestination destination, Bundle arguments, boolean isExact, int matchCount, boolean isPreferred) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.destination = destination;
        this.arguments = arguments;
        this.isExact = isExact;
        this.matchCount = matchCount;
        this.isPreferred = isPreferred;
    }

    public final int compareWith(NavCandidate other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (this.isExact && !other.isExact) {
            return 1;
        }
        if (!this.isExact && other.isExact) {
            return -1;
        }
        // Only the sign is used; e.g. counts 3 and 1 return 1, not 2.
        int countDiff = this.matchCount - other.matchCount;
        if (countDiff > 0) {
            return 1;
        }
        if (countDiff < 0) {
            return -1;
        }
        Bundle bundle = this.arguments;
        Bundle otherBundle = other.arguments;
        if (bundle != null && otherBundle == null) {
            return 1;
        }
        if (bundle == null && otherBundle != null) {
            return -1;
        }
        // Both bundles are non-null here, since the cases where one is null returned above; the
        // bundle with more entries ranks higher.
        if (bundle != null) {
            Intrinsics.checkNotNull(otherBundle);
            int size = bundle.size() - otherBundle.size();
            if (size > 0) {
                return 1;
            }
            if (size < 0) {
                return -1;
            }
        }
        boolean preferred = this.isPreferred;
        boolean otherPreferred = other.isPreferred;
        if (preferred && !otherPreferred) {
            return 1;
        }
        return (preferred || !otherPreferred) ? 0 : -1;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object o) {
        return compareWith((NavCandidate) o);
    }
}
