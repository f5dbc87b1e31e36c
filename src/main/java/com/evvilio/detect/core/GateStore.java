package com.evvilio.detect.core;

import java.util.Collections;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the lane gate: which lane the screen has in front (written when the route changes) and
 * which lanes are scanning (written by AttestationCache).
 */
public final class GateStore {
    public static final GateStore INSTANCE = new GateStore();
    public static final MutableStateFlow<GateState> state =
            StateFlowKt.MutableStateFlow(new GateState(null, Collections.<TargetKind>emptySet()));

    private GateStore() {
    }
}
