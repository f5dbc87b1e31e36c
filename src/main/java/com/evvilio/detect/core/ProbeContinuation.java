/*
 * Holds lane, filter, mapper and timestamp across suspension; on resume r stores the result, sets
 * the top bit of suspendFlags and re-enters owner.runTimedAttempt with nulls and this as the
 * continuation.
 */
package com.evvilio.detect.core;

// Suspension state of AttestationCache.runTimedAttempt.
public final class ProbeContinuation extends B1.c_2 {
	public TargetKind lane;
	public H1.c_2 filter;
	public H1.c_2 mapper;
	public long timestamp;
	public Object result;
	public int suspendFlags;

	public ProbeContinuation(AttestationCache owner, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object r(Object result) {
		this.result = result;
		suspendFlags |= Integer.MIN_VALUE;
		return owner.runTimedAttempt(null, null, null, null, this);
	}

	public final AttestationCache owner;
}
