/*
 * Holds a heartbeat session id, which may be null, and a state code that the constructor rejects
 * when null. It keeps Object identity equality.
 */
package com.evvilio.detect.core;

import kotlin.jvm.internal.Intrinsics;

/** 心跳会话：会话标识（可为 null）与状态码。 */
public final class HeartbeatSession {
    public final String sessionId;
    public final String statecode;

    public HeartbeatSession(String sessionId, String statecode) {
        Intrinsics.checkNotNullParameter(statecode, "statecode");
        this.sessionId = sessionId;
        this.statecode = statecode;
    }
}
