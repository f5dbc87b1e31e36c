/*
 * On resume, r stores the result, sets the top bit of suspendFlags and re-enters owner.updateState
 * with null for its first two arguments and this object as the continuation.
 */
package com.evvilio.detect.core;

// Suspension state of AttestationCache.updateState.
public final class LaneGateContinuation extends B1.c_2 {
	public TargetKind lane;
	public Object result;
	public int suspendFlags;

	public LaneGateContinuation(AttestationCache owner, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object r(Object result) {
		this.result = result;
		suspendFlags |= Integer.MIN_VALUE;
		return owner.updateState(null, null, this);
	}

	public final AttestationCache owner;
}
