package com.evvilio.detect.core;

/**
 * The native syscall timing measurement: per path the elevation over the baseline (per mille), its
 * spread and the batches that stayed elevated.
 */
public final class SyscallTimingResult {
    public final boolean valid;
    public final int batchCount;
    public final boolean statSignal;
    public final int statElevation;
    public final int statSpread;
    public final int statStableBatches;
    public final boolean accessSignal;
    public final int accessElevation;
    public final int accessStableBatches;
    public final int missingPathElevation;
    public final int missingPathSpread;
    public final int missingPathStable;
    public final int missingNewfstatat;
    public final int missingStatx;

    public SyscallTimingResult(boolean valid, int batchCount, boolean statSignal, int statElevation, int statSpread,
            int statStableBatches, boolean accessSignal, int accessElevation, int accessStableBatches, int missingPathElevation,
            int missingPathSpread, int missingPathStable, int missingNewfstatat, int missingStatx) {
        this.valid = valid;
        this.batchCount = batchCount;
        this.statSignal = statSignal;
        this.statElevation = statElevation;
        this.statSpread = statSpread;
        this.statStableBatches = statStableBatches;
        this.accessSignal = accessSignal;
        this.accessElevation = accessElevation;
        this.accessStableBatches = accessStableBatches;
        this.missingPathElevation = missingPathElevation;
        this.missingPathSpread = missingPathSpread;
        this.missingPathStable = missingPathStable;
        this.missingNewfstatat = missingNewfstatat;
        this.missingStatx = missingStatx;
    }
}
