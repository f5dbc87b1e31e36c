package com.evvilio.detect.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Immutable state for the scan-target gate: the lane currently in the foreground
 * (`null` when none) and the set of lanes that are active.
 */
public final class GateState {
	public final TargetKind foreground;
	public final Set<TargetKind> active;

	public GateState(TargetKind foreground, Set<TargetKind> active) {
		this.foreground = foreground;
		this.active = active;
	}

	// Copy with defaults: bit 1 keeps the foreground, bit 2 keeps the active set.
	public static GateState copy(GateState state, TargetKind foreground, LinkedHashSet<TargetKind> active,
			int defaultsMask) {
		Set<TargetKind> activeSet = active;
		if ((defaultsMask & 1) != 0) {
			foreground = state.foreground;
		}
		if ((defaultsMask & 2) != 0) {
			activeSet = state.active;
		}
		return new GateState(foreground, activeSet);
	}

	/**
	 * Whether [lane] may proceed: always when there is no foreground lane or [lane] is
	 * the foreground lane, and otherwise only while the foreground lane is not active.
	 */
	public final boolean allowsLane(TargetKind lane) {
		return foreground == null || foreground == lane || !active.contains(foreground);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof GateState)) {
			return false;
		}
		GateState other = (GateState) o;
		if (foreground != other.foreground) {
			return false;
		}
		return I1.h_2.a(active, other.active);
	}

	@Override
	public final int hashCode() {
		int result = (foreground == null ? 0 : foreground.hashCode()) * 31;
		return active.hashCode() + result;
	}

	@Override
	public final String toString() {
		return "GateState(foreground=" + foreground + ", active=" + active + ")";
	}
}
