package com.evvilio.detect.core;

import java.util.List;

/** The distinct mount ids in order, and those after which the sequence skips ids (a hidden mount). */
public final class MountIdContinuity {
    public final List ids;
    public final List gaps;

    public MountIdContinuity(List ids, List gaps) {
        this.ids = ids;
        this.gaps = gaps;
    }

    @Override
    public String toString() {
        return "MountIdContinuity(ids=" + ids + ", gaps=" + gaps + ")";
    }
}
