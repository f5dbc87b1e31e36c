/*
 * Turns GateState.allowsLane into a two-argument suspend function for a fixed lane: i calls o to
 * build a fresh instance holding the incoming state, then runs r on it, which returns
 * allowsLane(lane) as a boxed Boolean.
 */
package com.evvilio.detect.core;

// Suspend lambda that maps a GateState to whether it allows the captured lane.
public final class GateAllowsLaneCollector extends B1.i_2 implements H1.e_2 {
	public Object value;
	public final TargetKind lane;

	public GateAllowsLaneCollector(TargetKind lane, kotlin.coroutines.Continuation completion) {
		super(2, completion);
		this.lane = lane;
	}

	@Override
	public final Object i(Object p1, Object p2) {
		return ((GateAllowsLaneCollector) o((GateState) p1, (kotlin.coroutines.Continuation) p2)).r(v1.l_2.a);
	}

	@Override
	public final kotlin.coroutines.Continuation o(Object obj, kotlin.coroutines.Continuation continuation) {
		// A new instance per state keeps separate calls from overwriting each other's value field
		// while sharing the same lane.
		GateAllowsLaneCollector doneResultCollector = new GateAllowsLaneCollector(lane, continuation);
		doneResultCollector.value = obj;
		return doneResultCollector;
	}

	@Override
	public final Object r(Object obj) {
		w1.z.Y(obj);
		return ((GateState) value).allowsLane(lane);
	}

}
