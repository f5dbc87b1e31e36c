/*
 * Immutable snapshot of runtime evidence collected by one probe run: status and error codes,
 * version and flag numbers, legacy detection, context and file-descriptor findings, plus an error
 * list. isFdHit and hasAnyTrace derive verdicts from these fields. equals, hashCode and toString
 * cover all seventeen fields.
 */
package app.detect3;

import app.ui.HashUtil;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import layout.Formatter;

public final class KsuRuntimeEvidence {
    public final boolean complete;
    public final String currentStatus;
    public final Integer currentError;
    public final Long kernelVersion;
    public final Long uapiVersion;
    public final Long flags;
    public final Long featureCount;
    public final boolean legacyDetected;
    public final Long legacyVersion;
    public final Long legacyFlags;
    public final boolean contextReadable;
    public final String context;
    public final boolean fdReadable;
    public final int matchingFdCount;
    public final boolean driverFd;
    public final boolean wrapperFd;
    public final List errors;

    /**
     * Error-only form: every flag is false, every nullable value is null and matchingFdCount is 0.
     * Because complete is false, isFdHit returns false for such an instance.
     */
    public KsuRuntimeEvidence(List list) {
        this(false, null, null, null, null, null, null, false, null, null, false, null, false, 0, false, false, list);
    }

    public KsuRuntimeEvidence(boolean complete, String currentStatus, Integer currentError, Long kernelVersion, Long uapiVersion, Long flags, Long featureCount, boolean legacyDetected, Long legacyVersion, Long legacyFlags, boolean contextReadable, String context, boolean fdReadable, int matchingFdCount, boolean driverFd, boolean wrapperFd, List errors) {
        // errors is the one reference that must not be null; checkNotNullParameter throws before
        // any field is set.
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.complete = complete;
        this.currentStatus = currentStatus;
        this.currentError = currentError;
        this.kernelVersion = kernelVersion;
        this.uapiVersion = uapiVersion;
        this.flags = flags;
        this.featureCount = featureCount;
        this.legacyDetected = legacyDetected;
        this.legacyVersion = legacyVersion;
        this.legacyFlags = legacyFlags;
        this.contextReadable = contextReadable;
        this.context = context;
        this.fdReadable = fdReadable;
        this.matchingFdCount = matchingFdCount;
        this.driverFd = driverFd;
        this.wrapperFd = wrapperFd;
        this.errors = errors;
    }

    /**
     * Both conditions must hold. For example, complete=false with currentStatus "HIT_FD" still
     * gives false, so a partial run never counts as a descriptor hit.
     */
    public final boolean isFdHit() {
        return this.complete && Intrinsics.areEqual(this.currentStatus, "HIT_FD");
    }

    public final boolean hasAnyTrace() {
        // Evaluated left to right with short-circuiting: the descriptor-hit test runs first, then
        // the legacy, driver and wrapper flags, and the context comparison runs last.
        return isFdHit() || this.legacyDetected || this.driverFd || this.wrapperFd || Intrinsics.areEqual(this.context, "");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KsuRuntimeEvidence)) {
            return false;
        }
        KsuRuntimeEvidence evidence = (KsuRuntimeEvidence) obj;
        // Nullable boxed fields and the list are compared through Intrinsics.areEqual, which
        // treats two nulls as equal and otherwise uses equals. Primitives are compared with ==.
        return this.complete == evidence.complete && Intrinsics.areEqual(this.currentStatus, evidence.currentStatus) && Intrinsics.areEqual(this.currentError, evidence.currentError) && Intrinsics.areEqual(this.kernelVersion, evidence.kernelVersion) && Intrinsics.areEqual(this.uapiVersion, evidence.uapiVersion) && Intrinsics.areEqual(this.flags, evidence.flags) && Intrinsics.areEqual(this.featureCount, evidence.featureCount) && this.legacyDetected == evidence.legacyDetected && Intrinsics.areEqual(this.legacyVersion, evidence.legacyVersion) && Intrinsics.areEqual(this.legacyFlags, evidence.legacyFlags) && this.contextReadable == evidence.contextReadable && Intrinsics.areEqual(this.context, evidence.context) && this.fdReadable == evidence.fdReadable && this.matchingFdCount == evidence.matchingFdCount && this.driverFd == evidence.driverFd && this.wrapperFd == evidence.wrapperFd && Intrinsics.areEqual(this.errors, evidence.errors);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Builds a running hash in declaration order, multiplying by 31 after each field and
        // counting a null field as 0, so equal objects hash alike.
        int completeHash = Boolean.hashCode(this.complete) * 31;
        String status = this.currentStatus;
        int statusHash = (completeHash + (status == null ? 0 : status.hashCode())) * 31;
        Integer error = this.currentError;
        int errorHash = (statusHash + (error == null ? 0 : error.hashCode())) * 31;
        Long kernel = this.kernelVersion;
        int kernelHash = (errorHash + (kernel == null ? 0 : kernel.hashCode())) * 31;
        Long uapi = this.uapiVersion;
        int uapiHash = (kernelHash + (uapi == null ? 0 : uapi.hashCode())) * 31;
        Long flagValue = this.flags;
        int flagsHash = (uapiHash + (flagValue == null ? 0 : flagValue.hashCode())) * 31;
        Long features = this.featureCount;
        // Boolean fields are folded in through HashUtil.combine with 31, not through a plain
        // multiply-and-add.
        int legacyHash = HashUtil.combine((flagsHash + (features == null ? 0 : features.hashCode())) * 31, 31, this.legacyDetected);
        Long legacyVer = this.legacyVersion;
        int legacyVersionHash = (legacyHash + (legacyVer == null ? 0 : legacyVer.hashCode())) * 31;
        Long legacyFlagValue = this.legacyFlags;
        int contextReadableHash = HashUtil.combine((legacyVersionHash + (legacyFlagValue == null ? 0 : legacyFlagValue.hashCode())) * 31, 31, this.contextReadable);
        String contextValue = this.context;
        // matchingFdCount is mixed in through Formatter.mix before the driver and wrapper flags.
        // The errors list hash is added last without a further multiply.
        return this.errors.hashCode() + HashUtil.combine(HashUtil.combine(Formatter.mix(this.matchingFdCount, HashUtil.combine((contextReadableHash + (contextValue != null ? contextValue.hashCode() : 0)) * 31, 31, this.fdReadable), 31), 31, this.driverFd), 31, this.wrapperFd);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "KsuRuntimeEvidence(complete=" + this.complete + ", currentStatus=" + this.currentStatus + ", currentError=" + this.currentError + ", kernelVersion=" + this.kernelVersion + ", uapiVersion=" + this.uapiVersion + ", flags=" + this.flags + ", featureCount=" + this.featureCount + ", legacyDetected=" + this.legacyDetected + ", legacyVersion=" + this.legacyVersion + ", legacyFlags=" + this.legacyFlags + ", contextReadable=" + this.contextReadable + ", context=" + this.context + ", fdReadable=" + this.fdReadable + ", matchingFdCount=" + this.matchingFdCount + ", driverFd=" + this.driverFd + ", wrapperFd=" + this.wrapperFd + ", errors=" + this.errors + ")";
    }
}
