package com.evvilio.detect.core;

// Suspend lambda that maps a GateState to whether it allows the captured lane.
public final class GateAllowsLaneCollector extends B1.i_2 implements H1.e_2 {
	public Object value;
	public final TargetKind lane;

	public GateAllowsLaneCollector(TargetKind lane, z1.d_2 completion) {
		super(2, completion);
		this.lane = lane;
	}

	@Override
	public final Object i(Object p1, Object p2) {
		return ((GateAllowsLaneCollector) o((GateState) p1, (z1.d_2) p2)).r(v1.l_2.a);
	}

	@Override
	public final z1.d_2 o(Object obj, z1.d_2 continuation) {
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
