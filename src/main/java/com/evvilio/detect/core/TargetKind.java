package com.evvilio.detect.core;

/** The two scan lanes that share the gate: the system scan and the game scan. */
public enum TargetKind {
    SYSTEM,
    GAME
}
