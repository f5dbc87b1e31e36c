/*
 * Stores the eighteen benchmark results as immutable fields with value semantics: equals compares
 * all of them in declaration order and stops at the first mismatch, hashCode folds the same fields
 * in the same order with multiplier 31, and toString lists each by name. The no-argument
 * constructor yields an incomplete report with every number zero and every flag false.
 */
package com.evvilio.detect.core;

/**
 * Result of the direct-syscall timing benchmark. [ratioMilli], [spreadMilli],
 * [elevatedBatches] and [stable] describe the newfstatat/statx comparison,
 * the access* fields describe the access comparison, and the sample* fields
 * describe the sampled baseline. [batches] x [iterations] is the sample count.
 */
public final class RootSyscallTimingReport {
	public final boolean complete;
	public final int batches;
	public final int iterations;
	public final int ratioMilli;
	public final int spreadMilli;
	public final int elevatedBatches;
	public final long newfstatatNanos;
	public final long statxNanos;
	/**
	 * stable and its access and sample counterparts are independent flags; nothing in this class
	 * derives them from the ratio or spread values.
	 */
	public final boolean stable;
	public final int accessRatioMilli;
	public final int accessSpreadMilli;
	public final int accessElevatedBatches;
	public final boolean accessStable;
	public final int sampleRatioMilli;
	public final int sampleSpreadMilli;
	public final boolean sampleStable;
	public final long sampleNewfstatatNanos;
	public final long sampleStatxNanos;

	public RootSyscallTimingReport() {
		// Arguments follow the field declaration order exactly, so this equals calling the full
		// constructor with complete false, all counts and nanosecond totals 0, and the three
		// stability flags false.
		this(false, 0, 0, 0, 0, 0, 0L, 0L, false, 0, 0, 0, false, 0, 0, false, 0L, 0L);
	}

	/**
	 * No argument is checked or clamped: a zero or negative batches or iterations value is stored
	 * as given, and batches times iterations is never computed here.
	 */
	public RootSyscallTimingReport(boolean complete, int batches, int iterations, int ratioMilli, int spreadMilli,
			int elevatedBatches, long newfstatatNanos, long statxNanos, boolean stable, int accessRatioMilli,
			int accessSpreadMilli, int accessElevatedBatches, boolean accessStable, int sampleRatioMilli,
			int sampleSpreadMilli, boolean sampleStable, long sampleNewfstatatNanos, long sampleStatxNanos) {
		this.complete = complete;
		this.batches = batches;
		this.iterations = iterations;
		this.ratioMilli = ratioMilli;
		this.spreadMilli = spreadMilli;
		this.elevatedBatches = elevatedBatches;
		this.newfstatatNanos = newfstatatNanos;
		this.statxNanos = statxNanos;
		this.stable = stable;
		this.accessRatioMilli = accessRatioMilli;
		this.accessSpreadMilli = accessSpreadMilli;
		this.accessElevatedBatches = accessElevatedBatches;
		this.accessStable = accessStable;
		this.sampleRatioMilli = sampleRatioMilli;
		this.sampleSpreadMilli = sampleSpreadMilli;
		this.sampleStable = sampleStable;
		this.sampleNewfstatatNanos = sampleNewfstatatNanos;
		this.sampleStatxNanos = sampleStatxNanos;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RootSyscallTimingReport)) {
			return false;
		}
		RootSyscallTimingReport other = (RootSyscallTimingReport) o;
		// complete is checked first, so an incomplete report never equals a complete one whatever
		// its other fields hold.
		if (complete != other.complete) {
			return false;
		}
		if (batches != other.batches) {
			return false;
		}
		if (iterations != other.iterations) {
			return false;
		}
		if (ratioMilli != other.ratioMilli) {
			return false;
		}
		if (spreadMilli != other.spreadMilli) {
			return false;
		}
		if (elevatedBatches != other.elevatedBatches) {
			return false;
		}
		// Long fields use exact comparison, so reports that differ by a single nanosecond are
		// unequal.
		if (newfstatatNanos != other.newfstatatNanos) {
			return false;
		}
		if (statxNanos != other.statxNanos) {
			return false;
		}
		if (stable != other.stable) {
			return false;
		}
		if (accessRatioMilli != other.accessRatioMilli) {
			return false;
		}
		if (accessSpreadMilli != other.accessSpreadMilli) {
			return false;
		}
		if (accessElevatedBatches != other.accessElevatedBatches) {
			return false;
		}
		if (accessStable != other.accessStable) {
			return false;
		}
		if (sampleRatioMilli != other.sampleRatioMilli) {
			return false;
		}
		if (sampleSpreadMilli != other.sampleSpreadMilli) {
			return false;
		}
		if (sampleStable != other.sampleStable) {
			return false;
		}
		if (sampleNewfstatatNanos != other.sampleNewfstatatNanos) {
			return false;
		}
		return sampleStatxNanos == other.sampleStatxNanos;
	}

	@Override
	public final int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false, so a complete report starts at
		// 1231 * 31 = 38161.
		int result = Boolean.hashCode(complete) * 31;
		result = layout.B.b(batches, result, 31);
		result = layout.B.b(iterations, result, 31);
		result = layout.B.b(ratioMilli, result, 31);
		result = layout.B.b(spreadMilli, result, 31);
		result = layout.B.b(elevatedBatches, result, 31);
		result = F.c_2.d(newfstatatNanos, result, 31);
		result = F.c_2.c(F.c_2.d(statxNanos, result, 31), 31, stable);
		result = layout.B.b(accessRatioMilli, result, 31);
		result = layout.B.b(accessSpreadMilli, result, 31);
		result = F.c_2.c(layout.B.b(accessElevatedBatches, result, 31), 31, accessStable);
		result = layout.B.b(sampleRatioMilli, result, 31);
		result = F.c_2.c(layout.B.b(sampleSpreadMilli, result, 31), 31, sampleStable);
		result = F.c_2.d(sampleNewfstatatNanos, result, 31);
		// The last field is added without a further multiply; Long.hashCode(v) is (int)(v ^ (v >>>
		// 32)), so 5_000_000_000L contributes 705032705.
		return Long.hashCode(sampleStatxNanos) + result;
	}

	@Override
	public final String toString() {
		// Values print as the stored integers and longs, so ratios and spreads appear in their raw
		// stored units.
		return "RootSyscallTimingReport(complete=" + complete + ", batches=" + batches + ", iterations=" + iterations
				+ ", ratioMilli=" + ratioMilli + ", spreadMilli=" + spreadMilli + ", elevatedBatches=" + elevatedBatches
				+ ", newfstatatNanos=" + newfstatatNanos + ", statxNanos=" + statxNanos + ", stable=" + stable
				+ ", accessRatioMilli=" + accessRatioMilli + ", accessSpreadMilli=" + accessSpreadMilli
				+ ", accessElevatedBatches=" + accessElevatedBatches + ", accessStable=" + accessStable
				+ ", sampleRatioMilli=" + sampleRatioMilli + ", sampleSpreadMilli=" + sampleSpreadMilli
				+ ", sampleStable=" + sampleStable + ", sampleNewfstatatNanos=" + sampleNewfstatatNanos
				+ ", sampleStatxNanos=" + sampleStatxNanos + ")";
	}
}
